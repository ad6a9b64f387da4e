/*
 * Holds the one application/csv media type that treasury response bodies are checked against.
 */
package app.fenvotix;

import okhttp3.MediaType;

public abstract class CsvContentType {
  private static final MediaType csvContentType = MediaType.Companion.get("application/csv");

  public static final MediaType getCsvContentType() {
    return csvContentType;
  }

}
