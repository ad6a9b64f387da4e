/*
 * Converts between the Bond model and its stored BondEntity for one ticker, in both directions,
 * with null input giving null output. On write the nested coupon is flattened into two nullable
 * entity columns, and on read it is rebuilt from them. INSTANCE is the single shared mapper,
 * created when the class loads.
 */
package app.mapping;

import app.model3.Bond;
import app.model3.Coupon;

import com.velleto.investgeros.storage.data.entity.BondEntity;

import kotlin.jvm.internal.Intrinsics;

public final class BondMapper {
    public static final BondMapper INSTANCE;

    private BondMapper() {
    }

    /**
     * tickerId keys the entity to its owning ticker; a null coupon leaves both coupon columns null
     * rather than failing.
     */
    public final BondEntity toEntity(String tickerId, Bond model) {
        Intrinsics.checkNotNullParameter(tickerId, "tickerId");
        if (model != null) {
            return new BondEntity(
                    tickerId,
                    model.getCoupon() != null ? model.getCoupon().getValue() : null,
                    model.getCoupon() != null ? model.getCoupon().getNextPayoutDate() : null,
                    model.getAccruedInterest(),
                    model.getMaturityDate(),
                    model.getLastYield(),
                    model.getYieldChange(),
                    model.getFaceValue()
            );
        }
        return null;
    }

    public final Bond toModel(BondEntity entity) {
        if (entity != null) {
            Float couponValue = entity.getCouponValue();
            Long nextPayoutDate = entity.getCouponNextPayoutDate();
            // A coupon is only restored when both of its parts were stored
            Coupon coupon = (nextPayoutDate != null && couponValue != null)
                    ? new Coupon(couponValue, nextPayoutDate)
                    : null;

            // The model constructor takes coupon first and accrued interest last, a different
            // order from the entity constructor, so keep both argument lists in step when adding
            // fields.
            return new Bond(
                    coupon,
                    entity.getMaturityDate(),
                    entity.getLastYield(),
                    entity.getYieldChange(),
                    entity.getFaceValue(),
                    entity.getAccruedInterest()
            );
        }
        return null;
    }

    static {
        BondMapper mapper = new BondMapper();
        INSTANCE = mapper;
    }
}
