/*
 * Creates XML converters backed by a Simple XML Serializer: c() supplies one that writes request
 * bodies and d() one that reads responses into the requested class. createNonStrict is the only
 * way to build an instance, so strict is always false here.
 */
package simplexml;

import a30.e0_2;
import a30.i_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.simpleframework.xml.Serializer;

public final class SimpleXmlConverterFactory extends i_2.a_2 {
    private final Serializer serializer;
    private final boolean strict;

    /**
     * Create an instance using {@code serializer} for conversion, reading without strict element checks.
     */
    public static SimpleXmlConverterFactory createNonStrict(Serializer serializer) {
        if (serializer == null) throw new NullPointerException("serializer == null");
        return new SimpleXmlConverterFactory(serializer, false);
    }

    private SimpleXmlConverterFactory(Serializer serializer, boolean strict) {
        this.serializer = serializer;
        this.strict = strict;
    }

    @Override
    public i_2 c(Type type,
                 Annotation[] parameterAnnotations, Annotation[] methodAnnotations, e0_2 retrofit) {
        // Only plain classes are handled; a parameterized type such as List<Item> is not a Class,
        // so null is returned and the type is declined.
        if (!(type instanceof Class)) {
            return null;
        }
        return new XmlRequestBodyConverter(serializer);
    }

    @Override
    public i_2 d(Type type,
                 Annotation[] annotations, e0_2 retrofit) {
        if (!(type instanceof Class)) {
            return null;
        }
        Class c = (Class) type;
        return new XmlResponseBodyConverter(c, serializer, strict);
    }
}
