package com.belrivia.model2.a_set_of_recycler_view;

/**
 * One row of TypeAdapter: the view type that picks the item class, and the object it shows.
 */
public class ItemBean {

    private int type;
    private Object obj;

    public ItemBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
