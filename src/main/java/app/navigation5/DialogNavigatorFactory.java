/*
 * Supplies DialogNavigator objects. getInstance returns one shared factory, created when the
 * nested Holder class is first used. newNavigator and get build a new navigator on every call.
 */
package app.navigation5;

import dv.d_2;

public final class DialogNavigatorFactory implements d_2 {

    public static DialogNavigatorFactory getInstance() {
        return Holder.getInstance();
    }

    public static DialogNavigator newNavigator() {
        return new DialogNavigator();
    }

    @Override
    public DialogNavigator get() {
        return newNavigator();
    }

    private static abstract class Holder {
        private static final DialogNavigatorFactory INSTANCE = new DialogNavigatorFactory();

        static DialogNavigatorFactory getInstance() {
            return INSTANCE;
        }
    }
}
