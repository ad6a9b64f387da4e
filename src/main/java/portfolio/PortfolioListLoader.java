/*
 * Turns the pending portfolios from PortfolioStore into rows for a list. execute passes the
 * storage scheduler and jx.a_2.a() to the chain, then maps the resulting list. Each portfolio
 * becomes one SimplePortfolioField, and an empty list becomes a single caption row with the
 * empty-list text.
 */
package portfolio;

import android.content.Context;

import background.BackgroundSource;

import uimodel.CaptionModel;

import app.chips.SingleTextField;

import resources2.StyleResources;
import resources2.Strings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.reactive.w_2;
import app.reactive.Single;

import portfolio.ui.SimplePortfolioField;

import app.transaction2.Portfolio;

import app.aggregate.PortfolioStore;

import kotlin.collections.CollectionsKt;

public final class PortfolioListLoader {

    /**
     * Handed to the chain in execute and not used anywhere else in the class.
     */
    private final w_2 storageScheduler;
    /**
     * Used only for the empty-list text, which is read when a list is mapped, not at construction.
     */
    private final Context context;

    private final PortfolioStore portfolioRepo;

    public PortfolioListLoader(w_2 storageScheduler,
                               Context context,
                               PortfolioStore portfolioRepo) {

        Intrinsics.checkNotNullParameter(storageScheduler, "storageScheduler");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(portfolioRepo, "portfolioRepo");
        this.storageScheduler = storageScheduler;
        this.context = context;
        this.portfolioRepo = portfolioRepo;
    }

    /**
     * Lets the lambda passed to z call a Function1 and cast its result to List. A mapper that
     * returns something other than a List fails here with a cast error.
     */
    private static final List applyMapper(Function1 mapper, Object value) {
        return (List) mapper.invoke(value);
    }

    public final Single execute() {

        Single apply = this.portfolioRepo.observePendingPortfolios().J(this.storageScheduler).A(jx.a_2.a());

            // Maps portfolios to list fields, or to a single caption when there are none
            final class PortfolioMapper extends Lambda implements Function1 {
                /**
                 * super(1) gives the lambda an arity of one, matching Function1.
                 */
                PortfolioMapper() {
                    super(1);
                }

                public final List mapPortfolios(List portfolios) {
                    Intrinsics.checkNotNullParameter(portfolios, "portfolios");
                    List resultsList;
                    // The result always has at least one row. An empty input becomes a one-item
                    // list holding a caption.
                    if (!((Collection) portfolios).isEmpty()) {
                        Iterable portfolioList = (Iterable) portfolios;
                        // collectionSizeOrDefault uses the input's size when it is a Collection,
                        // or 10 otherwise. The fields keep the input's order.
                        resultsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(portfolioList, 10));
                        for (Object item : portfolioList) {
                            Portfolio it = (Portfolio) item;
                            resultsList.add(new SimplePortfolioField(it));
                        }
                    } else {
                        CharSequence text = context.getText(Strings.portfolio_list_empty);
                        Intrinsics.checkNotNullExpressionValue(text, "context.getText(R.string.portfolio_list_empty)");
                        // The row shows the empty-list text in the caption style on the default
                        // background.
                        resultsList = CollectionsKt.listOf(new SingleTextField(0,
                                new CaptionModel(text, StyleResources.styleCaptionId, null, 4, null),
                                null, null, BackgroundSource.Kind.DEFAULT));
                    }
                    return resultsList;
                }

                @Override
                public Object invoke(Object value) {
                    return mapPortfolios((List) value);
                }
            }

        // One mapper is built per execute call.
        Function1 result = (Function1) new PortfolioMapper();


        Single mapped = apply.z(value -> applyMapper(result, value));

        Intrinsics.checkNotNullExpressionValue(mapped, "fun execute(): Single<Li…}\n                }\n    }");
        return mapped;
    }


}
