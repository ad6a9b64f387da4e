/*
 * Binds TickerEntity objects to rows of a Realm table named TickerEntity. Each realmGet$ and
 * realmSet$ accessor reads or writes one column of the row held in proxyState, using column keys
 * resolved once into TickerEntityColumnInfo. The static methods move data into the database along
 * several routes: JSON objects, JSON streams, copyOrUpdate with copy or update, and insert or
 * insertOrUpdate, which write through native table calls. createDetachedCopy moves data back out
 * into plain objects. Every route follows the single link column, bond, by calling the matching
 * BondEntity proxy method with the same cache map, so an object reached twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.velleto.investgeros.storage.data.entity.BondEntity;
import com.velleto.investgeros.storage.data.entity.TickerEntity;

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
 * Extends TickerEntity so a managed row can be handed out wherever the entity type is expected.
 * All state lives in the database row reached through proxyState, not in inherited fields, and
 * columnInfo supplies the keys that locate each column in that row.
 */
public class com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy extends TickerEntity
        implements RealmObjectProxy, com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the fourteen persisted fields, looked up by name in the
     * schema. A field added to the schema needs a key field here, a line in the schema constructor
     * and a line in copy, or accessors for that field would use a key left at its Java default.
     */
    static final class TickerEntityColumnInfo extends ColumnInfo {
        long symbolColKey;
        long companyNameColKey;
        long marketRegionIdColKey;
        long currencyIdColKey;
        long lastPriceColKey;
        long lastDatetimeColKey;
        long priceChangeColKey;
        long marketIdColKey;
        long priceHintColKey;
        long bondColKey;
        long syncDatetimeColKey;
        long idColKey;
        long exchangeColKey;
        long searchStringColKey;

        /**
         * Resolves every key from the TickerEntity object schema. The count passed to super
         * matches the fourteen addColumnDetails calls below, and each call uses the same name
         * twice because the Java field name and the column name are identical for all of them.
         */
        TickerEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TickerEntity");
            this.symbolColKey = this.addColumnDetails("symbol", "symbol", objectSchemaInfo);
            this.companyNameColKey = this.addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.marketRegionIdColKey = this.addColumnDetails("marketRegionId", "marketRegionId", objectSchemaInfo);
            this.currencyIdColKey = this.addColumnDetails("currencyId", "currencyId", objectSchemaInfo);
            this.lastPriceColKey = this.addColumnDetails("lastPrice", "lastPrice", objectSchemaInfo);
            this.lastDatetimeColKey = this.addColumnDetails("lastDatetime", "lastDatetime", objectSchemaInfo);
            this.priceChangeColKey = this.addColumnDetails("priceChange", "priceChange", objectSchemaInfo);
            this.marketIdColKey = this.addColumnDetails("marketId", "marketId", objectSchemaInfo);
            this.priceHintColKey = this.addColumnDetails("priceHint", "priceHint", objectSchemaInfo);
            this.bondColKey = this.addColumnDetails("bond", "bond", objectSchemaInfo);
            this.syncDatetimeColKey = this.addColumnDetails("syncDatetime", "syncDatetime", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.exchangeColKey = this.addColumnDetails("exchange", "exchange", objectSchemaInfo);
            this.searchStringColKey = this.addColumnDetails("searchString", "searchString", objectSchemaInfo);
        }

        /**
         * Serves copy(boolean): the base class copies its own state and the mutable flag, then
         * copy(src, this) fills in the fourteen key fields of this subclass.
         */
        TickerEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TickerEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TickerEntityColumnInfo src = (TickerEntityColumnInfo) rawSrc;
            final TickerEntityColumnInfo dst = (TickerEntityColumnInfo) rawDst;
            dst.symbolColKey = src.symbolColKey;
            dst.companyNameColKey = src.companyNameColKey;
            dst.marketRegionIdColKey = src.marketRegionIdColKey;
            dst.currencyIdColKey = src.currencyIdColKey;
            dst.lastPriceColKey = src.lastPriceColKey;
            dst.lastDatetimeColKey = src.lastDatetimeColKey;
            dst.priceChangeColKey = src.priceChangeColKey;
            dst.marketIdColKey = src.marketIdColKey;
            dst.priceHintColKey = src.priceHintColKey;
            dst.bondColKey = src.bondColKey;
            dst.syncDatetimeColKey = src.syncDatetimeColKey;
            dst.idColKey = src.idColKey;
            dst.exchangeColKey = src.exchangeColKey;
            dst.searchStringColKey = src.searchStringColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo. It
     * describes the table layout against which TickerEntityColumnInfo later resolves its keys.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, together with proxyState, and never reassigned
     * afterwards, so a proxy stays bound to the column layout it was created with.
     */
    private TickerEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the realm, row,
     * default-value flag and excluded field names that every accessor and setter consults.
     */
    private ProxyState<TickerEntity> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must have filled it from the
     * per-thread context before this line runs. Every creation site in this class sets that
     * context first and clears it afterwards. After setConstructionFinished, setters stop taking
     * the under-construction branch.
     */
    com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot that callers fill with objectContext.set just before
        // constructing a proxy and empty with clear right after. These lines copy its realm, row,
        // column info, default-value flag and excluded fields into this instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TickerEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TickerEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$symbol() {
        // Every getter checks the realm first, so a read on a realm that fails that check throws
        // rather than touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.symbolColKey);
    }

    public void realmSet$symbol(String value) {
        // While the proxy is still being constructed, the write goes straight to the table by
        // object key instead of through the row accessor used after construction.
        if (proxyState.isUnderConstruction()) {
            // When the context was set up without accepting default values, writes made during
            // construction are dropped, leaving the column as the row already holds it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // symbol is a required column in the expected schema, so null is rejected in both
            // branches before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'symbol' to null.");
            }
            // The final true argument marks this as a default-value write made during
            // construction; the post-construction branch below uses the plain row setter instead.
            row.getTable().setString(columnInfo.symbolColKey, row.getObjectKey(), value, true);
            return;
        }

        // Past construction, every setter validates the realm before writing, just as the getters
        // do.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'symbol' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.symbolColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as symbol: a required string column read straight from the row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameColKey);
    }

    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // companyName is required in the schema, so null fails here just as it does for
            // symbol.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            row.getTable().setString(columnInfo.companyNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.companyNameColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$marketRegionId() {
        proxyState.getRealm$realm().checkIfValid();
        // The INTEGER column is read as long and narrowed to int. Every writer in this class
        // stores an int, so the narrowing gives the same number back; a wider number stored
        // elsewhere would wrap, for example 2147483648 reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.marketRegionIdColKey);
    }

    /**
     * Primitive setters need no null check; during construction the int is widened to long for the
     * table write.
     */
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

    @SuppressWarnings("cast")
    public int realmGet$currencyId() {
        proxyState.getRealm$realm().checkIfValid();
        // Read and narrowed the same way as marketRegionId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.currencyIdColKey);
    }

    public void realmSet$currencyId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currencyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currencyIdColKey, value);
    }

    @SuppressWarnings("cast")
    public float realmGet$lastPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // FLOAT column returned as a Java float; the cast is a no-op kept in the same form as the
        // other getters.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.lastPriceColKey);
    }

    /**
     * Same construction handling as the integer setters, using the float table writer.
     */
    public void realmSet$lastPrice(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.lastPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.lastPriceColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$lastDatetime() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a full long, so unlike the int fields no narrowing happens on read.
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastDatetimeColKey);
    }

    public void realmSet$lastDatetime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastDatetimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastDatetimeColKey, value);
    }

    @SuppressWarnings("cast")
    public float realmGet$priceChange() {
        proxyState.getRealm$realm().checkIfValid();
        // Same float read as lastPrice.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceChangeColKey);
    }

    public void realmSet$priceChange(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.priceChangeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.priceChangeColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$marketId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same INTEGER-to-int narrowing as the other id-style fields.
        return (int) proxyState.getRow$realm().getLong(columnInfo.marketIdColKey);
    }

    public void realmSet$marketId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.marketIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.marketIdColKey, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$priceHint() {
        proxyState.getRealm$realm().checkIfValid();
        // priceHint is an optional column, so null is checked first and returned as null; only a
        // present value is read with getLong and narrowed to int.
        if (proxyState.getRow$realm().isNull(columnInfo.priceHintColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceHintColKey);
    }

    /**
     * The only numeric setter that accepts null, matching priceHint being the one optional integer
     * column in the schema.
     */
    public void realmSet$priceHint(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null Integer becomes an explicit null in the column, not zero; a non-null
                // value is unboxed for setLong on the next branch.
                row.getTable().setNull(columnInfo.priceHintColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.priceHintColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, null is written through the row's setNull so a later
            // realmGet$priceHint returns null.
            proxyState.getRow$realm().setNull(columnInfo.priceHintColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.priceHintColKey, value);
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it looks up the linked BondEntity by
     * the object key stored in the column, through the same realm that owns this row.
     */
    public BondEntity realmGet$bond() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bondColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BondEntity.class, proxyState.getRow$realm().getLink(columnInfo.bondColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$bond(BondEntity value) {
        // The cast to Realm is needed because copyToRealmOrUpdate below is called on Realm, while
        // proxyState holds a BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Besides the default-value flag, construction-time writes to bond are also skipped
            // when the caller listed bond as excluded; createOrUpdateUsingJsonObject does this
            // when the JSON carries its own bond.
            if (proxyState.getExcludeFields$realm().contains("bond")) {
                return;
            }
            // An unmanaged BondEntity has no row to link to, so it is first stored or upserted
            // into this realm, and the returned managed object is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link, so realmGet$bond will then return null.
                row.nullifyLink(columnInfo.bondColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the object key of the value's row, taken through its own proxy
                // state; checkValidObject runs on the value first.
                row.getTable().setLink(columnInfo.bondColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, no copying is done: the value is checked with checkValidObject and
        // its row key is linked directly.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bondColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bondColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$syncDatetime() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a full long, read back unchanged.
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDatetimeColKey);
    }

    public void realmSet$syncDatetime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDatetimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncDatetimeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * id is the primary key, fixed when the row is created from the key passed to the creating
     * call, so construction-time writes carry nothing to store.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and it has already been set
        proxyState.getRealm$realm().checkIfValid();
        // Any change after construction throws, even when the new value equals the current one,
        // because no comparison is made.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$exchange() {
        proxyState.getRealm$realm().checkIfValid();
        // exchange is an optional string, so this read can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exchangeColKey);
    }

    public void realmSet$exchange(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The only nullable string column, so null is stored as an explicit null instead of
            // being rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.exchangeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.exchangeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, null clears the column through the row.
            proxyState.getRow$realm().setNull(columnInfo.exchangeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.exchangeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$searchString() {
        proxyState.getRealm$realm().checkIfValid();
        // A required string column, so a valid row never yields null here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchStringColKey);
    }

    public void realmSet$searchString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // searchString is required, so null is rejected during construction as well as
            // afterwards.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchString' to null.");
            }
            row.getTable().setString(columnInfo.searchStringColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'searchString' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.searchStringColKey, value);
    }

    /**
     * Exposes proxyState so other proxies and Realm can reach this object's realm and row, for
     * example to read its object key when linking to it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares fourteen persisted properties and no computed ones. For each property the three
     * flags are primary key, indexed and required: id is the only primary key, priceHint and
     * exchange are the only optional columns, and bond links to BondEntity. The nullability rules
     * in the setters above mirror these flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TickerEntity", false, 14, 0);
        builder.addPersistedProperty("", "symbol", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "marketRegionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "currencyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastPrice", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "lastDatetime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "priceChange", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "marketId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "priceHint", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "bond", RealmFieldType.OBJECT, "BondEntity");
        builder.addPersistedProperty("", "syncDatetime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "exchange", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "searchString", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load; callers share it rather than rebuilding the
     * schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given live schema, which can differ from the expected
     * schema in key values though not in column names.
     */
    public static TickerEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TickerEntityColumnInfo(schemaInfo);
    }

    /**
     * Must agree with the table name used in createExpectedObjectSchemaInfo and
     * TickerEntityColumnInfo.
     */
    public static String getSimpleClassName() {
        return "TickerEntity";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TickerEntity";
    }

    /**
     * Creates or updates one managed TickerEntity from a JSONObject. With update set, an existing
     * row whose id matches is reused; otherwise a new row is created keyed by the JSON id. Each
     * field is then written only when its key is present, so fields absent from the JSON keep the
     * stored value or the value given at creation.
     */
    @SuppressWarnings("cast")
    public static TickerEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for one entry because bond is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TickerEntity.class);
            long pkColumnKey = ((TickerEntityColumnInfo) realm.getSchema().getColumnInfo(TickerEntity.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so an absent or null id
            // skips the lookup and leaves rowIndex at NO_MATCH, sending control to the creation
            // branch.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match means the object already exists; a proxy is bound to that row and the fields
            // below overwrite it in place.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the proxy constructor to read; the final two
                    // arguments turn off default values and exclude no fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TickerEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor cannot leave this row in the
                    // thread's context for the next proxy made on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new object is created.
        if (obj == null) {
            // When the JSON has its own bond, excluding it makes realmSet$bond ignore
            // construction-time writes, so only the bond set below ends up linked.
            if (json.has("bond")) {
                excludeFields.add("bond");
            }
            if (json.has("id")) {
                // A present but null id creates the object with a null primary key; the next
                // branch passes the JSON string as the key.
                if (json.isNull("id")) {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy) realm.createObjectInternal(TickerEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy) realm.createObjectInternal(TickerEntity.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A missing id cannot become a primary key, so the call fails before any field is
                // read. In update mode this is also where a missing id lands, since the lookup
                // above was skipped.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For required strings a JSON null is handed to the setter, which throws
        // IllegalArgumentException; a string value overwrites the column.
        if (json.has("symbol")) {
            if (json.isNull("symbol")) {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$symbol(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$symbol((String) json.getString("symbol"));
            }
        }
        // Handled like symbol, since companyName is also required.
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$companyName(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$companyName((String) json.getString("companyName"));
            }
        }
        // Primitive columns cannot hold null, so a JSON null throws here before any setter is
        // called; earlier fields may already have been written by then.
        if (json.has("marketRegionId")) {
            if (json.isNull("marketRegionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'marketRegionId' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$marketRegionId((int) json.getInt("marketRegionId"));
            }
        }
        // Same null rule and int narrowing as marketRegionId.
        if (json.has("currencyId")) {
            if (json.isNull("currencyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currencyId' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$currencyId((int) json.getInt("currencyId"));
            }
        }
        // The JSON number is read as double and narrowed to float, so precision beyond float is
        // lost; for example 123.456789 is stored as roughly 123.45679.
        if (json.has("lastPrice")) {
            if (json.isNull("lastPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastPrice' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$lastPrice((float) json.getDouble("lastPrice"));
            }
        }
        // Read as a long, so values beyond int range are kept whole.
        if (json.has("lastDatetime")) {
            if (json.isNull("lastDatetime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastDatetime' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$lastDatetime((long) json.getLong("lastDatetime"));
            }
        }
        // Same double-to-float narrowing as lastPrice.
        if (json.has("priceChange")) {
            if (json.isNull("priceChange")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceChange' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$priceChange((float) json.getDouble("priceChange"));
            }
        }
        // Same null rule and int narrowing as the other integer fields.
        if (json.has("marketId")) {
            if (json.isNull("marketId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'marketId' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$marketId((int) json.getInt("marketId"));
            }
        }
        // Optional column: a JSON null is passed through and stored as null instead of throwing.
        if (json.has("priceHint")) {
            if (json.isNull("priceHint")) {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$priceHint(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$priceHint((int) json.getInt("priceHint"));
            }
        }
        // A JSON null clears the link. An object is first created or updated through the
        // BondEntity proxy with the same update flag, then linked; obj is past construction here,
        // so the setter links without copying.
        if (json.has("bond")) {
            if (json.isNull("bond")) {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$bond(null);
            } else {
                BondEntity bondObj = com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bond"), update);
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$bond(bondObj);
            }
        }
        // Read as a long, with the same null rule as lastDatetime.
        if (json.has("syncDatetime")) {
            if (json.isNull("syncDatetime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDatetime' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$syncDatetime((long) json.getLong("syncDatetime"));
            }
        }
        // Nullable string: a JSON null clears the column.
        if (json.has("exchange")) {
            if (json.isNull("exchange")) {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$exchange(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$exchange((String) json.getString("exchange"));
            }
        }
        // Required string: a JSON null reaches the setter and throws there.
        if (json.has("searchString")) {
            if (json.isNull("searchString")) {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$searchString(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$searchString((String) json.getString("searchString"));
            }
        }
        // id is not written in this field pass; it was fixed when the row was found or created
        // above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged TickerEntity, then writes it with
     * copyToRealmOrUpdate. A row with the same id is therefore overwritten rather than duplicated,
     * and nothing reaches the database if parsing fails part way.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TickerEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final TickerEntity obj = new TickerEntity();
        // Set as soon as an id name is seen, whether its value is a string or null.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at an object start; keys may then come in any order.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("symbol")) {
                // A NULL token is consumed with skipValue so the reader moves past it; for
                // required strings the setter then receives null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$symbol(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$symbol((String) reader.nextString());
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$companyName(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$companyName((String) reader.nextString());
                }
            } else if (name.equals("marketRegionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the exception abandons the rest of
                    // the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'marketRegionId' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$marketRegionId((int) reader.nextInt());
                }
            } else if (name.equals("currencyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currencyId' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$currencyId((int) reader.nextInt());
                }
            } else if (name.equals("lastPrice")) {
                // The JSON number is read as double and narrowed to float.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastPrice' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$lastPrice((float) reader.nextDouble());
                }
            } else if (name.equals("lastDatetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastDatetime' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$lastDatetime((long) reader.nextLong());
                }
            } else if (name.equals("priceChange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceChange' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$priceChange((float) reader.nextDouble());
                }
            } else if (name.equals("marketId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'marketId' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$marketId((int) reader.nextInt());
                }
            } else if (name.equals("priceHint")) {
                // Optional integer: null is accepted and stored as null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$priceHint(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$priceHint((int) reader.nextInt());
                }
            } else if (name.equals("bond")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$bond(null);
                } else {
                    // The nested object is parsed from the same reader, which consumes it
                    // completely, and the returned BondEntity is attached to the unmanaged ticker
                    // before the outer copy.
                    BondEntity bondObj = com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$bond(bondObj);
                }
            } else if (name.equals("syncDatetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDatetime' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$syncDatetime((long) reader.nextLong());
                }
            } else if (name.equals("id")) {
                // The id is set on the unmanaged object like any other field; primary-key rules
                // apply only when copyToRealmOrUpdate stores it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Recorded for both the null and the string case, so a null id still passes the
                // check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("exchange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$exchange(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$exchange((String) reader.nextString());
                }
            } else if (name.equals("searchString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$searchString(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) obj).realmSet$searchString((String) reader.nextString());
                }
            } else {
                // Unknown names have their values skipped, including nested arrays or objects, so
                // unrelated JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits after this object.
        reader.endObject();
        // Checked only after the whole object is read, because the id key may appear anywhere in
        // it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed TickerEntity for object in this realm. Objects already managed by this
     * realm come back unchanged, cached ones are reused, and with update set a row matching the id
     * is overwritten through update; otherwise copy creates a new row.
     */
    public static TickerEntity copyOrUpdate(Realm realm, TickerEntityColumnInfo columnInfo, TickerEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects from a Realm instance on another thread cannot be read here, so this
                // throws instead.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced during this call tree, so a
        // repeated object yields the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TickerEntity) cachedRealmObject;
        }

        TickerEntity realmObject = null;
        // Starts as the caller's flag and drops to false when no existing row matches, switching
        // to the copy path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TickerEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the existing row by the source object's id.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the existing row and caches it before update runs, so links
                    // reached later during the update resolve to this instance.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Update overwrites the matched row; copy creates a new one and still passes the original
        // flag so nested BondEntity copies can upsert.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values. Scalar columns and the primary key go in through
     * one OsObjectBuilder; the bond link is set after the row exists.
     */
    public static TickerEntity copy(Realm realm, TickerEntityColumnInfo columnInfo, TickerEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TickerEntity) cachedRealmObject;
        }

        com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface realmObjectSource = (com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(TickerEntity.class);
        // The flags from the caller are handed to the builder with the table.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.symbolColKey, realmObjectSource.realmGet$symbol());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addInteger(columnInfo.marketRegionIdColKey, realmObjectSource.realmGet$marketRegionId());
        builder.addInteger(columnInfo.currencyIdColKey, realmObjectSource.realmGet$currencyId());
        builder.addFloat(columnInfo.lastPriceColKey, realmObjectSource.realmGet$lastPrice());
        builder.addInteger(columnInfo.lastDatetimeColKey, realmObjectSource.realmGet$lastDatetime());
        builder.addFloat(columnInfo.priceChangeColKey, realmObjectSource.realmGet$priceChange());
        builder.addInteger(columnInfo.marketIdColKey, realmObjectSource.realmGet$marketId());
        builder.addInteger(columnInfo.priceHintColKey, realmObjectSource.realmGet$priceHint());
        builder.addInteger(columnInfo.syncDatetimeColKey, realmObjectSource.realmGet$syncDatetime());
        // The primary key is collected with the other columns, so the row is created already
        // keyed.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.exchangeColKey, realmObjectSource.realmGet$exchange());
        builder.addString(columnInfo.searchStringColKey, realmObjectSource.realmGet$searchString());

        // The builder creates the row, and newProxyInstance binds a fully constructed proxy to it.
        com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before bond is handled, so any path that reaches newObject again during the
        // recursive bond copy resolves to this copy instead of creating another.
        cache.put(newObject, realmObjectCopy);

        // The link is written through the proxy's setter after construction, so the setter's
        // normal validity checks apply.
        BondEntity bondObj = realmObjectSource.realmGet$bond();
        if (bondObj == null) {
            realmObjectCopy.realmSet$bond(null);
        } else {
            // A bond already copied in this call tree is reused, so two tickers sharing one bond
            // link to the same row.
            BondEntity cachebond = (BondEntity) cache.get(bondObj);
            if (cachebond != null) {
                realmObjectCopy.realmSet$bond(cachebond);
            } else {
                // Otherwise the bond goes through its own copyOrUpdate with this call's update
                // flag and shared cache.
                realmObjectCopy.realmSet$bond(com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.BondEntityColumnInfo) realm.getSchema().getColumnInfo(BondEntity.class), bondObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns the key it is cached under. A
     * matching id throws a duplicate-key error; null strings and a null bond are skipped, leaving
     * the new row's defaults.
     */
    public static long insert(Realm realm, TickerEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A live object already in this realm is not written again; its existing row key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(TickerEntity.class).getNativePtr();
        TickerEntityColumnInfo columnInfo = (TickerEntityColumnInfo) realm.getSchema().getColumnInfo(TickerEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key set; the returned value is what the cache
            // stores and what other objects use as a link target.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.getTable(TickerEntity.class), pkColumnKey, primaryKeyValue);
        } else {
            // An id already present is an error on this path; insertOrUpdate reuses the row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the bond is written, so a bond whose insert reaches this object again
        // through the cache finds it already present.
        cache.put(object, rowIndex);
        String realmGet$symbol = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$symbol();
        // Only non-null strings are written, since the row is new and there is no previous value
        // to clear.
        if (realmGet$symbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
        }
        String realmGet$companyName = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        }
        // Primitive fields have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.marketRegionIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$marketRegionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currencyIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$currencyId(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lastPriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$lastPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastDatetimeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$lastDatetime(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceChangeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$priceChange(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.marketIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$marketId(), false);
        // Optional integer: written only when non-null, leaving the new row's value otherwise.
        Integer realmGet$priceHint = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$priceHint();
        if (realmGet$priceHint != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceHintColKey, rowIndex, realmGet$priceHint, false);
        }

        BondEntity bondObj = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$bond();
        if (bondObj != null) {
            // The cache value for an already written bond is reused as the link target; otherwise
            // the bond is inserted first.
            Long cachebond = cache.get(bondObj);
            if (cachebond == null) {
                cachebond = com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.insert(realm, bondObj, cache);
            }
            // Links to the bond by the key returned from the cache or from the nested insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.bondColKey, rowIndex, cachebond, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDatetimeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$syncDatetime(), false);
        String realmGet$exchange = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$exchange();
        if (realmGet$exchange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exchangeColKey, rowIndex, realmGet$exchange, false);
        }
        String realmGet$searchString = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$searchString();
        if (realmGet$searchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, rowIndex, realmGet$searchString, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer, column info and primary-key column are resolved
     * once for the whole iterator instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(TickerEntity.class).getNativePtr();
        TickerEntityColumnInfo columnInfo = (TickerEntityColumnInfo) realm.getSchema().getColumnInfo(TickerEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        TickerEntity object = null;
        while (objects.hasNext()) {
            object = (TickerEntity) objects.next();
            // Objects already in the cache, including repeats in the iterator and bonds' targets
            // written earlier, are skipped so none is inserted twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    // Live objects of this realm are only recorded in the cache with their
                    // existing key, so later links to them resolve without a write.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.getTable(TickerEntity.class), pkColumnKey, primaryKeyValue);
                } else {
                    // Like the single insert, an existing id throws, which stops the batch part
                    // way through.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its fields are written, for the same reason as in the single
                // insert.
                cache.put(object, rowIndex);
                String realmGet$symbol = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$symbol();
                if (realmGet$symbol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
                }
                String realmGet$companyName = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.marketRegionIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$marketRegionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currencyIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$currencyId(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lastPriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$lastPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastDatetimeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$lastDatetime(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceChangeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$priceChange(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.marketIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$marketId(), false);
                Integer realmGet$priceHint = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$priceHint();
                if (realmGet$priceHint != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.priceHintColKey, rowIndex, realmGet$priceHint, false);
                }

                BondEntity bondObj = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$bond();
                if (bondObj != null) {
                    Long cachebond = cache.get(bondObj);
                    if (cachebond == null) {
                        cachebond = com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.insert(realm, bondObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bondColKey, rowIndex, cachebond, false);
                }
                // Remaining primitive and string columns follow the same rules as in the single
                // insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDatetimeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$syncDatetime(), false);
                String realmGet$exchange = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$exchange();
                if (realmGet$exchange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exchangeColKey, rowIndex, realmGet$exchange, false);
                }
                String realmGet$searchString = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$searchString();
                if (realmGet$searchString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, rowIndex, realmGet$searchString, false);
                }
            }
        }
    }

    /**
     * Upsert form of insert: an existing row with the same id is reused and overwritten, and every
     * column is written, with nulls stored explicitly so no value from the old row survives.
     */
    public static long insertOrUpdate(Realm realm, TickerEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(TickerEntity.class).getNativePtr();
        TickerEntityColumnInfo columnInfo = (TickerEntityColumnInfo) realm.getSchema().getColumnInfo(TickerEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // A null id skips the lookup, so a null key always creates a new row here.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.getTable(TickerEntity.class), pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$symbol = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$symbol();
        if (realmGet$symbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
        } else {
            // Null is written explicitly here, unlike insert, because the row may be an existing
            // one holding an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.symbolColKey, rowIndex, false);
        }
        String realmGet$companyName = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.marketRegionIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$marketRegionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currencyIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$currencyId(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lastPriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$lastPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastDatetimeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$lastDatetime(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceChangeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$priceChange(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.marketIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$marketId(), false);
        Integer realmGet$priceHint = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$priceHint();
        if (realmGet$priceHint != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceHintColKey, rowIndex, realmGet$priceHint, false);
        } else {
            // Clears priceHint on a reused row when the source has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.priceHintColKey, rowIndex, false);
        }

        BondEntity bondObj = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$bond();
        if (bondObj != null) {
            Long cachebond = cache.get(bondObj);
            if (cachebond == null) {
                // Nested bonds are upserted as well, so a changed bond updates its own row instead
                // of failing as a duplicate.
                cachebond = com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.insertOrUpdate(realm, bondObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bondColKey, rowIndex, cachebond, false);
        } else {
            // A null bond clears any link the reused row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bondColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDatetimeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$syncDatetime(), false);
        String realmGet$exchange = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$exchange();
        if (realmGet$exchange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exchangeColKey, rowIndex, realmGet$exchange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exchangeColKey, rowIndex, false);
        }
        String realmGet$searchString = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$searchString();
        if (realmGet$searchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, rowIndex, realmGet$searchString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchStringColKey, rowIndex, false);
        }
        // Returns the same key that was cached for this object.
        return rowIndex;
    }

    /**
     * Batch upsert: same per-object rules as the single insertOrUpdate, with table and column
     * lookups done once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(TickerEntity.class).getNativePtr();
        TickerEntityColumnInfo columnInfo = (TickerEntityColumnInfo) realm.getSchema().getColumnInfo(TickerEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        TickerEntity object = null;
        while (objects.hasNext()) {
            object = (TickerEntity) objects.next();
            // Cached objects are skipped, so an object repeated in the iterator is written only on
            // its first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    // Live objects of this realm are recorded with their existing key and not
                    // rewritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Rows are created only for ids not found; found rows are overwritten by the
                    // writes below.
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.getTable(TickerEntity.class), pkColumnKey, primaryKeyValue);
                }
                // Cached before the bond is processed, so a nested upsert that reaches this object
                // again finds its key.
                cache.put(object, rowIndex);
                String realmGet$symbol = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$symbol();
                if (realmGet$symbol != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.symbolColKey, rowIndex, false);
                }
                String realmGet$companyName = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.marketRegionIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$marketRegionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currencyIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$currencyId(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lastPriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$lastPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastDatetimeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$lastDatetime(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceChangeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$priceChange(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.marketIdColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$marketId(), false);
                Integer realmGet$priceHint = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$priceHint();
                if (realmGet$priceHint != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.priceHintColKey, rowIndex, realmGet$priceHint, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceHintColKey, rowIndex, false);
                }

                BondEntity bondObj = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$bond();
                if (bondObj != null) {
                    Long cachebond = cache.get(bondObj);
                    if (cachebond == null) {
                        cachebond = com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.insertOrUpdate(realm, bondObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bondColKey, rowIndex, cachebond, false);
                } else {
                    // Clears a stale link on a reused row when the source has no bond.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bondColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDatetimeColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$syncDatetime(), false);
                String realmGet$exchange = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$exchange();
                if (realmGet$exchange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exchangeColKey, rowIndex, realmGet$exchange, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exchangeColKey, rowIndex, false);
                }
                String realmGet$searchString = ((com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) object).realmGet$searchString();
                if (realmGet$searchString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, rowIndex, realmGet$searchString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.searchStringColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed TickerEntity, following bond up to maxDepth levels.
     * The cache keeps one copy per source object and records the shallowest depth at which it was
     * filled, so shared or cyclic links reuse copies.
     */
    public static TickerEntity createDetachedCopy(TickerEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit the copy is cut off; with maxDepth 0, the ticker at depth 0 is
        // copied but its bond, requested at depth 1, comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TickerEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TickerEntity();
            // Cached before the fields are filled, so a cycle that leads back here returns this
            // object instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already filled at this depth or shallower has reached at least as far, so
            // it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (TickerEntity) cachedObject.object;
            }
            unmanagedObject = (TickerEntity) cachedObject.object;
            // Reached at a shallower depth than before, the same object is refilled and its depth
            // lowered. For example, an object first copied at depth 2 and now at depth 1 can
            // follow its bond one level further.
            cachedObject.minDepth = currentDepth;
        }
        com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface unmanagedCopy = (com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) unmanagedObject;
        com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface realmSource = (com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read from the managed source and written into the unmanaged target through
        // its setters.
        unmanagedCopy.realmSet$symbol(realmSource.realmGet$symbol());
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$marketRegionId(realmSource.realmGet$marketRegionId());
        unmanagedCopy.realmSet$currencyId(realmSource.realmGet$currencyId());
        unmanagedCopy.realmSet$lastPrice(realmSource.realmGet$lastPrice());
        unmanagedCopy.realmSet$lastDatetime(realmSource.realmGet$lastDatetime());
        unmanagedCopy.realmSet$priceChange(realmSource.realmGet$priceChange());
        unmanagedCopy.realmSet$marketId(realmSource.realmGet$marketId());
        unmanagedCopy.realmSet$priceHint(realmSource.realmGet$priceHint());

        // Deep copy of bond
        unmanagedCopy.realmSet$bond(com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.createDetachedCopy(realmSource.realmGet$bond(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$syncDatetime(realmSource.realmGet$syncDatetime());
        // The target is a plain TickerEntity, not this proxy, so id is set like any other field
        // rather than hitting the primary-key exception in realmSet$id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$exchange(realmSource.realmGet$exchange());
        unmanagedCopy.realmSet$searchString(realmSource.realmGet$searchString());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row bound to realmObject with newObject's values. Every column is
     * collected into one builder and applied together, and realmObject is returned, not a new
     * proxy.
     */
    static TickerEntity update(Realm realm, TickerEntityColumnInfo columnInfo, TickerEntity realmObject, TickerEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface realmObjectSource = (com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(TickerEntity.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.symbolColKey, realmObjectSource.realmGet$symbol());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addInteger(columnInfo.marketRegionIdColKey, realmObjectSource.realmGet$marketRegionId());
        builder.addInteger(columnInfo.currencyIdColKey, realmObjectSource.realmGet$currencyId());
        builder.addFloat(columnInfo.lastPriceColKey, realmObjectSource.realmGet$lastPrice());
        builder.addInteger(columnInfo.lastDatetimeColKey, realmObjectSource.realmGet$lastDatetime());
        builder.addFloat(columnInfo.priceChangeColKey, realmObjectSource.realmGet$priceChange());
        builder.addInteger(columnInfo.marketIdColKey, realmObjectSource.realmGet$marketId());
        // Scalar values are gathered first; bond is resolved next so the builder can link it in
        // the same write.
        builder.addInteger(columnInfo.priceHintColKey, realmObjectSource.realmGet$priceHint());

        BondEntity bondObj = realmObjectSource.realmGet$bond();
        if (bondObj == null) {
            // A null bond is added as null, so the update clears any existing link.
            builder.addNull(columnInfo.bondColKey);
        } else {
            BondEntity cachebond = (BondEntity) cache.get(bondObj);
            if (cachebond != null) {
                // A bond already handled in this call tree is linked as is.
                builder.addObject(columnInfo.bondColKey, cachebond);
            } else {
                // An unseen bond is always upserted here, with update forced to true, since this
                // path is only taken in update mode.
                builder.addObject(columnInfo.bondColKey, com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.copyOrUpdate(realm, (com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy.BondEntityColumnInfo) realm.getSchema().getColumnInfo(BondEntity.class), bondObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.syncDatetimeColKey, realmObjectSource.realmGet$syncDatetime());
        // The id is passed with the rest; it equals the key used to find this row, so the row
        // keeps its identity.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.exchangeColKey, realmObjectSource.realmGet$exchange());
        builder.addString(columnInfo.searchStringColKey, realmObjectSource.realmGet$searchString());
        // Applies the collected values to the existing object instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy: the per-thread context is filled, the constructor
     * reads it through realm$injectObjectContext, and the context is emptied again.
     */
    static com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // No default values and no excluded fields, because the row already holds its data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TickerEntity.class), false, Collections.<String>emptyList());
        io.realm.com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy obj = new io.realm.com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy();
        // Emptied so a later construction on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported without touching its row, since every getter would throw
        // on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists every field as {name:value} inside proxy[...], separated by commas, in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("TickerEntity = proxy[");
        stringBuilder.append("{symbol:");
        stringBuilder.append(realmGet$symbol());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(realmGet$companyName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketRegionId:");
        stringBuilder.append(realmGet$marketRegionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyId:");
        stringBuilder.append(realmGet$currencyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastPrice:");
        stringBuilder.append(realmGet$lastPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastDatetime:");
        stringBuilder.append(realmGet$lastDatetime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceChange:");
        stringBuilder.append(realmGet$priceChange());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketId:");
        stringBuilder.append(realmGet$marketId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceHint:");
        // Optional columns print the word null when empty.
        stringBuilder.append(realmGet$priceHint() != null ? realmGet$priceHint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bond:");
        // Only the type name is printed for a set bond, so the output never recurses into linked
        // objects.
        stringBuilder.append(realmGet$bond() != null ? "BondEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncDatetime:");
        stringBuilder.append(realmGet$syncDatetime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exchange:");
        stringBuilder.append(realmGet$exchange() != null ? realmGet$exchange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchString:");
        stringBuilder.append(realmGet$searchString());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme. The version and
     * frozen state that equals also compares are left out, which still gives equal objects equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 0x100000002, key ^ (key >>> 32) is
        // 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Requires the exact proxy class, so a plain unmanaged TickerEntity never equals a managed
        // one.
        if (o == null || getClass() != o.getClass()) { return false; }

        com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy aTickerEntity = (com_velleto_investgeros_storage_data_entity_TickerEntityRealmProxy)o;

        final BaseRealm otherRealm = aTickerEntity.proxyState.getRealm$realm();
        final BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares paths with null on either side handled, returning false as soon as they differ.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {return false;}
        // A frozen and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) { return false; }
        // Views of the same row at different versions are not equal either.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTickerEntity.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }
        // The object key decides last, once realm, state, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aTickerEntity.proxyState.getRow$realm().getObjectKey()) { return false; }

        return true;
    }
}
