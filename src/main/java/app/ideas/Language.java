/*
 * Locales for idea content. Each one carries a title string id, a subdomain and an ISO language
 * code. Entries built with the two-argument constructor reuse the subdomain as the language code,
 * so only the entries where the two differ spell out a third value.
 */
package app.ideas;

import app.resources.StringIds;

/**
 * Different localisation.
 * @param titleId Name of language
 * @param subDomain Name of sub domain (using ISO country code when possible)
 * @param langIsoCode iso language code
 */
public enum Language {
    /**
     * ENGLISH and ENGLISH_INDIA share "en" and differ only by subdomain, so a language code alone
     * does not pick out one entry.
     */
    ENGLISH(StringIds.languageEnglish, "www", "en"),
    ENGLISH_INDIA(StringIds.languageEnglishIndia, "in", "en"),
    GERMAN(StringIds.languageGerman, "de"),
    FRENCH(StringIds.languageFrench, "fr"),
    SPANISH(StringIds.languageSpanish, "es"),
    ITALIAN(StringIds.languageItalian, "it"),
    POLISH(StringIds.languagePolish, "pl"),
    SWEDISH(StringIds.languageSwedish, "se", "sv"),
    TURKISH(StringIds.languageTurkish, "tr"),
    RUSSIAN(StringIds.languageRussian, "ru"),
    PORTUGUESE(StringIds.languagePortuguese, "br", "pt"),
    INDONESIAN(StringIds.languageIndonesian, "id"),
    MALAY(StringIds.languageMalay, "my", "ms"),
    THAI(StringIds.languageThai, "th"),
    VIETNAMESE(StringIds.languageVietnamese, "vn", "vi"),
    JAPANESE(StringIds.languageJapanese, "jp", "ja"),
    KOREAN(StringIds.languageKorean, "kr", "ko"),
    ARABIC(StringIds.languageArabic, "ar"),
    HEBREW(StringIds.languageHebrew, "il", "he");

    private final int titleId;
    private final String subDomain;
    private final String langIsoCode;
    Language(int titleId, String subDomain, String langIsoCode) {
        this.titleId = titleId;
        this.subDomain = subDomain;
        this.langIsoCode = langIsoCode;
    }

    Language(int titleId, String subDomain) {
        // For example, GERMAN gets "de" as both subdomain and code, whereas SWEDISH passes "se"
        // and "sv" explicitly.
        this(titleId, subDomain, subDomain);
    }

    public String getLangIsoCode() {
        return langIsoCode;
    }

    public String getSubDomain() {
        return subDomain;
    }

    public int getTitleId() {
        return titleId;
    }
}
