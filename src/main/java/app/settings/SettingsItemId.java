/*
 * Row identifiers for the import settings list; each constant returns itself as its id, so rows
 * can be keyed by the enum value directly.
 */
package app.settings;

import identity.IdHolder;

public enum SettingsItemId implements IdHolder {

    TITLE,

    DELETE_OLD_TRANSACTIONS,

    SAVE_MAPPING_CHECKBOX,

    SAVE_MAPPING_TO_FILE;

    @Override
    public SettingsItemId getId() {
        return this;
    }
}
