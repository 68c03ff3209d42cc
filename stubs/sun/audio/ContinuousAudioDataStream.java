/*
 * Stand-in for sun.audio.ContinuousAudioDataStream of the JDK 1.1 to 8 (gone since Java 9): reads
 * an AudioData over and over, so that AudioPlayer plays the sound in a loop until it is stopped.
 */
package sun.audio;

import java.io.ByteArrayInputStream;

public class ContinuousAudioDataStream extends ByteArrayInputStream {

	/** The sound repeated. */
	AudioData data;

	public ContinuousAudioDataStream(AudioData data) {
		super(data.buffer);
		this.data = data;
	}

	/** At the end of the sound, starts again from its beginning (an empty sound stays empty). */
	public synchronized int read(byte[] b, int off, int len) {
		if (count > 0 && pos >= count)
			pos = 0;
		return super.read(b, off, len);
	}
}
