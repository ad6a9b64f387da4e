package app.demo;

import app.storage.realm.RealmQueriesKt;
import io.realm.Realm;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The action holds no state, so the single shared INSTANCE serves every call.
 */
final class FirstExecuteAction extends Lambda<Boolean> implements Function1<Realm, Boolean> {
  public static final FirstExecuteAction INSTANCE = new FirstExecuteAction();

  FirstExecuteAction() {
    // Arity 1 matches the single Realm argument of Function1.
    super(1);
  }

  // Stores the current time as the first execution time if none is set yet;
  // returns true when this was the first execution.
  public final Boolean isFirstExecute(Realm realm) {
    Intrinsics.checkNotNullParameter(realm, "realm");
    long firstExecuteDatetime = RealmQueriesKt.userProfile(realm).getFirstExecuteDatetime();
    // Zero means no time is set yet. The value was read before this write, so the return below
    // reports the state before the write.
    if (firstExecuteDatetime == 0L) {
      RealmQueriesKt.userProfile(realm).setFirstExecuteDatetime(System.currentTimeMillis());
    }

    return firstExecuteDatetime == 0L;
  }

  @Override
  public Boolean invoke(Realm realm) {
    return isFirstExecute(realm);
  }
}
