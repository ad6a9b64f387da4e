/*
 * Defines the list item for the button row and the two click events that its delegate sends.
 * Private constructors leave exactly one shared instance of each class. The events therefore carry
 * no data, and a listener tells them apart by type or by identity.
 */
package portfolio.fields;

import kotlin.jvm.internal.Intrinsics;

import app.chips.ClickEvent;
import app.chips.DiffableItem;

public final class ButtonRowField extends DiffableItem {
    public static final ButtonRowField instance = new ButtonRowField();

    private ButtonRowField() {
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Delegates to newItem.equals(this). ButtonRowField declares no equals of its own, so the
        // inherited one decides.
        return Intrinsics.areEqual(newItem, (Object) this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Any ButtonRowField counts as the same row, and the private constructor means that is
        // always instance.
        return newItem instanceof ButtonRowField;
    }

    public static final class ButtonRowFieldPrimary extends ClickEvent {
        public static final ButtonRowField.ButtonRowFieldPrimary instance;

        private ButtonRowFieldPrimary() {
        }

        static {
            instance = new ButtonRowField.ButtonRowFieldPrimary();
        }
    }

    public static final class ButtonRowFieldSecondary extends ClickEvent {
        public static final ButtonRowField.ButtonRowFieldSecondary instance;

        private ButtonRowFieldSecondary() {
        }

        static {
            instance = new ButtonRowField.ButtonRowFieldSecondary();
        }
    }
}
