/*
 * Turns ImportSettings into the ordered list of rows shown in the transactions settings sheet.
 * buildItems is the entry point: it starts from the source section made by buildSourceItems, then
 * appends the bottom sheet config and two sample rows. Row text comes from the Resources given to
 * the constructor, and styling helpers such as the anchors, sheet configs and createDefaultStyle
 * come from BaseSheetStyles. The title row is held in titleItem and read through getValue.
 */
package app.ui.transactions;

import android.content.res.Resources;

import app.chips.Generic2LinesTextField;
import app.chips.GenericSingleTextField;
import app.csv2.ClientChannel;
import app.csv2.ImportSettings;
import background.BackgroundSource;
import uimodel.CaptionModel;
import uimodel.IconModel;
import app.ui.ids.R;
import app.ui.sizing.BaseSheetStyles;

import dy.s_2;

import java.util.ArrayList;
import java.util.List;

import px.k_2;
import px.l_2;

import qx.p_2;

public final class TransactionsSettingsItems extends BaseSheetStyles {

    private final Resources resources6;
    private final k_2 titleItem;

    public TransactionsSettingsItems(Resources resources) {
        super(resources);
        s_2.g(resources, "resources");
        this.resources6 = resources;
        // The lambda reaches the Resources through requireResources(this); resources6 is assigned
        // on the line above, so it is set before the lambda can run.
        this.titleItem = l_2.a(() -> {
            TransactionsAction transactionsAction = TransactionsAction.TRANSACTIONS_TITLE;
            String string = requireResources(this).getString(R.string.transactions_source);
            s_2.f(string, "resources.getString(R.st…port_transactions_source)");
            return new GenericSingleTextField(transactionsAction, new CaptionModel(string, R.color.text_title, null, 4, null), null, null, BackgroundSource.Input.INSTANCE);
        });
    }

    /**
     * Static accessor used by the title lambda; it returns the Resources stored at construction.
     */
    public static final Resources requireResources(TransactionsSettingsItems transactionsSettingsItems) {
        return transactionsSettingsItems.resources6;
    }

    private final GenericSingleTextField getTitleItem() {
        return (GenericSingleTextField) titleItem.getValue();
    }

    /**
     * Row order is fixed: top anchor, title, web button, device button, an optional top sheet
     * config and detail row, then bottom anchor. For example, with no source type only the five
     * fixed rows come out; with WEB the list holds seven, and the detail row shows the saved URL.
     */
    private final List buildSourceItems(ImportSettings importSettings) {
        CaptionModel captionModel;
        CaptionModel captionModel3;
        ArrayList arrayList = new ArrayList();
        arrayList.add(getTopAnchor());
        arrayList.add(getTitleItem());
        TransactionsAction transactionsAction = TransactionsAction.TRANSACTIONS_LOAD_FROM_WEB;
        String string2 = this.resources6.getString(R.string.transactions_load_from_web);
        s_2.f(string2, "resources.getString(R.st…ansactions_load_from_web)");
        CaptionModel captionModel4 = new CaptionModel(string2, R.color.text_primary, null, 4, null);
        IconModel iconModel = new IconModel(R.drawable.ic_web, null, false, 6, null);
        // Each button tells createDefaultStyle whether it matches the current source type, so at
        // most one of the two passes true.
        IconModel createDefaultStyle = createDefaultStyle(importSettings.getTransactionSourceType() == ClientChannel.WEB);
        BackgroundSource.Button button = BackgroundSource.Button.INSTANCE;
        arrayList.add(new GenericSingleTextField(transactionsAction, captionModel4, iconModel, createDefaultStyle, button));
        TransactionsAction transactionsAction2 = TransactionsAction.TRANSACTIONS_LOAD_FROM_DEVICE;
        String string3 = this.resources6.getString(R.string.transactions_load_from_device);
        s_2.f(string3, "resources.getString(R.st…actions_load_from_device)");
        arrayList.add(new GenericSingleTextField(transactionsAction2, new CaptionModel(string3, R.color.text_primary, null, 4, null), new IconModel(R.drawable.ic_device, null, false, 6, null), createDefaultStyle(importSettings.getTransactionSourceType() == ClientChannel.DEVICE), button));
        // The top sheet config is added for any non-null source type, while detail rows are added
        // only for WEB or DEVICE.
        if (importSettings.getTransactionSourceType() != null) {
            arrayList.add(getTopSheetConfig());
        }
        if (importSettings.getTransactionSourceType() == ClientChannel.WEB) {
            TransactionsAction transactionsAction3 = TransactionsAction.TRANSACTIONS_SOURCE_WEB;
            String transactionSourceWeb = importSettings.getTransactionSourceWeb();
            // When no URL is saved the main caption is null, and the row shows only the secondary
            // URL label.
            if (transactionSourceWeb != null) {
                captionModel3 = new CaptionModel(transactionSourceWeb, R.color.text_primary, CaptionModel.TextStyle.Companion.getDefault());
            } else {
                captionModel3 = null;
            }
            String string4 = this.resources6.getString(R.string.url);
            s_2.f(string4, "resources.getString(R.string.url)");
            // The web detail row carries two action icons, while the device row below carries only
            // the first.
            arrayList.add(new Generic2LinesTextField(transactionsAction3, captionModel3, new CaptionModel(string4, R.color.text_secondary, null, 4, null), null, new IconModel(R.drawable.ic_source_action, null, true, 2, null), new IconModel(R.drawable.ic_source_extra_action, null, true, 2, null), BackgroundSource.Input.INSTANCE));
        } else if (importSettings.getTransactionSourceType() == ClientChannel.DEVICE) {
            TransactionsAction transactionsAction4 = TransactionsAction.TRANSACTIONS_SOURCE_DEVICE;
            String transactionSourceFile2 = importSettings.getTransactionSourceFile();
            if (transactionSourceFile2 != null) {
                captionModel = new CaptionModel(transactionSourceFile2, R.color.text_primary, CaptionModel.TextStyle.Companion.getDefault());
            } else {
                captionModel = null;
            }
            String string5 = this.resources6.getString(R.string.path_to_file_title);
            s_2.f(string5, "resources.getString(R.string.path_to_file_title)");
            arrayList.add(new Generic2LinesTextField(transactionsAction4, captionModel, new CaptionModel(string5, R.color.text_secondary, null, 4, null), null, new IconModel(R.drawable.ic_source_action, null, true, 2, null), null, BackgroundSource.Input.INSTANCE));
        }
        arrayList.add(getBottomAnchor());
        return arrayList;
    }

    /**
     * Expects non-null settings and builds a new list on each call.
     */
    public final List buildItems(ImportSettings importSettings) {
        s_2.g(importSettings, "settings");
        ArrayList arrayList = new ArrayList();
        p_2.A(arrayList, buildSourceItems(importSettings));
        arrayList.add(getBottomSheetConfig());
        TransactionsAction transactionsAction = TransactionsAction.OPEN_SAMPLE;
        String string = this.resources6.getString(R.string.open_sample_google_sheets);
        s_2.f(string, "resources.getString(R.st…pen_sample_google_sheets)");
        // Both sample rows share the primary text color, the same ic_sample icon and the Link
        // background, and differ only in action and caption.
        int i = R.color.text_primary;
        CaptionModel captionModel3 = new CaptionModel(string, i, null, 4, null);
        int i2 = R.drawable.ic_sample;
        BackgroundSource.Link link = BackgroundSource.Link.INSTANCE;
        arrayList.add(new GenericSingleTextField(transactionsAction, captionModel3, null, new IconModel(i2, null, false, 6, null), link));
        TransactionsAction transactionsAction2 = TransactionsAction.USE_SAMPLE;
        String string2 = this.resources6.getString(R.string.transactions_use_sample_source);
        s_2.f(string2, "resources.getString(R.st…ctions_use_sample_source)");
        arrayList.add(new GenericSingleTextField(transactionsAction2, new CaptionModel(string2, i, null, 4, null), null, new IconModel(i2, null, false, 6, null), link));
        return arrayList;
    }
}
