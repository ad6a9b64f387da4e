/*
 * Persists a DalvaVanData snapshot through RealmTransactor as a suspending call, using a
 * transaction body that inserts or updates the matching Realm entity.
 */
package app.aggregate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import database.RealmTransactor;

import app.transaction2.DalvaVanData;

public final class DalvaVanSaver {
  @NotNull
  public static final Companion Companion = new Companion(null);

  public final Object save(final DalvaVanData dalvaVan, final Continuation<? super Unit> continuation) {
    final Object result = RealmTransactor.INSTANCE.executeTransaction(new DalvaVanSaver$save$transaction$1(dalvaVan), continuation);
    // executeTransaction returns the suspension marker when the work has not finished, and passing
    // it up makes the caller suspend; any other result means the write completed, so Unit is
    // returned.
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return result;
    }
    return Unit.INSTANCE;
  }

  public static final class Companion {
    public Companion(final DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }
}
