/*
 * Dispatches each Realm persistence operation on this module's 24 entity classes to the static
 * methods of the matching proxy class. Each operation first resolves the model class, either from
 * a Class argument or from an instance; a RealmObjectProxy instance is mapped to its superclass.
 * It then walks an if-else chain of exact class comparisons until one matches, and anything
 * unmatched ends in getMissingProxyClassException. The only shared state is MODEL_CLASSES, an
 * unmodifiable set built once in the static initializer, plus the object context that newInstance
 * sets and clears around each proxy construction. getClazzImpl and getSimpleClassNameImpl use the
 * same 24 name strings, so each inverts the other, and isEmbedded reports every class as not
 * embedded.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes Realm operations for the app's entity models to their generated proxy classes.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the 24 entity classes this module handles. The static initializer fills it
     * before any method can run, and it never changes afterwards. getModelClasses hands out this
     * same instance on every call. It should list exactly the classes that the dispatch chains
     * below name. A class listed here but missing from a chain reaches that chain's final else and
     * throws.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 24 equals the number of add calls that follow. With the default
        // load factor of 0.75, the backing table gets 32 buckets and a resize threshold of 24, so
        // inserting all 24 classes never triggers a rehash. A local variable is filled rather than
        // the field, so the field is only ever assigned the finished, wrapped set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(24);
        // Each add stores the entity's Class object. Class equality is identity, so adding the
        // same class twice would leave the size unchanged rather than fail. The HashSet does not
        // keep the insertion order shown here, so nothing should rely on iteration order.
        modelClasses.add(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.TransactionEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.TickerEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.NoteEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.NewsEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.IdeaEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.HoldingEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.DashboardEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class);
        modelClasses.add(com.velleto.investgeros.storage.data.entity.BondEntity.class);
        // Last of the 24 entries. Supporting another entity class means adding it here and adding
        // a matching branch to every dispatch method. That includes getClazzImpl,
        // getSimpleClassNameImpl, getExpectedObjectSchemaInfoMap, isEmbedded,
        // updateEmbeddedObject, and both chains of both collection methods. If the class has a
        // primary key, it also belongs in hasPrimaryKeyImpl.
        modelClasses.add(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class);
        // Wrapping the set makes add, remove and clear on the published field throw
        // UnsupportedOperationException. The modifiable set stays reachable only through the local
        // variable, which goes out of scope when the initializer ends, so the contents are fixed
        // from here on.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into realm, or updates it when update is true, by handing it to the proxy of its
     * model class. The call also passes that class's column info taken from the realm's schema.
     * The caller's cache and flags are passed through untouched; this method neither reads nor
     * writes them. It returns whatever the proxy returns, cast back to E. There is no checkClass
     * call here, so the final else is the only rejection of an unknown class.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Resolves the model class from the instance. A RealmObjectProxy instance is a subclass of
        // its model, so its superclass is taken: a proxy whose superclass is TickerEntity resolves
        // to TickerEntity. Any other object is taken at its own class. Only one level is climbed,
        // so a non-proxy subclass of an entity resolves to itself, matches no branch and throws. A
        // null obj fails with NullPointerException at getClass, because instanceof is false for
        // null.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Every branch has the same shape. It compares the resolved class for exact equality and
        // looks up that class's column info in realm's schema. It then downcasts the column info
        // to the proxy's own column-info type, downcasts obj to the entity type, and calls the
        // proxy's static copyOrUpdate. Because equals on Class is identity, at most one branch can
        // match, so the order of branches has no effect on the result.
        if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
            // clazz.cast checks the proxy's result against the resolved class at run time and
            // throws ClassCastException on a mismatch. The outer (E) cast is unchecked and only
            // satisfies the generic return type. The column-info downcast throws
            // ClassCastException if the schema returns a different ColumnInfo subtype for this
            // class.
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.UserProfileEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class), (com.velleto.investgeros.storage.data.entity.UserProfileEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.TransactionEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.TransactionEntity.class), (com.velleto.investgeros.storage.data.entity.TransactionEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.TickerHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class), (com.velleto.investgeros.storage.data.entity.TickerHistoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.TickerEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.TickerEntity.class), (com.velleto.investgeros.storage.data.entity.TickerEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
            // hasPrimaryKeyImpl reports false for PriceHistoryEntity, yet the update flag is still
            // forwarded unchanged. What update means for a class absent from that list is decided
            // inside the proxy, not here. The same holds for the MarketUpdatedPairEntity,
            // ChartRangeIntervalEntity and BrokerFeeEntity branches below.
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.PriceHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class), (com.velleto.investgeros.storage.data.entity.PriceHistoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.PortfolioTransactionsEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class), (com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.PortfolioEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class), (com.velleto.investgeros.storage.data.entity.PortfolioEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.NoteEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.NoteEntity.class), (com.velleto.investgeros.storage.data.entity.NoteEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.NewsEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.NewsEntity.class), (com.velleto.investgeros.storage.data.entity.NewsEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.NewsCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class), (com.velleto.investgeros.storage.data.entity.NewsCategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.NewsCacheEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class), (com.velleto.investgeros.storage.data.entity.NewsCacheEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.MarketUpdatedPairEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class), (com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.IdeaEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.IdeaEntity.class), (com.velleto.investgeros.storage.data.entity.IdeaEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.IdeaCacheEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class), (com.velleto.investgeros.storage.data.entity.IdeaCacheEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.HoldingEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.HoldingEntity.class), (com.velleto.investgeros.storage.data.entity.HoldingEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.FavoriteGroupEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class), (com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.DashboardEntity.class), (com.velleto.investgeros.storage.data.entity.DashboardEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.CurrentCountryEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class), (com.velleto.investgeros.storage.data.entity.CurrentCountryEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.CurrencyPairHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class), (com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.CurrencyPairEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class), (com.velleto.investgeros.storage.data.entity.CurrencyPairEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.ChartRangeIntervalEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class), (com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.BrokerFeeEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class), (com.velleto.investgeros.storage.data.entity.BrokerFeeEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.BondEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.BondEntity.class), (com.velleto.investgeros.storage.data.entity.BondEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
            // DalvaVanEntity is used as the name stands. Like every other branch, it pairs the
            // entity with the proxy whose name is the entity's package and class name joined with
            // underscores instead of dots, followed by RealmProxy.
            return (E) clazz.cast(com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.DalvaVanEntityColumnInfo) realm.getSchema().getColumnInfo(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class), (com.velleto.investgeros.storage.data.entity.DalvaVanEntity) obj, update, cache, flags));
        } else {
            // Reached when the resolved class is none of the 24, for example a class from another
            // module or a non-proxy subclass of an entity. The inherited
            // getMissingProxyClassException builds the exception and it is thrown here. Nothing
            // has been written to realm at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model class from the native schema description by delegating
     * to that class's proxy. Unlike copyOrUpdate, which takes an instance, the class arrives
     * directly. No superclass step is taken, so a proxy class passed here would not equal any
     * branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validates clazz before any comparison, so the inherited check rejects an invalid
        // argument instead of it falling through the whole chain. The final else still covers a
        // class that passes the check yet has no branch.
        checkClass(clazz);

        if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
            // schemaInfo is handed on as is, and the proxy reads its own table description from
            // it. The result is returned without a cast, so each proxy's createColumnInfo must
            // have a return type assignable to ColumnInfo.
            return com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
            // DalvaVanEntity's column info comes from its own proxy like the rest. A new entity
            // needs a branch here before this mediator can build its ColumnInfo.
            return com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Only reached for a class that passed checkClass but matches none of the 24 branches;
            // the exception is thrown, not returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object by sending it to its proxy's createDetachedCopy,
     * along with maxDepth and the caller's cache. The class comes from the superclass alone, with
     * no instanceof test, so realmObject is expected to be a proxy instance. For a proxy of
     * NoteEntity the superclass is NoteEntity, and the NoteEntity branch runs.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
             Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        //noinspection unchecked
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
            // The literal 0 is passed ahead of maxDepth as the proxy's starting depth, so every
            // copy made through this method counts from the top object. The cache map belongs to
            // the caller and is passed on unchanged.
            return clazz.cast(com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.UserProfileEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.TransactionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.TickerHistoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.TickerEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.PriceHistoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.PortfolioEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.NoteEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.NewsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.NewsCategoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.NewsCacheEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.IdeaEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.IdeaCacheEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.HoldingEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.DashboardEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.CurrentCountryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.CurrencyPairEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.BrokerFeeEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.BondEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
            // For DalvaVanEntity, as for every class, clazz.cast checks the proxy's detached copy
            // against the class taken from the superclass before returning it.
            return clazz.cast(com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.createDetachedCopy((com.velleto.investgeros.storage.data.entity.DalvaVanEntity) realmObject, 0, maxDepth, cache));
        } else {
            // A null realmObject fails earlier, with NullPointerException at getClass. This throw
            // only covers a non-null object whose superclass is none of the 24 classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates or updates an object in realm from an already parsed JSONObject. The proxy is chosen
     * by the requested class, not by anything in the JSON. The annotation only silences warnings
     * about the casts and does not change behaviour. A JSONException from the proxy propagates to
     * the caller unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // clazz comes from the caller, so it is validated before dispatch. The JSON content itself
        // is never inspected in this method.
        checkClass(clazz);

        if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
            // update is forwarded as given; finding and updating an existing row is left to the
            // proxy. clazz.cast both checks and narrows the proxy's return value. If a proxy
            // returned another type, this line would throw ClassCastException rather than return a
            // wrongly typed object.
            return clazz.cast(com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for a class that passes checkClass but has no branch. json is left untouched
            // in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from a streaming JsonReader and creates it in realm through the proxy
     * chosen by clazz. Unlike createOrUpdateUsingJsonObject, there is no update flag to forward.
     * An IOException raised while reading propagates to the caller, and how far the reader has
     * advanced at that point depends on the proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass takes only clazz and runs before any proxy touches the reader. A rejected
        // class therefore leaves the stream where the caller positioned it.
        checkClass(clazz);

        if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
            // The proxy consumes tokens from reader. This method neither opens nor closes the
            // reader, so the caller keeps ownership of the stream.
            return clazz.cast(com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
            return clazz.cast(com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // This throw is only reached for a class that passed checkClass yet has no branch. No
            // tokens have been consumed from reader by then.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name back to its model class. The strings compared here are exactly the
     * ones getSimpleClassNameImpl returns, so for each of the 24 classes
     * getClazzImpl(getSimpleClassNameImpl(c)) yields c again. Renaming a string in only one of the
     * two methods breaks that round trip.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited name check runs first, so a name it rejects never reaches the string
        // comparisons.
        checkClassName(className);

        // String.equals is exact and case-sensitive. "NoteEntity" matches, but "noteentity" or a
        // name that includes the package falls through to the exception. "TickerEntity" does not
        // match the TickerHistoryEntity branch, because equals compares whole strings, not
        // prefixes. All 24 strings differ, so at most one branch matches.
        if (className.equals("UserProfileEntity")) {
            return com.velleto.investgeros.storage.data.entity.UserProfileEntity.class;
        } else if (className.equals("TransactionEntity")) {
            return com.velleto.investgeros.storage.data.entity.TransactionEntity.class;
        } else if (className.equals("TickerHistoryEntity")) {
            return com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class;
        } else if (className.equals("TickerEntity")) {
            return com.velleto.investgeros.storage.data.entity.TickerEntity.class;
        } else if (className.equals("PriceHistoryEntity")) {
            return com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class;
        } else if (className.equals("PortfolioTransactionsEntity")) {
            return com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class;
        } else if (className.equals("PortfolioEntity")) {
            return com.velleto.investgeros.storage.data.entity.PortfolioEntity.class;
        } else if (className.equals("NoteEntity")) {
            return com.velleto.investgeros.storage.data.entity.NoteEntity.class;
        } else if (className.equals("NewsEntity")) {
            return com.velleto.investgeros.storage.data.entity.NewsEntity.class;
        } else if (className.equals("NewsCategoryEntity")) {
            return com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class;
        } else if (className.equals("NewsCacheEntity")) {
            return com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class;
        } else if (className.equals("MarketUpdatedPairEntity")) {
            return com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class;
        } else if (className.equals("IdeaEntity")) {
            return com.velleto.investgeros.storage.data.entity.IdeaEntity.class;
        } else if (className.equals("IdeaCacheEntity")) {
            return com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class;
        } else if (className.equals("HoldingEntity")) {
            return com.velleto.investgeros.storage.data.entity.HoldingEntity.class;
        } else if (className.equals("FavoriteGroupEntity")) {
            return com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class;
        } else if (className.equals("DashboardEntity")) {
            return com.velleto.investgeros.storage.data.entity.DashboardEntity.class;
        } else if (className.equals("CurrentCountryEntity")) {
            return com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class;
        } else if (className.equals("CurrencyPairHistoryEntity")) {
            return com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class;
        } else if (className.equals("CurrencyPairEntity")) {
            return com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class;
        } else if (className.equals("ChartRangeIntervalEntity")) {
            return com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class;
        } else if (className.equals("BrokerFeeEntity")) {
            return com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class;
        } else if (className.equals("BondEntity")) {
            return com.velleto.investgeros.storage.data.entity.BondEntity.class;
        } else if (className.equals("DalvaVanEntity")) {
            // DalvaVanEntity is the last name tested. Any string not matched by the 24 comparisons
            // ends in the exception below.
            return com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class;
        } else {
            // Uses the String overload of getMissingProxyClassException, since no Class exists to
            // report for an unmatched name.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Returns a new map from each of the 24 model classes to the schema description its proxy
     * expects. A fresh HashMap is built on every call, so changing the map itself does not affect
     * later calls or MODEL_CLASSES. There are no checks or branches, so this method has no
     * missing-proxy exception path.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 24 matches the number of put calls. With the default load factor, the table
        // holds 32 buckets with a threshold of 24, so all entries fit without a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(24);
        // Keys are the entity classes, not the proxy classes. A get with the model class finds its
        // entry, while a get with a proxy class returns null.
        infoMap.put(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class, com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.TransactionEntity.class, com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class, com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.TickerEntity.class, com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class, com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class, com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class, com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.NoteEntity.class, com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.NewsEntity.class, com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class, com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class, com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class, com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.IdeaEntity.class, com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class, com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.HoldingEntity.class, com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class, com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.DashboardEntity.class, com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class, com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class, com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class, com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class, com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class, com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.velleto.investgeros.storage.data.entity.BondEntity.class, com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.getExpectedObjectSchemaInfo());
        // After this put the map holds 24 entries, one per member of MODEL_CLASSES. A repeated key
        // would overwrite an earlier entry, but each class appears once.
        infoMap.put(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class, com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as a plain mutable HashMap; unlike MODEL_CLASSES, it is not wrapped.
        return infoMap;
    }

    /**
     * Inverse of getClazzImpl: returns the simple class name for a model class. Each string equals
     * the class's own simple name, so TickerHistoryEntity.class yields "TickerHistoryEntity",
     * without any reflection call.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Only exact entity classes match the branches below. A proxy class passed here is not
        // equal to any of them.
        checkClass(clazz);

        if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
            // This string is also the name getClazzImpl looks for, so changing it in one method
            // without the other breaks the lookup by name.
            return "UserProfileEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
            return "TransactionEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
            return "TickerHistoryEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
            return "TickerEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
            return "PriceHistoryEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
            return "PortfolioTransactionsEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
            return "PortfolioEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
            return "NoteEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
            return "NewsEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
            return "NewsCategoryEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
            return "NewsCacheEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
            return "MarketUpdatedPairEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
            return "IdeaEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
            return "IdeaCacheEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
            return "HoldingEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
            return "FavoriteGroupEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
            return "DashboardEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
            return "CurrentCountryEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
            return "CurrencyPairHistoryEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
            return "CurrencyPairEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
            return "ChartRangeIntervalEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
            return "BrokerFeeEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
            return "BondEntity";
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
            return "DalvaVanEntity";
        } else {
            // Thrown for a class that passed the check but is not among the 24 branches.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a class has a primary key by testing it against the 20 entity classes listed
     * below. PriceHistoryEntity, MarketUpdatedPairEntity, ChartRangeIntervalEntity and
     * BrokerFeeEntity are absent, so the method returns false for them. There is no checkClass
     * call and no exception branch, so an unrelated class such as String simply yields false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike the equals tests elsewhere, isAssignableFrom also accepts subclasses. A proxy
        // class extending NoteEntity yields true, just as NoteEntity.class does. The || chain
        // stops at the first true, so the order of terms only affects speed. A null clazz makes
        // the first isAssignableFrom throw NullPointerException.
        return 
            com.velleto.investgeros.storage.data.entity.UserProfileEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.TransactionEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.TickerEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.PortfolioEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.NoteEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.NewsEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.IdeaEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.HoldingEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.DashboardEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.BondEntity.class.isAssignableFrom(clazz) ||
            com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object through its proxy's insert and returns the long that the proxy produces.
     * The caller's cache map, keyed by model object, is passed through untouched; this method
     * neither reads nor writes it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Uses the same resolution as copyOrUpdate: a proxy instance maps to its superclass, and
        // anything else to its own class. Managed and unmanaged instances of one entity therefore
        // reach the same branch.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
            // The preceding equals test guarantees this downcast to the entity type succeeds. An
            // unmanaged object is exactly that type, and a proxy instance is a subclass of it.
            return com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.UserProfileEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.TransactionEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.TickerHistoryEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.TickerEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
            // PriceHistoryEntity is one of the four classes absent from hasPrimaryKeyImpl's list.
            // insert dispatches it in the same way as the listed classes.
            return com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.PriceHistoryEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.PortfolioEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.NoteEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.NewsEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.NewsCategoryEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.NewsCacheEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.IdeaEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.IdeaCacheEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.HoldingEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.DashboardEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.CurrentCountryEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.CurrencyPairEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.BrokerFeeEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.BondEntity) object, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.DalvaVanEntity) object, cache);
        } else {
            // Thrown for an object whose resolved class is none of the 24; nothing has been
            // written at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Single-object counterpart of insert that calls the proxy's insertOrUpdate instead. Class
     * resolution, cache hand-off and failure path are the same as in insert. The caller chooses
     * between insert and insertOrUpdate; this method always forwards to insertOrUpdate for the
     * matched class.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Resolving proxies through their superclass means an object already managed by a realm is
        // dispatched in the same way as a new unmanaged object of the same entity.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
            // The long returned by the proxy is passed straight back without inspection.
            return com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.UserProfileEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.TransactionEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.TickerHistoryEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.TickerEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
            // This method does not consult hasPrimaryKeyImpl. PriceHistoryEntity is forwarded to
            // its proxy's insertOrUpdate even though that method reports false for it, so the
            // class's handling lives in the proxy.
            return com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.PriceHistoryEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.PortfolioEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.NoteEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.NewsEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.NewsCategoryEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.NewsCacheEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.IdeaEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.IdeaCacheEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.HoldingEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.DashboardEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.CurrentCountryEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.CurrencyPairEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.BrokerFeeEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.BondEntity) obj, cache);
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
            return com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.DalvaVanEntity) obj, cache);
        } else {
            // The failure path matches insert: an unrecognised class throws before any write.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every path through this method throws. Each of the 24 classes throws a not-embedded
     * exception, which agrees with isEmbedded returning false for all of them, and any other class
     * throws the missing-proxy exception. The method therefore never returns normally and never
     * reads realm, unmanagedSource, cache or flags.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        //noinspection unchecked
        Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        // The target's superclass is compared, so managedTarget is expected to be a proxy
        // instance. A null target fails with NullPointerException before this test.
        if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
            // The exception names the class by its fully qualified name, while
            // getSimpleClassNameImpl returns the simple name.
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.UserProfileEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.TransactionEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.TickerHistoryEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.TickerEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.PriceHistoryEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.PortfolioEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.NoteEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.NewsEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.NewsCategoryEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.NewsCacheEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.IdeaEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.IdeaCacheEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.HoldingEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.DashboardEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.CurrentCountryEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.CurrencyPairEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.BrokerFeeEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.BondEntity");
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
            throw getNotEmbeddedClassException("com.velleto.investgeros.storage.data.entity.DalvaVanEntity");
        } else {
            // Reached only for a class outside the 24. The two kinds of exception let a caller
            // tell an unknown class from a known class that is not embedded.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is embedded. All 24 classes return false, and unlike
     * hasPrimaryKeyImpl, any other class throws rather than returning false. There is no
     * checkClass call, so a null clazz fails with NullPointerException at the first equals.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
            // Every branch returns the same constant. Beyond that constant, the chain's only
            // effect is the exception for a class outside the 24.
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
            return false;
        } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
            return false;
        } else {
            // Thrown for any class not among the 24, including a proxy class, since only exact
            // entity classes equal the branch tests.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy instance for clazz, bound to an existing row. The proxy constructors
     * take no arguments. So realm, row, column info, the default-value flag and the excluded field
     * names are placed in the shared object context first, and finally removes them again. Every
     * exit clears the context: a return, checkClass rejecting clazz, a failing constructor, or the
     * final throw.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused, so the clear in finally acts on the same
        // object that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // set sits inside the try. Even if casting baseRealm to BaseRealm fails with
        // ClassCastException, the finally block still calls clear.
        try {
            // The generated proxy constructors read their realm, row and column info from this context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled. If it throws, finally clears the
            // context, so nothing set here outlives the call.
            checkClass(clazz);

            if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
                // The constructor runs while the context is filled. Once this return has computed
                // its value, finally clears the context before the caller receives the instance.
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy());
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
                // The instances built here are proxy classes that extend their entity, so
                // clazz.cast to the entity type succeeds.
                return clazz.cast(new com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy());
            } else {
                // This path also clears the context, because the throw happens inside the try.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here keeps one construction's realm, row and column info out of the next
            // one that uses the same context object. Without it, those values would remain in the
            // context after the method returns.
            objectContext.clear();
        }
    }

    /**
     * Inserts a whole collection through one proxy. The first element is resolved and inserted on
     * its own. Its class then picks the proxy whose iterator-based insert consumes every remaining
     * element. One map is created here and shared by both calls. An empty collection returns
     * without inserting, checking or throwing anything.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is later handed to the proxy, so the proxy starts wherever this method
        // leaves it: at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if but only used inside it; it holds just the first element.
        RealmModel object = null;
        // Capacity is the collection size, one slot per element, so 100 objects give HashMap(100).
        // The map is local, so each call starts with an empty cache that no other call sees.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty case: with no elements, nothing below runs and the method returns
        // normally.
        if (iterator.hasNext()) {
            //  First iteration is extracted so we only need to check instanceof once.
            object = iterator.next();
            // Only the first element decides the class for the whole collection; later elements
            // are not resolved here. A null first element fails with NullPointerException at
            // getClass.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // This chain inserts only the first element, using the same per-object proxy insert as
            // the single-object insert method, and discards the long it returns.
            if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
                // Whatever this call stores in cache is visible to the iterator-based call below,
                // since both receive the same map.
                com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.UserProfileEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
                com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.TransactionEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
                com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.TickerHistoryEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
                com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.TickerEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
                com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.PriceHistoryEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
                com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
                com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.PortfolioEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
                com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.NoteEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
                com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.NewsEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
                com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.NewsCategoryEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
                com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.NewsCacheEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
                com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
                com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.IdeaEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
                com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.IdeaCacheEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
                com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.HoldingEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
                com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
                com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.DashboardEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
                com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.CurrentCountryEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
                com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
                com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.CurrencyPairEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
                com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
                com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.BrokerFeeEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
                com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.BondEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
                com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.insert(realm, (com.velleto.investgeros.storage.data.entity.DalvaVanEntity) object, cache);
            } else {
                // If the first element's class is unknown, the exception is thrown before any
                // write and before the iterator advances any further.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection this test is false, and the method ends after the
            // single insert above.
            if (iterator.hasNext()) {
                // The second chain reuses the resolved clazz instead of resolving another element,
                // because the remaining elements go to the proxy as an iterator, not one by one.
                // If the first element is a CurrencyPairEntity, every remaining element goes to
                // the CurrencyPairEntity proxy's iterator insert.
                if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
                    // The proxy receives the live iterator and the shared cache, and pulls
                    // elements two through n itself. This method never inspects them.
                    com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reachable only if the first chain matched a class that this chain lacks.
                    // Both chains list the same 24 classes, so a new class must be added to both.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Collection counterpart of insertOrUpdate, laid out exactly like the collection insert. It
     * resolves and writes the first element, then passes the rest of the iterator to the proxy
     * chosen by that element's class. Both calls share one cache. An empty collection does
     * nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Obtained once and shared with the proxy, so the first next call below also sets the
        // proxy's starting point.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the number of elements and created fresh per call. It is never returned or
        // stored, so its contents are discarded when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, including the class checks, so it never throws a
        // missing-proxy exception.
        if (iterator.hasNext()) {
            //  First iteration is extracted so we only need to check instanceof once.
            object = iterator.next();
            // A managed first element maps to its entity through the superclass, and an unmanaged
            // one is used as is. Either way, the result chooses the proxy for the whole
            // collection.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // First chain: writes only the first element through its proxy's single-object
            // insertOrUpdate; the returned long is not kept.
            if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
                // The same cache instance goes to this call and to the iterator-based call below.
                com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.UserProfileEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
                com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.TransactionEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
                com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.TickerHistoryEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
                com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.TickerEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
                com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.PriceHistoryEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
                com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
                com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.PortfolioEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
                com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.NoteEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
                com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.NewsEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
                com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.NewsCategoryEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
                com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.NewsCacheEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
                com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
                com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.IdeaEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
                com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.IdeaCacheEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
                com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.HoldingEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
                com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
                com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.DashboardEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
                com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.CurrentCountryEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
                com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
                com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.CurrencyPairEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
                com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
                com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.BrokerFeeEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
                com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.BondEntity) object, cache);
            } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
                com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.insertOrUpdate(realm, (com.velleto.investgeros.storage.data.entity.DalvaVanEntity) object, cache);
            } else {
                // An unknown first element stops the whole operation before any write, and the
                // remaining elements are never looked at.
                throw getMissingProxyClassException(clazz);
            }
            // False when the collection had exactly one element, in which case the work is already
            // done.
            if (iterator.hasNext()) {
                // clazz still holds the first element's class, so each following element is routed
                // to the same proxy. No later element's class is resolved in this method.
                if (clazz.equals(com.velleto.investgeros.storage.data.entity.UserProfileEntity.class)) {
                    // The proxy continues from the iterator's current position, the second
                    // element, and shares the cache with the first call.
                    com_velleto_investgeros_storage_data_entity_UserProfileEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TransactionEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerHistoryEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_TickerHistoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.TickerEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PriceHistoryEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_PriceHistoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_PortfolioTransactionsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.PortfolioEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_PortfolioEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NoteEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_NoteEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_NewsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCategoryEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_NewsCategoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.NewsCacheEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_NewsCacheEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_MarketUpdatedPairEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_IdeaEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.IdeaCacheEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_IdeaCacheEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.HoldingEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_FavoriteGroupEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DashboardEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_DashboardEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrentCountryEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_CurrentCountryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_CurrencyPairHistoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.CurrencyPairEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_CurrencyPairEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_ChartRangeIntervalEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BrokerFeeEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.BondEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.velleto.investgeros.storage.data.entity.DalvaVanEntity.class)) {
                    com_velleto_investgeros_storage_data_entity_DalvaVanEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Both chains list the same 24 classes in the same order. A class added to
                    // only the first chain would reach this throw after the first element had
                    // already been written.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns the fixed set built in the static initializer. Every call returns the same
     * unmodifiable instance, so callers can read and iterate it, but any attempt to change it
     * throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // No copy is made: the caller receives the field's own reference, so the unmodifiable
        // wrapper is what keeps the shared set intact.
        return MODEL_CLASSES;
    }

    /**
     * Reports a constant true; the answer never depends on realm state or on the model classes.
     */
    @Override
    public boolean transformerApplied(){
        return true;
    }

}
