/*
 * Runs the program's run-time parts inside one Host applet that is built once for the class and
 * shown in a 400 by 300 frame; the applet is its own stub and context, so each page shown and each
 * clip play, loop or stop lands in host.log. Each test adds parts with add, drives them by calling
 * their start, stop, autoStart and mouse methods directly, and waits with waitFor on worker
 * threads or on the counters of an Events listener. file and gif write the parts' sources into the
 * shared directory dir, whose URL is the applet's document and code base. host and its log are
 * shared by all tests, so a test clears the log before it checks it.
 */
package ibm.appauthor;

import static org.junit.Assert.*;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.Vector;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The program's own parts at run time, inside a built applet (IBMRTApplet) whose stub and
 * context are this test's: each part through its own events and properties. Needs a display.
 */
public class IBMPartsTest {

	/** The applet the parts live in; its context records what the parts ask of the browser. */
	static class Host extends IBMRTApplet implements AppletStub, AppletContext {
		/**
		 * Holds in order each page shown, with its target when one is given, and each clip's play,
		 * loop and stop.
		 */
		final Vector<String> log = new Vector<String>();
		/**
		 * Set to dir's URL by applet(); it serves as both the document base and the code base.
		 */
		URL base;
		public URL getDocumentBase() { return base; }
		public URL getCodeBase() { return base; }
		/**
		 * The applet has no parameters: every lookup gives null.
		 */
		public String getParameter(String name) { return null; }
		public AppletContext getAppletContext() { return this; }
		public void appletResize(int w, int h) { }
		/** A clip that notes its use, none for a .au (then IBMAudio plays it through sun.audio). */
		public AudioClip getAudioClip(URL url) {
			return url.getPath().endsWith(".au") ? null : new AudioClip() {
				public void play() { log.add("play " + url); }
				public void loop() { log.add("loop " + url); }
				public void stop() { log.add("stop " + url); }
			};
		}
		public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
		public Applet getApplet(String name) { return null; }
		public Enumeration<Applet> getApplets() { return null; }
		public void showDocument(URL url) { log.add(url.toString()); }
		public void showDocument(URL url, String target) { log.add(url + " " + target); }
		public void showStatus(String status) { }
		public void setStream(String key, InputStream stream) { }
		public InputStream getStream(String key) { return null; }
		public Iterator<String> getStreamKeys() { return null; }
	}

	/** Counts the custom events a part fires, by number less 11000. */
	static class Events implements IBMCustomListener {
		/**
		 * Index is the event number less 11000: 0 started, 1 stopped, 2 autoStart, 3 autoStop, 5
		 * ended, 7 timer elapsed, 8 transition ended, 9 refreshed.
		 */
		final int[] n = new int[11];
		public void startedOpened(IBMCustomEvent e) { n[0]++; }
		public void stoppedClosed(IBMCustomEvent e) { n[1]++; }
		public void autoStart(IBMCustomEvent e) { n[2]++; }
		public void autoStop(IBMCustomEvent e) { n[3]++; }
		public void errorOccurred(IBMCustomEvent e) { n[4]++; }
		public void ended(IBMCustomEvent e) { n[5]++; }
		public void timerAwake(IBMCustomEvent e) { n[6]++; }
		public void timerElapsed(IBMCustomEvent e) { n[7]++; }
		public void transitionEnded(IBMCustomEvent e) { n[8]++; }
		public void refreshed(IBMCustomEvent e) { n[9]++; }
		public void itemSelected(IBMCustomEvent e) { n[10]++; }
	}

	static Host host;
	static Frame frame;
	static File dir;

	@BeforeClass
	public static void applet() throws Exception {
		dir = Files.createTempDirectory("parts").toFile();
		host = new Host();
		host.base = dir.toURI().toURL();
		// The stub is set before anything else so the applet's base and context calls reach this
		// Host.
		host.setStub(host);
		host.setMainPanel(new IBMAppPanel());
		// Registered with IBMRuntime as current applet and in its applets list, since the parts
		// run inside it.
		IBMRuntime.currentApplet = host;
		IBMRuntime.applets.addElement(host);
		frame = new Frame();
		frame.add(host);
		frame.setBounds(0, 0, 400, 300);
		frame.setVisible(true);
	}

	@AfterClass
	public static void close() {
		// Closes the one frame that every test's parts were added to.
		frame.dispose();
	}

	/** Adds the part to the applet at the given place and size, as the built applet's init does. */
	static <T> T add(T part, int x, int y, int w, int h) throws Exception {
		ComposerFixture.edt(() -> {
			// Names run p0, p1 and so on by the list's size; parts that are not Components, such
			// as the timer, only go into this list.
			host.mainPanel.partList.put("p" + host.mainPanel.partList.size(), part);
			if (part instanceof Component) {
				host.add((Component) part);
				((Component) part).setBounds(x, y, w, h);
			}
		});
		return part;
	}

	static void waitFor(BooleanSupplier condition) throws Exception {
		// Checks the condition every 20 ms and fails after 20 seconds.
		for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(20))
			assertTrue("timed out", System.currentTimeMillis() < end);
	}

	static IBMFileName file(String name, String text) throws Exception {
		File f = new File(dir, name);
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return new IBMFileName(f.getPath());
	}

	static IBMFileName gif(String name, int w, int h, Color color) throws Exception {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < w; x++)
			for (int y = 0; y < h; y++)
				image.setRGB(x, y, color == null ? (x * 255 / w) * 0x010101 : color.getRGB());
		File f = new File(dir, name);
		ImageIO.write(image, "gif", f);
		return new IBMFileName(f.getPath());
	}

	@Test(timeout = 60000)
	public void theAppletStartsAndStopsATimerThatFiresElapsedEvents() throws Exception {
		IBMTimer timer = add(new IBMTimer(), 0, 0, 0, 0);
		// The timer also listens to the host below, so the host's start and stop reach it.
		timer.setInterval(30);
		Events events = new Events();
		timer.addIBMCustomListener(events);
		Events applet = new Events();
		host.addIBMCustomListener(applet);
		host.addIBMCustomListener(timer);
		host.start();
		// Waits for at least two elapsed events before stopping.
		waitFor(() -> events.n[7] >= 2);
		host.stop();
		// After the stop, one pause lets a tick already under way finish, then the count must stay
		// the same for the next 200 ms.
		Thread.sleep(100);
		int elapsed = events.n[7];
		Thread.sleep(200);
		assertEquals(elapsed, events.n[7]);
		// Start and stop each fire their event and their auto event once: started, stopped,
		// autoStart and autoStop are all 1.
		assertEquals("[1, 1, 1, 1]", Arrays.toString(Arrays.copyOf(applet.n, 4)));
		// Removed so the host's start and stop in later tests no longer reach this timer or
		// listener.
		host.removeIBMCustomListener(timer);
		host.removeIBMCustomListener(applet);
	}

	@Test(timeout = 60000)
	public void aRuntimeFrameAndDialogSignalOpenAndClose() throws Exception {
		IBMRTFrame frame = new IBMRTFrame("frame");
		IBMRTDialog dialog = new IBMRTDialog("dialog", false);
		for (Window w : new Window[] { frame, dialog }) {
			IBMAppPanel panel = new IBMAppPanel();
			Events events = new Events();
			panel.addIBMCustomListener(events);
			if (w == frame) frame.mainPanel = panel; else dialog.mainPanel = panel;
			// Each window is opened on the event thread and closed by a closing event, which must
			// hide it and fire the four open and close events once each.
			ComposerFixture.edt(() -> { if (w == frame) frame.open(); else dialog.open(); });
			waitFor(() -> w.isShowing());
			ComposerFixture.edt(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
			assertFalse(w.isVisible());
			assertEquals("[1, 1, 1, 1]", Arrays.toString(Arrays.copyOf(events.n, 4)));
			w.dispose();
		}
	}

	@Test(timeout = 60000)
	public void aTickerTapeShowsItsSourceAndRefreshesIt() throws Exception {
		IBMTickerTape ticker = add(new IBMTickerTape(), 0, 0, 300, 30);
		ticker.setTextSource(file("news.txt", "Shares up\nRain later\n"));
		// The source's lines are joined with single spaces and the final newline adds nothing.
		assertEquals("Shares up Rain later", ticker.actualText);
		Events events = new Events();
		ticker.addIBMCustomListener(events);
		// A refresh time of 1 makes the tape read its source again while it runs; the wait is for
		// the first refreshed event.
		ticker.refreshTime = 1;
		ticker.setCharactersPerSecond(100);
		ticker.start();
		waitFor(() -> events.n[9] >= 1);
		ticker.stop();
	}

	@Test(timeout = 60000)
	public void aTextShowsTheLinesOfItsTxtSource() throws Exception {
		IBMText text = add(new IBMText(), 0, 0, 200, 80);
		// Lines end in CR LF; the two lines are checked trimmed.
		text.setTextSource(file("poem.txt", "Roses\r\nViolets\r\n"));
		assertEquals(2, text.num_lines);
		assertEquals("Roses", text.lines[0].trim());
		assertEquals("Violets", text.lines[1].trim());
		text.setAlignment(IBMText.RIGHT);
		try {
			// 7 is none of LEFT, CENTER and RIGHT, so it is refused and RIGHT stays.
			text.setAlignment(7);
			fail("an alignment that is none of LEFT, CENTER, RIGHT is refused");
		} catch (IllegalArgumentException e) {
		}
		assertEquals(IBMText.RIGHT, text.getAlignment());
	}

	@Test(timeout = 60000)
	public void anImageTransitionEndsWithItsEvent() throws Exception {
		IBMImage image = add(new IBMImage(), 0, 0, 40, 30);
		image.setPicture(gif("photo.gif", 40, 30, Color.red));
		// The gray ramp serves as the transition pattern; setting it builds transList.
		image.setTransition(gif("wipe.gif", 20, 20, null));
		assertNotNull(image.transList);
		Events events = new Events();
		image.addIBMCustomListener(events);
		image.setTransitionSpeed(1);
		ComposerFixture.edt(() -> image.repaint());
		image.autoStart(null);
		// Exactly one transition ended event, after which transitionFinished is set.
		waitFor(() -> events.n[8] == 1);
		assertTrue(image.transitionFinished);
	}

	@Test(timeout = 60000)
	public void anAnimationPlaysItsNumberedPicturesAndEndsAfterItsLoopCount() throws Exception {
		for (int i = 1; i <= 3; i++)
			gif("walk" + i + ".gif", 10, 10, new Color(i * 60, 0, 0));
		IBMAnimation animation = add(new IBMAnimation(), 0, 0, 10, 10);
		animation.setFirstPicture(new IBMFileName(new File(dir, "walk1.gif").getPath()));
		animation.setFramesPerSecond(50);
		animation.setLoopCount(2);
		animation.setTotalFrames(3);
		// With three frames the end frame is 3.
		assertEquals(3, animation.getEndFrame());
		Events events = new Events();
		animation.addIBMCustomListener(events);
		animation.autoStart(null);
		// The animation's timer thread ends after its loops; ended fires once per loop, so 2 for a
		// loop count of 2.
		waitFor(() -> !animation.timer.isAlive());
		assertEquals(2, events.n[5]);
	}

	@Test(timeout = 60000)
	public void aDigitalClockFormatsTheTimeOfItsTimeZone() throws Exception {
		IBMClock clock = new IBMClock(); // not shown, so that no paint moves its calendar meanwhile
		clock.setClockStyle(IBMClock.digitalClock);
		clock.setTimeFormat(IBMClock.Medium);
		clock.setTimeZone(new IBMTimeZone("GMT+05:30", ""));
		// A fixed instant, so expected and shown strings come from the same moment.
		Date noon = new Date(1700000000000L);
		clock.cal.setTime(noon);
		clock.formatDisplayString(clock.cal);
		// The expected string uses the same runtime locale: short date, one space, medium time,
		// both in GMT+05:30.
		DateFormat date = DateFormat.getDateInstance(DateFormat.SHORT, IBMRuntime.locale);
		DateFormat time = DateFormat.getTimeInstance(DateFormat.MEDIUM, IBMRuntime.locale);
		date.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
		time.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
		assertEquals(date.format(noon) + " " + time.format(noon), clock.displayString);
	}

	@Test(timeout = 60000)
	public void aHeadlineClickAndAMailLinkGoThroughTheAppletContext() throws Exception {
		host.log.clear();
		IBMHeadline headline = add(new IBMHeadline(), 0, 0, 300, 30);
		// Each line is a quoted headline followed by its URL.
		headline.setTextSource(file("heads.txt", "\"Sun today\" http://news.example/sun\n\"Rain\" http://news.example/rain\n"));
		headline.setTargetFrame(IBMUrlLink.SELF);
		headline.start();
		// A loopCtr between 1 and 99 shows the headline is running.
		waitFor(() -> headline.loopCtr > 0 && headline.loopCtr < 100);
		// The first headline is current, so a press opens its URL in _self.
		headline.mousePressed(new MouseEvent(headline, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
		headline.stop();
		IBMMailLink mail = add(new IBMMailLink(), 0, 0, 0, 0);
		mail.setSendToAddress("ann@example.org");
		// Sending goes through the context as a mailto URL.
		mail.send();
		assertEquals("[http://news.example/sun _self, mailto:ann@example.org]", host.log.toString());
	}

	@Test(timeout = 60000)
	public void aHeadlineWithoutAUrlOpensNothingAndTheNextOpensItsOwn() throws Exception {
		host.log.clear();
		IBMHeadline headline = add(new IBMHeadline(), 0, 0, 300, 30);
		// The first headline has no URL.
		headline.setTextSource(file("heads2.txt", "\"Sun today\"\n\"Rain\" http://news.example/rain\n"));
		headline.setTargetFrame(IBMUrlLink.SELF);
		MouseEvent press = new MouseEvent(headline, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false);
		headline.currentHeadlineIndex = 1;
		// With index 1 the press opens the rain URL; with index 0 the press adds nothing, so the
		// log holds one entry.
		headline.mousePressed(press);
		headline.currentHeadlineIndex = 0;
		headline.mousePressed(press);
		assertEquals("[http://news.example/rain _self]", host.log.toString());
	}

	@Test(timeout = 60000)
	public void aRolloverShowsItsStatesAndFiresItsAction() throws Exception {
		IBMRollover rollover = add(new IBMRollover(), 0, 0, 20, 20);
		Vector<String> actions = new Vector<String>();
		rollover.addActionListener(e -> actions.add(e.getActionCommand()));
		rollover.setName("go");
		MouseEvent entered = new MouseEvent(rollover, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false);
		// Entering shows the rollover state, pressing the pressed state, releasing goes back to
		// rollover and fires one action whose command is the name.
		rollover.mouseEntered(entered);
		assertEquals(IBMRollover.ROLLOVER_STATE, rollover.getState());
		rollover.mousePressed(new MouseEvent(rollover, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
		assertEquals(IBMRollover.PRESSED_STATE, rollover.getState());
		rollover.mouseReleased(new MouseEvent(rollover, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
		assertEquals(IBMRollover.ROLLOVER_STATE, rollover.getState());
		assertEquals("[go]", actions.toString());
		rollover.setDisabledPicture(gif("off.gif", 10, 10, Color.gray));
		// Once disabled, entering leaves the rollover in its normal state.
		rollover.setEnabled(false);
		rollover.mouseEntered(entered);
		assertEquals(IBMRollover.NORMAL_STATE, rollover.getState());

		// painted before it has a size, as a database form's buttons are, it paints nothing
		IBMRollover unsized = add(new IBMRollover(), 0, 0, 0, 0);
		// The paint at zero size must complete without an exception.
		ComposerFixture.edt(() -> unsized.update(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics()));
	}

	@Test(timeout = 60000)
	public void aTeletypeTypesTheLinesOfItsSourceForItsLoopCount() throws Exception {
		// with refreshing on (a minute), the first pass starts at the first line too
		for (int refreshTime = 0; refreshTime <= 1; refreshTime++) {
			IBMTeletype teletype = add(new IBMTeletype(), 0, 0, 300, 120);
			teletype.setTextSource(file("wire.txt", "First line\nSecond line\n"));
			teletype.setTypingSpeed(-25);
			teletype.setLoopCount(1);
			teletype.setRefreshTime(refreshTime);
			teletype.start();
			// The teletype's timer thread ends after its one loop; the check reads the lines it
			// typed.
			waitFor(() -> !teletype.timer.isAlive());
			String lines = "";
			for (int i = 0; i < teletype.numberOfLines; i++)
				lines += "[" + teletype.line[i].trim() + "]";
			// Only the end is checked, since lines above the two typed ones may be blank.
			assertTrue(refreshTime + " " + lines, lines.endsWith("[First line][Second line]"));
		}
	}

	@Test(timeout = 60000)
	public void aTeletypeMadeTallerWhileRunningTypesIntoAllItsLines() throws Exception {
		IBMTeletype teletype = add(new IBMTeletype(), 0, 0, 300, 100);
		teletype.setTextSource(file("wire2.txt", "First line\nSecond line\n"));
		teletype.setLoopCount(1);
		teletype.start();
		waitFor(() -> teletype.loopCtr > 0);
		// The height grows from 100 to 400 while the teletype types.
		ComposerFixture.edt(() -> teletype.setSize(300, 400));
		waitFor(() -> !teletype.timer.isAlive());
		// The last two lines of the taller teletype hold the text, so the new lines were typed
		// into too.
		assertEquals("First line", teletype.line[teletype.numberOfLines - 2].trim());
		assertEquals("Second line", teletype.line[teletype.numberOfLines - 1].trim());
	}

	@Test(timeout = 60000)
	public void anAudioPartPlaysLoopsAndStopsItsClipAndPlaysAStreamWithoutFailing() throws Exception {
		host.log.clear();
		IBMAudio audio = add(new IBMAudio(), 0, 0, 0, 0);
		File wav = new File(dir, "beep.wav");
		// 8000 Hz, 8-bit, mono, signed, little-endian; 800 zero bytes are one tenth of a second of
		// silence.
		AudioFormat format = new AudioFormat(8000, 8, 1, true, false);
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[800]), format, 800), AudioFileFormat.Type.WAVE, wav);
		audio.setSound(new IBMFileName(wav.getPath()));
		// autoStart plays, play with looping on loops, autoStop stops: the three log entries in
		// that order.
		audio.autoStart(null);
		audio.setLoop(true);
		audio.play();
		audio.autoStop(null);
		// The same replacement on both sides lets the comparison ignore one slash after "file:".
		String url = wav.toURI().toURL().toString().replace("file:/", "file:");
		assertEquals("[play " + url + ", loop " + url + ", stop " + url + "]", host.log.toString().replace("file:/", "file:"));
		// no clip for a .au: the sun.audio stand-in plays it (nothing when there is no sound line),
		// looped: the sound the player reads never ends
		File au = new File(dir, "beep.au");
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[800]), format, 800), AudioFileFormat.Type.AU, au);
		IBMAudio stream = new IBMAudio();
		stream.setSound(new IBMFileName(au.getPath()));
		stream.setLoop(true);
		stream.play();
		int read = 0;
		// Reads in 500-byte chunks until 3000 bytes or the stream ends; the .au holds only 800
		// sound bytes, so reaching 3000 shows the loop starts it again.
		for (int n; read < 3000 && (n = stream.audioStream.read(new byte[500], 0, 500)) > 0; read += n)
			;
		assertTrue(read >= 3000);
		// Stops the looping stream so it does not go on after the test.
		stream.stop();
	}
}
