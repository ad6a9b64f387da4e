/*
 * Names the two ad versions, DEFAULT and V2.
 */
package ads;

public enum AdVersion {
  DEFAULT,
  V2
}
