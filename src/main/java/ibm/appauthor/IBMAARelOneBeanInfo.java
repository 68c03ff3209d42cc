/*
 * Declares accessors returning bean metadata as string, int and boolean tables: methods, event
 * sets and properties with getter/setter flags, plus default indexes, descriptor, category, child
 * acceptance and major/minor version numbers.
 */
package ibm.appauthor;

public interface IBMAARelOneBeanInfo {

    String[][] IBMMethodInfo();
    int[] IBMMethodFlags();
    String[][] IBMEventSetInfo();
    int IBMDefaultEvent();
    String[][] IBMPropertyInfo();
    int[][] IBMPropertyGetterSetterFlags();
    int IBMDefaultProperty();
    String[] IBMBeanDescriptor();
    boolean[] IBMIsPropertyVisibleInConnector();

    String IBMDefaultCategoryName();
    boolean IBMAcceptsChildren();

    int IBMDefaultAction();

    String IBMOriginalPartClassName();

    int IBMMajorVersion();
    int IBMMinorVersion();
}
