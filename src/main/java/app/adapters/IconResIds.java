/*
 * Holds three named int constants for icons as static fields.
 */
package app.adapters;

public abstract class IconResIds {
  public static final int iconBack = 2131231070;
  public static final int iconForward = 2131231084;
  public static final int iconClose = 2131231095;
}
