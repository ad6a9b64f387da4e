/*
 * Serializable snapshot of a position. It holds the ids of the holding, its portfolio and its
 * ticker, an optional Ticker2 object, the average open price, the opened amount and two long
 * dates. All fields are final; the three string ids are checked non-null, while ticker may be
 * null. Changes go through copy or copy$default, which build a new instance. equals and hashCode
 * cover all eight fields, including the ticker object, so two holdings with the same ids but
 * different ticker snapshots are unequal.
 */
package app.transaction2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.model3.Ticker2;

public final class Holding implements Serializable {
    private final String id;
    private final String portfolioId;
    private final String tickerId;
    private final Ticker2 ticker;
    private final float averageOpenPrice;
    private final float amountOfOpened;
    private final long firstOpenedDate;
    private final long calculationDate;

    /**
     * ticker is not checked and may be null; the helpers in HoldingCalculationsKt treat a null
     * ticker as having no market data.
     */
    public Holding(String id, String portfolioId, String tickerId, Ticker2 ticker, float averageOpenPrice, float amountOfOpened, long firstOpenedDate, long calculationDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        Intrinsics.checkNotNullParameter(tickerId, "tickerId");
        this.id = id;
        this.portfolioId = portfolioId;
        this.tickerId = tickerId;
        this.ticker = ticker;
        this.averageOpenPrice = averageOpenPrice;
        this.amountOfOpened = amountOfOpened;
        this.firstOpenedDate = firstOpenedDate;
        this.calculationDate = calculationDate;
    }

    /**
     * Repeats the non-null checks before delegating to the constructor, which checks them again.
     */
    public final Holding copy(String id, String portfolioId, String tickerId, Ticker2 ticker, float averageOpenPrice, float amountOfOpened, long firstOpenedDate, long calculationDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        Intrinsics.checkNotNullParameter(tickerId, "tickerId");
        Holding holding = new Holding(id, portfolioId, tickerId, ticker, averageOpenPrice, amountOfOpened, firstOpenedDate, calculationDate);
        return holding;
    }

    /**
     * Each set bit keeps the matching field of the source holding, in parameter order: 1 id, 2
     * portfolioId, 4 tickerId, 8 ticker, 16 averageOpenPrice, 32 amountOfOpened, 64
     * firstOpenedDate, 128 calculationDate. Mask 255 therefore returns an equal copy, and mask 0
     * uses only the arguments. The trailing Object is not read.
     */
    public static  Holding copy$default(Holding holding, String id, String portfolioId, String tickerId, Ticker2 ticker, float averageOpenPrice, float amountOfOpened, long firstOpenedDate, long calculationDate, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = holding.id;
        }
        if ((mask & 2) != 0) {
            portfolioId = holding.portfolioId;
        }
        if ((mask & 4) != 0) {
            tickerId = holding.tickerId;
        }
        if ((mask & 8) != 0) {
            ticker = holding.ticker;
        }
        if ((mask & 16) != 0) {
            averageOpenPrice = holding.averageOpenPrice;
        }
        if ((mask & 32) != 0) {
            amountOfOpened = holding.amountOfOpened;
        }
        if ((mask & 64) != 0) {
            firstOpenedDate = holding.firstOpenedDate;
        }
        if ((mask & 128) != 0) {
            calculationDate = holding.calculationDate;
        }
        return holding.copy(id, portfolioId, tickerId, ticker, averageOpenPrice, amountOfOpened, firstOpenedDate, calculationDate);
    }

    public String toString() {
        String id = this.id;
        String portfolioId = this.portfolioId;
        String tickerId = this.tickerId;
        Ticker2 ticker = this.ticker;
        float averageOpenPrice = this.averageOpenPrice;
        float amountOfOpened = this.amountOfOpened;
        long firstOpenedDate = this.firstOpenedDate;
        long calculationDate = this.calculationDate;
        return "Holding(id=" + id + ", portfolioId=" + portfolioId + ", tickerId=" + tickerId + ", ticker=" + ticker + ", averageOpenPrice=" + averageOpenPrice + ", amountOfOpened=" + amountOfOpened + ", firstOpenedDate=" + firstOpenedDate + ", calculationDate=" + calculationDate + ")";
    }

    public int hashCode() {
        int result = this.id.hashCode();
        int result2 = (((result * 31) + this.portfolioId.hashCode()) * 31 + this.tickerId.hashCode()) * 31;
        // A null ticker contributes 0, matching equals, where Intrinsics.areEqual treats two null
        // tickers as equal.
        int result4 = result2 + (this.ticker == null ? 0 : this.ticker.hashCode());
        int result5 = (((result4 * 31) + Float.hashCode(this.averageOpenPrice)) * 31) + Float.hashCode(this.amountOfOpened);
        int result6 = Long.hashCode(this.firstOpenedDate);
        int result7 = (((result5 * 31) + result6) * 31) + Long.hashCode(this.calculationDate);
        return result7;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Holding)) {
            return false;
        }
        Holding other = (Holding) obj;
        if (!Intrinsics.areEqual(
                this.id,
                other.id
        )) {
            return false;
        }

        if (!Intrinsics.areEqual(this.portfolioId, other.portfolioId)) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.tickerId,
                other.tickerId
        )) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.ticker,
                other.ticker
        )) {
            return false;
        }
        // Float.compare here agrees with Float.hashCode in hashCode, so NaN amounts equal each
        // other while 0.0 differs from -0.0.
        if (Float.compare(this.averageOpenPrice, other.averageOpenPrice) != 0) {
            return false;
        }
        if (Float.compare(this.amountOfOpened, other.amountOfOpened) != 0) {
            return false;
        }
        if (this.firstOpenedDate != other.firstOpenedDate) {
            return false;
        }
        return this.calculationDate == other.calculationDate;
    }


    public final float getAmountOfOpened() {
        return this.amountOfOpened;
    }

    public final float getAverageOpenPrice() {
        return this.averageOpenPrice;
    }

    public final long getCalculationDate() {
        return this.calculationDate;
    }

    public final long getFirstOpenedDate() {
        return this.firstOpenedDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPortfolioId() {
        return this.portfolioId;
    }

    public final Ticker2 getTicker() {
        return this.ticker;
    }

    public final String getTickerId() {
        return this.tickerId;
    }
}
