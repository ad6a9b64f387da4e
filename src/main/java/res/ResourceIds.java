package res;

import com.velleto.investgeros.R;

/**
 * Menu item ids of the position sheets.
 */
public abstract class ResourceIds {
    public static final int closeItem = R.id.close_item;
}
