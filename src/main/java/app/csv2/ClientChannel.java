/*
 * Declares two client channels, WEB and DEVICE; unlike ChannelKind, it has no NEW entry.
 */
package app.csv2;

public enum ClientChannel {
    WEB,
    DEVICE
}
