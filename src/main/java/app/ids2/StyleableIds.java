/*
 * Holds named copies of the styleable arrays and attribute indexes from the app's R class for the
 * alpha and scale transitions, the banner and the empty view.
 */
package app.ids2;

import com.velleto.investgeros.R;

/**
 * Attributes of the project's own views and transitions.
 */
public abstract class StyleableIds {
    /**
     * The int[] field is passed to obtainStyledAttributes. Each Name_attr field is that
     * attribute's index in the returned TypedArray; for example, AlphaTransition_initialAlpha
     * indexes into the array made from AlphaTransition.
     */
    public static final int[] AlphaTransition = R.styleable.AlphaTransition;
    public static final int AlphaTransition_initialAlpha = R.styleable.AlphaTransition_initialAlpha;
    public static final int AlphaTransition_targetAlpha = R.styleable.AlphaTransition_targetAlpha;
    /**
     * The banner's icon, tint, text and two button labels are read from the same array.
     */
    public static final int[] Banner = R.styleable.Banner;
    public static final int Banner_icon = R.styleable.Banner_icon;
    public static final int Banner_iconTint = R.styleable.Banner_iconTint;
    public static final int Banner_leftButtonText = R.styleable.Banner_leftButtonText;
    public static final int Banner_rightButtonText = R.styleable.Banner_rightButtonText;
    public static final int Banner_text = R.styleable.Banner_text;
    public static final int[] EmptyView = R.styleable.EmptyView;
    public static final int EmptyView_action = R.styleable.EmptyView_action;
    public static final int EmptyView_hint = R.styleable.EmptyView_hint;
    public static final int EmptyView_icon = R.styleable.EmptyView_icon;
    public static final int EmptyView_iconTint = R.styleable.EmptyView_iconTint;
    /**
     * The initial and target scale are indexes into ScaleTransition only, not into any other
     * array.
     */
    public static final int[] ScaleTransition = R.styleable.ScaleTransition;
    public static final int ScaleTransition_initialScale = R.styleable.ScaleTransition_initialScale;
    public static final int ScaleTransition_targetScale = R.styleable.ScaleTransition_targetScale;
}
