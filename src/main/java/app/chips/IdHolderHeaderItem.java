/*
 * Click event that carries a required IdHolder, built with the fixed ClickEvent arguments 0, null
 * and 3, so only the holder tells instances apart.
 */
package app.chips;

import identity.IdHolder;

import kotlin.jvm.internal.Intrinsics;

public final class IdHolderHeaderItem extends ClickEvent {

    private final IdHolder idHolder;

    public IdHolderHeaderItem(IdHolder idHolder) {
        super(0, null, 3, null);
        Intrinsics.checkNotNullParameter(idHolder, "idHolder");
        this.idHolder = idHolder;
    }

    public final IdHolder getIdHolder() {
        return this.idHolder;
    }

}
