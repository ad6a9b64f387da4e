package app.resources;

import com.velleto.investgeros.R;

/**
 * View ids of the dashboard.
 */
public abstract class ResourceIds {
    public static final int fab = R.id.fab;
}
