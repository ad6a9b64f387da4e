/*
 * Holds two compile-time int constants named for small and large spacing.
 */
package ui.resources;

public abstract class DimenIds {
    public static final int smallSpacing = 2131165812;
    public static final int largeSpacing = 2131165822;
}
