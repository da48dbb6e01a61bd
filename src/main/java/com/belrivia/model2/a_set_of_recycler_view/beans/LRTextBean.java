/*
 * Style and text for a row with a left and a right label. Public fields carry defaults, and fluent
 * setters return this so calls chain, e.g. new
 * LRTextBean().leftText("A").rightText("B").textSize(14). Shared setters (textColor, textSize,
 * paddingHorizontal, paddingVertical) write both sides at once, so call order matters:
 * textColor(a).leftColor(b) leaves left b and right a, while the reverse order leaves both a.
 */
package com.belrivia.model2.a_set_of_recycler_view.beans;

import android.view.Gravity;

public class LRTextBean {


    //背景色
    public int backgroundColor = 0x00000000;

    //内边距
    public int paddingLeft = 0;
    /**
     * All four paddings default to 0; the unit depends on the item that applies them.
     */
    public int paddingRight = 0;
    public int paddingTop = 0;
    public int paddingBottom = 0;


    //左字色
    public int leftColor = 0xFF141F34;
    //右字色
    public int rightColor = 0xFF141F34;

    //左字号
    public int leftSize = 12;
    //右字号
    public int rightSize = 12;

    //左字加粗
    public boolean leftBold = false;
    //右字加粗
    public boolean rightBold = false;

    //右字靠右
    public int rightGravity = Gravity.RIGHT;
    //左字靠左
    public int leftGravity = Gravity.LEFT;

    //左字文字
    public String leftText = "";
    //右字文字
    public String rightText = "";



    public LRTextBean backgroundColor(int backgroundColor){
        this.backgroundColor = backgroundColor;
        return this;
    }

    public LRTextBean textColor(int textColor){
        this.leftColor = textColor;
        this.rightColor = textColor;
        return this;
    }
    public LRTextBean leftColor(int leftColor){
        this.leftColor = leftColor;
        return this;
    }
    public LRTextBean rightColor(int rightColor){
        this.rightColor = rightColor;
        return this;
    }


    public LRTextBean textSize(int textSize){
        this.leftSize = textSize;
        this.rightSize = textSize;
        return this;
    }
    public LRTextBean leftSize(int leftSize){
        this.leftSize = leftSize;
        return this;
    }
    public LRTextBean rightSize(int rightSize){
        this.rightSize = rightSize;
        return this;
    }


    public LRTextBean paddingLeft(int paddingLeft){
        this.paddingLeft = paddingLeft;
        return this;
    }
    public LRTextBean paddingRight(int paddingRight){
        this.paddingRight = paddingRight;
        return this;
    }
    public LRTextBean paddingTop(int paddingTop){
        this.paddingTop = paddingTop;
        return this;
    }
    public LRTextBean paddingBottom(int paddingBottom){
        this.paddingBottom = paddingBottom;
        return this;
    }
    /**
     * Sets left and right padding together; top and bottom are left unchanged.
     */
    public LRTextBean paddingHorizontal(int padding){
        this.paddingLeft = padding;
        this.paddingRight = padding;
        return this;
    }
    /**
     * Sets top and bottom padding together; left and right are left unchanged.
     */
    public LRTextBean paddingVertical(int padding){
        this.paddingTop = padding;
        this.paddingBottom = padding;
        return this;
    }


    public LRTextBean leftGravity(int leftGravity){
        this.leftGravity = leftGravity;
        return this;
    }

    public LRTextBean rightGravity(int rightGravity){
        this.rightGravity = rightGravity;
        return this;
    }

    public LRTextBean leftBold(boolean boldLeft){
        this.leftBold = boldLeft;
        return this;
    }
    public LRTextBean rightBold(boolean boldRight){
        this.rightBold = boldRight;
        return this;
    }


    public LRTextBean leftText(String leftText){
        this.leftText = leftText;
        return this;
    }
    public LRTextBean rightText(String rightText){
        this.rightText = rightText;
        return this;
    }


}
