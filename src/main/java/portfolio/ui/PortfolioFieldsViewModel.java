/*
 * Holds the portfolio rows for a screen, and reports them and selected portfolios through two
 * kx.b_2 objects made in the constructor. refreshFields sends the cached list again when one
 * exists, and otherwise calls fetchFields. fetchFields runs PortfolioListLoader.execute, stores
 * each received list in fields, hands it to fieldsSubject.d, and logs failures through
 * LogErrorHandler. onAction turns a PortfolioSelectedAction into a portfolio passed to
 * portfolioSubject.d. The load's disposable joins getDisposables, tying it to this view model's
 * disposal.
 */
package portfolio.ui;

import app.chips.ClickEvent;
import app.transaction2.Portfolio;

import app.ui.RxExtensionsKt;

import app.viewmodel.DisposableViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reactive.x_2;

import ow.a_2;

import portfolio.PortfolioListLoader;

import rw.g_2;

public final class PortfolioFieldsViewModel extends DisposableViewModel {
  private final PortfolioListLoader portfoliosFieldsUseCase;

  /**
   * Null until the first list arrives; refreshFields uses null to decide between re-sending and
   * loading.
   */
  private List fields;

  private final kx.b_2<List<Object>> fieldsSubject;

  private final kx.b_2<Portfolio> portfolioSubject;

  public PortfolioFieldsViewModel(PortfolioListLoader getPortfoliosFieldsUseCase) {
    super();
    this.portfoliosFieldsUseCase = getPortfoliosFieldsUseCase;

    kx.b_2 create = kx.b_2.v();
    Intrinsics.checkNotNullExpressionValue(create, "create<List<UiField>>()");
    this.fieldsSubject = create;

    kx.b_2 create2 = kx.b_2.v();
    Intrinsics.checkNotNullExpressionValue(create2, "create<Portfolio>()");
    this.portfolioSubject = create2;
  }

  /**
   * Static setter through which the inner FieldsConsumer writes the private fields cache.
   */
  public static final void setFields(
      PortfolioFieldsViewModel portfolioFieldsViewModel,
      List list) {
    portfolioFieldsViewModel.fields = list;
  }

  private final void fetchFields() {
    x_2 flow = this.portfoliosFieldsUseCase.execute().A(a_2.c());
    final class FieldsConsumer extends Lambda implements Function1 {
      FieldsConsumer() {
        super(1);
      }

      /**
       * The cache is set before the list is handed to fieldsSubject.d, so it is already filled
       * when the list goes out.
       */
      public final void accept(List list) {
        PortfolioFieldsViewModel.setFields(PortfolioFieldsViewModel.this, list);
        PortfolioFieldsViewModel.this.getFieldsSubject().d(list);
      }

      @Override
      public Object invoke(Object p1) {
        accept((List) p1);
        return Unit.INSTANCE;
      }
    }

    Function1 consumer = new FieldsConsumer();

    g_2 onNext = (p0) -> invokeOnNext(consumer, p0);

    Function1 onError = LogErrorHandler.INSTANCE;

    pw.b_2 disposable = flow.H(onNext, (p0) -> invokeOnError(onError, p0));

    Intrinsics.checkNotNullExpressionValue(disposable, "private fun fetchFields(…o(disposeOnCleared)\n    }");
    RxExtensionsKt.addToDisposable(disposable, this.getDisposables());
  }

  private static final void invokeOnNext(Function1 action, Object obj) {
    Intrinsics.checkNotNullParameter(action, "$tmp0");
    action.invoke(obj);
  }

  private static final void invokeOnError(Function1 action, Object obj) {
    Intrinsics.checkNotNullParameter(action, "$tmp0");
    action.invoke(obj);
  }

  public final kx.b_2<List<Object>> getFieldsSubject() {
    return this.fieldsSubject;
  }

  public final kx.b_2<Portfolio> getPortfolioSubject() {
    return this.portfolioSubject;
  }

  /**
   * Any other ClickEvent type is ignored.
   */
  public final void onAction(ClickEvent action) {
    Intrinsics.checkNotNullParameter(action, "action");
    if (action instanceof SimplePortfolioField.PortfolioSelectedAction) {
      this.portfolioSubject.d(((SimplePortfolioField.PortfolioSelectedAction)action).getPortfolio());
    }
  }

  // Re-emits the cached fields, or loads them when none are cached yet.
  public final void refreshFields() {
    List currentFields = this.fields;
    // fieldList stays null only when nothing is cached; an empty cached list is non-null, so it is
    // sent again rather than reloaded.
    List fieldList = null;
    if (currentFields != null) {
      this.fieldsSubject.d(currentFields);
      fieldList = currentFields;
    }

    if (fieldList == null) {
      fetchFields();
    }

  }
}
