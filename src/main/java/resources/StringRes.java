/*
 * Names three R.string ids: download, noThanks for R.string.no_thanks and tryVpn for
 * R.string.try_vpn.
 */
package resources;

import com.velleto.investgeros.R;

/**
 * Strings of the VPN offer.
 */
public abstract class StringRes {
    public static final int download = R.string.download;
    public static final int noThanks = R.string.no_thanks;
    public static final int tryVpn = R.string.try_vpn;
}
