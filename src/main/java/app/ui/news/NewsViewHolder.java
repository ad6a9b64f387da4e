/*
 * Binds one RSS news item to a row view. The constructor looks up five child views once. bind then
 * fills the optional small image, the title, the description, a source line and a source icon
 * loaded from a favicon service keyed on the host of the source URL. Both images load through
 * Glide as circle crops with placeholders. Each image view is shown when a request starts and
 * hidden otherwise, and each text view is hidden when its text is null or empty.
 */
package app.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import dy.s_2;

import app.datepicker.DateFormatter;
import app.ui.ViewVisibility;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.target.Target;

import news.IconResIds;
import news.NewsViewIds;

import rss.feed.RssItem;

import java.net.URL;

public final class NewsViewHolder {

    /**
     * Can be null, because findViewById returns null when the layout lacks the view. bind checks
     * only this view for null.
     */
    private final ImageView smallIcon;
    private final TextView title;
    private final TextView description;
    private final ImageView sourceIcon;
    private final TextView source;

    public NewsViewHolder(View itemView) {
        s_2.g(itemView, "itemView");
        this.smallIcon = (ImageView)itemView.findViewById(NewsViewIds.smallIcon);
        this.title = (TextView)itemView.findViewById(NewsViewIds.title);
        this.description = (TextView)itemView.findViewById(NewsViewIds.description);
        this.sourceIcon = (ImageView)itemView.findViewById(NewsViewIds.sourceIcon);
        this.source = (TextView)itemView.findViewById(NewsViewIds.source);
    }

    public final void bind(RssItem news) {
        s_2.g(news, "news");
        ImageView smallIconView = this.smallIcon;
        // Stays null unless a source icon request starts below; the check after the source URL
        // branch uses it to decide whether to hide the icon.
        Target sourceIconTarget = null;
        // The small icon is optional in some layouts
        if(smallIconView != null) {
            String smallImageUrl = news.getSmallImageUrl();
            Target smallIconTarget;
            // With a URL, the view is shown first and then Glide starts a circle-cropped load with
            // a placeholder. into returns the Target, so smallIconTarget is non-null on this path.
            if(smallImageUrl != null) {
                s_2.f(this.smallIcon, "smallIcon");
                ViewVisibility.show(this.smallIcon);
                smallIconTarget = ((RequestBuilder) ((RequestBuilder) Glide.with(this.smallIcon).load(smallImageUrl).circleCrop())
                        .placeholder(IconResIds.secondIconId)).into(this.smallIcon);
            } else {
                smallIconTarget = null;
            }

            // Hides the view when the item has no small image URL, so calling bind again on the
            // same views does not leave an earlier image showing.
            if(smallIconTarget == null) {
                s_2.f(this.smallIcon, "smallIcon");
                ViewVisibility.hide(this.smallIcon);
            }
        }
        // The text is set even when it is null or empty, and the view is then hidden. For example,
        // a title of "" has length 0, so setVisible receives false.
        this.title.setText(news.getTitle());
        TextView titleView = this.title;
        s_2.f(titleView, "title");
        CharSequence titleText = news.getTitle();
        ViewVisibility.setVisible(titleView, !(titleText == null || titleText.length() == 0));
        this.description.setText(news.getDescription());
        TextView descriptionView = this.description;
        s_2.f(descriptionView, "description");
        CharSequence descriptionText = news.getDescription();
        ViewVisibility.setVisible(descriptionView, !(descriptionText == null || descriptionText.length() == 0));
        // Example: a source "Daily" with a date gives "Daily - " followed by the formatted date.
        // With neither a source nor a date the builder stays empty and the view is hidden.
        StringBuilder sourceText = this.buildSourceText(news);
        TextView sourceView = this.source;
        s_2.f(sourceView, "source");
        ViewVisibility.setVisible(sourceView, sourceText.length() > 0);
        this.source.setText(sourceText.toString());
        // The icon depends on the source URL, not on the source name shown in the text line.
        String sourceUrl = news.getSourceUrl();
        if(sourceUrl != null) {
            String faviconUrl = this.buildFaviconUrl(sourceUrl);
            ImageView sourceIconView = this.sourceIcon;
            s_2.f(sourceIconView, "sourceIcon");
            ViewVisibility.show(sourceIconView);
            // The placeholder shows while loading. firstIconId serves both as the error image when
            // the load fails and as the fallback when the model is null.
            BaseRequestOptions options = (RequestBuilder) ((RequestBuilder) Glide.with(this.sourceIcon).load(faviconUrl).circleCrop())
                    .placeholder(IconResIds.thirdIconId);
            int defaultIconId = IconResIds.firstIconId;
            sourceIconTarget = ((RequestBuilder) ((RequestBuilder) options.error(defaultIconId)).fallback(defaultIconId))
                    .into(this.sourceIcon);
        }

        // sourceIconTarget is only assigned in the branch above, so this hides the icon exactly
        // when the item has no source URL.
        if(sourceIconTarget == null) {
            ImageView sourceIconView = this.sourceIcon;
            s_2.f(sourceIconView, "sourceIcon");
            ViewVisibility.hide(sourceIconView);
        }

    }

    /**
     * Only the host of the source URL is kept, so its path and query do not affect the icon. A
     * malformed URL makes the URL constructor throw MalformedURLException, which is rethrown
     * unchecked and propagates out of bind.
     */
    private final String buildFaviconUrl(String sourceUrl) {
        try {
            return "https://www.google.com/s2/favicons?domain=" + (new URL(sourceUrl)).getHost();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Joins the source name and the formatted date with " - " only when both contribute text;
     * either one alone appears without the separator.
     */
    private final StringBuilder buildSourceText(RssItem news) {
        StringBuilder sb = new StringBuilder();
        String it = news.getSource();
        if(it != null) {
            sb.append((CharSequence)it);
        }

        Number date = news.getDate();
        String formattedDate;
        if(date != null) {
            // The Number is narrowed with longValue and passed to DateFormatter's
            // formatMediumDateShortTime.
            long millis = date.longValue();
            formattedDate = DateFormatter.INSTANCE.formatMediumDateShortTime(millis);
        } else {
            formattedDate = null;
        }

        it = formattedDate;
        if(it != null) {
            // The check uses the builder length, so an empty source string counts as absent and a
            // date alone gets no leading separator.
            if(sb.length() > 0) {
                sb.append(" - ");
            }

            sb.append((CharSequence)it);
        }

        return sb;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original Throwable unchanged and
        // never returns. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
