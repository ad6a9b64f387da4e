/*
 * Function object bound to a TickerListPresenter that passes each list of items to the presenter's
 * private publishItems through the static accessPublishItems bridge; fetchTickers uses it as the
 * success callback.
 */
package app.ui.ticker2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import java.util.List;

final class PublishItemsRef extends FunctionReferenceImpl implements Function1 {
    PublishItemsRef(Object receiver) {
        super(1, receiver, TickerListPresenter.class, "publishItems", "publishItems(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        accept((List) o);
        return Unit.INSTANCE;
    }

    public final void accept(List p0) {
        // The receiver must be a TickerListPresenter, or this cast fails.
        TickerListPresenter.accessPublishItems((TickerListPresenter) this.receiver, p0);
    }
}
