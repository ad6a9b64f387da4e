/*
 * Refreshes a DalvaVanField row on each bind. DalvaVanDelegates creates one of these per view
 * holder and registers it through holder.bind. Every call reads the holder's current item, so a
 * recycled holder shows the item bound now. It writes the portfolio count, the market value and
 * two change figures into the SixLabelBinding nested in the card binding.
 */
package portfolio.fields;

import android.widget.TextView;

import app.res.ids.PluralIds;
import app.transaction2.DalvaVanData;
import app.ui.binding4.CardItemBinding;
import app.ui.binding4.SixLabelBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import finance.format.ChangeColors;
import finance.format.ValueFormatter2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bind callback for DalvaVanField rows. Any payloads are ignored and every view is set again
 * from the current item.
 */
final class DalvaVanBindAction extends Lambda implements Function1 {
    final AdapterDelegateViewHolder holder;
    final CardItemBinding binding;

    DalvaVanBindAction(AdapterDelegateViewHolder holder, CardItemBinding binding) {
        super(1);
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object payloads) {
        update((List) payloads);
        return Unit.INSTANCE;
    }

    public final void update(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast relies on the delegate's Matcher, which lets only DalvaVanField items reach
        // this holder.
        DalvaVanData data = ((DalvaVanField)this.holder.getItem()).getData();
        SixLabelBinding binding = this.binding.contentBinding;

        // getQuantityString uses the count both to pick the plural form and as the format
        // argument. For example, a count of 3 selects the form for 3 and puts 3 into its
        // placeholder.
        binding.volumeText.setText((this.holder.getContext().getResources().getQuantityString(PluralIds.portfolioCount, data.getPortfolioCount(), data.getPortfolioCount())));

        binding.dateText.setText(ValueFormatter2.instance.formatValueWithPrefix(data.getMarketValue(), data.getCurrency(), 2));

        // The all-time change is formatted together with the market value. The colour set just
        // after comes from ChangeColors for the same change value, so the text and its colour
        // describe one figure.
        binding.subtitleText.setText(ValueFormatter2.instance.formatChangeWithPercent(data.getMarketValue(), data.getAllTimeChange(), null, 2));
        TextView subtitle = binding.subtitleText;
        ChangeColors colors = ChangeColors.instance;
        subtitle.setTextColor(colors.getChangeColor(this.holder.getContext(), data.getAllTimeChange()));

        // The daily change goes through the same formatter and colour lookup as the all-time
        // change, using the shared ChangeColors instance.
        binding.changeText.setText(ValueFormatter2.instance.formatChangeWithPercent(data.getMarketValue(), data.getDailyChange(), null, 2));
        binding.changeText.setTextColor(colors.getChangeColor(this.holder.getContext(), data.getDailyChange()));
    }
}
