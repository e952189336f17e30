/*
 * Loads a MIDI sequence from a class-loader resource, prints its length, and plays it on its own
 * thread through Sound.playMidiFile. The constructors fill seq, run plays it once or again while
 * repeat is true, and setRepeat or stopMidi end that loop from another thread. When nothing could
 * be loaded seq stays null and run does nothing.
 */
package seldeZa;

import java.io.IOException;
import java.net.URL;

import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;

// ******************************************************************************* Midi-Sound
class soundMidi extends Thread {

    String name;
    Sequence seq = null;
    boolean repeat = false;

    soundMidi(String name) {
        this.name = name;
        try {
            seq = MidiSystem.getSequence(getURL(name));
        }
        catch (Exception ee) {
            System.out.println("File "+name+" not found!");
            seq = null;
        }
        if (seq != null) songtype(seq);
        }
    soundMidi(String name1, String name2) {
        this.name = name1;
        // Lists the installed MIDI devices before anything is loaded.
        this.testMidi();
        // A null first name skips all loading, leaving seq null.
        if (this.name != null) {
        try {
            seq = MidiSystem.getSequence(getURL(name));
        }
        catch (Exception ee) {
            // Fallback order is name1, then name2, then the sequence from
            // Sound.makeAlleMeineEntchen; name ends as name2 even when that built-in sequence is
            // used.
            if (name2 == null) {
              System.out.println("File "+name1+" not found!");
            } else try {
              name = name2;
              seq = MidiSystem.getSequence(getURL(name));
            }
            catch (Exception eee) {
              try {
                  seq = Sound.makeAlleMeineEntchen();
              }
              catch (Exception eeee) {
                  seq = null;
              }
              System.out.println("Files "+name1+" and "+name2+" not found!");
            }
        }
        }
        if (seq != null) songtype(seq);
        }

   /** URL of a resource found by the class loader
   */
   URL getURL(String name) throws IOException {
       // Looks the name up through TextureLoader's class loader and throws IOException when it is
       // absent, which the constructors catch to try their next choice.
       URL url = TextureLoader.class.getClassLoader().getResource(name);
       if (url == null)  {
           url = TextureLoader.class.getClassLoader().getResource( "..\\" + name );
           throw new IOException("Cannot find: "+ name );
       }
       return url;
   }  // getURL




    void songtype(Sequence seq) {
        // Converts microseconds to seconds, e.g. 90,000,000 µs prints Duration 90.0 s.
        System.out.println("Duration "+(float)seq.getMicrosecondLength()/1000000f+" s");
    }

    public void testMidi() {
        MidiDevice.Info[] info;
        info = MidiSystem.getMidiDeviceInfo();
        for (int i=0;i<info.length;i++) System.out.println(
            ("Name = "+info[i].getName()+", Version "+info[i].getVersion()+", Vendor "+
             info[i].getVendor()+", Description: "+info[i].getDescription()));
    }

    public void setRepeat(boolean repeat) {this.repeat = repeat;}

    public void stopMidi() {repeat = false; Sound.stopMidi();}

    public void run() {
        // While repeat stays true the sequence is replayed after each playMidiFile call returns;
        // an exception prints the error and clears seq so later runs do nothing.
        if (seq != null) try
           {do { Sound.playMidiFile(seq); } while (repeat);}
        catch (Exception ee) {System.out.println("Playing "+name+" failed: "+ee); seq = null;}
    }





}
