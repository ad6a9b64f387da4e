package app.chips;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of row click events; id and sender never change after construction.
 */
public class ClickEvent extends FieldAction {
    private final int id;
    private final ClickSender sender;

    public ClickEvent(int id, ClickSender sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.id = id;
        this.sender = sender;
    }

    // Both arguments omitted: id 0 and sender CLICK, as subclasses calling super() expect.
    public ClickEvent() {
        this(0, ClickSender.CLICK);
    }

    // Bits in the mask mark omitted arguments: 1 for id, 2 for sender.
    public ClickEvent(int i, ClickSender clickSender, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Passing mask 3 gives id 0 and sender CLICK, which every NotificationField event uses.
        this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? ClickSender.CLICK : clickSender);
    }

    public final int getId() {
        return this.id;
    }

    public final ClickSender getSender() {
        return this.sender;
    }

}
