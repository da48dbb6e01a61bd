/*
 * Mutable holder for one shipment record: three strings and a list of TrackDataBean entries. The
 * values are supplied together through the constructor and can be replaced one at a time through
 * the setters, with nothing checked or copied along the way.
 */
package com.belrivia.model.bean;

import java.util.List;

/**
 * @function 物流信息
 */
public class RetailLogisticBean {
    private String express_company;
    private String express_no;
    private List<TrackDataBean> track_data;
    private String express_image;

    /**
     * Arguments come in the order company, number, image, track list, which differs from the field
     * order. Swapping the two middle String arguments still compiles. Since this is the only
     * constructor declared, the class has no no-argument constructor.
     */
    public RetailLogisticBean(String express_company, String express_no, String express_image, List<TrackDataBean> track_data) {
        this.express_company = express_company;
        this.express_no = express_no;
        this.track_data = track_data;
        this.express_image = express_image;
    }

    public String getExpress_image() {
        return express_image;
    }

    public void setExpress_image(String express_image) {
        this.express_image = express_image;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    /**
     * Returns the same list reference the bean holds, so changes a caller makes to it are seen
     * here. It is null if null was passed in.
     */
    public List<TrackDataBean> getTrack_data() {
        return track_data;
    }

    public void setTrack_data(List<TrackDataBean> track_data) {
        this.track_data = track_data;
    }
}
