package support.predicates;

/**
 * Generic interface for something that checks a condition.
 */
public interface Condition {

    /**
     * Check the condition.
     *
     * @return true if the condition is met, false otherwise
     */
    boolean isSatisfied();
}
