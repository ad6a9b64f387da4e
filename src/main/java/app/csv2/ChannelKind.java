/*
 * Declares three channel kinds, NEW, WEB and DEVICE, with no fields or behaviour.
 */
package app.csv2;

public enum ChannelKind {
    NEW,
    WEB,
    DEVICE
}
