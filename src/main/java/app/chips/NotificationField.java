/*
 * Immutable list item for a notification card: a required id and title, an optional message, icon
 * and two button captions, and a flag for the close view. DiffUtil treats two cards as the same
 * entry when their IdHolders are equal, and as unchanged only when all seven fields are equal, so
 * any edit, even to showCloseButton alone, leads to a rebind. The three nested ClickEvent
 * subclasses carry the card's IdHolder back to the listener when its close view or one of its
 * buttons is pressed.
 */
package app.chips;

import kotlin.jvm.internal.Intrinsics;

import uimodel.CaptionModel;
import uimodel.IconModel;

import identity.IdHolder;

public final class NotificationField extends DiffableItem {
    private final IdHolder id;
    private final CaptionModel title;
    private final CaptionModel message;
    private final IconModel icon;
    private final CaptionModel leftButton;
    private final CaptionModel rightButton;
    private final boolean showCloseButton;

    public NotificationField(IdHolder id, CaptionModel title, CaptionModel message, IconModel icon, CaptionModel leftButton, CaptionModel rightButton, boolean showCloseButton) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.showCloseButton = showCloseButton;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compares through equals, so a newItem of another type is simply unequal and needs no
        // cast here.
        return Intrinsics.areEqual(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Unlike Generic2LinesTextField, this compares the whole IdHolder with equals rather than
        // just its id value; an item of any other DiffableItem subtype never matches.
        return newItem instanceof NotificationField && Intrinsics.areEqual(((NotificationField) newItem).id, this.id);
    }

    public final IconModel getIcon() {
        return this.icon;
    }

    public final IdHolder getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationField)) return false;
        NotificationField that = (NotificationField) other;
        // areEqual treats two nulls as equal, so a missing message, icon or button on both sides
        // still matches; showCloseButton is compared directly as a boolean.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        if (!Intrinsics.areEqual(this.leftButton, that.leftButton)) return false;
        if (!Intrinsics.areEqual(this.rightButton, that.rightButton)) return false;
        return this.showCloseButton == that.showCloseButton;
    }

    public final CaptionModel getLeftButton() {
        return this.leftButton;
    }

    public final CaptionModel getMessage() {
        return this.message;
    }

    public final CaptionModel getRightButton() {
        return this.rightButton;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash in field order with 0 for null fields and int overflow wrapping;
        // the flag is added last without a multiplier, so flipping it alone changes the hash by
        // exactly 1.
        int hash = this.id.hashCode() * 31;
        CaptionModel captionModel = this.title;
        int result = (hash + (captionModel != null ? captionModel.hashCode() : 0)) * 31;
        CaptionModel captionModel2 = this.message;
        int result2 = (result + (captionModel2 != null ? captionModel2.hashCode() : 0)) * 31;
        IconModel iconModel = this.icon;
        int result3 = (result2 + (iconModel != null ? iconModel.hashCode() : 0)) * 31;
        CaptionModel captionModel3 = this.leftButton;
        int result4 = (result3 + (captionModel3 != null ? captionModel3.hashCode() : 0)) * 31;
        CaptionModel captionModel4 = this.rightButton;
        int result5 = (result4 + (captionModel4 != null ? captionModel4.hashCode() : 0)) * 31;
        boolean showClose = this.showCloseButton;
        int i = showClose ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return result5 + i;
    }

    public final boolean getShowCloseButton() {
        return this.showCloseButton;
    }

    public final CaptionModel getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        IdHolder idHolder = this.id;
        CaptionModel captionModel = this.title;
        CaptionModel captionModel2 = this.message;
        IconModel iconModel = this.icon;
        CaptionModel captionModel3 = this.leftButton;
        CaptionModel captionModel4 = this.rightButton;
        boolean showClose = this.showCloseButton;
        return "NotificationField(id=" + idHolder + ", title=" + captionModel + ", message=" + captionModel2 + ", icon=" + iconModel + ", leftButton=" + captionModel3 + ", rightButton=" + captionModel4 + ", showCloseButton=" + showClose + ")";
    }

    public static final class CloseClickEvent extends ClickEvent {
        private final IdHolder fieldId;

        public CloseClickEvent(IdHolder fieldId) {
            // Mask 3 sets both omission bits of ClickEvent's default constructor, so the null
            // sender is replaced: the base id becomes 0 and the sender CLICK, and the card is
            // identified by fieldId instead.
            super(0, null, 3, null);
            Intrinsics.checkNotNullParameter(fieldId, "fieldId");
            this.fieldId = fieldId;
        }

        public final IdHolder getFieldId() {
            return this.fieldId;
        }
    }

    public static final class LeftButtonClickEvent extends ClickEvent {
        private final IdHolder fieldId;

        public LeftButtonClickEvent(IdHolder fieldId) {
            // Same defaults as CloseClickEvent: base id 0 and sender CLICK, with fieldId naming
            // the card.
            super(0, null, 3, null);
            Intrinsics.checkNotNullParameter(fieldId, "fieldId");
            this.fieldId = fieldId;
        }

        public final IdHolder getFieldId() {
            return this.fieldId;
        }
    }

    public static final class RightButtonClickEvent extends ClickEvent {
        private final IdHolder fieldId;

        public RightButtonClickEvent(IdHolder fieldId) {
            // Same defaults again; since sender stays CLICK, the event's class alone tells which
            // button was pressed.
            super(0, null, 3, null);
            Intrinsics.checkNotNullParameter(fieldId, "fieldId");
            this.fieldId = fieldId;
        }

        public final IdHolder getFieldId() {
            return this.fieldId;
        }
    }
}
