/*
 * Value-style key naming one aggregate-portfolio setting, optionally tied to a portfolio id, and
 * acting as its own IdHolder id. Two holders are equal when their fields match and their portfolio
 * ids are equal or both null. hashCode combines the same two parts, so the key works consistently
 * in hash sets and maps.
 */
package dalvavan;

import identity.IdHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DalvaVanIdHolder implements IdHolder {
    private final DalvaVanField field;
    private final String portfolioId;
    // The holder serves as its own id.
    private final DalvaVanIdHolder self;

    public DalvaVanIdHolder(DalvaVanField dalvaVanField, String portfolioId) {
        Intrinsics.checkNotNullParameter(dalvaVanField, "field");
        this.field = dalvaVanField;
        this.portfolioId = portfolioId;
        this.self = this;
    }

    public final DalvaVanField component1() {
        return this.field;
    }

    @Override
    public DalvaVanIdHolder getId() {
        return this.self;
    }

    public final String getPortfolioId() {
        return this.portfolioId;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalvaVanIdHolder)) {
            return false;
        }
        DalvaVanIdHolder dalvaVanIdHolder = (DalvaVanIdHolder) obj;
        if (this.field != dalvaVanIdHolder.field) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portfolioId, dalvaVanIdHolder.portfolioId)) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int portfolioIdHash;
        // Enum hashCode is identity-based, so hash values differ between processes and must not be
        // persisted.
        int hashCode = this.field.hashCode();
        String portfolioId = this.portfolioId;
        if (portfolioId == null) {
            portfolioIdHash = 0;
        } else {
            portfolioIdHash = portfolioId.hashCode();
        }
        // Example: a field hash of 10 and a null id give 10 * 31 + 0 = 310.
        return (hashCode * 31) + portfolioIdHash;
    }

    @Override
    public String toString() {
        DalvaVanField dalvaVanField = this.field;
        String portfolioId = this.portfolioId;
        return "DalvaVanIdHolder(field=" + dalvaVanField + ", portfolioId=" + portfolioId + ")";
    }

    // Default-arguments constructor: bit 2 of the mask leaves portfolioId null.
    public DalvaVanIdHolder(DalvaVanField dalvaVanField, String portfolioId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(dalvaVanField, (mask & 2) != 0 ? null : portfolioId);
    }
}
