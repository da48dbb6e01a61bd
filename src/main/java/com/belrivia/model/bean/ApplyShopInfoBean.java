/*
 * Collects a shop application field by field. Each screen sets its own group through the setters
 * and leaves the rest untouched, so values from earlier screens carry through to the end. Fields
 * stay null until they are set, and all of them are strings, coordinates and ids included.
 */
package com.belrivia.model.bean;

/**
 * The shop application as it is filled in over the apply screens (shop, licence, real name) and
 * handed from one screen to the next as JSON.
 */
public class ApplyShopInfoBean {
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String dist;
    private String address;
    /**
     * Coordinates are kept as text, not numbers, and nothing here checks that they form a valid
     * point.
     */
    private String lat;
    private String lng;
    /**
     * These ids are strings, so an unset one is null rather than 0.
     */
    private String agent_id;
    private String category_id;
    private String goods_type;
    /**
     * The card images hold whatever value the setter is given. This class neither checks nor
     * uploads them.
     */
    private String card_front_img;
    private String card_back_img;
    /**
     * The name and identity card number are stored as given, with no format check.
     */
    private String auth_name;
    private String auth_identity_card;
    /**
     * The licence image has a setter, but the licence code and expiry date below have getters
     * only. Those two can therefore be filled only when the bean is read from JSON.
     */
    private String business_license_img;
    private String business_license_code;
    private String business_license_expiration_date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getCard_front_img() {
        return card_front_img;
    }

    public void setCard_front_img(String card_front_img) {
        this.card_front_img = card_front_img;
    }

    public String getCard_back_img() {
        return card_back_img;
    }

    public void setCard_back_img(String card_back_img) {
        this.card_back_img = card_back_img;
    }

    public String getAuth_name() {
        return auth_name;
    }

    public void setAuth_name(String auth_name) {
        this.auth_name = auth_name;
    }

    public String getAuth_identity_card() {
        return auth_identity_card;
    }

    public void setAuth_identity_card(String auth_identity_card) {
        this.auth_identity_card = auth_identity_card;
    }

    public String getBusiness_license_img() {
        return business_license_img;
    }

    public void setBusiness_license_img(String business_license_img) {
        this.business_license_img = business_license_img;
    }

    public String getBusiness_license_code() {
        return business_license_code;
    }

    public String getBusiness_license_expiration_date() {
        return business_license_expiration_date;
    }
}
