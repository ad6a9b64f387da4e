/*
 * Holds one image resource id as a literal integer constant.
 */
package app.ids2;

public abstract class ImageIds {
	
	public static final int iconId = 2130837538;
}
