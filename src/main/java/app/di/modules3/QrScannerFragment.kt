/*
 * Shows a full-screen dialog that asks for camera permission, runs a camera QR scanner and hands
 * the first decoded text back to a suspended caller. The companion show() creates the fragment,
 * attaches a listener to it and displays it. The scanner is built in onViewCreated, previewed on
 * resume and on click, and released with the view. A decoded result resumes the caller and
 * dismisses the dialog, while cancelling the dialog cancels the caller's coroutine.
 */
package app.di.modules3

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ui.resumeIfActive
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.google.zxing.Result
import kotlinx.coroutines.suspendCancellableCoroutine

class QrScannerFragment : DialogFragment() {
    /**
     * Assigned in onViewCreated, so onResume and onDestroyView depend on the view having been
     * created first; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var codeScanner: CodeScanner
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, app.ui.R.style.Theme_Qr_FullScreen)
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment is started; the callback passes the grant result to
        // handleCameraPermissionResult.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                handleCameraPermissionResult(isGranted)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(app.ui.R.layout.fragment_qr_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val scannerView = view.findViewById<CodeScannerView>(app.ui.R.id.scanner_view)
        codeScanner = CodeScanner(requireActivity(), scannerView)
        codeScanner.decodeCallback = DecodeCallback { result -> onCodeScanned(result) }
        scannerView.setOnClickListener { onScannerViewClick(it) }
        checkCameraPermissionAndStart()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        scanListener?.onCancelled()
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onDestroyView() {
        // Frees the camera before the view goes away; a new CodeScanner is built if the view is
        // created again.
        codeScanner.releaseResources()
        super.onDestroyView()
    }

    /**
     * Starts the preview at once when camera access is already granted; otherwise requests it, and
     * a grant returns through handleCameraPermissionResult, which calls this again and so reaches
     * the first branch.
     */
    private fun checkCameraPermissionAndStart() {
        val activity = requireActivity()
        when {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED -> codeScanner.startPreview()
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) ->
                permissionLauncher?.launch(Manifest.permission.CAMERA)
            else -> permissionLauncher?.launch(Manifest.permission.CAMERA)
        }
    }

    private fun handleCameraPermissionResult(granted: Boolean) {
        if (granted) {
            checkCameraPermissionAndStart()
        } else {
            // On refusal the dialog stays open without a preview.
            Toast.makeText(context, "Missed camera permissions", Toast.LENGTH_LONG).show()
        }
    }

    private fun onCodeScanned(result: Result) {
        // Runs the handling in the view's lifecycle scope so the listener call and the dismissal
        // happen only while the view is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            Log.d("Scanner", result.text)
            scanListener?.onResult(result.text)
            // Dismisses without throwing even if the host's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun onScannerViewClick(view: View?) {
        codeScanner.startPreview()
    }

    /**
     * Set only by show(); when it is null, results and cancellation reach no one.
     */
    private var scanListener: ScanListener? = null

    private interface ScanListener {
        fun onResult(result: String)
        /**
         * If the user cancels the scan dialog
         */
        fun onCancelled()
    }

    companion object {
        /**
         * Display a dialog fragment for scanning a QR code
         */
        suspend fun show(fragmentManager: FragmentManager): String? {
            // The caller stays suspended until a scan resumes it with the text; cancelling the
            // dialog cancels it, which surfaces as a CancellationException rather than a null
            // return.
            return suspendCancellableCoroutine { continuation ->
                val qrFragment = QrScannerFragment()
                qrFragment.scanListener = object : ScanListener {
                    override fun onResult(result: String) {
                        continuation.resumeIfActive(result)
                    }

                    override fun onCancelled() {
                        continuation.cancel()
                    }
                }

                qrFragment.show(fragmentManager, "QRCodeScanner")
            }
        }
    }


}
