/*
 * Lazy initializer that builds the AutoTransition used by PriceModeToggle, with its duration
 * shortened to 150 ms; each invoke returns a new instance, and the shared INSTANCE is what gets
 * passed to LazyKt.lazy.
 */
package app.ui.missingtickers;

import androidx.transition.AutoTransition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TransitionFactory extends Lambda implements Function0 {
    public static final TransitionFactory INSTANCE = new TransitionFactory();

    TransitionFactory() {
        super(0);
    }

    @Override
    public final AutoTransition invoke() {
        AutoTransition transitionSet = new AutoTransition();
        transitionSet.setDuration(150L);
        return transitionSet;
    }
}
