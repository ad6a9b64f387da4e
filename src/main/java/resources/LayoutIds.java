package resources;

import com.velleto.investgeros.R;

/**
 * Layouts of the note rows.
 */
public abstract class LayoutIds {
    public static final int noteField = R.layout.item_note_field;
}
