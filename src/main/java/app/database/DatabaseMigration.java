/*
 * Upgrades a stored Realm database step by step from an older schema version to version 27. It
 * rewrites both the schema and existing rows through the dynamic API, which works by class name.
 * migrate runs a chain of version checks in which each block handles one version and then bumps a
 * local counter, so a database at version N passes through every block from N upward, in order.
 * Most row rewrites go through RealmObjectSchema.transform with small static helpers that each act
 * on one object. The version 12 step shares a set of portfolio ids and a ticker id map across
 * three transforms, so those transforms must run in the order shown.
 */
package app.database;

import android.util.Log;

import com.velleto.investgeros.storage.data.entity.DalvaVanEntity;
import com.velleto.investgeros.storage.data.entity.BondEntity;
import com.velleto.investgeros.storage.data.entity.CurrencyPairEntity;
import com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity;
import com.velleto.investgeros.storage.data.entity.DashboardEntity;
import com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity;
import com.velleto.investgeros.storage.data.entity.HoldingEntity;
import com.velleto.investgeros.storage.data.entity.IdeaCacheEntity;
import com.velleto.investgeros.storage.data.entity.IdeaEntity;
import com.velleto.investgeros.storage.data.entity.NewsCacheEntity;
import com.velleto.investgeros.storage.data.entity.NewsEntity;
import com.velleto.investgeros.storage.data.entity.NoteEntity;
import com.velleto.investgeros.storage.data.entity.PortfolioEntity;
import com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity;
import com.velleto.investgeros.storage.data.entity.PriceHistoryEntity;
import com.velleto.investgeros.storage.data.entity.TickerEntity;
import com.velleto.investgeros.storage.data.entity.TickerHistoryEntity;
import com.velleto.investgeros.storage.data.entity.TransactionEntity;
import com.velleto.investgeros.storage.data.entity.UserProfileEntity;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import collections.SetFactory;

public final class DatabaseMigration implements RealmMigration {
    /**
     * Market region whose transactions get a missing close date filled in by the version 18 step.
     * The constructor sets it to 22, and fillMissingCloseDate reads it through the migration
     * instance it is passed.
     */
    private final int targetMarketRegionId;

    public DatabaseMigration() {
        targetMarketRegionId = 22;
    }

    /**
     * Derives the type id from the sign of amount: 1 for zero or positive, 2 for negative. So
     * 150.0 gives 1 and -20.5 gives 2, and a NaN amount fails the comparison and also gives 2.
     */
    private static final void setTransactionTypeFromAmount(DynamicRealmObject transaction) {
        transaction.setInt("transactionTypeId", transaction.getFloat("amount") >= 0 ? 1 : 2);
    }

    /**
     * Creates one PortfolioTransactions row whose primary key is the portfolio's id, with its
     * update time set to 0. The version 5 transform calls it once per portfolio, so each existing
     * portfolio gets exactly one matching row.
     */
    private static final void createPortfolioTransactions(
            DynamicRealm realm,
            String className,
            String transactionsUpdatedName,
            DynamicRealmObject portfolio
    ) {
        String portfolioId = portfolio.getString("id");
        realm.createObject(className, portfolioId).setLong(transactionsUpdatedName, 0L);
    }

    private static final void clearCalculationDate(DynamicRealmObject holding) {
        holding.setLong("calculationDate", 0L);
    }

    /**
     * Copies openDate into closeDate only for transactions in the target region whose closeDate is
     * still 0. A transaction that already has a close date, or that lies in another region, is
     * left unchanged. For example, openDate 1000 and closeDate 0 in region 22 ends with closeDate
     * 1000.
     */
    private static final void fillMissingCloseDate(
            DatabaseMigration migration,
            DynamicRealmObject transaction
    ) {
        int marketRegionId = transaction.getInt("marketRegionId");
        if (marketRegionId == migration.targetMarketRegionId) {
            long openDate = transaction.getLong("openDate");
            long closeDate = transaction.getLong("closeDate");
            if(closeDate == 0) {
                transaction.setLong("closeDate", openDate);
            }
        }
    }

    /**
     * The version 21 step adds the int field first and then calls this on every existing
     * dashboard, so each row ends with size 2 rather than the field's default of 0.
     */
    private static final void setDashboardSize(DynamicRealmObject dashboard) {
        dashboard.set("size", 2);
    }

    private static final void clearHoldingCalculationDate(DynamicRealmObject holding) {
        holding.setLong("calculationDate", 0L);
    }

    /**
     * Empties only the history list of one TickerHistory row; customHistory is not touched.
     */
    private static final void clearTickerHistory(DynamicRealmObject tickerHistory) {
        tickerHistory.getList("history").clear();
    }

    /**
     * Builds a ticker id as "ru." followed by the symbol, writes it into the given field and moves
     * the transaction to market region 1. Symbol "ABC" gives "ru.ABC", and a null symbol gives
     * "ru.null" through string concatenation. Returns the new id so the caller can record the
     * old-to-new pair.
     */
    private final String setRuTickerId(DynamicRealmObject transaction, String fieldName) {
        String new_tickerId = "ru." + (transaction.getString("symbol"));
        transaction.setString(fieldName, new_tickerId);
        transaction.setInt("marketRegionId", 1);
        return new_tickerId;
    }

    /**
     * Handles one transaction of the version 12 step, rewriting only regions 13, 18 and 19. It
     * adds the transaction's portfolio to updatePortfolios and the old-to-new ticker id pair to
     * tickerIdGenerationMap, and the holding and PortfolioTransactions passes read both
     * afterwards. When several transactions share one old ticker id, the pair put last wins.
     */
    private static final void remapTransactionTickerIds(
            DatabaseMigration migration,
            Set<String> updatePortfolios,
            Map<String, String> tickerIdGenerationMap,
            DynamicRealmObject transaction
    ) {
        int marketRegionId = transaction.getInt("marketRegionId");
        if (marketRegionId == 13 || marketRegionId == 18 || marketRegionId == 19) {
            String oldTickerId = transaction.getString("tickerId");
            String newTickerId = migration.setRuTickerId(transaction, "tickerId");
            String portfolioId = transaction.getString("portfolioId");
            updatePortfolios.add(portfolioId);
            tickerIdGenerationMap.put(oldTickerId, newTickerId);
        }
    }

    /**
     * Replaces a holding's ticker id only when its portfolio had at least one rewritten
     * transaction and its old id is in the map. For example, a holding with id "X" in an updated
     * portfolio, where "X" maps to "ru.ABC", becomes "ru.ABC". An unmapped id, or a holding in an
     * untouched portfolio, stays unchanged.
     */
    private static final void updateHoldingTickerIds(
            Set<String> updatePortfolios,
            Map<String, String> tickerIdGenerationMap,
            DynamicRealmObject holding
    ) {
        String portfolioId = holding.getString("portfolioId");
        if (updatePortfolios.contains(portfolioId)) {
            String tickerId = holding.getString("tickerId");
            String newTicker = tickerIdGenerationMap.get(tickerId);
            if (newTicker != null) {
                holding.setString("tickerId", newTicker);
            }
        }
    }

    /**
     * Stamps transactionsUpdated with the one shared timestamp for each portfolio the version 12
     * step touched; rows of untouched portfolios keep their value.
     */
    private static final void setPortfolioTransactionsUpdated(
            Set<String> updatePortfolios,
            long timestamp,
            DynamicRealmObject sourceTransactions
    ) {
        String portfolioId = sourceTransactions.getString("portfolioId");
        if (updatePortfolios.contains(portfolioId)) {
            sourceTransactions.setLong("transactionsUpdated", timestamp);
        }
    }

    /**
     * Changes currency id 4 to 25 only when the ticker's market id is in the filter. A ticker with
     * currency 4 in another market, or with another currency in market 1, is left unchanged.
     */
    private static final void remapCurrencyId(
            Set<Integer> marketIdFilter,
            DynamicRealmObject ticker
    ) {
        int currencyId = ticker.getInt("currencyId");
        int marketId = ticker.getInt("marketId");
        if (currencyId == 4 && marketIdFilter.contains(marketId)) {
            ticker.setInt("currencyId", 25);
        }
    }

    /**
     * Removes one bond row; the version 15 transform uses it to empty the whole BondEntity table
     * before the schema changes.
     */
    private static final void deleteBondObject(DynamicRealmObject bond) {
        bond.deleteFromRealm();
    }


    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Local copy of the stored version that each block compares against and advances, so one
        // call can run several consecutive steps.
        long version = oldVersion;

        // Migrate from version 1: rename transaction entity
        if (version == 1) {
            // The class is renamed first, so the get below finds the schema under its new name and
            // the field renames apply to it.
            realm.getSchema().rename("HoldingHistoryEntity", "TransactionEntity");
            RealmObjectSchema transactionEntity = realm.getSchema().get("TransactionEntity");
            if (transactionEntity != null) {
                transactionEntity
                        .renameField("purchasePrice", "openPrice")
                        .renameField("purchaseDate", "openDate")
                        .renameField("sellPrice", "closePrice")
                        .renameField("sellDate", "closeDate");
            }
            version++;
        }

        // Migrate from version 2: Add type column to transaction entity
        if (version == 2) {
            RealmObjectSchema transactionEntity = realm.getSchema().get("TransactionEntity");
            if (transactionEntity != null) {
                // The column must exist before transform writes it into each existing row.
                transactionEntity
                        .addField("transactionTypeId", int.class)
                        .transform(DatabaseMigration::setTransactionTypeFromAmount);
            }
            version++;
        }

        // Migrate from version 3: Add bonds support
        if (version == 3) {
            // The new class has no rows yet; each numeric field is made nullable, so a bond can
            // leave any of them unset.
            RealmObjectSchema bondEntity = realm.getSchema().create("BondEntity")
                    .addField("coupon", float.class).setNullable("coupon", true)
                    .addField("maturityDate", long.class).setNullable("maturityDate", true)
                    .addField("lastYield", float.class).setNullable("lastYield", true)
                    .addField("yieldChange", float.class).setNullable("yieldChange", true);
            RealmObjectSchema securityEntity = realm.getSchema().get("TickerEntity");
            RealmObjectSchema securityWithBond = null;
            if (securityEntity != null) {
                // securityWithBond stays null when TickerEntity is absent, and the requireNonNull
                // below then throws if a profile schema exists, which aborts the migration.
                securityWithBond = securityEntity.addRealmObjectField("bond", bondEntity);
            }
            RealmObjectSchema userProfileEntity = realm.getSchema().get("UserProfileEntity");
            if (userProfileEntity != null) {
                // The list holds ticker objects, i.e. the schema returned after adding the bond field
                userProfileEntity.addRealmListField("generalBonds", Objects.requireNonNull(securityWithBond));
            }
            version++;
        }

        // Migrate from version 4: Add ticker entity extra fields
        if (version == 4) {
            RealmObjectSchema securityEntity = realm.getSchema().get("TickerEntity");
            if (securityEntity != null) {
                securityEntity.addField("exchange", String.class);
            }
            version++;
        }

        // Migrate from version 5: Add portfolio 'updated' + 'portfolioTransactions' entity
        if (version == 5) {
            RealmObjectSchema portfolioEntity = realm.getSchema().get("PortfolioEntity");
            if (portfolioEntity != null) {
                portfolioEntity.addField("updated", long.class);
            }

            String portfolioTransactionsEntityClass = PortfolioTransactionsEntity.class.getSimpleName();
            // The class must exist before the transform below creates rows in it; the portfolio id
            // is its non-null primary key.
            realm.getSchema().create(portfolioTransactionsEntityClass)
                    .addField("portfolioId", String.class)
                        .setNullable("portfolioId", false)
                        .addPrimaryKey("portfolioId")
                    .addField("transactionsUpdated", long.class);

            RealmObjectSchema portfolioEntity1 = realm.getSchema().get("PortfolioEntity");
            if (portfolioEntity1 != null) {
                // Runs once per existing portfolio, so a database with three portfolios gains
                // three PortfolioTransactions rows, all with transactionsUpdated 0.
                portfolioEntity1.transform(portfolio -> {
                    String transactionsUpdatedName = "transactionsUpdated";
                    DatabaseMigration.createPortfolioTransactions(
                            realm, portfolioTransactionsEntityClass, transactionsUpdatedName, portfolio);
                });
            }

            version++;
        }

        // Migrate from version 6: Add 'currency pair' entity
        if (version == 6) {
            String currencyPairEntityClass = CurrencyPairEntity.class.getSimpleName();
            realm.getSchema().create(currencyPairEntityClass)
                    .addField("pairId", String.class)
                    .setNullable("pairId", false)
                    .addPrimaryKey("pairId")
                    .addField("baseId", int.class)
                    .addField("quoteId", int.class)
                    .addField("quotation", float.class)
                    .addField("updated", long.class);

            version++;
        }

        // Migrate from version 7: Add lists with dashboard tickers to UserProfileEntity
        if (version == 7) {
            String userProfileEntityClass = UserProfileEntity.class.getSimpleName();
            String tickerClass = TickerEntity.class.getSimpleName();
            RealmObjectSchema ticker = realm.getSchema().get(tickerClass);
            RealmObjectSchema userProfileEntity = realm.getSchema().get(userProfileEntityClass);
            if (userProfileEntity != null) {
                // Throws if the ticker class is missing, because the new list field needs its
                // element schema. This check is skipped when there is no profile schema.
                Objects.requireNonNull(ticker);
                userProfileEntity.addRealmListField("cachedDashboardTickers", ticker);
            }

            version++;
        }

        // Migrate from version 8: Add 'Note' entity
        if (version == 8) {
            realm.getSchema()
                    .create(NoteEntity.class.getSimpleName())
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .setNullable("id", false)
                    .addField("text", String.class)
                    .setNullable("text", false)
                    .addField("created", long.class)
                    .addField("portfolios", String.class)
                    .addField("tickers", String.class)
                    .addField("transactions", String.class)
                    .addField("cloudUpdated", long.class);

            version++;
        }

        // Migrate from version 9: Add separate brokerFee for closed transaction
        if (version == 9) {
            RealmObjectSchema brokerFee = realm.getSchema().get("BrokerFeeEntity");
            // Throws before anything is renamed if the fee class is missing, because the
            // closedBrokerFee link needs its schema.
            Objects.requireNonNull(brokerFee);
            RealmObjectSchema transactionEntity = realm.getSchema().get("TransactionEntity");
            if (transactionEntity != null) {
                // The existing fee link keeps its data under the name openBrokerFee, while
                // closedBrokerFee starts empty on every row.
                transactionEntity
                        .renameField("brokerFee", "openBrokerFee")
                        .addRealmObjectField("closedBrokerFee", brokerFee);
            }

            version++;
        }

        // Migrate from version 10: reset calculation date so all holdings get recalculated
        if (version == 10) {
            String holdingEntityClass = HoldingEntity.class.getSimpleName();
            RealmObjectSchema holding = realm.getSchema().get(holdingEntityClass);
            if (holding != null) {
                holding.transform(DatabaseMigration::clearHoldingCalculationDate);
            }

            version++;
        }

        // Migrate from version 11: Added new entities for price history
        if (version == 11) {
            String priceHistoryEntityClass = PriceHistoryEntity.class.getSimpleName();
            // This one schema is the element type of all four history lists created below.
            RealmObjectSchema priceHistoryEntity = realm.getSchema().create(priceHistoryEntityClass)
                    .addField("date", long.class)
                    .addField("price", Float.class);

            String tickerHistoryEntityClass = TickerHistoryEntity.class.getSimpleName();
            realm.getSchema().create(tickerHistoryEntityClass)
                    .addField("tickerId", String.class)
                    .addPrimaryKey("tickerId")
                    .setNullable("tickerId", false)
                    .addRealmListField("history", priceHistoryEntity)
                    .addRealmListField("customHistory", priceHistoryEntity);

            String pairHistoryEntityClass = CurrencyPairHistoryEntity.class.getSimpleName();
            realm.getSchema().create(pairHistoryEntityClass)
                    .addField("pairId", String.class)
                    .addPrimaryKey("pairId")
                    .setNullable("pairId", false)
                    .addRealmListField("history", priceHistoryEntity)
                    .addRealmListField("customHistory", priceHistoryEntity);

            version++;
        }

        // Migrate from version 12: Reform tickers and transactions ids
        if (version == 12) {
            // Shared state for this step's three transforms. The transaction pass fills it, and
            // the holding and PortfolioTransactions passes only read it, so the transaction pass
            // must run first.
            final Set<String> updatePortfolios = new LinkedHashSet<>();
            final Map<String, String> tickerIdGenerationMap = new LinkedHashMap<>();
            String transactionEntityClass = TransactionEntity.class.getSimpleName();
            RealmObjectSchema transactions = realm.getSchema().get(transactionEntityClass);
            if (transactions != null) {
                transactions.transform(transaction -> DatabaseMigration.remapTransactionTickerIds(
                        DatabaseMigration.this, updatePortfolios, tickerIdGenerationMap, transaction));
            }

            String holdingEntityClass = HoldingEntity.class.getSimpleName();
            RealmObjectSchema holdings = realm.getSchema().get(holdingEntityClass);
            if (holdings != null) {
                holdings.transform(holding -> DatabaseMigration.updateHoldingTickerIds(
                        updatePortfolios, tickerIdGenerationMap, holding));
            }

            // Read once, so every updated PortfolioTransactions row gets the same time.
            long timestamp = System.currentTimeMillis();
            String transactionsEntityClass = PortfolioTransactionsEntity.class.getSimpleName();
            RealmObjectSchema sourceTransactions = realm.getSchema().get(transactionsEntityClass);
            if (sourceTransactions != null) {
                sourceTransactions.transform(sourceTransaction -> DatabaseMigration
                        .setPortfolioTransactionsUpdated(updatePortfolios, timestamp, sourceTransaction));
            }

            version++;
        }

        // Migrate from version 13: Reform currency id of tickers in markets 1 and 4
        if (version == 13) {
            // Market ids whose tickers have currency id 4 changed to 25.
            Set<Integer> filter = SetFactory.setOf(new Integer[]{
                    1,
                    4
            });
            String tickerEntityClass = TickerEntity.class.getSimpleName();
            RealmObjectSchema tickers = realm.getSchema().get(tickerEntityClass);
            if (tickers != null) {
                tickers.transform(ticker -> DatabaseMigration.remapCurrencyId(filter, ticker));
            }

            version++;
        }

        // Migrate from version 14: Add dailyChange field to PortfolioEntity
        if (version == 14) {
            String portfolioEntityClass = PortfolioEntity.class.getSimpleName();
            RealmObjectSchema portfolio = realm.getSchema().get(portfolioEntityClass);
            if (portfolio != null) {
                portfolio.addField("dailyChange", float.class);
            }

            version++;
        }

        // Migrate from version 15: reset BondEntity, clear TickerHistoryEntity history.
        if (version == 15) {
            String bondEntityClass = BondEntity.class.getSimpleName();
            RealmObjectSchema bondEntity = realm.getSchema().get(bondEntityClass);
            if (bondEntity != null) {
                // Deletes every existing bond, so the non-null tickerId primary key below is added
                // to an empty table with no rows that could lack or share a key value.
                bondEntity.transform(DatabaseMigration::deleteBondObject);
            }

            // Looks the schema up again after the transform and applies the field changes to it.
            bondEntity = realm.getSchema().get(bondEntityClass);
            if (bondEntity != null) {
                bondEntity.addField("tickerId", String.class)
                        .addPrimaryKey("tickerId")
                        .setNullable("tickerId", false)
                        .addField("couponValue", Float.class)
                        .addField("couponNextPayoutDate", Long.class)
                        .addField("faceValue", Float.class)
                        .removeField("coupon");
            }

            String tickerHistoryClass = TickerHistoryEntity.class.getSimpleName();
            RealmObjectSchema tickerHistory = realm.getSchema().get(tickerHistoryClass);
            if (tickerHistory != null) {
                // Drops the history list of every ticker, while customHistory entries remain.
                tickerHistory.transform(DatabaseMigration::clearTickerHistory);
            }

            version++;
        }

        // Migrate from version 16: Add accruedInterest field to BondEntity
        if (version == 16) {
            String bondEntityClass = BondEntity.class.getSimpleName();
            RealmObjectSchema bondEntity = realm.getSchema().get(bondEntityClass);
            if (bondEntity != null) {
                bondEntity.addField("accruedInterest", Float.class);
            }

            version++;
        }

        // Migrate from version 17: reset calculation date so all holdings get recalculated
        if (version == 17) {
            String holdingEntityClass = HoldingEntity.class.getSimpleName();
            RealmObjectSchema holding = realm.getSchema().get(holdingEntityClass);
            if (holding != null) {
                holding.transform(DatabaseMigration::clearCalculationDate);
            }

            version++;
        }

        // Migrate from version 18: Fill close date with open date for transactions without it
        if (version == 18) {
            String transactionEntityClass = TransactionEntity.class.getSimpleName();
            RealmObjectSchema transactions = realm.getSchema().get(transactionEntityClass);
            if (transactions != null) {
                // Passes this instance so the static helper can read targetMarketRegionId.
                transactions.transform(transaction -> DatabaseMigration
                        .fillMissingCloseDate(DatabaseMigration.this, transaction));
            }

            version++;
        }

        // Migrate from version 19: Added favorites entity for multiple favorites
        if (version == 19) {
            // From this block on, version is advanced before the body rather than after. The next
            // check still sees the new value, so the chain runs the same way.
            version++;
            RealmObjectSchema tickerSchema = realm.getSchema().get(TickerEntity.class.getSimpleName());
            Objects.requireNonNull(tickerSchema);

            realm.getSchema().create(FavoriteGroupEntity.class.getSimpleName())
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .setNullable("id", false)
                    .addField("name", String.class)
                    .setNullable("name", false)
                    .addField("order", float.class)
                    .addRealmListField("tickers", tickerSchema);

            // Only the first UserProfileEntity row is read; when there is no profile,
            // favoriteTickers stays null.
            RealmQuery<DynamicRealmObject> query = realm.where(UserProfileEntity.class.getSimpleName());
            RealmList<DynamicRealmObject> favoriteTickers = null;
            DynamicRealmObject userProfile = query != null ? query.findFirst() : null;
            if (userProfile != null) {
                favoriteTickers = userProfile.getList("favorites");
            }
            // Creates one default favorites group with primary key "fav" and order 0, holding the
            // same tickers as the profile's favorites list.
            DynamicRealmObject firstFavoriteGroup = realm.createObject(FavoriteGroupEntity.class.getSimpleName(), "fav");
            firstFavoriteGroup.setString("name", "List #1");
            firstFavoriteGroup.setFloat("order", 0);
            firstFavoriteGroup.setList("tickers", favoriteTickers);
        }

        // Migrate from version 20: Added priceHint to TickerEntity
        if (version == 20) {
            version++;
            RealmObjectSchema tickerSchema = realm.getSchema().get(TickerEntity.class.getSimpleName());
            Objects.requireNonNull(tickerSchema);
            tickerSchema.addField("priceHint", Integer.class);
        }

        // Migrate from version 21: Added size to DashboardEntity
        if (version == 21) {
            version++;
            RealmObjectSchema dashboardSchema = realm.getSchema().get(DashboardEntity.class.getSimpleName());
            if (dashboardSchema != null) {
                dashboardSchema.addField("size", int.class);
            }

            if (dashboardSchema != null) {
                // The field is added above before this transform writes it, so existing dashboards
                // end with size 2.
                dashboardSchema.transform(DatabaseMigration::setDashboardSize);
            }
        }

        // Migrate from version 22: Added dalvaVan to dashboard
        if (version == 22) {
            version++;
            // Builds the new class first, because DashboardEntity's link below needs its schema,
            // and the default object created afterwards is stored in it.
            RealmObjectSchema dalvaVanSchema = realm.getSchema().create(DalvaVanEntity.class.getSimpleName())
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .setNullable("id", false)
                    .addField("marketValue", float.class)
                    .addField("allTimeChange", float.class)
                    .addField("dailyChange", float.class)
                    .addField("currency", int.class)
                    .addField("portfolios", int.class);
            // Needs the dalvaVan field on DashboardEntity before the dashboard row below can
            // link to it.
            RealmObjectSchema dashboardSchema = realm.getSchema().get(DashboardEntity.class.getSimpleName());
            if (dashboardSchema != null) {
                dashboardSchema.addRealmObjectField("dalvaVan", dalvaVanSchema);
            }

            // The default row has id "default_agg_id", all three values at 0, currency 1 and
            // portfolios 0.
            DynamicRealmObject dalvaVan = realm.createObject(DalvaVanEntity.class.getSimpleName(), "default_agg_id");
            dalvaVan.setFloat("marketValue", 0);
            dalvaVan.setFloat("allTimeChange", 0);
            dalvaVan.setFloat("dailyChange", 0);
            dalvaVan.setInt("currency", 1);
            dalvaVan.setInt("portfolios", 0);

            // The dashboard key is "agg#" joined with the linked object's id, giving
            // "agg#default_agg_id". This row is created with order -1 and size 4.
            DynamicRealmObject dalvaVanDashboard = realm.createObject(DashboardEntity.class.getSimpleName(),
                    "agg#" + "default_agg_id");
            dalvaVanDashboard.setObject("dalvaVan", dalvaVan);
            dalvaVanDashboard.setInt("order", -1);
            dalvaVanDashboard.setInt("size", 4);
        }

        // Migrate from version 23: Added transaction currency field
        if (version == 23) {
            version++;
            RealmObjectSchema transactionEntity = realm.getSchema().get(TransactionEntity.class.getSimpleName());
            if (transactionEntity != null) {
                transactionEntity.addField("currency", String.class);
            }
        }

        // Migrate from version 24: Added IdeaEntity and IdeaCacheEntity
        if (version == 24) {
            version++;
            // link is the primary key of an idea and query is the primary key of a cache row; each
            // cache row lists its ideas through the ideas field.
            RealmObjectSchema ideaEntitySchema = realm.getSchema().create(IdeaEntity.class.getSimpleName())
                    .addField("link", String.class)
                    .setNullable("link", false)
                    .addPrimaryKey("link")
                    .addField("title", String.class)
                    .setNullable("title", false)
                    .addField("pubDate", long.class)
                    .addField("description", String.class)
                    .setNullable("description", false)
                    .addField("image", String.class)
                    .addField("symbol", String.class);
            realm.getSchema().create(IdeaCacheEntity.class.getSimpleName())
                    .addField("query", String.class)
                    .setNullable("query", false)
                    .addPrimaryKey("query")
                    .addRealmListField("ideas", ideaEntitySchema)
                    .addField("updated", long.class);
        }

        // Migrate from version 25: Added NewsCacheEntity holding cached NewsEntity lists
        if (version == 25) {
            version++;
            RealmObjectSchema newsEntitySchema;
            // Creates the cache class only when it is not already present; when it is, this step
            // changes nothing, and version still advances.
            if (realm.getSchema().get(NewsCacheEntity.class.getSimpleName()) == null) {
                newsEntitySchema = realm.getSchema().get(NewsEntity.class.getSimpleName());
                realm.getSchema().create(NewsCacheEntity.class.getSimpleName())
                        .addField("query", String.class)
                        .setNullable("query", false)
                        .addPrimaryKey("query")
                        .addRealmListField("news", newsEntitySchema)
                        .addField("updated", long.class);
            }
        }

        // Migrate from version 26: Reset NaN average purchase prices of holdings
        if (version == 26) {
            version++;
            // Walks the rows directly instead of using transform. Equality cannot find NaN, so
            // each value is tested with Float.isNaN.
            RealmResults<DynamicRealmObject> holdings = realm.where(HoldingEntity.class.getSimpleName())
                    .findAll();
            for (DynamicRealmObject holding : holdings) {
                float averagePurchasePrice = holding.getFloat("averagePurchasePrice");
                if (Float.isNaN(averagePurchasePrice)) {
                    // A holding whose average price is NaN ends with price 0 and calculationDate
                    // 0; holdings with any other value keep both fields.
                    holding.setFloat("averagePurchasePrice", 0);
                    holding.setLong("calculationDate", 0);
                }
            }
        }

        // version has already moved past the last block that ran, so a start from 26 leaves 27
        // here and the message shows 26.
        Log.d("db", "db migrated to version '" + (version - 1) + "'");
    }
}
