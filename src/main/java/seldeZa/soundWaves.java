/*
 * Opens a wave resource as an AudioInputStream and plays it once on its own thread through
 * Sound.playSampleFile with the stored pan and gain. The constructors look names up through the
 * class loader, while setsoundWaves replaces the stream from a file system path. A missing file
 * leaves ais null, which makes run do nothing.
 */
package seldeZa;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

// ******************************************************************************* Wave-Sound
class soundWaves extends Thread {

    String name;
    AudioInputStream ais = null;
    float pan = 0f;
    float gain = 20f;

    soundWaves(String name, float pan, float gain) {
        this.name = name;
        this.pan = pan;
        this.gain = gain;
        try {
            ais = AudioSystem.getAudioInputStream(getURL(name));
        }
        catch (Exception ee) {
            ais = null;
            System.out.println("Waves-File: \""+name+"\" not found");
        }
    }

    /** URL of a resource found by the class loader
    */

    URL getURL(String name) throws IOException {
        // Throws IOException when the class loader cannot find the name, so callers fall back or
        // leave ais null.
        URL url = TextureLoader.class.getClassLoader().getResource(name);
        if (url == null)  {
            url = TextureLoader.class.getClassLoader().getResource( "..\\" + name );
            throw new IOException("Cannot find: "+ name );
        }
        return url;
    }  // getURL



    soundWaves(String name1, String name2, float pan, float gain) {
        this.pan = pan;
        this.gain = gain;
        try {
            this.ais = AudioSystem.getAudioInputStream(getURL(name1));
        }
        catch (Exception ee) {
            // The second name is tried only after the first fails.
            try {
                this.ais = AudioSystem.getAudioInputStream(getURL(name2));
            }
            catch (Exception eee) {
                ais = null;
                System.out.println("Files "+name1+" or "+name2+" not found!");
            }
        }
    }

    public void setsoundWaves(String name, float pan, float gain) {
        this.name = name;
        this.pan = pan;
        this.gain = gain;
        // The previous stream is closed before being replaced; a failing close is ignored.
        if (ais != null) try { ais.close(); } catch (IOException e) {}
        try {
            // Unlike the constructors, this resolves name as a file path, not a class-loader
            // resource.
            ais = AudioSystem.getAudioInputStream(new File(name));
        }
        catch (Exception ee) {
            ais = null;
            System.out.println("Waves-File: \""+name+"\" not found");
        }
    }

    public void run() {
        if (ais != null) try {
            Sound.playSampleFile(ais,pan,gain);
        }
        catch (Exception e) {
            System.out.println("Waves-File: \""+name+"\" could not be played: "+e);
        }
    }





}
