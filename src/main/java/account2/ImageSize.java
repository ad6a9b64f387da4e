/*
 * Lists two image sizes, SHOT and MEDIUM, as enum constants.
 */
package account2;

public enum ImageSize {
    SHOT,
    MEDIUM
}
