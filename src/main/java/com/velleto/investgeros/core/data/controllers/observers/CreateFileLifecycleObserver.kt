/*
 * Asks the user, through the system create-document picker, where to create a file of the given
 * MIME type, then returns the chosen URI. The observer must be attached to the owner's lifecycle
 * so that onCreate registers the launcher under key. After that, createFile opens the picker, and
 * the registry delivers its result to onFileResult. onFileResult calls callback with key and the
 * URI only on success.
 */
package com.velleto.investgeros.core.data.controllers.observers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CreateFileLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val mimeType: String,
    private val callback: (key: String, uri: Uri) -> Unit
) : DefaultLifecycleObserver {
    /**
     * Null until onCreate runs, so createFile called earlier does nothing.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register(key, owner, ActivityResultContracts.StartActivityForResult()) {
            onFileResult(it)
        }
    }

    private fun onFileResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        // Results that were cancelled or carry no URI are dropped without calling callback.
        val intent = result.data ?: return
        val uri = intent.data ?: return
        callback(key, uri)
    }

    fun createFile(fileName: String) {
        // Allow user to create file using storage access framework UI
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = mimeType
            // The picker offers fileName as the initial name, and the user may change it.
            putExtra(Intent.EXTRA_TITLE, fileName)
        }

        launcher?.launch(intent)
    }
}
