/*
 * Error handler for note parsing that turns any failure into a failed single carrying
 * RestoreParseException.
 */
package backup.csv;

import com.velleto.investgeros.backup.exception.RestoreParseException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.reactive.b0_2;
import app.reactive.x_2;

final class NoteParseErrorMapper extends Lambda<b0_2> implements Function1<Throwable, b0_2> {
    public static final NoteParseErrorMapper INSTANCE = new NoteParseErrorMapper();

    NoteParseErrorMapper() {
        super(1);
    }

    public final b0_2 invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // The incoming throwable is not attached, so its message and stack never reach callers.
        return x_2.r(new RestoreParseException("cannot parse note csv"));
    }
}
