/*
 * Click event that stores a required IdHolder and passes the fixed arguments 0, null and 3 to
 * ClickEvent.
 */
package app.chips;

import identity.IdHolder;

import kotlin.jvm.internal.Intrinsics;

public final class IdHolderPlaceholder extends ClickEvent {

    private final IdHolder idHolder;

    public IdHolderPlaceholder(IdHolder idHolder) {
        super(0, null, 3, null);
        Intrinsics.checkNotNullParameter(idHolder, "idHolder");
        this.idHolder = idHolder;
    }

}
