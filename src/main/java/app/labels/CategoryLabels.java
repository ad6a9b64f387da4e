/*
 * Turns a NewsCategory and a language code into display text using a nested switch. The outer
 * switch picks the category, and an inner switch on the exact code string picks that category's
 * text. A labeled break carries the chosen text straight out to the single return. Seven
 * categories go through such a table, each with a default branch for codes it does not list; IDEAS
 * skips the table, and any other constant throws. The class keeps no state between calls and is
 * reached through the shared INSTANCE, since its constructor is private.
 */
package app.labels;

import dy.s_2;

import app.news.NewsCategory;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds no per-call state; the only field is INSTANCE, so the returned label depends on the two
 * arguments alone and repeated calls with the same pair return equal strings.
 */
public final class CategoryLabels {
    /**
     * Created eagerly when the class is initialised; because the constructor is private, this is
     * the instance callers use to reach category_label.
     */
    public static final CategoryLabels INSTANCE = new CategoryLabels();

    // Localized label for a news category; unknown language codes fall back to English.
    public final String category_label(String langCode, NewsCategory category) {
        // Both arguments go to s_2.g with their parameter names before any lookup runs.
        // Independently of that call, a Java switch on a null enum or null String selector throws
        // NullPointerException, so neither switch below can treat null as an unknown value that
        // falls to a default.
        s_2.g(langCode, "langCode");
        s_2.g(category, "category");
        // Declared without an initial value; every path through the outer switch either assigns it
        // and then breaks out, or throws, so the return at the end always has a value to give
        // back.
        String label;
        // The label lets an inner case leave both switches at once. The outer cases have no break
        // after their inner switch, so a plain break inside an inner case would only leave that
        // inner switch and fall through into the next category's table, overwriting label with
        // that category's text.
        label_switch:
        switch (category) {
            // Entry for calls such as ("fr", STOCK). The inner switch compares the code with
            // String.equals, so matching is exact and case-sensitive: "fr" returns "bourse", while
            // "FR" or "fr-CA" matches no case and ends in this table's default branch.
            case STOCK:
                switch (langCode) {
                    // "en" yields the same text as this table's default branch, but as a separate
                    // literal, so editing only one of them makes callers passing "en" and callers
                    // passing an unlisted code get different English text.
                    case "en":
                        label = "stock market";
                        break label_switch;
                    case "ar":
                        label = "سوق الأوراق المالية";
                        break label_switch;
                    // Stacked labels share one assignment: both "es" and "es-419" give "bolsa de
                    // Valores". A regional code not listed here, such as "es-MX", is compared
                    // whole, does not reach this group, and ends at the default.
                    case "es":
                    case "es-419":
                        label = "bolsa de Valores";
                        break label_switch;
                    case "fr":
                        label = "bourse";
                        break label_switch;
                    // cs and sk have separate cases even though their text in this table is
                    // identical, so either one can be changed without affecting the other.
                    case "cs":
                        label = "akciový trh";
                        break label_switch;
                    case "sk":
                        label = "akciový trh";
                        break label_switch;
                    case "de":
                        label = "Aktienmarkt";
                        break label_switch;
                    case "pl":
                        label = "Giełda Papierów Wartościowych";
                        break label_switch;
                    case "hu":
                        label = "tőzsde";
                        break label_switch;
                    case "bg":
                        label = "фондова борса";
                        break label_switch;
                    // The key is the two-letter code exactly as passed; a region tag on another
                    // language, such as "en-GB", does not match here and takes this table's
                    // default branch.
                    case "uk":
                        label = "фондовий ринок";
                        break label_switch;
                    case "ru":
                        label = "рынок акций";
                        break label_switch;
                    case "ro":
                        label = "bursa";
                        break label_switch;
                    case "lt":
                        label = "akcijų birža";
                        break label_switch;
                    case "lv":
                        label = "akciju tirgus";
                        break label_switch;
                    case "sl":
                        label = "borza";
                        break label_switch;
                    case "el":
                        label = "χρηματιστήριο";
                        break label_switch;
                    case "tr":
                        label = "Borsa";
                        break label_switch;
                    case "it":
                        label = "mercato azionario";
                        break label_switch;
                    case "nl":
                        label = "beurs";
                        break label_switch;
                    case "sv":
                        label = "aktiemarknad";
                        break label_switch;
                    // Norwegian text is reached only through the bare "no" code; "nb" and "nn"
                    // have no case in this or any other table and therefore receive the default
                    // text.
                    case "no":
                        label = "aksjemarked";
                        break label_switch;
                    case "sr":
                        label = "Берза";
                        break label_switch;
                    // Four Chinese codes share one assignment. Because codes are compared whole,
                    // "zh-CN" or "zh-Hant" is not caught by this group and ends at the default,
                    // not at the Chinese text.
                    case "zh-Hans":
                    case "zh-HK":
                    case "zh-TW":
                    case "zh":
                        label = "股市";
                        break label_switch;
                    // The three Portuguese codes share one label; "pt-AO" or any other unlisted
                    // Portuguese tag misses this group and reaches the default.
                    case "pt":
                    case "pt-PT":
                    case "pt-BR":
                        label = "mercado de ações";
                        break label_switch;
                    case "ja":
                        label = "株式市場";
                        break label_switch;
                    case "ko":
                        label = "주식 시장";
                        break label_switch;
                    case "th":
                        label = "ตลาดหลักทรัพย์";
                        break label_switch;
                    case "id":
                        label = "pasar saham";
                        break label_switch;
                    case "vi":
                        label = "thị trường chứng khoán";
                        break label_switch;
                    case "te":
                        label = "స్టాక్ మార్కెట్";
                        break label_switch;
                    case "mr":
                        label = "शेअर बाजार";
                        break label_switch;
                    case "hi":
                        label = "शेयर बाजार";
                        break label_switch;
                    case "ta":
                        label = "பங்கு சந்தை";
                        break label_switch;
                    case "ml":
                        label = "ഓഹരി വിപണി";
                        break label_switch;
                    case "bn":
                        label = "পুঁজিবাজার";
                        break label_switch;
                    case "he":
                        label = "בורסה";
                        break label_switch;
                    // Besides covering unlisted codes, this branch keeps control from leaving the
                    // inner switch normally. Without it, ("xx", STOCK) would run off the end of
                    // this table, fall into the FINANCE case below, and come back as "finance".
                    default:
                        label = "stock market";
                        break label_switch;
                }
            // Reached directly by the outer switch for FINANCE, never by fall-through from STOCK,
            // because every STOCK branch exits through break label_switch. This table lists the
            // same codes as STOCK, so adding a language means adding a case to each translated
            // category's table, not just one.
            case FINANCE:
                // Example trace: ("de", FINANCE) skips the STOCK table entirely, matches "de"
                // here, sets label to "finanzen", and jumps to the return.
                switch (langCode) {
                    case "en":
                        label = "finance";
                        break label_switch;
                    case "ar":
                        label = "المالية";
                        break label_switch;
                    case "es":
                    case "es-419":
                        label = "Finanzas";
                        break label_switch;
                    case "fr":
                        label = "la finance";
                        break label_switch;
                    case "cs":
                        label = "finance";
                        break label_switch;
                    case "sk":
                        label = "financií";
                        break label_switch;
                    case "de":
                        label = "finanzen";
                        break label_switch;
                    case "pl":
                        label = "finanse";
                        break label_switch;
                    case "hu":
                        label = "pénzügy";
                        break label_switch;
                    case "bg":
                        label = "финанси";
                        break label_switch;
                    case "uk":
                        label = "фінанси";
                        break label_switch;
                    case "ru":
                        label = "финансы";
                        break label_switch;
                    case "ro":
                        label = "finan\u0163a";
                        break label_switch;
                    case "lt":
                        label = "finansų";
                        break label_switch;
                    case "lv":
                        label = "finanses";
                        break label_switch;
                    case "sl":
                        label = "finance";
                        break label_switch;
                    case "el":
                        label = "χρηματοδότηση";
                        break label_switch;
                    case "tr":
                        label = "finans";
                        break label_switch;
                    case "it":
                        label = "finanza";
                        break label_switch;
                    case "nl":
                        label = "financiën";
                        break label_switch;
                    case "sv":
                        label = "finansiera";
                        break label_switch;
                    case "no":
                        label = "finansiere";
                        break label_switch;
                    case "sr":
                        label = "финансије";
                        break label_switch;
                    case "zh-Hans":
                    case "zh-HK":
                    case "zh-TW":
                    case "zh":
                        label = "金融";
                        break label_switch;
                    case "pt":
                    case "pt-PT":
                    case "pt-BR":
                        label = "finança";
                        break label_switch;
                    case "ja":
                        label = "ファイナンス";
                        break label_switch;
                    case "ko":
                        label = "재원";
                        break label_switch;
                    case "th":
                        label = "การเงิน";
                        break label_switch;
                    case "id":
                        label = "keuangan";
                        break label_switch;
                    case "vi":
                        label = "tài chính";
                        break label_switch;
                    case "te":
                        label = "ఫైనాన్స్";
                        break label_switch;
                    case "mr":
                        label = "वित्त";
                        break label_switch;
                    case "hi":
                        label = "वित्त";
                        break label_switch;
                    case "ta":
                        label = "நிதி";
                        break label_switch;
                    case "ml":
                        label = "ധനകാര്യം";
                        break label_switch;
                    case "bn":
                        label = "\u0985\u09b0\u09cd\u09a5\u09be\u09af\u09bc\u09a8";
                        break label_switch;
                    case "he":
                        label = "לְמַמֵן";
                        break label_switch;
                    // An unlisted code with FINANCE, for example ("xx", FINANCE), ends here. Like
                    // STOCK's default, it exits through break label_switch, so the ECONOMY table
                    // below is never entered from this one.
                    default:
                        label = "finance";
                        break label_switch;
                }
            // Example trace: ("zh-TW", ECONOMY) matches the shared Chinese group and returns the
            // same string as ("zh", ECONOMY) or ("zh-Hans", ECONOMY); this table, like the others,
            // has no separate text per Chinese script or region.
            case ECONOMY:
                switch (langCode) {
                    case "en":
                        label = "economy";
                        break label_switch;
                    case "ar":
                        label = "اقتصاد";
                        break label_switch;
                    case "es":
                    case "es-419":
                        label = "economía";
                        break label_switch;
                    case "fr":
                        label = "économie";
                        break label_switch;
                    case "cs":
                        label = "ekonomika";
                        break label_switch;
                    case "sk":
                        label = "hospodárstva";
                        break label_switch;
                    case "de":
                        label = "wirtschaft";
                        break label_switch;
                    case "pl":
                        label = "gospodarka";
                        break label_switch;
                    case "hu":
                        label = "gazdaság";
                        break label_switch;
                    case "bg":
                        label = "икономика";
                        break label_switch;
                    case "uk":
                        label = "економіка";
                        break label_switch;
                    case "ru":
                        label = "экономика";
                        break label_switch;
                    case "ro":
                        label = "economie";
                        break label_switch;
                    case "lt":
                        label = "ekonomika";
                        break label_switch;
                    case "lv":
                        label = "ekonomika";
                        break label_switch;
                    case "sl":
                        label = "gospodarstvo";
                        break label_switch;
                    case "el":
                        label = "οικονομία";
                        break label_switch;
                    case "tr":
                        label = "ekonomi";
                        break label_switch;
                    case "it":
                        label = "economia";
                        break label_switch;
                    case "nl":
                        label = "economie";
                        break label_switch;
                    case "sv":
                        label = "ekonomi";
                        break label_switch;
                    case "no":
                        label = "økonomi";
                        break label_switch;
                    case "sr":
                        label = "привреда";
                        break label_switch;
                    case "zh-Hans":
                    case "zh-HK":
                    case "zh-TW":
                    case "zh":
                        label = "經濟";
                        break label_switch;
                    // Portuguese and Italian ("it") share the same spelling in this table but come
                    // from separate cases, so a change to one does not carry over to the other.
                    case "pt":
                    case "pt-PT":
                    case "pt-BR":
                        label = "economia";
                        break label_switch;
                    case "ja":
                        label = "経済";
                        break label_switch;
                    case "ko":
                        label = "경제";
                        break label_switch;
                    case "th":
                        label = "เศรษฐกิจ";
                        break label_switch;
                    case "id":
                        label = "ekonomi";
                        break label_switch;
                    case "vi":
                        label = "nền kinh tế";
                        break label_switch;
                    case "te":
                        label = "ఆర్థిక వ్యవస్థ";
                        break label_switch;
                    case "mr":
                        label = "अर्थव्यवस्था";
                        break label_switch;
                    case "hi":
                        label = "अर्थव्यवस्था";
                        break label_switch;
                    case "ta":
                        label = "பொருளாதாரம்";
                        break label_switch;
                    case "ml":
                        label = "സമ്പദ്";
                        break label_switch;
                    case "bn":
                        label = "অর্থনীতি";
                        break label_switch;
                    case "he":
                        label = "כַּלְכָּלָה";
                        break label_switch;
                    // Unlisted codes with ECONOMY end here with the English text; the labeled
                    // break keeps control from reaching the POLITICS case, which would otherwise
                    // replace it with "politics".
                    default:
                        label = "economy";
                        break label_switch;
                }
            // Example: ("pt-BR", POLITICS) and ("es", POLITICS) return the same spelling, but
            // through separate case groups, so each can be retranslated independently.
            case POLITICS:
                switch (langCode) {
                    case "en":
                        label = "politics";
                        break label_switch;
                    case "ar":
                        label = "سياسة";
                        break label_switch;
                    case "es":
                    case "es-419":
                        label = "política";
                        break label_switch;
                    case "fr":
                        label = "politique";
                        break label_switch;
                    case "cs":
                        label = "politika";
                        break label_switch;
                    case "sk":
                        label = "politika";
                        break label_switch;
                    case "de":
                        label = "politik";
                        break label_switch;
                    case "pl":
                        label = "Polityka";
                        break label_switch;
                    case "hu":
                        label = "politika";
                        break label_switch;
                    case "bg":
                        label = "политика";
                        break label_switch;
                    case "uk":
                        label = "політика";
                        break label_switch;
                    case "ru":
                        label = "политика";
                        break label_switch;
                    case "ro":
                        label = "politică";
                        break label_switch;
                    case "lt":
                        label = "politika";
                        break label_switch;
                    case "lv":
                        label = "politikā";
                        break label_switch;
                    case "sl":
                        label = "politika";
                        break label_switch;
                    case "el":
                        label = "πολιτική";
                        break label_switch;
                    case "tr":
                        label = "siyaset";
                        break label_switch;
                    case "it":
                        label = "politica";
                        break label_switch;
                    case "nl":
                        label = "politiek";
                        break label_switch;
                    case "sv":
                        label = "politik";
                        break label_switch;
                    case "no":
                        label = "politikk";
                        break label_switch;
                    case "sr":
                        label = "политика";
                        break label_switch;
                    case "zh-Hans":
                    case "zh-HK":
                    case "zh-TW":
                    case "zh":
                        label = "政治";
                        break label_switch;
                    case "pt":
                    case "pt-PT":
                    case "pt-BR":
                        label = "política";
                        break label_switch;
                    case "ja":
                        label = "政治";
                        break label_switch;
                    case "ko":
                        label = "정치";
                        break label_switch;
                    case "th":
                        label = "การเมือง";
                        break label_switch;
                    case "id":
                        label = "politik";
                        break label_switch;
                    case "vi":
                        label = "chính trị";
                        break label_switch;
                    case "te":
                        label = "రాజకీయాలు";
                        break label_switch;
                    case "mr":
                        label = "राजकारण";
                        break label_switch;
                    case "hi":
                        label = "राजनीति";
                        break label_switch;
                    case "ta":
                        label = "அரசியல்";
                        break label_switch;
                    case "ml":
                        label = "രാഷ്ട്രീയം";
                        break label_switch;
                    case "bn":
                        label = "রাজনীতি";
                        break label_switch;
                    case "he":
                        label = "פּוֹלִיטִיקָה";
                        break label_switch;
                    // Default for POLITICS; it exits through the labeled break, so an unmatched
                    // code never falls into the COMMODITIES table below.
                    default:
                        label = "politics";
                        break label_switch;
                }
            // Labels in this category join several terms with vertical bars inside a single String
            // literal; the method returns that whole string as is and does no splitting or joining
            // of its own.
            case COMMODITIES:
                switch (langCode) {
                    // The "en" text here matches the default branch's literal; an unlisted code
                    // such as "en-US" gets its result from the default branch, not from this case.
                    case "en":
                        label = "oil | gold | metals";
                        break label_switch;
                    case "ar":
                        label = "زيت | ذهب | المعادن";
                        break label_switch;
                    case "es":
                    case "es-419":
                        label = "aceite | oro | rieles";
                        break label_switch;
                    case "fr":
                        label = "pétrole | or | les métaux";
                        break label_switch;
                    case "cs":
                        label = "olej | zlato | kovy";
                        break label_switch;
                    case "sk":
                        label = "olej | zlato | kovy";
                        break label_switch;
                    case "de":
                        label = "öl | metalle | rohstoffe";
                        break label_switch;
                    case "pl":
                        label = "olej | złoto | metale";
                        break label_switch;
                    case "hu":
                        label = "olaj | arany | fémek";
                        break label_switch;
                    case "bg":
                        label = "нефть | злато | метали";
                        break label_switch;
                    case "uk":
                        label = "нафту | золото | метали";
                        break label_switch;
                    case "ru":
                        label = "нефть | металлы | сырье";
                        break label_switch;
                    case "ro":
                        label = "ulei | aur | metale";
                        break label_switch;
                    case "lt":
                        label = "aliejus | aukso | metalai";
                        break label_switch;
                    case "lv":
                        label = "eļļa | zelts | metāli";
                        break label_switch;
                    case "sl":
                        label = "olje | zlato | kovine";
                        break label_switch;
                    case "el":
                        label = "λάδι | χρυσός | μέταλλα";
                        break label_switch;
                    case "tr":
                        label = "yağ | altın | metaller";
                        break label_switch;
                    case "it":
                        label = "olio | oro | metalli";
                        break label_switch;
                    case "nl":
                        label = "olie | goud | metalen";
                        break label_switch;
                    case "sv":
                        label = "olja | guld | metaller";
                        break label_switch;
                    case "no":
                        label = "olje | gull | metaller";
                        break label_switch;
                    case "sr":
                        label = "уље | злато | метали";
                        break label_switch;
                    case "zh-Hans":
                    case "zh-HK":
                    case "zh-TW":
                    case "zh":
                        label = "油| 黃金 | 金屬";
                        break label_switch;
                    case "pt":
                    case "pt-PT":
                    case "pt-BR":
                        label = "óleo | ouro | metais";
                        break label_switch;
                    case "ja":
                        label = "石油| ゴールド| 金属";
                        break label_switch;
                    case "ko":
                        label = "기름 | 금 | 궤조";
                        break label_switch;
                    case "th":
                        label = "น้ำมัน | ทอง | โลหะ";
                        break label_switch;
                    case "id":
                        label = "minyak | emas | logam";
                        break label_switch;
                    case "vi":
                        label = "dầu | vàng | kim loại";
                        break label_switch;
                    case "te":
                        label = "నూనె | బంగారం | లోహాలు";
                        break label_switch;
                    case "mr":
                        label = "तेल | सोने | धातू";
                        break label_switch;
                    case "hi":
                        label = "तेल | सोना | धातुओं";
                        break label_switch;
                    case "ta":
                        label = "எண்ணெய் | தங்கம் | உலோகங்கள்";
                        break label_switch;
                    case "ml":
                        label = "എണ്ണ | സ്വർണ്ണം | ലോഹങ്ങൾ";
                        break label_switch;
                    case "bn":
                        label = "তেল | সোনা | ধাতু";
                        break label_switch;
                    case "he":
                        label = "שמן | זהב | מתכות";
                        break label_switch;
                    // Unlisted codes with COMMODITIES end here; without this branch they would
                    // fall into the FOREX case and come back with that category's text.
                    default:
                        label = "oil | gold | metals";
                        break label_switch;
                }
            // Many codes here carry the same Latin text as the English entry, each as its own
            // literal, not routed through the default, so changing only the default leaves those
            // languages' text as it is.
            case FOREX:
                switch (langCode) {
                    case "en":
                        label = "forex";
                        break label_switch;
                    case "ar":
                        label = "فوركس";
                        break label_switch;
                    case "es":
                    case "es-419":
                        label = "divisas";
                        break label_switch;
                    case "fr":
                        label = "forex";
                        break label_switch;
                    case "cs":
                        label = "forex";
                        break label_switch;
                    case "sk":
                        label = "forex";
                        break label_switch;
                    case "de":
                        label = "forex";
                        break label_switch;
                    case "pl":
                        label = "forex";
                        break label_switch;
                    case "hu":
                        label = "forex";
                        break label_switch;
                    case "bg":
                        label = "форекс";
                        break label_switch;
                    case "uk":
                        label = "форекс";
                        break label_switch;
                    case "ru":
                        label = "форекс";
                        break label_switch;
                    case "ro":
                        label = "valută";
                        break label_switch;
                    case "lt":
                        label = "forex";
                        break label_switch;
                    case "lv":
                        label = "forex";
                        break label_switch;
                    case "sl":
                        label = "forex";
                        break label_switch;
                    case "el":
                        label = "forex";
                        break label_switch;
                    case "tr":
                        label = "forex";
                        break label_switch;
                    case "it":
                        label = "forex";
                        break label_switch;
                    case "nl":
                        label = "forex";
                        break label_switch;
                    case "sv":
                        label = "valuta";
                        break label_switch;
                    case "no":
                        label = "forex";
                        break label_switch;
                    case "sr":
                        label = "форек";
                        break label_switch;
                    case "zh-Hans":
                    case "zh-HK":
                    case "zh-TW":
                    case "zh":
                        label = "外匯";
                        break label_switch;
                    case "pt":
                    case "pt-PT":
                    case "pt-BR":
                        label = "forex";
                        break label_switch;
                    case "ja":
                        label = "外国為替";
                        break label_switch;
                    case "ko":
                        label = "외환";
                        break label_switch;
                    case "th":
                        label = "อัตราแลกเปลี่ยน";
                        break label_switch;
                    case "id":
                        label = "forex";
                        break label_switch;
                    case "vi":
                        label = "ngoại hối";
                        break label_switch;
                    case "te":
                        label = "ఫారెక్స్";
                        break label_switch;
                    case "mr":
                        label = "विदेशी मुद्रा";
                        break label_switch;
                    case "hi":
                        label = "विदेशी मुद्रा";
                        break label_switch;
                    case "ta":
                        label = "அந்நிய செலாவணி";
                        break label_switch;
                    case "ml":
                        label = "ഫോറെക്സ്";
                        break label_switch;
                    case "bn":
                        label = "ফরেক্স";
                        break label_switch;
                    case "he":
                        label = "פורקס";
                        break label_switch;
                    // The default text here equals the literal used by many listed codes above, so
                    // a call with an unlisted code and a call with, say, "de" give equal strings
                    // for FOREX.
                    default:
                        label = "forex";
                        break label_switch;
                }
            // Last translated category. Its default branch is what keeps an unmatched code from
            // falling through into the IDEAS case, where label would be reassigned without regard
            // to langCode.
            case CRYPTO:
                switch (langCode) {
                    case "en":
                        label = "cryptocurrency";
                        break label_switch;
                    case "ar":
                        label = "عملة مشفرة";
                        break label_switch;
                    case "es":
                    case "es-419":
                        label = "criptomoneda";
                        break label_switch;
                    case "fr":
                        label = "crypto-monnaie";
                        break label_switch;
                    case "cs":
                        label = "kryptoměna";
                        break label_switch;
                    case "sk":
                        label = "kryptomena";
                        break label_switch;
                    case "de":
                        label = "kryptowährung";
                        break label_switch;
                    case "pl":
                        label = "kryptowaluta";
                        break label_switch;
                    case "hu":
                        label = "kriptovaluta";
                        break label_switch;
                    case "bg":
                        label = "криптовалута";
                        break label_switch;
                    case "uk":
                        label = "криптовалюта";
                        break label_switch;
                    case "ru":
                        label = "криптовалюты";
                        break label_switch;
                    case "ro":
                        label = "criptomoneda";
                        break label_switch;
                    case "lt":
                        label = "kriptovaliuta";
                        break label_switch;
                    case "lv":
                        label = "kriptovalūta";
                        break label_switch;
                    case "sl":
                        label = "kriptovaluta";
                        break label_switch;
                    case "el":
                        label = "κρυπτονόμισμα";
                        break label_switch;
                    case "tr":
                        label = "kripto para";
                        break label_switch;
                    case "it":
                        label = "criptovaluta";
                        break label_switch;
                    case "nl":
                        label = "cryptogeld";
                        break label_switch;
                    case "sv":
                        label = "kryptovaluta";
                        break label_switch;
                    case "no":
                        label = "kryptovaluta";
                        break label_switch;
                    case "sr":
                        label = "криптовалута";
                        break label_switch;
                    case "zh-Hans":
                    case "zh-HK":
                    case "zh-TW":
                    case "zh":
                        label = "加密貨幣";
                        break label_switch;
                    case "pt":
                    case "pt-PT":
                    case "pt-BR":
                        label = "criptomoeda";
                        break label_switch;
                    case "ja":
                        label = "暗号通貨";
                        break label_switch;
                    case "ko":
                        label = "암호화폐";
                        break label_switch;
                    case "th":
                        label = "สกุลเงินดิจิทัล";
                        break label_switch;
                    case "id":
                        label = "mata uang kripto";
                        break label_switch;
                    case "vi":
                        label = "tiền điện tử";
                        break label_switch;
                    case "te":
                        label = "క్రిప్టోకరెన్సీ";
                        break label_switch;
                    case "mr":
                        label = "क्रिप्टोकरन्सी";
                        break label_switch;
                    case "hi":
                        label = "cryptocurrency";
                        break label_switch;
                    case "ta":
                        label = "கிரிப்டோகரன்சி";
                        break label_switch;
                    case "ml":
                        label = "ക്രിപ്റ്റോകറൻസി";
                        break label_switch;
                    case "bn":
                        label = "ক্রিপ্টোকারেন্সি";
                        break label_switch;
                    case "he":
                        label = "מטבע מוצפן";
                        break label_switch;
                    // Default for CRYPTO; like the other defaults, it must end with break
                    // label_switch, or control would continue into IDEAS and replace the English
                    // text.
                    default:
                        label = "cryptocurrency";
                        break label_switch;
                }
            // IDEAS never looks at langCode; its label is fixed for every language. A plain break
            // is enough here because there is no inner switch to escape, and it leaves the outer
            // switch directly for the return.
            case IDEAS:
                label = "";
                break;
            // Reached only by a NewsCategory constant outside the eight listed cases. It throws
            // Kotlin's NoWhenBranchMatchedException instead of returning a label, so a new
            // constant needs its own case before this method can label it.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Single exit point: every assignment above reaches this return through break label_switch
        // or, for IDEAS, the plain break; no path returns from inside the switch.
        return label;
    }

    /**
     * Private so that code outside the class cannot create instances; callers use INSTANCE, and
     * since there are no fields to set, the body is empty.
     */
    private CategoryLabels() {}
}
