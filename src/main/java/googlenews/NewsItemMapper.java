/*
 * Turns a Google RSS item bean into an RssItem. toNewsItem uses two private helpers to do this: it
 * puts the media image in the big or the small slot by its shape, reduces the HTML description to
 * its paragraph text, copies the source name and URL, and converts the date string to epoch
 * milliseconds. The paragraph regex and the per-thread date formatter are static and shared by all
 * calls.
 */
package googlenews;

import android.util.Log;

import com.velleto.investgeros.news.providers.google.data.bean.GoogleRssItemBean;
import com.velleto.investgeros.news.providers.google.data.bean.GoogleRssItemMediaContentBean;
import com.velleto.investgeros.news.providers.google.data.bean.GoogleRssItemSourceBean;

import rss.feed.RssItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import kotlin.text.Regex;

public final class NewsItemMapper {
    public static final NewsItemMapper instance = new NewsItemMapper();
    /**
     * The match is non-greedy, so each paragraph pair matches on its own. No DOTALL flag is set,
     * so a paragraph that spans a line break is not matched.
     */
    private static final Regex paragraphPattern = new Regex("<p>(.*?)</p>");
    /**
     * SimpleDateFormat keeps mutable parse state and is not thread-safe, so each thread gets its
     * own instance. Locale.ENGLISH makes day and month names parse the same way whatever the
     * device locale is.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormat =
        new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
            }
        };

    private NewsItemMapper() {
    }

    // Joins the text of every <p> paragraph with line breaks.
    private final String extractDescription(String str) {
        String s;
        if (str != null) {
            // Example: "<p>a</p>x<p>b</p>" gives "a\nb". Text outside paragraphs is dropped, and
            // input without paragraphs gives an empty string. The -1 limit means the "..."
            // truncation marker is never applied.
            s = SequencesKt.joinToString(SequencesKt.filterNotNull(SequencesKt.map(paragraphPattern.findAll(str, 0), GroupOneExtractor.instance)), "\n", "", "", -1, "...", null);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns epoch milliseconds, or 0 when the string is null or cannot be parsed. Parse errors
     * are logged rather than thrown, so callers see 0 for an unknown date.
     */
    private final long parsePubDate(String pubDate) {
        Long parsed;
        long time;
        try {
            if (pubDate != null) {
                SimpleDateFormat simpleDateFormat = dateFormat.get();
                if (simpleDateFormat != null) {
                    Date date = simpleDateFormat.parse(pubDate);
                    if (date != null) {
                        parsed = date.getTime();
                    } else {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                if (parsed != null) {
                    time = parsed.longValue();
                } else {
                    time = 0;
                }
            } else {
                time = 0;
            }
        } catch (Exception exception) {
            Log.e("Newss", "Cannot parse date for string: '" + pubDate + "'", exception);
            time = 0;
        }
        return time;
    }

    public final RssItem toNewsItem(GoogleRssItemBean bean) {
        String source;
        String url = null;
        String bigImageUrl;
        String smallImageUrl;
        Intrinsics.checkNotNullParameter(bean, "bean");
        GoogleRssItemMediaContentBean mediaContent = bean.getMediaContent();
        if (mediaContent != null) {
            // Landscape images go to the big slot, all others to the small one.
            if (mediaContent.getWidth() != null && mediaContent.getHeight() != null) {
                Number width = mediaContent.getWidth();
                Intrinsics.checkNotNullExpressionValue(width, "it.width");
                int intValue = width.intValue();
                Number height = mediaContent.getHeight();
                Intrinsics.checkNotNullExpressionValue(height, "it.height");
                // Width and height are truncated to int before the comparison. So a square image,
                // or one 100.9 wide by 100.2 high (both become 100), lands in the small slot.
                if (intValue > height.intValue()) {
                    bigImageUrl = mediaContent.getUrl();
                    smallImageUrl = null;
                } else {
                    smallImageUrl = mediaContent.getUrl();
                    bigImageUrl = null;
                }
            } else {
                // Without both dimensions the shape is unknown, and the image goes to the small
                // slot.
                smallImageUrl = mediaContent.getUrl();
                bigImageUrl = null;
            }
        } else {
            smallImageUrl = null;
            bigImageUrl = null;
        }
        String link = bean.getLink();
        String title = bean.getTitle();
        String extractDescription = extractDescription(bean.getDescription());
        GoogleRssItemSourceBean source2 = bean.getSource();
        if (source2 != null) {
            source = source2.getSource();
        } else {
            source = null;
        }
        GoogleRssItemSourceBean source3 = bean.getSource();
        if (source3 != null) {
            url = source3.getUrl();
        }
        long pubDate = parsePubDate(bean.getPubDate());
        // The arguments follow the RssItem constructor order, where the small image comes before
        // the big one. A null source bean leaves both the source name and the URL null.
        return new RssItem(link, title, extractDescription, source, url, pubDate, smallImageUrl, bigImageUrl);
    }
}
