package resources;

import com.velleto.investgeros.R;

/**
 * Icons of the dashboard offers.
 */
public abstract class IconIds {
    public static final int contributionIcon = R.drawable.ic_contribution;
    public static final int vpnIcon = R.drawable.ic_vpn;
}
