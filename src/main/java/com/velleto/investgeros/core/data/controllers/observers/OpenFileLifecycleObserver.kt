/*
 * Lets the user pick an existing document through the system open-document picker and delivers its
 * URI. onCreate registers the launcher under key, so the observer must observe the owner's
 * lifecycle before openFile is used. Non-OK results and results without a URI are dropped;
 * otherwise callback receives key and the URI.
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

class OpenFileLifecycleObserver @JvmOverloads constructor(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val mimeType: String = "text/*",
    private val callback: (key: String, uri: Uri) -> Unit
) : DefaultLifecycleObserver {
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

        val intent = result.data ?: return
        val uri = intent.data ?: return
        callback(key, uri)
    }

    fun openFile() {
        // Allow user to pick a file using storage access framework UI
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // mimeType limits which documents the picker offers.
            type = mimeType
        }

        launcher?.launch(intent)
    }
}
