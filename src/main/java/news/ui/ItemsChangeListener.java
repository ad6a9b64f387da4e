/*
 * Kotlin function object registered as a view holder's bind callback. Each time the adapter binds,
 * it reads the current NewsItemField from the adapter delegate holder and hands its RssItem to the
 * NewsViewHolder. The payload list is only null-checked, so partial updates rebind the whole item.
 */
package news.ui;

import app.ui.news.NewsViewHolder;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import rss.feed.RssItem;

final class ItemsChangeListener extends Lambda implements Function1 {
    final AdapterDelegateViewHolder $adapterDelegate;
    final NewsViewHolder $holder;

    ItemsChangeListener(AdapterDelegateViewHolder adapterViewHolder, NewsViewHolder newsViewHolder) {
        super(1);
        $adapterDelegate = adapterViewHolder;
        $holder = newsViewHolder;
    }

    public final void bindItems(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RssItem item = ((NewsItemField) $adapterDelegate.getItem()).getItem();
        $holder.bind(item);
    }

    @Override
    public Object invoke(Object o) {
        bindItems((List) o);
        return Unit.INSTANCE;
    }
}
