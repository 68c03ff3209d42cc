/*
 * Stand-in for the NetObjects Fusion component API type DDrawJava (Fusion SDK, not available):
 * only the members that the generated <name>Comp.java of the Fusion publish option uses,
 * so that it compiles.
 */
public class DDrawJava {

	public String getCodeBase() {
		return "";
	}

	public void setImageFile(String file) {
	}

	public void setAppletFileName(String file) {
	}

	public void setStretch(int mode) {
	}

	public void SetPositionRect(int left, int top, int right, int bottom) {
	}

	public void AddParam(String name, String type, String value) {
	}

	public void setHTMLBetween(String html) {
	}
}
