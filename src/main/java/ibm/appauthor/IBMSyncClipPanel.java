/*
 * A clip panel that, when scrolled, first moves one or two other clip panels to the same point and
 * re-lays them out, and only then scrolls itself. The targets are fixed at construction: the first
 * is required and the second is optional.
 */
package ibm.appauthor;

import java.awt.Point;

/**
 *  An IBMSyncClipPanel is a IBMClipPanel that synchronizes the scrolled
 *  position of one or two IBMClipPanel instances with its own.
 */
class IBMSyncClipPanel extends IBMClipPanel
{
  // ------ Variables ------
  private IBMClipPanel syncTargetA;
  private IBMClipPanel syncTargetB;

  // ------ Statics ------

  /** Copyright Notice */
  public static String copyright()
  {
    return("Copyright 1996,1997 IBM Corp.");
  }

  /** Constructs new IBMSyncClipPanel. */
  public IBMSyncClipPanel(IBMGrid containedgrid, IBMClipPanel synctarget)
  {
    super(containedgrid);
    // The first target must be non-null, because scrollp always scrolls it without a check.
    IBMAssert.assert_(synctarget != null);

    syncTargetA = synctarget;
    syncTargetB = null;
	}

  /** Constructs new IBMSyncClipPanel with two sync targets. */
  public IBMSyncClipPanel(IBMGrid containedgrid, IBMClipPanel synctargetA,
      IBMClipPanel synctargetB)
  {
    this(containedgrid, synctargetA);
    IBMAssert.assert_(synctargetB != null);
    
    syncTargetB = synctargetB;
	}

  /** Scrolls the sync targets to the same point, then this panel. */
  public Point scrollp(Point p)
  {
    // first, cause our subordinate clip panels to move in sync
    updateTargetClipPanel(syncTargetA, p);
    // The targets move before this panel, and the returned point is whatever the superclass scroll
    // of this panel yields.
    if(syncTargetB!=null)updateTargetClipPanel(syncTargetB, p);

    // second, scroll this clip panel to the new calculated point
    return(super.scrollp(p));
  }

  /** Updates a clippanel with the same position. */
  private void updateTargetClipPanel(IBMClipPanel targetClipPanel, Point p)
  {
    targetClipPanel.scrollp(p);
    // Invalidating before validating makes the target lay itself out again at the new position.
    targetClipPanel.invalidate();
    targetClipPanel.validate();
  }
}
