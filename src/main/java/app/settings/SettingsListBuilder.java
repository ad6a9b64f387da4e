/*
 * Builds the rows of the import settings sheet from an ImportSettings value. buildItems puts the
 * inherited top anchor first, then the title row, the delete-old-transactions toggle and the
 * save-mapping rows, and ends with the inherited bottom anchor. The title row does not depend on
 * the settings, so it is built through a Lazy held per builder. The other rows are rebuilt from
 * the current settings on each call. Both toggle rows get their trailing icon from the inherited
 * createBottomStyle, fed with the matching boolean.
 */
package app.settings;

import android.content.res.Resources;

import background.BackgroundSource;
import app.chips.DiffableItem;
import app.chips.GenericSingleTextField;
import app.chips.Generic2LinesTextField;
import app.csv2.ImportSettings;
import uimodel.CaptionModel;
import uimodel.IconModel;
import app.ui.ids.Drawables;
import app.ui.ids.Strings;
import app.ui.ids.Styles;
import app.ui.sizing.BaseSheetStyles;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import px.LazyKt;

import qx.CollectionsKt;

public final class SettingsListBuilder extends BaseSheetStyles {

    /**
     * Source of every label string; the same object is also passed to the base class constructor.
     */
    private Resources resources;

    /**
     * Title row built by TitleItemInitializer; the Lazy defers the string lookup until
     * getTitleItem is first called.
     */
    private Lazy titleItem;

    public SettingsListBuilder(Resources resources) {
        super(resources);

        Intrinsics.g(resources, "resources");
        this.resources = resources;

        this.titleItem = LazyKt.a(new TitleItemInitializer());
    }

    private GenericSingleTextField getTitleItem() {
        return (GenericSingleTextField) titleItem.getValue();
    }

    /**
     * Single-line row keyed DELETE_OLD_TRANSACTIONS, with the delete icon on the left and a right
     * icon that reflects getDeleteOldTransactions. Its Middle background places it between the Top
     * title and the rows that follow.
     */
    private DiffableItem createDeleteOldTransactionsItem(ImportSettings importSettings) {
        SettingsItemId id = SettingsItemId.DELETE_OLD_TRANSACTIONS;
        String string = resources.getString(Strings.delete_old_transactions);
        Intrinsics.f(string, "resources.getString(R.st\u2026_delete_old_transactions)");
        CaptionModel text = new CaptionModel(string, Styles.text_body, null, 4, null);
        IconModel icon = new IconModel(Drawables.ic_delete, null, false, 6, null);

        IconModel rightIcon = createBottomStyle(importSettings.getDeleteOldTransactions());

        GenericSingleTextField genericSingleTextField = new GenericSingleTextField(id, text, icon, rightIcon, BackgroundSource.Middle.INSTANCE);
        return (DiffableItem) genericSingleTextField;
    }

    public final List buildItems(ImportSettings settings) {
        Intrinsics.g(settings, "settings");

        List items = new ArrayList<DiffableItem>();
        items.add(getTopAnchor());

        items.add(getTitleItem());

        items.add(createDeleteOldTransactionsItem(settings));
        // The rows from createSaveMappingItems are passed to CollectionsKt.A together with the
        // list, after the delete row and before the bottom anchor is added.
        CollectionsKt.A(items, createSaveMappingItems(settings));

        items.add(getBottomAnchor());
        return items;
    }

    /**
     * Returns the checkbox row and, when saving is on, a second row showing the file path: with
     * getSaveMapping false the result has one element, and with true it has two.
     */
    private List createSaveMappingItems(ImportSettings importSettings) {
        var items = new ArrayList<DiffableItem>();

        CaptionModel text = null;

        SettingsItemId id = SettingsItemId.SAVE_MAPPING_CHECKBOX;

        String string = this.resources.getString(Strings.save_mapping_to_file);
        Intrinsics.f(string, "resources.getString(R.st\u2026ons_save_mapping_to_file)");

        CaptionModel caption = new CaptionModel(string, Styles.text_body, text, 4, null);
        IconModel rightIcon = createBottomStyle(importSettings.getSaveMapping());

        // Unlike the delete row, the checkbox row has no left icon; its right icon follows
        // getSaveMapping.
        items.add(new GenericSingleTextField(id, caption, null, rightIcon, BackgroundSource.Middle.INSTANCE));
        // The file path row is only shown while saving the mapping is enabled
        if (importSettings.getSaveMapping()) {
            String saveMappingFile = importSettings.getSaveMappingFile();

            SettingsItemId id2 = SettingsItemId.SAVE_MAPPING_TO_FILE;
            CaptionModel title = null;

            String string2 = this.resources.getString(Strings.path_to_file_title);
            Intrinsics.f(string2, "resources.getString(R.string.path_to_file_title)");

            // titleText holds the label in secondary style, while title, set below, carries the
            // actual path in body style.
            CaptionModel titleText = new CaptionModel(string2, Styles.text_secondary, text, 4, null);
            IconModel titleIcon = new IconModel(Drawables.ic_file, null, false, 6, null);

            // A null path leaves title null, so the row still appears, showing only the label and
            // the file icon.
            if (saveMappingFile != null) {
                title = new CaptionModel(saveMappingFile, Styles.text_body, CaptionModel.Format.Companion.create());
            }

            items.add(new Generic2LinesTextField(id2, title, titleText, null, titleIcon, null, BackgroundSource.Middle.INSTANCE));
        }

        return (List) items;
    }

    /**
     * Builds the title row: the settings_title text in title style on the Top background, with no
     * icons, read from the enclosing builder's resources.
     */
    private final class TitleItemInitializer extends Lambda implements Function0 {
        TitleItemInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SettingsItemId settingsItemId = SettingsItemId.TITLE;
            String string = SettingsListBuilder.this.resources.getString(Strings.settings_title);
            Intrinsics.f(string, "resources.getString(R.string.settings_title)");
            CaptionModel captionModel = new CaptionModel(string, Styles.text_title, null, 4, null);
            BackgroundSource.Top background = BackgroundSource.Top.INSTANCE;
            return new GenericSingleTextField(settingsItemId, captionModel, null, null, background);
        }
    }

}
