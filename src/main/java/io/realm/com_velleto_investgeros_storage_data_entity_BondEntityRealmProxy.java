/*
 * Maps the BondEntity model onto a stored table row. The class is a subclass of BondEntity whose
 * field accessors read and write the row's columns instead of Java fields. Static helpers create,
 * copy, insert, upsert and detach such objects. Column keys are resolved once per schema into
 * BondEntityColumnInfo, and each proxy keeps its Realm, row and construction flags in a
 * ProxyState. A proxy is only built after the thread-local BaseRealm.objectContext has been filled
 * with Realm, row and column info, and the creating code clears that context right after; tickerId
 * is the primary key, which the update and insert paths look rows up by and which cannot change
 * once an object exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.velleto.investgeros.storage.data.entity.BondEntity;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of BondEntity: every realmGet$/realmSet$ override goes to the row held in
 * proxyState, so an instance only works while its Realm is open and the row still exists.
 */
@SuppressWarnings("all")
public class com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy extends BondEntity
    implements RealmObjectProxy, com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface {

    /**
     * Holds the native column key of each of the eight BondEntity columns, looked up by name in a
     * given schema; the accessors pass these keys to Row and Table instead of names.
     */
    static final class BondEntityColumnInfo extends ColumnInfo {
        long tickerIdColKey;
        long couponValueColKey;
        long couponNextPayoutDateColKey;
        long accruedInterestColKey;
        long maturityDateColKey;
        long lastYieldColKey;
        long yieldChangeColKey;
        long faceValueColKey;

        BondEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the eight columns registered below; adding a column means
            // changing this count, the addColumnDetails calls, copy(src, dst) and
            // createExpectedObjectSchemaInfo together.
            super(8);
            // Each key is looked up by property name in the "BondEntity" schema entry, and the
            // same string serves as both the Java field name and the stored column name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BondEntity");
            this.tickerIdColKey = addColumnDetails("tickerId", "tickerId", objectSchemaInfo);
            this.couponValueColKey = addColumnDetails("couponValue", "couponValue", objectSchemaInfo);
            this.couponNextPayoutDateColKey = addColumnDetails("couponNextPayoutDate", "couponNextPayoutDate", objectSchemaInfo);
            this.accruedInterestColKey = addColumnDetails("accruedInterest", "accruedInterest", objectSchemaInfo);
            this.maturityDateColKey = addColumnDetails("maturityDate", "maturityDate", objectSchemaInfo);
            this.lastYieldColKey = addColumnDetails("lastYield", "lastYield", objectSchemaInfo);
            this.yieldChangeColKey = addColumnDetails("yieldChange", "yieldChange", objectSchemaInfo);
            this.faceValueColKey = addColumnDetails("faceValue", "faceValue", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super handles the base-class part, and copy(src, this) then fills
         * in the eight keys declared here.
         */
        BondEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BondEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BondEntityColumnInfo src = (BondEntityColumnInfo) rawSrc;
            final BondEntityColumnInfo dst = (BondEntityColumnInfo) rawDst;
            dst.tickerIdColKey = src.tickerIdColKey;
            dst.couponValueColKey = src.couponValueColKey;
            dst.couponNextPayoutDateColKey = src.couponNextPayoutDateColKey;
            dst.accruedInterestColKey = src.accruedInterestColKey;
            dst.maturityDateColKey = src.maturityDateColKey;
            dst.lastYieldColKey = src.lastYieldColKey;
            dst.yieldChangeColKey = src.yieldChangeColKey;
            dst.faceValueColKey = src.faceValueColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; set together with proxyState in
     * realm$injectObjectContext and not reassigned afterwards.
     */
    private BondEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it holds this object's Realm, row,
     * default-value flag and excluded fields.
     */
    private ProxyState<BondEntity> proxyState;

    com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy() {
        // proxyState must already be non-null here: it is only assigned in
        // realm$injectObjectContext, which reads the thread-local object context, so each place in
        // this class that creates a proxy fills that context just before new. Marking construction
        // finished makes later setter calls behave as ordinary writes to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance; a second call keeps the existing state even if the
        // thread's context has since changed.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the code that filled it and this call must run on the
        // same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BondEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BondEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the object is still under
        // construction are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$tickerId() {
        // Each getter starts with this check, which throws if the Realm is closed or the object is
        // no longer valid, before any row access.
        proxyState.getRealm$realm().checkIfValid();
        // No isNull check as in the other getters: the schema marks this column as required.
        return proxyState.getRow$realm().getString(columnInfo.tickerIdColKey);
    }

    @Override
    public void realmSet$tickerId(String value) {
        // During construction the call is ignored whatever acceptDefaultValue says, because the
        // key was already fixed when the row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction any assignment fails, even when the value equals the stored one.
        throw new io.realm.exceptions.RealmException("Primary key field 'tickerId' cannot be changed after object was created.");
    }

    @Override
    public Float realmGet$couponValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because getFloat returns a primitive float and cannot express
        // a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.couponValueColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.couponValueColKey);
    }

    @Override
    public void realmSet$couponValue(Float value) {
        // Calls made while the proxy is still under construction are written only when
        // acceptDefaultValue is set; otherwise they are dropped, so a proxy built around an
        // existing row with acceptDefaultValue false, as in copyOrUpdate, does not overwrite
        // stored values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes during construction go through the table with the final true flag,
                // marking them as default values rather than ordinary updates.
                row.getTable().setNull(columnInfo.couponValueColKey, row.getObjectKey(), true);
                return;
            }
            // value is unboxed to float here; the null case already returned above, so this cannot
            // throw NullPointerException.
            row.getTable().setFloat(columnInfo.couponValueColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm must be valid, and Row.setFloat/setNull then change the
        // stored value, which needs an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponValueColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.couponValueColKey, value);
    }

    @Override
    public Long realmGet$couponNextPayoutDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first pattern as the float columns, with the stored integer returned
        // unconverted as a Long.
        if (proxyState.getRow$realm().isNull(columnInfo.couponNextPayoutDateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.couponNextPayoutDateColKey);
    }

    @Override
    public void realmSet$couponNextPayoutDate(Long value) {
        // Same construction rules as realmSet$couponValue, with non-null values stored through
        // setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couponNextPayoutDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.couponNextPayoutDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponNextPayoutDateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.couponNextPayoutDateColKey, value);
    }

    @Override
    public Float realmGet$accruedInterest() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.accruedInterestColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.accruedInterestColKey);
    }

    @Override
    public void realmSet$accruedInterest(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accruedInterestColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.accruedInterestColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accruedInterestColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.accruedInterestColKey, value);
    }

    @Override
    public Long realmGet$maturityDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maturityDateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.maturityDateColKey);
    }

    @Override
    public void realmSet$maturityDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maturityDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.maturityDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maturityDateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.maturityDateColKey, value);
    }

    @Override
    public Float realmGet$lastYield() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastYieldColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.lastYieldColKey);
    }

    @Override
    public void realmSet$lastYield(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastYieldColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.lastYieldColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastYieldColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.lastYieldColKey, value);
    }

    @Override
    public Float realmGet$yieldChange() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.yieldChangeColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.yieldChangeColKey);
    }

    @Override
    public void realmSet$yieldChange(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yieldChangeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.yieldChangeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yieldChangeColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.yieldChangeColKey, value);
    }

    @Override
    public Float realmGet$faceValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.faceValueColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.faceValueColKey);
    }

    @Override
    public void realmSet$faceValue(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faceValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.faceValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faceValueColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.faceValueColKey, value);
    }

    /**
     * Describes the table this model expects: tickerId as a string primary key, not indexed,
     * marked required, and the other seven columns as optional float or integer columns with
     * neither key nor index.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Not embedded, and sized for eight persisted and zero computed properties; the counts
        // should change with the list below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BondEntity", false, 8, 0);
        builder.addPersistedProperty("", "tickerId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "couponValue", RealmFieldType.FLOAT, false, false, false);
        // couponNextPayoutDate and maturityDate are INTEGER columns, matching their Long
        // accessors; nothing here records a unit for them.
        builder.addPersistedProperty("", "couponNextPayoutDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "accruedInterest", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "maturityDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lastYield", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "yieldChange", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "faceValue", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; each call builds a new object.
     */
    public static BondEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BondEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BondEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BondEntity";
    }

    /**
     * Creates a BondEntity from a JSONObject or, with update set, writes into the stored object
     * whose tickerId matches. Only keys present in the JSON are written, so on update an absent
     * key leaves that column as it was, while an explicit null sets it to null. Example:
     * {"tickerId":"A","lastYield":2.5} with update true and a stored object for "A" changes only
     * lastYield.
     */
    @SuppressWarnings("cast")
    public static BondEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        BondEntity obj = null;
        if (update) {
            Table table = realm.getTable(BondEntity.class);
            // Column keys come from the Realm's own schema for this model.
            final BondEntityColumnInfo columnInfo = (BondEntityColumnInfo) realm.getSchema().getColumnInfo(BondEntity.class);
            long pkColumnKey = columnInfo.tickerIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a missing or null
            // tickerId skips the lookup and falls through to creation below.
            if (!json.isNull("tickerId")) {
                // findFirstString gives the first matching row or Table.NO_MATCH.
                rowIndex = table.findFirstString(pkColumnKey, json.getString("tickerId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false: the proxy wraps the found row without applying
                    // construction-time values; the finally block clears the context even if the
                    // constructor throws, so it is not left set for the next proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BondEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a tickerId key is then required, and its
        // absence throws IllegalArgumentException before anything is written.
        if (obj == null) {
            if (json.has("tickerId")) {
                if (json.isNull("tickerId")) {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy) realm.createObjectInternal(BondEntity.class, null, true, excludeFields);
                } else {
                    // createObjectInternal makes the object with this key and acceptDefaultValue
                    // true, so construction-time values are written to it.
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy) realm.createObjectInternal(BondEntity.class, json.getString("tickerId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tickerId'.");
            }
        }
        // Each JSON number is read as a double and narrowed to float, so for example 0.1 is stored
        // as the nearest float, not the exact double.
        if (json.has("couponValue")) {
            if (json.isNull("couponValue")) {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$couponValue(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$couponValue((float) json.getDouble("couponValue"));
            }
        }
        // The two date fields go through JSONObject.getLong, which truncates fractional numbers,
        // so a JSON value of 12.7 stores 12.
        if (json.has("couponNextPayoutDate")) {
            if (json.isNull("couponNextPayoutDate")) {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$couponNextPayoutDate(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$couponNextPayoutDate((long) json.getLong("couponNextPayoutDate"));
            }
        }
        if (json.has("accruedInterest")) {
            if (json.isNull("accruedInterest")) {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$accruedInterest(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$accruedInterest((float) json.getDouble("accruedInterest"));
            }
        }
        if (json.has("maturityDate")) {
            if (json.isNull("maturityDate")) {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$maturityDate(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$maturityDate((long) json.getLong("maturityDate"));
            }
        }
        if (json.has("lastYield")) {
            if (json.isNull("lastYield")) {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$lastYield(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$lastYield((float) json.getDouble("lastYield"));
            }
        }
        if (json.has("yieldChange")) {
            if (json.isNull("yieldChange")) {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$yieldChange(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$yieldChange((float) json.getDouble("yieldChange"));
            }
        }
        if (json.has("faceValue")) {
            if (json.isNull("faceValue")) {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$faceValue(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$faceValue((float) json.getDouble("faceValue"));
            }
        }
        // Returns either the existing managed object (update hit) or the newly created one, both
        // already holding the written values.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged BondEntity, then stores it with
     * copyToRealmOrUpdate, so a stored object with the same tickerId is always overwritten, unlike
     * createOrUpdateUsingJsonObject, which only updates when asked. The reader must be positioned
     * at the start of an object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BondEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Built unmanaged so fields can be set in whatever order the JSON gives them before
        // anything touches the database.
        final BondEntity obj = new BondEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tickerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$tickerId(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$tickerId((String) reader.nextString());
                }
                // A tickerId key counts as present even when its value is null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("couponValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$couponValue(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$couponValue((float) reader.nextDouble());
                }
            } else if (name.equals("couponNextPayoutDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$couponNextPayoutDate(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$couponNextPayoutDate((long) reader.nextLong());
                }
            } else if (name.equals("accruedInterest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$accruedInterest(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$accruedInterest((float) reader.nextDouble());
                }
            } else if (name.equals("maturityDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$maturityDate(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$maturityDate((long) reader.nextLong());
                }
            } else if (name.equals("lastYield")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$lastYield(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$lastYield((float) reader.nextDouble());
                }
            } else if (name.equals("yieldChange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$yieldChange(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$yieldChange((float) reader.nextDouble());
                }
            } else if (name.equals("faceValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$faceValue(null);
                } else {
                    ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) obj).realmSet$faceValue((float) reader.nextDouble());
                }
            } else {
                // Names this model does not know are skipped together with their whole value,
                // nested objects and arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        // The check runs only after the whole object is read, so a missing key still consumes the
        // object from the stream before the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tickerId'.");
        }
        // The whole object is handed over, so fields absent from the JSON are stored with whatever
        // value the unmanaged BondEntity started with rather than being left untouched.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed BondEntity for object: the object itself when it already belongs to this
     * Realm file, a cached result when it was already handled in this operation, the stored object
     * with the same tickerId overwritten from object when update is set, or else a new copy. The
     * cache maps source objects to their managed results for one copy operation.
     */
    public static BondEntity copyOrUpdate(Realm realm, BondEntityColumnInfo columnInfo, BondEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never return early here; they always go through the cache, update or copy
        // steps below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects cannot be used from another thread, so copying them is refused
                // outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already stored there, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returning the cached result means a source object met twice in one operation is stored
        // only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BondEntity) cachedRealmObject;
        }

        com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BondEntity.class);
            long pkColumnKey = columnInfo.tickerIdColKey;
            // The lookup uses the source object's key; this branch only runs with update true.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$tickerId());
            if (rowIndex == Table.NO_MATCH) {
                // No stored match: fall back to creating a new object, with the original update
                // flag still passed on to copy.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // in this operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new stored object holding all eight values of newObject in one step through
     * OsObjectBuilder and wraps it in a proxy; it does not search for an existing object with the
     * same tickerId itself.
     */
    public static BondEntity copy(Realm realm, BondEntityColumnInfo columnInfo, BondEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already handled in this operation gives back the earlier result instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BondEntity) cachedRealmObject;
        }

        Table table = realm.getTable(BondEntity.class);
        // flags carry the caller's ImportFlag choices into the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.tickerIdColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$tickerId());
        builder.addFloat(columnInfo.couponValueColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$couponValue());
        builder.addInteger(columnInfo.couponNextPayoutDateColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$couponNextPayoutDate());
        builder.addFloat(columnInfo.accruedInterestColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$accruedInterest());
        builder.addInteger(columnInfo.maturityDateColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$maturityDate());
        builder.addFloat(columnInfo.lastYieldColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$lastYield());
        builder.addFloat(columnInfo.yieldChangeColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$yieldChange());
        builder.addFloat(columnInfo.faceValueColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$faceValue());

        // createNewObject writes the row from the values collected above, and newProxyInstance
        // then wraps the returned Row.
        com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation so later occurrences of newObject in this operation map to this
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Wraps an existing Row in a proxy by filling the thread-local context, constructing, and
     * clearing it; acceptDefaultValue false keeps construction from writing into the row.
     */
    static com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BondEntity.class), false, Collections.<String>emptyList());
        com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy obj = new com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy();
        // Cleared right after construction so the next proxy on this thread starts from a fresh
        // context.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes object as a new row directly through native table calls, without building a proxy,
     * and returns its object key. An object already managed by this Realm file only has its key
     * returned and nothing is written, while a stored object with the same tickerId makes it throw
     * a duplicate-key exception.
     */
    public static long insert(Realm realm, BondEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BondEntity.class);
        // The native pointer is fetched once and reused for every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        BondEntityColumnInfo columnInfo = (BondEntityColumnInfo) realm.getSchema().getColumnInfo(BondEntity.class);
        long pkColumnKey = columnInfo.tickerIdColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$tickerId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and goes straight to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // throwDuplicatePrimaryKeyException throws, so the writes below only ever reach a
            // freshly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before fields are written, mapping object to its row for the caller.
        cache.put(object, rowIndex);
        Float realmGet$couponValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$couponValue();
        // Null fields are skipped: the row was just created, so those columns still hold their
        // initial value and need no write.
        if (realmGet$couponValue != null) {
            // The final false writes an ordinary value, not a default.
            Table.nativeSetFloat(tableNativePtr, columnInfo.couponValueColKey, rowIndex, realmGet$couponValue, false);
        }
        Number realmGet$couponNextPayoutDate = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$couponNextPayoutDate();
        if (realmGet$couponNextPayoutDate != null) {
            // longValue() unboxes the Long read through the Number variable.
            Table.nativeSetLong(tableNativePtr, columnInfo.couponNextPayoutDateColKey, rowIndex, realmGet$couponNextPayoutDate.longValue(), false);
        }
        Float realmGet$accruedInterest = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$accruedInterest();
        if (realmGet$accruedInterest != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.accruedInterestColKey, rowIndex, realmGet$accruedInterest, false);
        }
        Number realmGet$maturityDate = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$maturityDate();
        if (realmGet$maturityDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maturityDateColKey, rowIndex, realmGet$maturityDate.longValue(), false);
        }
        Float realmGet$lastYield = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$lastYield();
        if (realmGet$lastYield != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lastYieldColKey, rowIndex, realmGet$lastYield, false);
        }
        Float realmGet$yieldChange = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$yieldChange();
        if (realmGet$yieldChange != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.yieldChangeColKey, rowIndex, realmGet$yieldChange, false);
        }
        Float realmGet$faceValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$faceValue();
        if (realmGet$faceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.faceValueColKey, rowIndex, realmGet$faceValue, false);
        }
        // Returns the key of the newly created row.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator as the single insert does, sharing one table pointer
     * and column info. Each element is cast to BondEntity, so the iterator must only yield that
     * type, and objects already in cache are skipped, so an object appearing twice is written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BondEntity.class);
        long tableNativePtr = table.getNativePtr();
        BondEntityColumnInfo columnInfo = (BondEntityColumnInfo) realm.getSchema().getColumnInfo(BondEntity.class);
        long pkColumnKey = columnInfo.tickerIdColKey;
        BondEntity object = null;
        while (objects.hasNext()) {
            object = (BondEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy of this same file is not written again; its existing key is
                        // recorded so later cache lookups find it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$tickerId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key stops the whole batch at this object; rows created for
                    // earlier objects are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Float realmGet$couponValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$couponValue();
                if (realmGet$couponValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.couponValueColKey, rowIndex, realmGet$couponValue, false);
                }
                Number realmGet$couponNextPayoutDate = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$couponNextPayoutDate();
                if (realmGet$couponNextPayoutDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.couponNextPayoutDateColKey, rowIndex, realmGet$couponNextPayoutDate.longValue(), false);
                }
                Float realmGet$accruedInterest = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$accruedInterest();
                if (realmGet$accruedInterest != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.accruedInterestColKey, rowIndex, realmGet$accruedInterest, false);
                }
                Number realmGet$maturityDate = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$maturityDate();
                if (realmGet$maturityDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maturityDateColKey, rowIndex, realmGet$maturityDate.longValue(), false);
                }
                Float realmGet$lastYield = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$lastYield();
                if (realmGet$lastYield != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.lastYieldColKey, rowIndex, realmGet$lastYield, false);
                }
                Float realmGet$yieldChange = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$yieldChange();
                if (realmGet$yieldChange != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.yieldChangeColKey, rowIndex, realmGet$yieldChange, false);
                }
                Float realmGet$faceValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$faceValue();
                if (realmGet$faceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.faceValueColKey, rowIndex, realmGet$faceValue, false);
                }
            }
        }
    }

    /**
     * Upserts by tickerId through native calls: reuses the stored row with the same key or creates
     * one, then writes all seven non-key columns and returns the row key.
     */
    public static long insertOrUpdate(Realm realm, BondEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BondEntity.class);
        long tableNativePtr = table.getNativePtr();
        BondEntityColumnInfo columnInfo = (BondEntityColumnInfo) realm.getSchema().getColumnInfo(BondEntity.class);
        long pkColumnKey = columnInfo.tickerIdColKey;
        String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$tickerId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a matching row is not an error; its columns are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Float realmGet$couponValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$couponValue();
        if (realmGet$couponValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.couponValueColKey, rowIndex, realmGet$couponValue, false);
        } else {
            // Nulls are written explicitly here, unlike insert, because the row may be an existing
            // one whose old value would otherwise survive; a stored couponValue of 3.0 with a new
            // null couponValue ends as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.couponValueColKey, rowIndex, false);
        }
        Number realmGet$couponNextPayoutDate = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$couponNextPayoutDate();
        if (realmGet$couponNextPayoutDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.couponNextPayoutDateColKey, rowIndex, realmGet$couponNextPayoutDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponNextPayoutDateColKey, rowIndex, false);
        }
        Float realmGet$accruedInterest = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$accruedInterest();
        if (realmGet$accruedInterest != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.accruedInterestColKey, rowIndex, realmGet$accruedInterest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accruedInterestColKey, rowIndex, false);
        }
        Number realmGet$maturityDate = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$maturityDate();
        if (realmGet$maturityDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maturityDateColKey, rowIndex, realmGet$maturityDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maturityDateColKey, rowIndex, false);
        }
        Float realmGet$lastYield = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$lastYield();
        if (realmGet$lastYield != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lastYieldColKey, rowIndex, realmGet$lastYield, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastYieldColKey, rowIndex, false);
        }
        Float realmGet$yieldChange = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$yieldChange();
        if (realmGet$yieldChange != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.yieldChangeColKey, rowIndex, realmGet$yieldChange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yieldChangeColKey, rowIndex, false);
        }
        Float realmGet$faceValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$faceValue();
        if (realmGet$faceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.faceValueColKey, rowIndex, realmGet$faceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faceValueColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Upserts each object from the iterator as the single insertOrUpdate does, skipping ones
     * already in cache; every element must be a BondEntity because of the cast.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BondEntity.class);
        long tableNativePtr = table.getNativePtr();
        BondEntityColumnInfo columnInfo = (BondEntityColumnInfo) realm.getSchema().getColumnInfo(BondEntity.class);
        long pkColumnKey = columnInfo.tickerIdColKey;
        BondEntity object = null;
        while (objects.hasNext()) {
            object = (BondEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$tickerId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Recorded before the field writes, so the cache maps each source object to the
                // row it upserted.
                cache.put(object, rowIndex);
                Float realmGet$couponValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$couponValue();
                if (realmGet$couponValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.couponValueColKey, rowIndex, realmGet$couponValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponValueColKey, rowIndex, false);
                }
                Number realmGet$couponNextPayoutDate = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$couponNextPayoutDate();
                if (realmGet$couponNextPayoutDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.couponNextPayoutDateColKey, rowIndex, realmGet$couponNextPayoutDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponNextPayoutDateColKey, rowIndex, false);
                }
                Float realmGet$accruedInterest = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$accruedInterest();
                if (realmGet$accruedInterest != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.accruedInterestColKey, rowIndex, realmGet$accruedInterest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accruedInterestColKey, rowIndex, false);
                }
                Number realmGet$maturityDate = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$maturityDate();
                if (realmGet$maturityDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maturityDateColKey, rowIndex, realmGet$maturityDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maturityDateColKey, rowIndex, false);
                }
                Float realmGet$lastYield = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$lastYield();
                if (realmGet$lastYield != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.lastYieldColKey, rowIndex, realmGet$lastYield, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastYieldColKey, rowIndex, false);
                }
                Float realmGet$yieldChange = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$yieldChange();
                if (realmGet$yieldChange != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.yieldChangeColKey, rowIndex, realmGet$yieldChange, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yieldChangeColKey, rowIndex, false);
                }
                Float realmGet$faceValue = ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) object).realmGet$faceValue();
                if (realmGet$faceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.faceValueColKey, rowIndex, realmGet$faceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.faceValueColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged BondEntity holding the values of a managed one. Returns null for a null
     * input or when currentDepth exceeds maxDepth: depth 1 with maxDepth 0 gives null, while depth
     * 0 with maxDepth 0 copies. The cache records each source with the shallowest depth it was
     * copied at.
     */
    public static BondEntity createDetachedCopy(BondEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BondEntity unmanagedObject;
        // First visit: record the new copy at this depth before filling it.
        if (cachedObject == null) {
            unmanagedObject = new BondEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BondEntity) cachedObject.object;
            }
            // Seen before only at a deeper level: the same copy is refilled and its recorded depth
            // lowered to the current one.
            unmanagedObject = (BondEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy; an unmanaged BondEntity here throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters, so realmObject's Realm must still be open,
        // since each getter's checkIfValid throws otherwise.
        unmanagedObject.realmSet$tickerId(((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) realmObject).realmGet$tickerId());
        unmanagedObject.realmSet$couponValue(((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) realmObject).realmGet$couponValue());
        unmanagedObject.realmSet$couponNextPayoutDate(((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) realmObject).realmGet$couponNextPayoutDate());
        unmanagedObject.realmSet$accruedInterest(((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) realmObject).realmGet$accruedInterest());
        unmanagedObject.realmSet$maturityDate(((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) realmObject).realmGet$maturityDate());
        unmanagedObject.realmSet$lastYield(((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) realmObject).realmGet$lastYield());
        unmanagedObject.realmSet$yieldChange(((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) realmObject).realmGet$yieldChange());
        unmanagedObject.realmSet$faceValue(((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) realmObject).realmGet$faceValue());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the stored object with the values of newObject, nulls included,
     * and returns the managed realmObject, which then reads the new values.
     */
    static BondEntity update(Realm realm, BondEntityColumnInfo columnInfo, BondEntity realmObject, BondEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BondEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.tickerIdColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$tickerId());
        builder.addFloat(columnInfo.couponValueColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$couponValue());
        builder.addInteger(columnInfo.couponNextPayoutDateColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$couponNextPayoutDate());
        builder.addFloat(columnInfo.accruedInterestColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$accruedInterest());
        builder.addInteger(columnInfo.maturityDateColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$maturityDate());
        builder.addFloat(columnInfo.lastYieldColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$lastYield());
        builder.addFloat(columnInfo.yieldChangeColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$yieldChange());
        builder.addFloat(columnInfo.faceValueColKey, ((com_velleto_investgeros_storage_data_entity_BondEntityRealmProxyInterface) newObject).realmGet$faceValue());
        // Writes the collected values onto the existing object instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm gives this fixed text rather than an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like BondEntity =
        // proxy[{tickerId:AB},{couponValue:1.5},...,{faceValue:null}], with null printed for empty
        // columns.
        StringBuilder stringBuilder = new StringBuilder("BondEntity = proxy[");
        stringBuilder.append("{tickerId:");
        // tickerId is appended without a null check because its column is required.
        stringBuilder.append(realmGet$tickerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponValue:");
        stringBuilder.append(realmGet$couponValue() != null ? realmGet$couponValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponNextPayoutDate:");
        stringBuilder.append(realmGet$couponNextPayoutDate() != null ? realmGet$couponNextPayoutDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accruedInterest:");
        stringBuilder.append(realmGet$accruedInterest() != null ? realmGet$accruedInterest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maturityDate:");
        stringBuilder.append(realmGet$maturityDate() != null ? realmGet$maturityDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastYield:");
        stringBuilder.append(realmGet$lastYield() != null ? realmGet$lastYield() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yieldChange:");
        stringBuilder.append(realmGet$yieldChange() != null ? realmGet$yieldChange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faceValue:");
        stringBuilder.append(realmGet$faceValue() != null ? realmGet$faceValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hash of Realm file path, table name and object key in 17/31 steps; field values play no
        // part, so editing fields keeps the hash stable.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x100000002 xor its upper half 1 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies point to the same object key in the same table of the same
        // file, with the same frozen state and version; field values are not compared. Equal
        // proxies always share path, table and key, so they agree with hashCode even though the
        // version is left out of it.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy aBondEntity = (com_velleto_investgeros_storage_data_entity_BondEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBondEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two snapshots of the same row at different versions do not compare equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBondEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBondEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
