/*
 * Holds three constant int ids named for small, medium and large dimensions.
 */
package u6;

public abstract class DimenIds {

    public static final int dimenSmall = 2131165812;
    public static final int dimenMedium = 2131165813;
    public static final int dimenLarge = 2131165815;
}
