// cv.a_2 stands for dagger.android.support.AndroidSupportInjection: b(fragment) is inject(fragment).
package cv;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

public final class a_2 {
    private a_2() {
    }

    public static void b(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
