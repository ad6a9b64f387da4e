/*
 * Holds one layout resource id as a literal integer constant.
 */
package app.ids2;

public abstract class LayoutIds {
	
	public static final int layoutId = 2131427333;
}
