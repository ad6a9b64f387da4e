// crashreport.CrashSupport stands for com.facebook.internal.instrument.InstrumentData (Hub = its Builder, Kind = its Type).
package crashreport;

import com.facebook.internal.instrument.InstrumentData;

public final class CrashSupport {
    private final InstrumentData data;

    private CrashSupport(InstrumentData data) {
        this.data = data;
    }

    /** Writes the report to the SDK's instrument folder, as InstrumentData.save does. */
    public void send() {
        data.save();
    }

    public static final class Hub {
        private Hub() {
        }

        public static CrashSupport record(Throwable error, InstrumentData.Type kind) {
            return new CrashSupport(InstrumentData.Builder.build(error, kind));
        }
    }

    public static final class Kind {
        public static final InstrumentData.Type CrashShield = InstrumentData.Type.CrashShield;

        private Kind() {
        }
    }
}
