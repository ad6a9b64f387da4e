/*
 * Holds the string resource ids of the ideas feed: the market category labels, the language names,
 * and the read-more and show-less labels. Each constant is the same-named id in
 * com.velleto.investgeros.R, turned from snake case to camel case, so renaming a resource means
 * renaming the constant here too or this class stops compiling.
 */
package app.resources;

import com.velleto.investgeros.R;

/**
 * Strings of the ideas: categories and languages.
 */
public abstract class StringIds {
    /**
     * The five category ids; each maps category_x in R to categoryX here.
     */
    public static final int categoryCommodities = R.string.category_commodities;
    public static final int categoryCrypto = R.string.category_crypto;
    public static final int categoryCurrencies = R.string.category_currencies;
    public static final int categoryIndices = R.string.category_indices;
    public static final int categoryStocks = R.string.category_stocks;
    /**
     * Language name ids in alphabetical order of constant name; languageEnglishIndia is a separate
     * entry from languageEnglish.
     */
    public static final int languageArabic = R.string.language_arabic;
    public static final int languageEnglish = R.string.language_english;
    public static final int languageEnglishIndia = R.string.language_english_india;
    public static final int languageFrench = R.string.language_french;
    public static final int languageGerman = R.string.language_german;
    public static final int languageHebrew = R.string.language_hebrew;
    public static final int languageIndonesian = R.string.language_indonesian;
    public static final int languageItalian = R.string.language_italian;
    public static final int languageJapanese = R.string.language_japanese;
    public static final int languageKorean = R.string.language_korean;
    public static final int languageMalay = R.string.language_malay;
    public static final int languagePolish = R.string.language_polish;
    public static final int languagePortuguese = R.string.language_portuguese;
    public static final int languageRussian = R.string.language_russian;
    public static final int languageSpanish = R.string.language_spanish;
    public static final int languageSwedish = R.string.language_swedish;
    public static final int languageThai = R.string.language_thai;
    public static final int languageTurkish = R.string.language_turkish;
    public static final int languageVietnamese = R.string.language_vietnamese;
    /**
     * readMore and showLess are the only ids here outside the category and language groups.
     */
    public static final int readMore = R.string.read_more;
    public static final int showLess = R.string.show_less;
}
