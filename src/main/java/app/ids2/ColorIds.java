package app.ids2;

/**
 * Holds only static int constants and has no instances of its own.
 */
public abstract class ColorIds {
	
	public static final int colorPrimary = 2131558736;
	
	public static final int colorSecondary = 2131558739;

	public static final int colorAccent = 2131558740;
}
