/*
 * Draws the row or column of tab labels for a notebook along one of four sides, and turns clicks
 * on those labels into page changes. setTabs must run before the first paint, because paint reads
 * tabs, tabsEnabled and boxes. Each paint draws the separator for its side, then draws the tabs
 * from openingIndex on; every draw*Tab method returns the next x or y and stores that tab's hit
 * rectangle in boxes. processMouseEvent reads those rectangles, so clicks are tested against the
 * last paint. The scroll buttons are built on the first paint and shown only when the tabs are
 * scrolled or run past the edge.
 */
package ibm.appauthor;

import java.awt.AWTEvent;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

/** 
 * A panel representing tab labels in an {@link IBMNotebook}
 * @see IBMNotebook
 */
public class IBMNotebookTabSet
       extends    Panel 
       implements ActionListener
{
  
  // The labels for each tab.
  private String[] tabs;
  /**
   * Parallel to tabs: entry i decides whether tab i is drawn engraved and whether a click on it
   * may change the page.
   */
  private boolean[] tabsEnabled;

  // The boxes that enclose each tab, (used to figure out which tab
  // was clicked upon). 
  private Rectangle[] boxes;

  private Panel      pages;  // The panel containing the pages of the notebook. 
  private CardLayout cLayout;// The layout for the pages. 
  private int current;  // The currently selected tab number.
  private int position; // The position of the tabset: 1 north, 2 west, 3 east, 4 south.
  /**
   * Tabs below this index are not drawn and get empty hit boxes, and the scroll buttons move it by
   * one.
   */
  private int openingIndex; // The index of the first tab to draw. 

  /**
   * This panel's own layout, kept so that addScrollButtons can set the scroll panel's constraints
   * and read them back.
   */
  private IBMPositionLayout posLayout;
 
  // True, if the control should draw the scroll buttons (if tabs are
  // about to go off the notebook area). 
  private boolean scrollButtonsNecessary = false;
 
  private IBMRollover scrollDecrementButton;
  private IBMRollover scrollIncrementButton;
  private Panel scrollButtonsPanel;

  /**
   * Set to this panel on a press and cleared on every release, so a release only picks a tab when
   * the press also began here.
   */
  private Component pressOrigin;

  public static String copyright() {
    return "Copyright 1996,1997 IBM Corp.";
  }

  /**
   * Creates a panel for tabs in an {@link ibm.appauthor.IBMNotebook}
   * @see                ibm.appauthor.IBMNotebook
   * @param pages        the pages associated with the tabs
   * @param cLayout      the layout associated with the tabs
   * @param position     the position of the tabs
   */
  public IBMNotebookTabSet(Panel pages, CardLayout cLayout, int position)
  {
    this.pages    = pages;
    this.cLayout  = cLayout;
    this.position = position;
    enableEvents(AWTEvent.MOUSE_EVENT_MASK); 
    setLayout(posLayout = new IBMPositionLayout());
  }

  /**
   * Set the names of the tabs to be displayed, and optionally
   * which tabs are enabled. 
   * @param tabs         the names of the tabs
   * @param tabsEnabled  tabs[i] is enabled when tabsEnabled[i] is true
   */
  public void setTabs(String[] tabs, boolean[] tabsEnabled)
  {
    // The arrays are kept, not copied. tabsEnabled must be at least as long as tabs, because paint
    // indexes both with the same i. Resetting current and openingIndex shows the first tab
    // unscrolled, and boxes stays unfilled until the next paint.
    this.tabs        = tabs;
    this.tabsEnabled = tabsEnabled;
    current          = 0;
    openingIndex     = 0;
    boxes = new Rectangle[this.tabs.length];
  }

  /**
   * The preferred size is the minimum one, so the notebook's layout gets exactly the computed size
   * of the tab strip.
   */
  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }

  /**
   * Enable the tab associated with the given index or menu title
   * @param index   the index of the tab
   * @param enable  enabled when true
   */
  public void enableTab(int index, boolean enable) {
    // An index at or beyond the array's length is ignored, and the change shows only after the
    // next repaint.
    if (index < tabsEnabled.length) {
      tabsEnabled[index] = enable;
    }
  }

  private void addScrollButtons()
  {
    getSize();
    // Builds the two scroll buttons in a panel placed by posLayout. The insets keep a 2-pixel gap
    // on the side that faces the pages, and the west and east cases swap the left and right images
    // for up and down ones.
    IBMPositionConstraints con = new IBMPositionConstraints();
    scrollButtonsPanel = new Panel();
    scrollButtonsPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    scrollDecrementButton = 
      new IBMRollover(IBMUtil.getImage(IBMGlobals.tabscrllft), 
                      null, null,
                      IBMUtil.getImage(IBMGlobals.tabscrllftD),
                      false, 1, null);
    scrollButtonsPanel.add(scrollDecrementButton);
    scrollDecrementButton.addActionListener(this);

    scrollIncrementButton = 
      new IBMRollover(IBMUtil.getImage(IBMGlobals.tabscrlrgt), 
                      null, null,
                      IBMUtil.getImage(IBMGlobals.tabscrlrgtD),
                      false, 1, null);

    scrollButtonsPanel.add(scrollIncrementButton);
    scrollIncrementButton.addActionListener(this);

    switch (position) {
    case 1:
      con.insets = new Insets(0, 0, 2, 0);
      con.anchor = 4;
      break;
    case 2:
      con.insets = new Insets(0, 0, 0, 2);
      con.anchor = 4;
      scrollDecrementButton.normalImage(IBMUtil.getImage(IBMGlobals.tabscrlup));
      scrollDecrementButton.disabledImage(IBMUtil.getImage(IBMGlobals.tabscrlupD));
      scrollIncrementButton.normalImage(IBMUtil.getImage(IBMGlobals.tabscrldwn));
      scrollIncrementButton.disabledImage(IBMUtil.getImage(IBMGlobals.tabscrldwnD));
      break;
    case 3:
      con.insets = new Insets(0, 2, 0, 0);
      con.anchor = 6;
      scrollDecrementButton.normalImage(IBMUtil.getImage(IBMGlobals.tabscrlup));
      scrollDecrementButton.disabledImage(IBMUtil.getImage(IBMGlobals.tabscrlupD));
      scrollIncrementButton.normalImage(IBMUtil.getImage(IBMGlobals.tabscrldwn));
      scrollIncrementButton.disabledImage(IBMUtil.getImage(IBMGlobals.tabscrldwnD));
      break;
    case 4:
      con.insets = new Insets(2, 0, 0, 0);
      con.anchor = 2;
      break;
    }
    
    // The panel starts hidden, and paint makes it visible only when scrolling is needed.
    posLayout.setConstraints(scrollButtonsPanel, con);
    scrollButtonsPanel.setVisible(false);
    add(scrollButtonsPanel);
    // For a vertical tab column the panel is validated so that the button bounds are known. It is
    // then sized one button wide and two buttons tall, so the left-aligned flow can place the
    // second button under the first.
    if (position == 2 ||
        position == 3) {
      scrollButtonsPanel.validate();
      con = (IBMPositionConstraints)
        posLayout.getConstraints(scrollButtonsPanel);
      con.width  = scrollDecrementButton.getBounds().width;
      con.height = scrollDecrementButton.getBounds().height * 2;
      posLayout.setConstraints(scrollButtonsPanel, con);
    }
  }
  
  /**
   * Each click moves the first drawn tab by one and repaints. paint keeps the range in check by
   * disabling decrement at index 0 and increment at the last tab.
   */
  public void actionPerformed(ActionEvent ae) {
    if (ae.getSource() == scrollDecrementButton) {
      openingIndex--;
      repaint();
    }
    else {
      if (ae.getSource() == scrollIncrementButton) {
        openingIndex++;
        repaint();
      }
    }
  }

  /**
   * Returns either the sum of the padded label widths or the largest one. For example, if " A " is
   * 20 pixels and " BB " is 26, the summed result is (20+4)+(26+4)+2 = 56 and the largest result
   * is 26+6 = 32.
   */
  private int maxWidth(FontMetrics fm, boolean accumulate)
  {
    int maxWidth = 0;
    int accumulatedWidth = 0;
    int size;
    if (tabs != null) {
      for (int i = 0; i < tabs.length; i++) {
        // Remember notebook tabs have borders and spacing around
        // text.
        size = fm.stringWidth(" " + tabs[i] + " ");
        // Each tab takes 4 pixels more than its text, which matches the x advance returned by
        // drawNorthTab and drawSouthTab.
        accumulatedWidth += (size + 4);
        if (size > maxWidth) {
          maxWidth = size;
        } 
      }
      // Account for the bottom 2 lines.
      accumulatedWidth += 2;
    }

    return (accumulate ? accumulatedWidth : maxWidth + 6);
  }

  public Dimension getMinimumSize()
  {
    // Horizontal strips get a height of the font height plus 12 and the summed width. Vertical
    // strips only set the width, to the widest tab, and keep the superclass height.
    Dimension d = super.getMinimumSize();
    FontMetrics fm = getFontMetrics(getFont());
    switch (position) {
    case 1:
    case 4:
      d.height = fm.getHeight() + 12;
      d.width = maxWidth(fm, true);
      break;
    case 2:
    case 3:
      d.width = maxWidth(fm, false);
      break;
    }
    
    return d;
  }
  
  /**
   * Draws the two bottom rows that separate a top tab strip from the pages; drawNorthTab later
   * paints over them under the current tab.
   */
  private void drawNorthSeparator(Graphics g, Dimension size)
  {
    // Left side is omitted (because that portion is part of the north
    // edge.
    // Draws the two bottom lines, with the corner pixels.

    g.setColor(SystemColor.controlLtHighlight);
    g.drawLine(0, size.height - 2, size.width - 1, size.height - 2);
    g.drawLine(0, size.height - 1, 0, size.height - 1);
    g.setColor(SystemColor.controlHighlight);
    g.drawLine(1, size.height - 1, size.width - 2, size.height - 1);
    g.setColor(SystemColor.controlDkShadow);
    g.drawLine(size.width - 1, 
               size.height - 1, 
               size.width - 1, size.height - 1);
  }

  /**
   * Draws two columns at the left of an east strip; drawEastTab clears columns 0 and 1 beside the
   * current tab.
   */
  private void drawEastSeparator(Graphics g, Dimension size)
  {
    // Right side is omitted (because that portion is part of the east
    // edge.
    // We draw two (2) vertical lines at the left.
    g.setColor(SystemColor.controlShadow);
    g.drawLine(0, 0, 0, size.height - 1);
    g.setColor(SystemColor.controlDkShadow);
    g.drawLine(1, 0, 1, size.height - 1);
  }

  /**
   * Draws two columns at the right of a west strip; drawWestTab clears them, at xStart+2 and
   * xStart+3, beside the current tab.
   */
  private void drawWestSeparator(Graphics g, Dimension size)
  {
    // Left side is omitted (because that portion is part of the west
    // edge.

    // We draw two (2) vertical lines at the right.
    g.setColor(SystemColor.controlHighlight);
    g.drawLine(size.width - 1, 0, 
               size.width - 1, size.height - 1);
    g.setColor(SystemColor.controlLtHighlight);
    g.drawLine(size.width - 2, 0, 
               size.width - 2, size.height - 1);
  }

  /**
   * Draws the two top rows of a south strip, which drawSouthTab clears above the current tab.
   */
  private void drawSouthSeparator(Graphics g, Dimension size)
  {
    // Left side is omitted (because that portion is part of the south
    // edge.

    // Draws the two top lines, with the corner pixels.

    g.setColor(SystemColor.controlShadow);
    g.drawLine(1, 0, size.width - 1, 0);
    g.setColor(SystemColor.controlDkShadow);
    g.drawLine(0, 1, size.width - 1, 1);
    g.drawLine(size.width - 1, 0, 
               size.width - 1, 0);
    g.setColor(SystemColor.controlLtHighlight);
    g.drawLine(0, 0, 0, 0);
  }

  private int drawNorthTab(Graphics g, 
                           FontMetrics fm, String str, boolean enabled, 
                            // x,y represent the lower left pixel of the
                            // bottom horizontal line of the current tab.
                           int x, int y, int tabIndex)
  {
    // The current tab is raised by yOffset and widened by xOffset on each side, so it overlaps its
    // neighbours. With a font height of 15 and y at 22, yStart is 22-15-0-2 = 5 for other tabs and
    // 3 for the current one.
    boolean current = (tabIndex == this.current);
    int yOffset = (current ? 2 : 0);  // The current tab is drawn 2 pixels
                                      // larger.
    int yStart = y - fm.getHeight() - yOffset - 2;

    // The text is measured with spaces around it.
    int boxWidth = fm.stringWidth(" " + str + " ");
    int xOffset = 0;
    if (current) {
      xOffset = 2;
    }

    {
      // The left edge is skipped for the tab right after the current one,
      // unless it is the first tab drawn.
      if ((tabIndex != (this.current + 1))
          ||
          ((tabIndex == (this.current + 1)) 
           && 
           (tabIndex == openingIndex))) {
        // The current tab's outer right line is drawn at x + 2 + boxWidth + 2, which is exactly
        // the next x returned below. Drawing the next tab's left edge there would cover the
        // current tab's shadow.
        g.setColor(SystemColor.controlLtHighlight);
        g.drawLine(x - xOffset, y + 3, x - xOffset, yStart);
        g.setColor(SystemColor.controlHighlight);
        g.drawLine(x - xOffset + 1, y + 2, x - xOffset + 1, yStart);
      }

      // Draw top and its shadows.
      g.setColor(SystemColor.controlHighlight);
      g.drawLine(x - xOffset + 2, yStart, x + xOffset + boxWidth + 1, yStart);
      g.setColor(SystemColor.controlLtHighlight);
      g.drawLine(x - xOffset + 1, yStart - 1, x + xOffset + boxWidth + 1, 
                 yStart - 1);
  
      // Right edge and its shadow.
      g.setColor(SystemColor.controlShadow);
      g.drawLine(x + xOffset + boxWidth + 2, yStart, 
                 x + xOffset + boxWidth + 2, y + xOffset + 2);
      g.setColor(SystemColor.controlDkShadow);
      g.drawLine(x + xOffset + boxWidth + 3, 
                 yStart + 1, x + xOffset + boxWidth + 3, y + xOffset + 2);
    }

    // Enabled labels are black. Disabled labels are drawn twice, a highlight copy and a shadow
    // copy offset one pixel up and left, which gives an engraved look.
    if (enabled) {
      g.setColor(Color.black);
      g.drawString(str, x + 6, (current ? y - 2 : y) - 2);
    } else {
      g.setColor(SystemColor.controlLtHighlight);
      g.drawString(str, x + 6, (current ? y - 2 : y) - 2);
      g.setColor(SystemColor.controlShadow);
      g.drawString(str, x + 5, (current ? y - 2 : y) - 3);
    }

    // Painting the two separator rows in the background colour under the current tab joins that
    // tab to the pages.
    if (current) {
      // Erase the separator below the current tab.
      g.setColor(SystemColor.control);
      g.drawLine(x - 1, getSize().height - 1,
                 x + boxWidth + 3,
                 getSize().height - 1);
      g.drawLine(x - 1, getSize().height - 2,
                 x + boxWidth + 3,
                 getSize().height - 2);
    }

    // The hit box runs from the tab's top line down to the bottom of the panel, so a click
    // anywhere below the tab's top counts.
    boxes[tabIndex] = new Rectangle(x + 2, yStart,
                                    boxWidth + 2, getSize().height - yStart);

    // Compute and return the next x.
    return (x + boxWidth + 4);
  }

  private int drawEastTab(Graphics g, 
                          FontMetrics fm, String str, boolean enabled, 
                          int x, int y, int tabIndex)
  {
    // paint passes x as 2 and steps y. Each tab spans from near the left edge to xStart, 4 pixels
    // inside the right edge, and is the font height plus 2 tall; y then advances by that height
    // plus 5.
    boolean current = (tabIndex == this.current);
    int xOffset = (current ? 2 : 0); // The current tab is drawn 2 pixels
                                     // larger.
    int xStart  = getSize().width - 4;
    int boxHeight = fm.getHeight() + 2;
    {
      
      // The current tab's bottom lines fall at y+boxHeight+5 and +6, which are the next tab's top
      // rows. The top edge of the tab after the current one is therefore skipped, unless that tab
      // is the first one drawn.
      if ((tabIndex != (this.current + 1))
          ||
          ((tabIndex == (this.current + 1)) 
           && 
           (tabIndex == openingIndex))) {
        g.setColor(SystemColor.controlLtHighlight);
        g.drawLine(2, y - xOffset, xStart + xOffset - 1, y - xOffset);
        g.setColor(SystemColor.controlHighlight);
        g.drawLine(2 - (current ? 1 : 0), y - (xOffset - 1), 
                   xStart + xOffset - 1, y - (xOffset - 1));
      }

      // Right. Draw two(2) lines.
      g.setColor(SystemColor.controlShadow);
      g.drawLine(xStart + xOffset - 1,
                 y - (xOffset - 2),
                 xStart + xOffset - 1, 
                 y + boxHeight + xOffset + 3);
      g.setColor(SystemColor.controlDkShadow);
      g.drawLine(xStart + xOffset,
                 y - (xOffset - 1),
                 xStart + xOffset, 
                 y + boxHeight + xOffset + 3);

      // Bottom line and its dark shadow.
      g.setColor(SystemColor.controlShadow);
      g.drawLine(2,
                 y + boxHeight + xOffset + 3,
                 xStart + xOffset - 2, y + boxHeight + xOffset + 3);
      g.setColor(SystemColor.controlDkShadow);
      g.drawLine(2,
                 y + boxHeight + xOffset + 4,
                 xStart + xOffset - 1, y + boxHeight + xOffset + 4);
    }

    if (enabled) {
      g.setColor(Color.black);
      g.drawString(str, x + 4 + (current ? 2 : 0), y + boxHeight - 3);
    } else {
      g.setColor(SystemColor.controlLtHighlight);
      g.drawString(str, x + 4 + (current ? 2 : 0), y + boxHeight - 3);
      g.setColor(SystemColor.controlShadow);
      g.drawString(str, x + 3 + (current ? 2 : 0), y + boxHeight - 4);
    }

    // Erase the separator beside the current tab.
    if (current) {
      // Columns 0 and 1 hold the east separator; clearing them beside the current tab opens it
      // onto the pages.
      g.setColor(SystemColor.control);
      g.drawLine(0, y - 1, 
                 0, y + boxHeight + xOffset + 2);
      g.drawLine(1, y - 1, 
                 1, y + boxHeight + xOffset + 2);
    }

    // The hit box covers only the label's height, not the 5-pixel gap between tabs.
    boxes[tabIndex] = new Rectangle(x + 2, y, xStart - x, boxHeight);

    // Compute and return the next y.
    return (y + boxHeight + 5);
  }

  private int drawWestTab(Graphics g, 
                          FontMetrics fm, String str, boolean enabled, 
                          int x, int y, int tabIndex)
  {
    boolean current = (tabIndex == this.current);
    int xOffset = (current ? 2 : 0); // The current tab is drawn 2 pixels
                                     // larger.
    int xStart  = getSize().width - 4;
    // The x argument is not used here. Horizontal lines start at xBase, which is 0 for the current
    // tab so that it reaches 2 pixels further left, and they end near xStart, 4 pixels inside the
    // right edge.
    int xBase = (current ? 0 :2);  // The base x from which all horizontal
                                   // lines are derived.
    int boxHeight = fm.getHeight() + 2;
    {
      
      // As with east tabs, the top edge is skipped for the tab after the current one, unless that
      // tab starts the visible list.
      if ((tabIndex != (this.current + 1))
          ||
          ((tabIndex == (this.current + 1)) 
           && 
           (tabIndex == openingIndex))) {
        g.setColor(SystemColor.controlLtHighlight);
        g.drawLine(xBase + 1, y - xOffset, xStart+1, y - xOffset);
        g.drawLine(xBase, y - (xOffset - 1), xBase, y - (xOffset - 1));
        g.setColor(SystemColor.controlHighlight);
        g.drawLine(xBase + 1, y - (xOffset - 1), xStart+1, y - (xOffset - 1));
      }

      // Left. Draw two(2) lines.
      g.setColor(SystemColor.controlLtHighlight);
      g.drawLine(xBase, y - (xOffset - 2),
                 xBase, y + boxHeight + xOffset + 2);
      g.setColor(SystemColor.controlHighlight);
      g.drawLine(xBase + 1, 
                 y - (xOffset - 2),
                 xBase + 1, y + boxHeight + xOffset + 2);

      // Bottom line and its dark shadow.
      g.setColor(SystemColor.controlShadow);
      g.drawLine(xBase + 1,
                 y + boxHeight + xOffset + 3,
                 xStart+1, y + boxHeight + xOffset + 3);
      g.setColor(SystemColor.controlDkShadow);
      g.drawLine(xBase + 2,
                 y + boxHeight + xOffset + 4,
                 xStart+1, y + boxHeight + xOffset + 4);
    }

    if (enabled) {
      g.setColor(Color.black);
      g.drawString(str, xBase + 6, y + boxHeight - 3);
    } else {
      g.setColor(SystemColor.controlLtHighlight);
      g.drawString(str, xBase + 6, y + boxHeight - 3);
      g.setColor(SystemColor.controlShadow);
      g.drawString(str, xBase + 5, y + boxHeight - 4);
    }

    // xStart+2 and xStart+3 are the two right-most columns, where drawWestSeparator drew; clearing
    // them opens the current tab onto the pages.
    if (current) {
      g.setColor(SystemColor.control);
      g.drawLine(xStart + 2, y - 1, 
                 xStart + 2, y + boxHeight + xOffset + 2);
      g.drawLine(xStart + 3, y - 1, 
                 xStart + 3, y + boxHeight + xOffset + 2);
    }

    boxes[tabIndex] = new Rectangle(xBase + 2, y, xStart + xBase, boxHeight);

    // Compute and return the next y.
    return (y + boxHeight + 5);
  }

  private int drawSouthTab(Graphics g, 
                           FontMetrics fm, String str, boolean enabled, 
                            // x,y represent the upper left pixel of the
                            // top horizontal line of the current tab.
                           int x, int y, int tabIndex)
  {
    // Mirrors drawNorthTab: tabs hang from the top, yStart is the bottom line, and the current tab
    // is 2 pixels taller and 2 pixels wider on each side.
    boolean current = (tabIndex == this.current);
    int yOffset = (current ? 2 : 0);  // The current tab is drawn 2 pixels
                                      // larger.
    int yStart = y + fm.getHeight() + yOffset + 2;

    // The text is measured with spaces around it.
    int boxWidth = fm.stringWidth(" " + str + " ");
    int xOffset = 0;
    if (current) {
      xOffset = 2;
    }

    {
      // The left edge is skipped for the tab right after the current one,
      // unless it is the first tab drawn.
      if ((tabIndex != (this.current + 1))
          ||
          ((tabIndex == (this.current + 1)) 
           && 
           (tabIndex == openingIndex))) {
        g.setColor(SystemColor.controlLtHighlight);
        g.drawLine(x - xOffset, 2, 
                   x - xOffset, yStart - 1);
        g.setColor(SystemColor.controlHighlight);
        g.drawLine(x - xOffset + 1, 2, 
                   x - xOffset + 1, yStart);
        // The current tab, when drawn first, connects with the top.
        if (tabIndex == openingIndex && tabIndex == this.current) {
          g.setColor(SystemColor.controlLtHighlight);
          g.drawLine(x - xOffset, 1, 
                     x - xOffset + 1, 0);
        }
      }

      // Draw bottom and its shadows.
      g.setColor(SystemColor.controlDkShadow);
      g.drawLine(x - xOffset + 1, yStart, 
                 x + xOffset + boxWidth + 1, yStart);
      g.setColor(SystemColor.controlShadow);
      g.drawLine(x - xOffset + 2, yStart - 1, 
                 x + xOffset + boxWidth + 1, yStart - 1);
  
      // Right edge and its shadow.
      g.setColor(SystemColor.controlShadow);
      g.drawLine(x + xOffset + boxWidth + 2, 
                 yStart, 
                 x + xOffset + boxWidth + 2, 
                 0);
      g.setColor(SystemColor.controlDkShadow);
      g.drawLine(x + xOffset + boxWidth + 3, 
                 yStart - 1, 
                 x + xOffset + boxWidth + 3, 
                 1);
    }

    if (enabled) {
      g.setColor(Color.black);
      g.drawString(str, x + 6, (current ? yStart - 1 : yStart - 2) - 5);
    } else {
      g.setColor(SystemColor.controlLtHighlight);
      g.drawString(str, x + 6, (current ? yStart - 1 : yStart - 2) - 5);
      g.setColor(SystemColor.controlShadow);
      g.drawString(str, x + 5, (current ? yStart - 1 : yStart - 2) - 6);
    }

    if (current) {
      // Erase the separator above the current tab.
      g.setColor(SystemColor.control);
      g.drawLine(x - 1, 0,
                 x + boxWidth + 3,
                 0);
      g.drawLine(x - 1, 1,
                 x + boxWidth + 3,
                 1);
    }

    // The hit box runs from y down to the bottom of the panel, so the whole strip below the tab's
    // top counts.
    boxes[tabIndex] = new Rectangle(x + 2, y, 
                                    boxWidth + 2, getSize().height - y);

    // Compute and return the next x.
    return (x + boxWidth + 4);
  }

  public void paint(Graphics g)
  {
    // Start points per side: north tabs sit on a baseline 5 pixels above the bottom, and south
    // tabs start 5 pixels below the top. Vertical columns start 2 pixels down; west passes an x
    // value, but drawWestTab ignores it.
    FontMetrics fm = g.getFontMetrics(g.getFont());
    Dimension size = this.getSize();
    int x = 0, y = 0;
    switch (position) {
    case 1:
      drawNorthSeparator(g, size);
      x = 2;
      y = size.height - 5;
      break;
    case 2:
      drawWestSeparator(g, size);
      x = size.width - 4;
      y = 2;
      break;
    case 3:
      drawEastSeparator(g, size);
      x = 2;
      y = 2;
      break;
    case 4:
      drawSouthSeparator(g, size);
      x = 2;
      y = 5;
      break;
    }

    // Zero the boxes of the tabs that are scrolled out of view.
    for (int i = 0; i < openingIndex; i++) {
      // Empty rectangles contain no point, so processMouseEvent never selects a tab that is
      // scrolled out of view.
      boxes[i] = new Rectangle();
    }
    for (int i = openingIndex; i < tabs.length; i++) {
      // A null label is skipped and its box is not set here; the position advances only past tabs
      // that are drawn.
      if (tabs[i] != null) {
        switch (position) {
        case 1:
          x = drawNorthTab(g, fm, tabs[i], tabsEnabled[i], x, y, i);
          break;
        case 2:
          y = drawWestTab(g, fm, tabs[i], tabsEnabled[i], x, y, i);
          break;
        case 3:
          y = drawEastTab(g, fm, tabs[i], tabsEnabled[i], x, y, i);
          break;
        case 4:
          x = drawSouthTab(g, fm, tabs[i], tabsEnabled[i], x, y, i);
          break;
        }
      }
    }

    if (scrollButtonsPanel == null) {
      addScrollButtons();
    }

    boolean decrementEnabled = false;
    boolean incrementEnabled = false;
    switch (position) {
    case 1:
    case 4:
      // x or y now lies just past the last drawn tab. With a width of 200, a 30-pixel button panel
      // and tabs ending at 185, decrementEnabled is false and incrementEnabled is true, since 185
      // > 170: the tabs run under the buttons but not off the edge.
      decrementEnabled = (x > size.width);
      incrementEnabled = (x > (size.width - scrollButtonsPanel.getSize().width));
      break;
    case 2:
    case 3:
      decrementEnabled = (y > size.height);
      incrementEnabled = (y > (size.height - scrollButtonsPanel.getSize().height));
      break;
    }
    
    // Decrement depends only on being scrolled, while increment also stops once the last tab is
    // the first one drawn. The panel shows when the strip is scrolled or the tabs pass the edge,
    // so in the example above it stays hidden.
    scrollButtonsNecessary = (openingIndex > 0 || decrementEnabled);
    scrollDecrementButton.setEnabled(openingIndex > 0);
    scrollIncrementButton.setEnabled(incrementEnabled && 
                                     openingIndex != tabs.length - 1);
    if (scrollButtonsNecessary) {
      scrollButtonsPanel.setVisible(true);
    } else {
      scrollButtonsPanel.setVisible(false);
    }
  }

  protected void processMouseEvent(MouseEvent e)
  {
    int x = e.getX() ;
    int y = e.getY();
    // pressOrigin is set only when it is null, and every release clears it, so a release without a
    // press here does nothing.
    if (e.getID() == MouseEvent.MOUSE_PRESSED) {
      if (pressOrigin == null) {
        pressOrigin = this;
      }
    } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
      if (pressOrigin == this) {
        // Find which tab this click occurred on.
        for (int i = 0; i < boxes.length; i++) {
          // Every box that paint has set is tested. A click on a different enabled tab asks the parent notebook to
          // move to the page named by that label. A click on the current tab or a disabled one
          // only focuses the current page. The parent must be an IBMNotebook.
          if (boxes[i] != null && boxes[i].contains(x, y)) {
            if (i != current && tabsEnabled[i]) {
              ((IBMNotebook)(this.getParent())).moveToPage(tabs[i]);
            } else {
              // Focus on the current page. 
              ((IBMNotebook)(this.getParent())).currentPage().requestFocus();
            } 
          }
        }
      }
      pressOrigin = null;
    }
    // The event is still passed on, so registered mouse listeners see it.
    super.processMouseEvent(e);
  }

  public void surfaceFirstTab()
  {
    // Current is zeroed (the first tab will be surfaced). 
    current = 0;
    repaint();
    // Pages are CardLayout cards named by the tab labels, so showing tabs[0] brings up the first
    // page; with no tabs, only current is reset.
    if (tabs != null && tabs.length > 0) {
      cLayout.show(pages, tabs[current]);
    }
  }

  public void surfaceTab(String tabName)
  {
    // Searches linearly by label using equals, and an unknown name leaves current unchanged. Only
    // the highlight moves and is repainted; this method does not call cLayout.show.
    int i = 0;
    while (i < tabs.length && !tabs[i].equals(tabName)) {
      i++;
    }

    if (i < tabs.length) {
      current = i;
      repaint();
    }
  }

}
