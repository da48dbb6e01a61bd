package com.belrivia.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the category detail list: a group title (item type 0, titleName) or a category
 * (item type 1, name); tag is the index of the group it belongs to.
 */
public class RightBean implements MultiItemEntity {
    private String name;
    private String titleName;
    private String tag;
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
