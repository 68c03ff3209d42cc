/*
 * Stand-in for sun.audio.AudioPlayer of the JDK 1.1 to 8 (gone since Java 9), over
 * javax.sound.sampled. Only what IBMAudio uses: AudioPlayer.player.start(stream) plays an
 * AudioStream (or a ContinuousAudioDataStream, over and over) on a line of the sound system, in
 * the background, to its end; stop(stream) ends it early. A machine with no sound line plays
 * nothing, as the old player did without a device.
 */
package sun.audio;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

public class AudioPlayer {

	public static final AudioPlayer player = new AudioPlayer();

	/** The streams playing, each mapped to its line once that is open (to itself before). */
	private Hashtable playing = new Hashtable();

	private AudioPlayer() {
	}

	/** Starts playing the stream in the background. */
	public void start(final InputStream in) {
		playing.put(in, in);
		Thread t = new Thread("AudioPlayer") {
			public void run() {
				play(in);
			}
		};
		t.setDaemon(true);
		t.start();
	}

	/** Stops the stream if it is playing. */
	public void stop(InputStream in) {
		Object line = playing.remove(in);
		if (line instanceof SourceDataLine) {
			((SourceDataLine) line).stop();
			((SourceDataLine) line).flush();
		}
	}

	private void play(InputStream in) {
		SourceDataLine line = null;
		try {
			InputStream stream = in;
			AudioFormat format;
			if (in instanceof ContinuousAudioDataStream) {
				format = ((ContinuousAudioDataStream) in).data.format;
			} else {
				AudioStream s = (in instanceof AudioStream) ? (AudioStream) in : new AudioStream(in);
				stream = s;
				format = s.format;
			}
			line = AudioSystem.getSourceDataLine(format);
			line.open(format);
			synchronized (playing) {
				if (playing.get(in) != in)
					return;
				playing.put(in, line);
			}
			line.start();
			int frameSize = Math.max(1, format.getFrameSize());
			byte[] buf = new byte[Math.max(frameSize, (int) format.getFrameRate() / 8 * frameSize)];
			int n;
			while (playing.get(in) == line && (n = stream.read(buf, 0, buf.length)) > 0) {
				line.write(buf, 0, n - n % frameSize);
			}
			if (playing.get(in) == line)
				line.drain();
		} catch (Exception e) {
			// no sound line on this machine, or a stream that is not sound: nothing plays
		} finally {
			if (line != null)
				line.close();
			playing.remove(in);
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
}
