/*
 * Re-exports twelve R.id view ids under their own names for screen code that finds views by id; if
 * an id is renamed in the layouts, this file stops compiling until it is renamed here too.
 */
package res;

import com.velleto.investgeros.R;

/**
 * View ids of the screens.
 */
public abstract class ScreenIds {
    public static final int appBar = R.id.appBar;
    public static final int background = R.id.background;
    public static final int editText = R.id.editText;
    public static final int fab = R.id.fab;
    public static final int guidelineEnd = R.id.guidelineEnd;
    public static final int guidelineStart = R.id.guidelineStart;
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int title = R.id.title;
    public static final int toolbar = R.id.toolbar;
}
