/*
 * Stand-in for the NetObjects Fusion component API type IAssetType (Fusion SDK, not available):
 * only the members that the generated <name>Comp.java of the Fusion publish option uses,
 * so that it compiles.
 */
public interface IAssetType {

	int HTML = 0;
}
