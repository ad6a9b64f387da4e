package app.res.ids;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class id {
        public static final int cardContent = com.velleto.investgeros.R.id.cardContent;
        public static final int changeText = com.velleto.investgeros.R.id.changeText;
        public static final int dateText = com.velleto.investgeros.R.id.dateText;
        public static final int fab = com.velleto.investgeros.R.id.fab;
        public static final int firstLabel = com.velleto.investgeros.R.id.firstLabel;
        public static final int iconView = com.velleto.investgeros.R.id.iconView;
        public static final int image = com.velleto.investgeros.R.id.image;
        public static final int inputLayout = com.velleto.investgeros.R.id.inputLayout;
        public static final int label = com.velleto.investgeros.R.id.label;
        public static final int priceText = com.velleto.investgeros.R.id.priceText;
        public static final int primaryButton = com.velleto.investgeros.R.id.primaryButton;
        public static final int secondLabel = com.velleto.investgeros.R.id.secondLabel;
        public static final int secondaryButton = com.velleto.investgeros.R.id.secondaryButton;
        public static final int subtitleText = com.velleto.investgeros.R.id.subtitleText;
        public static final int titleText = com.velleto.investgeros.R.id.titleText;
        public static final int toolbar = com.velleto.investgeros.R.id.toolbar;
    }
}
