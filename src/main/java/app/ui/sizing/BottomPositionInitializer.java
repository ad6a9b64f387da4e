/*
 * Initializer that builds a new ContentEdgeField anchored to the bottom edge on each invocation.
 * Its single INSTANCE is created when the class loads, and every BaseSheetStyles uses it for the
 * bottom anchor.
 */
package app.ui.sizing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.chips.ContentEdgeField;

final class BottomPositionInitializer extends Lambda implements Function0 {
    public static final BottomPositionInitializer INSTANCE;

    public final ContentEdgeField invoke() {
        return new ContentEdgeField(ContentEdgeField.Edge.BOTTOM);
    }

    BottomPositionInitializer() {
        super(0);
    }

    static {
        BottomPositionInitializer instance = new BottomPositionInitializer();
        INSTANCE = instance;
    }
}
