/*
 * Collects message strings used as prefixes for trace and diagnostic output, along with static
 * helpers that print only when IBMRuntime.IBMDebugLevel is high enough. assert_ reports a false
 * condition with a message and a stack trace but never throws, so execution continues. trace
 * prints an object or an int when the debug level is at least the level given. The strings are
 * public static and not final, so any code can reassign them.
 */
package ibm.appauthor;

/**
Holds trace strings and debug output helpers.
*/
public class IBMAssert {

  public static String IncomingRect = "Incoming rect = ";
  /**
   * The IBMRuntime.NewlineString prefix starts this message on a fresh line.
   */
  public static String RectToMakeVisible = IBMRuntime.NewlineString + "Rect to make visible";
  public static String ClipPanelBounds = "clipPanel bounds = ";
  public static String TopLeftCorrection = IBMRuntime.NewlineString + "top, left correction";
  public static String BottomRightCorrection = IBMRuntime.NewlineString + "bottom, right correction";
  public static String ScrollPointUpdated = "Rect required scroll point update!";

  public static String CloneError = "Could not clone object";
  public static String CouldNotCreatePart = "Could not create part";
  public static String UnknownPropertyEditor = "Got a property editor that was not built by us.";

  public static String ScaleIconFailed = "drawImage failed in scaleIconToPaletteSize";

  public static String TimingPropertySelection = "Selection - Properties - ";
  public static String TimingConnectionSelection = "Selection - Connections - ";
  public static String AddingWindow = "Added ";
  public static String RemovingWindow = "Removed ";
  public static String FocusEventTarget = "target = ";

  public static String MediaTrackerException = "Media tracker exception";
  public static String CouldNotLoadResource = "Could not load resource ";
  public static String ResourceBundleNotFound = "Could load resource bundle ";


  public static String UnknownSortType = "Do not know how to compare objects of this type:";
  public static String UnknownSortCollection = "Do not know how to sort this collection:";

  public static String RegistryTrace = "Registry item count: ";

  public static String NS = "ns";
  public static String SH = "sh";
  public static String EP = "ep";
  public static String Drag = "drag";
  public static String Press = "press";
  public static String Release = "release";
  public static String Registered = "registered";
  public static String Matched = "matched";
  public static String Translated = "translated";

  public static String SynchronousExec = "Will wait for process to complete";
  public static String ProcessComplete = "Process complete with rc=";
  public static String StdOutClosed = "stdout closed";
  public static String StdErrClosed = "stderr closed";

  public static String UnknownManifestFormat = "Unable to understand manifest file format";
  public static String UnknownManifestVersion = "Version info missing from manifest file";

  public static String NoEventSetFound = "No event set found for a connection - source part:";

  public static String UnableToGenCode = "Do not know how to gen connection code for extended property - ";

  public static String ClassNotFound = "Class not found";
  public static String CannotFindMethod = "Reflecting method";
  public static String Ignoring = "Ignoring";

  public static String copyright() {
    return "Copyright 1996,1997 IBM Corp.";
  }

  public static void assert_(boolean cond) {
    // Does nothing when IBMDebugLevel is 0 or below. Any positive level prints the message, since
    // the inner test for >= 1 always holds here.
    if (IBMRuntime.IBMDebugLevel > 0) {
      if (cond == false) {
        String message = IBMRuntime.NewlineString+"Assertion ERROR!";
        if (IBMRuntime.IBMDebugLevel >= 1) {
          System.out.println(message);
        }
        // Prints the trace of a new Throwable instead of throwing one, so the stack of the failing
        // caller is shown without interrupting it.
        new Throwable().printStackTrace();
      }
    }
  }


  /**
   * Prints when IBMDebugLevel is at least level. At debug level 2, trace(1, x) prints and trace(3,
   * x) does not; a null msg prints as "null".
   */
  public static void trace(int level, Object msg) {
    if (IBMRuntime.IBMDebugLevel >= level) {
      if (IBMRuntime.IBMDebugLevel >= level) {
        System.out.println(msg);
      }
    }
  }

  public static void trace(int level, int val) {
    String msg;
    // The number is converted before the level check, so the conversion also happens when nothing
    // is printed.
    msg = (new Integer(val)).toString();
    if (IBMRuntime.IBMDebugLevel >= level) {
      if (IBMRuntime.IBMDebugLevel >= level) {
        System.out.println(msg);
      }
    }
  }

}
