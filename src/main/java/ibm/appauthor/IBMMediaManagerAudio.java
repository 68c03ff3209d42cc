package ibm.appauthor;

import java.applet.AudioClip;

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
		if(name == null) return(null);
		try
		{
			sndStream = new AudioStream(name.toUrl(parent).openStream());
			if (src) sndStream = new ContinuousAudioDataStream(((AudioStream)sndStream).getData());
		}
		catch (Throwable e)
		{
			return (null);
		}
		return (sndStream);
	}
	
} //end of class
