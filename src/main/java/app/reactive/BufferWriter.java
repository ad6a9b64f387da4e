/*
 * A contract for a single callback that receives a Buffer to write.
 */
package app.reactive;

public interface BufferWriter {
    void write(Buffer buffer);
}
