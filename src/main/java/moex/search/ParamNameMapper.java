/*
 * Maps a SecurityField to its enum constant name, so SECID becomes "SECID"; MoexTickerRepository2
 * uses it to write the market's security fields into the request parameters.
 */
package moex.search;

import dividends.SecurityField;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import dy.Intrinsics;

final class ParamNameMapper extends Lambda<CharSequence> implements Function1<SecurityField, CharSequence> {
    public static final ParamNameMapper INSTANCE = new ParamNameMapper();

    ParamNameMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(SecurityField it) {
        Intrinsics.g(it, "it");
        return it.name();
    }
}
