package ibm.appauthor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.Beans;
import java.util.Vector;

//
// This is the helper class for periodically needed
// methods real Layout Managers may need.
//

public class IBMLayoutManagerHelper {
    public static int borderPositions[] = {0, 1, 2, 3, 4};
	public static final int EMPTY = 0;
	public static final int FULL  = 1;

	  public static IBMTransformPartData[]  clipboardArray = null;

    static Class componentClass;
    static Class buttonClass;
    static Class editPartClass;
    static Class matteClass;
    static Class containerClass;



	public static String copyright() {
	  for(int x = 0 ; x <= 0 ; ) {
	  	for(int y = 0 ; y <= x ; ) {
  		  for(int z = 0 ; z >= x ; ) {
   		    return "Copyright 1996,1997 Example Corp.";
		  }
	  	}
	  }
	  return "NOT FOR DISTRIBUTION";
	}



static void copySelection(IBMVector selV) {
  // call from edit menu "cut" or "copy"

  // free the parts of the previous clipboard contents
  if (clipboardArray != null) {
    for (int x = 0; x < clipboardArray.length; x++) {
      Object o = clipboardArray[x].source.target;
      IBMGlobals.extendedProperties.remove(o);
    }
  }

  clipboardArray = new IBMTransformPartData[selV.size()];

  // refresh the edit menu for the new clipboard contents
  IBMGlobals.composer.menuBar.updateEditMenu();

  try {
    for (int i=0;i<selV.size();i++) {
	    IBMEditPart p = (IBMEditPart)selV.uelementAt(i); // get component

      clipboardArray[i] = new IBMTransformPartData();
      clipboardArray[i].source = p;
      clipboardArray[i].bounds = p.getBounds(); // record size
      clipboardArray[i].cons = new IBMGridBagConstraints();
	  }

    // convert grid bag constraints
    mapToGridBagConstraints(clipboardArray);
    clipboardArray = orderToGridBagConstraints(clipboardArray);

    // the parent is taken before any source is replaced by its clone
    Container comp = clipboardArray[0].source.getParent();

    // "leaf" component cloning
    for (int x = 0; x < clipboardArray.length; x++) {
      clipboardArray[x].clipCons = clipboardArray[x].source.getConstraints();
      for (int w = 0; w < comp.getComponentCount(); w++) {
        if (clipboardArray[x].source == comp.getComponent(w)) {
          clipboardArray[x].clipIndex = w;
        }
      }
      clipboardArray[x].source = (IBMEditPart)(clipboardArray[x].source.clone());
    }

  } catch (Exception e) {
    // a part could not be cloned
    String s = IBMAssert.CloneError;
    clipboardArray = null;
    IBMGlobals.composer.menuBar.updateEditMenu();

    if (IBMRuntime.IBMDebugLevel >= 2) {
      if (IBMRuntime.IBMDebugLevel >= 2) {
        System.out.println(s);
      }
    }

  }

} // copySelection



static void dropMovingPartsInDropGuides(IBMEditPart dragTarget, IBMTransformPartData[] partData) {
    if (partData.length > 0 && partData[0].target != null) { // verify drop guides were selected

        IBMLayoutManager oldLayout = null;
        Container oldContainer = null;
        Container newContainer = null;
        IBMLayoutManager newLayout = null;
        IBMVector selectedEditPartsV = null;

        // handle selection so we don't try to reselect moved parts
        // keep track of what was selected to reselect after moved parts
        // are reparented
        if (dragTarget.selected) {
           selectedEditPartsV = (IBMVector)IBMGlobals.composer.selectedEditParts.clone();
           IBMGlobals.composer.deselectSelectedEditParts(); // clear so we don't get concurrent errors
        }

        // WARNING: ugly hack for when moving a component into a drop guide that's in the middle of a FlowLayout
        if (partData.length > 1) {
          Component b = partData[0].target; // get the first one
          Container parent = b.getParent();

          if (parent.getLayout() instanceof IBMFlowLayout) {
            partData = orderToZOrder(partData);

            int index;
            // find the index to the first one
            for (index = 0; index < parent.getComponentCount(); index++) {
              if (parent.getComponent(index) == b) {
                break;
              }
            }

            // put all empty drop guides in drop guide location
            for (int p=partData.length-1;p>=0;p--) {
              IBMEditPart t2 = new IBMEditPart();
              parent.add(t2, index+1);
              partData[p].target = t2;
            }
          }
        }
        boolean firstTime = true;
        for (int i=0;i<partData.length;i++) {
	        IBMEditPart t = partData[i].source; // might b - get component

	        IBMEditPart drop =partData[i].target;// get to-be-deleted

          if (firstTime) {
            firstTime = false;
            oldContainer = t.getParent();
            newContainer = drop.getParent();
            if (oldContainer != null) {
              oldLayout =  (IBMLayoutManager)oldContainer.getLayout();
            }
              newLayout = (IBMLayoutManager)newContainer.getLayout ();
          }

          drop.dragEmphasis = 0;

   	      // Only if we're targeting a flow layout do we have to worry about rewriting the
   	      // constraints, and then, only if the source object was moved from a Position
   	      // layout, since that was the only one containing width and height constraints.
   	      // All other dropping just requires transfering the target.
   	      if (newLayout instanceof IBMFlowLayout) {
   	        IBMFlowConstraints alc = null;
   	        // target is a flow layout layout (has width & height)
   	        if (oldLayout instanceof IBMPositionLayout) {
  	        	  IBMPositionConstraints plc = (IBMPositionConstraints)oldLayout.getConstraints(t);
  	        	  alc = (IBMFlowConstraints)(newLayout.getConstraints(drop));

  	      	    // Before setting the new guy with the constraints, add size constraints.
  	    	  	alc.width = plc.width;
  	    		  alc.height = plc.height;
  	        } else if (oldLayout instanceof IBMFlowLayout) {
  	        	   alc = (IBMFlowConstraints)oldLayout.getConstraints(t);
  	      	}
            if (alc!=null) {
                newLayout.setConstraints(drop,alc);
            }
 	      }

        // link target to drop guide
	      drop.setTarget(t.target);
           // get rid of target to-be deleted
        t.removeTarget();

        // get rid of old component
        // If we are coming from a flow layout, it gets dumped
        // automatically
        if (oldLayout instanceof IBMPositionLayout) {
  	      oldContainer.remove(t);
  	    }
    } // end for

    if (selectedEditPartsV != null) {
      for (int x = 0; x < selectedEditPartsV.size(); x++) {
        IBMEditPart p1 = (IBMEditPart)(selectedEditPartsV.uelementAt(x)); // get old component

        // now get to reselect the new guy
        for (int ix = 0;ix < partData.length; ix++) {
          if (partData[ix].source == p1) {
            partData[ix].target.select();
            break; // inner
          }
        }
      } // outer

      IBMGlobals.composer.selectionChanged();
    }

    // if newContainer && oldContainer aren't Position layouts, rebuild their
    // drop guides here
    if (newContainer != null && !(newContainer.getLayout() instanceof IBMPositionLayout)) { // this covers border panels as well
      emptyContainerOfDropGuides(newContainer);
      fillContainerWithDropGuides(newContainer);
    }
    if (newContainer != oldContainer && oldContainer != null && !(oldContainer.getLayout() instanceof IBMPositionLayout)) {
      emptyContainerOfDropGuides(oldContainer);
      fillContainerWithDropGuides(oldContainer);
    }

  } // drop guides were selected - verification of for internal errors
} // dropMovingPartsInDropGuides


  //
  // dropMovingPartsInPositionLayout will walk the edit part data array and
  // put each component at its target bounds, either by updating its constraints
  // in place (move) or by moving it into the new container
  //
static void dropMovingPartsInPositionLayout(IBMTransformPartData[] partData, boolean isMove,
                                             Container newContainer) {

    if (partData.length > 0 && partData[0].targetBounds != null) {

        IBMLayoutManager oldLayout = null;
        boolean isOldSelected = false;
        Container oldContainer = null;
        IBMPositionLayout newLayout = null;
        boolean firstTime = true;

        partData = orderToZOrder(partData);

        // drop in reverse order to maintain z-ordering
        for (int i=partData.length-1;i>=0;i--) {
	        IBMEditPart t = partData[i].source; // might b - get component

          if (firstTime) {
            firstTime = false;
            oldContainer = (Container)(t.getParent());
            if (oldContainer != null) {
              oldLayout =  (IBMLayoutManager)oldContainer.getLayout();
            }
            newLayout = (IBMPositionLayout)newContainer.getLayout();
            isOldSelected = t.selected;
            boolean isOldTransient = !(t.targetVisual());
          }

   	      // the new position constraints come from the target bounds
   	      IBMPositionConstraints plc = new IBMPositionConstraints();

          plc.x = partData[i].targetBounds.x;
          plc.y = partData[i].targetBounds.y;
          plc.width = partData[i].targetBounds.width;
          plc.height = partData[i].targetBounds.height;

          // keep an unset (-1) width or height of the old constraints
          if (oldLayout instanceof IBMPositionLayout) {
            IBMPositionConstraints plcOld = (IBMPositionConstraints)(oldLayout.getConstraints(t));
            if (plcOld.width == -1) {
              plc.width = -1;
            }
            if (plcOld.height == -1) {
              plc.height = -1;
            }
          } else if (oldLayout instanceof IBMFlowLayout) {
            IBMFlowConstraints plcOld = (IBMFlowConstraints)(oldLayout.getConstraints(t));
            if (plcOld.width == -1) {
              plc.width = -1;
            }
            if (plcOld.height == -1) {
              plc.height = -1;
            }
          }

          if (isMove) {
            // reset the layout in old position part
            if (oldLayout != null) {
              oldLayout.setConstraints(t, plc);
            }
          } else { // isCreate

            boolean reselectAfterCheckpoint = false;
            if (t.selected && !(t.sizable())) {
              reselectAfterCheckpoint = true;
            }

            // first checkout from old -- correct ordering is critical
            if ((oldContainer != null)) {
              oldContainer.remove(t);
            }

            if (reselectAfterCheckpoint) {
              t.refreshSelectionEmphasis();
            }

            // now put in new container
            newLayout.setConstraints(t, plc);
            // insert at the front of the z-order
            newContainer.add (t, 0);
          }

          // This will post changes of target-related properties to the run-time target
          // AND the target-associated properties to the red props panel
          t.updateTargetConstraints();
          t.invalidate();
        } // end for



        if (isOldSelected) {
          IBMComposer.detailsWindow.propertyChanged();
        }

        // if the old container isn't a Position layout, rebuild its
        // drop guides here
        if (!isMove && (oldContainer != null && !(oldContainer.getLayout() instanceof IBMPositionLayout))) { // this covers border panels as well
          emptyContainerOfDropGuides(oldContainer);
          fillContainerWithDropGuides(oldContainer);
        }

    } // found target
} // dropMovingPartsInPositionLayout


static void dropPartInDropGuide(IBMEditPart oldPart) {
  dropPartInDropGuide(oldPart, new Dimension(-1, -1));
}


// The logic this method goes as follows: the loaded part
// is put into the empty drop guide as its target.
static void dropPartInDropGuide(IBMEditPart oldPart, Dimension prefSize) {
  // oldPart is the drop guide (an edit part in its container)
  // and we need to put the new guy in it's place
  // this method is used only when dropping a new code bean into a drop guide

  Component beanInstance = null;

  IBMLayoutManager oldLayout =  (IBMLayoutManager)(oldPart.getParent().getLayout());

  // record old bgColor and fgColor for visual use in drop target
  Color customBgColor = null;
  Color customFgColor = null;

  // cache properties of the object to set them back to the editpart
  if (Beans.isInstanceOf(IBMGlobals.composer.loadedPart, (componentClass!=null?componentClass:(componentClass=IBMLayoutManagerHelper.loadClass("java.awt.Component"))))) {

    beanInstance = (Component)(Beans.getInstanceOf(IBMGlobals.composer.loadedPart, (componentClass!=null?componentClass:(componentClass=IBMLayoutManagerHelper.loadClass("java.awt.Component"))) ));

    // 1. cache the colors on the souce object
    customBgColor = beanInstance.getBackground();
    customFgColor = beanInstance.getForeground();
    // AWT buttons get light gray when they have no background of their own
    // this is for setting the color of the element being dropped.
    if (customBgColor == null) {
      if (Beans.isInstanceOf(IBMGlobals.composer.loadedPart, (buttonClass!=null?buttonClass:(buttonClass=IBMLayoutManagerHelper.loadClass("java.awt.Button"))) )) {
        customBgColor = Color.lightGray;  // default when dropped
      } else {
        customBgColor = oldPart.getBackground();
      }
    }
    if (customFgColor == null) {
      customFgColor = oldPart.getForeground();
    }
  }


  if (oldLayout instanceof IBMFlowLayout) {
	  IBMFlowConstraints alc = (IBMFlowConstraints)oldLayout.getConstraints(oldPart);

	   // Before setting the new guy with the constraints, add size constraints.
	   alc.width = prefSize.width;
	   alc.height = prefSize.height;

 	  // Copy the old constraints to the new editpart
 	  oldLayout.setConstraints(oldPart,alc);
  }

  IBMGlobals.composer.deselectSelectedEditParts();
  oldPart.dragEmphasis = 0;

   // make a name (base on prefix) and set properties
  IBMUtil.setUniquePartNameForPart(IBMGlobals.composer.currentlyOpenAppPanel(),IBMGlobals.composer.loadedPart);
  IBMUtil.setDefaultPropertiesForPart(IBMGlobals.composer.loadedPart);

  // fill empty oldPart with new guy
  oldPart.setTarget(IBMGlobals.composer.loadedPart);

  // put drop guides in the new target if necessary to receive things
  if (oldPart.targetComposite() && oldPart.targetAcceptsChildren()) {
    fillContainerWithDropGuides((Container)(oldPart.target));
  }
  Container oldContainer = oldPart.getParent();
  if (oldContainer != null && !(oldContainer.getLayout() instanceof IBMPositionLayout)) {
      emptyContainerOfDropGuides(oldContainer);
      fillContainerWithDropGuides(oldContainer);
  }

  // restore the cached colors on the bean
  if (beanInstance != null) {
    beanInstance.setBackground(customBgColor);
    beanInstance.setForeground(customFgColor);
  }

  oldPart.invalidate();
  IBMGlobals.composer.layoutAreaScrollPanel.validateScrollbars();

  oldPart.select();
  IBMVector targetOnlyV = new IBMVector();
  targetOnlyV.addElement(oldPart);
  IBMGlobals.composer.partsAdded(targetOnlyV);
  IBMGlobals.composer.loadedPartDropped = true;
  IBMGlobals.composer.setChanged(true);
} // dropPartInDropGuide

// Drops the loaded part at the given location of a Position layout container,
// with an unset preferred size.
static IBMEditPart dropPartInPositionLayout(Container destinationContainer, Point location) {
  return(dropPartInPositionLayout(destinationContainer, location, new Dimension(-1, -1)));
}

// Drops the loaded part at the given location of a Position layout container:
// a new edit part is created, added to the container and given the loaded part
// as its target. Returns null when the container has no Position layout.
static IBMEditPart dropPartInPositionLayout(Container destinationContainer, Point location, Dimension prefSize) {

  IBMLayoutManager lm =  (IBMLayoutManager)(destinationContainer.getLayout());
  IBMEditPart oldTarget = null;

   if (lm instanceof IBMPositionLayout ) {

    Component beanInstance = null;

    IBMGlobals.composer.deselectSelectedEditParts();

    // make a drop guide as a new target
    oldTarget = new IBMEditPart();

    Color customBgColor = null;
    Color customFgColor = null;

    // cache properties of the object to set them back to the editpart
    if (Beans.isInstanceOf(IBMGlobals.composer.loadedPart, (componentClass!=null?componentClass:(componentClass=IBMLayoutManagerHelper.loadClass("java.awt.Component"))))) {

      beanInstance = (Component)(Beans.getInstanceOf(IBMGlobals.composer.loadedPart, (componentClass!=null?componentClass:(componentClass=IBMLayoutManagerHelper.loadClass("java.awt.Component"))) ));

      // 1. cache the colors on the souce object
      customBgColor = beanInstance.getBackground();
      customFgColor = beanInstance.getForeground();

      // AWT buttons get light gray when they have no background of their own
      // this is for setting the color of the element being dropped.
      if (customBgColor == null) {
        if (Beans.isInstanceOf(IBMGlobals.composer.loadedPart, (buttonClass!=null?buttonClass:(buttonClass=IBMLayoutManagerHelper.loadClass("java.awt.Button"))) )) {
          customBgColor = Color.lightGray;  // default when dropped
        } else {
          customBgColor = destinationContainer.getBackground();
        }
      }

      if (customFgColor == null) {
        customFgColor = destinationContainer.getForeground();
      }

    }

    // assign constraints (bounds) to drop guide
    IBMPositionConstraints plc = new IBMPositionConstraints();

    plc.x = location.x;
    plc.y = location.y;
    plc.width = prefSize.width;
    plc.height = prefSize.height;

    lm.setConstraints(oldTarget, plc);

    destinationContainer.add(oldTarget, 0);

    // make a name (base on prefix) and set properties
    IBMUtil.setUniquePartNameForPart(IBMGlobals.composer.currentlyOpenAppPanel(), IBMGlobals.composer.loadedPart);
    IBMUtil.setDefaultPropertiesForPart(IBMGlobals.composer.loadedPart);

    // fill empty oldPart with new guy
    oldTarget.setTarget(IBMGlobals.composer.loadedPart);

    // put drop guides in the new target if necessary to receive things
    if (oldTarget.targetComposite() && oldTarget.targetAcceptsChildren()) {
      fillContainerWithDropGuides((Container)(oldTarget.target));
    }

    if (!oldTarget.targetVisual()) {
      IBMGlobals.composer.storeNonvisualPartInAppPanel(oldTarget);
    }

    // restore the cached colors on the bean
    if (beanInstance != null) {
      beanInstance.setBackground(customBgColor);
      beanInstance.setForeground(customFgColor);
    }

    oldTarget.invalidate();
    IBMGlobals.composer.layoutAreaScrollPanel.validateScrollbars();

    oldTarget.select();
    IBMVector targetOnlyV = new IBMVector();
    targetOnlyV.addElement(oldTarget);
    IBMGlobals.composer.partsAdded(targetOnlyV);
    IBMGlobals.composer.loadedPartDropped = true;
    IBMGlobals.composer.setChanged(true);
   }
  return oldTarget;
} // dropPartInPositionLayout



//
// emptyContainerOfDropGuides will clear out all drop guides in a container that
// has a non Position layout
//
static void emptyContainerOfDropGuides(Container c) {
  // remove all components who's target is null and equals instance IBMEditPart from container
  if (!(c.getLayout() instanceof IBMPositionLayout)) { // this covers border panels as well
    for (int y = c.getComponentCount()-1; y >= 0 ; y--) {
      Component comp = c.getComponent(y) ;
      if (Beans.isInstanceOf(comp, (editPartClass!=null?editPartClass:(editPartClass=IBMLayoutManagerHelper.loadClass("ibm.appauthor.IBMEditPart"))))) {
         if ( ((IBMEditPart)(Beans.getInstanceOf(comp, (editPartClass!=null?editPartClass:(editPartClass=IBMLayoutManagerHelper.loadClass("ibm.appauthor.IBMEditPart"))) ))).target == null) { // is drop guide
          // clear this component
          c.remove(comp);
        }
      } // end if instanceof checked
    } //end for
  }
  c.invalidate();
} // emptyContainerOfDropGuides


//
// Helper method to see which positions in the Border layout are empty or full.
//
static IBMVector emptyOrFullPositions(Container c, int emptyOrFull, boolean excludeDropGuides) {

  IBMVector v = new IBMVector();

  if (c.getLayout() instanceof IBMBorderLayout ) {
    for (int y= 0; y < borderPositions.length; y++) {
      boolean foundOne = false;
      for (int z=0; z < c.getComponentCount(); z++) {
        IBMEditPart explorePart = (IBMEditPart)(c.getComponent(z));
        //can just look at position
        IBMBorderConstraints borderConstraints = (IBMBorderConstraints)(explorePart.getConstraints() );

        if (borderConstraints.position == borderPositions[y] ) {
        	if ((explorePart.target != null) || explorePart.target == null && !excludeDropGuides) {
          foundOne = true;
          break;
          }
        }
      } // end for z

      if ((!foundOne && emptyOrFull == EMPTY) || (foundOne && emptyOrFull == FULL)) {
        v.addElement(new Integer(borderPositions[y]));
      }
     }
   } // end if

   return v;
} // emptyOrFullPositions


// Inserts drop guides in every place they can be inserted at the level of
// the container: the empty positions of a Border layout, or around every
// component of a Flow layout.
//
static void fillContainerWithDropGuides(Container c) {

    if (c.getLayout() instanceof IBMBorderLayout ) {

        IBMVector posV = emptyOrFullPositions(c, EMPTY, false);

        for (int x=0; x < posV.size(); x++) {
          IBMEditPart candidate = new IBMEditPart();
          IBMBorderConstraints borderConstraints = new IBMBorderConstraints();
          borderConstraints.position = ((Integer)posV.uelementAt(x)).intValue();
          ((IBMBorderLayout)c.getLayout()).setConstraints(candidate,borderConstraints);
          c.add(candidate, -1);
        } // end for
   } else if (c.getLayout() instanceof IBMFlowLayout ) {
     // remove the transform layer; a new one is added after the drop guides
     IBMLayoutManager fl = (IBMLayoutManager)(c.getLayout());
     if (fl.getTransformLayer() != null) {
       c.remove(fl.getTransformLayer());
       fl.setTransformLayer(null);
     }

      // a drop guide before every component, and a trailing one at the end
      int max = c.getComponentCount()*2;
      for (int id = 0; id < max; id += 2) {
          IBMEditPart candidate = new IBMEditPart();
          IBMFlowConstraints flowConstraints = new IBMFlowConstraints();
          ((IBMFlowLayout)c.getLayout()).setConstraints(candidate,flowConstraints);
          // every second position, since each added guide shifts the components
          c.add(candidate, id);
      }

      IBMEditPart candidate = new IBMEditPart();
      IBMFlowConstraints flowConstraints = new IBMFlowConstraints();
      ((IBMFlowLayout)c.getLayout()).setConstraints(candidate,flowConstraints);
      c.add(candidate, -1);

      IBMUtil.addTransformLayer((IBMLayoutManager)c.getLayout (),c);

   }
   c.invalidate();
} // fillContainerWithDropGuides


//
// Assigns drop targets for the dragged parts around the moused over target,
// for Border and Flow layouts.
//

static IBMTransformPartData[] mapFromGridBagConstraints(IBMEditPart mainTarget, IBMEditPart selectedEditPart, IBMTransformPartData[] partData) {
  // Lay out the values based on the selection operation, dragged from selection, and the target
  // against the layout's placement rules.  Allow the selected component to target the moused over component.

  // handle dropping for Border and Flow here
  IBMTransformPartData[] drops = new IBMTransformPartData[partData.length];
  for (int x = 0; x < partData.length; x++) {
    drops[x] = (IBMTransformPartData)(partData[x].clone());
  }

  Container c = mainTarget.getParent();
  IBMLayoutManager nLayout = (IBMLayoutManager)(c.getLayout());

  if (nLayout instanceof IBMBorderLayout) {
    if (drops.length == 1) {
      // reset target
      drops[0].target = mainTarget;
      mainTarget.dragEmphasis = 1; // this means BLACK OUTLINE
      mainTarget.repaint();
    } else if (drops.length <= borderPositions.length) {

      // internal ordering critical
      drops = orderToGridBagConstraints(drops);

      // index of the selected part among the ordered drops
      int meIndex = 0;
      for (int i = 0; i < drops.length; i++) {
        if (drops[i].source ==  selectedEditPart) {
          meIndex = i;
          break; // inner
        }
      }

      // range of border positions the drops will occupy
      int usePosition =  ((IBMBorderConstraints)(mainTarget.getConstraints())).position;
      int sourcePosition = usePosition - meIndex;

      int targetPosition = usePosition + (drops.length-1 - meIndex);
      // case: out of range on position -- can't display drop guides
      if (sourcePosition >= borderPositions[0] && targetPosition <= borderPositions[borderPositions.length - 1]) {

        boolean noInvalidLocations = true;

          // now do some allocation of targets and dragEmphasis
          for (int y = sourcePosition; y <= targetPosition; y++) {
            if (y != usePosition) {
              for (int x=0; x < c.getComponentCount(); x++) {
                IBMEditPart ourComp = (IBMEditPart)(c.getComponent(x));
                IBMBorderConstraints bc = (IBMBorderConstraints)(ourComp.getConstraints());
                // reassign conditions
                if (bc.position == y) {
                  if (ourComp.target != null) {
                    // guide must be empty to participate in a ripple-out condition
                    noInvalidLocations = false;
                  } else {
                    drops[y - sourcePosition].target = ourComp;
                  }
                  break;
                }
              }
            } else {
              drops[meIndex].target = mainTarget; // the mainTarget is the guy we bumped into
            }
          }

          if (noInvalidLocations) {
            for (int z=0; z < drops.length; z++) {
              drops[z].target.dragEmphasis = 1; // this means BLACK OUTLINE
              drops[z].target.repaint();
            }
          } else {
            // a needed position is occupied -- no targets
            for (int z=0; z < drops.length; z++) {
              drops[z].target = null;
            }
          }

      }
    }

  } else if (nLayout instanceof IBMFlowLayout) {
    for (int y = 0; y < drops.length; y++) {
      drops[y].target = mainTarget;
    }

    if (drops.length > 1) {
      mainTarget.dragEmphasis = 2; // this means double line solid
    } else {
      mainTarget.dragEmphasis = 1; // this means BLACK OUTLINE
    }

    // mimic "highlight target" aka "drag emphasis"
    mainTarget.repaint();

  }
  return drops;
} // mapFromGridBagConstraints


//
// given an array of xferparts, build a non shared copy in zOrder
//
static IBMTransformPartData[] orderToZOrder(IBMTransformPartData[] partData) {
  IBMTransformPartData[] answer = new IBMTransformPartData[partData.length];
  Container c = partData[0].source.getParent();
  if (c != null) { // we're MOVING
    int position = 0;
    for (int y = 0; y < c.getComponentCount(); y++) {
      Component comp = c.getComponent(y);
	    for (int x = 0; x < partData.length; x++) {
	      if (partData[x].source == comp) {
          answer[position] = (IBMTransformPartData)(partData[x].clone());
          position++;
	      }
	    }
    }
  } else { // we're PASTING from clipboard array
    int biggest = Integer.MAX_VALUE;
    int lastbiggest = Integer.MIN_VALUE;
    int corrections = 0;
    boolean[] taken = new boolean[partData.length];

    // selection sort by clip index
    while (corrections < partData.length) {
      int id = -1;
      for (int x = 0; x < partData.length; x++) {
        if (!taken[x] && (lastbiggest <= partData[x].clipIndex) && partData[x].clipIndex < biggest) {
          biggest = partData[x].clipIndex;
          id = x;
        }
      }
      if (id != -1) {
        answer[corrections] =(IBMTransformPartData)(partData[id].clone());
        taken[id] = true;
        lastbiggest = biggest;
        biggest = Integer.MAX_VALUE; // reset
        corrections++;
      }
    }
  }
  return answer;
} // orderToZOrder



//
// pastes the clipboard parts into the selected drop guides
//
static void pastePartsInDropGuides(IBMTransformPartData[] partData) {
    if (partData.length > 0 && partData[0].target != null) { // is drop guide

        IBMLayoutManager oldLayout = null;
        Container oldContainer = null;

      IBMGlobals.composer.deselectSelectedEditParts();

      // WARNING: ugly hack for when moving a component into a drop guide that's in the middle of a FlowLayout
      if (partData.length > 1) {
          Component b = partData[0].target; // get the first one
          Container parent = b.getParent();

          if (parent.getLayout() instanceof IBMFlowLayout) {
            partData = orderToZOrder(partData);

            int index;
            // find the index to the first one
            for (index = 0; index < parent.getComponentCount(); index++) {
              if (parent.getComponent(index) == b) {
                break;
              }
            }

            // put all empty drop guides in drop guide location
            for (int p=partData.length-1;p>=0;p--) {
              IBMEditPart t2 = new IBMEditPart();
              parent.add(t2, index+1);
              partData[p].target = t2;
            }
            parent.validate();
          }
      }

      boolean firstTime = true;
      IBMVector targetOnlyV = new IBMVector();
      for (int i=0;i<partData.length;i++) {
	      IBMEditPart t = partData[i].source; // might b - get component
	      IBMEditPart drop = partData[i].target;// get to-be-deleted, the drop guide
        IBMLayoutConstraints clipCons = partData[i].clipCons;

        // deal with this from the "branch" object for a bit
        IBMEditPart branch = (IBMEditPart)(t.clone());

        // clear the names of the pasted parts
        setUniquePartNameForPaste(IBMGlobals.composer.currentlyOpenAppPanel(), branch, true);

        if (firstTime) {
          firstTime = false;
          oldContainer = drop.getParent();
          oldLayout =  (IBMLayoutManager)oldContainer.getLayout();
        }

        // reset dragEmphasis
        drop.dragEmphasis = 0;

 	      // Only if we're targeting a flow layout do we have to worry about rewriting the
 	      // constraints, and then, only if the source object was pasted from a Position
 	      // layout, since that was the only one containing width and height constraints.
 	      // All other dropping just requires transfering the target.
 	      if (oldLayout instanceof IBMFlowLayout) {
 	        IBMFlowConstraints alc = null;
 	        if (clipCons instanceof IBMPositionConstraints) {
        	    alc = (IBMFlowConstraints)oldLayout.getConstraints(drop);
        	    alc.width  = ((IBMPositionConstraints)(clipCons)).width;
        	    alc.height = ((IBMPositionConstraints)(clipCons)).height;
 	        } else if (clipCons instanceof IBMFlowConstraints) {
        	    alc = (IBMFlowConstraints)clipCons;
 	        }

          if (alc != null) {
            oldLayout.setConstraints(drop,alc);
          }
 	      }

      // link drop guide to the target
      drop.setTarget(branch.target);
      // get rid of branch (IBMEditPart container)
      branch.removeTarget();

      // give the new parts unique names
      setUniquePartNameForPaste(IBMGlobals.composer.currentlyOpenAppPanel(), drop, false);
      drop.select();
      targetOnlyV.addElement(drop);
    } // end for

    IBMGlobals.composer.partsAdded(targetOnlyV);


    // rebuild drop guides
    if (oldContainer != null && !(oldContainer.getLayout() instanceof IBMPositionLayout)) { // this covers border panels as well
      emptyContainerOfDropGuides(oldContainer);
      fillContainerWithDropGuides(oldContainer);
    }

  } // drop guides were selected - verification of for internal errors
} // pastePartsInDropGuides



//
// Pastes the parts into a Position layout, keeping their offsets
// relative to the first part's top left corner at the paste location.
//
static void pastePartsInPositionLayout(Container c, Point pasteLoc, IBMTransformPartData[] partData) {

  if (partData.length > 0 && partData[0].target != null) {
    boolean isOldTransient = false;
    Container oldContainer = null;
    IBMPositionLayout newPositionLayout = null;
    boolean firstTime = true;

    IBMGlobals.composer.deselectSelectedEditParts();

    Point oldTopLeft = new Point(partData[0].bounds.x, partData[0].bounds.y);

    partData = orderToZOrder(partData);

    // drop in reverse order to maintain zOrder
    IBMVector targetOnlyV = new IBMVector();
    for (int i=partData.length-1;i>=0;i--) {
	    IBMEditPart t = partData[i].source; // might b - get component

	    IBMEditPart drop = partData[i].target; // get to-be-deleted
      IBMLayoutConstraints clipCons = partData[i].clipCons;

      IBMPositionConstraints plc = new IBMPositionConstraints();

      // clear the names of the pasted parts
      setUniquePartNameForPaste(IBMGlobals.composer.currentlyOpenAppPanel(), drop, true);

      if (firstTime) {
        firstTime = false;
        oldContainer = c;
        newPositionLayout = (IBMPositionLayout)c.getLayout();
        isOldTransient = !(t.targetVisual());
      }

      plc.x = pasteLoc.x + (partData[i].bounds.x - oldTopLeft.x);
      plc.y = pasteLoc.y + (partData[i].bounds.y - oldTopLeft.y);

      if (clipCons instanceof IBMPositionConstraints) {
        plc.width  = ((IBMPositionConstraints)(clipCons)).width;
        plc.height = ((IBMPositionConstraints)(clipCons)).height;
      } else if (clipCons instanceof IBMFlowConstraints) {
        plc.width  = ((IBMFlowConstraints)(clipCons)).width;
        plc.height = ((IBMFlowConstraints)(clipCons)).height;
      }

      if (isOldTransient) {
        IBMGlobals.composer.storeNonvisualPartInAppPanel(drop);
      }

      // get the new guy set up
      newPositionLayout.setConstraints(drop, plc);

      // put the new guy in place
      oldContainer.add(drop, 0);
      oldContainer.validate();

      setUniquePartNameForPaste(IBMGlobals.composer.currentlyOpenAppPanel(), drop, false);

      drop.updateTargetConstraints();
      drop.select();
      targetOnlyV.addElement(drop);
    } // end for

    IBMGlobals.composer.partsAdded(targetOnlyV);

  }
} // pastePartsInPositionLayout


//
// mapToGridBagConstraints will walk through the draggable part data and assign
// the positions and sizing needed to communicate the necessary information
// to the java GridBagLayoutLayout facet
//
static void mapToGridBagConstraints(IBMTransformPartData[] partData) {

  boolean firstTime = true;
  Rectangle union = new Rectangle();
  for (int i=0;i<partData.length;i++) {
    Component t = partData[i].source;
    if (firstTime) {
      union = new Rectangle(t.getLocation().x, t.getLocation().y, 0, 0);
      firstTime = false;
    }
    union = union.union(t.getBounds());
  }

  for (int i=0;i<partData.length;i++) {
   	Component t = partData[i].source;

    ((GridBagConstraints)partData[i].cons).fill = GridBagConstraints.BOTH; // full resize
    ((GridBagConstraints)partData[i].cons).gridx = (int)Math.round(t.getLocation().x - union.x);
    ((GridBagConstraints)partData[i].cons).gridy = (int)Math.round(t.getLocation().y - union.y);
    ((GridBagConstraints)partData[i].cons).gridwidth = (int)Math.round(t.getSize().width);
    ((GridBagConstraints)partData[i].cons).gridheight = (int)Math.round(t.getSize().height);
  } // end outer for
} // mapToGridBagConstraints


//
// Orders the part data top to bottom, then left to right, by grid position.
// The entries of the given array are cleared.
//
static IBMTransformPartData[] orderToGridBagConstraints(IBMTransformPartData[] orgData) {

  // pick from top left to get back to default position
  IBMTransformPartData candidate= null;
  int currentId = 0;
  int smallestY = 0;
  int smallestX = 0;

  IBMTransformPartData[] data = new IBMTransformPartData[orgData.length];
  for (int i=0;i<orgData.length;i++) {
    boolean firstTime = true;

    for (int x = 0; x < orgData.length; x++) {
      if (orgData[x] == null) {
        continue;                                // inner
      }
      IBMTransformPartData currentCandidate = orgData[x];
      GridBagConstraints g = orgData[x].cons;
      if (firstTime) {
        smallestX = g.gridx;
        smallestY = g.gridy;
        candidate = currentCandidate;
        firstTime = false;
        currentId = x;
      } else {
        if (g.gridy < smallestY) {
          smallestX = g.gridx;
          smallestY = g.gridy;
          candidate = currentCandidate;
          currentId = x;
        } else if (g.gridy == smallestY) {
          if (g.gridx <= smallestX) {
            smallestX = g.gridx;
            smallestY = g.gridy;
            candidate = currentCandidate;
            currentId = x;
          }
        }
      }
    } //end inner for

    data[i] = (IBMTransformPartData)(candidate.clone());
    orgData[currentId] = null;
  } // end outer for

  return data;

} // orderToGridBagConstraints



//
// Reassigns the constraints of each part based on its new bounds after a resize.
// The handle code tells which dimensions are left unchanged.
//
static void resizeParts(IBMTransformPartData[] partData, int handleCode) {
    IBMLayoutManager oldLayout = null;

    // get layout once, on first run
    Container c = null;
    boolean firstTime = true;

    for (int i=0;i<partData.length;i++) {
      IBMEditPart t = partData[i].source; // might b - get component
      Rectangle bound = partData[i].targetBounds;

      if (firstTime) {
        firstTime = false;
        c = t.getParent();
        oldLayout =  (IBMLayoutManager)c.getLayout();
      }

      IBMLayoutConstraints cons = oldLayout.getConstraints(t);
      if (bound != null) {
        if (oldLayout instanceof IBMPositionLayout) {
          // parts directly in the matte stay at its top left corner
          if (Beans.isInstanceOf(c, (matteClass!=null?matteClass:(matteClass=IBMLayoutManagerHelper.loadClass("ibm.appauthor.IBMMatte"))))) {
              ((IBMPositionConstraints)cons).x = 0;
              ((IBMPositionConstraints)cons).y = 0;
          } else {
              ((IBMPositionConstraints)cons).x = bound.x;
              ((IBMPositionConstraints)cons).y = bound.y;
          }

          if (handleCode != 1 && handleCode != 5) { // w
            ((IBMPositionConstraints)cons).width  = bound.width;
          }
          if (handleCode != 3 && handleCode != 7) { //  h
            ((IBMPositionConstraints)cons).height = bound.height;
          }
        } else if (oldLayout instanceof IBMFlowLayout) {
          if (handleCode != 1 && handleCode != 5) { // w
            ((IBMFlowConstraints)cons).width  = bound.width;
          }
          if (handleCode != 3 && handleCode != 7) { //  h
            ((IBMFlowConstraints)cons).height = bound.height;
          }
        }
      } // else bound == null

      oldLayout.setConstraints(t,cons);

      // This will post changes of target-related properties to the run-time target
      // AND the target-associated properties to the red props panel
      t.updateTargetConstraints();


      t.invalidate();
    } // end for
    IBMComposer.detailsWindow.propertyChanged();

} // resizeParts



//
// method convert will convert the constraints of the container's components from
// its current layout to the given one and return the layout in use afterwards
//
static IBMLayoutManager convert(Container c, IBMLayoutManager thisLayout) {

  IBMLayoutManager origin = (IBMLayoutManager)(c.getLayout());

  if (origin instanceof IBMPositionLayout && thisLayout instanceof IBMPositionLayout) {
    // do nothing -- existing items retain location
    return origin;
  } else if (origin instanceof IBMFlowLayout && thisLayout instanceof IBMFlowLayout) {
    ((IBMFlowLayout)origin).align = ((IBMFlowLayout)thisLayout).align;
    ((IBMFlowLayout)origin).hgap = ((IBMFlowLayout)thisLayout).hgap;
    ((IBMFlowLayout)origin).vgap = ((IBMFlowLayout)thisLayout).vgap;
    return origin;
  } else if (origin instanceof IBMBorderLayout && thisLayout instanceof IBMBorderLayout) {
    ((IBMBorderLayout)origin).hgap = ((IBMBorderLayout)thisLayout).hgap;
    ((IBMBorderLayout)origin).vgap = ((IBMBorderLayout)thisLayout).vgap;
    return origin;
  } else {

    //  remove the container's transform layer from its layout manager
    if (origin.getTransformLayer() != null) {
          c.remove(origin.getTransformLayer());
          origin.setTransformLayer(null);
    }

    if (c.getComponentCount()<=0) {
        IBMUtil.addTransformLayer(thisLayout, c);
        return thisLayout;
    } else {
        IBMTransformPartData[] partData = new IBMTransformPartData[c.getComponentCount()];

        for (int i=0; i<c.getComponentCount(); i++) {
          partData[i] = new IBMTransformPartData();
          partData[i].source = (IBMEditPart)(c.getComponent(i));
          partData[i].bounds = partData[i].source.getBounds();
          partData[i].cons = new IBMGridBagConstraints();
        }

        // too many components for a Border layout -- keep the old layout
        if (partData.length > borderPositions.length && thisLayout instanceof IBMBorderLayout) {
          IBMUtil.addTransformLayer(origin,c);
          return origin;
        } else {
          // handle Position Layout below
          if (thisLayout instanceof IBMPositionLayout) {
            // each component keeps its current location

            for (int i = 0; i < c.getComponentCount(); i++) {
              Component target = c.getComponent(i);
              Point drop = target.getLocation();

              IBMPositionConstraints plc = new IBMPositionConstraints();

              plc.x = drop.x;
              plc.y = drop.y;

              if (origin instanceof IBMFlowLayout) {
                IBMFlowConstraints alcTemp = (IBMFlowConstraints)(origin.getConstraints(target));
                if (alcTemp.width != -1) {
                  plc.width = alcTemp.width;
                }
                if (alcTemp.height != -1) {
                  plc.height = alcTemp.height;
                }
              }
              thisLayout.setConstraints(target, plc);
              target.invalidate();
            }

          } else {
            mapToGridBagConstraints(partData);

            partData = orderToGridBagConstraints(partData);


            if (thisLayout instanceof IBMFlowLayout) {

              for (int i = 0; i < partData.length; i++) {
                Component target = partData[i].source;
                // Must re-position the component so that draw order matches the list displayed in the hierarchy panel.
                c.remove(partData[i].source);
                c.add(partData[i].source, -1);
                IBMFlowConstraints alc = new IBMFlowConstraints();

                if (origin instanceof IBMPositionLayout) {
                  IBMPositionConstraints plcTemp = (IBMPositionConstraints)(origin.getConstraints(target));
                  if (plcTemp.width != -1) {
                    alc.width = plcTemp.width;
                  }
                  if (plcTemp.height != -1) {
                    alc.height = plcTemp.height;
                  }
                }

                thisLayout.setConstraints(target, alc);
                target.invalidate();
              }

            } else if (thisLayout instanceof IBMBorderLayout) {

              for (int i = 0; i < partData.length; i++) {
                Component target = partData[i].source;
                IBMBorderConstraints bcTemp = new IBMBorderConstraints();
                bcTemp.position = borderPositions[i];
                thisLayout.setConstraints(target, bcTemp);
                target.invalidate();
              }


            } // end if IBMFlowLayout
          } // end if IBMPositionLayout
        }// else IBMBorderLayout

        // at the end of everything...
        IBMUtil.addTransformLayer(thisLayout,c);

        return thisLayout;
    }
  }

} // convert

//
// setUniquePartNameForPaste clears (clear == true) or sets unique names for the
// target of the part and, recursively, for the parts it contains
//

static void setUniquePartNameForPaste(IBMAppPanel ap, IBMEditPart cut, boolean clear) {

  if (cut.target != null) {
    if (clear) {
      IBMUtil.setPartProperty(cut.target, IBMGlobals.NamePropertyName, null);
    } else {
      IBMUtil.setUniquePartNameForPart(ap, cut.target);
    }
  }

  if (cut.target != null && cut.targetComposite() && cut.targetAcceptsChildren()) {
    Component c = (Component)(Beans.getInstanceOf(cut.target, (containerClass!=null?containerClass:(containerClass=IBMLayoutManagerHelper.loadClass("java.awt.Container"))) ));
    Component temp[] = ((Container)c).getComponents();
    for (int y=0;y < temp.length; y++) {
      if (Beans.isInstanceOf(temp[y], (editPartClass!=null?editPartClass:(editPartClass=IBMLayoutManagerHelper.loadClass("ibm.appauthor.IBMEditPart"))))) {
        IBMEditPart guy = (IBMEditPart)(Beans.getInstanceOf(temp[y], (editPartClass!=null?editPartClass:(editPartClass=IBMLayoutManagerHelper.loadClass("ibm.appauthor.IBMEditPart"))) ));
        setUniquePartNameForPaste(ap, guy, clear);
      }
    }
  }
} // setUniquePartNameForPaste

// Primitive barebones class loading routine
   static Class loadClass (String className) {

         Class cl = null;
         try {
            cl = Class.forName(className);
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         return (cl);
   }

} // IBMLayoutManagerHelper
