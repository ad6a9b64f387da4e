/*
 * Reads and writes favorite groups stored in Realm; each public operation hands a lambda, together
 * with the caller's continuation, to RealmTransactor.write or RealmTransactor.read. Groups are
 * looked up by their id field, and tickers inside a group are matched by comparing ticker ids with
 * Intrinsics.areEqual, so equal ids count as the same ticker. Domain objects are converted through
 * FavoriteGroupMapper and TickerMapper. The class holds no state of its own, so calls share only
 * the Realm data. Most write methods return the transactor's suspension marker when it suspends,
 * and Unit otherwise.
 */
package com.velleto.investgeros.markets.ui.favorites.data;

import app.mapping.TickerMapper;

import app.model3.Ticker2;

import app.storage.realm.RealmQueriesKt;

import database.RealmTransactor;

import com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity;

import com.velleto.investgeros.storage.data.entity.TickerEntity;

import favorites.FavoriteGroupMapper;

import favorites2.FavoriteGroup;

import io.realm.Realm;

import io.realm.RealmList;

import java.util.ArrayList;

import java.util.Collection;

import java.util.Iterator;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repositório dos grupos de favoritos persistidos no Realm.
 *
 * Regras aplicadas aqui:
 * - Ordem dos grupos é controlada por `FavoriteGroup.order`
 * - Ao adicionar o mesmo ticker no mesmo grupo (mesmo id), ele sobrescreve o antigo
 */
public final class FavoriteGroupRepository {



    /**
     * Replaces rather than duplicates: every ticker in the group whose id equals the given
     * ticker's id is removed first, then a freshly mapped entity is appended at the end. If no
     * group has groupId, nothing is written and the call still completes with Unit.
     */
    public Object addTickerToGroup(final Ticker2 ticker, final String groupId, Continuation<? super Unit> completion) {
        Object write = RealmTransactor.INSTANCE.write(new Function1<Realm, Unit>() {
            @Override
            public Unit invoke(Realm realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                // findFirst yields null when no group matches groupId; otherwise only the first
                // matching group is changed.
                FavoriteGroupEntity entity = (FavoriteGroupEntity) RealmQueriesKt.favoriteGroups(realm).equalTo("id", groupId).findFirst();
                if (entity != null) {
                    CollectionsKt.removeAll(entity.getTickers(), new Function1<TickerEntity, Boolean>() {
                        @Override
                        public Boolean invoke(TickerEntity tickerEntity) {
                            return Intrinsics.areEqual(tickerEntity.getId(), ticker.getId());
                        }
                    });
                    RealmList favoriteGroups = entity.getTickers();
                    // For example, a group holding tickers A, B, C with B added again ends up as
                    // A, C, B, with the new B last.
                    TickerEntity tickerEntity = TickerMapper.INSTANCE.toEntity(ticker);
                    favoriteGroups.add(tickerEntity);
                }
                return Unit.INSTANCE;
            }
        },completion);
        // The transactor's result is passed on only when it is the suspension marker, so the
        // caller resumes later; any other result is replaced by Unit.
        if (write == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return write;
        }else{
            return Unit.INSTANCE;
        }
    }

    /**
     * Counts all favorite groups in a read transaction and boxes the count as Long to fit the
     * generic result.
     */
    public Object countGroups(Continuation<? super Long> completion) {
        return RealmTransactor.INSTANCE.read(new Function1<Realm, Long>() {
            @Override
            public Long invoke(Realm realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                return Long.valueOf(RealmQueriesKt.favoriteGroups(realm).count());
            }
        }, completion);
    }

    /**
     * Deletes the whole group entity. The block yields Unit when a group was found and null when
     * groupId matched nothing, and the transactor's result is returned as it is.
     */
    public Object deleteGroup(final String groupId, Continuation<? super Unit> completion) {
        return RealmTransactor.INSTANCE.write(new Function1<Realm, Unit>() {
            @Override
            public Unit invoke(Realm realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                FavoriteGroupEntity entity = (FavoriteGroupEntity) RealmQueriesKt.favoriteGroups(realm).equalTo("id", groupId).findFirst();
                if (entity != null) {
                    entity.deleteFromRealm();
                    return Unit.INSTANCE;
                }
                return null;
            }
        },completion);
    }

    /**
     * Maps every stored group to its domain form and passes withTickers on to
     * FavoriteGroupMapper.getDomain. When sorted is true the query is ordered by the order field;
     * otherwise Realm's query order is kept.
     */
    public Object loadGroups(final boolean withTickers, final boolean sorted, Continuation<? super List<FavoriteGroup>> completion) {
        return RealmTransactor.INSTANCE.read(new Function1<Realm, List<FavoriteGroup>>() {
            @Override
            public List<FavoriteGroup> invoke(Realm realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                io.realm.RealmQuery query = RealmQueriesKt.favoriteGroups(realm);
                if (sorted) {
                    query = query.sort("order");
                } else if (sorted) {
                    throw new NoWhenBranchMatchedException();
                }
                Iterable<FavoriteGroupEntity> entities = query.findAll();
                Intrinsics.checkNotNullExpressionValue(entities, "entities");
                Iterable<FavoriteGroupEntity> source = entities;
                // Pre-sizes the list to the size of the results, falling back to 10 when the
                // source is not a Collection.
                Collection groups = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
                for (FavoriteGroupEntity it : source) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    groups.add(FavoriteGroupMapper.getDomain(it, withTickers));
                }
                return (List<FavoriteGroup>) ((List) groups);
            }
        },completion);
    }

    /**
     * insertOrUpdate inserts the mapped entity or, when an object with the same primary key
     * already exists, updates that stored object.
     */
    public Object saveGroup(final FavoriteGroup group, Continuation<? super Unit> completion) {
        Object write = RealmTransactor.INSTANCE.write(new Function1<Realm, Unit>() {
            @Override
            public Unit invoke(Realm realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                realm.insertOrUpdate(FavoriteGroupMapper.getEntity(group));
                return Unit.INSTANCE;
            }
        },completion);
        if (write == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return write;
        }
        return Unit.INSTANCE;
    }

    /**
     * Scans every group and keeps those holding at least one ticker whose id equals the given
     * ticker's id, then maps them with withTickers false. For example, groups G1[A,B] and G2[C]
     * searched for B return only G1; the list is empty when no group holds the ticker.
     */
    public Object findGroupsWithTicker(final Ticker2 ticker, Continuation<? super List<FavoriteGroup>> completion) {
        return RealmTransactor.INSTANCE.read(new Function1<Realm, List<FavoriteGroup>>() {
            @Override
            public List<FavoriteGroup> invoke(Realm realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                Iterable<FavoriteGroupEntity> safeCopy = RealmQueriesKt.favoriteGroups(realm).findAll();
                Intrinsics.checkNotNullExpressionValue(safeCopy, "realm.queryFavoriteGroup…               .findAll()");
                Iterable<FavoriteGroupEntity> allGroups = safeCopy;
                Collection matching = new ArrayList();
                for (Object element : allGroups) {
                    FavoriteGroupEntity it = (FavoriteGroupEntity) element;
                    // Procura o primeiro ticker do grupo com o mesmo id
                    TickerEntity match = null;
                    Iterator<TickerEntity> iterator = it.getTickers().iterator();
                    while (iterator.hasNext()) {
                        TickerEntity tickerEntity = iterator.next();
                        if (Intrinsics.areEqual(tickerEntity.getId(), ticker.getId())) {
                            match = tickerEntity;
                            break;
                        }
                    }
                    // Only presence matters here; the matched entity is not used after this check.
                    if (match != null) {
                        matching.add(element);
                    }
                }
                Iterable<FavoriteGroupEntity> matchingGroups = (List) matching;
                Collection groups = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingGroups, 10));
                for (FavoriteGroupEntity group : matchingGroups) {
                    Intrinsics.checkNotNullExpressionValue(group, "it");
                    groups.add(FavoriteGroupMapper.getDomain(group, false));
                }
                return (List<FavoriteGroup>) ((List) groups);
            }
        },completion);
    }

    /**
     * Removes every ticker in the group whose id equals the given ticker's id, so duplicates go
     * too. A missing group or an absent ticker leaves the data unchanged, and the call still
     * completes with Unit.
     */
    public Object removeTickerFromGroup(final Ticker2 ticker, final String groupId, Continuation<? super Unit> completion) {
        Object write = RealmTransactor.INSTANCE.write(new Function1<Realm, Unit>() {
            @Override
            public Unit invoke(Realm realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                FavoriteGroupEntity entity = (FavoriteGroupEntity) RealmQueriesKt.favoriteGroups(realm).equalTo("id", groupId).findFirst();
                if (entity != null) {
                    CollectionsKt.removeAll(entity.getTickers(), new Function1<TickerEntity, Boolean>() {
                        @Override
                        public Boolean invoke(TickerEntity tickerEntity) {
                            return Intrinsics.areEqual(tickerEntity.getId(), ticker.getId());
                        }
                    });
                }
                return Unit.INSTANCE;
            }
        },completion);
        if (write == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return write;
        }
        return  Unit.INSTANCE;
    }

    /**
     * Overwrites the name of the group with groupId; nothing changes if that group does not exist.
     */
    public Object renameGroup(final String groupId, final String name, Continuation<? super Unit> completion) {
        Object write = RealmTransactor.INSTANCE.write(new Function1<Realm, Unit>() {
            @Override
            public Unit invoke(Realm realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                FavoriteGroupEntity entity = (FavoriteGroupEntity) RealmQueriesKt.favoriteGroups(realm).equalTo("id", groupId).findFirst();
                if (entity != null) {
                    entity.setName(name);
                }
                return  Unit.INSTANCE;
            }
        },completion);
        if (write == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return write;
        }
        else {
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores the float position that loadGroups sorts on when sorted is true. With a float, a
     * value such as 1.5 sorts between groups at 1.0 and 2.0 without touching either of them.
     */
    public Object setGroupOrder(final String groupId, final float order, Continuation<? super Unit> completion) {
        Object write = RealmTransactor.INSTANCE.write(new Function1<Realm, Unit>() {
            @Override
            public Unit invoke(Realm realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                FavoriteGroupEntity entity = (FavoriteGroupEntity) RealmQueriesKt.favoriteGroups(realm).equalTo("id", groupId).findFirst();
                if (entity != null) {
                    entity.setOrder(order);
                }
                return Unit.INSTANCE;
            }
        },completion);
        if (write == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return write;
        }
        return Unit.INSTANCE;
    }

    /**
     * Static entry point that applies a default for sorted. When bit 2 of the mask i is set,
     * sorted becomes true whatever value was passed, so i=2 or i=3 loads sorted groups;
     * withTickers is passed through as given.
     */
    public static Object loadGroupsWithDefaults(FavoriteGroupRepository favoriteGroupRepository, boolean withTickers, boolean sorted, Continuation continuation, int i, Object obj) {
        if ((i & 2) != 0) {
            sorted = true;
        }
        return favoriteGroupRepository.loadGroups(withTickers, sorted, continuation);
    }
}
