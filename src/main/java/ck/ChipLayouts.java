package ck;

import com.velleto.investgeros.R;

/**
 * Layouts of the chip group rows.
 */
public abstract class ChipLayouts {
    public static final int chipGroup = R.layout.item_chip_group;
}
