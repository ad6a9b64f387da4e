/*
 * Declares a type that exposes a display label and an identifier, both as strings.
 */
package app.item;

public interface Labeled {
    String getLabel();

    String getId();
}
