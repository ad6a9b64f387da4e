/*
 * Exposes the top and bottom edge backgrounds under their resource names, both R.drawable ids from
 * the app.
 */
package resources;

import com.velleto.investgeros.R;

/**
 * Backgrounds of the content edges.
 */
public abstract class Drawables {
    public static final int bg_content_edge_bottom = R.drawable.bg_content_edge_bottom;
    public static final int bg_content_edge_top = R.drawable.bg_content_edge_top;
}
