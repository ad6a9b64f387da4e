/*
 * Persists an idea language, sort order and asset category in a PreferenceStore named "ideas",
 * under the keys "lang", "sort" and "stream". Each preference object gets this store plus its
 * entry in properties, so indexes 0, 1 and 2 belong to language, sort and stream and must stay
 * aligned. Sort and stream fall back to TREND and STOCKS; language has no default.
 */
package news.rss;

import android.content.Context;

import dy.l0_2;
import dy.s_2;
import dy.x_2;

import preferences.PreferenceStore;

import ky.j_2;

import app.ideas.IdeaSortOrder;
import app.ideas.AssetCategory;
import app.ideas.Language;

public final class IdeaPreferences extends PreferenceStore {
    /**
     * The order of these entries decides the index each getter and setter below uses.
     */
    static final j_2[] properties = {l0_2.e(new x_2(IdeaPreferences.class, "langValue", "getLangValue()Ljava/lang/String;", 0)), l0_2.e(new x_2(IdeaPreferences.class, "sort", "getSort()Lcom/velleto/investgeros/ideas/data/models/IdeaSort;", 0)), l0_2.e(new x_2(IdeaPreferences.class, "stream", "getStream()Lcom/velleto/investgeros/ideas/data/models/IdeaStream;", 0))};
    private final PreferenceStore.StringPreference langPref = new PreferenceStore.StringPreference("lang", null);
    private final PreferenceStore.EnumPreference sortPref = new PreferenceStore.EnumPreference("sort", IdeaSortOrder.TREND);
    private final PreferenceStore.EnumPreference streamPref = new PreferenceStore.EnumPreference("stream", AssetCategory.STOCKS);

    public IdeaPreferences(Context context) {
        super(context, "ideas");
        s_2.g(context, "context");
    }

    private final String getLangValue() {
        return (String) this.langPref.getValue(this, properties[0]);
    }

    private final void setLangValue(String str) {
        this.langPref.setString(this, properties[0], str);
    }

    /**
     * Language is stored as its enum name. Null is returned both when nothing is stored and when
     * the text names no Language, since valueOf throws and the catch swallows it; a stored "XX"
     * reads back as null.
     */
    public final Language getLang() {
        Language language;
        try {
            String langValue = getLangValue();
            language = langValue != null ? Language.valueOf(langValue) : null;
        } catch (Exception unused) {
            language = null;
        }
        return language;
    }

    public final IdeaSortOrder getSort() {
        return (IdeaSortOrder) this.sortPref.getValue(this, properties[1]);
    }

    public final AssetCategory getStream() {
        return (AssetCategory) this.streamPref.getValue(this, properties[2]);
    }

    /**
     * Passing null clears the stored value, which getLang then reports as null.
     */
    public final void setLang(Language language) {
        setLangValue(language != null ? language.name() : null);
    }

    public final void setSort(IdeaSortOrder ideaSort) {
        s_2.g(ideaSort, "<set-?>");
        this.sortPref.setEnum(this, properties[1], ideaSort);
    }

    public final void setStream(AssetCategory ideaStream) {
        s_2.g(ideaStream, "<set-?>");
        this.streamPref.setEnum(this, properties[2], ideaStream);
    }
}
