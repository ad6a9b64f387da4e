/*
 * Holds two style resource ids as literal integer constants.
 */
package app.ids2;

public abstract class StyleIds {
	
	public static final int styleTitle = 2132017197;
	
	public static final int styleBody = 2132017505;
}
