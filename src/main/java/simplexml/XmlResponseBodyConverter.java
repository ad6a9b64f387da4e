/*
 * Reads a response body into the configured class with Simple XML, using the strict flag from the
 * factory.
 */
package simplexml;

import a30.i_2;

import java.io.IOException;

import org.simpleframework.xml.Serializer;

import s10.e0_2;

final class XmlResponseBodyConverter implements i_2 {
    private final Class type;
    private final Serializer serializer;
    private final boolean strict;

    XmlResponseBodyConverter(Class type, Serializer serializer, boolean strict) {
        this.type = type;
        this.serializer = serializer;
        this.strict = strict;
    }

    @Override public Object a(Object value) throws IOException {
        return b((e0_2) value);
    }

    public Object b(e0_2 value) throws IOException {
        try {
            Object read = serializer.read(type, value.a(), strict);
            // A null result is treated as a failure, and the message names the target class.
            if (read == null) {
                throw new IllegalStateException("Could not deserialize body as " + type);
            }
            return read;
        } catch (RuntimeException | IOException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The body is closed on every path, whether reading succeeds, returns null or throws.
            value.close();
        }
    }
}
