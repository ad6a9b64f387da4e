/*
 * Keeps a saved locale value and the time of its last update in a PreferenceStore created with the
 * name "locale". Each getter and setter delegates to a typed preference object. It passes this
 * store and the matching property reference from $$delegatedProperties.
 */
package locale;

import android.content.Context;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import preferences.PreferenceStore;

public final class LocaleStore extends PreferenceStore {
   static final KProperty[] $$delegatedProperties;
   /**
    * Stored under key "updated"; it reads 0 until a value has been set.
    */
   private final LongPreference lastUpdateDelegate = new LongPreference("updated", 0L);
   /**
    * Stored under key "value"; it reads null until set.
    */
   private final StringPreference valueDelegate = new StringPreference("value", null);

   public LocaleStore(Context context) {
      super(context, "locale");
   }

   public final long getLastUpdate() {
      return this.lastUpdateDelegate.getValue(this, $$delegatedProperties[0]);
   }

   public final String getValue() {
      return this.valueDelegate.getValue(this, $$delegatedProperties[1]);
   }

   public final void setLastUpdate(long lastUpdate) {
      this.lastUpdateDelegate.setLong(this, $$delegatedProperties[0], lastUpdate);
   }

   public final void setValue(String value) {
      this.valueDelegate.setString(this, $$delegatedProperties[1], value);
   }

   static {
      // Index 0 must describe lastUpdate and index 1 must describe value, matching the indices the
      // accessors pass to the delegates.
      KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(LocaleStore.class, "lastUpdate", "getLastUpdate()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LocaleStore.class, "value", "getValue()Ljava/lang/String;", 0))};
      $$delegatedProperties = properties;
   }
}
