/*
 * Names which part of a field produced a ClickEvent; ClickEvent falls back to CLICK when no sender
 * is given.
 */
package app.chips;

public enum ClickSender {
    CLICK,
    LEFT_ICON,
    RIGHT_ICON,
    LONG_CLICK
}
