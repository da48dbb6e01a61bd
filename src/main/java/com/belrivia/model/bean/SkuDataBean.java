/*
 * Nests a goods' specs three levels deep. specData holds spec_attr, a list of groups, and each
 * group holds spec_items, a list of values with their item_id. A reader walks getSpecData,
 * getSpec_attr and getSpec_items in that order, and each step returns null when unset.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * The specs of a goods: its spec groups (e.g. colour, size), each with its values.
 */
public class SkuDataBean {
    private SpecDataBean specData;

    public SpecDataBean getSpecData() {
        return specData;
    }

    public static class SpecDataBean {
        private List<SpecAttrBean> spec_attr;

        public List<SpecAttrBean> getSpec_attr() {
            return spec_attr;
        }

        public static class SpecAttrBean {
            private String group_name;
            private List<SpecItemsBean> spec_items;

            public String getGroup_name() {
                return group_name;
            }

            public List<SpecItemsBean> getSpec_items() {
                return spec_items;
            }

            public static class SpecItemsBean {
                private String item_id;
                private String spec_value;

                public String getItem_id() {
                    return item_id;
                }

                public String getSpec_value() {
                    return spec_value;
                }
            }
        }
    }
}
