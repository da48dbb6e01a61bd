/*
 * Mutable holder for one tracking entry: three strings, set only through setters and each null
 * until then.
 */
package com.belrivia.model.bean;

public class TrackDataBean {
    /**
     * 物流轨迹节点时间
     */
    private String AcceptTime;
    /**
     * 物流轨迹节点详情
     */
    private String AcceptStation;

    /**
     * 物流轨迹备注
     */
    private String Remark;


    public String getAcceptTime() {
        return AcceptTime;
    }

    /**
     * Parameter names start lowercase while the fields start uppercase, so the bare assignment
     * reaches the field without needing "this".
     */
    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
