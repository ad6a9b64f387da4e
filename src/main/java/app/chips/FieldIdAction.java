/*
 * A ClickEvent that also carries the IdHolder of the field it concerns. The holder is required and
 * is exposed read-only.
 */
package app.chips;

import dy.s_2;

import identity.IdHolder;

public final class FieldIdAction extends ClickEvent {

    private final IdHolder idHolder;

    public FieldIdAction(IdHolder idHolder) {
        super(0, null, 3, null);
        s_2.g(idHolder, "idHolder");
        this.idHolder = idHolder;
    }

    public final IdHolder getIdHolder() {
        return this.idHolder;
    }
}
