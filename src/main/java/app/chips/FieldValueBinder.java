/*
 * Copies the current KeyValueField of a view holder into the row's text, icon and background
 * binders each time it is invoked.
 */
package app.chips;

import background.BackgroundSource;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import java.util.List;

import lu.a_2;

import uimodel.CaptionModel;
import uimodel.IconModel;

import px.g0_2;

final class FieldValueBinder extends u_2 implements l_2 {
        /**
         * Holds whichever text binder the caller passes first. This binder receives the key,
         * whichever view it belongs to.
         */
        final CaptionModel.TextBinder subtitleModel;
        final a_2 viewHolder;
        final CaptionModel.TextBinder titleModel;
        final IconModel.ImageBinder leftIconModel;
        final IconModel.ImageBinder rightIconModel;
        final BackgroundSource.ViewBinder backgroundSource;

    FieldValueBinder(CaptionModel.TextBinder subtitleModel, a_2 viewHolder, CaptionModel.TextBinder titleModel, IconModel.ImageBinder leftIconModel, IconModel.ImageBinder rightIconModel, BackgroundSource.ViewBinder backgroundSource) {
        super(1);
        this.subtitleModel = subtitleModel;
        this.viewHolder = viewHolder;
        this.titleModel = titleModel;
        this.leftIconModel = leftIconModel;
        this.rightIconModel = rightIconModel;
        this.backgroundSource = backgroundSource;
    }


    /**
     * The list argument is only passed to s_2.g. Every field is re-read from the holder's current
     * item, so the same binder serves whatever item the holder is given.
     */
    public final void bindValues(List list) {
        s_2.g(list, "it");

        // Each line casts the held item again, so a holder whose item is not a KeyValueField fails
        // with ClassCastException.
        this.subtitleModel.bind(((KeyValueField) this.viewHolder.e()).getKey());
        this.titleModel.bind(((KeyValueField) this.viewHolder.e()).getValue());
        this.leftIconModel.bind(((KeyValueField) this.viewHolder.e()).getKeyIcon());
        this.rightIconModel.bind(((KeyValueField) this.viewHolder.e()).getValueIcon());
        this.backgroundSource.bind(((KeyValueField) this.viewHolder.e()).getBackground());
    }

    @Override
    public Object invoke(Object obj) {
        bindValues((List)obj);

        return g0_2.a;
    }
}
