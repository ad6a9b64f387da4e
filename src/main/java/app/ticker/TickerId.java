/*
 * Defines TickerId as an IdHolder along with the MissingTickerId variant, whose id is itself and
 * whose equality comes from the wrapped MissingTicker.
 */
package app.ticker;

import identity.IdHolder;
import app.importing.model.MissingTicker;

import dy.s_2;

public interface TickerId extends IdHolder {
	abstract class TickerIdUtil {
		/**
		 * Returns its argument unchanged, so a TickerId serves as its own id.
		 */
		public static TickerId getId(TickerId self) {
			return self;
		}
	}

	final class MissingTickerId implements TickerId {
		private final MissingTicker missingTicker;

		public MissingTickerId(MissingTicker missingTicker) {
			s_2.g(missingTicker, "missingTicker");
			this.missingTicker = missingTicker;
		}

		@Override
		public TickerId getId() {
			return TickerIdUtil.getId(this);
		}

		public final MissingTicker getMissingTicker() {
			return missingTicker;
		}

		/**
		 * The wrapped tickers are compared through s_2.b. hashCode also uses only missingTicker,
		 * so equality and hashing both depend on the wrapped value alone.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof MissingTickerId)) return false;
			MissingTickerId that = (MissingTickerId) other;
			if (!s_2.b(missingTicker, that.missingTicker)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return missingTicker.hashCode();
		}

		@Override
		public String toString() {
			return "Ticker(missingTicker=" + missingTicker + ')';
		}
	}
}
