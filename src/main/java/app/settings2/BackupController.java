/*
 * Connects a fragment to three activity-result flows: creating a CSV backup file, opening a file
 * to restore from, and a login flow that uses an ActivityResultHandler. attachToFragment must run
 * first. For each flow it builds an observer on the activity's ActivityResultRegistry, adds it to
 * the fragment's lifecycle and keeps it in a field. startLoginFlow, createBackupFile and
 * restoreBackupFile then forward to those observers, and they do nothing while the matching field
 * is still null.
 */
package app.settings2;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;

import account2.ActivityResultHandler;

import com.velleto.investgeros.core.data.controllers.observers.CreateFileLifecycleObserver;
import com.velleto.investgeros.core.data.controllers.observers.LoginFlowLifecycleObserver;
import com.velleto.investgeros.core.data.controllers.observers.OpenFileLifecycleObserver;

import cy.a_2;
import cy.p_2;

import dy.k_2;
import dy.s_2;

public final class BackupController {
    public static final Companion Companion = new Companion(null);
    /**
     * Kept for the controller's lifetime and passed to every login observer that attachToFragment
     * builds.
     */
    private final ActivityResultHandler loginFlowController;
    /**
     * The three observer fields are null until attachToFragment runs. Each later call overwrites
     * them, so after a second attach they point at the newest fragment's observers.
     */
    private CreateFileLifecycleObserver createFileObserver;
    private OpenFileLifecycleObserver openFileObserver;
    private LoginFlowLifecycleObserver loginFlowObserver;

    public BackupController(ActivityResultHandler loginFlowController) {
        s_2.g(loginFlowController, "loginFlowController");
        this.loginFlowController = loginFlowController;
    }

    public final void startLoginFlow() {
        LoginFlowLifecycleObserver loginFlowLifecycleObserver = this.loginFlowObserver;
        if (loginFlowLifecycleObserver != null) {
            loginFlowLifecycleObserver.launchLogin();
        }
    }

    /**
     * Call this only while the fragment is attached, since requireActivity throws otherwise.
     * Calling it again builds new observers, while the earlier ones stay registered on the earlier
     * fragment's lifecycle.
     */
    public final void attachToFragment(Fragment fragment, p_2<String, android.net.Uri, kotlin.Unit> saveBackup, p_2<String, android.net.Uri, kotlin.Unit> restoreBackup, a_2<kotlin.Unit> logged) {
        s_2.g(fragment, "fragment");
        s_2.g(saveBackup, "saveBackup");
        s_2.g(restoreBackup, "restoreBackup");
        s_2.g(logged, "logged");
        ActivityResultRegistry createRegistry = fragment.requireActivity().getActivityResultRegistry();
        s_2.f(createRegistry, "fragment.requireActivity().activityResultRegistry");
        // Each of the three observers uses its own registry key, so the registry keeps their
        // results apart. "text/csv" and the saveBackup callback go only to the create observer.
        CreateFileLifecycleObserver createObserver = new CreateFileLifecycleObserver(createRegistry, "key_create_backup", "text/csv", saveBackup);
        fragment.getLifecycle().addObserver(createObserver);
        this.createFileObserver = createObserver;

        ActivityResultRegistry openRegistry = fragment.requireActivity().getActivityResultRegistry();
        s_2.f(openRegistry, "fragment.requireActivity().activityResultRegistry");
        OpenFileLifecycleObserver openObserver = new OpenFileLifecycleObserver(openRegistry, "key_restore_backup", restoreBackup);
        fragment.getLifecycle().addObserver(openObserver);
        this.openFileObserver = openObserver;

        ActivityResultRegistry loginRegistry = fragment.requireActivity().getActivityResultRegistry();
        s_2.f(loginRegistry, "fragment.requireActivity().activityResultRegistry");
        // The login observer gets the controller's stored ActivityResultHandler together with the
        // logged callback.
        LoginFlowLifecycleObserver loginObserver = new LoginFlowLifecycleObserver(loginRegistry, "settings_login_flow", this.loginFlowController, logged);
        fragment.getLifecycle().addObserver(loginObserver);
        this.loginFlowObserver = loginObserver;
    }

    public final void createBackupFile(String fileName) {
        s_2.g(fileName, "fileName");
        CreateFileLifecycleObserver createFileLifecycleObserver = this.createFileObserver;
        if (createFileLifecycleObserver != null) {
            createFileLifecycleObserver.createFile(fileName);
        }
    }

    public final void restoreBackupFile() {
        OpenFileLifecycleObserver openFileLifecycleObserver = this.openFileObserver;
        if (openFileLifecycleObserver != null) {
            openFileLifecycleObserver.openFile();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 defaultConstructorMarker) {
            this();
        }
    }
}
