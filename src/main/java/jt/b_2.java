// com.google.gson.stream.JsonToken (an enum, so this names its constants).
package jt;

import com.google.gson.stream.JsonToken;

public final class b_2 {

    public static final JsonToken END_DOCUMENT = JsonToken.END_DOCUMENT;

    private b_2() {
    }
}
