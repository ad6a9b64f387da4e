// retrofit2.converter.simplexml.SimpleXmlConverterFactory: create, handed on.
package e30;

import org.simpleframework.xml.Serializer;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class a_2 {

    private a_2() {
    }

    /** create */
    public static SimpleXmlConverterFactory f(Serializer serializer) {
        // Builds a Retrofit converter factory bound to the given Serializer, so XML bodies are
        // read and written through that one serializer.
        return SimpleXmlConverterFactory.create(serializer);
    }
}
