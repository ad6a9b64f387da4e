/*
 * Builds a multi-line plain-text report from a Context and an optional referrer string, covering
 * app version, device, display settings and locale. buildReport, called on the single INSTANCE,
 * starts with a "---" line and joins the private helpers' outputs with newlines. The version and
 * locale helpers catch any exception, so a failure gives an empty version line or no locale line
 * instead of an error.
 */
package app.settings2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import dy.s_2;

import java.util.Locale;

public final class DiagnosticsReporter {
    public static final DiagnosticsReporter INSTANCE = new DiagnosticsReporter();

    private DiagnosticsReporter() {
    }

    /**
     * If the package lookup fails this returns "", which leaves an empty line under "---" in the
     * report.
     */
    private final String getAppVersion(Context context) {
        String tmp;
        String appVersion = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            tmp = "VERSION: " + pInfo.versionName;
        } catch (Exception e) {
            tmp = appVersion;
        }
        return tmp;
    }

    private final String getDeviceInfo(String referrer) {
        StringBuilder sb = new StringBuilder();
        sb.append("DEVICE: ");
        sb.append(Build.DEVICE);
        sb.append("; ");
        sb.append(Build.MANUFACTURER);
        sb.append(" - ");
        sb.append(Build.MODEL);

        // A null referrer skips the Install line entirely, while an empty string still produces
        // "Install: " with nothing after it.
        if (referrer != null) {
            sb.append("\n");
            sb.append("Install: ");
            sb.append(referrer);
        }
        sb.append("\n");
        sb.append("DISPLAY:");
        sb.append(Build.DISPLAY);

        String result = sb.toString();
        s_2.f(result, "sb.toString()");
        return result;
    }

    private final String getLocaleInfo() {
        Locale locale = null;
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleList list = Resources.getSystem().getConfiguration().getLocales();
                s_2.f(list, "getSystem().configuration.locales");
                // When the list is empty the older single-locale field is used, and below API
                // level 24 that field is the only source.
                locale = list.isEmpty() ? Resources.getSystem().getConfiguration().locale : list.get(0);
            } else {
                locale = Resources.getSystem().getConfiguration().locale;
            }
        } catch (Exception e) {
            // the locale line is left out of the report
        }
        // A null result tells buildReport to leave the line out. A locale with no country gives,
        // for example, "LOCALE: en-".
        return locale != null ? "LOCALE: " + locale.getLanguage() + "-" + locale.getCountry() : null;
    }

    private final String getDisplayInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("FONT SCALE: ");
        sb.append(Resources.getSystem().getConfiguration().fontScale);
        sb.append("\n");
        sb.append("DENSITY DPI: ");
        sb.append(Resources.getSystem().getConfiguration().densityDpi);
        String result = sb.toString();
        s_2.f(result, "sb.toString()");
        return result;
    }

    /**
     * With every helper succeeding and a referrer given, the lines read "---", "VERSION: …",
     * "DEVICE: …; … - …", "Install: …", "DISPLAY:…", "FONT SCALE: 1.0", "DENSITY DPI: 420" and,
     * for example, "LOCALE: en-US".
     */
    public final String buildReport(Context context, String referrer) {
        s_2.g(context, "context");

        StringBuilder sb = new StringBuilder();

        sb.append("---");
        sb.append("\n");
        sb.append(getAppVersion(context));
        sb.append("\n");

        sb.append(getDeviceInfo(referrer));
        sb.append("\n");
        sb.append(getDisplayInfo());
        String localeInfo = getLocaleInfo();
        if(localeInfo != null) {
            sb.append("\n");
            sb.append(localeInfo);
        }

        String result = sb.toString();
        s_2.f(result, "sb.toString()");
        return result;
    }
}
