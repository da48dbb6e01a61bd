package com.belrivia.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One node of the province / city / district tree read from the area JSON: its name (label) and
 * the nodes below it.
 */
public class AddressCityBean implements IPickerViewData {
    private String label;
    private List<AddressCityBean> children;

    @Override
    public String getPickerViewText() {
        return label;
    }

    public String getLabel() {
        return label;
    }

    public List<AddressCityBean> getChildren() {
        return children;
    }
}
