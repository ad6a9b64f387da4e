package ck;

import com.velleto.investgeros.R;

/**
 * View ids of the chip group rows.
 */
public abstract class ScreenIds {
    public static final int chipGroup = R.id.chipGroup;
}
