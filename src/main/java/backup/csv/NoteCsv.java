/*
 * Converts a single Note to and from CSV text, wrapping each conversion in a reactive single that
 * does its work only when subscribed. Reading builds a parser over the text and passes it, with
 * the lazily built column map, to app.csvio.NoteCsv. It keeps the first parsed note and turns any
 * parse failure into RestoreParseException. Writing feeds a one-element list to the same helper
 * through an appender on a StringWriter and returns the written text.
 */
package backup.csv;

import app.csv3.CsvConfigProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.reactive.b0_2;
import app.reactive.x_2;
import note.Note;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

public final class NoteCsv {

    /**
     * NoteColumnsProvider builds this on first access, and every later parse on this instance
     * reuses it.
     */
    private final Lazy columns$delegate = LazyKt.lazy(NoteColumnsProvider.INSTANCE);

    private final Map<String, Integer> getColumns() {
        return (Map) columns$delegate.getValue();
    }

    public final x_2 parse(final String csv) {
        Intrinsics.checkNotNullParameter(csv, "csv");
        final NoteCsv noteCsv = this;
        // Deferred, so the parser and column map are created per subscription, not when parse is
        // called.
        x_2 defer = x_2.m(() -> parseNotes(csv, noteCsv));
        Intrinsics.checkNotNullExpressionValue(defer, "defer {\n            val … { it.first() }\n        }");
        return defer;
    }

    private static final b0_2 parseNotes(String str, NoteCsv noteCsv) {
        Intrinsics.checkNotNullParameter(str, "$csv");
        Intrinsics.checkNotNullParameter(noteCsv, "this$0");
        fv.a_2 createParser = CsvConfigProvider.instance.createCsvWriterConfig().a(new StringReader(str));
        app.csvio.NoteCsv noteCsv2 = app.csvio.NoteCsv.instance;
        Intrinsics.checkNotNullExpressionValue(createParser, "parser");
        x_2 parseNotes = noteCsv2.parseNotes(createParser, noteCsv.getColumns()).D();
        // Any error becomes RestoreParseException with a fixed message. On success only the first
        // note of the list is kept, and an empty list fails inside FirstNoteMapper after the error
        // mapper.
        return parseNotes.B(o -> invokeSingle(NoteParseErrorMapper.INSTANCE, o))
                .z(o -> invokeNote(FirstNoteMapper.INSTANCE, o));
    }

    private static final b0_2 invokeSingle(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (b0_2) function1.invoke(obj);
    }

    private static final Note invokeNote(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Note) function1.invoke(obj);
    }

    public final x_2 toCsv(final Note note) {
        Intrinsics.checkNotNullParameter(note, "note");
        x_2 fromCallable = x_2.x(() -> writeNote(note));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         …iter.toString()\n        }");
        return fromCallable;
    }

    /**
     * The appender is closed in the finally block, which passes along any thrown error. The
     * StringWriter is read only after that, so output written on close is included.
     */
    private static final String writeNote(Note note) {
        Intrinsics.checkNotNullParameter(note, "$note");
        StringWriter stringWriter = new StringWriter();
        gv.a_2 createAppender = CsvConfigProvider.instance.createCsvReaderConfig().a(stringWriter);
        Throwable th = null;
        try {
            gv.a_2 csvAppender = createAppender;
            app.csvio.NoteCsv noteCsv = app.csvio.NoteCsv.instance;
            Intrinsics.checkNotNullExpressionValue(csvAppender, "appender");
            noteCsv.writeNotes(csvAppender, CollectionsKt.listOf(note));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th2) {
            th = th2;
            throw th2;
        } finally {
            CloseableKt.closeFinally(createAppender, th);
        }
        String stringWriter2 = stringWriter.toString();
        return stringWriter2;
    }
}
