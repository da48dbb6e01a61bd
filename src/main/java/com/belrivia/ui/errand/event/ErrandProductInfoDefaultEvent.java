package com.belrivia.ui.errand.event;

/**
 * Carries the goods type chosen as the default in the goods info popup.
 */
public class ErrandProductInfoDefaultEvent {

    private String typeId;
    private String typeName;

    public ErrandProductInfoDefaultEvent(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
