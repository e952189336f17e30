/*
 * Each new timer pushes itself onto the front of JoglWrapper.deltaTimers; subclasses implement
 * deltaTime.
 */
package seldeZa;

abstract class DeltaTimer extends JoglObject {DeltaTimer next=null;
  public DeltaTimer() {next=JoglWrapper.deltaTimers;JoglWrapper.deltaTimers=this;}
  abstract void deltaTime( float deltaT );}
