package ibm.appauthor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.MessageFormat;
import java.util.Vector;

public class IBMAboutDialog extends IBMDialog implements MouseListener, MouseMotionListener {
	// positions for the splash text
	public static final int STARTING_X = 476;
	/**
	 * Every text line ends at STARTING_X because each x is STARTING_X minus the string width;
	 * these y values are baselines for the release line and the multimedia heading.
	 */
	public static final int RELEASE_Y = 210;
	public static final int MULTIMEDIA_Y = 160;
	// for the "Easter eggs"
	public static final int EE_BUTTONS_Y = 39;
	/**
	 * loadEEButtons clips its button drawing to this rectangle, which sits over the hotspot
	 * polygons (x 0..280, y 55..258).
	 */
	public static final int EE_BUTTONS_W = 279;
	public static final int EE_BUTTONS_H = 219;

	public static final int FORJAVA_X = STARTING_X;
	public static final int FORJAVA_Y = 124;

	/**
	 * Static, so CreateAboutDlg can hand back the open dialog instead of building a second one;
	 * ok() resets both.
	 */
	private static boolean dialogInUse = false;
	private static IBMAboutDialog aboutDialog = null;	
	private Image theImage;
	private IBMImage img;
	private Dimension d = new Dimension();
	private IBMAudio audio;
	
	private static final int numOfButtons = 4;
	
	/**
	 * Holds the polygons in the order purple, red, yellow, green; the polygon at index i yields
	 * trick code i+1 from checkForSecretHotspot.
	 */
	private static Vector hotspots = new Vector(numOfButtons);
	private Image[] ee_buttons;
	/**
	 * Trick codes are hotspot index plus one, and 0 means the point hit no hotspot.
	 */
	private static final int purpleTrick = 1;
	private static final int redTrick = 2;
	private static final int yellowTrick = 3;
	private static final int greenTrick = 4;
	/**
	 * Code last passed to loadEEButtons, so nothing is repainted while the pointer stays in the
	 * same region.
	 */
	private int lastTrick = -1;
	
	private Image[] ee_faces;
	private Image ee_lotus;

	/**
	 * Draw positions for the 13 face images in showHeads, paired by index.
	 */
	private int[] facesX = {50,150,200,375,430,270,290,230,300,80,220,170,380};
	private int[] facesY = {50,150,25,200,150,20,250,160,80,95,270,200,50};

	public static String copyright () {
		return "Copyright 1996,1997 Example Corp.";
	}
	/**
	 * Builds, centers and shows a dialog only when none is open; otherwise returns the existing
	 * one without showing it again.
	 */
	public static IBMAboutDialog CreateAboutDlg() {
		if (!dialogInUse) {
			dialogInUse = true;
			IBMAboutDialog tmp = new IBMAboutDialog();
			if (tmp!=null) {
				aboutDialog = tmp;
				tmp.initialize();
				IBMBeanSupport.centerWindow(tmp);
				tmp.setVisible(true);
			}
		} else {
			// already open, so hand back the existing dialog
		}
		return aboutDialog;
	}

	public IBMAboutDialog () {
		super(IBMBeanSupport.getString(IBMStrings.AboutDialogTitle),true);
		// need an image from somewhere
		theImage = IBMUtil.getImage(IBMGlobals.splash);
		// lay it down
		IBMPositionLayout layout = new IBMPositionLayout();
		setLayout(layout);
		IBMPositionConstraints constraints = new IBMPositionConstraints();
		img = new IBMImage(theImage);

		constraints.x = 0;
		constraints.y = 0;
		constraints.width = -1;
		constraints.height = -1;
		layout.setConstraints(img,constraints);
		add(img);
		img.addMouseListener(this);
		img.addMouseMotionListener(this);

		// size it
		d.width = theImage.getWidth(this);
		d.height = theImage.getHeight(this);
		// Image.getWidth and getHeight return -1 while the image is still loading, so the size is
		// set only once both are known.
		if (d.width > -1 && d.height > -1)
			setSize(d);

		// work the hotspots
		// purple
		hotspots.addElement(new Polygon(new int[] {24,120,129,14,24},
										new int[] {55,79,135,114,55},
										5));
		// red
		hotspots.addElement(new Polygon(new int[] {121,210,235,130,121},
										new int[] {80,98,160,135,80},
										5));
		// yellow
		hotspots.addElement(new Polygon(new int[] {15,130,144,0,15},
										new int[] {115,136,240,215,115},
										5));
		// green
		hotspots.addElement(new Polygon(new int[] {131,236,280,145,131},
										new int[] {137,161,258,240,137},
										5));
		// With lastTrick already -1, neither drawing branch runs, so this call only loads the four
		// button images.
		loadEEButtons(-1);
	}
	/**
	 * createImage needs a peer, so the offscreen copy is built after super.addNotify; the splash
	 * and text are composed there once and handed to img.
	 */
	public void addNotify() {
		super.addNotify();
		Image baseImage = createImage(theImage.getWidth(this),theImage.getHeight(this));
		Graphics g = baseImage.getGraphics();
		g.drawImage(theImage,0,0,this);
		paintReleaseString(g);
		g.dispose();
		img.setBitmap(baseImage);
	}
	/**
	 * Point sizes come from string resources parsed as integers, so a non-numeric value throws
	 * NumberFormatException. Text is right-aligned: a string 200 pixels wide starts at x 276.
	 */
	public static void paintReleaseString(Graphics g) {
		g.setColor(Color.black);
		int tmp = Integer.parseInt(IBMBeanSupport.getString(IBMStrings.AboutLargeFont));
		Font f = IBMRuntime.getClosestFont(IBMRuntime.DefaultFont,Font.BOLD,tmp);
		g.setFont(f);
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(f);
		int lineHeight = fm.getHeight();

		String subTitle = IBMBeanSupport.getString(IBMStrings.ProductSubTitle);
		g.drawString(subTitle,STARTING_X-fm.stringWidth(subTitle),FORJAVA_Y);

		tmp = Integer.parseInt(IBMBeanSupport.getString(IBMStrings.AboutMediumFont));
		f = IBMRuntime.getClosestFont(IBMRuntime.DefaultFont,f.BOLD,tmp);
		g.setFont(f);
		fm = Toolkit.getDefaultToolkit().getFontMetrics(f);
		lineHeight = fm.getHeight();
		String createMultimedia = IBMBeanSupport.getString(IBMStrings.CreateMultimedia);
		int thisX = STARTING_X - fm.stringWidth(createMultimedia);
		int thisY = MULTIMEDIA_Y;
		g.drawString(createMultimedia,thisX,thisY);
		String appletsMinutes = IBMBeanSupport.getString(IBMStrings.AppletsInMinutes);
		thisX = STARTING_X - fm.stringWidth(appletsMinutes);
		thisY += lineHeight;
		g.drawString(appletsMinutes,thisX,thisY);

		tmp = Integer.parseInt(IBMBeanSupport.getString(IBMStrings.AboutSmallFont));
		f = IBMRuntime.getClosestFont(IBMRuntime.DefaultFont,f.BOLD,tmp);
		g.setFont(f);
		fm = Toolkit.getDefaultToolkit().getFontMetrics(f);
		lineHeight = fm.getHeight();

		// Formats the version as major.minor.patch, e.g. 1, 2 and 0 give "1.2.0", and passes it as
		// argument {0} to the localized ReleaseNumber pattern.
		Object[] releaseArgs = { MessageFormat.format("{0,number,integer}.{1,number,integer}.{2,number,integer}", new Object[] {new Integer(IBMGlobals.majorVersion),new Integer(IBMGlobals.minorVersion),new Integer(IBMVersion.patchVersion)}) };
		String  releaseNumber = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.ReleaseNumber),releaseArgs);
		thisX = STARTING_X - fm.stringWidth(releaseNumber);
		thisY = RELEASE_Y;
		g.drawString(releaseNumber,thisX,thisY);

		tmp = Integer.parseInt(IBMBeanSupport.getString(IBMStrings.AboutTinyFont));
		int style = Font.PLAIN;
		if (tmp < 10)
			style = Font.BOLD;
		f = IBMRuntime.getClosestFont(IBMRuntime.DefaultFont,style,tmp);
		g.setFont(f);
		fm = Toolkit.getDefaultToolkit().getFontMetrics(f);
		lineHeight = fm.getHeight();
		
		String copyrightLotus = IBMBeanSupport.getString(IBMStrings.CopyrightLotus);
		thisX = STARTING_X - fm.stringWidth(copyrightLotus);
		// The legal lines continue downward from RELEASE_Y, one tiny-font line height apart.
		thisY += lineHeight;
		g.drawString(copyrightLotus,thisX,thisY);

		String copyrightIBM = IBMBeanSupport.getString(IBMStrings.CopyrightIBM);
		thisX = STARTING_X - fm.stringWidth(copyrightIBM);
		thisY += lineHeight;
		g.drawString(copyrightIBM,thisX,thisY);

		String allRights = IBMBeanSupport.getString(IBMStrings.AllRights);
		thisX = STARTING_X - fm.stringWidth(allRights);
		thisY += lineHeight;
		g.drawString(allRights,thisX,thisY);

		// Adds half a line of extra gap before the notices; with a 12-pixel line height the next
		// baseline lands 18 pixels lower.
		thisY += lineHeight/2;
		String subjectTo = IBMBeanSupport.getString(IBMStrings.SubjectTo);
		thisX = STARTING_X - fm.stringWidth(subjectTo);
		thisY += lineHeight;
		g.drawString(subjectTo,thisX,thisY);

		String government = IBMBeanSupport.getString(IBMStrings.Government);
		thisX = STARTING_X - fm.stringWidth(government);
		thisY += lineHeight;
		g.drawString(government,thisX,thisY);

		String lotus = IBMBeanSupport.getString(IBMStrings.LotusTrademark);
		thisX = STARTING_X - fm.stringWidth(lotus);
		thisY += lineHeight;
		g.drawString(lotus,thisX,thisY);

		String java = IBMBeanSupport.getString(IBMStrings.JavaTrademark);
		thisX = STARTING_X - fm.stringWidth(java);
		thisY += lineHeight;
		g.drawString(java,thisX,thisY);

		String otherCopyrights = IBMBeanSupport.getString(IBMStrings.OtherCopyright1);
		thisX = STARTING_X - fm.stringWidth(otherCopyrights);
		thisY += lineHeight;
		g.drawString(otherCopyrights,thisX,thisY);
		
		otherCopyrights = IBMBeanSupport.getString(IBMStrings.OtherCopyright2);
		thisX = STARTING_X - fm.stringWidth(otherCopyrights);
		thisY += lineHeight;
		g.drawString(otherCopyrights,thisX,thisY);
		
		otherCopyrights = IBMBeanSupport.getString(IBMStrings.OtherCopyright3);
		thisX = STARTING_X - fm.stringWidth(otherCopyrights);
		thisY += lineHeight;
		g.drawString(otherCopyrights,thisX,thisY);
	}

	/**
	 * Closing the window goes through ok() so the single-instance fields are reset as well.
	 */
	public void windowClosing(WindowEvent e) {
		ok();
	}
	/**
	 * Clears the static fields after the base close, so the next CreateAboutDlg builds a fresh
	 * dialog.
	 */
	protected void ok() {
		super.ok();
		dialogInUse = false;
		aboutDialog = null;
	}

	/**
	 * Flushes the splash, every cached face and button image and the lotus picture, nulling each
	 * reference before the base destroy.
	 */
	void destroy() {
		img.flush();
		if (theImage != null)
			theImage.flush();
		theImage = null;
		if (ee_faces != null) {
			for (int i=0; i < ee_faces.length; i++) {
				if (ee_faces[i] != null)
					ee_faces[i].flush();
				ee_faces[i] = null;
			}
		}
		if (ee_buttons != null) {
			for (int i=0; i < ee_buttons.length; i++) {
				if (ee_buttons[i] != null)
					ee_buttons[i].flush();
				ee_buttons[i] = null;
			}
		}
		if (ee_lotus != null) {
			ee_lotus.flush();
			ee_lotus = null;
		}
		super.destroy();
	}

	/**
	 * A bounding box (x 5..275, y 55..258) skips the polygon tests elsewhere; inside it, the
	 * 1-based index of the first containing polygon is returned, else 0. Example: (50, 90) lies
	 * inside the purple polygon, giving 1.
	 */
	private int checkForSecretHotspot(int x, int y) {
		Polygon pickedOne = null;
		if (x <= 275 && x >= 5) {
			if (y <= 258 && y >= 55) {
				// we're into the hotzone
				for (int i=0; i < hotspots.size(); i++) {
					if (((Polygon)hotspots.elementAt(i)).contains(x,y)) {
						return (i+1);
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Repaints the bare splash without the release text, redraws the subtitle in bold 20, then
	 * lists the names in bold 10 starting at x 290 and MULTIMEDIA_Y. With 24 names, index 12
	 * starts a second column 100 pixels to the right. The credits stay until something repaints
	 * over them.
	 */
	private void drawCredits() {
		String[] devList = {"Avery Stone","Blake Rivers","Casey Fields","Dana Frost",
							"Eden Hale","Finley Moss","Gale Winter","Harper Lane",
							"Indigo Vale","Jordan Reed","Kai Brooks","Logan Pierce","Marlo Quinn",
							"Noel Ashby","Oakley Dunn","Parker Wren","Quincy Hollis",
							"Riley Thorne","Sage Whitlock","Taylor Greer","Umber Cole",
							"Val Hughes","Wren Farley","Yael Norris"};
		Graphics g = img.getGraphics();
		g.drawImage(theImage,0,0,this);
		g.setColor(Color.black);
		
		Font f = IBMRuntime.getClosestFont(IBMRuntime.DefaultFont,Font.BOLD,20);
		g.setFont(f);

		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(f);

		String forJava = IBMBeanSupport.getString(IBMStrings.ProductSubTitle);
		int thisX = STARTING_X - fm.stringWidth(forJava);
		int thisY = FORJAVA_Y;
		g.drawString(forJava,thisX,thisY);

		f = IBMRuntime.getClosestFont(IBMRuntime.DefaultFont,Font.BOLD,10);
		g.setFont(f);
		fm = Toolkit.getDefaultToolkit().getFontMetrics(f);
		int ht = fm.getHeight();
		thisX = 290;
		thisY = MULTIMEDIA_Y;
		for (int i=0; i < devList.length; i++) {
			if (i == devList.length/2) {
				thisX += 100;
				thisY = MULTIMEDIA_Y;
			}
			g.drawString(devList[i],thisX,thisY);
			thisY += ht;
		}

		g.dispose();
	}
	/**
	 * Loads the 13 faces on first use, draws one per second at facesX/facesY, waits three more
	 * seconds and restores the splash. The sleeps run on the thread that delivered the mouse
	 * release, about 16 seconds in total.
	 */
	private void showHeads() {
		// load the faces
		if (ee_faces == null) {
			ee_faces = new Image[13];
			ee_faces[0] = IBMUtil.getImage(IBMGlobals.ee_cj);
			ee_faces[1] = IBMUtil.getImage(IBMGlobals.ee_cp);
			ee_faces[2] = IBMUtil.getImage(IBMGlobals.ee_dk);
			ee_faces[3] = IBMUtil.getImage(IBMGlobals.ee_jb);
			ee_faces[4] = IBMUtil.getImage(IBMGlobals.ee_jp);
			ee_faces[5] = IBMUtil.getImage(IBMGlobals.ee_lb);
			ee_faces[6] = IBMUtil.getImage(IBMGlobals.ee_kl);
			ee_faces[7] = IBMUtil.getImage(IBMGlobals.ee_mh);
			ee_faces[8] = IBMUtil.getImage(IBMGlobals.ee_mk);
			ee_faces[9] = IBMUtil.getImage(IBMGlobals.ee_re);
			ee_faces[10] = IBMUtil.getImage(IBMGlobals.ee_sb);
			ee_faces[11] = IBMUtil.getImage(IBMGlobals.ee_sc);
			ee_faces[12] = IBMUtil.getImage(IBMGlobals.ee_sr);
		}
		Graphics g = img.getGraphics();
		for (int i=0; i < 13; i++) {
			g.drawImage(ee_faces[i],facesX[i],facesY[i],this);
			try {
 				Thread.sleep(1000);    
  			} catch (InterruptedException ex) {    
  			}
		}
		g.dispose();
		try {
			Thread.sleep(3000);
		} catch (InterruptedException ex) {
		}
		resetSplashImage();
	}
	/**
	 * Loads the picture once, draws it at (278, 150), waits five seconds on the calling thread,
	 * then restores the splash.
	 */
	private void showLotusPicture() {
		if (ee_lotus == null) {
			ee_lotus = IBMUtil.getImage(IBMGlobals.ee_yellow);
		}
		Graphics g = img.getGraphics();
		g.drawImage(ee_lotus,278,150,this);
		g.dispose();
		try {
			Thread.sleep(5000);
		} catch (InterruptedException ex) {
		}
		resetSplashImage();
	}
	/**
	 * Creates the audio bean on first use, caching its Class in audioClass and pointing it at a
	 * sound file under toolDirectory and BinDirectory; later calls only replay it.
	 */
	private void makeNoise() {
		if (audio == null) {
			audio = (IBMAudio)IBMUtil.createBeanWithoutRegistering((audioClass == null ? (audioClass = classForName("ibm.appauthor.IBMAudio")) : audioClass).getName());
			audio.setSound(new IBMFileName(IBMGlobals.toolDirectory + File.separator + IBMGlobals.BinDirectory + File.separator + 
								IBMGlobals.openingAboutAudio));
		}
		audio.play();
	}
	/**
	 * which is a trick code from checkForSecretHotspot. A 0 restores the splash over the button
	 * area from y 0 to EE_BUTTONS_Y+EE_BUTTONS_H, unless lastTrick is already 0. A code 1..4 that
	 * differs from lastTrick paints button image which-1 into the button strip. A repeated code
	 * draws nothing.
	 */
	private void loadEEButtons(int which) {
		if (ee_buttons == null) {
			ee_buttons = new Image[numOfButtons];
			ee_buttons[0] = IBMUtil.getImage(IBMGlobals.purple);
			ee_buttons[1] = IBMUtil.getImage(IBMGlobals.red);
			ee_buttons[2] = IBMUtil.getImage(IBMGlobals.yellow);
			ee_buttons[3] = IBMUtil.getImage(IBMGlobals.green);
		}
		if (which == 0 && lastTrick != 0) {
			Graphics g = img.getGraphics();
			g.clipRect(0,0,EE_BUTTONS_W,EE_BUTTONS_Y+EE_BUTTONS_H);
			g.drawImage(theImage,0,0,this);
			g.dispose();
		} else {
			if (which != lastTrick) {
				Graphics g = img.getGraphics();
				g.clipRect(0,EE_BUTTONS_Y,EE_BUTTONS_W,EE_BUTTONS_H);
				g.drawImage(ee_buttons[which-1],0,EE_BUTTONS_Y,this);
				g.dispose();
			}
		}
		lastTrick = which;
	}
	/**
	 * Draws the splash and release text straight onto img, wiping out any effect drawn over it.
	 */
	public void resetSplashImage() {
		Graphics g = img.getGraphics();
		g.drawImage(theImage,0,0,this);
		paintReleaseString(g);
		g.dispose();
	}
	public void mouseClicked(MouseEvent e) {
	}
	public void mousePressed(MouseEvent e) {
	}
	/**
	 * Codes map as purple to credits, red to faces, yellow to picture and green to sound; a
	 * release outside every hotspot closes the dialog.
	 */
	public void mouseReleased(MouseEvent e) {
		int response = checkForSecretHotspot(e.getX(),e.getY());
		if (response == 0) {
			ok();
		} else if (response == purpleTrick) {
			drawCredits();
		} else if (response == greenTrick) {
			makeNoise();
		} else if (response == redTrick) {
			showHeads();
		} else if (response == yellowTrick) {
			showLotusPicture();
		}
	}
	public void mouseExited(MouseEvent e) {
	}
	public void mouseEntered(MouseEvent e) {
	}
	public void mouseDragged(MouseEvent e) {
	}
	/**
	 * Called on every pointer move; the lastTrick check in loadEEButtons keeps this from
	 * repainting unless the region changes.
	 */
	public void mouseMoved(MouseEvent e) {
		loadEEButtons(checkForSecretHotspot(e.getX(),e.getY()));
	}

	static Class audioClass;
	/**
	 * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError, so makeNoise
	 * can resolve the class inline and cache it in audioClass.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
