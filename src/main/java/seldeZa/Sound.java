package seldeZa;

import java.io.IOException;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaEventListener;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

// ******************************************************************************* Sound
class Sound {

  /** Counts the calls of stopMidi: a tune ends when the count changes while it plays. */
  static int stops = 0;

  /**
   * Plays the stream to its end on a source line; pan (-1 left .. 1 right) and gain (dB) go
   * through the line's controls where the line has them. Returns the frames played.
   */
  static long playSampleFile(AudioInputStream ais, float pan, float gain)
      throws LineUnavailableException, IOException {
    AudioFormat format = ais.getFormat();
    SourceDataLine line = AudioSystem.getSourceDataLine(format);
    line.open(format);
    if (line.isControlSupported(FloatControl.Type.PAN)) setControl(line, FloatControl.Type.PAN, pan);
    else if (line.isControlSupported(FloatControl.Type.BALANCE)) setControl(line, FloatControl.Type.BALANCE, pan);
    if (line.isControlSupported(FloatControl.Type.MASTER_GAIN)) setControl(line, FloatControl.Type.MASTER_GAIN, gain);
    line.start();
    byte[] buffer = new byte[line.getBufferSize()];
    int n;
    while ((n = ais.read(buffer, 0, buffer.length)) > 0) line.write(buffer, 0, n);
    line.drain();
    long frames = line.getLongFramePosition();
    line.close();
    return frames;
  }

  /** Sets the control to the value, held within the control's range. */
  static void setControl(SourceDataLine line, FloatControl.Type type, float value) {
    FloatControl control = (FloatControl) line.getControl(type);
    control.setValue(Math.max(control.getMinimum(), Math.min(control.getMaximum(), value)));
  }

  /** Plays the sequence on the default synthesizer; returns when it ends or stopMidi is called. */
  static void playMidiFile(Sequence sequence)
      throws MidiUnavailableException, InvalidMidiDataException, InterruptedException {
    int stop;
    synchronized (Sound.class) { stop = stops; }
    Sequencer sequencer = MidiSystem.getSequencer();
    sequencer.open();
    try {
      sequencer.setSequence(sequence);
      final boolean[] ended = {false};
      sequencer.addMetaEventListener(new MetaEventListener() {
        public void meta(MetaMessage message) {
          if (message.getType() == 47) synchronized (Sound.class) {  // end of track
            ended[0] = true;
            Sound.class.notifyAll();
          }
        }
      });
      synchronized (Sound.class) {
        if (stop == stops) sequencer.start();
        while (stop == stops && !ended[0]) Sound.class.wait();
      }
    }
    finally {
      sequencer.close();
    }
  }

  /** Ends every tune that playMidiFile plays now. */
  static synchronized void stopMidi() {
    stops++;
    Sound.class.notifyAll();
  }

  /** The children's tune "Alle meine Entchen", one tick a quarter note. */
  static Sequence makeAlleMeineEntchen() throws InvalidMidiDataException {
    int[] note   = {60,62,64,65,67,67, 69,69,69,69,67, 69,69,69,69,67, 65,65,65,65,64,64, 62,62,62,62,60};
    int[] length = { 1, 1, 1, 1, 2, 2,  1, 1, 1, 1, 4,  1, 1, 1, 1, 4,  1, 1, 1, 1, 2, 2,  1, 1, 1, 1, 4};
    Sequence sequence = new Sequence(Sequence.PPQ, 1);
    Track track = sequence.createTrack();
    long tick = 0;
    for (int i = 0; i < note.length; i++) {
      track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, note[i], 90), tick));
      tick += length[i];
      track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 0, note[i], 0), tick));
    }
    return sequence;
  }
}
