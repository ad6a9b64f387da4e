/*
 * Defines the supported currencies, each with a numeric id, a display symbol and a display name
 * (English except for RUB and UAH). Subdivision units also carry their base currency and a 0.01
 * ratio. Lookups go through the companion: by name via valueOf, and by id through a static map
 * built once the constants exist. Unknown input gives UNDEFINED, except in fromId, which throws. A
 * lazily computed list gives the base currencies in picker order, ranked by priority and then by
 * name.
 */
package app.market;

import com.velleto.investgeros.core.exceptions.UnknownTypeException;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public enum Currency2 {
    USD(1, "$", "US dollar", null, 1.0f, 0),
    EUR(2, "\u20AC", "Euro", null, 1.0f, 1),
    /**
     * values() and ordinal follow this declaration order, not the ids; for example, CAD has id 7
     * but comes before RUB with id 3.
     */
    CAD(7, "C$", "Canadian dollar"),
    RUB(3, "\u20BD", "Российский рубль", null, 1.0f, 2),
    JPY(6, "\u00A5", "Japanese yen"),
    GBP(4, "\u00A3", "British Pound"),
    /**
     * The five-argument constructor links a subdivision to its base. GBp, ILA and ZAc each point
     * at their base with a 0.01 quotation and get the default priority 10.
     */
    GBp(25, "p", "British Pence", Currency2.GBP, 0.01f),
    CNY(5, "\u00A5", "Chinese yuan"),
    SGD(8, "S$", "Singapore dollar"),
    CHF(9, "CHF", "Switzerland Franc"),
    AUD(10, "A$", "Australia Dollar"),
    HKD(11, "HK$", "Hong Kong dollar"),
    INR(12, "\u20B9", "Indian rupee"),
    IDR(13, "Rp", "Indonesian rupiah"),
    TRY(14, "\u20BA", "Turkish Lira"),
    BRL(15, "R$", "Brazilian Real"),
    KRW(16, "\u20A9", "South Korean won"),
    ILS(17, "\u20AA", "Israeli Shekel"),
    ILA(36, "Ag.", "Israeli agora", Currency2.ILS, 0.01f),
    SAR(18, "SR", "Saudi riyal"),
    /**
     * Symbols are not unique: "$" is shared by USD, NZD, ARS and CLP, "kr" by SEK and NOK, and JPY
     * and CNY use the same escape, so a symbol can't identify a currency.
     */
    NZD(19, "$", "New Zealand dollar"),
    PKR(20, "\u20A8", "Pakistani rupee"),
    TWD(21, "NT$", "Taiwan New Dollar"),
    MYR(22, "RM", "Malaysian ringgit"),
    MXN(23, "Mex$", "Mexican peso"),
    ARS(24, "$", "Argentine peso"),
    SEK(26, "kr", "Swedish krona"),
    VND(27, "\u20AB", "Vietnamese Dong"),
    ZAR(28, "R", "South African Rand"),
    ZAc(40, "ZAc", "South African cents", Currency2.ZAR, 0.01f),
    THB(29, "\u0E3F", "Thai Baht"),
    PLN(30, "z\u0142", "Polish złoty"),
    EGP(31, "E\u00A3", "Egyptian pound"),
    CLP(32, "$", "Chilean Peso"),
    NOK(33, "kr", "Norwegian Krone"),
    KZT(34, "\u20B8", "Kazakhstani tenge"),
    JOD(35, "\u062F.\u0627", "Jordanian Dinar"),
    CZK(37, "K\u010D", "Czech koruna"),
    HUF(38, "Ft", "Hungarian forint"),
    DKK(39, "Kr", "Danish krone"),
    MUR(41, "\u20A8", "Mauritian rupee"),
    UAH(42, "\u20B4", "Гривня"),
    IQD(43, "\u0639.\u062F", "Iraqi dinar"),
    RON(44, "lei", "Romanian leu"),
    NGN(45, "\u20A6", "Nigerian naira"),
    KWD(46, "KD", "Kuwaiti dinar"),
    AED(47, "\u062F.\u0625", "United Arab Emirates Dirham"),
    LKR(48, "Rs", "Sri Lankan Rupee"),
    /**
     * Id 0, and the fallback for every lookup miss except in fromId; it is left out of the
     * selectable list.
     */
    UNDEFINED(0, "\u00A4", "Undefined");

    ///////////////////////////// FIELDS ////////////////////////////////////////
    private final int id;
    private final String symbol;
    private final String alias;
    private final Currency2 subvision; // (Currency)
    private final float subvisionQuotation;
    /**
     * 0 for USD, 1 for EUR, 2 for RUB, and 10 for every other constant through the shorter
     * constructors; the selectable ordering reads it through getPriority.
     */
    private final int priority;

    // return currency
    public final Currency2 getSubvision() {
        return this.subvision;
    }

    /** The currency a subdivision counts in (GBp gives GBP); others are their own base. */
    public final Currency2 getBaseCurrency() {
        return this.subvision != null ? this.subvision : this;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final int getId() {
        return this.id;
    }

    public final float getSubvisionQuotation() {
        return this.subvisionQuotation;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    ///////////////////////////// METHODS ///////////////////////////////////////
    public final Currency2 definedOrNull() {
        return this != Currency2.UNDEFINED ? this : null;
    }

    ///////////////////////////// CONSTRUCTOR ///////////////////////////////////
    Currency2(int id, String symbol, String alias, Currency2 subvision, float subvisionQuotation, int priority) {
        this.id = id;
        this.symbol = symbol;
        this.alias = alias;
        this.subvision = subvision;
        this.subvisionQuotation = subvisionQuotation;
        this.priority = priority;
    }

    /**
     * A plain currency: no subdivision, quotation 1.0, and priority 10 through the five-argument
     * form.
     */
    Currency2(int id, String symbol, String alias) {
        this(id, symbol, alias, null, 1.0f);
    }

    Currency2(int id, String symbol, String alias, Currency2 subvision, float subvisionQuotation) {
        this(id, symbol, alias, subvision, subvisionQuotation, 10);
    }

    public static final CurrencyCompanion Companion = new CurrencyCompanion();
    public static final class CurrencyCompanion {
        public final List getSelectableValues() {
            return (List) Currency2.getSelectableValuesDelegate().getValue();
        }

        private CurrencyCompanion() {
        }

        public final Currency2 fromName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            Currency2 val = UNDEFINED;
            // valueOf is case-sensitive, so "GBP" and "GBp" are different currencies. An unknown
            // name makes it throw, which leaves UNDEFINED in place.
            try {
                val = Currency2.valueOf(name);
            } catch (Exception ignored) {
            }

            return val;
        }

        public final Currency2 fromId(int id) {
            // Unlike getById, an id missing from the map throws UnknownTypeException; id 0 still
            // resolves to UNDEFINED.
            Currency2 value = (Currency2) Currency2.getById().get(id);
            if (value == null) {
                throw new UnknownTypeException("Unsupported type '" + id + "' for Currency");
            } else {
                return value;
            }
        }

        // An id not declared above gives UNDEFINED (callers drop it with definedOrNull).
        public final Currency2 getById(int id) {
            Currency2 value = (Currency2) Currency2.getById().get(id);
            return value != null ? value : UNDEFINED;
        }

        public final Currency2 getByIdOrDefault(int id) {
            return getById(id);
        }

        // Transactions store a currency by its name; an unknown name gives UNDEFINED.
        public final Currency2 getById(String name) {
            return fromName(name);
        }
    }

    private static final Map<Integer, Currency2> map = new LinkedHashMap();

    static {
        // Runs after every constant is built, so all of them are present. The ids are all
        // distinct, so no entry overwrites another.
        for (Currency2 value : Currency2.values()) {
            Currency2.map.put(value.id, value);
        }
    }

    // Main currencies without UNDEFINED, ordered by priority and then by alias
    private static final Lazy selectableValues$delegate = LazyKt.lazy(() -> {
        // Computed on the first getSelectableValues call and cached by the Lazy, so later calls
        // return the same list.
        Collection<Currency2> currencies = new ArrayList<>();
        for (Currency2 value : Currency2.values()) {
            // Subdivisions (GBp, ILA, ZAc) and UNDEFINED are left out.
            if (value.getSubvision() == null && value != Currency2.UNDEFINED) {
                currencies.add(value);
            }
        }
        // The list is sorted by alias first and then by priority. The second sort is stable, so
        // USD, EUR and RUB lead and the rest stay alphabetical. Aliases compare with
        // String.compareTo, so the Cyrillic name of UAH falls after every Latin one.
        return CollectionsKt.sortedWith(
                CollectionsKt.sortedWith(currencies,
                        (first, second) -> ComparisonsKt.compareValues(first.getAlias(), second.getAlias())),
                (first, second) -> ComparisonsKt.compareValues(getPriority(first), getPriority(second)));
    });

    public static final Map getById() {
        return map;
    }

    public static final int getPriority(Currency2 $this$priority) {
        return $this$priority.priority;
    }
    public static final Lazy getSelectableValuesDelegate() {
        return selectableValues$delegate;
    }
}
