/*
 * Declares a controller for one reaction state, one of NOT_SET, LIKE, DISLIKE or NEUTRAL, with
 * lock and reacted checks.
 */
package account2;

public interface FeedbackController {
    public enum ReactionType {
        NOT_SET, LIKE, DISLIKE, NEUTRAL
    }

    void clearReaction();

    void dislike();

    boolean isLocked();

    boolean isReacted();

    void like();

    void neutralize();

    void setReaction(FeedbackController.ReactionType reactionType);
}
