/*
 * Stand-in for the NetObjects Fusion component API type IDLayout (Fusion SDK, not available):
 * only the members that the generated <name>Comp.java of the Fusion publish option uses,
 * so that it compiles.
 */
public interface IDLayout {

	void AddObject(DDrawJava object);
}
