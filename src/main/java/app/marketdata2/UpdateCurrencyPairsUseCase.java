/*
 * Refreshes stored currency pairs. execute reads the current pairs from CurrencyPairRepo, loads
 * them through CandleProvider.getCandlesForTickers and saves the returned list back with
 * savePairs. Both steps stop short on an empty list. With no stored pairs, neither the provider
 * nor the save is called, and an empty load result completes without saving.
 */
package app.marketdata2;

import app.marketdata.CandleProvider;
import app.pairs.CurrencyPairRepo;
import kotlin.jvm.functions.Function1;
import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import jx.a_2;
import app.reactive.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import app.reactive.Single;
import io.reactivex.SingleSource;
import org.jetbrains.annotations.NotNull;
import qx.CollectionsKt;

public final class UpdateCurrencyPairsUseCase {

  /**
   * Read from at the start of execute and written to at its end.
   */
  @NotNull
  private final CurrencyPairRepo currencyPairsRepo;
  @NotNull
  private final CandleProvider currencyPairsProvider;
  @NotNull
  private final Scheduler storageScheduler;
  /**
   * The class keeps no state besides these three references, so each execute call builds a new
   * pipeline from them.
   */
  public UpdateCurrencyPairsUseCase(@NotNull CurrencyPairRepo currencyPairsRepo, @NotNull CandleProvider currencyPairsProvider, @NotNull Scheduler storageScheduler) {
    Intrinsics.g((Object)currencyPairsRepo, "currencyPairsRepo");
    Intrinsics.g((Object)currencyPairsProvider, "currencyPairsProvider");
    Intrinsics.g((Object)storageScheduler, "storageScheduler");
    this.currencyPairsRepo = currencyPairsRepo;
    this.currencyPairsProvider = currencyPairsProvider;
    this.storageScheduler = storageScheduler;
  }

  @NotNull
  public final Completable execute() {
    Single pairsFlow = currencyPairsRepo.observePairs()
        .J(storageScheduler)
        .A(a_2.c());

    // Loads the given pairs, or emits an empty list when there are none.
    final class LoadPairsFunction extends Lambda<SingleSource> implements Function1<List, SingleSource> {
      LoadPairsFunction() {
        super(1);
      }

      public final SingleSource invoke(@NotNull List pairs) {
        Intrinsics.g((Object)pairs, "pairs");
        Single result;
        if (pairs.isEmpty()) {
          result = Single.y(CollectionsKt.k());
          Intrinsics.f(result, "just(emptyList())");
        } else {
          // The save step receives this call's result, not the original pairs, so what is stored
          // is whatever list the provider returns.
          result = currencyPairsProvider.getCandlesForTickers(pairs);
        }
        return result;
      }
    }

    final Function1 loadPairsFunction = new LoadPairsFunction();

    // applyLoadPairs and applyUpdatePairs only cast the Function1 result to the source type the
    // operator expects.
    Single loadedPairsFlow = pairsFlow.t(value -> applyLoadPairs(loadPairsFunction, value))
        .A(storageScheduler);

    // Saves the loaded pairs, completing at once when nothing was loaded.
    final class UpdatePairsFunction extends Lambda<CompletableSource> implements Function1<List, CompletableSource> {
      UpdatePairsFunction() {
        super(1);
      }

      public final CompletableSource invoke(@NotNull List updatedPairs) {
        Intrinsics.g((Object)updatedPairs, "updatedPairs");
        // An empty loaded list is treated as nothing to save, even if the repository had pairs and
        // the provider returned none for them.
        return updatedPairs.isEmpty()
            ? Completable.g()
            : currencyPairsRepo.savePairs(updatedPairs);
      }
    }

    final Function1 updatePairsFunction = new UpdatePairsFunction();

    Completable completable = loadedPairsFlow.u(value -> applyUpdatePairs(updatePairsFunction, value));
    Intrinsics.f(completable, "fun execute(): Completab\u2026}\n                }\n    }");
    return completable;
  }

  private static SingleSource applyLoadPairs(Function1 function, Object value) {
    Intrinsics.g(function, "$tmp0");
    return (SingleSource) function.invoke(value);
  }

  private static CompletableSource applyUpdatePairs(Function1 function, Object value) {
    Intrinsics.g(function, "$tmp0");
    return (CompletableSource) function.invoke(value);
  }
}
