package ck;

import com.velleto.investgeros.R;

/**
 * Tag keys that the list item animator keeps on its views.
 */
public abstract class CrashReporter {
    public static final int animatorTag = R.id.tag_animator;
    public static final int labelTag = R.id.tag_label;
}
