/*
 * Holds three named int string constants as static fields.
 */
package app.adapters;

public abstract class StringResIds {
  public static final int stringTitle = 2131951726;
  public static final int stringSubtitle = 2131951797;
  public static final int stringAction = 2131951851;
}
