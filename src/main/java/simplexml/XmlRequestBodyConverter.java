/*
 * Serializes an object to XML with the given Serializer into an in-memory buffer and wraps the
 * bytes as a request body typed application/xml in UTF-8.
 */
package simplexml;

import a30.i_2;

import java.io.IOException;
import java.io.OutputStreamWriter;

import org.simpleframework.xml.Serializer;

import s10.c0_2;
import s10.x_2;

final class XmlRequestBodyConverter implements i_2 {
    private static final x_2 mediaType = x_2.e("application/xml; charset=UTF-8");

    private final Serializer serializer;

    XmlRequestBodyConverter(Serializer serializer) {
        this.serializer = serializer;
    }

    @Override public c0_2 a(Object value) throws IOException {
        h20.b_2 buffer = new h20.b_2();
        try {
            OutputStreamWriter w = new OutputStreamWriter(buffer.Q(), "UTF-8");
            serializer.write(value, w);
            // Flushing pushes characters held by OutputStreamWriter into the buffer; without it
            // the body could be cut short.
            w.flush();
        } catch (RuntimeException | IOException e) {
            throw e;
        } catch (Exception e) {
            // Serializer.write declares Exception, so checked failures other than IOException are
            // wrapped to fit the throws clause.
            throw new RuntimeException(e);
        }
        return c0_2.c(mediaType, buffer.u0());
    }
}
