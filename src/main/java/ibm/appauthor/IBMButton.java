/*
 * A push button that can be marked as its dialog's default button (OK or Yes). The default button
 * of an IBMDialog takes the focus when the dialog opens. Used by composer dialogs and by the parts'
 * own customizers and dialogs alike, so it depends on nothing of the composer.
 */
package ibm.appauthor;

import java.awt.Button;

public class IBMButton extends Button
{
	boolean isDefault;

	public static String copyright()
	{
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMButton(String label)
	{
		this(label, false);
	}

	public IBMButton(String label, boolean isDefault)
	{
		super(label);
		this.isDefault = isDefault;
	}
}
