/*
 * Plays the sound file of an audio part and reacts to custom events: autoStart plays when that
 * property is on, autoStop stops, and all other events are ignored. setSound asks
 * IBMMediaManagerAudio for an AudioClip. When none is returned, play falls back to a raw stream
 * fed to sun.audio.AudioPlayer, and stop undoes whichever of the two paths is in use. Listeners
 * register through an IBMCustomSupport created around this object.
 */
package ibm.appauthor;

import java.applet.AudioClip;
import java.io.InputStream;

import sun.audio.AudioPlayer;

/**
This is the runtime class for audio parts.
*/
public class IBMAudio implements IBMFileType, IBMCustomListener {

  protected AudioClip player;
  protected IBMFileName sound;
  protected boolean autoStart = true;
  protected boolean loop = false;
  protected IBMCustomSupport support;
  protected InputStream audioStream;

  public IBMAudio() {
    support = new IBMCustomSupport(this);
  }

  public String defaultFileType() {
    return new String("*.au");
  }

  public boolean getAutoStart() {
    return autoStart;
  }

  public void setAutoStart(boolean aBoolean) {
    autoStart = aBoolean;
  }

  public void setLoop(boolean aBoolean) {
    loop = aBoolean;
  }

  public boolean getLoop() {
    return loop;
  }

  public void setSound(IBMFileName aSound) {
  	setSound(aSound,this);
  }

  void setSound(IBMFileName aSound,Object importObject) {
    sound = aSound;
    // Closes the stream left by an earlier play before the sound changes; a failure while closing
    // is ignored.
    if(audioStream!=null) {
      try {
        audioStream.close();
      } catch(Exception ex) {
      }
    }
		// A null player selects the stream path in play and stop.
		player = IBMMediaManagerAudio.getAudio(importObject,sound);
  }

  public IBMFileName getSound() {
    return sound;
  }


  public void play() {
  	play(this);
  }

  void play(Object importObject) {
		if(player==null) {
			if(audioStream!=null) {
				AudioPlayer.player.stop(audioStream);
				try {
					audioStream.close();
				} catch(Exception ex) {
				}
			}
			// A fresh stream is requested on each call, and the loop flag is passed to the media
			// manager so the stream itself can repeat.
			audioStream = (InputStream) IBMMediaManagerAudio.getAudioStream(importObject,sound,loop);
	    if(audioStream!=null) {
	    	AudioPlayer.player.start(audioStream);
	    }
		}
		else {
			// The clip path repeats through loop() or plays once through play(), depending on
			// loop.
			if(loop)
	    	player.loop();
	  	else
		  	player.play();
		}
  }

  public void stop() {
  	// With no clip, only a stream that was started needs stopping; if play never got a stream,
  	// nothing happens.
  	if(player==null) {
  		if (audioStream != null) {
	   		AudioPlayer.player.stop(audioStream);
      }
  	}
  	else {
	    player.stop();
    }
  }

 public void autoStart(IBMCustomEvent evt) {
    // Ignores the event when autoStart is false.
    if (autoStart == true) {
      play();
    }
  }

 public void autoStop(IBMCustomEvent evt) {
    stop();
  }

  public void ended(IBMCustomEvent evt) {
  }

  public void errorOccurred(IBMCustomEvent evt) {
  }

  public void itemSelected(IBMCustomEvent evt) {
  }

  public void refreshed(IBMCustomEvent evt) {
  }

  public void startedOpened(IBMCustomEvent evt) {
  }

  public void stoppedClosed(IBMCustomEvent evt) {
  }

  public void timerAwake(IBMCustomEvent evt) {
  }

  public void timerElapsed(IBMCustomEvent evt) {
  }

  public void transitionEnded(IBMCustomEvent evt) {
  }

  public void addIBMCustomListener(IBMCustomListener target) {
    support.addIBMCustomListener(target);
  }

  public void removeIBMCustomListener(IBMCustomListener target) {
    support.removeIBMCustomListener(target);
  }

  protected void finalize() throws Throwable {
    // Prints IBMRuntime.GCTrace and the class at debug level 3 or higher when the object is
    // collected.
    String m = IBMRuntime.GCTrace+getClass();
    if (IBMRuntime.IBMDebugLevel >= 3) {
      System.out.println(m);
    }
    super.finalize();
  }

}
