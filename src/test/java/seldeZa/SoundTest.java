/*
 * Exercises Sound's playback: a generated WAVE played through playSampleFile, soundWaves and
 * soundMidi with real and missing files, playMidiFile ending on its own or through stopMidi from
 * another thread, and the level music that the L and 9 keys end. entchen adds a tempo to the
 * fallback tune so that a run takes only seconds, and playing reads a thread's stack to tell when
 * it is blocked inside playMidiFile.
 */
package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequence;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;

class SoundTest {

  /** The fallback tune, sped up to the given quarter notes a minute. */
  static Sequence entchen(int bpm) throws Exception {
    Sequence tune = Sound.makeAlleMeineEntchen();
    int micros = 60000000 / bpm;
    byte[] tempo = {(byte) (micros >> 16), (byte) (micros >> 8), (byte) micros};
    // Microseconds per quarter go into the three-byte MIDI Set Tempo meta event (type 0x51),
    // big-endian, at tick 0. At 1200 bpm that is 50000, giving the bytes 0x00, 0xC3, 0x50.
    tune.getTracks()[0].add(new MidiEvent(new MetaMessage(0x51, tempo, 3), 0));
    return tune;
  }

  static long millisSince(long nanos) {
    return (System.nanoTime() - nanos) / 1000000;
  }

  @Test
  void playSampleFilePlaysAWaveToItsEnd() throws Exception {
    // 8000 Hz, 16-bit signed mono, little-endian, so each sample below is written low byte first;
    // an amplitude of 8000 stays inside the short range.
    AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
    byte[] samples = new byte[2 * 2000];  // a quarter second of 440 Hz
    for (int i = 0; i < 2000; i++) {
      short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000));
      samples[2 * i] = (byte) v;
      samples[2 * i + 1] = (byte) (v >> 8);
    }
    ByteArrayOutputStream wav = new ByteArrayOutputStream();
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, 2000), AudioFileFormat.Type.WAVE, wav);
    long start = System.nanoTime();
    // a gain beyond the line's range is held at its maximum
    assertEquals(2000, Sound.playSampleFile(AudioSystem.getAudioInputStream(new ByteArrayInputStream(wav.toByteArray())), 0.5f, 20));
    // 2000 frames at 8000 Hz last 250 ms; the 240 bound leaves slack for the clock.
    assertTrue(millisSince(start) >= 240);
  }

  @Test
  void theStartSoundPlaysAsMainStartsItAndMissingFilesAreOnlyReported() throws Exception {
    soundWaves sw = new soundWaves("images/sounds/AREYOUSURE.WAV", 0, 20);
    long start = System.nanoTime();
    // run is called on this thread, so it returns only after the sound has played and the stream
    // has been drained.
    sw.run();
    assertTrue(millisSince(start) >= 450);
    assertEquals(0, sw.ais.available());

    soundWaves none = new soundWaves("images/sounds/NONE.WAV", 0, 20);
    // A missing file leaves ais or seq null, and run then returns without throwing; with both
    // paths missing, the two-argument constructor ends up with a 20-second tune.
    assertNull(none.ais);
    none.run();
    soundMidi noTune = new soundMidi("images/sounds/none.mid");
    assertNull(noTune.seq);
    noTune.run();
    assertEquals(20000000, new soundMidi("images/sounds/none.mid", "images/sounds/none2.mid").seq.getMicrosecondLength());
  }

  /** A thread that plays the tune with playMidiFile. */
  static Thread play(Sequence tune) {
    Thread player = new Thread(() -> {
      try {
        Sound.playMidiFile(tune);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    player.start();
    return player;
  }

  /** Whether the thread waits in playMidiFile for its started tune to end. */
  static boolean playing(Thread player) {
    StackTraceElement[] stack = player.getStackTrace();
    int i = 0;
    while (i < stack.length && stack[i].getClassName().equals("java.lang.Object")) i++;
    return i > 0 && i < stack.length && stack[i].getMethodName().equals("playMidiFile");
  }

  @Test
  void playMidiFileReturnsWhenTheTuneEnds() throws Exception {
    Thread player = play(entchen(1200));  // 40 quarters: 2 s
    long start = System.nanoTime();
    player.join(World.PATIENCE);
    assertFalse(player.isAlive());
    assertTrue(millisSince(start) >= 2000, millisSince(start) + " ms");
  }

  @Test
  void stopMidiFromAnotherThreadEndsAPlayingTune() throws Exception {
    Thread player = play(Sound.makeAlleMeineEntchen());  // 20 s
    // Stops only once the thread is seen waiting inside playMidiFile, so stopMidi meets a tune
    // that has really started.
    World.waitFor(() -> playing(player));
    assertTrue(playing(player));
    long start = System.nanoTime();
    Sound.stopMidi();
    // Well before the tune's own end.
    player.join(10000);
    assertFalse(player.isAlive());
    assertTrue(millisSince(start) < 10000);
  }

  @Test
  void levelMusicStartsAndStopsOnLAndOn9() throws Exception {
    World w = new World(3).frames(2);
    soundMidi swim = Start.soundmidi;
    // Level 3 starts a repeating soundMidi held in Start.soundmidi; L must end that thread and put
    // a new live one there, and 9 must end that new one.
    assertTrue(swim.isAlive() && swim.repeat);
    w.key(KeyEvent.VK_L);
    swim.join(World.PATIENCE);
    assertFalse(swim.isAlive());
    soundMidi glasHouse = Start.soundmidi;
    assertTrue(glasHouse != swim && glasHouse.isAlive());
    w.key(KeyEvent.VK_9);
    glasHouse.join(World.PATIENCE);
    assertFalse(glasHouse.isAlive());
    w.close();
  }

  @Test
  void levelMusicRepeatsUntilStopped() throws Exception {
    soundMidi sm = new soundMidi("images/sounds/Bach.mid");
    // At 4800 bpm a quarter lasts 12500 microseconds; still being alive after 1500 ms, three
    // rounds' worth, shows that the tune restarted.
    sm.seq = entchen(4800);  // half a second a round
    sm.setRepeat(true);
    sm.start();
    Thread.sleep(1500);
    assertTrue(sm.isAlive());
    sm.stopMidi();
    sm.join(World.PATIENCE);
    assertFalse(sm.isAlive());
  }
}
