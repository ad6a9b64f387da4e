/*
 * Maps HoldingEntity objects onto rows of a Realm table. The proxy subclass reads and writes seven
 * columns directly through a Row, using column keys held in HoldingEntityColumnInfo. Static
 * helpers move data into that table from JSON or from unmanaged objects, and out again into
 * detached copies. A proxy takes its realm, row and column keys from the thread-local
 * BaseRealm.objectContext, so each construction shown here sets that context, calls the
 * constructor and clears it in a finally block. copyOrUpdate, insert and insertOrUpdate decide
 * between a new row and an existing one by looking up the string primary key id, and record their
 * results in a caller-supplied cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.velleto.investgeros.storage.data.entity.HoldingEntity;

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
 * Instances only work once realm$injectObjectContext has run against a populated context. The
 * no-argument constructor has no other way to receive its row, and every accessor dereferences
 * proxyState and columnInfo without a null check.
 */
@SuppressWarnings("all")
public class com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy extends HoldingEntity
    implements RealmObjectProxy, com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface {

    /**
     * The same literal is used for the schema lookup in HoldingEntityColumnInfo, in
     * createExpectedObjectSchemaInfo and in getSimpleClassName, so all four must change together
     * or lookups by name will not find the class.
     */
    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HoldingEntity";
    }

    /**
     * Caches one column key per persisted field so accessors avoid a name lookup on every read or
     * write. The keys are read from the opened schema by field name rather than fixed in code.
     */
    static final class HoldingEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary key column, also the column searched by findFirstString in the
         * import helpers.
         */
        long idColKey;
        long portfolioIdColKey;
        long tickerIdColKey;
        long averagePurchasePriceColKey;
        long amountOfOpenedColKey;
        long firstOpenedDateColKey;
        long calculationDateColKey;

        HoldingEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 7 matches the seven addColumnDetails calls below. A new field needs
            // both a higher count and another call here.
            super(7);
            // Finds the class by its internal name; the returned schema info supplies the key that
            // addColumnDetails stores under each field name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HoldingEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.portfolioIdColKey = addColumnDetails("portfolioId", "portfolioId", objectSchemaInfo);
            this.tickerIdColKey = addColumnDetails("tickerId", "tickerId", objectSchemaInfo);
            this.averagePurchasePriceColKey = addColumnDetails("averagePurchasePrice", "averagePurchasePrice", objectSchemaInfo);
            this.amountOfOpenedColKey = addColumnDetails("amountOfOpened", "amountOfOpened", objectSchemaInfo);
            this.firstOpenedDateColKey = addColumnDetails("firstOpenedDate", "firstOpenedDate", objectSchemaInfo);
            this.calculationDateColKey = addColumnDetails("calculationDate", "calculationDate", objectSchemaInfo);
        }

        /**
         * Snapshot constructor used by copy(boolean): the base class copies its own state, then
         * copy(src, this) moves the seven keys across, so the result has the same keys but its own
         * mutability flag.
         */
        HoldingEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HoldingEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HoldingEntityColumnInfo src = (HoldingEntityColumnInfo) rawSrc;
            final HoldingEntityColumnInfo dst = (HoldingEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.portfolioIdColKey = src.portfolioIdColKey;
            dst.tickerIdColKey = src.tickerIdColKey;
            dst.averagePurchasePriceColKey = src.averagePurchasePriceColKey;
            dst.amountOfOpenedColKey = src.amountOfOpenedColKey;
            dst.firstOpenedDateColKey = src.firstOpenedDateColKey;
            dst.calculationDateColKey = src.calculationDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and returned by getExpectedObjectSchemaInfo, so every
     * caller gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext, not by the constructor.
     */
    private HoldingEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction and default-value flags for this proxy. It
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<HoldingEntity> proxyState;

    /**
     * By the time this body runs, proxyState must already have been filled by
     * realm$injectObjectContext; otherwise this call throws a NullPointerException. Marking
     * construction as finished switches every setter from its default-value path to a normal row
     * write.
     */
    com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the first injected context, so a second call cannot rebind the
        // proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // createOrUpdateUsingJsonObject and copyOrUpdate set this thread-local context immediately
        // before calling the constructor and clear it afterwards. The realm, row, column info and
        // flags read here come from that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HoldingEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HoldingEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still under construction
        // reach the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Each getter checks the realm first, so an unusable realm is reported before the row is
        // read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    @SuppressWarnings("generic")
    public void realmSet$id(String value) {
        // Calls made during construction are ignored, so a default value assigned in
        // HoldingEntity's field initializers cannot touch the primary key. After construction,
        // every call throws, even one passing the current value, because the key identifies the
        // row that the lookups in this class find.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$portfolioId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.portfolioIdColKey);
    }

    @Override
    @SuppressWarnings("generic")
    public void realmSet$portfolioId(String value) {
        // There are two paths. During construction the value is written only if the context
        // accepts defaults, and then through the table with the default flag set to true. After
        // construction the write goes straight to the row. Both paths reject null because
        // createExpectedObjectSchemaInfo declares portfolioId as required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portfolioId' to null.");
            }
            // The value is written through the table rather than the Row because only this form
            // takes the trailing default flag.
            row.getTable().setString(columnInfo.portfolioIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'portfolioId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.portfolioIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tickerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tickerIdColKey);
    }

    @Override
    @SuppressWarnings("generic")
    public void realmSet$tickerId(String value) {
        // Follows the same two-path rule as realmSet$portfolioId, and null is rejected on both
        // paths for the required tickerId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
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
    public float realmGet$averagePurchasePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.averagePurchasePriceColKey);
    }

    @Override
    public void realmSet$averagePurchasePrice(float value) {
        // A primitive float needs no null check. The construction path matches the string setters
        // and writes with the default flag only when the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.averagePurchasePriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.averagePurchasePriceColKey, value);
    }

    @Override
    public float realmGet$amountOfOpened() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountOfOpenedColKey);
    }

    @Override
    public void realmSet$amountOfOpened(float value) {
        // Follows the same construction and default handling as realmSet$averagePurchasePrice, for
        // the second float column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.amountOfOpenedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.amountOfOpenedColKey, value);
    }

    @Override
    public long realmGet$firstOpenedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.firstOpenedDateColKey);
    }

    @Override
    public void realmSet$firstOpenedDate(long value) {
        // The long setters follow the float pattern and write to INTEGER columns through setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.firstOpenedDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.firstOpenedDateColKey, value);
    }

    @Override
    public long realmGet$calculationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.calculationDateColKey);
    }

    @Override
    public void realmSet$calculationDate(long value) {
        // Follows the same handling as realmSet$firstOpenedDate, for the second INTEGER column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.calculationDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.calculationDateColKey, value);
    }

    /**
     * Lets helpers such as copyOrUpdate and insert reach the realm and row behind any
     * RealmObjectProxy through the interface, without casting to this class.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the seven persisted properties with the same names used by HoldingEntityColumnInfo.
     * The boolean arguments mark id as the primary key, portfolioId and tickerId as indexed, and
     * every property as required. That is why the setters and JSON helpers reject null for each
     * field. The builder capacity of 7 matches the number of addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HoldingEntity", false, 7, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "portfolioId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "tickerId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "averagePurchasePrice", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "amountOfOpened", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "firstOpenedDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "calculationDate", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Resolves column keys against an opened schema. The schema must already contain
     * HoldingEntity, because the constructor looks it up by name.
     */
    public static HoldingEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HoldingEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "HoldingEntity";
    }

    /**
     * With update true, an existing row whose id equals the JSON id is wrapped in a proxy and its
     * listed fields are overwritten. Otherwise a new object is created under the JSON id, which
     * may be null. Fields absent from the JSON keep their current values. A missing id key throws.
     * A JSON null for any required field throws IllegalArgumentException, possibly after earlier
     * fields have already been written.
     */
    public static HoldingEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        HoldingEntity obj = null;
        if (update) {
            Table table = realm.getTable(HoldingEntity.class);
            HoldingEntityColumnInfo columnInfo = (HoldingEntityColumnInfo) realm.getSchema().getColumnInfo(HoldingEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull also returns true for a missing key, so an absent id skips the
            // lookup, leaves obj null and reaches the throw in the creation branch.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor call. The finally block clears it
                // even if construction throws, so the next proxy built on this thread cannot pick
                // up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HoldingEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id. createObjectInternal creates the
        // row under the given primary key, and a null id is passed through as the key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy) realm.createObjectInternal(HoldingEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy) realm.createObjectInternal(HoldingEntity.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A JSON null still reaches the setter, which throws because portfolioId is required. An
        // absent key leaves the stored value unchanged.
        if (json.has("portfolioId")) {
            if (json.isNull("portfolioId")) {
                ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$portfolioId(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$portfolioId((String) json.getString("portfolioId"));
            }
        }
        if (json.has("tickerId")) {
            if (json.isNull("tickerId")) {
                ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$tickerId(null);
            } else {
                ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$tickerId((String) json.getString("tickerId"));
            }
        }
        // getDouble is narrowed to float, so a value such as 123.456789012 is kept only to float
        // precision, about 123.45679.
        if (json.has("averagePurchasePrice")) {
            if (json.isNull("averagePurchasePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'averagePurchasePrice' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$averagePurchasePrice((float) json.getDouble("averagePurchasePrice"));
            }
        }
        if (json.has("amountOfOpened")) {
            if (json.isNull("amountOfOpened")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amountOfOpened' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$amountOfOpened((float) json.getDouble("amountOfOpened"));
            }
        }
        // getLong truncates fractional JSON numbers, so 1.9 is stored as 1. Null is rejected
        // before the setter because a primitive long cannot carry it.
        if (json.has("firstOpenedDate")) {
            if (json.isNull("firstOpenedDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstOpenedDate' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$firstOpenedDate((long) json.getLong("firstOpenedDate"));
            }
        }
        if (json.has("calculationDate")) {
            if (json.isNull("calculationDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calculationDate' to null.");
            } else {
                ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$calculationDate((long) json.getLong("calculationDate"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged HoldingEntity, then passes it to
     * copyToRealmOrUpdate, so an existing row with the same id is overwritten rather than
     * duplicated. Nothing reaches the realm until the whole object has been read. The id key must
     * appear, even with a null value.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HoldingEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        HoldingEntity obj = new HoldingEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue; otherwise the reader would still
                // sit on the null token when nextName is next called.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$id((String)reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$id(null);
                }
                // The flag is set for null ids too. Only a missing id key triggers the check after
                // the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("portfolioId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$portfolioId((String)reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$portfolioId(null);
                }
            } else if (name.equals("tickerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$tickerId((String)reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$tickerId(null);
                }
            } else if (name.equals("averagePurchasePrice")) {
                // The null token is consumed before throwing so the reader is positioned past it,
                // although the exception still ends the read of this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'averagePurchasePrice' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$averagePurchasePrice((float) reader.nextDouble());
                }
            } else if (name.equals("amountOfOpened")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amountOfOpened' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$amountOfOpened((float) reader.nextDouble());
                }
            } else if (name.equals("firstOpenedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'firstOpenedDate' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$firstOpenedDate((long) reader.nextLong());
                }
            } else if (name.equals("calculationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calculationDate' to null.");
                } else {
                    ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) obj).realmSet$calculationDate((long) reader.nextLong());
                }
            } else {
                // Unknown names are consumed and ignored, so extra JSON properties do not fail the
                // import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Uses the update form, so an id that already exists overwrites that row's fields instead
        // of failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed HoldingEntity for object. A non-frozen proxy already in a realm with the
     * same path is returned unchanged, and one from a realm on another thread is rejected. Frozen
     * and unmanaged objects fall through and are copied as plain values. The cache maps source
     * objects to their managed counterparts, so one source is copied at most once per operation.
     */
    public static HoldingEntity copyOrUpdate(Realm realm, HoldingEntityColumnInfo columnInfo, HoldingEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a proxy from another thread is rejected
                // even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in the same operation returns its earlier result, which
        // prevents a second row or a second update.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HoldingEntity) cachedRealmObject;
        }

        HoldingEntity realmObject = null;
        boolean canUpdate = update;
        // With update set, the primary key decides. If no row matches, canUpdate turns false and
        // copy creates a new row. If a row matches, it is wrapped and then overwritten by update.
        // For example, a source id of h1 with a stored h1 row updates that row, while h2 with no
        // stored row creates one.
        if (canUpdate) {
            Table table = realm.getTable(HoldingEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy();
                    // The mapping is recorded before update runs, so the cache already points at
                    // the wrapped existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The original update flag, not canUpdate, is passed on to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven values of newObject and returns a proxy for it. A second
     * call for the same source returns the first copy from the cache instead of creating another
     * row. The flags are passed unchanged to OsObjectBuilder.
     */
    public static HoldingEntity copy(Realm realm, HoldingEntityColumnInfo columnInfo, HoldingEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HoldingEntity) cachedRealmObject;
        }

        Table table = realm.getTable(HoldingEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.portfolioIdColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$portfolioId());
        builder.addString(columnInfo.tickerIdColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$tickerId());
        builder.addFloat(columnInfo.averagePurchasePriceColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$averagePurchasePrice());
        builder.addFloat(columnInfo.amountOfOpenedColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$amountOfOpened());
        builder.addInteger(columnInfo.firstOpenedDateColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$firstOpenedDate());
        builder.addInteger(columnInfo.calculationDateColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$calculationDate());

        // Create the underlying object and cache it
        com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the source against the new proxy lets later copies of the same source in this
        // operation return this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without building a proxy and returns the row's object key. A
     * non-frozen proxy already in this realm path writes nothing and returns its own key. A null
     * id skips the lookup and is used as the primary key of the new row. A matching existing row
     * is handed to Table.throwDuplicatePrimaryKeyException; insertOrUpdate is the variant that
     * reuses such a row.
     */
    public static long insert(Realm realm, HoldingEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HoldingEntity.class);
        long tableNativePtr = table.getNativePtr();
        HoldingEntityColumnInfo columnInfo = (HoldingEntityColumnInfo) realm.getSchema().getColumnInfo(HoldingEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$id();

        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry lets the batch form skip this instance if it appears again.
        cache.put(object, rowIndex);
        String realmGet$portfolioId = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$portfolioId();
        // A null string is skipped here because the row has just been created. The trailing false
        // marks each write as not a default value.
        if (realmGet$portfolioId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, realmGet$portfolioId, false);
        }
        String realmGet$tickerId = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$tickerId();
        if (realmGet$tickerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, realmGet$tickerId, false);
        }
        // Primitive fields are written unconditionally, so an object whose numeric fields were
        // never set stores zeros.
        Table.nativeSetFloat(tableNativePtr, columnInfo.averagePurchasePriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$averagePurchasePrice(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountOfOpenedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$amountOfOpened(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.firstOpenedDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$firstOpenedDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.calculationDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$calculationDate(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table pointer and one column info across the whole
     * iterator. Instances already in the cache are skipped, so one appearing twice is written
     * once. Managed objects of this realm only record their existing key. Every other object gets
     * a new row, and a duplicate id is handled as in the single form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HoldingEntity.class);
        long tableNativePtr = table.getNativePtr();
        HoldingEntityColumnInfo columnInfo = (HoldingEntityColumnInfo) realm.getSchema().getColumnInfo(HoldingEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        HoldingEntity object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only HoldingEntity instances; any other model
            // fails here with ClassCastException.
            object = (HoldingEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$id();

                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$portfolioId = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$portfolioId();
                if (realmGet$portfolioId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, realmGet$portfolioId, false);
                }
                String realmGet$tickerId = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$tickerId();
                if (realmGet$tickerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, realmGet$tickerId, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.averagePurchasePriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$averagePurchasePrice(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountOfOpenedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$amountOfOpened(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.firstOpenedDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$firstOpenedDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.calculationDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$calculationDate(), false);
            }
        }
    }

    /**
     * Works like insert, except that a row with the same id is reused and overwritten rather than
     * reported. Null strings go to nativeSetNull instead of being skipped, because the row may
     * already hold an older value.
     */
    public static long insertOrUpdate(Realm realm, HoldingEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HoldingEntity.class);
        long tableNativePtr = table.getNativePtr();
        HoldingEntityColumnInfo columnInfo = (HoldingEntityColumnInfo) realm.getSchema().getColumnInfo(HoldingEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing row triggers creation. A match falls through and every column is
        // rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$portfolioId = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$portfolioId();
        if (realmGet$portfolioId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, realmGet$portfolioId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, false);
        }
        String realmGet$tickerId = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$tickerId();
        if (realmGet$tickerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, realmGet$tickerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.averagePurchasePriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$averagePurchasePrice(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountOfOpenedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$amountOfOpened(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.firstOpenedDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$firstOpenedDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.calculationDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$calculationDate(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same rules for each object. The cache check turns a
     * repeated instance into a no-op after its first write.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HoldingEntity.class);
        long tableNativePtr = table.getNativePtr();
        HoldingEntityColumnInfo columnInfo = (HoldingEntityColumnInfo) realm.getSchema().getColumnInfo(HoldingEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        HoldingEntity object = null;
        while (objects.hasNext()) {
            object = (HoldingEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$portfolioId = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$portfolioId();
                if (realmGet$portfolioId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, realmGet$portfolioId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portfolioIdColKey, rowIndex, false);
                }
                String realmGet$tickerId = ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$tickerId();
                if (realmGet$tickerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, realmGet$tickerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tickerIdColKey, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.averagePurchasePriceColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$averagePurchasePrice(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountOfOpenedColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$amountOfOpened(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.firstOpenedDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$firstOpenedDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.calculationDateColKey, rowIndex, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) object).realmGet$calculationDate(), false);
            }
        }
    }

    /**
     * Builds an unmanaged HoldingEntity holding the current values of realmObject. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth: currentDepth 1 with maxDepth 0
     * returns null, while 0 and 0 produce a copy. The cache keeps one unmanaged object per source,
     * so repeated encounters share it.
     */
    public static HoldingEntity createDetachedCopy(HoldingEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HoldingEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HoldingEntity();
            // The cache entry records the depth at which the source was first met, and later
            // visits compare against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HoldingEntity) cachedObject.object;
            }
            // A shallower visit refills the same unmanaged instance and lowers minDepth. For
            // example, an object first met at depth 2 and now at depth 1 is reused, and minDepth
            // becomes 1.
            unmanagedObject = (HoldingEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These setters belong to the plain HoldingEntity created above, not to this proxy, so the
        // primary key restriction in this class's realmSet$id does not apply to the copy.
        unmanagedObject.realmSet$id(((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$portfolioId(((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) realmObject).realmGet$portfolioId());
        unmanagedObject.realmSet$tickerId(((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) realmObject).realmGet$tickerId());
        unmanagedObject.realmSet$averagePurchasePrice(((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) realmObject).realmGet$averagePurchasePrice());
        unmanagedObject.realmSet$amountOfOpened(((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) realmObject).realmGet$amountOfOpened());
        unmanagedObject.realmSet$firstOpenedDate(((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) realmObject).realmGet$firstOpenedDate());
        unmanagedObject.realmSet$calculationDate(((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) realmObject).realmGet$calculationDate());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, id included,
     * and returns realmObject itself. copyOrUpdate calls it only after finding a row with the same
     * id, so the id written matches the stored one.
     */
    static HoldingEntity update(Realm realm, HoldingEntityColumnInfo columnInfo, HoldingEntity realmObject, HoldingEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(HoldingEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.portfolioIdColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$portfolioId());
        builder.addString(columnInfo.tickerIdColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$tickerId());
        builder.addFloat(columnInfo.averagePurchasePriceColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$averagePurchasePrice());
        builder.addFloat(columnInfo.amountOfOpenedColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$amountOfOpened());
        builder.addInteger(columnInfo.firstOpenedDateColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$firstOpenedDate());
        builder.addInteger(columnInfo.calculationDateColKey, ((com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxyInterface) newObject).realmGet$calculationDate());

        // All seven values are applied to the existing row together, rather than one setter call
        // per field.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text here instead of failing in the getters' realm
        // check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A holding with id h1 prints as HoldingEntity = proxy[{id:h1},{portfolioId:...},...],
        // with floats and longs in their Java string forms.
        StringBuilder stringBuilder = new StringBuilder("HoldingEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portfolioId:");
        stringBuilder.append(realmGet$portfolioId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tickerId:");
        stringBuilder.append(realmGet$tickerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{averagePurchasePrice:");
        stringBuilder.append(realmGet$averagePurchasePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountOfOpened:");
        stringBuilder.append(realmGet$amountOfOpened());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstOpenedDate:");
        stringBuilder.append(realmGet$firstOpenedDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calculationDate:");
        stringBuilder.append(realmGet$calculationDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the realm path, table name and object key, never from field values,
        // so it stays stable when fields change. Proxies that equals accepts share all three and
        // therefore hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits: key 5 gives 5, and key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects unmanaged HoldingEntity instances even when they hold
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy aHoldingEntity = (com_velleto_investgeros_storage_data_entity_HoldingEntityRealmProxy)o;

        BaseRealm otherRealm = aHoldingEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The frozen state and realm version must match, so the same row seen from a frozen realm
        // and a live realm, or at two different versions, is unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHoldingEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Field values are never compared, so two distinct rows holding identical data are
        // unequal.
        if (proxyState.getRow$realm().getObjectKey() != aHoldingEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
