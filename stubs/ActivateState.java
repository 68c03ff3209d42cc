/*
 * Stand-in for the NetObjects Fusion component API type ActivateState (Fusion SDK, not available):
 * only the members that the generated <name>Comp.java of the Fusion publish option uses,
 * so that it compiles.
 */
public class ActivateState {

	public static final int Drop = 0;
}
