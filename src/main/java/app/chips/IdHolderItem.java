/*
 * Click event wrapping a required IdHolder, sent by ImageFieldDelegates when an image row's image
 * is tapped.
 */
package app.chips;

import identity.IdHolder;

import kotlin.jvm.internal.Intrinsics;

public final class IdHolderItem extends ClickEvent {

    private final IdHolder idHolder;

    public IdHolderItem(IdHolder idHolder) {
        super(0, null, 3, null);
        Intrinsics.checkNotNullParameter(idHolder, "idHolder");
        this.idHolder = idHolder;
    }

    public final IdHolder getIdHolder() {
        return this.idHolder;
    }

}
