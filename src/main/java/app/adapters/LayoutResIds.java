/*
 * Holds four named int layout constants, which javac inlines into every class that uses them.
 */
package app.adapters;

public abstract class LayoutResIds {
  public static final int layoutItem = 2131558466;
  public static final int layoutHeader = 2131558467;
  public static final int layoutFooter = 2131558468;
  public static final int layoutDialog = 2131558534;
}
