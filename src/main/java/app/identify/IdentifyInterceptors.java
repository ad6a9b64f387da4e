/*
 * Declares a start and stop pair of calls, each taking a Kotlin Continuation, plus a singleton
 * factory whose create builds an IdentifyInterceptor only when the storage is a FieldsPresenter.
 */
package app.identify;

import analytics.MarketProvider;
import kotlin.coroutines.Continuation;
import jvm.Intrinsics;
import logging.Presenter;
import persistence.FieldsPresenter;

public interface IdentifyInterceptors {
    Factory FACTORY = Factory.INSTANCE;

    Object start(Continuation continuation);

    Object stop(Continuation continuation);

    final class Factory {
        static final Factory INSTANCE = new Factory();

        public final IdentifyInterceptors create(MarketProvider storage, Presenter logger,
                                                 analytics.Presenter amplitude) {
            Intrinsics.g(storage, "storage");
            Intrinsics.g(logger, "logger");
            Intrinsics.g(amplitude, "amplitude");
            IdentifyInterceptor interceptor;
            // Any other MarketProvider gets no interceptor: the message goes to logger.d and
            // create returns null, so callers must handle a null result.
            if (storage instanceof FieldsPresenter) {
                interceptor = new IdentifyInterceptor((FieldsPresenter) storage, logger, amplitude);
            } else {
                logger.d("Custom storage, identify intercept not started");
                interceptor = null;
            }
            return interceptor;
        }

        private Factory() {
        }
    }
}
