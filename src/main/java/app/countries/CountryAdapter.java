/*
 * Binds each Market2 in a list to a row that shows its country icon and display name in an Android
 * list widget. The adapter keeps the caller's list by reference, and getCount, getItem and getView
 * all read it by position.
 */
package app.countries;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.currency.LayoutIds;
import app.currency.ViewIds;
import app.market.Market2;
import app.ui.ViewVisibility;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CountryAdapter extends BaseAdapter {
  /**
   * getItem casts each element to Market2, so an element of any other type throws
   * ClassCastException when its row is requested.
   */
  private final List countries;

  public CountryAdapter(List list) {
    Intrinsics.checkNotNullParameter(list, "countries");
    this.countries = list;
  }

  @Override // android.widget.Adapter
  public Market2 getItem(int i) {
    return (Market2) this.countries.get(i);
  }

  @Override // android.widget.Adapter
  public int getCount() {
    return this.countries.size();
  }

  @Override // android.widget.Adapter
  public long getItemId(int i) {
    // Row ids are positions, so the third row has id 2 and an id does not follow its item when the
    // list is reordered.
    return (long) i;
  }

  @Override // android.widget.Adapter
  public View getView(int i, View view, ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    Market2 item = getItem(i);
    // A recycled row view is reused as it is, and only a null one is inflated; both paths are
    // rebound below, so no stale icon or name is left.
    if (view == null) {
      // inflate the row layout, leaving attachToRoot at its default
      view = ViewVisibility.inflate(viewGroup, LayoutIds.countryItem, false);
    }
    ((ImageView) view.findViewById(ViewIds.countryIcon)).setImageResource(item.getCountryIcon());
    ((TextView) view.findViewById(ViewIds.countryName)).setText(item.getDisplay());
    return view;
  }
}
