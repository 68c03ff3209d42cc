/*
 * Stand-in for sun.audio.AudioData of the JDK 1.1 to 8 (gone since Java 9): a whole sound held
 * in memory, as AudioStream.getData() reads it, for a ContinuousAudioDataStream to repeat.
 */
package sun.audio;

import javax.sound.sampled.AudioFormat;

public class AudioData {

	/** Format of the sound's bytes. */
	AudioFormat format;

	/** The sound's bytes. */
	byte[] buffer;

	AudioData(AudioFormat format, byte[] buffer) {
		this.format = format;
		this.buffer = buffer;
	}
}
