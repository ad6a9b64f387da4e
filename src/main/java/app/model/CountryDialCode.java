/*
 * Pairs a country locale with its telephone dial code for display, sorting and passing between
 * Android components. Ordering compares the countries' display names with a primary-strength
 * collator. Equality and hashing use the locale and the code instead, so two entries can compare
 * as 0 and still be unequal. writeToParcel stores the locale as a Serializable and then the code
 * as an int. The Parcel constructor reads them back in that same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.Collator;
import java.util.Locale;

public final class CountryDialCode implements Comparable<CountryDialCode>, Parcelable {
    private final Locale locale;
    private final int dialCode;
    /**
     * Created per instance for the locale that is default at construction time. Both constructors
     * set PRIMARY strength, so accents and case are ignored when comparing.
     */
    private final Collator collator = Collator.getInstance(Locale.getDefault());

    public CountryDialCode(final Locale locale, final int dialCode) {
        this.collator.setStrength(Collator.PRIMARY);
        this.locale = locale;
        this.dialCode = dialCode;
    }

    /**
     * Expects a two-letter upper-case country code; with fewer than two characters codePointAt
     * throws. For example, 'U' is 0x55, so 0x55 + 0x1F1E6 - 0x41 = 0x1F1FA.
     */
    public static String flagEmoji(final Locale locale) {
        final String country = locale.getCountry();
        // shift the ASCII country letters to regional indicator symbols
        final int first = Character.codePointAt(country, 0) + 0x1F1E6 - 0x41;
        final int second = Character.codePointAt(country, 1) + 0x1F1E6 - 0x41;
        final String flag = new String(Character.toChars(first));
        final String second1 = new String(Character.toChars(second));
        return flag + second1;
    }

    @Override
    public int compareTo(final CountryDialCode other) {
        return this.compareByCountry(other);
    }

    /**
     * Upper-cases both display names in the current default locale before the collator compares
     * them.
     */
    public int compareByCountry(CountryDialCode other) {
        Locale defaultLocale = Locale.getDefault();
        return this.collator.compare(
                this.locale.getDisplayCountry().toUpperCase(defaultLocale),
                other.locale.getDisplayCountry().toUpperCase(defaultLocale));
    }

    public int getDialCode() {
        return this.dialCode;
    }

    public Locale getLocale() {
        return this.locale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o != null && CountryDialCode.class == o.getClass()) {
            final CountryDialCode that = (CountryDialCode) o;
            return dialCode == that.dialCode && (locale != null ? locale.equals(that.locale) : that.locale == null);
        }
        return false;
    }

    public String getFlagWithDialCode() {
        return flagEmoji(this.locale) + " +" + this.dialCode;
    }

    public int hashCode() {
        int result = locale != null ? locale.hashCode() : 0;
        result = 31 * result + dialCode;
        return result;
    }

    public String toString() {
        return flagEmoji(this.locale) + " " + this.locale.getDisplayCountry() + " +" + this.dialCode;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeSerializable(this.locale);
        dest.writeInt(this.dialCode);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, locale and then dial code. Changing
     * one side without the other breaks unparceling.
     */
    protected CountryDialCode(final Parcel in) {
        this.collator.setStrength(Collator.PRIMARY);
        this.locale = (Locale) in.readSerializable();
        this.dialCode = in.readInt();
    }

    public static final Parcelable.Creator<CountryDialCode> CREATOR = new Parcelable.Creator<CountryDialCode>() {

        @Override
        public CountryDialCode createFromParcel(final Parcel source) {
            return new CountryDialCode(source);
        }

        @Override
        public CountryDialCode[] newArray(final int size) {
            return new CountryDialCode[size];
        }
    };
}
