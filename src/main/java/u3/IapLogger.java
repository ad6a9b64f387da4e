/*
 * Starts in-app purchase event logging once init has been called. init sets the shared initialized
 * flag and then calls start; start does nothing until that flag is set. When the billing library's
 * major version is at least 2 and the n_2 check passes, start runs IapEventLogger.startLogging,
 * otherwise SdkInitializer.initialize. Each method returns early when g4.a_2.d is true for its
 * owner and hands any escaped Throwable to g4.a_2.b.
 */
package u3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.facebook.internal.n_2;
import com.facebook.z_2;

import java.util.concurrent.atomic.AtomicBoolean;

import v00.m_2;

public final class IapLogger {

    public static final IapLogger INSTANCE = new IapLogger();

    /**
     * An AtomicBoolean, so a flag set by init on one thread is seen by start on another.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private IapLogger() {
    }

    public static final void init() {
        if (g4.a_2.d(IapLogger.class)) {
            return;
        }
        try {
            initialized.set(true);
            start();
        } catch (Throwable t) {
            g4.a_2.b(t, IapLogger.class);
        }
    }

    public static final void start() {
        if (g4.a_2.d(IapLogger.class)) {
            return;
        }
        try {
            if (initialized.get()) {
                if (INSTANCE.isBillingClientAvailable() &&
                        n_2.g(n_2.b_2.IapLoggingLib2)) {
                    IapEventLogger.startLogging(z_2.l());
                } else {
                    SdkInitializer.initialize();
                }
            }
        } catch (Throwable t) {
            g4.a_2.b(t, IapLogger.class);
        }
    }

    private final boolean isBillingClientAvailable() {
        if (g4.a_2.d(this)) {
            return false;
        }
        try {
            Context context = z_2.l();
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai == null) {
                return false;
            }
            String version = ai.metaData.getString("com.google.android.play.billingclient.version");
            if (version == null) {
                return false;
            }
            // Major version is the part before the first dot
            int majorVersion = Integer.parseInt((String) m_2.D0(version, new String[]{"."}, false, 3, 2, null).get(0));
            // For example, "5.0.2" gives 5 and passes, while "1.4" gives 1 and fails.
            return majorVersion >= 2;
        } catch (Exception e) {
            return false;
        } catch (Throwable t) {
            g4.a_2.b(t, this);
            return false;
        }
    }
}
