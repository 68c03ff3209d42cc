package ibm.appauthor;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;

public class IBMColorPalette extends Canvas implements MouseListener, MouseMotionListener {
    
    // Grid Selection grid
    private static final int ROWS = 6;
    private static final int COLS = ROWS * ROWS;
    private static final int CELL_WIDTH = 8;
    private static final int CELL_HEIGHT = 20;
    private static final int WIDTH = COLS * CELL_WIDTH;
    private static final int HEIGHT = ROWS * CELL_HEIGHT;
    
    // Color values
    private static final int MAX_COLOR_VALUE = 255;
    private static final int DECR_COLOR_VALUE = 51;
    private static final int NUM_COLOR_VALUES = ROWS;

    // field inset relative to canvas
    private static final int FIELD_INSET = 2;

    // message ids for palette -> editor event
    public static final int COLOR_PALETTE_NEW_COLOR_SELECTED = 0xacc200;

    // for painting, number of rects per type (white, black)
    private static final int NUM_WHITE_HIGHLIGHT_RECTS = 2;

    // Generic valid/invalid constant
    private static final int INVALID = -1;
    
    // Items needed to create image
    private IBMColorEditor editor;
    private Image webPaletteImage;

    // Item for selection
    private int currentColumn;
    private int currentRow;
    private int oldColumn;
    private int oldRow;
    
    private int display;
    
    private static final int WEB_PALETTE  = 3501;
    private static final int RGB = 3502;
    
    // Variables needed for RGB display
    private static final int SLIDER_BAND_MARGIN = 8;    // Width around triangle pointer
    private static final int SLIDER_BAND_HEIGHT = 2;
    private static final int SLIDER_WIDTH = 32;
    private static final int CROSSHAIR_SIZE = 3;        // Length of crosshair arms 
    private int diameter;
    private int radius;
    private float hue;                                  // Between 0 and 1
    private float sat;                                  // Between 0 and 1
    private int wheelOffsetX;
    private int sliderOffsetX;
    private int sliderOffsetY;
    private int sliderPointerPositionY;                 // Y position of triangles
    private int sliderHeight;
    private static Image wheelImage;
    private Point CrosshairPt;                          // Current color location on the canvas
    private Color backgroundColor;                      // Obtained from the parent in addNotify
    
    public static String copyright() {
        return "Copyright 1996,1997 Example Vendor Inc.";
    }

    public IBMColorPalette(IBMColorEditor editor, Color initColor) {
        IBMAssert.assert_(editor != null);
        this.editor = editor;
        
        // Step 1: Load the Web Palette image
        webPaletteImage = IBMBeanSupport.getImage(IBMBeanSupport.colorpal, this);
        if (webPaletteImage != null) checkImage(webPaletteImage, this);
        setCurrentColRow(initColor);
        display = WEB_PALETTE;

        // Step 2: Load the color wheel image (which is a square image)
        diameter = getPreferredSize().height;
        hue = 1f;
        sat = 0;
        
        // Only load wheel image once
        if (wheelImage == null) {
       	    wheelImage = IBMBeanSupport.getImage(IBMBeanSupport.cwheel, this);
       	    makePixelsTransparentOnColorWheel();
        }
        if (wheelImage != null) {
            checkImage(wheelImage, this);
            diameter = wheelImage.getWidth(this);
        }
        radius = diameter/2;
        
        // Step 3: Calculate some positioning variables needed for mouse processing
        sliderHeight = getPreferredSize().height - 2*SLIDER_BAND_MARGIN;
        wheelOffsetX = (getPreferredSize().width/2) - (radius + 2*SLIDER_BAND_MARGIN + 12);
        sliderOffsetX = wheelOffsetX + diameter + 25;
        sliderOffsetY = SLIDER_BAND_MARGIN;	
        sliderPointerPositionY = sliderOffsetY;
        CrosshairPt = new Point(wheelOffsetX + radius, wheelOffsetX + radius);
        
        // Finally, add mouse listeners at end
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
    }

    // True when every color component is a multiple of DECR_COLOR_VALUE
    public static boolean isColorOnWebPalette(Color c) {
        if(c.getRed() % DECR_COLOR_VALUE == 0 &&
           c.getGreen() % DECR_COLOR_VALUE == 0 && 
           c.getBlue() % DECR_COLOR_VALUE == 0) 
               return true;
        return false;
    }
    
    // Called once when the shared wheel image is first loaded; makes the pixels
    // outside the wheel's circle completely transparent
    private void makePixelsTransparentOnColorWheel() {
    	int w = wheelImage.getWidth(this);
    	int h = wheelImage.getHeight(this);
   		int pixelData[] = new int[w * h];
   		PixelGrabber pg = new PixelGrabber(wheelImage, 0, 0, w, h, pixelData, 0, w);
    	try {
    	    // Grab pixels and make ones whose distance from center is >= w/2 completely transparent
      		if (pg.grabPixels()) {
      			int center = w/2;
      			for (int i = 0; i < h; i++) {
      				for (int j = 0; j < w; j++) {
      					int dy = i - center;
      					int dx = j - center;
      					float d = (float)Math.sqrt(dy*dy + dx*dx);  // d is actual distance from pixel to center
      					if ((int)d >= center) pixelData[i*h + j] = pixelData[i*h + j] & 0x00ffffff;  // Make transparent
      				}
      			}
      			// Create image with transparent pixels
      			wheelImage = createImage(new MemoryImageSource(w, h, pixelData, 0, w));
      		}
      	} catch(Exception e) {} 
    }
    
    // Load default background color when added to a parent
    public void addNotify() {
        super.addNotify();
        backgroundColor = getParent().getBackground();
    }
    
    // Don't call canvas's update() because we want to minimize flicker...
    public void update(Graphics g) {
        paint(g);
    }
    
    // Paint a different image depending on the currently selected palette
	public void paint(Graphics g) {
	    if (display == WEB_PALETTE) {
    		g.drawImage(webPaletteImage, 0, 0, this);
    		oldColumn = INVALID;
    		oldRow = INVALID;
    		// Paint cell highlights when re-activating this panel (for default color selection)
    		paintCellHighlight(g);
	    } else { // RGB 
    		g.drawImage(wheelImage, wheelOffsetX, 0, this);		
    		paintCrosshair(g);
    		paintSliderColorBands(g);   // Paint slider bands.
    		paintSliderTrianglePointers(g); // Paint triangles.
	    }
	}
	
    // Stop receiving updates once an image is complete; image updates never trigger a repaint
	public boolean imageUpdate(Image img,int infoflags,int x,int y,int w,int h) {
		if ((infoflags & ALLBITS) != 0) {
			return false;
		} 
		return true;
	}

    // Color Palette needs to be large enough to accommodate open grid of web colors
    // plus the borders around the grid
    public Dimension getPreferredSize() {
    	return new Dimension(WIDTH + 6, HEIGHT + 6);
    }

	public Dimension getMinimumSize() {
    	return getPreferredSize();
	}
   
    public void mouseReleased(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        
   	    if (display == RGB && (y >= 0 && y < getPreferredSize().height)) {
		    if (x >= wheelOffsetX && x < (wheelOffsetX + diameter)) {	
		      	updateSliderColor(getRGBSelectedColor(1)); 
		   	}
	   	}
	}
	
	public void mousePressed(MouseEvent e) {
	    // Do the same processing on click or drag
        mouseDragged(e);
	}
	
	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        
        if (display == WEB_PALETTE) {
        	handleWebPaletteMouse(x, y);
        } else {
        	handleRGBMouse(x, y);
        }
	}
	
	public void mouseMoved(MouseEvent e) {
    }
    
    // Handle mouse clicks and drags for standard web palette
    private void handleWebPaletteMouse(int x, int y) {
        if (x >= FIELD_INSET && x < WIDTH + FIELD_INSET &&
            y >= FIELD_INSET && y < HEIGHT + FIELD_INSET) {
               
            // First the grid - you've clicked on the grid, and changed selected color:
            // do all processing here 
            setCurrentlySelectedColRow(x - FIELD_INSET, y - FIELD_INSET);
            Color selectedColor = getColorFromColRow(currentColumn, currentRow);
       	    updateHighlightCell();
    	    editor.newColorSelected(selectedColor);
        }
    }
    
    // Handle mouse clicks and drags for custom color wheel
	private void handleRGBMouse(int x, int y) {
		// Only react within the canvas height
		if (y >= 0 && y < getPreferredSize().height) {
			// If inside circle, update crosshair
			if (x >= wheelOffsetX && x < (wheelOffsetX + diameter)) {
				int currX = x - wheelOffsetX - radius;
				int currY = y - radius;
				double relR = Math.sqrt(currX*currX + currY*currY);
				
				if (relR < radius) {
					// Erase old crosshair position
					Graphics g = getGraphics();
					g.clearRect(CrosshairPt.x - CROSSHAIR_SIZE - 1, CrosshairPt.y - CROSSHAIR_SIZE - 1, 2*CROSSHAIR_SIZE + 2, 2*CROSSHAIR_SIZE + 2);
					g.dispose();
					repaint(CrosshairPt.x - CROSSHAIR_SIZE - 1, CrosshairPt.y - CROSSHAIR_SIZE - 1, 2*CROSSHAIR_SIZE + 2, 2*CROSSHAIR_SIZE + 2);
					CrosshairPt.x = x;
					CrosshairPt.y = y;
					// Draw new crosshair position and update slider
					repaint(CrosshairPt.x - CROSSHAIR_SIZE - 1, CrosshairPt.y - CROSSHAIR_SIZE - 1, 2*CROSSHAIR_SIZE + 2, 2*CROSSHAIR_SIZE + 2);
					editor.newColorSelected(getRGBSelectedColor(getBrightness()));
				}
			} else if (x >= sliderOffsetX && x < (sliderOffsetX + SLIDER_WIDTH)) {
				// Erase old triangle pointers
				paintSliderTrianglePointers();  // sets to XOR mode, so erases triangles above
				// Update y
				if (y < sliderOffsetY) {
					sliderPointerPositionY = sliderOffsetY;
				} else if (y > sliderOffsetY + sliderHeight) {
					sliderPointerPositionY = sliderOffsetY + sliderHeight;
				} else {
					sliderPointerPositionY = y;
				}
				paintSliderTrianglePointers();
				Color color = new Color(convertPointToRGB(CrosshairPt.x - wheelOffsetX, CrosshairPt.y, radius, getBrightness()));
				editor.newColorSelected(color);
			}
		}
	}
		
	////////////////////////////////////////////////////////////////
	//
	// Web Palette methods
	//
	////////////////////////////////////////////////////////////////
	
    private void setCurrentlySelectedColRow(int x, int y) {
    	oldColumn = currentColumn;
    	oldRow = currentRow;
    	currentColumn = x/CELL_WIDTH;
    	currentRow = y/CELL_HEIGHT;
    }
    
    // Given a row and column index, return the color selected on the web palette
    private Color getColorFromColRow(int currColumn, int currRow) {
		// for the web palette: when rows down, decrement on the whole
		// for columns to right, decrement on color then on whole
		int red = MAX_COLOR_VALUE - currRow*DECR_COLOR_VALUE;
		int green = MAX_COLOR_VALUE - (currColumn/ROWS) * DECR_COLOR_VALUE;
		int blue = MAX_COLOR_VALUE - (currColumn % ROWS) * DECR_COLOR_VALUE;
		return new Color(red, green, blue);
    }
   
    // Given current selected color, create row and column indices for highlight
    private Point getColRowFromColor(Color currColor) {
		// for the web palette: when rows down, decrement on the whole
		// for columns to right, decrement on color then on whole
		int currColumn = INVALID;
		int currRow = INVALID;
		if(currColor.getRed() % DECR_COLOR_VALUE == 0 &&
		   currColor.getGreen() % DECR_COLOR_VALUE == 0 && 
		   currColor.getBlue() % DECR_COLOR_VALUE == 0) {
			currRow = (MAX_COLOR_VALUE - currColor.getRed())/DECR_COLOR_VALUE;
			currColumn = ((MAX_COLOR_VALUE - currColor.getGreen())/DECR_COLOR_VALUE) * ROWS   +
				         (MAX_COLOR_VALUE - currColor.getBlue())/DECR_COLOR_VALUE;
		}
		return new Point(currColumn,currRow);
    }
    
	// Update color selection and highlight box
    private void updateHighlightCell() {
        Graphics g = getGraphics();
        if (g != null) {
            paintCellHighlight(g);
            g.dispose();
            g = null;
        }
    }
    
    // Rather than draw filled and empty rects in two calls each (XOR mode's a pain), always
    // draw two rects: old selection first and new selection second.
    private void paintCellHighlight(Graphics g) {
    	if (oldColumn != INVALID) {
            paintRects(g, ((oldColumn) * CELL_WIDTH) + FIELD_INSET + 1, 
                          ((oldRow) * CELL_HEIGHT) + FIELD_INSET + 1,
                          CELL_WIDTH - 2, 
                          CELL_HEIGHT - 2, 
                          getColorFromColRow(oldColumn,oldRow));
 		}
    	// Draw new selection
        if (currentColumn != INVALID) {
            paintRects(g, ((currentColumn) * CELL_WIDTH) + FIELD_INSET + 1, 
                          ((currentRow) * CELL_HEIGHT) + FIELD_INSET + 1,
                          CELL_WIDTH - 2, 
                          CELL_HEIGHT - 2, 
                          getColorFromColRow(currentColumn, currentRow));
    	}
    }
 
    private void paintRects(Graphics g, int x, int y, int width, int height, Color c) {
        g.setXORMode(Color.white);
 		g.setColor(c);
        // draw nested rect outlines
        for (int i=0; i<NUM_WHITE_HIGHLIGHT_RECTS;i++) {
            drawXORRect(g, x++, y++, width, height);
            width -= 2;  // shrink as we "spiral down"
            height -= 2;
        }
        g.setXORMode(Color.black);
        drawXORRect(g, x, y, width, height);
    }
   
    private void drawXORRect(Graphics g, int x, int y, int width, int height) {
        g.drawLine(x, y,  x + width, y);
        g.drawLine(x, y + 1, x, y + height);
        g.drawLine(x + 1, y + height, x + width, y + height);
        g.drawLine(x + width, y + 1, x + width, y + height - 1);
    }
  
    ////////////////////////////////////////////////////////////////
    //
    // Public methods to handle switching between displays
    //
    ////////////////////////////////////////////////////////////////

    // In addition to loading new panel, load defaults for RGB display.
    // Contortions are necessary to update panel after switching to RGB display
    // because update(graphics) always invokes paint().
    public void switchToRGB(Color newColor) {		
		display = RGB;
		oldColumn = currentColumn;
		oldRow = currentRow;
		currentColumn = INVALID;
		updateHighlightCell();
		CrosshairPt = convertColorToPointOnWheel(newColor);
		updateSliderColor(newColor);
		Graphics g = getGraphics();
		if (g != null) {
            super.update(g);
            g.dispose();
            g = null;
        }
    }
    
    // Return to first panel with web palette
    public void switchToWebPalette(Color newColor) {
        display = WEB_PALETTE;
      	setCurrentColRow(newColor);
        Graphics g = getGraphics();
        if (g != null) {
            super.update(g);
            g.dispose();
            g = null;
        }
    }
    
    private void setCurrentColRow(Color color) {
        Point p = getColRowFromColor(color);
   	    currentColumn = p.x;
        currentRow = p.y;
   	    oldColumn = INVALID;
    }
	
	////////////////////////////////////////////////////////////////
	//
	// Methods for RGB color wheel
	//
	////////////////////////////////////////////////////////////////
	
    // Finds the color a given point is over the color wheel image
	private int convertPointToRGB(int x, int y, int radius, float brightness) {	
		double angle = 0;
		float saturation;
		float hueVal;
		// Set origin in center of wheel (which is radius, radius)
		int centerX = x - radius;  
		int centerY = y - radius;
		float centerR = (float)Math.sqrt(centerX*centerX + centerY*centerY);
		
		// Points outside the wheel take the background color.
		if ((int)centerR >= radius) return backgroundColor.getRGB();
		
		if (centerX == 0) {
			angle = (centerY > 0) ? Math.PI/2 : 3*(Math.PI/2);
		} else {
			angle = Math.atan(Math.abs((float)centerY/(float)centerX));
    		if (centerX < 0) {									  	    // left half
				angle = (centerY > 0) ? Math.PI - angle : Math.PI + angle;  // 7 or 11 o'clock position
    		} else if (centerY < 0) {						    	        // if 1 o'clock position
				angle = 2*Math.PI - angle;
			}
		}
		hueVal = (float)(angle/(2*Math.PI));
		saturation = centerR/(float)radius;
		
		// Finally, calculate hex value of current RGB value and return
		return Color.HSBtoRGB(hueVal, saturation, brightness);	
	}
	
	// Finds the corresponding point on the color wheel for a given color 
	private Point convertColorToPointOnWheel(Color currentColor) {
	   Point p = new Point(0,0);
	   double angle = 0;
	   float[] hsbvals = new float[3];
	   
	   Color.RGBtoHSB(currentColor.getRed(), currentColor.getGreen(), currentColor.getBlue(), hsbvals);
	   float colorHue = hsbvals[0];
	   float r = hsbvals[1] * radius;	// Distance from center scales with saturation
	   setBrightness(hsbvals[2]);		// Set location of triangle pointers
	   
	   // Special cases - don't want to do sin, cos, or tan
	   if (colorHue == .25) {
	   	  p.x = 0;
	   	  p.y = (int)r;
	   } else if (colorHue == .75) {
	   	  p.x = 0;
	   	  p.y = -(int)r;
	   } else {
	   	  angle = colorHue * 2 * Math.PI;
	   	  p.x = (int)(r * Math.cos(angle));
	   	  p.y = (int)(r * Math.sin(angle));
	   }
	   p.x += radius + wheelOffsetX;  
	   p.y += radius;				  
	   return p;
	}

	// Paint bands for value slider based on color only.
	private void paintSliderColorBands(Graphics g) {	
		int offset = 0;
		float sliderHeightFloat = sliderHeight;
	
		while(offset < sliderHeightFloat) {
			g.setColor(new Color(Color.HSBtoRGB(hue, sat, (sliderHeightFloat - (float)offset)/ sliderHeightFloat)));
		   	g.fillRect(sliderOffsetX + SLIDER_BAND_MARGIN, (int)offset + sliderOffsetY, SLIDER_WIDTH/2, SLIDER_BAND_HEIGHT);
		   	offset += 2;
		}
	}
	
	private void paintSliderTrianglePointers() {
        Graphics g = getGraphics();
        if (g != null) {
            paintSliderTrianglePointers(g);
            g.dispose();
            g = null;
        }
    }
    
	// Paint triangle pointers to value slider band colors.
	// Method can either draw or erase triangles by using XOR mode.
	private void paintSliderTrianglePointers(Graphics g) {
		
	    g.setXORMode(Color.black);
        g.setColor(backgroundColor);
	    int x[] = new int[3];
	    int y[] = new int[3];
	    y[0] = sliderPointerPositionY - SLIDER_BAND_MARGIN + 1;
	    x[0] = sliderOffsetX;
	    y[1] = sliderPointerPositionY + SLIDER_BAND_MARGIN - 1; 
	    x[1] = sliderOffsetX;
	    y[2] = sliderPointerPositionY;
	    x[2] = sliderOffsetX + SLIDER_BAND_MARGIN - 1;
	    g.fillPolygon(x, y, 3);
	    x[0] = sliderOffsetX + SLIDER_WIDTH;
	    x[1] = sliderOffsetX + SLIDER_WIDTH;
	    x[2] = sliderOffsetX + SLIDER_WIDTH - SLIDER_BAND_MARGIN + 1;
	    g.fillPolygon(x, y, 3);
	} 
		
	private void paintCrosshair(Graphics g) {
		g.setColor(Color.black);
		g.drawLine(CrosshairPt.x - CROSSHAIR_SIZE, CrosshairPt.y, CrosshairPt.x + CROSSHAIR_SIZE, CrosshairPt.y);
		g.drawLine(CrosshairPt.x, CrosshairPt.y - CROSSHAIR_SIZE, CrosshairPt.x, CrosshairPt.y + CROSSHAIR_SIZE);
	}
	
	private void updateSliderColor(Color currentColor) {
		Color.RGBtoHSB(currentColor.getRed(), currentColor.getGreen(), currentColor.getBlue(), hsb);
		hue = hsb[0];
	    sat = hsb[1];
	   
		Graphics g = getGraphics();
    	if (g != null) {
    		paintSliderColorBands(g);
        	g.dispose();
        	g = null;
    	} 
	}
    
	float hsb[] = new float[3];
	 
	private float getBrightness() {
		return ((float)sliderHeight - (float)(sliderPointerPositionY - sliderOffsetY))/(float)sliderHeight;
	}
	 
	private void setBrightness(float brightness) {
		paintSliderTrianglePointers();
	 	sliderPointerPositionY = (int)(sliderHeight - brightness*(float)sliderHeight);
	 	sliderPointerPositionY += sliderOffsetY;
	 	paintSliderTrianglePointers();
	}
	
	private Color getRGBSelectedColor(float brightness) {
		return new Color(convertPointToRGB(CrosshairPt.x - wheelOffsetX, CrosshairPt.y, radius, brightness));
	}
}
