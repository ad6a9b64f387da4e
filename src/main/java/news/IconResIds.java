/*
 * Holds the three drawable resource ids for the circle icons used by news.
 */
package news;

public abstract class IconResIds {
    public static final int firstIconId = R.drawable.ic_news_circles_1;
    public static final int secondIconId = R.drawable.ic_news_circles_2;
    public static final int thirdIconId = R.drawable.ic_news_circles_3;
}
