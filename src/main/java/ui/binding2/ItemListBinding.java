/*
 * View binding for a list layout with a FrameLayout root. bind calls k1.b_2.a with the root and
 * each of nine ids in a fixed order, and it needs a non-null result for every one. Only then does
 * it wrap those views and the root in an ItemListBinding, whose public fields give callers direct
 * access and whose getRoot returns the root. A null result stops the chain and throws an exception
 * naming the id that failed.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.subscriptions.Ids;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ItemListBinding implements k1.a_2 {
    public final LinearLayout container;
    public final TextView emptyText;
    public final TextView footerText;
    public final ImageView icon;
    public final RecyclerView list;
    public final TextView messageText;
    public final MaterialProgressBar progressBar;
    private final FrameLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Private, so instances come only from bind, which means every child-view field is non-null
     * once an instance exists.
     */
    private ItemListBinding(FrameLayout rootView, TextView emptyText, MaterialProgressBar progressBar, TextView titleText, ImageView icon, TextView subtitleText, LinearLayout container, TextView messageText, RecyclerView list, TextView footerText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.container = container;
        this.messageText = messageText;
        this.list = list;
        this.footerText = footerText;
    }

    /**
     * id is reassigned before each step so that, when a result is null and the nested ifs fall
     * through, it still holds the id that failed. For example, if the progressBar step returns
     * null, id is Ids.progressBar and the thrown message names that resource. Later ids are never
     * tried.
     */
    public static ItemListBinding bind(View rootView) {
        int id = Ids.emptyText;
        TextView textView = (TextView) k1.b_2.a(rootView, id);
        if (textView != null) {
            id = Ids.progressBar;
            MaterialProgressBar materialProgressBar = (MaterialProgressBar) k1.b_2.a(rootView, id);
            if (materialProgressBar != null) {
                id = Ids.titleText;
                TextView textView2 = (TextView) k1.b_2.a(rootView, id);
                if (textView2 != null) {
                    id = Ids.icon;
                    ImageView imageView = (ImageView) k1.b_2.a(rootView, id);
                    if (imageView != null) {
                        id = Ids.subtitleText;
                        TextView textView3 = (TextView) k1.b_2.a(rootView, id);
                        if (textView3 != null) {
                            id = Ids.container;
                            LinearLayout linearLayout = (LinearLayout) k1.b_2.a(rootView, id);
                            if (linearLayout != null) {
                                id = Ids.messageText;
                                TextView textView4 = (TextView) k1.b_2.a(rootView, id);
                                if (textView4 != null) {
                                    id = Ids.list;
                                    RecyclerView recyclerView = (RecyclerView) k1.b_2.a(rootView, id);
                                    if (recyclerView != null) {
                                        id = Ids.footerText;
                                        TextView textView5 = (TextView) k1.b_2.a(rootView, id);
                                        if (textView5 != null) {
                                            // The root is cast to FrameLayout without a check, so
                                            // a root of another type throws ClassCastException
                                            // even after all nine children are found.
                                            return new ItemListBinding((FrameLayout) rootView, textView, materialProgressBar, textView2, imageView, textView3, linearLayout, textView4, recyclerView, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message; if the id has
        // no resource name, this call throws Resources.NotFoundException instead of the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Covariant override that returns the FrameLayout root directly, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
