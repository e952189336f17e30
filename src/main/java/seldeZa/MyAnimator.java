package seldeZa;

import net.java.games.jogl.GLCanvas;

class MyAnimator extends Thread {
 
  GLCanvas canvas = null;

  MyAnimator(GLCanvas can) {
    canvas = can;
  }

  volatile boolean stop = false;

  public void Stop() {
    stop = true;
  }

  long time = 10;
  long lastStartTime =  System.currentTimeMillis();

  public void delay(long time) {
    this.time = time;
  }

  public void run() {
    while (!stop) {
      try {
        // wait out the rest of the frame period; a negative value throws and is ignored
        sleep(time - System.currentTimeMillis() + lastStartTime);
      }
      catch (Exception ex) {}
      // Stamped before display, so render time eats the period: 10 ms period, 4 ms render leaves 6
      // ms sleep.
      lastStartTime =  System.currentTimeMillis();
      canvas.display();
    }
    // Leaving the loop exits the whole JVM.
    System.exit(0);
  }
}
