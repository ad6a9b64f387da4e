/*
 * Inflates a layout against its parent for layout params, without attaching it.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

internal val ViewInflater = { parent: ViewGroup, layoutId: Int ->
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
