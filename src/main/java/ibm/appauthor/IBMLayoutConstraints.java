/*
 * Makes constraint objects Cloneable, with clone exposed publicly so callers can copy them.
 */
package ibm.appauthor;

public interface IBMLayoutConstraints
	extends Cloneable
{
	Object clone();
}
