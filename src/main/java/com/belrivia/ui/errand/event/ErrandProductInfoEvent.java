/*
 * Carries a chosen product type from one screen to another as three strings: an id, a weight and a
 * display name. The two-argument constructor leaves the name null, so readers of getTypeName must
 * allow for that.
 */
package com.belrivia.ui.errand.event;

public class ErrandProductInfoEvent {

    private String typeId;
    private String typeWeight;
    private String typeName;

    /**
     * Full form; all three values are stored exactly as given, with no parsing or checks.
     */
    public ErrandProductInfoEvent(String typeId, String typeWeight, String typeName) {
        this.typeId = typeId;
        this.typeWeight = typeWeight;
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Leaves typeName null.
     */
    public ErrandProductInfoEvent(String typeId, String typeWeight) {
        this.typeId = typeId;
        this.typeWeight = typeWeight;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeWeight() {
        return typeWeight;
    }

    public void setTypeWeight(String typeWeight) {
        this.typeWeight = typeWeight;
    }
}
