package app.ids2;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class styleable {
        public static final int[] FadingAppBarBehavior = com.velleto.investgeros.R.styleable.FadingAppBarBehavior;
        public static final int FadingAppBarBehavior_fadingViewId = com.velleto.investgeros.R.styleable.FadingAppBarBehavior_fadingViewId;
        public static final int FadingAppBarBehavior_scaleFactor = com.velleto.investgeros.R.styleable.FadingAppBarBehavior_scaleFactor;
    }
}
