/*
 * Builds a new BackupController on each get() call. It asks the stored provider for the handler at
 * that moment and casts it to ActivityResultHandler. newBackupController builds one directly from
 * a handler the caller already holds.
 */
package app.settings2;

import account2.ActivityResultHandler;

import dv.d_2;

public final class BackupControllerFactory implements d_2 {

    private final mx.a_2 loginFlowControllerProvider;

    public BackupControllerFactory(mx.a_2 provider) {
        this.loginFlowControllerProvider = provider;
    }

    public static BackupControllerFactory create(mx.a_2 provider) {
        return new BackupControllerFactory(provider);
    }

    public static BackupController newBackupController(ActivityResultHandler loginFlowController) {
        return new BackupController(loginFlowController);
    }

    @Override
    public BackupController get() {
        return newBackupController((ActivityResultHandler) this.loginFlowControllerProvider.get());
    }
}
