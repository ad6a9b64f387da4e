package app.aggregate;

import com.velleto.investgeros.storage.data.entity.DalvaVanEntity;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.transaction2.DalvaVanData;

/**
 * Transaction body for DalvaVanSaver.save. It captures the portfolio data when the saver
 * creates it.
 */
final class DalvaVanSaver$save$transaction$1 extends Lambda implements Function1 {
  final DalvaVanData dalvaVan;

  DalvaVanSaver$save$transaction$1(final DalvaVanData dalvaVan) {
    super(1);
    this.dalvaVan = dalvaVan;
  }

  // Writes the aggregated portfolio into Realm, replacing an existing entry.
  public final void invoke(final Realm realm) {
    // Rejects a null Realm before anything is written.
    Intrinsics.checkNotNullParameter(realm, "realm");
    // The currency is stored as its id rather than as the currency object.
    realm.insertOrUpdate(new DalvaVanEntity(dalvaVan.getId(), dalvaVan.getMarketValue(),
        dalvaVan.getAllTimeChange(), dalvaVan.getDailyChange(), dalvaVan.getCurrency().getId(),
        dalvaVan.getPortfolioCount()));
  }

  /**
   * Untyped entry point for Function1. Any argument that is not a Realm fails the cast with
   * ClassCastException.
   */
  @Override
  public Object invoke(final Object o) {
    invoke((Realm) o);
    return Unit.INSTANCE;
  }
}
