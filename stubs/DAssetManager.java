/*
 * Stand-in for the NetObjects Fusion component API type DAssetManager (Fusion SDK, not available):
 * only the members that the generated <name>Comp.java of the Fusion publish option uses,
 * so that it compiles.
 */
public class DAssetManager {

	public int AddAsset(String file, int type, String name) {
		return 0;
	}

	public void CopyAsset(int asset) {
	}

	public void RemoveAsset(int asset) {
	}
}
