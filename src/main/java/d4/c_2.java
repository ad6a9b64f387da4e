// d4.c_2 stands for com.facebook.internal.instrument.InstrumentData (final, so it holds one); a = clear, b = compareTo,
// f = isValid, a_2.d = Builder.load. Its text is the report's JSON, as InstrumentData's is.
package d4;

import com.facebook.internal.instrument.InstrumentData;

import java.io.File;

public final class c_2 {
    public static final a_2 a_2 = new a_2();

    private final InstrumentData data;

    private c_2(InstrumentData data) {
        this.data = data;
    }

    public void a() {
        data.clear();
    }

    public int b(c_2 other) {
        return data.compareTo(other.data);
    }

    public boolean f() {
        return data.isValid();
    }

    @Override
    public String toString() {
        return data.toString();
    }

    public static final class a_2 {
        private a_2() {
        }

        public c_2 d(File file) {
            return new c_2(InstrumentData.Builder.load(file));
        }
    }
}
