/*
 * Builds text for portfolios and notes that starts with a drawable icon. Each builder prepends two
 * spaces and puts a DrawableSpan over the first one, which leaves the second space between the
 * icon and the text.
 */
package app.span;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import app.ui.span.DrawableSpan;

import kotlin.jvm.internal.Intrinsics;

import note.Note;

import resources.IconResourceIds;

public abstract class SpanUtilsKt {
    /**
     * Loads the drawable each time createDrawable runs and sizes it to its intrinsic width and
     * height; a null drawable makes checkNotNull throw.
     */
    private static final DrawableSpan createDrawableSpan(Context context, int iconRes) {
        return new DrawableSpan() {
            @Override
            public Drawable createDrawable() {
                Drawable drawable = context.getDrawable(iconRes);
                Intrinsics.checkNotNull(drawable);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
    }

    public static final CharSequence buildTitleSpan(Note.Portfolio portfolio, Context context) {
        Intrinsics.checkNotNullParameter(portfolio, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableString spannableString = new SpannableString("  " + portfolio.getTitle());
        spannableString.setSpan(createDrawableSpan(context, IconResourceIds.portfolioIcon), 0, 1, 33);
        return spannableString;
    }

    /**
     * Kotlin default-argument bridge: if bit value 2 of i2 is set, iconRes becomes linkIcon, so i2
     * = 2 gives linkIcon and i2 = 0 keeps i. obj is ignored.
     */
    public static CharSequence buildValueSpan$default(Note note, Context context, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = IconResourceIds.linkIcon;
        }
        return buildValueSpan(note, context, i);
    }

    /**
     * A null note yields null. A note linking at least one portfolio, ticker or transaction gets
     * the icon prefix; otherwise only its bare text is returned.
     */
    public static final CharSequence buildValueSpan(Note note, Context context, int iconRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (note == null) {
            return null;
        }
        if ((note.getPortfolios().isEmpty() ^ true) || (note.getTickers().isEmpty() ^ true) || (note.getTransactions().isEmpty() ^ true)) {
            SpannableString spannableString = new SpannableString("  " + note.getText());
            spannableString.setSpan(createDrawableSpan(context, iconRes), 0, 1, 33);
            return spannableString;
        }
        return note.getText();
    }
}
