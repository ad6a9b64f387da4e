/*
 * Maps a SecurityField to its enum constant name, for example VOLTODAY to "VOLTODAY". It gives the
 * same text as ParamNameMapper but is used only for the fixed market-data field list in
 * MoexTickerRepository2.
 */
package moex.search;

import dividends.SecurityField;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import dy.Intrinsics;

final class RequestFieldNameMapper extends Lambda<CharSequence> implements Function1<SecurityField, CharSequence> {
    public static final RequestFieldNameMapper INSTANCE = new RequestFieldNameMapper();

    RequestFieldNameMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(SecurityField it) {
        Intrinsics.g(it, "it");
        return it.name();
    }
}
