/*
 * Implementers hand out their Toolbar and an int title resource.
 */
package chart.settings;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarHost {
    Toolbar getToolbar();

    int getTitleRes();
}
