/*
 * Enum of transaction kinds, each with a numeric id and a string resource id, where several kinds
 * share a label. The static block indexes the constants by id and records which constants belong
 * to the new set. The nested Companion holds the lookup logic, and the static methods on the enum
 * simply delegate to it.
 */
package transaction;

import com.velleto.investgeros.core.exceptions.UnknownTypeException;

import app.ids2.StringIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import qx.t0_2;

/**
 * Transaction type with its id and resource id
 */
public enum TransactionType {
	/**
	 * Ids must stay unique because mapById is keyed on them, and a duplicate would overwrite the
	 * earlier constant. BUY (1) and BOUGHT (6) share a label but not an id.
	 */
	BUY(1, StringIds.buy),
	SELL(2, StringIds.sell),
	DIVIDEND(3, StringIds.dividend),
	ACCRUED_INT(4, StringIds.accruedInterest),
	EXCHANGE(5, StringIds.exchange),
	BOUGHT(6, StringIds.buy),
	SOLD(7, StringIds.sell),
	DIV(8, StringIds.dividend),
	COUPON(9, StringIds.coupon),
	REPLENISH(10, StringIds.replenish),
	WITHDRAWAL(11, StringIds.withdrawal),
	TAX(12, StringIds.tax),
	FEE(13, StringIds.fee),
	CURRENCY_EXCHANGE(14, StringIds.exchange),
	BOND_ACCRUED_INT(15, StringIds.accruedInterest);

	public static final Companion Companion = new Companion(null);
	private static final Map<Integer, TransactionType> mapById;
	/**
	 * This is safe to read at class init because the enum constants are created before the other
	 * static fields.
	 */
	private static final TransactionType defaultType = BUY;
	private static final Set<TransactionType> newTypes;
	private final int id;
	private final int resId;

	static {
		TransactionType[] types = values();
		int count = types.length;
		LinkedHashMap map = new LinkedHashMap<>();

		int i;
		for(i = 0; i < count; ++i) {
			TransactionType type = types[i];
			map.put(type.id, type);
		}

		// The LinkedHashMap is filled in declaration order, so it holds ids 1 through 15, one
		// entry per constant.
		mapById = map;
		TransactionType[] newTypeArray = new TransactionType[]{BOUGHT, SOLD, DIV, COUPON, REPLENISH, WITHDRAWAL, TAX, FEE, CURRENCY_EXCHANGE, BOND_ACCRUED_INT};
		// The ten constants from BOUGHT to BOND_ACCRUED_INT, with ids 6 to 15, are new. The first
		// five are not, so isNewType(BUY) is false and isNewType(BOUGHT) is true.
		newTypes = t0_2.j(newTypeArray);
	}

	private TransactionType(int id, int resId) {
		this.id = id;
		this.resId = resId;
	}

	public final int getId() {
		return this.id;
	}

	public final int getResId() {
		return this.resId;
	}

	/**
	 * Only BUY and SELL swap. Every other constant returns itself, including BOUGHT and SOLD, so
	 * SOLD.getOpposite() is SOLD, not BOUGHT.
	 */
	public final TransactionType getOpposite() {
		TransactionType opposite;
		switch (this) {
			case BUY:
				opposite = SELL;
				break;
			case SELL:
				opposite = BUY;
				break;
			case DIVIDEND:
				opposite = DIVIDEND;
				break;
			case ACCRUED_INT:
				opposite = ACCRUED_INT;
				break;
			case EXCHANGE:
				opposite = EXCHANGE;
				break;
			default:
				opposite = this;
		}

		return opposite;
	}

	// Kotlin callers reach the companion's isNewType through this static form.
	public static boolean isNewType(TransactionType type) {
		return Companion.isNewType(type);
	}

	// Cash movements: deposits, withdrawals, taxes, fees and currency exchanges.
	public static boolean isCashType(TransactionType type) {
		// EXCHANGE (id 5) counts here even though it is not a new type. A null argument simply
		// yields false, whereas isNewType rejects null.
		return type == REPLENISH || type == WITHDRAWAL || type == TAX || type == FEE || type == EXCHANGE || type == CURRENCY_EXCHANGE;
	}

	// Kotlin callers reach the companion's fromAmount and getDefault through these static forms.
	public static TransactionType fromAmount(float amount) {
		return Companion.fromAmount(amount);
	}

	public static TransactionType getDefault() {
		return Companion.getDefault();
	}

	// Kotlin callers reach the companion's fromId through this static form.
	public static TransactionType fromId(int id) {
		return Companion.fromId(id);
	}

	public static final class Companion {
		private Companion() {
		}

		public final TransactionType getDefault() {
			return TransactionType.defaultType;
		}

		public final boolean isNewType(TransactionType type) {
			// A null type throws here before the set lookup runs.
			Intrinsics.checkNotNullParameter(type, "type");
			return TransactionType.newTypes.contains(type);
		}

		public final TransactionType fromId(int id) {
			// Unknown ids such as 0 or 16 give null from the map and are turned into an
			// UnknownTypeException.
			TransactionType type = TransactionType.mapById.get(id);
			if (type == null) {
				throw new UnknownTypeException("Unsupported id '" + id + "' for TransactionType");
			} else {
				return type;
			}
		}

		public final TransactionType fromAmount(float amount) {
			// Zero maps to BUY, and -0.0F does too because it compares equal to 0.0F. NaN fails
			// the comparison and maps to SELL.
			return amount >= 0.0F ? TransactionType.BUY : TransactionType.SELL;
		}

		/**
		 * This synthetic constructor only exists so the static Companion field can be created from
		 * the enum's initializer.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
