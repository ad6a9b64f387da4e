/*
 * Immutable list item describing a text input row. It has a required IdHolder and InputType, plus
 * optional text, hint, error and right-side hint. Row identity follows the IdHolder's id, while
 * equality and hashing cover every property. The nested FieldClickAction and TextChangedAction are
 * ClickEvent subclasses sent from the row's listeners; both carry the IdHolder, and
 * TextChangedAction also carries the new text.
 */
package app.chips;

import dy.s_2;

import identity.IdHolder;

public final class TextInputField extends DiffableItem {
    private final InputType type;
    private final String rightHint;
    private final CharSequence error;
    private final CharSequence hint;
    private final CharSequence text;

    private final IdHolder idHolder;

    /**
     * Sent when the edit text is clicked, including for DATE fields, which are made non-focusable.
     */
    public static final class FieldClickAction extends ClickEvent {

        private final IdHolder idHolder;

        public FieldClickAction(IdHolder idHolder) {
            super(0, null, 3, null);
            s_2.g(idHolder, "isHolder");
            this.idHolder = idHolder;
        }

        public final IdHolder getIdHolder() {
            return idHolder;
        }
    }

    /**
     * Sent for each reported edit, carrying the full new text of the field.
     */
    public static final class TextChangedAction extends ClickEvent {

        private final IdHolder idHolder;

        private final String newText;

        public TextChangedAction(IdHolder idHolder, String newText) {
            super(0, null, 3, null);
            s_2.g(idHolder, "isHolder");
            s_2.g(newText, "newText");
            this.idHolder = idHolder;
            this.newText = newText;
        }

        public final String getNewText() {
            return newText;
        }

        public final IdHolder getIdHolder() {
            return idHolder;
        }
    }

    /**
     * Chooses how TextInputStateListener sets up the edit text: DATE is non-focusable, and DECIMAL
     * accepts only digits, '.' and ','.
     */
    public static enum InputType {
        DECIMAL,
        DATE
    }

    /**
     * text, hint, error and rightHint may be null. idHolder and type must not be null, since
     * hashCode calls hashCode on both.
     */
    public TextInputField(IdHolder idHolder, CharSequence text, CharSequence hint, CharSequence error, String rightHint, InputType type) {
        s_2.g(idHolder, "idHolder");
        s_2.g(type, "type");
        this.idHolder = idHolder;
        this.text = text;
        this.hint = hint;
        this.error = error;
        this.rightHint = rightHint;
        this.type = type;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        s_2.g(newItem, "newItem");
        return s_2.b(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        s_2.g(newItem, "newItem");
        // Identity compares only the ids, so two fields with the same id but different text are
        // the same item with different content.
        return (newItem instanceof TextInputField) && s_2.b(((TextInputField) newItem).idHolder.getId(), this.idHolder.getId());
    }

    public final CharSequence getError() {
        return this.error;
    }

    public final CharSequence getHint() {
        return this.hint;
    }

    public final IdHolder getIdHolder() {
        return this.idHolder;
    }

    public final String getRightHint() {
        return this.rightHint;
    }

    public final CharSequence getText() {
        return this.text;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextInputField)) {
                return false;
            }
            TextInputField other = (TextInputField) obj;
            // Unlike isItemSame, this compares the whole IdHolder, not just its id.
            if (!s_2.b(this.idHolder, other.idHolder) || !s_2.b(this.text, other.text) || !s_2.b(this.hint, other.hint) || !s_2.b(this.error, other.error) || !s_2.b(this.rightHint, other.rightHint) || this.type != other.type) {
                return false;
            }
        }
        return true;
    }

    public final InputType getType() {
        return this.type;
    }

    public int hashCode() {
        // Builds a 31-multiplier chain that counts a null field as 0, and int overflow simply
        // wraps. With text, hint, error and rightHint all null, the result is idHolder.hashCode()
        // * 28629151 (that is, 31^5) plus type.hashCode().
        int idHash = this.idHolder.hashCode() * 31;
        CharSequence text = this.text;
        int withText = (idHash + (text == null ? 0 : text.hashCode())) * 31;
        CharSequence hint = this.hint;
        int withHint = (withText + (hint == null ? 0 : hint.hashCode())) * 31;
        CharSequence error = this.error;
        int withError = (withHint + (error == null ? 0 : error.hashCode())) * 31;
        String rightHint = this.rightHint;
        return ((withError + (rightHint != null ? rightHint.hashCode() : 0)) * 31) + this.type.hashCode();
    }

    public String toString() {
        IdHolder idHolder = this.idHolder;
        CharSequence text = this.text;
        CharSequence hint = this.hint;
        CharSequence error = this.error;
        String rightHint = this.rightHint;
        return "TextInputField(idHolder=" + idHolder + ", text=" + ((Object) text) + ", hint=" + ((Object) hint) + ", error=" + ((Object) error) + ", rightHint=" + rightHint + ", type=" + this.type + ")";
    }
}
