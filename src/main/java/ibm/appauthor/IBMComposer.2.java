/*
 * Turns the app panel that is open in the composer into a runnable applet, or saves that panel
 * when a real save is requested. For a build, one method assembles the generated Java source as a
 * single growing string: header, user imports, class declaration, fields, listener code, user
 * scripts and the start of init(). It then writes each part's creation, layout and property code
 * straight to the .java file and writes a matching HTML page. Next it compiles the source with the
 * configured compiler. When publishApp is set it also packs the class and media into a jar, and
 * optionally a CAB. The fields carry the file name, publish target and save state across these
 * steps.
 */
package ibm.appauthor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.beans.Beans;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import marimba.castanet.util.Props;

/**
 * Composer window that holds the working file name, the publish settings and the save flags that
 * buildApp reads and updates.
 */
public class IBMComposer extends Frame
implements ActionListener, ItemListener, WindowListener, KeyListener, IBMStatusListener
{
	/**
	 * Shared by all composer instances; buildApp makes it visible next to the generated source
	 * when compilation fails and the open panel has user scripts.
	 */
	static IBMLogWindow		logWindow;
	
	/**
	 * Switches buildApp between a preview build and a publish. Publishing shows no progress
	 * dialog, leaves out the codebase attribute, adds archive and CAB attributes and produces the
	 * jar in publishDir.
	 */
	boolean				publishApp				= false;
	/**
	 * Concatenated directly with file names such as parameters.txt and fileName.jar, so it has to
	 * end with a path separator.
	 */
	String				publishDir;

	/**
	 * Set false after a successful non-publish build and true after a publish, so only a preview
	 * build clears it.
	 */
	boolean				javaNeedsSave			= true;

	/**
	 * When true, a real save first asks for a name through getSaveName before anything is written.
	 */
	private boolean		untitled				= false;

	/**
	 * workingDirName is joined to the file name with no separator added, so it has to end with
	 * one; the file name may carry an .app suffix, which buildApp strips.
	 */
	String				workingFileName,
						workingDirName;

	/**
	 * With real true, checks connections, obtains a name if untitled and returns the result of
	 * IBMOpenSaveFile.saveApp without generating code. Otherwise it generates, compiles and, when
	 * publishApp is set, packages the applet. dlg is used only when publishing, to tick off steps,
	 * and makedir controls whether parameters.txt and properties.txt are written. It returns false
	 * after any failure once the cursor is reset and the dialog closed. It returns true on
	 * success, even when some property initializers were unusable.
	 */
	public boolean buildApp (boolean real, IBMProgressListDialog dlg, boolean makedir)
	{
		boolean initErrorFound	= false;
		// Captures the name at entry; the field may change later in getSaveName, and the old
		// temporary play files are removed under this captured name.
		String workingFileName	= this.workingFileName;
		String  fileName;
		IBMFileName fn = null;
		String gif;
		
		fileName = new String();
		// Gathers every media IBMFileName that has to travel with a publish. The connection
		// generator receives it at construction and the property loop below adds to it.
		Vector vPubF = new Vector ();	// used to hold all files needed for publishing
		gif = new String();
		
		fileName = workingFileName;
					
		if (real)
		{
            IBMConnectionManager cm = IBMConnectionManager.getConnectionManager ();
			
				
            // Unsaved connections only stop the save when a message box is raised and the user's
            // answer comes back as 10003; otherwise the save continues even with invalid
            // connections.
            if (
				(!cm.allConnectionsValid())
				&&
				(
                    IBMMessageBox.CreateMessageBox (IBMGlobals.composer, true,
                                                    IBMMessageBox.InvalidSaveConnections, 5, 3, null).getReturnValue() == 
                    10003
				)
			)
				return false;
			
			// An untitled panel has no usable name yet, so a cancelled name dialog aborts the
			// save. A completed one supplies the new field value that the save path uses.
			if (untitled)
			{
				if (getSaveName() == false)
					return false;
				fileName = this.workingFileName;
			}

			updateTitleBar();
		}
		
		// Strips an .app suffix case-insensitively, so "Demo.APP" becomes "Demo" by cutting the
		// last four characters. The result names the generated class and every output file.
		if (fileName.toLowerCase().endsWith (new String (".app").toLowerCase()))
			fileName = fileName.substring(0, fileName.length() - (new String (".app")).length());
		
		deleteOldTempPlayFiles(workingFileName);
		
		// The real path ends here, so all code below runs only for builds with real false.
		if (real)
		{
			return IBMOpenSaveFile.saveApp(new StringBuffer(String.valueOf(workingDirName)).append(this.workingFileName).toString());			
		}
		
		// The wait cursor stays on until one of the exits below restores the default cursor; every
		// failure return resets it first.
		IBMUtil.setCursor(Cursor.WAIT_CURSOR);

		IBMProgressDialog 	pd;
		pd = null;
		
		// pd stays null when publishing, which is why each later use of pd is guarded by the same
		// test.
		if (!publishApp)
			pd = IBMProgressDialog.CreateProgressDialog (IBMBeanSupport.getString(IBMStrings.ProgressBuildApp), true, IBMBeanSupport.getString(IBMStrings.ProgressGenerateFiles), false);
		
		// For "Demo" these become Demo.java, Demo.class and Demo.html. The .class name is used
		// only after the compiler has produced that file.
		String javaFileName = new StringBuffer(String.valueOf(fileName)).append(".java").toString(),
			   classFileName = new StringBuffer(String.valueOf(fileName)).append(".class").toString(),
			   htmlFileName 	= new StringBuffer(String.valueOf(fileName)).append(".html").toString();
		FileOutputStream 		f1, f2;
		OutputStreamWriter 		s1, s2;
		
		try
		{
			// Both output files are opened in toolDirectory/BinDirectory before any generation, so
			// a failure to create either aborts with SaveFailed before work is done.
			f1 = new FileOutputStream(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString());
			s1 = new OutputStreamWriter (f1);
			f2 = new FileOutputStream (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString());
			s2 = new OutputStreamWriter (f2);
		}
		catch (Exception e)
		{
			IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);
			
			if (!publishApp)
				pd.closeMe();
			
			createMessageBox(IBMMessageBox.SaveFailed, 2, null);
			return (false);
		}
		
		if (!publishApp)
			pd.percentComplete(4);

		// Every edit part of the open panel. This order sets both the field declarations and the
		// order of creation in init(). The generated code looks up each parent by name in
		// mainPanel.partList, so a parent has to come before its children.
		IBMVector v = (IBMVector)IBMUtil.allEditParts(currentlyOpenAppPanel());

		if (!publishApp)
			pd.percentComplete(8);
		
		Object[] sArgs;


		if (!publishApp)
			pd.percentComplete(12);

		// Starts the generated source with a multi-line header comment built from private strings
		// and the product title; all generated lines end in CRLF.
		String actualString = new StringBuffer(String.valueOf(IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment))).append("\r\n").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment2)).toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getString(IBMStrings.ProductTitle)).append(" ").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment3)).append("\r\n").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getPrivateString(IBMPrivateStrings.NFXComment)).append("\r\n").toString();
		
		// User imports go after the header and before the class declaration, where Java requires
		// them.
		if (IBMScriptEditor.hasUserImports())
			actualString = new StringBuffer(String.valueOf(actualString)).append(IBMScriptEditor.getUserImports()).append("\r\n").toString();

		sArgs = new Object[] { IBMGlobals.PackageName };

		// The generator writes into pW, which feeds vBAOS. Each put call is read back with
		// vBAOS.toString() and the buffer is reset before the next one, so each chunk holds one
		// section only.
		IBMConnectionGenerator gen = new IBMConnectionGenerator (v, vPubF);
		ByteArrayOutputStream vBAOS = new ByteArrayOutputStream ();
		PrintWriter 		pW = new PrintWriter (vBAOS);
		
		// Builds the class header: the formatted GenClassString with the package name, then the
		// stripped file name as the class name, then "extends IBMRTApplet". "Demo" therefore
		// yields a class Demo in Demo.java.
		String className = new String(new StringBuffer(String.valueOf(actualString)).append(MessageFormat.format(new StringBuffer(String.valueOf(IBMBeanSupport.getPrivateString(IBMPrivateStrings.GenClassString))).append(" ").toString(), sArgs)).append(" ").toString());
		
		className = new StringBuffer(String.valueOf(className)).append(fileName).append(" ").toString();
		className = new StringBuffer(String.valueOf(className)).append(new StringBuffer("extends IBMRTApplet ").append("\r\n").toString()).toString();

		String actualImplString = "";

		// The generator's implements clause for listener interfaces is left in vBAOS so the check
		// below can inspect it.
		gen.putImplementsListenerInterfaces (pW);		

		if (IBMScriptEditor.hasUserImplements())
		{
			String keyWord = IBMBeanSupport.getPrivateString(IBMPrivateStrings.JavaImplements);
			String userImplements = IBMScriptEditor.getUserImplements();
			
			// If the generator output does not already start with the implements keyword, the user
			// interfaces get their own keyword plus a space. Otherwise they are joined to the
			// generator's list with a bare comma.
			if (!vBAOS.toString().startsWith(keyWord))
				actualImplString = new StringBuffer(String.valueOf(keyWord)).append(" ").append(userImplements).toString();
			else
				actualImplString = new StringBuffer(",").append(userImplements).toString();
		}
		
		// Opens the class body after the header, the generated implements text and any user
		// implements text.
		String actualVarsString = new StringBuffer(String.valueOf(className)).append(vBAOS.toString()).append(actualImplString).append("{").append("\r\n").toString();

		if (IBMScriptEditor.hasUserDeclarations())
			actualVarsString = new StringBuffer(String.valueOf(actualVarsString)).append(IBMScriptEditor.getUserDeclarations()).append("\r\n").toString();
		
		// Declares one public field per part, typed by the part's runtime class and named by the
		// mangled part name. Parts whose mangled name is empty get no field.
		for (int i = 0;i < v.size();i ++)
		{
			Object o =  ((IBMEditPart)v.uelementAt(i)).target;
			String part = IBMUtil.manglePartNameIntoVariable ((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName));
			
			if (!part.equals (""))
			{
				actualVarsString = new StringBuffer(String.valueOf(actualVarsString)).append("public ").append(o.getClass().getName()).append(" ").toString();
				actualVarsString = new StringBuffer(String.valueOf(actualVarsString)).append(part).append(";").append("\r\n").toString();
			}
		}

		// The reset drops the implements text already copied above, so the registration method
		// text is not preceded by it.
		vBAOS.reset ();
		gen.putListenerRegistrationMethod (pW);
		
		// Each following string extends the previous one, so the order is fixed: fields,
		// registration method, removal method, listener methods, then scripts.
		String actualListenerRegistrationString = new StringBuffer(String.valueOf(actualVarsString)).append(vBAOS.toString()).toString();
		vBAOS.reset ();

		gen.putListenerRemovalMethod (pW);
		
		String actualListenerRemovalString = new StringBuffer(String.valueOf(actualListenerRegistrationString)).append(vBAOS.toString()).toString();
		vBAOS.reset ();

		gen.putListenerMethods (pW);
		
		String actualListenerMethodString = new StringBuffer(String.valueOf(actualListenerRemovalString)).append(vBAOS.toString()).toString();
		
		// Every script entry except the imports, declarations and implements keys is added
		// verbatim as a class member. Those three keys were already placed above through
		// IBMScriptEditor.
		Enumeration scriptKeys = currentlyOpenAppPanel().scripts.keys();
		
		while (scriptKeys.hasMoreElements())
		{
			String key = (String)scriptKeys.nextElement();
			
			if (
				(!key.equals(IBMScriptEditor.importsKey))
				&&
				(!key.equals(IBMScriptEditor.declarationsKey))
				&&
				(!key.equals(IBMScriptEditor.implementsKey))
			)
			{
				Object temp = currentlyOpenAppPanel().scripts.get(key);
				actualListenerMethodString = new StringBuffer(String.valueOf(actualListenerMethodString)).append(temp).append("\r\n").toString();
			}
		}
		
		// Starts the generated init(). It records the applet in IBMRuntime, declares the stub and
		// applets locals that the per-part code fills, then appends the GenIVString text.
		String  actualInitString = new StringBuffer(String.valueOf(actualListenerMethodString)).append("\r\n").append("public void init()").append("\r\n").toString();
		
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(new StringBuffer().append("{").append("\r\n").toString()).toString();
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(new StringBuffer().append("IBMRuntime.currentApplet = this;").append("\r\n").toString()).toString();
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(new StringBuffer().append("IBMRuntime.applets.addElement(this);").append("\r\n").toString()).toString();
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(new StringBuffer().append("IBMAppletStub stub = null;").append("\r\n").toString()).toString();
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(new StringBuffer().append("Vector applets = new Vector();").append("\r\n").toString()).toString();
		actualInitString = new StringBuffer(String.valueOf(actualInitString)).append(IBMBeanSupport.getPrivateString(IBMPrivateStrings.GenIVString)).toString();

		// actualString is reused from here on for the HTML page; the Java text now lives in
		// actualInitString.
		actualString = new StringBuffer("<title>").append(fileName).append("</title>").append("\r\n").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append("<applet ").toString();
		
		// A preview points codebase at the local bin directory, where the compiled class will sit.
		// A published page omits it so the class is loaded next to the HTML.
		if (!publishApp)
			actualString = new StringBuffer(String.valueOf(actualString)).append("codebase=\"").append(IBMRuntime.File).append(IBMGlobals.toolDirectory).append(File.separator).append(IBMGlobals.BinDirectory).append("\" ").toString();

		// This one size feeds the applet tag, properties.txt and the generated getPreferredSize,
		// so all three always agree.
		Dimension size = previewSizeOfOpenAppPanel();
		actualString = new StringBuffer(String.valueOf(actualString)).append("code=\"").append(fileName).append(".class").append("\" ").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append("width=").append(size.width).append(" height=").append(size.height).append(" name=\"").append(fileName).append("\"").append("\r\n").toString();
		
		// Published pages load the class from fileName.jar, the jar built at the end of this
		// method.
		if (publishApp)
			actualString = new StringBuffer(String.valueOf(actualString)).append("archive=\"").append(fileName).append(".jar").append("\" ").toString();
			
		actualString = new StringBuffer(String.valueOf(actualString)).append(">").append("\t").toString();
		actualString = new StringBuffer(String.valueOf(actualString)).append("\r\n").toString();
		
		// put in the parameters need for CAB support
			if (IBMPreferences.makeCab  &&  publishApp)
		{
		
			actualString = new StringBuffer(String.valueOf(actualString)).append("<param name=\"cabbase\" VALUE=\"").append(fileName).append(".cab").append("\"> ").toString();
			actualString = new StringBuffer(String.valueOf(actualString)).append("\r\n").toString();	
		}
		
		// Each applet parameter of an IBMAppletPanel becomes a param tag; when no parameter object
		// exists, no tags are written.
		if (Beans.isInstanceOf(currentlyOpenAppPanel(), IBMAppletPanel.class))
		{
    		Enumeration   en;			
			IBMAppletParameters ap2 = (IBMAppletParameters)IBMUtil.getPartProperty (currentlyOpenAppPanel(), IBMGlobals.AppletParametersPropertyName);
			
			if (ap2 != null)
			{
				en = ap2.hashtable.keys();
				
				while (en.hasMoreElements())
				{
					String k = (String)(en.nextElement());
    				actualString = new StringBuffer(String.valueOf(actualString)).append("<param name=\"").append(k).append("\" VALUE=\"").append((String)(ap2.hashtable.get(k))).append("\"> ").toString();
					actualString = new StringBuffer(String.valueOf(actualString)).append("\r\n").toString();    				
				}
			}  //if  we have an applet parameters list
		}  //if an applet panel
		
		// Closes the applet tag, with the NeedJavaBrowser text between the params and the closing
		// tag as fallback content.
		if (publishApp)
		{
			// Jar publishing  
			actualString = new StringBuffer(String.valueOf(actualString)).append("\r\n").toString();
			actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getString(IBMStrings.NeedJavaBrowser)).append("\r\n").toString();
			actualString = new StringBuffer(String.valueOf(actualString)).append("</applet>").append("\r\n").toString();
		}
		else
		{
			// html/class/ibm runtime publishing
			actualString = new StringBuffer(String.valueOf(actualString)).append("\r\n").toString();
			actualString = new StringBuffer(String.valueOf(actualString)).append(IBMBeanSupport.getString(IBMStrings.NeedJavaBrowser)).append("\r\n").toString();
			actualString = new StringBuffer(String.valueOf(actualString)).append("</applet>").append("\r\n").toString();
		}
		
		if (publishApp)
		{
			// makedir controls whether the two descriptor files are written into publishDir. Each
			// Props object is saved and then touched.
			if (makedir)
			{
    			// make a parameter file
					String sss = new StringBuffer(String.valueOf(publishDir)).append("parameters.txt").toString();
    			// parameters.txt holds the applet name plus every applet parameter key and value,
    			// matching the param tags written to the HTML above.
    			Props pp 		= new Props(new File(sss));	
    			pp.setProperty(new String("name"), fileName);
    			
    			if (Beans.isInstanceOf(currentlyOpenAppPanel(), IBMAppletPanel.class))
        		{
                    Enumeration   en;			
    				IBMAppletParameters ap3 = (IBMAppletParameters)IBMUtil.getPartProperty (currentlyOpenAppPanel(), IBMGlobals.AppletParametersPropertyName);
    				
    				if (ap3 != null)
    				{
    					en = ap3.hashtable.keys();
    					
    					while (en.hasMoreElements())
    					{
    						String k = (String)(en.nextElement());
    						pp.setProperty (k, (String)ap3.hashtable.get(k)); 
    					}
    				}  //if  we have an applet parameter list
        		}  //if an applet panel
    			
    			pp.save();
    			pp.touch ();
    			// end of parameter file
    			
        		pp 		= new Props(new File(new StringBuffer(String.valueOf(publishDir)).append("properties.txt").toString()));	
        		pp.setProperty ("code", fileName);
        		pp.setProperty ("name", fileName);
        		pp.setProperty ("type", "Applet");
        		pp.setProperty ("main", "marimba.channel.AppletViewer");
    			pp.setProperty ("height", Integer.toString (size.height));
    			pp.setProperty ("width", Integer.toString (size.width));
    			pp.setProperty ("classpath", new StringBuffer().append(fileName).append(".jar").toString());
        		pp.save();
        		pp.touch ();
        		//end of properties file
			}
		}
		else
		{
			if (!publishApp)
				pd.percentComplete(16);
		}

		try
		{
			// Writes the HTML page and the init() prefix; the rest of the class is written
			// straight to s1 part by part.
			s2.write (actualString);
			s1.write (actualInitString);
	
			Object firstPart = null;
			// Shares 60 progress points among the parts in integer steps. With 5 parts, 60/6 gives
			// 10, so progress runs 26, 36 and on up to 66, below the 78 set after generation. With
			// no parts the loop never runs.
			int spread = Math.round (60 / (v.size() + 1));  // +1 as a fudge.  Leaves a little room at the end
	
			for (int i = 0;i < v.size();i ++)
			{
				Object o =  ((IBMEditPart)v.uelementAt(i)).target;
				
				if (!publishApp)
					pd.percentComplete(16 + (spread * (i + 1)));
				String  partName = (String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName);
				String  part 		=  IBMUtil.manglePartNameIntoVariable(partName);			
				
				// Applet parts are created with new; every other part goes through
				// IBMRuntime.instantiate with the bean descriptor name and the applet's class
				// loader. Each part's code opens its own try block, which is closed after its
				// properties.
				if (Beans.isInstanceOf(o, java.applet.Applet.class))
				{
					s1.write(new StringBuffer().append("\r\n").append("try").append("\r\n").append("{").append("\r\n").toString());
					s1.write(new StringBuffer().append(part).append("= new ").append(o.getClass().getName()).append (" ();").append ("\r\n").toString());
				}
				else
				{
					s1.write(new StringBuffer().append("\r\n").append("try").append("\r\n").append("{").append("\r\n").append(part).append("= (").append(o.getClass().getName()).append (") IBMRuntime.instantiate(getClass().getClassLoader(), \"").append(IBMIntrospector.getBeanInfo(o, null).getBeanDescriptor().getName()).append ("\");").append("\r\n").toString());
				}
				
				// The first IBMAppPanel found becomes mainPanel. The lines that follow for every
				// part refer to mainPanel, and firstPart later decides whether getParameterInfo
				// and getPreferredSize are written.
				if (firstPart == null)
					if (Beans.isInstanceOf(o, ibm.appauthor.IBMAppPanel.class))
					{
						s1.write(new StringBuffer().append("mainPanel").append(" = ").append(part).append (";").append ("\r\n").toString());
						firstPart = o;
					}
				
				s1.write("\r\n");

    			// adding the parts string/object pair to the currently opened appPanel...all from user code
				s1.write(new StringBuffer().append("mainPanel.partList.put(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\",").append(part).append(");").append("\r\n").toString());
				s1.write(new StringBuffer().append("anotherPartList.addElement(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\");").append("\r\n").toString());
				
				// register custom listeners with the main panel
				if (Beans.isInstanceOf(o, ibm.appauthor.IBMCustomListener.class))
				{
					// Parts implementing IBMCustomListener are registered with mainPanel so the
					// generated code can dispatch custom events to them.
					s1.write(new StringBuffer().append("mainPanel").append(".addIBMCustomListener(").append(part).append(");").append("\r\n").toString());					
				}
				
				// SETTING THE LAYOUT, IF ANY
				
				if (Beans.isInstanceOf(o, Container.class)) 
				{
					PropertyDescriptor pd1 =
					IBMUtil.findPropertyNamed(o, IBMGlobals.LayoutPropertyName);
		
					if (pd1 != null)
					{
						Method rm = pd1.getReadMethod();
						PropertyEditor pe = IBMPropertiesPage.getPropertyEditor (pd1);
							
						if (pe != null)
						{
							Object value = IBMUtil.invoke (rm, o, new Object[0]);
							
							if (value != null)
							{			
								if (pe instanceof IBMPropertyEditor)
									((IBMPropertyEditor)pe).setPart(o);

								pe.setValue (value);
								String initString = pe.getJavaInitializationString();
								// The wrapped form is used only to test for an empty initializer;
								// the emitted call uses the editor's raw initialization string.
								initString = IBMUtil.wrapperPrimitive(pd1.getPropertyType().getName(), initString);
			
								if (initString.length() > 0)
								{
									Method wrmtemp = pd1.getWriteMethod();
									
									if (wrmtemp != null)
									{
										// A layout setter that belongs to IBMExtendedProperties is
										// not a real method of the part. In that case the code
										// emits setLayout on the part cast to Container.
										if (wrmtemp.getDeclaringClass() != IBMExtendedProperties.class)
										{
											s1.write(new StringBuffer().append(partName).append(".").append(wrmtemp.getName()).append("(").append(pe.getJavaInitializationString()).append(");").append("\r\n").toString());
										}
										else
										{
											s1.write(new StringBuffer().append("((Container)Beans.getInstanceOf(").append(partName).append(", Container.class))").append(".").append("setLayout(").append(pe.getJavaInitializationString()).append(");").append("\r\n").toString());
										}
									}
								}
							}
						}
					}
				}
				
				// SIZE AND POSITION				
				String wayLaterjustifyString = null;
				
				if (Beans.isInstanceOf(o, Component.class)) 
				{
					PropertyDescriptor pd1 =
						IBMUtil.findPropertyNamed(o, IBMGlobals.SizePositionPropertyName);
		
					if (pd1 != null)
					{
						Method rm = pd1.getReadMethod();
						PropertyEditor pe = IBMPropertiesPage.getPropertyEditor (pd1);
						
						if (pe != null)
						{
							Object value = IBMUtil.invoke (rm, o, new Object[0]);
		
							if (value != null)
							{			
								if (pe instanceof IBMPropertyEditor)
									((IBMPropertyEditor)pe).setPart(o);

								pe.setValue (value);
								String initString = pe.getJavaInitializationString();
								String temp = IBMUtil.wrapperPrimitive(pd1.getPropertyType().getName(), initString);
			
								if (temp.length() > 0)
								{
									// Always true here, since the real path returned earlier.
									// Plain setters are emitted at once; extended ones fill
									// wayLaterjustifyString.
									if (!real)
									{
										Method wrmtemp = pd1.getWriteMethod();
										
										if (wrmtemp != null)
										{
											if (wrmtemp.getDeclaringClass() != IBMExtendedProperties.class)
												s1.write(new StringBuffer().append(partName).append(".").append(wrmtemp.getName()).append("(").append(pe.getJavaInitializationString()).append(");\r\n").toString());
											else
											{
									
												wayLaterjustifyString = new String(new StringBuffer().append(".setConstraints((Component)Beans.getInstanceOf(").append(part).append(",").append("Component.class)").append(",").append(pe.getJavaInitializationString()).append(");").append("\r\n").toString());
											}
										}
									}
								}
							}
						}
					}
				}
				
				// For child applets, the generated code lists the applet for the init pass at the
				// end, then creates an IBMAppletStub tied to this applet and sets it. The stub
				// variable then refers to this part for the parameter call below.
				if (Beans.isInstanceOf(o, java.applet.Applet.class))
				{
    				s1.write(new StringBuffer().append("applets").append(".addElement((Applet)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\"), Applet.class));").append("\r\n").toString());
    				s1.write(new StringBuffer().append("stub").append(" = new ").append("IBMAppletStub").append("(this,((Applet)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\"), Applet.class)));").append("\r\n").toString());
    				s1.write(new StringBuffer().append("((Applet)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\"), Applet.class)).setStub(stub);").append("\r\n").toString());
				}

				if (Beans.isInstanceOf(o, Component.class))
				{
    				// Finds the visual parent. When the target has none, the edit part's own
    				// parent is used, and an IBMEditPart wrapper is skipped to reach the real
    				// container.
    				Component w = ((Component)Beans.getInstanceOf(o, Component.class)).getParent();
    				
    				if (w == null)
    					w = ((Component)Beans.getInstanceOf(v.uelementAt(i), Component.class)).getParent();
    
    				if (Beans.isInstanceOf(w, IBMEditPart.class))
    				{
    					w = w.getParent();
    				}
    					
    				// A part sitting directly on the IBMMatte is added to the generated applet
    				// itself and constrained by its layout. Any other part is added to its parent,
    				// looked up in partList by the parent's name.
    				if (Beans.isInstanceOf(w, IBMMatte.class))
    				{
    					if (wayLaterjustifyString != null)
    						s1.write(new StringBuffer().append("\r\n").append("((IBMLayoutManager)getLayout())").append(wayLaterjustifyString).toString());
    						
				    	s1.write(new StringBuffer().append("\r\n").append("add").append("((Component)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\"), Component.class));").append("\r\n").toString());
    				}
    				else
    				{
    					if (wayLaterjustifyString != null)
    					{
       						s1.write(new StringBuffer().append("\r\n").append("((IBMLayoutManager)((Container)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (w, IBMGlobals.NamePropertyName)).append("\"), Container.class)).getLayout())").append(wayLaterjustifyString).toString());
    					}
    					
    					s1.write(new StringBuffer().append("\r\n").append("((Container)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (w, IBMGlobals.NamePropertyName)).append("\"), Container.class)).add((Component)Beans.getInstanceOf(mainPanel.partList.get(\"").append((String)IBMUtil.getPartProperty (o, IBMGlobals.NamePropertyName)).append("\"), Component.class));").append("\r\n").toString());
    				}
				}
				
				// Invalidates each component part so the validate() emitted after all parts lays
				// it out again.
				s1.write(new StringBuffer().append("if (Beans.isInstanceOf(").append(part).append(", Component.class))").append("\r\n").toString());
				s1.write(new StringBuffer().append("((Component)Beans.getInstanceOf(").append(part).append(", Component.class)).invalidate();").append("\r\n").toString());				

				// write out the initialization of each property
				s1.write("propTable = new Hashtable();\r\n");

    			// Writes one setter call per locale-independent property. Properties that are the
    			// layout, have no read method or have no editor are skipped.
    			PropertyDescriptor pp[] = IBMIntrospector.getBeanInfo(o, null).getLocaleIndependentPropertyDescriptors();

    			if (pp != null)
    			{
    				
    				for (int jj = 0; jj < pp.length; jj ++)
    				{
    					if (pp[jj].getName().equals(IBMGlobals.LayoutPropertyName))
    						continue;  // layout was dealt with above
    				
    					Method rm	= pp[jj].getReadMethod();
    					
    					if (rm == null)
    						continue;
    						
    					PropertyEditor pe = IBMPropertiesPage.getPropertyEditor(pp[jj]);

    					if (pe != null)
    					{
							Object value = IBMUtil.invoke (rm, o, new Object[0]);

    						if (pe instanceof IBMPropertyEditor)
    							((IBMPropertyEditor)pe).setPart(o);
    							
    						if (value != null)
    						{
    							// When publishing, a local media file is queued for packaging,
    							// either all the files listed by a multi-file part or just this
    							// one. The editor then gets only name plus extension, so the
    							// generated code refers to the file beside the published applet.
    							if ((value instanceof IBMFileName) == true)
    							{
    								if (!(new String (((IBMFileName)value).fileNameToString())).equals(""))
    								{
    									if ((publishApp == true)  &&  (((IBMFileName)value).url == false))
    									{
    										if (Beans.isInstanceOf(o, IBMMultiFileNameInterface.class))
    										{
										   		Vector vVV = ((IBMMultiFileNameInterface)Beans.getInstanceOf(o, IBMMultiFileNameInterface.class)).getFileNameList ((IBMFileName)value);
										   	
										   		for (int qq = 0;qq < vVV.size();qq ++)
													vPubF.addElement ((IBMFileName)vVV.elementAt(qq));
    										}    										
    										else
    										{
    											Object test = (IBMFileName)value;
    											vPubF.addElement (test);
    										}
    										
    										pe.setValue (new IBMFileName(new StringBuffer().append(((IBMFileName)value).fileNameToString()).append(((IBMFileName)value).extenToString()).toString()));
    									}
    									else
    									{
    										pe.setValue ((IBMFileName)value);
    									}
    								}
    							} //if IBMFileName
								else
								{
									pe.setValue (value);
								}
    						} //if there is a get method and the object contains IBMFileNames...special handling
    						
    						{
								// A missing, empty or default initialization string flags
								// initErrorFound, prints a formatted message at debug level 1 or
								// above, and skips this property. The user then sees one generic
								// error box at the end.
								String temp = pe.getJavaInitializationString();

								if ((temp == null)  ||  (temp.length() == 0)  ||  (temp.equals(IBMPropertyEditorChecker.defaultJavaInitializationString)))
								{
    								Object[] stringArgs =
    								{
				    	    			pp[jj].getDisplayName(),
										pe.getClass().getName(),
										(temp == null) ? "" : temp,
										IBMIntrospector.getBeanInfo(o, null).getBeanDescriptor().getDisplayName()
									};

									initErrorFound = true;
									String errString = MessageFormat.format (IBMBeanSupport.getPrivateString (IBMPrivateStrings.BadJavaIniString), stringArgs);
									
									if (IBMRuntime.IBMDebugLevel >= 1)
										System.out.println (errString);
									
									continue;
								}
								
								temp = IBMUtil.wrapperPrimitive(pp[jj].getPropertyType().getName(), temp);
			
								if (temp.length() > 0)
								{
									// An applet parameters value is not set through a setter. For
									// applet parts, its hashtable goes to the stub created above
									// for this same part.
									if (pe instanceof ibm.appauthor.IBMAppletParametersEditor)
									{
										if (Beans.isInstanceOf(o, java.applet.Applet.class))
										{
											s1.write(new StringBuffer().append("stub").append(".").append("setAppletParameters(((IBMAppletParameters)").append(temp).append(").hashtable);").append("\r\n").toString());
										}
									}
									else
									{
										Method wrmtemp = pp[jj].getWriteMethod();

										if (wrmtemp != null)
										{
											// Setters declared by IBMExtendedProperties are left
											// out here; layout and position were already emitted
											// through the container and constraint calls above.
											if (wrmtemp.getDeclaringClass() != IBMExtendedProperties.class)
												s1.write(new StringBuffer().append(part).append(".").append(wrmtemp.getName()).append("(").append(pe.getJavaInitializationString()).append(");\r\n").toString());
										}
									}
								}
    						}
    					} //if there is a non-null propertyeditor for this property
					} //for all locale independant props type properties
    			} //if properties should be put out

				// Ends this part's try block, so a failing part only prints its exception and
				// init() goes on with the next part.
				s1.write(new StringBuffer().append("}").append("\r\n").append("catch (Exception e) {System.out.println(e);}").append("\r\n").toString());
			} //all edit parts

			// Child applets are initialized only after validate(), so they start with their layout
			// already done.
			s1.write("mainPanel.applets = applets;\r\n");
			s1.write("\r\nvalidate();\r\n");
			s1.write("Enumeration appletEnum = applets.elements();\r\n");
			s1.write("while (appletEnum.hasMoreElements())\r\n");
			s1.write("((Applet)appletEnum.nextElement()).init();\r\n");
			s1.write("\r\n");

			// put out the registration of all of the listeners for the current target keyed off of mainPanel
			vBAOS.reset ();
			// Listener registrations are emitted after every part exists, since they refer to the
			// created parts.
			gen.putListenerRegistrationInvocation (pW);
			s1.write(vBAOS.toString());

    		s1.write(new StringBuffer().append("\r\n").append("}").append("\r\n").toString());  // end of init

			// now for appletparamerter info and getPreferredSize for applets
			if ((firstPart != null)  &&  (Beans.isInstanceOf(firstPart, IBMAppletPanel.class)))
			{	
    			s1.write(new StringBuffer().append("public String[][]").append(" getParameterInfo()").append("\r\n").toString());
    			s1.write(new StringBuffer().append("").append("\r\n").append("{").append("\r\n").toString());
    			
    			IBMAppletParameters ap2 = (IBMAppletParameters)IBMUtil.getPartProperty (currentlyOpenAppPanel(), IBMGlobals.AppletParametersPropertyName);

				// and if no params
				if (ap2 == null)
				{
					s1.write("return null;\r\n");  // no params present
				}
				else
				{
    				// output them here
	    			s1.write(new StringBuffer().append("String  pinfo[][]  =  ").append(ap2.getParameterInfo()).append(";").append("\r\n").toString());						
					s1.write("return pinfo;\r\n");
				}
					
				s1.write(new StringBuffer().append("\r\n").append("}").append("\r\n").toString());

				s1.write(new StringBuffer().append("public Dimension").append(" getPreferredSize()").append("\r\n").toString());
				s1.write(new StringBuffer().append("").append("\r\n").append("{").append("\r\n").toString());
				s1.write(new StringBuffer().append("return new ").append("Dimension").append("(").append(size.width).append(",").append(size.height).append(");").append("\r\n").toString());
				s1.write(new StringBuffer().append("\r\n").append("}").append("\r\n").toString());
			}

    		// Closes the generated class.
    		s1.write(new StringBuffer().append("\r\n").append("}").append("\r\n").toString());
		}
		catch (Exception e)
		{
			e.printStackTrace ();
			
			if (IBMRuntime.IBMDebugLevel < 2)
			{
				try
				{
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString())).delete();
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString())).delete();
				}		

				catch (Exception e1)
				{
				}
			}  //if debug is safe
			
			IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);
			
			if (!publishApp)
				pd.closeMe();
			
			createMessageBox(IBMMessageBox.SaveFailed, 2, null);
			return (false);
		}		
		
		if (!publishApp)
		{
			pd.percentComplete(78);			
			pd.message(IBMBeanSupport.getString(IBMStrings.ProgressCompileFiles));
		}
		
		// Closing the writers flushes their buffered text into the files, which has to happen
		// before the compiler reads the .java file.
		try
		{
			s1.close();
			f1.close ();
			s2.close();
			f2.close ();
		}
		catch (Exception e)
		{		
			if (IBMRuntime.IBMDebugLevel < 2)
			{			
				try
				{
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString())).delete();
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString())).delete();
				}		
				
				catch (Exception e1)
				{
				}
			}  //if debug is safe
		
			IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);
			
			if (!publishApp)
				pd.closeMe();
			
			createMessageBox(IBMMessageBox.SaveFailed, 2, null);
			return (false);
		}


		// Marks the generation step done in the publish progress list.
		if (publishApp)
		{
			dlg.checkNextOne ();
		}

		// Reached only with real false, so every build that gets this far is compiled.
		if (!real)
		{
			try
			{
				// Runs the configured compiler with its output option set to the quoted bin
				// directory, on the quoted .java path, and waits for it to finish. A nonzero exit
				// sets r, which marks failure.
				boolean r = IBMProcessMonitor.execAndWaitUntilDone(new StringBuffer().append(IBMPreferences.compiler).append(" ").append(IBMGlobals.dashDCompilerOption).append(" ").append("\"").append(IBMGlobals.toolDirectory).append(File.separator).append(IBMGlobals.BinDirectory).append("\"").append(" ").append("\"").append(IBMGlobals.toolDirectory).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).append("\"").toString(), 1, 1) != 0;

				if (r)
				{
					// When the panel has user scripts, compile errors may come from them, so the
					// generated source and the log window are shown.
					if (currentlyOpenAppPanel().scripts.size() > 0)
					{
						IBMSourceWindow mw = new IBMSourceWindow (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString());
						mw.setVisible (true);
						logWindow.setVisible (true);
					}
					
					if (IBMRuntime.IBMDebugLevel < 2)
					{
						try
						{
							(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString())).delete();
							(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString())).delete();
						}		
						
						catch (Exception e)
						{
						}
					}  //if debug is safe

					IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);
					
					if (!publishApp)
						pd.closeMe();
					
					
					createMessageBox(IBMMessageBox.CouldNotCompileSavedFile, 2, null);
					return (false);
				}
			}
			catch (Exception e)
			{
				// Failing to launch the compiler is reported as CouldNotStartCompiler, separately
				// from a compile that ran and failed.
				if (IBMRuntime.IBMDebugLevel < 2)
				{
				
					try
					{
						(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString())).delete();
						(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString())).delete();
					}		
					
					catch (Exception e1)
					{
					}
				}  //if debug is safe

				IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);
					
				if (!publishApp)
					pd.closeMe();
				
				createMessageBox(IBMMessageBox.CouldNotStartCompiler, 2, null);
				return (false);
			}
			
			// After a good compile only the .java file is removed, below debug level 2. The .html
			// stays, since a preview loads it and a publish copies it.
			if (IBMRuntime.IBMDebugLevel < 2)
			{
			
				try
				{
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(javaFileName).toString())).delete();
				}		
				
				catch (Exception e)
				{
				}
			}  //if debug is safe
		}
		
		// Packs the published output. The class and media go into fileName.jar in publishDir, or
		// the media are copied beside it, and with makeCab everything is also staged for a CAB.
		if (publishApp)
		{		
			dlg.checkNextOne();

			if (IBMPreferences.makeCab  ==  true)
			{
				// subdirectory that collects the CAB contents
				try
				{
					(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolCabDirName).toString())).mkdir();
				}
				catch (Exception e)
				{
				}
			}
						
			Vector vJJ = null;
			
			// vJJ exists only when media stay outside the jar and collects the names of files
			// copied into publishDir.
			if (IBMPreferences.mediaInJars == false)
				vJJ = new Vector();
				
			IBMJarReaderWriter jIBW = new IBMJarReaderWriter (new StringBuffer(String.valueOf(publishDir)).append(fileName).append(".jar").toString(), false);
			// The compiled class is read from the bin directory, where the compiler wrote it.
			jIBW.addBeanFromFile (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).toString(), classFileName);
				
			if (IBMPreferences.makeCab)
			{
				IBMFileName  ff 	= new IBMFileName(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(classFileName).toString());
				IBMFileName  fg  	= new IBMFileName(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolCabDirName).append(File.separator).append(classFileName).toString());

				IBMUtil.copyFile(ff, fg, false);
			}
				
				
			// Each queued media file goes into the jar under its directory and name.ext, or is
			// copied into publishDir and recorded in vJJ. With makeCab it is also copied to the
			// CAB staging directory.
			for (int jj = 0;jj < vPubF.size();jj ++)
			{
				IBMFileName ff = (IBMFileName)vPubF.elementAt(jj);
				
				if (IBMPreferences.mediaInJars)
				{
					jIBW.addFromFile (new StringBuffer(String.valueOf(ff.pathToString())).append(File.separatorChar).toString(), new StringBuffer(String.valueOf(ff.fileNameToString())).append(ff.extenToString()).toString());
				}
				else
				{
                    // copy the media file into the publish directory
					IBMFileName  fg;
					
					fg = new IBMFileName(new StringBuffer(String.valueOf(publishDir)).append(new StringBuffer(String.valueOf(ff.fileNameToString())).append(ff.extenToString()).toString()).toString());
				
					IBMUtil.copyFile(ff, fg, false);
					vJJ.addElement (new StringBuffer(String.valueOf(ff.fileNameToString())).append(ff.extenToString()).toString());
				}
				
				if (IBMPreferences.makeCab)
				{
					// copy the media file into the CAB directory
					IBMFileName  fh, fi;

					fh = new IBMFileName(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolCabDirName).append(File.separatorChar).append(ff.fileNameToString()).append(ff.extenToString()).toString());
					IBMUtil.copyFile(ff, fh, false);
				}
			}

			// add the runtime classes to the jar
			this.copyRuntimeFilesIntoJar (jIBW, v, vJJ);				
											
			// The jar is finished before the class file it read from is deleted just below.
			jIBW.finish ();
			
			// pass the media files that were copied outside the jar to the publish customizer
			if (IBMPreferences.mediaInJars == false)
				IBMPublishCustomizer.setMediaFiles (vJJ);

			try
			{
				(new File (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(classFileName).toString())).delete();
			}
			catch (Exception e)
			{
			}			

			// The HTML page written earlier is copied into publishDir next to the jar.
			IBMUtil.copyFile(new IBMFileName(new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(htmlFileName).toString()), new IBMFileName(new StringBuffer(String.valueOf(publishDir)).append(htmlFileName).toString()), true);

    		if (IBMPreferences.makeCab  ==  true)
    		{
				// Everything before the first separator is removed to give relpath. For a staging
				// path "C:\T\bin\cab" that gives "T\bin\cab", while abspath keeps the full form.
				String s22 = new String (new StringBuffer(String.valueOf(IBMGlobals.toolDirectory)).append(File.separator).append(IBMGlobals.BinDirectory).append(File.separator).append(IBMGlobals.BaseToolCabDirName).toString());
    			int yy = s22.indexOf (File.separatorChar);
    			String relpath = s22;
    			String abspath = s22;  // in case it truly is relative
    			
    			if (yy != -1)
    				relpath = s22.substring (yy + 1);				
    
    			String srcpath = new String (new StringBuffer(String.valueOf(relpath)).append(File.separator).toString());
    				
    			// build the CAB here	    			
    			IBMProcessMonitor.execAndWaitUntilDone(new StringBuffer().append("cabarc -p -r -P ").append("\"").append(srcpath).append(File.separator).append("\"").append(" ").append("-- n ").append("\"").append(publishDir).append(fileName).append(".cab").append("\"").append(" ").append("\"").append(abspath).append(File.separator).append("*.*").append("\"").toString(), 3, 3);
    				
    			// remove directory now
    			try
    			{
    				deleteDirectory (new File (abspath));
    			}
    			catch (Exception ee)
    			{
					if (IBMRuntime.IBMDebugLevel >= 1)
        				System.out.println(ee);
    			}
    		} //if using cabs to publish
		} //if publishing
		
		// Only a preview build owns a progress dialog, so only then is it completed and closed.
		if (!publishApp)
		{
			pd.percentComplete(100);
			pd.setVisible(false);
			pd.closeMe();
			pd = null;
		}
		
		IBMUtil.setCursor(Cursor.DEFAULT_CURSOR);

		if (publishApp)
			javaNeedsSave = true;
		else
			javaNeedsSave = false;
		
		// Unusable property initializers do not fail the build; after it finishes, one generic
		// error box reports that some were skipped.
		if (initErrorFound)
			IBMMessageBox.CreateMessageBox(this, true, IBMMessageBox.GenericError, 0, 3, null);

		return (true);
	}
	
}
