/*
 * Maps five row layouts to R.layout ids; three keep their resource names, while emptyState and
 * notificationCard stand for item_empty_state and item_notification_card.
 */
package resources;

import com.velleto.investgeros.R;

/**
 * Layouts of the field rows.
 */
public abstract class Layouts {
    public static final int emptyState = R.layout.item_empty_state;
    public static final int item_content_edge_field = R.layout.item_content_edge_field;
    public static final int item_key_value_field = R.layout.item_key_value_field;
    public static final int item_text_input_field = R.layout.item_text_input_field;
    public static final int notificationCard = R.layout.item_notification_card;
}
