/*
 * Text check built on TextQueryState that treats any non-empty string as valid. It publishes a
 * message for the current text through the inherited subject. The Context is held only to read the
 * string resource used for the empty case.
 */
package app.notes3;

import android.content.Context;

import app.ui.TextUtilsKt;
import app.viewmodel.TextQueryState;

import dy.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

import resources.StringResourceIds;

public final class NonEmptyTextValidator extends TextQueryState {
    @NotNull
    private final Context context;

    public NonEmptyTextValidator(@NotNull Context context) {
        super();
        Intrinsics.g(context, "context");
        this.context = context;
    }

    @Override
    protected boolean emit(@NotNull String text) {
        Intrinsics.g(text, "text");
        // Any length above zero counts as valid, so a single space passes. For example, "" yields
        // false plus the titleSecond resource string, while "a" yields true plus the emptyPrefix
        // value.
        boolean emptyTextMessage = text.length() > 0;
        String currentState;
        if (emptyTextMessage) {
            currentState = TextUtilsKt.emptyPrefix(StringCompanionObject.INSTANCE);
        } else {
            currentState = context.getString(StringResourceIds.titleSecond);

        }
        // Each call publishes exactly once, whichever branch ran, before the result is returned.
        getSubject().d(currentState);
        return emptyTextMessage;
    }
}
