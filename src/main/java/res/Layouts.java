/*
 * Maps four role names to R.layout ids from the app's generated R class; a removed or renamed
 * layout makes this file stop compiling.
 */
package res;

import com.velleto.investgeros.R;

/**
 * Layouts of the field and subscription rows.
 */
public abstract class Layouts {
    public static final int button = R.layout.item_button;
    public static final int field = R.layout.item_field;
    public static final int googleSubscription = R.layout.item_google_subscription;
    public static final int googleSubscriptionWithPhrases = R.layout.item_google_subscription_phrases;
}
