/*
 * Loads sound for beans, either as an AudioClip from the current applet or as a stream read from
 * the name's URL with the sun.audio classes. Both methods return null for a null name or on any
 * failure; getAudio also records the outcome through IBMFileName's status calls.
 */
package ibm.appauthor;

import java.applet.AudioClip;
import java.io.InputStream;

import sun.audio.AudioStream;
import sun.audio.ContinuousAudioDataStream;

/**
 *
 * Provides support for loading audio
 */
public class IBMMediaManagerAudio
{	
	/**
	 * Get Audio clip, if URL is valid
	 *
	 * @return a Sound clip resource, or null
	 */
	public static AudioClip getAudio(Object parent, IBMFileName name)
        {
        	if(name == null) return(null);
        	try
        	{
        		// Any throwable from the applet lookup or the clip load marks this name's error
        		// status and returns null.
        		AudioClip jSnd = (AudioClip) (IBMRuntime.getCurrentApplet(parent).getAudioClip(name.toUrl(parent)));
        		IBMFileName.clearStatus();
        		return (jSnd);
        	}
        	catch (Throwable e)
        	{
        		IBMFileName.errorStatus(name);
        		return (null);
        	}
        }
    
	public static Object getAudioStream(Object parent, IBMFileName name, boolean src)
	{
		Object sndStream = null;
		InputStream in = null;
		if(name == null) return(null);
		try
		{
			in = name.toUrl(parent).openStream();
			sndStream = new AudioStream(in);
			// With src true, the whole clip is read into memory and wrapped for continuous
			// playback, and the source stream is closed; otherwise the returned AudioStream still
			// reads from the open stream.
			if (src)
			{
				sndStream = new ContinuousAudioDataStream(((AudioStream)sndStream).getData());
				in.close();
			}
		}
		catch (Throwable e)
		{
			try { if (in != null) in.close(); } catch (Throwable t) {}
			return (null);
		}
		return (sndStream);
	}
	
} //end of class
