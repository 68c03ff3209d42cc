/*
 * Keeps one shared instance that watches connections between parts of the composer's currently
 * open panel. When a container gets a new layout manager, beanLayoutChanged finds the connections
 * that depend on the old layout. For each one it clears the target property name or the type of
 * its layout parameters, then shows a warning. Other methods check that all connections are
 * complete, find the connection owning a given parameter object, and hold the media file list that
 * the connection generator passes on.
 */
package ibm.appauthor;

import java.awt.Container;
import java.beans.Beans;
import java.beans.PropertyDescriptor;
import java.util.Vector;

//=============================================================================*/
public class IBMConnectionManager
//=============================================================================*/
{
  /*---------------------------------------------------------------------------*/
  public static String copyright()
  //---------------------------------------------------------------------------*/
  {
    int startValue;
    int loopPos;

    for (loopPos = 0, startValue = 0; loopPos > startValue; ++loopPos)
      ;

      return "Copyright 1996,1997 IBM Corp.";
  }
  /*==========================================================================
	Connection Manager is a SingleTon class.
   --------------------------------------------------------------------------*/
  private static IBMConnectionManager connectionMgr = null;

  /** Set by the IBMConnectionGenerator constructor.
   */
  private Vector mediaFilesToCopy;

  /*---------------------------------------------------------------------------*/
  private IBMConnectionManager() 
  //---------------------------------------------------------------------------*/ 
  {
    super();
    // The constructor is private and is called only from getConnectionManager when no instance
    // exists, so this registration is the one that sticks.
    setConnectionManager(this);
  } /* real IBMConnectionManager() */

  /*---------------------------------------------------------------------------*/
  private static synchronized IBMConnectionManager setConnectionManager
  //---------------------------------------------------------------------------*/
  			(IBMConnectionManager connectionMgrParm ) {
    if ( connectionMgr == null )
      {
        connectionMgr = connectionMgrParm;
      }
    // Returns the stored instance, which is the earlier one if an instance was already registered.
    return connectionMgr;
  }

  /*---------------------------------------------------------------------------*/
  public static synchronized IBMConnectionManager getConnectionManager() 
  //---------------------------------------------------------------------------*/
  {
    // Both this method and setConnectionManager are static synchronized on the class, so
    // concurrent first calls create and store only one instance.
    if ( connectionMgr == null )
    {
      // The constructor registers the new instance.
      new IBMConnectionManager();
    }

    return connectionMgr;
  } 

  /*---------------------------------------------------------------------------*/
  public synchronized boolean beanLayoutChanged
  //---------------------------------------------------------------------------*/
					(Object		 targetContainer,
					IBMLayoutManager	 newLayoutManager )
  {
    IBMLayoutManager	oldLayoutMgr = null;

    // Always returns false; the work is the side effect of clearing the affected connections and
    // warning the user when any were found.
    Vector	vAffectedConnections = getAffectedConnections(
      targetContainer,
      newLayoutManager);

    invalidateLayoutConnections( vAffectedConnections );

    return false;

  } /* beanLayoutChanged() */

  /*---------------------------------------------------------------------------*/
  static Class containerClass;
  //---------------------------------------------------------------------------*/
  /*---------------------------------------------------------------------------*/
  private synchronized Vector getAffectedConnections
  //---------------------------------------------------------------------------*/
  (
    Object				targetContainer,
    IBMLayoutManager	newLayoutMnger )
  {
    Vector								vAffectedConnections = new Vector();

    Vector	vFirstGenerationChildParts =
      null;

    IBMVector		editParts;
    Vector				connectionsVec;
    IBMConnection	connection;

    // If the layout hasn't changed we don't care.
    Object currentLayout = ((Container)Beans.getInstanceOf
					(targetContainer, containerClass != null? containerClass : (containerClass=loadClass("java.awt.Container")))).getLayout();
    // The container class is loaded once into containerClass so Beans.getInstanceOf can view the
    // bean as a Container. If the current layout equals the new one, or both are null, nothing is
    // affected and an empty Vector is returned.
    if (currentLayout == null ? newLayoutMnger == null : currentLayout.equals(newLayoutMnger))
      return vAffectedConnections;

      // All the first generation children of the layout's container
      // are affected by the new manager.
      vFirstGenerationChildParts = 
      getFirstGenerationChildParts( targetContainer );

    // Scans every edit part of the open panel, not only the container's children, because a
    // connection on any part may target a child or pass a layout parameter.
    editParts = IBMUtil.allEditParts( 
      IBMGlobals.composer.currentlyOpenAppPanel() );
    for( int i = 0; i < editParts.size() ; i++)
    {
      // Does this part have a connection property?
      connectionsVec = 
        (Vector) 
	 (IBMUtil.getPartProperty(
          ((IBMEditPart) editParts.uelementAt(i)).target,
          IBMGlobals.ConnectionsPropertyName));
      if( (Vector) null != connectionsVec )

        // Does it have any connections?
        for( int k = 0; k < connectionsVec.size() ; k++)
        {

          // Get the connection.
          connection = (IBMConnection) connectionsVec.elementAt( k );

          // Example: a connection whose target is the size-and-position property of a button
          // directly inside the container is added; one targeting a part outside that container is
          // not.
          if (isAffected(connection , newLayoutMnger, vFirstGenerationChildParts))
          {
            vAffectedConnections.addElement( connection );
          }

        }
      }
      return vAffectedConnections;

  } /* getAffectedConnections() */
  /*---------------------------------------------------------------------------*/
  private Vector getFirstGenerationChildParts(Object targetContainer)
  //---------------------------------------------------------------------------*/ 
  {
    Vector childParts = new Vector();

    Vector		children = 
      IBMUtil.allFirstGenerationVisualEditParts((Container) targetContainer);

    for (int i = 0; i < children.size() ; i++)
    {
      // Edit parts whose target is null are dropped, so the children list holds only real part
      // objects for the identity tests in isPartName.
      Object targetComponent = ((IBMEditPart) children.elementAt(i)).target;
      if (targetComponent != null)
        childParts.addElement(targetComponent);

    }
    return childParts;
  }
  /*---------------------------------------------------------------------------*/
  private boolean isAffected(IBMConnection connection , 
                             IBMLayoutManager newLayoutMnger,
                             Vector vFirstGenerationChildParts)
    //---------------------------------------------------------------------------*/
  {
    // Connections of kind 2 are never affected.
    if (connection.connectionKind() == 2)
      return false;

    // If the target prop is size and position *and* the target part
    // is one of the components on the container (the new layout manager
    // now manages the layout of the container's components), the
    // connection is affected.
    if (isTargetPropertySizeAndPosition( connection ))
    {
      // Connections of kind 2 have already returned false; this branch covers size-and-position
      // targets whose part is a direct child of the container.
      if ( isPartName(connection.targetPartName(), 
      vFirstGenerationChildParts) == true)
      {
        return true;
      }
    }

    // Example: a parameter of layout type whose source is a direct child marks the connection
    // affected only if the new layout's class cannot be converted to the first parameter type of
    // the target property's write method.
    Vector parmList = connection.parameterList();
    if (!parmList.isEmpty())
    {
      int parameterListLength = parmList.size();
      for(int count = 0; count < parameterListLength; count++)
      {
        // If its a layout and the selected source exists in the 
        // children's list then it is a valid selection.
        if (((IBMConnectionParameter) 
             parmList.elementAt(count)).isParameterTypeLayout()
	     && ((IBMConnectionParameter)
		 parmList.elementAt(count)).isParameterSourceInSet
	     (vFirstGenerationChildParts))

        {
          Class	newLayoutClass = newLayoutMnger.getClass();
          Object thisPart = IBMUtil.findPartNamed(
					IBMGlobals.composer.currentlyOpenAppPanel(),
					connection.targetPartName);
          // The target property is looked up by name on the target part in the open panel; when no
          // descriptor is found the parameter is not treated as affected.
          PropertyDescriptor propDesc = IBMUtil.findPropertyNamed(
						thisPart,connection.targetActionPropertyName());
          /* The connection is affected only if the new layout manager
	    can't be converted to the type the target property expects.
	  */

          if (propDesc != null && IBMConnectionsPage.canConvertSourceTypeToExpectedType( 
            newLayoutClass, 
            propDesc.getWriteMethod().getParameterTypes()[0]) == false)
	  {
            return true;
	  }
	}
      }
    }
    return false;
  }
  /*---------------------------------------------------------------------------*/
  public boolean isTargetPropertySizeAndPosition( 
                   IBMConnection  conEntry)
    //---------------------------------------------------------------------------*/
  {
    // Exact string comparison against the ConnSizePositionProp private string.
    String sizePos = conEntry.targetActionPropertyName();
    return sizePos.equals( 
      IBMBeanSupport.getPrivateString(IBMPrivateStrings.ConnSizePositionProp));
  }
  /*---------------------------------------------------------------------------*/
  public boolean isPartName(String targetContainer, Vector vFirstGenerationChildrenParts)
  //---------------------------------------------------------------------------*/
  {    Object thisPart = IBMUtil.findPartNamed(
                           IBMGlobals.composer.currentlyOpenAppPanel(),
                           targetContainer);

  int i;
  for (i=0; i < vFirstGenerationChildrenParts.size() ; i++)
  {
    // Compares by identity, so the part found by name must be the very object held in the children
    // list.
    if (vFirstGenerationChildrenParts.elementAt(i) == thisPart)
    {
      return true;
    }
  }
  return false;
  }
  /*---------------------------------------------------------------------------*/
  private void 
  invalidateLayoutConnections( Vector	vAffectedConnections )
    //---------------------------------------------------------------------------*/ 
  {
    // Clear all references to the invalid manager.
    // Clear all references to the changed target connection.
    IBMConnection	connection;

    // With nothing affected the method returns early, so no warning box appears.
    if ( vAffectedConnections == null ) return;
    if (vAffectedConnections.isEmpty() ) return;

    for ( int i = 0 ;
    	  i < vAffectedConnections.size() ; 
    	  i++ )
    {
      connection = (IBMConnection) vAffectedConnections.elementAt(i);

      if ( isTargetPropertySizeAndPosition( connection ) ){
        // Size-and-position connections lose their target property name; other affected
        // connections instead lose the type of each parameter that is of layout type.
        connection.targetActionPropertyName("");
      }
      else
      { 
        Vector parameterList = connection.parameterList();
        int parameterListLength;

        if( ! parameterList.isEmpty() )
        {
          parameterListLength = parameterList.size();
          for (int paramCount = 0; 
	       paramCount < parameterListLength ; 
               paramCount++ ) 
          {
            IBMConnectionParameter	conPar;
            conPar=(IBMConnectionParameter)parameterList.elementAt(paramCount);

            if ( ((IBMConnectionParameter)
                  parameterList.elementAt(paramCount )).
                    isParameterTypeLayout())
            {
              conPar.parameterType("");
            }
          } 
        }
      }
    }

    // Shown once per call, after all affected connections are changed, as a modal warning with a
    // single OK button.
    IBMMessageBox.CreateMessageBox(IBMGlobals.composer,
    				   			   true, 
                   					IBMMessageBox.InvalidPropertyConnections, 
                   					IBMMessageBox.BUTTONS_OK,
                   					IBMMessageBox.ICON_WARNING, 
                   					null );
  }

  /*---------------------------------------------------------------------------*/
  public synchronized boolean allConnectionsValid()
  //---------------------------------------------------------------------------*/
  {
    Object 		selected;
    Vector		connections;		
    IBMVector		editParts;

    // Unlike the other scans this uses allParts, so each element is the part itself and is passed
    // directly to getPartProperty and isComplete.
    editParts = 
      IBMUtil.allParts( IBMGlobals.composer.currentlyOpenAppPanel() );

    // Take care of all connection vector cases.
    for( int i = 0; i < editParts.size() ; i++)
    {
      selected = editParts.uelementAt(i);
      if ( selected != null )
      {
        // Does this part have a connection property?
        connections = 
          (Vector) 
	  (IBMUtil.getPartProperty( selected,
	      IBMGlobals.ConnectionsPropertyName  ) );


        if( (Vector) null != connections )

          // Does it have any connections?
          for( int conIndex = 0; conIndex < connections.size(); conIndex++)
          {
            // Stops at the first incomplete connection; true means every connection of every
            // non-null part is complete, which also holds when there are no parts.
            if ( false == ((IBMConnection) 
                          (connections.elementAt(conIndex))).
                          isComplete( selected ) )
            return false;
          }
      }
    }

    return true;
  }	/* allConnectionsValid() */
  /*---------------------------------------------------------------------------*/
  public IBMConnection findConnection( IBMConnectionParameter baseConParm)
    //---------------------------------------------------------------------------*/
  {
    IBMConnection	returnConnection = null;
    IBMVector		editParts = 
      IBMUtil.allEditParts( IBMGlobals.composer.currentlyOpenAppPanel());

    if (editParts == null)
      return null;

    if (editParts.isEmpty())
      return null;
    int partCnt = editParts.size();
    for( int count = 0 ; count < partCnt ; count++)
    {
      Vector	connections = (Vector) IBMUtil.getPartProperty(
			((IBMEditPart) editParts.uelementAt(count)).target,
				IBMGlobals.ConnectionsPropertyName );

		if( connections == null )
			continue;

		// Does it have any connections?
		for( int conIndex = 0; conIndex < connections.size(); conIndex++)
		{
			IBMConnection	conEntry = (IBMConnection) connections.elementAt(conIndex);

			Vector	parameterList = conEntry.parameterList();
			int		conParmListSize = 0;

			if (parameterList != null)
				conParmListSize = parameterList.size();

			for (int conParmCount = 0; conParmCount < conParmListSize ; conParmCount++)
			{
				IBMConnectionParameter	conParm = (IBMConnectionParameter)
					parameterList.elementAt(conParmCount);

				// Matches by identity and returns the first connection, in part order then
				// connection order, whose parameter list holds this exact object; null when none
				// does.
				if( baseConParm == conParm) return conEntry;

			}
		}
    }
    return returnConnection;
  }
/************************************************************************/
  public synchronized void setMediaFilesToCopy(Vector mediaFilesVector) {
    // Stores the caller's Vector itself; the getter returns that same Vector.
    mediaFilesToCopy = mediaFilesVector;
  }
  public synchronized Vector getMediaFilesToCopy() {
    return mediaFilesToCopy;
  }
/************************************************************************/
  /*---------------------------------------------------------------------------*/
  static Class loadClass (String className)
  //---------------------------------------------------------------------------*/
  {
    Class loadedClass = null;
    try {
      loadedClass = Class.forName(className);
    }
    catch( ClassNotFoundException cnf)
    {
      // Turns a missing class into an error so the lazy containerClass setup in
      // getAffectedConnections need not handle a checked exception.
      throw new NoClassDefFoundError( cnf.getMessage() );
    }
    return loadedClass;
  }
}  /* IBMConnectionManager{} */
