/*
 * Stand-in for the NetObjects Fusion component API type PictureStretchMode (Fusion SDK, not available):
 * only the members that the generated <name>Comp.java of the Fusion publish option uses,
 * so that it compiles.
 */
public class PictureStretchMode {

	public static final int DRAW_NATURAL = 0;
}
