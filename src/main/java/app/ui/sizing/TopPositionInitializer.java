/*
 * Initializer that builds a new ContentEdgeField anchored to the top edge on each invocation. Its
 * single INSTANCE is created at class load, and every BaseSheetStyles uses it for the top anchor.
 */
package app.ui.sizing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.chips.ContentEdgeField;

final class TopPositionInitializer extends Lambda implements Function0 {
    public static final TopPositionInitializer INSTANCE;

    public final ContentEdgeField invoke() {
        return new ContentEdgeField(ContentEdgeField.Edge.TOP);
    }

    TopPositionInitializer() {
        super(0);
    }

    static {
        TopPositionInitializer instance = new TopPositionInitializer();
        INSTANCE = instance;
    }
}
