/*
 * An event that tells subscribers whether the shopping cart should be shown, using a boolean that
 * a setter can change.
 */
package com.belrivia.ui.newretail.goods.event;

public class  DisplayShopCarEvent {

    public DisplayShopCarEvent(boolean showShopCar) {
        this.showShopCar = showShopCar;
    }

    public boolean isShowShopCar() {
        return showShopCar;
    }

    public void setShowShopCar(boolean showShopCar) {
        this.showShopCar = showShopCar;
    }

    private boolean showShopCar;
}
