/*
 * Stand-in for sun.audio.AudioStream of the JDK 1.1 to 8 (gone since Java 9), over
 * javax.sound.sampled. Only what IBMMediaManagerAudio uses: it opens a sound stream (AU, WAV,
 * AIFF) and reads as its audio data, converted to PCM when the file holds another encoding
 * (such as the mu-law of .au files), for AudioPlayer to play; getData() reads it whole, for a
 * ContinuousAudioDataStream to loop.
 */
package sun.audio;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioStream extends FilterInputStream {

	/** Format of the data this stream reads. */
	AudioFormat format;

	public AudioStream(InputStream in) throws IOException {
		super(open(in));
		format = ((AudioInputStream) this.in).getFormat();
	}

	/** Reads the rest of the sound into memory. */
	public AudioData getData() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = read(buf, 0, buf.length)) > 0)
			out.write(buf, 0, n);
		return new AudioData(format, out.toByteArray());
	}

	private static AudioInputStream open(InputStream in) throws IOException {
		AudioInputStream ais;
		try {
			ais = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
		} catch (UnsupportedAudioFileException e) {
			throw new IOException(e.getMessage());
		}
		AudioFormat.Encoding encoding = ais.getFormat().getEncoding();
		if (!AudioFormat.Encoding.PCM_SIGNED.equals(encoding) && !AudioFormat.Encoding.PCM_UNSIGNED.equals(encoding))
			ais = AudioSystem.getAudioInputStream(AudioFormat.Encoding.PCM_SIGNED, ais);
		return ais;
	}
}
