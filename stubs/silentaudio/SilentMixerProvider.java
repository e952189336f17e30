// STAND-IN, not part of the program: a sound device for machines without a sound card.
// Its source lines and clips take audio and discard it at real-time pace, so javax.sound (and
// the JDK's software synthesizer behind MIDI) runs here as it would on a card. Registered in
// META-INF/services; the JDK's own mixers come first wherever a card exists.
package silentaudio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

public class SilentMixerProvider extends MixerProvider {

  static final Mixer.Info INFO = new Mixer.Info("Silent stand-in", "seldeZa",
      "Takes audio and discards it at real-time pace", "1.0") {};
  static final SilentMixer MIXER = new SilentMixer();

  public Mixer.Info[] getMixerInfo() { return new Mixer.Info[] {INFO}; }

  public Mixer getMixer(Mixer.Info info) {
    if (info == null || info.equals(INFO)) return MIXER;
    throw new IllegalArgumentException("Not a mixer of this provider: " + info);
  }

  /** Open state, controls and listeners shared by the mixer and its lines. */
  static class SilentLine implements Line {
    final Line.Info info;
    boolean open;
    Control[] controls = {};
    final List<LineListener> listeners = new CopyOnWriteArrayList<>();

    SilentLine(Line.Info info) { this.info = info; }
    public Line.Info getLineInfo() { return info; }
    public synchronized boolean isOpen() { return open; }
    public void open() throws LineUnavailableException { open = true; }
    public void close() { open = false; }
    public Control[] getControls() { return controls.clone(); }
    public boolean isControlSupported(Control.Type type) {
      for (Control c : controls) if (c.getType() == type) return true;
      return false;
    }
    public Control getControl(Control.Type type) {
      for (Control c : controls) if (c.getType() == type) return c;
      throw new IllegalArgumentException("Unsupported control: " + type);
    }
    public void addLineListener(LineListener l) { listeners.add(l); }
    public void removeLineListener(LineListener l) { listeners.remove(l); }
    void event(LineEvent.Type type, long position) {
      for (LineListener l : listeners) l.update(new LineEvent(this, type, position));
    }
  }

  static class SilentMixer extends SilentLine implements Mixer {
    static final AudioFormat[] FORMATS = {
      new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, -1, -1, -1, -1, -1, false),
      new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, -1, -1, -1, -1, -1, true),
      new AudioFormat(AudioFormat.Encoding.PCM_UNSIGNED, -1, -1, -1, -1, -1, false)};
    static final Line.Info[] SOURCES = {
      new DataLine.Info(SourceDataLine.class, FORMATS, -1, -1),
      new DataLine.Info(Clip.class, FORMATS, -1, -1)};
    final List<Line> lines = new CopyOnWriteArrayList<>();

    SilentMixer() { super(new Line.Info(Mixer.class)); }
    public Mixer.Info getMixerInfo() { return INFO; }
    public Line.Info[] getSourceLineInfo() { return SOURCES.clone(); }
    public Line.Info[] getTargetLineInfo() { return new Line.Info[0]; }
    public Line.Info[] getSourceLineInfo(Line.Info info) {
      return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0];
    }
    public Line.Info[] getTargetLineInfo(Line.Info info) { return new Line.Info[0]; }
    public boolean isLineSupported(Line.Info info) {
      for (Line.Info s : SOURCES) if (info.matches(s)) return true;
      return false;
    }
    public Line getLine(Line.Info info) throws LineUnavailableException {
      if (!isLineSupported(info)) throw new IllegalArgumentException("Unsupported line: " + info);
      AudioFormat format = new AudioFormat(44100, 16, 2, true, false);
      if (info instanceof DataLine.Info) for (AudioFormat f : ((DataLine.Info) info).getFormats())
        if (f.getSampleRate() > 0 && f.getFrameSize() > 0 && f.getChannels() > 0) format = f;
      boolean clip = !info.getLineClass().isAssignableFrom(SourceDataLine.class);
      return clip ? new SilentClip(SOURCES[1], format) : new SilentSourceLine(SOURCES[0], format);
    }
    public int getMaxLines(Line.Info info) { return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0; }
    public Line[] getSourceLines() { return lines.toArray(new Line[0]); }
    public Line[] getTargetLines() { return new Line[0]; }
    public void synchronize(Line[] lines, boolean maintainSync) {
      throw new IllegalArgumentException("Synchronization is not supported");
    }
    public void unsynchronize(Line[] lines) { throw new IllegalArgumentException("Synchronization is not supported"); }
    public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }
  }

  /**
   * A data line whose frames are consumed by the clock: while it runs, one second of frames
   * per second, up to limit().
   */
  static abstract class SilentDataLine extends SilentLine implements DataLine {
    AudioFormat format;
    int bufferSize;
    boolean running;
    long base, startNanos;  // frames consumed when the clock was last set, and when

    SilentDataLine(Line.Info info, AudioFormat format) { super(info); this.format = format; }

    abstract long limit();

    synchronized long consumed() {
      if (!running) return base;
      // Frames follow wall time, not output: at 44100 frames per second, 0.5 s after setClock a
      // running line has consumed base + 22050 frames, capped at limit() so a source line never
      // passes what was written.
      long frames = (long) ((System.nanoTime() - startNanos) * (double) format.getFrameRate() / 1e9);
      return Math.min(limit(), base + frames);
    }
    synchronized void setClock(long frames) { base = frames; startNanos = System.nanoTime(); }

    /** Waits up to the time the clock takes for the given frames (or until notified). */
    void waitFrames(long frames) throws InterruptedException {
      if (!running) { wait(); return; }
      // Sleeps for the play time of the frames, clamped to 1–100 ms so the caller checks again
      // often: 44100 frames at 44100 Hz wait 100 ms, not 1 s. A stopped line waits until
      // notifyAll.
      wait(Math.max(1, Math.min(100, (long) (frames * 1000 / format.getFrameRate()))));
    }

    void openLine(AudioFormat format, int bufferSize) {
      synchronized (this) {
        if (open) return;
        this.format = format;
        int frameSize = Math.max(1, format.getFrameSize());
        if (bufferSize <= 0) bufferSize = (int) (format.getFrameRate() / 2) * frameSize;
        this.bufferSize = Math.max(frameSize, bufferSize / frameSize * frameSize);
        // These controls only store their value; gain, pan and balance change nothing, since no
        // sound is produced.
        controls = new Control[] {
          new FloatControl(FloatControl.Type.MASTER_GAIN, -80f, 6.0206f, 0.01f, -1, 0f, "dB") {},
          new FloatControl(format.getChannels() == 1 ? FloatControl.Type.PAN : FloatControl.Type.BALANCE,
                           -1f, 1f, 0.01f, -1, 0f, "") {}};
        open = true;
        running = false;
        setClock(0);
      }
      MIXER.lines.add(this);
      event(LineEvent.Type.OPEN, 0);
    }
    public void close() {
      synchronized (this) {
        if (!open) return;
        base = consumed();
        open = running = false;
        notifyAll();
      }
      MIXER.lines.remove(this);
      event(LineEvent.Type.CLOSE, base);
    }
    public void start() {
      synchronized (this) {
        if (!open || running) return;
        setClock(base);
        running = true;
        notifyAll();
      }
      event(LineEvent.Type.START, base);
    }
    public void stop() {
      synchronized (this) {
        if (!running) return;
        base = consumed();
        running = false;
        notifyAll();
      }
      event(LineEvent.Type.STOP, base);
    }
    public synchronized boolean isRunning() { return running; }
    public synchronized boolean isActive() { return running && consumed() < limit(); }
    public AudioFormat getFormat() { return format; }
    public int getBufferSize() { return bufferSize; }
    public int getFramePosition() { return (int) getLongFramePosition(); }
    public long getLongFramePosition() { return consumed(); }
    public long getMicrosecondPosition() { return (long) (getLongFramePosition() * 1e6 / format.getFrameRate()); }
    public float getLevel() { return AudioSystem.NOT_SPECIFIED; }
  }

  static class SilentSourceLine extends SilentDataLine implements SourceDataLine {
    long written;  // frames written since open
    int flushes;   // a flush, stop or close ends a blocked write

    SilentSourceLine(Line.Info info, AudioFormat format) { super(info, format); }

    long limit() { return written; }
    public void open() throws LineUnavailableException { open(format); }
    public void open(AudioFormat format) throws LineUnavailableException { open(format, AudioSystem.NOT_SPECIFIED); }
    public void open(AudioFormat format, int bufferSize) throws LineUnavailableException {
      written = 0;
      openLine(format, bufferSize);
    }
    public synchronized int available() {
      return open ? bufferSize - (int) (written - consumed()) * format.getFrameSize() : 0;
    }
    public synchronized int write(byte[] b, int off, int len) {
      int frameSize = format.getFrameSize();
      if (len % frameSize != 0) throw new IllegalArgumentException("Not a whole number of frames: " + len);
      int done = 0, flush = flushes;
      try {
        while (done < len && open && flush == flushes) {
          setClock(consumed());  // a clock that ran dry goes on from here, not from the gap
          int n = Math.min(available(), len - done) / frameSize * frameSize;
          written += n / frameSize;
          done += n;
          if (done < len) waitFrames((len - done) / frameSize);
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      return done;
    }
    public synchronized void drain() {
      try {
        while (open && running && consumed() < written) waitFrames(written - consumed());
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    public synchronized void flush() { written = base = consumed(); setClock(base); flushes++; notifyAll(); }
    public void stop() { synchronized (this) { flushes++; } super.stop(); }
    public void close() { synchronized (this) { flushes++; } super.close(); }
  }

  static class SilentClip extends SilentDataLine implements Clip {
    byte[] data = {};
    int frames, loopStart, loopEnd = -1, loops;  // loopEnd -1: the last frame
    long from, run;  // clip frame where the clock started, and the count of starts

    SilentClip(Line.Info info, AudioFormat format) { super(info, format); }

    int loopEnd() { return loopEnd < 0 ? frames - 1 : loopEnd; }
    boolean looping() { return loops != 0 && from <= loopEnd(); }

    long limit() {  // frames from 'from' to the clip's end, loops included
      if (!looping()) return frames - from;
      if (loops == LOOP_CONTINUOUSLY) return Long.MAX_VALUE;
      // With 100 frames, from 0, loopStart 20, loopEnd -1 (so 99) and loops 2, the clock may run
      // 100 + 2 × 80 = 260 frames.
      return frames - from + (long) loops * (loopEnd() + 1 - loopStart);
    }
    synchronized long clipFrame() {  // the clip frame the clock has reached
      long p = consumed(), toEnd = loopEnd() + 1 - from, length = loopEnd() + 1 - loopStart;
      if (!looping() || p < toEnd) return from + p;
      long over = p - toEnd;
      // For that clip, 150 consumed frames lie 50 past toEnd 100, inside the first repeat, giving
      // frame 20 + 50 = 70. At the cap of 260, over is 160, so the last line gives 100 + 160 − 160
      // = 100, the clip's end.
      if (loops == LOOP_CONTINUOUSLY || over / length < loops) return loopStart + over % length;
      return loopEnd() + 1 + over - (long) loops * length;
    }

    public void open() throws LineUnavailableException { open(format, new byte[0], 0, 0); }
    public void open(AudioFormat format, byte[] data, int offset, int bufferSize) throws LineUnavailableException {
      synchronized (this) {
        if (open) throw new IllegalStateException("Clip is already open");
        this.data = java.util.Arrays.copyOfRange(data, offset, offset + bufferSize);
        frames = bufferSize / format.getFrameSize();
        from = loopStart = 0;
        loopEnd = -1;
        loops = 0;
      }
      openLine(format, bufferSize);
    }
    public void open(AudioInputStream stream) throws LineUnavailableException, IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      stream.transferTo(bytes);
      open(stream.getFormat(), bytes.toByteArray(), 0, bytes.size());
    }
    public int getFrameLength() { return frames; }
    public long getMicrosecondLength() { return (long) (frames * 1e6 / format.getFrameRate()); }
    public synchronized void setFramePosition(int frame) {
      from = Math.max(0, Math.min(frames, frame));
      setClock(0);
    }
    public void setMicrosecondPosition(long microseconds) {
      setFramePosition((int) (microseconds * format.getFrameRate() / 1e6));
    }
    public synchronized void setLoopPoints(int start, int end) {
      if (start < 0 || start >= Math.max(1, frames) || end >= frames || (end >= 0 && end < start))
        throw new IllegalArgumentException("Invalid loop points: " + start + ", " + end);
      loopStart = start;
      loopEnd = end;
    }
    public void loop(int count) {
      synchronized (this) { if (running) return; loops = count; }
      start();
    }
    public void start() {
      long length, thisRun;
      synchronized (this) {
        if (!open || running) return;
        length = limit();
        thisRun = ++run;
      }
      super.start();
      if (length == Long.MAX_VALUE) return;
      // A watcher whose run number no longer matches belongs to an earlier start, so it returns
      // without stopping the newer one. A continuous loop gets no watcher at all, because its
      // limit never ends.
      Thread end = new Thread(() -> {  // stops the clip at its end, as a card's clip does
        try {
          synchronized (this) {
            while (running && run == thisRun && consumed() < limit()) waitFrames(limit() - consumed());
            if (run != thisRun) return;
          }
          stop();
        } catch (InterruptedException e) {
          // ends the watch
        }
      }, "Silent clip end");
      end.setDaemon(true);
      end.start();
    }
    public void stop() {
      synchronized (this) {
        if (!running) return;
        from = clipFrame();
        loops = 0;
        setClock(0);
        running = false;
        notifyAll();
      }
      event(LineEvent.Type.STOP, from);
    }
    public synchronized int available() { return 0; }
    public void drain() {
      try {
        synchronized (this) { while (open && running && consumed() < limit()) waitFrames(limit() - consumed()); }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    public synchronized void flush() {}
    public synchronized long getLongFramePosition() { return running ? clipFrame() : from; }
  }
}
