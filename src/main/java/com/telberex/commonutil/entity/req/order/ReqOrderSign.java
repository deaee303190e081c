/*
 * Holds the location sent on arrival, namely an address, a latitude and a longitude, on top of the
 * fields inherited from ReqBase.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqOrderSign extends ReqBase {

    private String arriveAddress;                   //签到地址
    /**
     * Latitude and longitude are kept as strings, so nothing here parses them or checks their
     * range, and the setters store whatever text they receive.
     */
    private String arriveLatitude;                  //签到纬度
    private String arriveLongitude;                 //签到经度

    public String getArriveAddress() {
        return arriveAddress;
    }

    public String getArriveLatitude() {
        return arriveLatitude;
    }

    public String getArriveLongitude() {
        return arriveLongitude;
    }

    public void setArriveAddress(String arriveAddress) {
        this.arriveAddress = arriveAddress;
    }

    public void setArriveLatitude(String arriveLatitude) {
        this.arriveLatitude = arriveLatitude;
    }

    public void setArriveLongitude(String arriveLongitude) {
        this.arriveLongitude = arriveLongitude;
    }
}
