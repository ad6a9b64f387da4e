/*
 * Callback run on each bind of a country selector row. It reads the holder's current
 * CountrySelectorField and writes the country's display text into the title and its icon resource
 * into the image.
 */
package app.selector;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import ui.binding3.LinearImageTextBinding;

final class CountryTextBinder
extends Lambda
implements Function1 {
    final LinearImageTextBinding binding;
    final AdapterDelegateViewHolder holder;

    CountryTextBinder(LinearImageTextBinding linearImageTextBinding, AdapterDelegateViewHolder adapterViewHolder) {
        super(1);
        this.binding = linearImageTextBinding;
        this.holder = adapterViewHolder;
    }

    /**
     * The payload list must be non-null but is never read, so partial rebinds redraw both views.
     */
    public final void bindText(List list) {
        Intrinsics.checkNotNullParameter((Object)list, (String)"it");
        // Casts the holder's item, which holds because the delegate only accepts
        // CountrySelectorField items.
        this.binding.title.setText((CharSequence)((CountrySelectorField)this.holder.getItem()).getCountry().getDisplay());
        this.binding.icon.setImageResource(((CountrySelectorField)this.holder.getItem()).getCountry().getCountryIcon());
    }

    @Override
    public Object invoke(Object object) {
        this.bindText((List)object);
        return Unit.INSTANCE;
    }
}
