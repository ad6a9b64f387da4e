/*
 * Classifies instruments into asset kinds and translates them two ways: toMarket maps each
 * constant to a Market category, and the Companion's fromCode turns a one-letter code into a
 * constant. MUTUALFUND and MONEYMARKET both map to Market.FUND, so a Market value cannot be turned
 * back into a single asset type. fromCode has no letter for CRYPTOCURRENCY and returns null for
 * unknown codes, so callers must handle null.
 */
package assettype;

import com.velleto.investgeros.markets.data.type.Market;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public enum AssetType {
    EQUITY, MUTUALFUND, ETF, INDEX, FUTURE, MONEYMARKET, CURRENCY, CRYPTOCURRENCY, OPTION ;

    /**
     * Single holder of fromCode; callers reach it as AssetType.Companion.fromCode(...).
     */
    public static final AssetTypeCompanion Companion = new AssetTypeCompanion(null);

    public final Market toMarket() {
        Market market;
        switch(this) {
            case EQUITY:
                market = Market.STOCK;
                break;
            case MUTUALFUND:
                market = Market.FUND;
                break;
            case ETF:
                market = Market.ETF;
                break;
            case INDEX:
                market = Market.INDEX;
                break;
            case FUTURE:
                market = Market.FUTURE;
                break;
            case MONEYMARKET:
                market = Market.FUND;
                break;
            case CURRENCY:
                market = Market.CURRENCY;
                break;
            case CRYPTOCURRENCY:
                market = Market.CRYPTO;
                break;
            case OPTION:
                market = Market.OPTION;
                break;
            // Unreachable while every constant has a case above; a constant added without a case
            // throws here.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return market;
    }

    public static final class AssetTypeCompanion {

        private AssetTypeCompanion() {
        }

        /**
         * Public entry used to create the Companion; the marker argument is ignored and
         * construction goes to the private constructor.
         */
        public AssetTypeCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final AssetType fromCode(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            AssetType  assetType ;

            // Switches on the hash first, then confirms with equals: for a one-character string
            // the hash is its character code, so "C" hashes to 67, while the equals check rejects
            // longer strings that share the hash. Matching is case-sensitive.
            switch(type.hashCode()) {
                case 67:
                    if (type.equals("C")) {
                         assetType = AssetType.CURRENCY;

                        return assetType;
                    }
                    break;
                case 69:
                    if (type.equals("E")) {
                        return AssetType.ETF;

                    }
                    break;
                case 70:

                    if (type.equals("F")) {

                        return AssetType.FUTURE;

                    }
                    break;
                case 73:
                    if (type.equals("I")) {
                        return AssetType.INDEX;
                    }
                    break;
                case 77:
                    if (type.equals("M")) {
                        return AssetType.MUTUALFUND;
                    }
                    break;
                case 79:
                    if (type.equals("O")) {
                        return AssetType.OPTION;
                    }
                    break;
                case 83:
                    if (type.equals("S")) {
                        return AssetType.EQUITY;
                    }
                    break;
                case 89:
                    if (type.equals("Y")) {
                        return AssetType.MONEYMARKET;
                    }
            }

            // Reached for any other input, including lowercase letters, the empty string and
            // longer codes.
            return null;
        }
    }


}
