package resourceid;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class id {
        public static final int container = com.velleto.investgeros.R.id.container;
    }
    public static final class layout {
        public static final int ui_content_fragment_container = com.velleto.investgeros.R.layout.ui_content_fragment_container;
    }
    public static final class style {
        public static final int Resourceid_Live_Animation_App_BottomSheet = com.velleto.investgeros.R.style.Resourceid_Live_Animation_App_BottomSheet;
    }
}
