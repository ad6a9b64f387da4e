/*
 * Kotlin function object that returns the first note of a parsed list; NoteCsv uses the shared
 * INSTANCE as its success mapper.
 */
package backup.csv;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import note.Note;

import java.util.List;

final class FirstNoteMapper extends Lambda<Note> implements Function1<List<? extends Note>, Note> {
    public static final FirstNoteMapper INSTANCE = new FirstNoteMapper();

    FirstNoteMapper() {
        super(1);
    }

    public final Note invoke(List<? extends Note> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // CollectionsKt.first throws NoSuchElementException on an empty list, so note CSV with no
        // rows fails here.
        return (Note) CollectionsKt.first(list);
    }
}
