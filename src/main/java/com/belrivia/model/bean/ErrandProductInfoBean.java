package com.belrivia.model.bean;

import java.util.List;

/**
 * The goods types an errand can carry, for the goods-info picker.
 */
public class ErrandProductInfoBean {
    private List<Product> list;

    public List<Product> getList() {
        return list;
    }

    /**
     * A goods type: weighed up to maxWeight kg when unitType is 0, or chosen from the size bands in
     * specs_info when unitType is 1.
     */
    public static class Product {
        private String typeId;
        private String typeName;
        private int unitType;
        private String maxWeight;
        private List<String> specs_info;
        private boolean select;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getUnitType() {
            return unitType;
        }

        public String getMaxWeight() {
            return maxWeight;
        }

        public List<String> getSpecs_info() {
            return specs_info;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
