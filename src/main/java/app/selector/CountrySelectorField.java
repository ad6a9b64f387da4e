/*
 * List item for a country selector row that holds a numeric id and a Market2 country, plus the
 * rules used to diff list updates. isItemSame treats two fields as the same row when their ids
 * match. isContentSame uses equals, which also requires the identical country reference.
 * CountrySelectorHeader is the click event that carries the tapped country to the listener.
 */
package app.selector;

import app.market.Market2;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySelectorField
extends DiffableItem {
    private final int id;
    private final Market2 country;

    public CountrySelectorField(int n, Market2 country) {
        super();
        Intrinsics.checkNotNullParameter((Object)country, (String)"country");
        this.id = n;
        this.country = country;
    }

    @Override
    public boolean isContentSame(DiffableItem diffableItem) {
        Intrinsics.checkNotNullParameter((Object)diffableItem, (String)"newItem");
        // Because this relies on equals, a new country object under the same id counts as changed
        // content and the row is rebound.
        return Intrinsics.areEqual((Object)diffableItem, (Object)this);
    }

    @Override
    public boolean isItemSame(DiffableItem diffableItem) {
        Intrinsics.checkNotNullParameter((Object)diffableItem, (String)"newItem");
        return diffableItem instanceof CountrySelectorField && ((CountrySelectorField)diffableItem).id == this.id;
    }

    public final Market2 getCountry() {
        return this.country;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CountrySelectorField)) {
            return false;
        }
        CountrySelectorField countrySelectorField = (CountrySelectorField)object;
        if (this.id != countrySelectorField.id) {
            return false;
        }
        // Compares countries by reference, not equals, so two fields with the same id and equal
        // but distinct Market2 objects are unequal.
        return this.country == countrySelectorField.country;
    }

    public int hashCode() {
        // Example: id 2 gives 62 plus the country's hash; any int overflow wraps around.
        return this.id * 31 + this.country.hashCode();
    }

    public String toString() {
        return "CountySelectorField(id=" + this.id + ", country=" + this.country + ")";
    }

    public static final class CountrySelectorHeader
    extends ClickEvent {
        private final Market2 country;

        public CountrySelectorHeader(Market2 country) {
            // The 3 is a default-argument mask with bits for ClickEvent's first two parameters, so
            // their defaults apply and the 0 and null passed for them are ignored.
            super(0, null, 3, null);
            Intrinsics.checkNotNullParameter((Object)country, (String)"country");
            this.country = country;
        }
    }
}
