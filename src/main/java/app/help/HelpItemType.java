/*
 * Enum of help list item kinds, where each constant serves as its own identifier.
 */
package app.help;

import identity.IdHolder;

public enum HelpItemType
implements IdHolder {
    MESSAGE,
    SUPPORTED_TYPES;

    @Override
    public HelpItemType getId() {
        return this;
    }
}
