/*
 * List item for a ticker row, holding a Ticker2 and an optional group id. Two fields are the same
 * row when both the ticker ids and the group ids match, so one ticker can appear as separate rows
 * in different groups. Content is the same only when equals holds, which compares the whole
 * Ticker2 and the group id. TickerHeader is the click event that carries the tapped ticker to the
 * listener.
 */
package app.selector;

import app.model3.Ticker2;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TickerField
extends DiffableItem {
    private final Ticker2 ticker;
    private final String groupId;

    // Default-arguments constructor: bit 2 in the mask means groupId was omitted
    public TickerField(Ticker2 ticker, String string2, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: with mask 2, this yields TickerField(ticker, null) whatever string was passed;
        // with mask 0, the given string is kept.
        this(ticker, (n & 2) != 0 ? null : string2);
    }

    @Override
    public boolean isContentSame(DiffableItem diffableItem) {
        Intrinsics.checkNotNullParameter((Object)diffableItem, (String)"newItem");
        return Intrinsics.areEqual((Object)diffableItem, (Object)this);
    }

    @Override
    public boolean isItemSame(DiffableItem diffableItem) {
        Intrinsics.checkNotNullParameter((Object)diffableItem, (String)"newItem");
        if (diffableItem instanceof TickerField) {
            TickerField tickerField = (TickerField)diffableItem;
            // areEqual accepts nulls, so two fields without a group id match whenever their ticker
            // ids match.
            if (Intrinsics.areEqual((Object)tickerField.ticker.getId(), (Object)this.ticker.getId()) && Intrinsics.areEqual((Object)tickerField.groupId, (Object)this.groupId)) {
                return true;
            }
        }
        return false;
    }

    public final Ticker2 getTicker() {
        return this.ticker;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TickerField)) {
            return false;
        }
        TickerField tickerField = (TickerField)object;
        // Uses Ticker2 equality, so any change in the ticker data makes isContentSame false and
        // the row is rebound.
        if (!Intrinsics.areEqual((Object)this.ticker, (Object)tickerField.ticker)) {
            return false;
        }
        return Intrinsics.areEqual((Object)this.groupId, (Object)tickerField.groupId);
    }

    public int hashCode() {
        int n = this.ticker.hashCode();
        String string2 = this.groupId;
        // A null groupId hashes as 0; example: no group gives the ticker's hash times 31.
        int n2 = string2 == null ? 0 : string2.hashCode();
        return n * 31 + n2;
    }

    public String toString() {
        Ticker2 ticker = this.ticker;
        String string2 = this.groupId;
        return "TickerField(ticker=" + ticker + ", groupId=" + string2 + ")";
    }

    /**
     * The ticker must be non-null, while groupId may be null.
     */
    public TickerField(Ticker2 ticker, String string2) {
        super();
        Intrinsics.checkNotNullParameter((Object)ticker, (String)"ticker");
        this.ticker = ticker;
        this.groupId = string2;
    }

    public static final class TickerHeader
    extends ClickEvent {
        private final Ticker2 ticker;

        public TickerHeader(Ticker2 ticker) {
            // The 3 is a default-argument mask with bits for ClickEvent's first two parameters, so
            // their defaults apply and the 0 and null are ignored.
            super(0, null, 3, null);
            Intrinsics.checkNotNullParameter((Object)ticker, (String)"ticker");
            this.ticker = ticker;
        }

        public final Ticker2 getTicker() {
            return this.ticker;
        }
    }
}
