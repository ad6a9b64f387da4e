/*
 * Keeps one NewsLocLang value in the preference store named "news" under the key "loc_lang".
 * getLocLang and setLocLang both go through locLangStore and pass the same property entry.
 */
package app.labels;

import android.content.Context;

import com.velleto.investgeros.news.data.bean.NewsLocLang;

import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;
import dy.l0_2;
import dy.x_2;

import ky.j_2;

import preferences.PreferenceStore;

public final class NewsPreferences extends PreferenceStore {
    /**
     * The single entry describes the locLang property. Both accessors pass index 0 to
     * locLangStore, so each stored property needs its own entry and index.
     */
    static final j_2[] $$delegatedProperties = {l0_2.e(new x_2(NewsPreferences.class, "locLang", "getLocLang()Lcom/velleto/investgeros/news/data/bean/NewsLocLang;", 0))};

    public static final Companion COMPANION = new Companion(null);

    private final PreferenceStore.ObjectPreference locLangStore;

    public NewsPreferences(Context context) {
        super(context, "news");
        Intrinsics.g(context, "context");
        // The key and the class set where the value is stored and what type it is read as.
        // Changing "loc_lang" would leave values saved under the old key unread.
        this.locLangStore = new PreferenceStore.ObjectPreference("loc_lang", NewsLocLang.class);
    }

    public final NewsLocLang getLocLang() {
        return (NewsLocLang) this.locLangStore.getValue(this, $$delegatedProperties[0]);
    }

    public final void setLocLang(NewsLocLang newsLocLang) {
        this.locLangStore.setValue(this, $$delegatedProperties[0], newsLocLang);
    }

    /**
     * Has no members; the constructor taking DefaultConstructorMarker only calls the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
