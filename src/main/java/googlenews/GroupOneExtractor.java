/*
 * Kotlin one-argument function that maps a regex MatchResult to the value of its first capture
 * group, or to null when that group took no part in the match. The shared instance is reused as a
 * mapper.
 */
package googlenews;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

final class GroupOneExtractor extends Lambda implements Function1 {
    public static final GroupOneExtractor instance = new GroupOneExtractor();

    GroupOneExtractor() {
        super(1);
    }

    public final String extractGroupOne(MatchResult it) {
        String value;
        Intrinsics.checkNotNullParameter(it, "it");
        MatchGroup group = it.getGroups().get(1);
        if (group != null) {
            value = group.getValue();
        } else {
            value = null;
        }
        return value;
    }

    @Override
    public Object invoke(Object object) {
        // The argument is cast, so anything other than a MatchResult fails with
        // ClassCastException.
        return extractGroupOne((MatchResult) object);
    }
}
