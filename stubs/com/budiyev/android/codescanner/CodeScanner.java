// Stand-in for the code-scanner library's CodeScanner (com.budiyev.android:code-scanner is not
// served). The camera is a device that is not rebuilt here: the preview opens no camera, so no
// code is ever decoded and the decode callback is only kept.
package com.budiyev.android.codescanner;

import android.content.Context;

public final class CodeScanner {

    private DecodeCallback decodeCallback;

    public CodeScanner(Context context, CodeScannerView scannerView) {
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    /** Opens no camera: there is none. */
    public void startPreview() {
    }

    /** Nothing was opened, so nothing is released. */
    public void releaseResources() {
    }
}
