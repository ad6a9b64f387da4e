/*
 * Base for sheet style providers that supplies icon models and spacing fields for top, bottom and
 * full layouts. Every value derived from resources is created lazily. The pixel size is read from
 * a dimension once, and both the top and bottom SpaceField configs use it, each paired with the
 * matching BackgroundSource. The edge anchors come from shared initializers that need no instance
 * state. Subclasses call the protected getters and create*Style methods, and nothing is computed
 * until a getter first runs.
 */
package app.ui.sizing;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import app.ui.ids.IconIds;

import background.BackgroundSource;

import uimodel.IconModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.chips.ContentEdgeField;
import app.chips.SpaceField;

public abstract class BaseSheetStyles {
    /**
     * Read only by the pixel size initializer, through the static access method.
     */
    private final Resources resources;
    /**
     * Shared by both SpaceField configs, so the dimension is looked up at most once per instance.
     */
    private final Lazy pixelSize;
    private final Lazy topAnchor;
    private final Lazy bottomAnchor;
    private final Lazy topSheetConfig;
    private final Lazy bottomSheetConfig;

    public BaseSheetStyles(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
        this.pixelSize = LazyKt.lazy(new BaseSheetStyles.PixelSizeInitializer());
        // The anchors use singleton initializers because they need nothing from this instance; the
        // other three are inner classes that read resources.
        this.topAnchor = LazyKt.lazy((Function0) TopPositionInitializer.INSTANCE);
        this.bottomAnchor = LazyKt.lazy((Function0) BottomPositionInitializer.INSTANCE);
        this.topSheetConfig = LazyKt.lazy(new BaseSheetStyles.TopSheetConfigInitializer());
        this.bottomSheetConfig = LazyKt.lazy(new BaseSheetStyles.BottomSheetConfigInitializer());
    }

    private int readPixelSize() {
        return ((Number)this.pixelSize.getValue()).intValue();
    }

    /**
     * Static bridges that let the inner initializer classes read the private resources field and
     * call readPixelSize.
     */
    public static final Resources access$getResources$p(BaseSheetStyles $this) {
        return $this.resources;
    }

    public static final int access$readPixelSize(BaseSheetStyles $this) {
        return $this.readPixelSize();
    }

    @NonNull
    protected final SpaceField getBottomSheetConfig() {
        return (SpaceField)this.bottomSheetConfig.getValue();
    }

    protected final ContentEdgeField getBottomAnchor() {
        return (ContentEdgeField)this.bottomAnchor.getValue();
    }

    @NonNull
    protected final SpaceField getTopSheetConfig() {
        return (SpaceField)this.topSheetConfig.getValue();
    }

    protected final ContentEdgeField getTopAnchor() {
        return (ContentEdgeField)this.topAnchor.getValue();
    }

    @NonNull
    protected final IconModel createBottomStyle(boolean selected) {
        // selected picks between the ON and OFF icon. The other IconModel arguments are fixed, so
        // results differ only in the icon resource.
        int iconRes;
        if(selected) {
            iconRes = IconIds.BOTTOM_ON;
        } else {
            if (selected) {
                throw new NoWhenBranchMatchedException();
            }
            iconRes = IconIds.BOTTOM_OFF;
        }

        return new IconModel(iconRes, null, false, 6, null);
    }

    @NonNull
    protected final IconModel createTopStyle(boolean selected) {
        // Makes the same choice as createBottomStyle, using the TOP icons.
        int iconRes;
        if(selected) {
            iconRes = IconIds.TOP_ON;
        } else {
            if (selected) {
                throw new NoWhenBranchMatchedException();
            }
            iconRes = IconIds.TOP_OFF;
        }

        return new IconModel(iconRes, null, false, 6, null);
    }

    @NonNull
    protected final IconModel createDefaultStyle(boolean selected) {
        // Makes the same choice again, using the FULL icons.
        int iconRes;
        if(selected) {
            iconRes = IconIds.FULL_ON;
        } else {
            if (selected) {
                throw new NoWhenBranchMatchedException();
            }
            iconRes = IconIds.FULL_OFF;
        }

        return new IconModel(iconRes, null, false, 6, null);
    }

    final class BottomSheetConfigInitializer extends Lambda implements Function0 {
        @NonNull
        public final SpaceField invoke() {
            // Calling readPixelSize here forces the pixel-size lazy first, so the dimension is
            // resolved before either config is built.
            return new SpaceField(BaseSheetStyles.access$readPixelSize(BaseSheetStyles.this), BackgroundSource.Bottom.INSTANCE);
        }

        BottomSheetConfigInitializer() {
            super(0);
        }
    }

    final class TopSheetConfigInitializer extends Lambda implements Function0 {
        @NonNull
        public final SpaceField invoke() {
            return new SpaceField(BaseSheetStyles.access$readPixelSize(BaseSheetStyles.this), BackgroundSource.Top.INSTANCE);
        }

        TopSheetConfigInitializer() {
            super(0);
        }
    }

    final class PixelSizeInitializer extends Lambda implements Function0 {
        /**
         * Boxed to Integer because Function0 returns an object; readPixelSize unboxes it through
         * Number.
         */
        public final Integer invoke() {
            // getDimensionPixelSize rounds to whole pixels, and a non-zero dimension never comes
            // out below one pixel. LayoutIds.layoutId names a layout in this build, so the field
            // spacing dimension is read.
            return BaseSheetStyles.access$getResources$p(BaseSheetStyles.this).getDimensionPixelSize(com.velleto.investgeros.R.dimen.field_spacing);
        }

        PixelSizeInitializer() {
            super(0);
        }
    }
}
