/*
 * Row kinds of the mapping-source sheet; each constant returns itself as its IdHolder id.
 */
package app.mapping2;

import identity.IdHolder;

public enum MappingItemType implements IdHolder {
    MAPPING_TITLE,
    MAPPING_CREATE_NEW,
    MAPPING_LOAD_FROM_WEB,
    MAPPING_LOAD_FROM_DEVICE,
    MAPPING_SOURCE_WEB,
    MAPPING_SOURCE_DEVICE,
    BUTTON_NEXT;

    @Override
    public MappingItemType getId() {
        return this;
    }
}
