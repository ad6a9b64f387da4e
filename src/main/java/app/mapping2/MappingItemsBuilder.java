/*
 * Builds the row list for the mapping-source sheet from ImportSettings: a title, three selectable
 * source options with the current source type marked, and, for DEVICE or WEB, a source field
 * showing the stored file path or URL. Rows are rebuilt on every getItems call, so they follow the
 * settings passed in. Only the title row is held by the delegate set up in the constructor.
 * Anchors, the spacer and check icons come from methods inherited through BaseSheetStyles.
 */
package app.mapping2;

import android.content.res.Resources;

import app.csv2.ChannelKind;
import app.csv2.ImportSettings;
import app.resources.R;
import background.BackgroundSource;
import app.chips.Generic2LinesTextField;
import app.chips.GenericSingleTextField;
import uimodel.CaptionModel;
import uimodel.IconModel;
import app.ui.sizing.BaseSheetStyles;

import cy.a_2;

import dy.s_2;

import java.util.ArrayList;
import java.util.List;

import px.k_2;
import px.l_2;

import qx.p_2;

public final class MappingItemsBuilder extends BaseSheetStyles {

    private final Resources resources;
    /**
     * Delegate for the title row; it is built by the block in the constructor and read only
     * through getTitleItem.
     */
    private final k_2 titleItem$delegate;

    public MappingItemsBuilder(Resources resources) {
        super(resources);
        s_2.g(resources, "resources");
        this.resources = resources;
        // The title row uses MAPPING_TITLE as its id and the optional-mapping string in title
        // style, with both icon slots left null.
        this.titleItem$delegate = l_2.a(new a_2() {
            @Override
            public final GenericSingleTextField invoke() {
                MappingItemType id = MappingItemType.MAPPING_TITLE;
                String string = MappingItemsBuilder.getResources(MappingItemsBuilder.this).getString(R.string.actions_mapping_optional);
                s_2.f(string, "resources.getString(R.st…actions_mapping_optional)");
                int titleStyle = R.style.text_title;
                return new GenericSingleTextField(id, new CaptionModel(string, titleStyle, null, 4, null), null, null, BackgroundSource.Style.DEFAULT);
            }
        });
    }

    /**
     * Static accessor that lets the anonymous title block reach the resources field.
     */
    public static final Resources getResources(MappingItemsBuilder mappingItemsBuilder) {
        return mappingItemsBuilder.resources;
    }

    /**
     * Row order is fixed: top anchor, title, three source options, optional spacer and source
     * field, then the bottom anchor last.
     */
    private final List<Object> buildItems(ImportSettings settings) {
        List<Object> items = new ArrayList<>();
        // The top anchor and the title come first for every source type.
        items.add(getTopAnchor());
        items.add(getTitleItem());
        MappingItemType id = MappingItemType.MAPPING_CREATE_NEW;
        String string = this.resources.getString(R.string.create_new);
        s_2.f(string, "resources.getString(R.string.create_new)");
        CaptionModel captionModel = new CaptionModel(string, R.style.text_option, null, 4, null);
        IconModel iconModel = new IconModel(R.drawable.ic_create_new, null, false, 6, null);
        // createDefaultStyle gets true for at most one of the three options: the one matching the
        // settings' source type. A type other than NEW, WEB or DEVICE leaves all three false.
        IconModel checkIcon = createDefaultStyle(settings.getMappingSourceType() == ChannelKind.NEW);
        BackgroundSource.Mode mode = BackgroundSource.Mode.DEFAULT;
        items.add(new GenericSingleTextField(id, captionModel, iconModel, checkIcon, mode));
        MappingItemType id2 = MappingItemType.MAPPING_LOAD_FROM_WEB;
        String string2 = this.resources.getString(R.string.mapping_load_from_web);
        s_2.f(string2, "resources.getString(R.st…ns_mapping_load_from_web)");
        CaptionModel captionModel2 = new CaptionModel(string2, R.style.text_option, null, 4, null);
        IconModel iconModel2 = new IconModel(R.drawable.ic_load_from_web, null, false, 6, null);
        IconModel iconModel3 = createDefaultStyle(settings.getMappingSourceType() == ChannelKind.WEB);
        items.add(new GenericSingleTextField(id2, captionModel2, iconModel2, iconModel3, mode));
        MappingItemType id3 = MappingItemType.MAPPING_LOAD_FROM_DEVICE;
        String string3 = this.resources.getString(R.string.mapping_load_from_device);
        s_2.f(string3, "resources.getString(R.st…mapping_load_from_device)");
        CaptionModel captionModel3 = new CaptionModel(string3, R.style.text_option, null, 4, null);
        IconModel iconModel4 = new IconModel(R.drawable.ic_load_from_device, null, false, 6, null);
        IconModel iconModel5 = createDefaultStyle(settings.getMappingSourceType() == ChannelKind.DEVICE);
        items.add(new GenericSingleTextField(id3, captionModel3, iconModel4, iconModel5, mode));
        // The spacer appears only for DEVICE or WEB; NEW and any other type skip it along
        // with the source field below.
        switch (settings.getMappingSourceType()) {
            case DEVICE:
            case WEB:
                items.add(getTopSheetConfig());
                break;
            default:
                break;
        }
        // Adds the source field for DEVICE (a file path) or WEB (a URL). With WEB the list is top
        // anchor, title, three options, spacer, source field and bottom anchor, eight rows in all,
        // while NEW gives six.
        switch (settings.getMappingSourceType()) {
            case DEVICE: {
                MappingItemType id4 = MappingItemType.MAPPING_SOURCE_DEVICE;
                String sourceFile = settings.getMappingSourceFile();
                CaptionModel main = null;
                // With no stored file the main caption stays null, so the row shows only the path
                // title; a stored path is shown in a caption carrying a Link.
                if (sourceFile != null) {
                    CaptionModel.Link link = CaptionModel.Link.Companion.create();
                    main = new CaptionModel(sourceFile, R.style.text_option, link);
                }
                String string4 = this.resources.getString(R.string.path_to_file_title);
                s_2.f(string4, "resources.getString(R.string.path_to_file_title)");
                CaptionModel title = new CaptionModel(string4, R.style.text_caption, null, 4, null);
                IconModel iconModel6 = new IconModel(R.drawable.ic_source_field, null, true, 2, null);
                BackgroundSource.Style style = BackgroundSource.Style.DEFAULT;
                items.add(new Generic2LinesTextField(id4, main, title, null, iconModel6, null, style));
                break;
            }
            case WEB: {
                MappingItemType id5 = MappingItemType.MAPPING_SOURCE_WEB;
                String sourceWeb = settings.getMappingSourceWeb();
                CaptionModel main2 = null;
                if (sourceWeb != null) {
                    CaptionModel.Link link2 = CaptionModel.Link.Companion.create();
                    main2 = new CaptionModel(sourceWeb, R.style.text_option, link2);
                }
                String string5 = this.resources.getString(R.string.url);
                s_2.f(string5, "resources.getString(R.string.url)");
                CaptionModel title2 = new CaptionModel(string5, R.style.text_caption, null, 4, null);
                IconModel iconModel7 = new IconModel(R.drawable.ic_source_field, null, true, 2, null);
                // The web row fills the sixth argument with an extra icon, which stays null for
                // the device row.
                IconModel iconModel8 = new IconModel(R.drawable.ic_source_web, null, true, 2, null);
                BackgroundSource.Style style2 = BackgroundSource.Style.DEFAULT;
                items.add(new Generic2LinesTextField(id5, main2, title2, null, iconModel7, iconModel8, style2));
                break;
            }
            default:
                break;
        }
        // The bottom anchor is appended last for every source type.
        items.add(getBottomAnchor());
        return items;
    }

    private final GenericSingleTextField getTitleItem() {
        return (GenericSingleTextField) this.titleItem$delegate.getValue();
    }

    /**
     * Returns a new ArrayList filled from a freshly built row list, so no two calls share a list.
     */
    public final List<Object> getItems(ImportSettings settings) {
        s_2.g(settings, "settings");
        List list = new ArrayList();
        p_2.A(list, buildItems(settings));
        return list;
    }
}
