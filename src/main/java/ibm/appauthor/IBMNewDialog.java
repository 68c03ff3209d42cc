/*
 * The composer keeps a field of this type that nothing ever sets or reads: the menu's New makes
 * an applet straight away. The class exists only so that field has a type.
 */
package ibm.appauthor;

class IBMNewDialog
{
}
