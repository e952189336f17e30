package seldeZa;

import javax.sound.midi.Sequence;
import javax.sound.sampled.AudioInputStream;

// PLACEHOLDER(issue 11): empty until written.
class Sound {
  static void playSampleFile(AudioInputStream ais, float pan, float gain) {}
  static void playMidiFile(Sequence sequence) {}
  static void stopMidi() {}
  static Sequence makeAlleMeineEntchen() { return null; }
}
