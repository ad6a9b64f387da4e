/*
 * Starts a login flow as an activity-for-result and calls logged when the flow succeeds. onCreate
 * registers a launcher under key. launchLogin launches the intent that loginFlowController builds.
 * The result code and data are handed back to that same controller, and its boolean answer decides
 * whether logged runs.
 */
package com.velleto.investgeros.core.data.controllers.observers

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import account2.ActivityResultHandler

class LoginFlowLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val loginFlowController: ActivityResultHandler,
    private val logged: (() -> Unit),
) : DefaultLifecycleObserver {
    private var launcher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register(key, owner, ActivityResultContracts.StartActivityForResult()) {
            onLoginResult(it)
        }
    }

    private fun onLoginResult(result: ActivityResult) {
        if (loginFlowController.onActivityResult(result.resultCode, result.data)) {
            logged.invoke()
        }
    }

    fun launchLogin() {
        // Before onCreate the launcher is null, so the safe call skips the launch and createIntent
        // is not called at all.
        launcher?.launch(loginFlowController.createIntent())
    }
}
