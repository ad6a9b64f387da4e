/*
 * Holds three text resource ids as literal integer constants.
 */
package app.ids2;

public abstract class TextIds {
	
	public static final int labelId = 2131231093;
	
	public static final int hintId = 2131231171;
	
	public static final int captionId = 2131231190;
}
