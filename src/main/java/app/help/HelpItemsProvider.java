/*
 * Builds the two captions shown on a help sheet: an intro text and a list of every TransactionType
 * constant with its localized title. All text comes from the Resources given at construction. The
 * supported-types text is built on first use through a Kotlin lazy and reused by later getItems
 * calls, while the intro string is read again on each call. Each entry is a CaptionButtonItem
 * keyed by a HelpItemType value and uses the HelpCaption style and the default background.
 */
package app.help;

import android.content.res.Resources;

import app.ui.ids.R;

import app.csv2.TransactionType;

import app.ui.sizing.BaseSheetStyles;

import app.chips.CaptionButtonItem;

import uimodel.CaptionModel;

import background.BackgroundSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HelpItemsProvider
extends BaseSheetStyles {
    private final Resources resources;
    /**
     * Holds the supported-types text. The lazy delegate builds it on the first getValue and
     * returns the stored string afterwards, so the per-type resource lookups run once per provider
     * instance.
     */
    private final Lazy supportedTypesText;

    public HelpItemsProvider(Resources resources) {
        super(resources);
        Intrinsics.checkNotNullParameter((Object)resources, (String)"resources");
        this.resources = resources;
        this.supportedTypesText = LazyKt.lazy(new Function0(){

            public final String invoke() {
                return HelpItemsProvider.computeSupportedTypes(HelpItemsProvider.this);
            }
        });
    }

    /**
     * Static bridge the lazy initializer uses to reach the private builder. It stores nothing
     * itself, so a direct call rebuilds the text each time.
     */
    public static final String computeSupportedTypes(HelpItemsProvider helpItemsProvider) {
        return helpItemsProvider.buildSupportedTypesText();
    }

    // Intro text followed by one "-NAME (title)" line per transaction type
    private final String buildSupportedTypesText() {
        String string2 = this.resources.getString(R.string.supported_transaction_types);
        StringBuilder stringBuilder = new StringBuilder(string2);
        // Walks the constants in declaration order, so the listed order follows the enum. With no
        // constants, the result is just the intro string.
        for (TransactionType transactionType : TransactionType.values()) {
            String string3 = this.resources.getString(transactionType.getTitleId());
            Intrinsics.checkNotNullExpressionValue((Object)string3, (String)"resources.getString(type.titleId)");
            stringBuilder.append("\n-");
            stringBuilder.append(transactionType.name());
            // Example: a constant named NAME whose title resource reads Title adds a newline, then
            // "-NAME (Title)".
            stringBuilder.append(" (" + string3 + ")");
        }
        String string4 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue((Object)string4, (String)"sb.toString()");
        return string4;
    }

    private final String getSupportedTypesText() {
        return (String)this.supportedTypesText.getValue();
    }

    /**
     * Returns a new mutable list on each call, with the MESSAGE item first and the SUPPORTED_TYPES
     * item second.
     */
    public final List getItems() {
        ArrayList arrayList2 = new ArrayList();
        HelpItemType helpItemType = HelpItemType.MESSAGE;
        String string2 = this.resources.getString(R.string.import_transactions_intro);
        Intrinsics.checkNotNullExpressionValue((Object)string2, (String)"resources.getString(R.st\u2026mport_transactions_intro)");
        // The 4 and trailing null are a Kotlin default-argument mask and marker: bit value 4 tells
        // CaptionModel to use the default for its third parameter, so the null passed there is
        // ignored. The two nulls after the model are passed as is to CaptionButtonItem.
        CaptionButtonItem captionButtonItem = new CaptionButtonItem(helpItemType, new CaptionModel(string2, R.style.HelpCaption, null, 4, null), null, null, BackgroundSource.Background.DEFAULT);
        arrayList2.add(captionButtonItem);
        HelpItemType helpItemType2 = HelpItemType.SUPPORTED_TYPES;
        String string4 = this.getSupportedTypesText();
        CaptionButtonItem captionButtonItem2 = new CaptionButtonItem(helpItemType2, new CaptionModel(string4, R.style.HelpCaption, null, 4, null), null, null, BackgroundSource.Background.DEFAULT);
        arrayList2.add(captionButtonItem2);
        return arrayList2;
    }
}
