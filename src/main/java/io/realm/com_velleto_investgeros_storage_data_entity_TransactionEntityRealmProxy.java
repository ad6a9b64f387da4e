/*
 * Binds TransactionEntity to a Realm table. Each instance wraps one stored row and reads or writes
 * its sixteen columns through column keys that are resolved once per schema. Static helpers move
 * whole objects between unmanaged form, JSON and the database. A proxy is built while
 * BaseRealm.objectContext holds a realm, a row and column info: realm$injectObjectContext copies
 * that context into proxyState, and each construction in this class sets the context first and
 * clears it afterwards. Every creation path keys rows by the string id primary key. The copy and
 * insert paths pass a cache map through the recursion so that an object already handled in the
 * same call is reused rather than written twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.velleto.investgeros.storage.data.entity.BrokerFeeEntity;
import com.velleto.investgeros.storage.data.entity.TransactionEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one stored TransactionEntity row. The realmGet$ and realmSet$ accessors
 * override the entity's own and go to the row through proxyState and columnInfo rather than to
 * Java fields. Outside construction, reads and writes first call checkIfValid, so they throw once
 * the owning realm is closed or is used from another thread.
 */
public class com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy extends TransactionEntity
    implements RealmObjectProxy, com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface {

    /**
     * Maps each of the sixteen property names to its column key in the current schema. Every
     * accessor reads these keys. Adding or renaming a property means changing the fields, the
     * schema constructor, copy(ColumnInfo, ColumnInfo) and the count of 16 passed to super, all
     * together.
     */
    static final class TransactionEntityColumnInfo extends ColumnInfo {
        /**
         * Each key is read from the schema by name and used only as a lookup key into the
         * TransactionEntity table. The keys belong to the schema they were read from, and copy
         * carries them over unchanged.
         */
        long idColKey;
        long tickerIdColKey;
        long portfolioIdColKey;
        long marketRegionIdColKey;
        long symbolColKey;
        long amountColKey;
        long openPriceColKey;
        long openDateColKey;
        long closePriceColKey;
        long closeDateColKey;
        long currencyColKey;
        long incomeTaxColKey;
        long openBrokerFeeColKey;
        long closedBrokerFeeColKey;
        long transactionTypeIdColKey;
        long createdColKey;

        /**
         * Looks up the TransactionEntity object schema and resolves each key by name. The two
         * identical strings given to addColumnDetails are the Java field name and the stored
         * column name, and they coincide for every property here. The 16 passed to super matches
         * the sixteen addColumnDetails calls below.
         */
        TransactionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransactionEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.tickerIdColKey = addColumnDetails("tickerId", "tickerId", objectSchemaInfo);
            this.portfolioIdColKey = addColumnDetails("portfolioId", "portfolioId", objectSchemaInfo);
            this.marketRegionIdColKey = addColumnDetails("marketRegionId", "marketRegionId", objectSchemaInfo);
            this.symbolColKey = addColumnDetails("symbol", "symbol", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.openPriceColKey = addColumnDetails("openPrice", "openPrice", objectSchemaInfo);
            this.openDateColKey = addColumnDetails("openDate", "openDate", objectSchemaInfo);
            this.closePriceColKey = addColumnDetails("closePrice", "closePrice", objectSchemaInfo);
            this.closeDateColKey = addColumnDetails("closeDate", "closeDate", objectSchemaInfo);
            this.currencyColKey = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.incomeTaxColKey = addColumnDetails("incomeTax", "incomeTax", objectSchemaInfo);
            this.openBrokerFeeColKey = addColumnDetails("openBrokerFee", "openBrokerFee", objectSchemaInfo);
            this.closedBrokerFeeColKey = addColumnDetails("closedBrokerFee", "closedBrokerFee", objectSchemaInfo);
            this.transactionTypeIdColKey = addColumnDetails("transactionTypeId", "transactionTypeId", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). super receives the source and the mutable flag, and copy(src,
         * this) then carries over the sixteen property keys, which only this subclass knows about.
         */
        TransactionEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TransactionEntityColumnInfo(this, mutable);
        }

        /**
         * Every key field must be listed here. A field that is left out would keep 0 in a fresh
         * copy made by the constructor above, or keep its old value in an existing copy, and
         * proxies using that copy could then read or write the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TransactionEntityColumnInfo src = (TransactionEntityColumnInfo) rawSrc;
            final TransactionEntityColumnInfo dst = (TransactionEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.tickerIdColKey = src.tickerIdColKey;
            dst.portfolioIdColKey = src.portfolioIdColKey;
            dst.marketRegionIdColKey = src.marketRegionIdColKey;
            dst.symbolColKey = src.symbolColKey;
            dst.amountColKey = src.amountColKey;
            dst.openPriceColKey = src.openPriceColKey;
            dst.openDateColKey = src.openDateColKey;
            dst.closePriceColKey = src.closePriceColKey;
            dst.closeDateColKey = src.closeDateColKey;
            dst.currencyColKey = src.currencyColKey;
            dst.incomeTaxColKey = src.incomeTaxColKey;
            dst.openBrokerFeeColKey = src.openBrokerFeeColKey;
            dst.closedBrokerFeeColKey = src.closedBrokerFeeColKey;
            dst.transactionTypeIdColKey = src.transactionTypeIdColKey;
            dst.createdColKey = src.createdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, by createExpectedObjectSchemaInfo, and returned
     * unchanged by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the object context.
     * Every accessor dereferences them, so a proxy cannot be used before that method has run.
     */
    private TransactionEntityColumnInfo columnInfo;
    private ProxyState<TransactionEntity> proxyState;

    /**
     * By the time this body runs, proxyState must already have been set by
     * realm$injectObjectContext from the context that the creator placed in
     * BaseRealm.objectContext. Otherwise this call throws a NullPointerException. Ending
     * construction here switches every setter from its construction branch to its normal checked
     * branch.
     */
    com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance. The null check on proxyState turns any later call into a
     * no-op, so the context captured is the one that was current when the proxy was first set up.
     * The acceptDefaultValue and excludeFields captured here decide how setters behave until
     * construction finishes.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The creators in this class (newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject) set this context just before they call new and clear it
        // right after, so what is read here belongs to the proxy being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TransactionEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TransactionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter validates the realm first and then reads the column straight from the row. The
     * result therefore reflects the row's current contents, not a value held in the proxy.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is still being constructed, the call returns without writing anything.
        // An id assigned during construction therefore cannot overwrite the primary key the row
        // was created with.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The primary key can't be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on a closed or wrong-thread realm its own error surfaces
        // instead of this exception. Once construction has finished, every call ends in an
        // exception.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$tickerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tickerIdColKey);
    }

    /**
     * Shows the pattern shared by the scalar setters. During construction the value is written
     * only when the context accepts default values, and it goes through the table with the row's
     * object key and a true flag marking it as a default. After construction the realm is checked
     * and the value is written directly to the row.
     */
    @Override
    public void realmSet$tickerId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies built for rows that already exist (newProxyInstance, the update path of
            // copyOrUpdate and the update path of createOrUpdateUsingJsonObject) pass false here.
            // Values assigned while constructing those proxies are dropped instead of overwriting
            // stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // tickerId is required in the schema. Null is refused with IllegalArgumentException in
            // both branches, before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tickerId' to null.");
            }
            row.getTable().setString(columnInfo.tickerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tickerId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.tickerIdColKey, value);
    }

    @Override
    public String realmGet$portfolioId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.portfolioIdColKey);
    }

    /**
     * Same rules as tickerId: the column is required and indexed, and null is rejected in both
     * branches.
     */
    @Override
    public void realmSet$portfolioId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portfolioId' to null.");
            }
            row.getTable().setString(columnInfo.portfolioIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'portfolioId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.portfolioIdColKey, value);
    }

    @Override
    public int realmGet$marketRegionId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit value, and the cast keeps only its low 32 bits. Values written
        // through realmSet$marketRegionId always fit, but 4294967297 written by other means would
        // read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.marketRegionIdColKey);
    }

    @Override
    public void realmSet$marketRegionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.marketRegionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.marketRegionIdColKey, value);
    }

    @Override
    public String realmGet$symbol() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.symbolColKey);
    }

    /**
     * Required like tickerId, although the schema does not index it. Null is still refused in both
     * the construction branch and the normal branch.
     */
    @Override
    public void realmSet$symbol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'symbol' to null.");
            }
            row.getTable().setString(columnInfo.symbolColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'symbol' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.symbolColKey, value);
    }

    @Override
    public float realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is single precision. A value of 0.1 therefore reads back as 0.1f, which is
        // about 0.10000000149 when widened to double.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountColKey);
    }

    @Override
    public void realmSet$amount(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.amountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.amountColKey, value);
    }

    @Override
    public float realmGet$openPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.openPriceColKey);
    }

    @Override
    public void realmSet$openPrice(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.openPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.openPriceColKey, value);
    }

    /**
     * Kept as a full 64-bit INTEGER column with no conversion. The getter and setter move the
     * number through unchanged.
     */
    @Override
    public long realmGet$openDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.openDateColKey);
    }

    @Override
    public void realmSet$openDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.openDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.openDateColKey, value);
    }

    @Override
    public float realmGet$closePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.closePriceColKey);
    }

    @Override
    public void realmSet$closePrice(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.closePriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.closePriceColKey, value);
    }

    @Override
    public long realmGet$closeDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.closeDateColKey);
    }

    @Override
    public void realmSet$closeDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.closeDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.closeDateColKey, value);
    }

    @Override
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencyColKey);
    }

    /**
     * currency is the only scalar column with the required flag off in the schema. A null value is
     * therefore stored with setNull rather than rejected, both during and after construction.
     */
    @Override
    public void realmSet$currency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
    }

    @Override
    public float realmGet$incomeTax() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.incomeTaxColKey);
    }

    @Override
    public void realmSet$incomeTax(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.incomeTaxColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.incomeTaxColKey, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a
     * BrokerFeeEntity bound to the linked object key, with default values refused and no excluded
     * fields.
     */
    @Override
    public BrokerFeeEntity realmGet$openBrokerFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.openBrokerFeeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BrokerFeeEntity.class, proxyState.getRow$realm().getLink(columnInfo.openBrokerFeeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$openBrokerFee(BrokerFeeEntity value) {
        // The cast assumes the proxy belongs to a Realm, since copyToRealm in the construction
        // branch needs that type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields is left alone during construction.
            // createOrUpdateUsingJsonObject puts openBrokerFee there when its JSON has that key,
            // so a value assigned while constructing is neither copied in nor linked before the
            // JSON value replaces it.
            if (!proxyState.getExcludeFields$realm().contains("openBrokerFee")) {
                // During construction an unmanaged value is first copied into the realm, so the
                // link written below points at a stored BrokerFeeEntity row.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.openBrokerFeeColKey);
                } else {
                    // checkValidObject rejects a value that this proxy's realm cannot link to,
                    // before the value's object key is read.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.openBrokerFeeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        // After construction the value is not copied. It must already be a managed object that
        // checkValidObject accepts, and null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.openBrokerFeeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.openBrokerFeeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public BrokerFeeEntity realmGet$closedBrokerFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.closedBrokerFeeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BrokerFeeEntity.class, proxyState.getRow$realm().getLink(columnInfo.closedBrokerFeeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$openBrokerFee, applied to the closedBrokerFee column and to its own
     * entry in excludeFields.
     */
    @Override
    public void realmSet$closedBrokerFee(BrokerFeeEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("closedBrokerFee")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.closedBrokerFeeColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.closedBrokerFeeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.closedBrokerFeeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.closedBrokerFeeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int realmGet$transactionTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same low-32-bit cast as realmGet$marketRegionId, because the value is stored in a 64-bit
        // INTEGER column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.transactionTypeIdColKey);
    }

    @Override
    public void realmSet$transactionTypeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.transactionTypeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.transactionTypeIdColKey, value);
    }

    @Override
    public long realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdColKey);
    }

    @Override
    public void realmSet$created(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdColKey, value);
    }

    /**
     * Describes the schema that this proxy expects, property by property. Names, types and
     * nullability here must agree with TransactionEntityColumnInfo and with the null handling in
     * the setters.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 16 matches the sixteen properties added below, and none of them is
        // computed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransactionEntity", false, 16, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // tickerId and portfolioId are the only two properties marked as indexed. Every scalar
        // property other than currency is required, which is what the setters' null checks
        // enforce.
        builder.addPersistedProperty("", "tickerId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "portfolioId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "marketRegionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "symbol", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "amount", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "openPrice", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "openDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "closePrice", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "closeDate", RealmFieldType.INTEGER, false, false, true);
        // Required is false only for currency. This is the column that realmSet$currency may set
        // to null.
        builder.addPersistedProperty("", "currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "incomeTax", RealmFieldType.FLOAT, false, false, true);
        // Link properties take no required flag. Both of them target the BrokerFeeEntity table,
        // and the link setters clear them with nullifyLink when the value is null.
        builder.addPersistedLinkProperty("", "openBrokerFee", RealmFieldType.OBJECT, "BrokerFeeEntity");
        builder.addPersistedLinkProperty("", "closedBrokerFee", RealmFieldType.OBJECT, "BrokerFeeEntity");
        builder.addPersistedProperty("", "transactionTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "created", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key table for the given schema. The lookups in this class cast
     * realm.getSchema().getColumnInfo(TransactionEntity.class) to this type.
     */
    public static TransactionEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransactionEntityColumnInfo(schemaInfo);
    }

    /**
     * This name, INTERNAL_CLASS_NAME and the names used in createExpectedObjectSchemaInfo and
     * TransactionEntityColumnInfo are the same string and must be kept in step.
     */
    public static String getSimpleClassName() {
        return "TransactionEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TransactionEntity";
    }

    /**
     * Writes one JSON object into the realm and returns the managed TransactionEntity. With update
     * true, a row whose id matches is reused; otherwise a new row is created with the id as its
     * primary key. Only keys present in the JSON are written, so a reused row keeps the stored
     * values of absent keys. Nested BrokerFeeEntity objects go through their own proxy with the
     * same update flag.
     */
    @SuppressWarnings("cast")
    public static TransactionEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields whose construction-time values must be skipped because the JSON
        // sets them later. The capacity of 2 covers the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TransactionEntity.class);
            long pkColumnKey = ((TransactionEntityColumnInfo) realm.getSchema().getColumnInfo(TransactionEntity.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key. A null or
            // absent id therefore skips the lookup and falls through to creating a new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false for the existing row, so values assigned while
                    // the proxy is built do not overwrite stored data. The finally block clears
                    // the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TransactionEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Marking the link fields here makes the new object's construction skip them. They are
            // then written only from the JSON further down.
            if (json.has("openBrokerFee")) {
                excludeFields.add("openBrokerFee");
            }
            if (json.has("closedBrokerFee")) {
                excludeFields.add("closedBrokerFee");
            }
            // A missing id throws below. An explicit null id creates a row whose primary key is
            // null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument lets default values assigned during construction be
                    // written to the new row, except for the fields in excludeFields.
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy) realm.createObjectInternal(TransactionEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy) realm.createObjectInternal(TransactionEntity.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For the required strings tickerId, portfolioId and symbol, a JSON null is handed to the
        // setter, which throws IllegalArgumentException. The numeric fields instead throw here
        // directly when the value is null.
        if (json.has("tickerId")) {
            if (json.isNull("tickerId")) {
                obj.realmSet$tickerId(null);
            } else {
                obj.realmSet$tickerId((String) json.getString("tickerId"));
            }
        }
        if (json.has("portfolioId")) {
            if (json.isNull("portfolioId")) {
                obj.realmSet$portfolioId(null);
            } else {
                obj.realmSet$portfolioId((String) json.getString("portfolioId"));
            }
        }
        if (json.has("marketRegionId")) {
            if (json.isNull("marketRegionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'marketRegionId' to null.");
            } else {
                // For a JSON number, getInt drops the fraction, so 2.9 is stored as 2.
                obj.realmSet$marketRegionId((int) json.getInt("marketRegionId"));
            }
        }
        if (json.has("symbol")) {
            if (json.isNull("symbol")) {
                obj.realmSet$symbol(null);
            } else {
                obj.realmSet$symbol((String) json.getString("symbol"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                // getDouble also accepts numeric strings. The narrowing to float rounds the value:
                // 19.99 is stored as about 19.9899997711.
                obj.realmSet$amount((float) json.getDouble("amount"));
            }
        }
        if (json.has("openPrice")) {
            if (json.isNull("openPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openPrice' to null.");
            } else {
                obj.realmSet$openPrice((float) json.getDouble("openPrice"));
            }
        }
        if (json.has("openDate")) {
            if (json.isNull("openDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openDate' to null.");
            } else {
                // getLong reads the full 64-bit range. A fractional number such as 1.5 is
                // truncated to 1.
                obj.realmSet$openDate((long) json.getLong("openDate"));
            }
        }
        if (json.has("closePrice")) {
            if (json.isNull("closePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'closePrice' to null.");
            } else {
                obj.realmSet$closePrice((float) json.getDouble("closePrice"));
            }
        }
        if (json.has("closeDate")) {
            if (json.isNull("closeDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'closeDate' to null.");
            } else {
                obj.realmSet$closeDate((long) json.getLong("closeDate"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                // Unlike the other strings, currency accepts null and clears the stored value.
                obj.realmSet$currency(null);
            } else {
                obj.realmSet$currency((String) json.getString("currency"));
            }
        }
        if (json.has("incomeTax")) {
            if (json.isNull("incomeTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'incomeTax' to null.");
            } else {
                obj.realmSet$incomeTax((float) json.getDouble("incomeTax"));
            }
        }
        // An explicit null clears the link. A JSON object is passed to the BrokerFeeEntity proxy,
        // and its result becomes the new link target.
        if (json.has("openBrokerFee")) {
            if (json.isNull("openBrokerFee")) {
                obj.realmSet$openBrokerFee(null);
            } else {
                BrokerFeeEntity openBrokerFeeObj = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("openBrokerFee"), update);
                obj.realmSet$openBrokerFee(openBrokerFeeObj);
            }
        }
        if (json.has("closedBrokerFee")) {
            if (json.isNull("closedBrokerFee")) {
                obj.realmSet$closedBrokerFee(null);
            } else {
                BrokerFeeEntity closedBrokerFeeObj = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("closedBrokerFee"), update);
                obj.realmSet$closedBrokerFee(closedBrokerFeeObj);
            }
        }
        if (json.has("transactionTypeId")) {
            if (json.isNull("transactionTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transactionTypeId' to null.");
            } else {
                obj.realmSet$transactionTypeId((int) json.getInt("transactionTypeId"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
            } else {
                obj.realmSet$created((long) json.getLong("created"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged TransactionEntity, field by field in whatever order
     * the stream supplies. It then stores the object with copyToRealmOrUpdate, so an existing row
     * with the same id is overwritten rather than rejected. Until that final call, no
     * TransactionEntity row is written by this method, so a parse error or a null for a required
     * number leaves none behind.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TransactionEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final TransactionEntity obj = new TransactionEntity();
        reader.beginObject();
        // Set for any id entry, even a null one. {"id": null} therefore passes the check below,
        // and the null id reaches copyToRealmOrUpdate.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, keeping the reader aligned with the next
                    // name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("tickerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tickerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tickerId(null);
                }
            } else if (name.equals("portfolioId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$portfolioId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$portfolioId(null);
                }
            } else if (name.equals("marketRegionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the value is not an exact int, for
                    // example 2.5.
                    obj.realmSet$marketRegionId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null token is consumed before the throw, but the whole call fails and
                    // the reader is left partway through the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'marketRegionId' to null.");
                }
            } else if (name.equals("symbol")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$symbol((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$symbol(null);
                }
            } else if (name.equals("amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also parses numeric strings. The float cast rounds the value in
                    // the same way as the JSON object path.
                    obj.realmSet$amount((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                }
            } else if (name.equals("openPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$openPrice((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openPrice' to null.");
                }
            } else if (name.equals("openDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$openDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openDate' to null.");
                }
            } else if (name.equals("closePrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$closePrice((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'closePrice' to null.");
                }
            } else if (name.equals("closeDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$closeDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'closeDate' to null.");
                }
            } else if (name.equals("currency")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currency((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$currency(null);
                }
            } else if (name.equals("incomeTax")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$incomeTax((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'incomeTax' to null.");
                }
            } else if (name.equals("openBrokerFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$openBrokerFee(null);
                } else {
                    // The nested call consumes the whole nested object, leaving the stream
                    // positioned at this object's next name.
                    BrokerFeeEntity openBrokerFeeObj = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$openBrokerFee(openBrokerFeeObj);
                }
            } else if (name.equals("closedBrokerFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$closedBrokerFee(null);
                } else {
                    BrokerFeeEntity closedBrokerFeeObj = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$closedBrokerFee(closedBrokerFeeObj);
                }
            } else if (name.equals("transactionTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$transactionTypeId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'transactionTypeId' to null.");
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
                }
            } else {
                // Unknown names, including nested values of any shape, are skipped whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the id may appear anywhere in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Also stores the unmanaged fee objects attached above, as part of storing this object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying a TransactionEntity into this realm. Objects that already live in
     * this realm on this thread are returned as they are, and objects from another thread's realm
     * are refused. Otherwise the cache shows whether this source was already copied in the current
     * call. With update true, a row with the same id is reused and overwritten by update;
     * otherwise copy creates a new row.
     */
    public static TransactionEntity copyOrUpdate(Realm realm, TransactionEntityColumnInfo columnInfo, TransactionEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects skip the ownership checks and are copied in the same way as unmanaged
            // ones.
            if (!RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = (proxy.realmGet$proxyState()).getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // The same thread and the same file path mean the object is already managed
                    // here, so no copy is made.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the copy made earlier in this call, so a source object reached twice maps to one
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransactionEntity) cachedRealmObject;
        }

        com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TransactionEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            // A NO_MATCH result means no row has this id. canUpdate is then turned off and a new
            // row is created by copy.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // in this call resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. The scalars go through one
     * OsObjectBuilder, so the row is created with all of them at once. The links are set
     * afterwards on the new proxy, because the linked BrokerFeeEntity objects must first exist in
     * this realm. The update flag is only passed on to those linked objects.
     */
    public static TransactionEntity copy(Realm realm, TransactionEntityColumnInfo columnInfo, TransactionEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransactionEntity) cachedRealmObject;
        }

        Table table = realm.getTable(TransactionEntity.class);
        // The caller's import flags go to the builder and decide how it creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.tickerIdColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$tickerId());
        builder.addString(columnInfo.portfolioIdColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$portfolioId());
        builder.addInteger(columnInfo.marketRegionIdColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$marketRegionId());
        builder.addString(columnInfo.symbolColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$symbol());
        builder.addFloat(columnInfo.amountColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$amount());
        builder.addFloat(columnInfo.openPriceColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$openPrice());
        builder.addInteger(columnInfo.openDateColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$openDate());
        builder.addFloat(columnInfo.closePriceColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$closePrice());
        builder.addInteger(columnInfo.closeDateColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$closeDate());
        builder.addString(columnInfo.currencyColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$currency());
        builder.addFloat(columnInfo.incomeTaxColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$incomeTax());
        builder.addInteger(columnInfo.transactionTypeIdColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$transactionTypeId());
        builder.addInteger(columnInfo.createdColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$created());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TransactionEntity realmObjectCopy = newProxyInstance(realm, builder.createNewObject());

        // Cached before the links are resolved. If the copies made below lead back to newObject
        // during this call, they find the new row.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        // A null link is written as null explicitly. A cached BrokerFeeEntity is reused, so two
        // transactions sharing one fee object end up linked to one row rather than to two copies.
        BrokerFeeEntity openBrokerFeeObj = newObject.realmGet$openBrokerFee();
        if (openBrokerFeeObj == null) {
            realmObjectCopy.realmSet$openBrokerFee(null);
        } else {
            BrokerFeeEntity cachedopenBrokerFee = (BrokerFeeEntity) cache.get(openBrokerFeeObj);
            if (cachedopenBrokerFee != null) {
                realmObjectCopy.realmSet$openBrokerFee(cachedopenBrokerFee);
            } else {
                // Any other linked fee is copied or updated through its own proxy with the same
                // update flag and the shared cache.
                realmObjectCopy.realmSet$openBrokerFee(com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.BrokerFeeEntityColumnInfo) realm.getSchema().getColumnInfo(BrokerFeeEntity.class), openBrokerFeeObj, update, cache, flags));
            }
        }

        BrokerFeeEntity closedBrokerFeeObj = newObject.realmGet$closedBrokerFee();
        if (closedBrokerFeeObj == null) {
            realmObjectCopy.realmSet$closedBrokerFee(null);
        } else {
            BrokerFeeEntity cachedclosedBrokerFee = (BrokerFeeEntity) cache.get(closedBrokerFeeObj);
            if (cachedclosedBrokerFee != null) {
                realmObjectCopy.realmSet$closedBrokerFee(cachedclosedBrokerFee);
            } else {
                realmObjectCopy.realmSet$closedBrokerFee(com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.BrokerFeeEntityColumnInfo) realm.getSchema().getColumnInfo(BrokerFeeEntity.class), closedBrokerFeeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without creating proxies and returns the key of
     * its row. An object already managed by this realm is not written again; its row key is
     * returned. An id that already exists throws, so this method never overwrites a row. Null
     * strings and null links are skipped, so the new row keeps whatever it held when it was
     * created.
     */
    public static long insert(Realm realm, TransactionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Objects that are frozen or belong to another file are written as new rows like
            // unmanaged ones.
            if (!RealmObject.isFrozen(object)
                && (proxy.realmGet$proxyState()).getRealm$realm() != null
                && (proxy.realmGet$proxyState()).getRealm$realm().getPath().equals(realm.getPath())) {
                return (proxy.realmGet$proxyState()).getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TransactionEntity.class);
        long tableNativePtr = table.getNativePtr();
        TransactionEntityColumnInfo columnInfo = (TransactionEntityColumnInfo) realm.getSchema().getColumnInfo(TransactionEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search and goes straight to creating a row with a null primary key.
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A duplicate id throws here, before any field of this object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so any later lookup of this object in the same
        // call, including one from a linked object, returns this row instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$tickerId = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$tickerId();
        if (realmGet$tickerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, realmGet$tickerId, false);
        }
        String realmGet$portfolioId = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$portfolioId();
        if (realmGet$portfolioId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, realmGet$portfolioId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.marketRegionIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$marketRegionId(), false);
        String realmGet$symbol = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$symbol();
        if (realmGet$symbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.openPriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.openDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openDate(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.closePriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closePrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.closeDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closeDate(), false);
        String realmGet$currency = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.incomeTaxColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$incomeTax(), false);

        // A fee that was already written in this call is linked through its cached key. Otherwise
        // it is inserted first through its own proxy, which returns the key used for the link.
        BrokerFeeEntity openBrokerFeeObj = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openBrokerFee();
        if (openBrokerFeeObj != null) {
            Long cacheopenBrokerFee = cache.get(openBrokerFeeObj);
            if (cacheopenBrokerFee == null) {
                cacheopenBrokerFee = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insert(realm, openBrokerFeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.openBrokerFeeColKey, rowIndex, cacheopenBrokerFee, false);
        }

        BrokerFeeEntity closedBrokerFeeObj = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closedBrokerFee();
        if (closedBrokerFeeObj != null) {
            Long cacheclosedBrokerFee = cache.get(closedBrokerFeeObj);
            if (cacheclosedBrokerFee == null) {
                cacheclosedBrokerFee = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insert(realm, closedBrokerFeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.closedBrokerFeeColKey, rowIndex, cacheclosedBrokerFee, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.transactionTypeIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$transactionTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$created(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are fetched once for the
     * whole iterator. An object already in cache is skipped, so a source that appears twice is
     * written once. Apart from that, the rules match the single-object insert, including the
     * duplicate-id exception, which stops the rest of the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransactionEntity.class);
        long tableNativePtr = table.getNativePtr();
        TransactionEntityColumnInfo columnInfo = (TransactionEntityColumnInfo) realm.getSchema().getColumnInfo(TransactionEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        TransactionEntity object = null;
        while (objects.hasNext()) {
            object = (TransactionEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (!RealmObject.isFrozen(object)
                        && (proxy.realmGet$proxyState()).getRealm$realm() != null
                        && (proxy.realmGet$proxyState()).getRealm$realm().getPath().equals(realm.getPath())) {
                        // Already managed by this realm: the method records its key and moves on
                        // without writing.
                        cache.put(object, (proxy.realmGet$proxyState()).getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$tickerId = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$tickerId();
                if (realmGet$tickerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, realmGet$tickerId, false);
                }
                String realmGet$portfolioId = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$portfolioId();
                if (realmGet$portfolioId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, realmGet$portfolioId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.marketRegionIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$marketRegionId(), false);
                String realmGet$symbol = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$symbol();
                if (realmGet$symbol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$amount(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.openPriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.openDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openDate(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.closePriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closePrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.closeDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closeDate(), false);
                String realmGet$currency = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.incomeTaxColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$incomeTax(), false);

                BrokerFeeEntity openBrokerFeeObj = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openBrokerFee();
                if (openBrokerFeeObj != null) {
                    Long cacheopenBrokerFee = cache.get(openBrokerFeeObj);
                    if (cacheopenBrokerFee == null) {
                        cacheopenBrokerFee = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insert(realm, openBrokerFeeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.openBrokerFeeColKey, rowIndex, cacheopenBrokerFee, false);
                }

                BrokerFeeEntity closedBrokerFeeObj = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closedBrokerFee();
                if (closedBrokerFeeObj != null) {
                    Long cacheclosedBrokerFee = cache.get(closedBrokerFeeObj);
                    if (cacheclosedBrokerFee == null) {
                        cacheclosedBrokerFee = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insert(realm, closedBrokerFeeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.closedBrokerFeeColKey, rowIndex, cacheclosedBrokerFee, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.transactionTypeIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$transactionTypeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$created(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same id is reused instead of rejected, and every
     * column is written. Null strings become null and null links are cleared, so an object with
     * currency null clears a stored currency, whereas insert would have left it alone.
     */
    public static long insertOrUpdate(Realm realm, TransactionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)
                && (proxy.realmGet$proxyState()).getRealm$realm() != null
                && (proxy.realmGet$proxyState()).getRealm$realm().getPath().equals(realm.getPath())) {
                return (proxy.realmGet$proxyState()).getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(TransactionEntity.class);
        long tableNativePtr = table.getNativePtr();
        TransactionEntityColumnInfo columnInfo = (TransactionEntityColumnInfo) realm.getSchema().getColumnInfo(TransactionEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when no row has this id; otherwise the found row is
            // overwritten field by field below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$tickerId = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$tickerId();
        if (realmGet$tickerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, realmGet$tickerId, false);
        } else {
            // The null is written explicitly, so the previous value of a reused row does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, false);
        }
        String realmGet$portfolioId = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$portfolioId();
        if (realmGet$portfolioId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, realmGet$portfolioId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.marketRegionIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$marketRegionId(), false);
        String realmGet$symbol = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$symbol();
        if (realmGet$symbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.symbolColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.openPriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.openDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openDate(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.closePriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closePrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.closeDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closeDate(), false);
        String realmGet$currency = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.incomeTaxColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$incomeTax(), false);

        BrokerFeeEntity openBrokerFeeObj = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openBrokerFee();
        if (openBrokerFeeObj != null) {
            Long cacheopenBrokerFee = cache.get(openBrokerFeeObj);
            if (cacheopenBrokerFee == null) {
                // A linked fee not yet handled in this call goes through the BrokerFeeEntity
                // proxy's insertOrUpdate, so a fee row with the same id may be overwritten as
                // well.
                cacheopenBrokerFee = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insertOrUpdate(realm, openBrokerFeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.openBrokerFeeColKey, rowIndex, cacheopenBrokerFee, false);
        } else {
            // A null link clears any link that the reused row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.openBrokerFeeColKey, rowIndex);
        }

        BrokerFeeEntity closedBrokerFeeObj = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closedBrokerFee();
        if (closedBrokerFeeObj != null) {
            Long cacheclosedBrokerFee = cache.get(closedBrokerFeeObj);
            if (cacheclosedBrokerFee == null) {
                cacheclosedBrokerFee = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insertOrUpdate(realm, closedBrokerFeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.closedBrokerFeeColKey, rowIndex, cacheclosedBrokerFee, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.closedBrokerFeeColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.transactionTypeIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$transactionTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$created(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It fetches the table and keys once, skips objects already in
     * cache, records managed ones without writing, and overwrites or creates every other row using
     * the same per-field rules as the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransactionEntity.class);
        long tableNativePtr = table.getNativePtr();
        TransactionEntityColumnInfo columnInfo = (TransactionEntityColumnInfo) realm.getSchema().getColumnInfo(TransactionEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        TransactionEntity object = null;
        while (objects.hasNext()) {
            object = (TransactionEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (!RealmObject.isFrozen(object)
                        && (proxy.realmGet$proxyState()).getRealm$realm() != null
                        && (proxy.realmGet$proxyState()).getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, (proxy.realmGet$proxyState()).getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$tickerId = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$tickerId();
                if (realmGet$tickerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, realmGet$tickerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, false);
                }
                String realmGet$portfolioId = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$portfolioId();
                if (realmGet$portfolioId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, realmGet$portfolioId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.marketRegionIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$marketRegionId(), false);
                String realmGet$symbol = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$symbol();
                if (realmGet$symbol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.symbolColKey, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$amount(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.openPriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.openDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openDate(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.closePriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closePrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.closeDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closeDate(), false);
                String realmGet$currency = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.incomeTaxColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$incomeTax(), false);

                BrokerFeeEntity openBrokerFeeObj = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$openBrokerFee();
                if (openBrokerFeeObj != null) {
                    Long cacheopenBrokerFee = cache.get(openBrokerFeeObj);
                    if (cacheopenBrokerFee == null) {
                        cacheopenBrokerFee = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insertOrUpdate(realm, openBrokerFeeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.openBrokerFeeColKey, rowIndex, cacheopenBrokerFee, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.openBrokerFeeColKey, rowIndex);
                }

                BrokerFeeEntity closedBrokerFeeObj = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$closedBrokerFee();
                if (closedBrokerFeeObj != null) {
                    Long cacheclosedBrokerFee = cache.get(closedBrokerFeeObj);
                    if (cacheclosedBrokerFee == null) {
                        cacheclosedBrokerFee = com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.insertOrUpdate(realm, closedBrokerFeeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.closedBrokerFeeColKey, rowIndex, cacheclosedBrokerFee, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.closedBrokerFeeColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.transactionTypeIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$transactionTypeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) object).realmGet$created(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed TransactionEntity, following links up to maxDepth.
     * currentDepth counts the links followed from the top object. With maxDepth 0 the transaction
     * is copied and both fee links become null, while maxDepth 1 also copies the two
     * BrokerFeeEntity objects. The cache maps each managed object to its copy and to the smallest
     * depth at which it was reached.
     */
    public static TransactionEntity createDetachedCopy(TransactionEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null link, or a depth past the limit, yields null, and this is how links beyond
        // maxDepth end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TransactionEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TransactionEntity();
            // Cached before the fields are filled, so a link that leads back to this object during
            // the copy receives this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TransactionEntity) cachedObject.object;
            }
            // Reached when this object is now found at a smaller depth than before. The same copy
            // is refilled and minDepth is lowered, so links that were cut off at the deeper level
            // can be followed further.
            unmanagedObject = (TransactionEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain TransactionEntity, not a proxy, so the primary-key guard of
        // this class's realmSet$id does not apply to it.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$tickerId(realmObject.realmGet$tickerId());
        unmanagedObject.realmSet$portfolioId(realmObject.realmGet$portfolioId());
        unmanagedObject.realmSet$marketRegionId(realmObject.realmGet$marketRegionId());
        unmanagedObject.realmSet$symbol(realmObject.realmGet$symbol());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$openPrice(realmObject.realmGet$openPrice());
        unmanagedObject.realmSet$openDate(realmObject.realmGet$openDate());
        unmanagedObject.realmSet$closePrice(realmObject.realmGet$closePrice());
        unmanagedObject.realmSet$closeDate(realmObject.realmGet$closeDate());
        unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
        unmanagedObject.realmSet$incomeTax(realmObject.realmGet$incomeTax());

        // currentDepth + 1 counts the link just followed. The shared cache means a fee object
        // linked from both fields is copied only once.
        unmanagedObject.realmSet$openBrokerFee(com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.createDetachedCopy(realmObject.realmGet$openBrokerFee(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$closedBrokerFee(com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.createDetachedCopy(realmObject.realmGet$closedBrokerFee(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$transactionTypeId(realmObject.realmGet$transactionTypeId());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy. The context is set with default values refused and no
     * excluded fields, the constructor picks it up through realm$injectObjectContext, and the
     * context is cleared right afterwards so the next construction does not reuse it.
     */
    static com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TransactionEntity.class), false, Collections.<String>emptyList());
        com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy obj = new com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row matched by newObject's id with all of newObject's values, links included,
     * in a single builder pass. It returns the proxy that copyOrUpdate already created for that
     * row. Linked BrokerFeeEntity objects are always copied or updated with update true here.
     */
    static TransactionEntity update(Realm realm, TransactionEntityColumnInfo columnInfo, TransactionEntity realmObject, TransactionEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TransactionEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written too, and it must equal the id that copyOrUpdate used to find
        // realmObject, so that updateExistingTopLevelObject changes that same row.
        builder.addString(columnInfo.idColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.tickerIdColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$tickerId());
        builder.addString(columnInfo.portfolioIdColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$portfolioId());
        builder.addInteger(columnInfo.marketRegionIdColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$marketRegionId());
        builder.addString(columnInfo.symbolColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$symbol());
        builder.addFloat(columnInfo.amountColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$amount());
        builder.addFloat(columnInfo.openPriceColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$openPrice());
        builder.addInteger(columnInfo.openDateColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$openDate());
        builder.addFloat(columnInfo.closePriceColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$closePrice());
        builder.addInteger(columnInfo.closeDateColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$closeDate());
        builder.addString(columnInfo.currencyColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$currency());
        builder.addFloat(columnInfo.incomeTaxColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$incomeTax());

        BrokerFeeEntity openBrokerFeeObj = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$openBrokerFee();
        if (openBrokerFeeObj == null) {
            // Unlike copy, the links are written through the builder in the same pass. addNull
            // clears an existing link when the new value is null.
            builder.addNull(columnInfo.openBrokerFeeColKey);
        } else {
            BrokerFeeEntity cacheopenBrokerFee = (BrokerFeeEntity) cache.get(openBrokerFeeObj);
            if (cacheopenBrokerFee != null) {
                builder.addObject(columnInfo.openBrokerFeeColKey, cacheopenBrokerFee);
            } else {
                builder.addObject(columnInfo.openBrokerFeeColKey, com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.BrokerFeeEntityColumnInfo) realm.getSchema().getColumnInfo(BrokerFeeEntity.class), openBrokerFeeObj, true, cache, flags));
            }
        }

        BrokerFeeEntity closedBrokerFeeObj = ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$closedBrokerFee();
        if (closedBrokerFeeObj == null) {
            builder.addNull(columnInfo.closedBrokerFeeColKey);
        } else {
            BrokerFeeEntity cacheclosedBrokerFee = (BrokerFeeEntity) cache.get(closedBrokerFeeObj);
            if (cacheclosedBrokerFee != null) {
                builder.addObject(columnInfo.closedBrokerFeeColKey, cacheclosedBrokerFee);
            } else {
                builder.addObject(columnInfo.closedBrokerFeeColKey, com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_BrokerFeeEntityRealmProxy.BrokerFeeEntityColumnInfo) realm.getSchema().getColumnInfo(BrokerFeeEntity.class), closedBrokerFeeObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.transactionTypeIdColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$transactionTypeId());
        builder.addInteger(columnInfo.createdColKey, ((com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxyInterface) newObject).realmGet$created());

        // Commits all values collected above to the existing row in one step. realmObject already
        // points at that row, so it is returned unchanged.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * realm file, with the same frozen state and the same version. A live proxy and a frozen proxy
     * of one row, or two frozen proxies taken at different versions, are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain unmanaged TransactionEntity never equals a proxy,
        // even when its field values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy aTransactionEntity = (com_velleto_investgeros_storage_data_entity_TransactionEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aTransactionEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the snapshot versions, so the same row seen at two different versions counts as
        // two different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransactionEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once the file, version and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aTransactionEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the path, the table name and the row key using the 17/31 scheme. Version and frozen
     * state are left out, so proxies that equals distinguishes may still share a hash, which
     * equals permits. The key is folded to 32 bits by XORing its halves: key 5 gives 5, and key
     * 4294967297 (2^32 + 1) gives 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds a one-line dump of every field. An invalid object, such as a deleted one or one whose
     * realm is closed, prints only "Invalid object" instead of throwing from the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TransactionEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tickerId:");
        stringBuilder.append(realmGet$tickerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portfolioId:");
        stringBuilder.append(realmGet$portfolioId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketRegionId:");
        stringBuilder.append(realmGet$marketRegionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{symbol:");
        stringBuilder.append(realmGet$symbol());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openPrice:");
        stringBuilder.append(realmGet$openPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openDate:");
        stringBuilder.append(realmGet$openDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closePrice:");
        stringBuilder.append(realmGet$closePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closeDate:");
        stringBuilder.append(realmGet$closeDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incomeTax:");
        stringBuilder.append(realmGet$incomeTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openBrokerFee:");
        // Links print only the class name or null, so the output never recurses into
        // BrokerFeeEntity.
        stringBuilder.append(realmGet$openBrokerFee() != null ? "BrokerFeeEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closedBrokerFee:");
        stringBuilder.append(realmGet$closedBrokerFee() != null ? "BrokerFeeEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionTypeId:");
        stringBuilder.append(realmGet$transactionTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
