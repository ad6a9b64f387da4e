package ui.resources;

import com.velleto.investgeros.R;

/**
 * View ids of the material card.
 */
public abstract class LayoutIds {
    public static final int cardContainer = R.id.cardContainer;
    public static final int cardContent = R.id.cardContent;
}
