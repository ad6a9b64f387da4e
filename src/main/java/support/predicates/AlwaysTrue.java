package support.predicates;

/**
 * This {@link Condition} always returns true.
 */
public class AlwaysTrue implements Condition {

    @Override
    public boolean isSatisfied() {
        // Holds no state, so every instance gives the same answer.
        return true;
    }
}
