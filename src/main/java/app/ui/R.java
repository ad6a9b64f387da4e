package app.ui;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class id {
        public static final int scanner_view = com.velleto.investgeros.R.id.scanner_view;
    }
    public static final class layout {
        public static final int bottom_sheet_edit_number = com.velleto.investgeros.R.layout.bottom_sheet_edit_number;
        public static final int bottom_sheet_edittext = com.velleto.investgeros.R.layout.bottom_sheet_edittext;
        public static final int fragment_qr_scanner = com.velleto.investgeros.R.layout.fragment_qr_scanner;
    }
    public static final class style {
        public static final int BottomSheetDialogStyle = com.velleto.investgeros.R.style.BottomSheetDialogStyle;
        public static final int Theme_Qr_FullScreen = com.velleto.investgeros.R.style.Theme_Qr_FullScreen;
    }
}
