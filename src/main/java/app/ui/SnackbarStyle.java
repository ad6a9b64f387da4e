/*
 * Three styles that applyStyle in SnackbarUtilsKt maps to background colors.
 */
package app.ui;

public enum SnackbarStyle {
    REGULAR,
    ERROR,
    SUCCESS
}
