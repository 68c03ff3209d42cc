/*
 * Runs a modal wizard that builds a new applet from a set of beans. The constructor adds a welcome
 * page, then one page for each customizer that is an IBMPage, then a finish page. The beans and
 * customizers vectors are parallel: the customizer at index i is given the bean at index i.
 * Notebook events and the button and cancel callbacks are passed on to the customizer pages before
 * the superclass handles them. ok() creates a new app and drops each accepted bean into it: visual
 * components go in wrapping rows on the layout area, and the others go in a column beside it.
 * destroy empties both vectors and clears IBMComposer.wizard.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.Beans;
import java.beans.Customizer;
import java.text.MessageFormat;
import java.util.Vector;

public class IBMNewAppletWizard extends IBMWizardDialog  implements ItemListener {
  /**
   * ok() starts a new row of visual beans once the next bean would pass this x position.
   */
  static final int WRAP_THRESHOLD = 500;
  private Checkbox showAtStartup;
  private Vector beans = new Vector();
  private Vector customizers = new Vector();

    public static String copyright() {
        return "Copyright 1996,1997 Example Vendor";
    }

  public IBMNewAppletWizard (Frame frame) {             
    super(frame, IBMBeanSupport.getString(IBMStrings.NewAppletWizard), true, 12, 1);
    
     Object[] args = {null};
    IBMPage page = new IBMPage();
    page.setLayout(new BorderLayout(10, 10));

    Image image = IBMUtil.getImage(IBMGlobals.wizard);
    
    Container panel = new Panel();
    panel.setLayout(new BorderLayout(5, 0));
    IBMImage wallyImage = new IBMImage(image);
    wallyImage.setPressedLook(true);
    panel.add("East", wallyImage);

    args[0] = IBMBeanSupport.getString(IBMStrings.ProductTitle);
    String msg = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.AppletWelcome), args);
    IBMMultiLineLabel ml = new IBMMultiLineLabel(msg, Label.LEFT);
    showAtStartup = new Checkbox(IBMBeanSupport.getString(IBMStrings.ShowAtStartup));
    // The checkbox starts from the stored preference, and itemStateChanged writes each toggle back
    // to it.
    showAtStartup.setState(IBMPreferences.showWelcomeAtStartup);
    showAtStartup.addItemListener(this);
 
    Container panel2 = new Panel();
    panel2.setLayout(new BorderLayout());
    
    panel2.add("Center", ml);
    panel2.add("South", showAtStartup);

    page.add("West", panel);
    page.add("Center", panel2);

    page.add("North", new Label());
    page.add("South", new Label());
    page.add("East", new Label());

    addCard(IBMBeanSupport.getString(IBMStrings.WelcomeTab), page);
    // To add a specific category of beans to the wizard, add to "beans"
    // the names of the beans classes.  Also add their customizers to the "customizers"
    // vector.  The current categories of beans are animation, audio, images, rollover,
    // ticker tape and database.
    try {
      // Each class is loaded once into a static field and then reused. Any Throwable raised while
      // a bean is created stops the remaining additions and is discarded.
      beans.addElement(IBMUtil.createBeanWithoutRegistering((animationClass != null ? animationClass : (animationClass = loadClass("ibm.appauthor.IBMAnimation"))).getName()));
      beans.addElement(IBMUtil.createBeanWithoutRegistering((audioClass != null ? audioClass : (audioClass = loadClass("ibm.appauthor.IBMAudio"))).getName()));
      beans.addElement(IBMUtil.createBeanWithoutRegistering((imageClass != null ? imageClass : (imageClass = loadClass("ibm.appauthor.IBMImage"))).getName()));
      beans.addElement(IBMUtil.createBeanWithoutRegistering((rolloverClass != null ? rolloverClass : (rolloverClass = loadClass("ibm.appauthor.IBMRollover"))).getName()));
      beans.addElement(IBMUtil.createBeanWithoutRegistering((tickerTapeClass != null ? tickerTapeClass : (tickerTapeClass = loadClass("ibm.appauthor.IBMTickerTape"))).getName()));
      beans.addElement(IBMUtil.createBeanWithoutRegistering((databaseClass != null ? databaseClass : (databaseClass = loadClass("ibm.appauthor.IBMDatabase"))).getName()));
    } catch (Throwable t) {
    } 
    // This order must match the order of the beans above, because the two vectors are paired by
    // index.
    customizers.addElement(new IBMAnimationCustomizer());
    customizers.addElement(new IBMAudioCustomizer());
    customizers.addElement(new IBMImageCustomizer());
    customizers.addElement(new IBMRolloverCustomizer());
    customizers.addElement(new IBMTickerTapeCustomizer());
    customizers.addElement(new IBMDatabaseCustomizer());
    for (int i = 0; i < customizers.size(); i++) {
      Customizer customizer = (Customizer)customizers.elementAt(i);

      // Set the object of the customizer.
      customizer.setObject(beans.elementAt(i));
      
      // If the customizer is a certain cardPanel
      if (customizer instanceof IBMPage) {        
        addCard(((IBMPage)customizer).preferredTabName(), (IBMPage)customizer);
      }
    }

    IBMPage lastCard = new IBMPage();
    lastCard.setLayout(new BorderLayout(15, 10));
    
    args[0] = IBMBeanSupport.getString(IBMStrings.ProductTitle);
    msg = MessageFormat.format(IBMBeanSupport.getString(IBMStrings.FinishedWizard1), args);
    IBMMultiLineLabel ml2 = new IBMMultiLineLabel(msg, Label.LEFT);

    panel = new Panel();
    panel.setLayout(new BorderLayout(5, 0));
    IBMImage wallyImage2 = new IBMImage(image);
    wallyImage2.setPressedLook(true);
    panel.add("East", wallyImage2);
    
    panel2 = new Panel();
    panel2.setLayout(new BorderLayout());
    panel2.add("Center", ml2);
    panel2.add("South", new Label());
    
    lastCard.add("West", panel);
    lastCard.add("Center", panel2);
    lastCard.add("North", new Label());
    lastCard.add("South", new Label());
    lastCard.add("East", new Label());
    
    addCard(IBMBeanSupport.getString(IBMStrings.Finish), lastCard);
    
    // initialize runs only after every card has been added. The dialog is then centred on the
    // screen: a 400 by 300 dialog on a 1024 by 768 screen is placed at 312, 234.
    initialize();

    Toolkit t = Toolkit.getDefaultToolkit();
    Rectangle b = getBounds();
    Dimension size = t.getScreenSize();
    setBounds((size.width - b.width)/2, (size.height - b.height)/2, b.width, b.height);
    setResizable(true);

  }

  public void pageAboutToTurn(IBMNotebookEvent evt) {
    int pageIndex = evt.getPageIndex();
    for (int i = 0; i < customizers.size(); i++) {
      // The welcome page is counted as index 0, so customizer i is treated as page i + 1.
      if (i + 1 == pageIndex) {
        if (customizers.elementAt(i) instanceof IBMPage) {
          ((IBMPage)customizers.elementAt(i)).pageAboutToTurn(pageIndex);
        }
      }
    }  
  }
  
  public void pageTurned(IBMNotebookEvent evt) {
    int pageIndex = evt.getPageIndex();
    // Every IBMPage customizer is told about the turn, not only the one on the new page, and this
    // happens before the superclass updates its state.
    for (int i = 0; i < customizers.size(); i++) {
      // If the customizer is a certain cardPanel
      if (customizers.elementAt(i) instanceof IBMPage) {
        ((IBMPage)customizers.elementAt(i)).pageTurned(pageIndex);
      }
    }
    super.pageTurned(evt);

    // Finish is enabled on every page except the welcome page at index 0.
    if (wizardNotebook.currentPageIndex > 0) {
      finishButton.setEnabled(true);
    } else {
      finishButton.setEnabled(false);
    }

    
  }

  public void itemStateChanged(ItemEvent e) {
    IBMPreferences.showWelcomeAtStartup = showAtStartup.getState();
  }
  
  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
    if (wizardNotebook.currentPageIndex > 0) {
      finishButton.setEnabled(true);
    } else {
      finishButton.setEnabled(false);
    }

  }
  
  protected boolean nextButtonClicked(int whichPage) {
    for (int i = 0; i < customizers.size(); i++) {
      // Here the page index is compared with i directly, without the offset of one used in
      // pageAboutToTurn. The superclass result decides whether the page turns.
      if (whichPage == i) {
        if (customizers.elementAt(i) instanceof IBMPage) {
          ((IBMPage)customizers.elementAt(i)).nextButtonClicked(whichPage);
        }
      }
    }
    return super.nextButtonClicked(whichPage);
  }

  protected boolean backButtonClicked(int whichPage) {
    for (int i = 0; i < customizers.size(); i++) {
      if (whichPage == i) {
        if (customizers.elementAt(i) instanceof IBMPage) {
          ((IBMPage)customizers.elementAt(i)).backButtonClicked(whichPage);
        }
      }
    }
    return super.backButtonClicked(whichPage);
  }
  
  protected void cancel(){
    for (int i = 0; i < customizers.size(); i++) {
      if (customizers.elementAt(i) instanceof IBMPage) {
        ((IBMPage)customizers.elementAt(i)).cancel();
      }
    }
    
    super.cancel();
  }
  
  protected void ok() {
    IBMEditPart part = null;
    int col = 0;
    int width = 0;
    int row = 0;
    int nonvisTop = 0;
    int nonvisLeft = 0;
    Vector status = new Vector();
    // The wizard is hidden and other windows are re-enabled before the new app is built. The flag
    // set next stays true during the drops and is cleared at the end.
    setVisible(false);
    IBMUtil.enableAllWindows();

    IBMGlobals.composer.multiAutoDroppingFromWizard = true;

    IBMUtil.setCursor(Frame.WAIT_CURSOR);
    IBMGlobals.composer.newApp(IBMComposer.apps[0]);
    
    Component layoutArea = IBMGlobals.composer.currentlyOpenAppPanel();
    // The first pass places only beans that are AWT Components. A customizer page's ok() returning
    // false skips its bean, and only accepted beans get extended properties.
    for (int i = 0; i < beans.size(); i++) {
      
      if (Beans.isInstanceOf(beans.elementAt(i), componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component")))) {
        boolean b;

        if (customizers.elementAt(i) instanceof IBMPage) {
          b = ((IBMPage)customizers.elementAt(i)).ok();
        } else {
          b = true;
        }
        if (b) {
          Object o = beans.elementAt(i);
          IBMExtendedProperties prop = new IBMExtendedProperties(o, beans.elementAt(i).getClass().getName());
          IBMGlobals.extendedProperties.put(o, prop);
        } else {
          continue;
        }
        IBMGlobals.composer.loadCursorWithPart(beans.elementAt(i));
        Dimension childSize = ((Component)beans.elementAt(i)).getPreferredSize();
        IBMGlobals.composer.setDefaultPropertyOnDrop = false;
        // The variable width holds the tallest height in the current row. For example, col 420
        // with a child 100 wide gives 520 > 500, so col goes back to 0 and row moves down by that
        // height.
        if (col + childSize.width > WRAP_THRESHOLD) {
          col = 0;
          row += width;
          width = 0;
        }
        part = IBMLayoutManagerHelper.dropPartInPositionLayout((Container)Beans.getInstanceOf(layoutArea, containerClass != null ? containerClass : (containerClass = loadClass("java.awt.Container"))), new Point(col, row), new Dimension(-1,-1));
        IBMGlobals.composer.cancelFunction();
        part.deselect();
        part.invalidate();
        col += childSize.width;
        width = Math.max(width, childSize.height);
      }
    }
    // The second pass places the beans that are not Components, in a column 10 pixels to the right
    // of the layout area.
    nonvisLeft = layoutArea.getBounds().width + 10;
    for (int i = 0; i < beans.size(); i++) {
      if (!Beans.isInstanceOf(beans.elementAt(i), componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component")))) {
        boolean b;

        if (customizers.elementAt(i) instanceof IBMPage) {
          b = ((IBMPage)customizers.elementAt(i)).ok();
        } else {
          b = true;
        }
        if (b) {
        Object o = beans.elementAt(i);
        IBMExtendedProperties prop = new IBMExtendedProperties(o, beans.elementAt(i).getClass().getName());
        IBMGlobals.extendedProperties.put(o, prop);
        }  else {
          continue;
        }
        // The offset grows before each drop, so the first bean lands at partIconHeight + 10.
        nonvisTop += IBMGlobals.partIconHeight + 10;
        IBMGlobals.composer.loadCursorWithPart(beans.elementAt(i));
        IBMGlobals.composer.setDefaultPropertyOnDrop = false;
        part = IBMLayoutManagerHelper.dropPartInPositionLayout(IBMGlobals.composer.layoutArea.nonvisualSurface, new Point(nonvisLeft, nonvisTop), new Dimension(-1, -1));
        IBMGlobals.composer.cancelFunction();
        part.deselect();
        part.invalidate();
      }
    }
    
    IBMGlobals.composer.layoutAreaScrollPanel.validateScrollbars();
    // select the applet and reset the tree
    
    part = (IBMEditPart)IBMGlobals.composer.currentlyOpenAppPanel().getParent();
    if (null != part){
      part.select();
      IBMGlobals.composer.selectionChanged();
    }
    // super.ok() runs only after every bean has been placed. The document is then marked changed
    // and the cursor is restored.
    super.ok();
    IBMGlobals.composer.setChanged(true);
    IBMUtil.setCursor(Frame.DEFAULT_CURSOR);
    
    IBMGlobals.composer.multiAutoDroppingFromWizard = false;
  }
  
  void destroy() {
    beans.removeAllElements();
    customizers.removeAllElements();
    
    IBMComposer.wizard = null;
    // Windows are re-enabled again here because destroy can be reached without passing through
    // ok().
    IBMUtil.enableAllWindows(); //  Re-enable all windows after wizard has gone.
    super.destroy();
  }
  
  // Lazily loaded class references.
  static Class animationClass;
  static Class audioClass;
  static Class imageClass;
  static Class rolloverClass;
  static Class tickerTapeClass;
  static Class databaseClass;
  static Class componentClass;
  static Class containerClass;
  /**
   * ClassNotFoundException is turned into NoClassDefFoundError, an Error, which handlers catching
   * only Exception will not catch. The Throwable catch in the constructor does catch it.
   */
  static Class loadClass (String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
