/*
 * Static helpers that store a TextView on a view holder's itemView and an Animator on a TextView
 * as keyed View tags, with the keys taken from CrashReporter. The public accessors only delegate
 * to the private ones.
 */
package app.list;

import android.animation.Animator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ck.CrashReporter;

public abstract class ItemAnimationTags {
    public static final TextView getLabel(RecyclerView.ViewHolder holder) {
        return readLabel(holder);
    }

    public static final Animator getAnimator(TextView textView) {
        return readAnimator(textView);
    }

    public static final void setLabel(RecyclerView.ViewHolder holder, TextView value) {
        writeLabel(holder, value);
    }

    public static final void setAnimator(TextView textView, Animator animator) {
        writeAnimator(textView, animator);
    }

    private static final TextView readLabel(RecyclerView.ViewHolder holder) {
        Object tag = holder.itemView.getTag(CrashReporter.labelTag);
        // Returns null when no tag is set or when the tag is not a TextView.
        return tag instanceof TextView ? (TextView) tag : null;
    }

    private static final Animator readAnimator(TextView textView) {
        // Unlike readLabel, there is no type check here, so a non-Animator tag under this key
        // throws ClassCastException; a missing tag yields null.
        return (Animator) textView.getTag(CrashReporter.animatorTag);
    }

    private static final void writeLabel(RecyclerView.ViewHolder holder, TextView value) {
        holder.itemView.setTag(CrashReporter.labelTag, value);
    }

    private static final void writeAnimator(TextView textView, Animator animator) {
        textView.setTag(CrashReporter.animatorTag, animator);
    }
}
