package news;

/**
 * The app's resource ids under the names that this package's code reads; each is the one in
 * com.velleto.investgeros.R.
 */
public final class R {
    public static final class drawable {
        public static final int ic_news_circles_1 = com.velleto.investgeros.R.drawable.ic_news_circles_1;
        public static final int ic_news_circles_2 = com.velleto.investgeros.R.drawable.ic_news_circles_2;
        public static final int ic_news_circles_3 = com.velleto.investgeros.R.drawable.ic_news_circles_3;
    }
    public static final class id {
        public static final int textViewNewsDate = com.velleto.investgeros.R.id.textViewNewsDate;
    }
    public static final class layout {
        public static final int layout_news_date_first = com.velleto.investgeros.R.layout.layout_news_date_first;
        public static final int layout_news_date_second = com.velleto.investgeros.R.layout.layout_news_date_second;
        public static final int layout_news_date_third = com.velleto.investgeros.R.layout.layout_news_date_third;
    }
}
