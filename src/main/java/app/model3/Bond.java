/*
 * Serializable value object for bond data: an optional Coupon, a Long maturity date and four Float
 * figures, and every field may be null. equals compares all six fields in order. hashCode folds
 * them with the usual 31 multiplier, using 0 for any null, so equal bonds hash alike. toString
 * prints each field by name.
 */
package app.model3;

import dy.Intrinsics;

import java.io.Serializable;

public final class Bond implements Serializable
{
    private final Coupon coupon;
    private final Long maturityDate;
    private final Float lastYield;
    private final Float yieldChange;
    private final Float faceValue;
    private final Float accruedInterest;

    /**
     * No argument is checked, so any field may be null and any getter can return null.
     */
    public Bond(Coupon coupon, Long maturityDate, Float lastYield, Float yieldChange, Float faceValue, Float accruedInterest)
    {
        this.coupon = coupon;
        this.maturityDate = maturityDate;
        this.lastYield = lastYield;
        this.yieldChange = yieldChange;
        this.faceValue = faceValue;
        this.accruedInterest = accruedInterest;
    }

    public final Float getAccruedInterest()
    {
        return accruedInterest;
    }

    public final Coupon getCoupon()
    {
        return coupon;
    }

    public final Float getFaceValue()
    {
        return faceValue;
    }

    public final Float getLastYield()
    {
        return lastYield;
    }

    public final Long getMaturityDate()
    {
        return maturityDate;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other) return true;
        if(!(other instanceof Bond)) return false;
        Bond otherBond = (Bond) other;
        if(!Intrinsics.b(coupon, otherBond.coupon)) return false;
        if(!Intrinsics.b(maturityDate, otherBond.maturityDate)) return false;
        if(!Intrinsics.b(lastYield, otherBond.lastYield)) return false;
        if(!Intrinsics.b(yieldChange, otherBond.yieldChange)) return false;
        if(!Intrinsics.b(faceValue, otherBond.faceValue)) return false;
        if(!Intrinsics.b(accruedInterest, otherBond.accruedInterest)) return false;

        return true;
    }

    public final Float getYieldChange()
    {
        return yieldChange;
    }

    /**
     * Example: with only coupon set, the result is coupon.hashCode() * 31^5, because each later
     * null field adds 0 before another * 31 is applied; with every field null, the result is 0.
     */
    public final int hashCode()
    {
        int hashResult = 0;
        int couponHashCode = coupon == null ? 0 : coupon.hashCode();
        int hashResult2 = couponHashCode * 31;
        int maturityDateHashCode = maturityDate == null ? 0 : maturityDate.hashCode();
        hashResult2 = (hashResult2 + maturityDateHashCode) * 31;
        int lastYieldHashCode = lastYield == null ? 0 : lastYield.hashCode();
        hashResult2 = (hashResult2 + lastYieldHashCode) * 31;
        int yieldChangeHashCode = yieldChange == null ? 0 : yieldChange.hashCode();
        hashResult2 = (hashResult2 + yieldChangeHashCode) * 31;
        int faceValueHashCode = faceValue == null ? 0 : faceValue.hashCode();
        hashResult2 = (hashResult2 + faceValueHashCode) * 31;
        // hashResult stays 0, so a null accruedInterest adds nothing; this last term is added
        // without a further * 31.
        return hashResult2 + (accruedInterest != null ? accruedInterest.hashCode() : hashResult);
    }

    /**
     * The nested coupon prints through Coupon.toString as Coupon(value=..., nextPayoutDate=...).
     */
    public final String toString()
    {
        return "Bond(coupon=" + coupon + ", maturityDate=" + maturityDate + ", lastYield=" + lastYield + ", yieldChange=" + yieldChange + ", faceValue=" + faceValue + ", accruedInterest=" + accruedInterest + ")";
    }
}
