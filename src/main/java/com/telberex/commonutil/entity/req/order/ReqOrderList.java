/*
 * Order list request with filters for key, status, distance and the public and hang flags. Its
 * static factory builds a fixed first-page query for the order hall.
 */
package com.telberex.commonutil.entity.req.order;

import com.google.gson.annotations.SerializedName;
import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqOrderList extends ReqBase {
    /**
     * Gson uses the name orderKeyofWorker, with a lowercase o, for this field in JSON, so renaming
     * the Java field leaves the key unchanged.
     */
    @SerializedName("orderKeyofWorker")
    private String orderKeyOfWorker;
    private String distance;
    private String isHang;
    private int isPublic;
    private String orderKey;
    private String orderStatus;
    private int[] orderStatusList;

    /**
     * 生成去接单大厅的请求
     */
    public static ReqOrderList makeHallReq() {
        // Each call returns a new instance, so a caller may change its fields without affecting
        // later hall requests.
        final ReqOrderList reqOrderList = new ReqOrderList();
        // setLimit and setPage come from ReqBase; together they request page 1 with at most 5
        // entries.
        reqOrderList.setLimit(5);
        reqOrderList.setPage(1);
        reqOrderList.setIsPublic(1);
        reqOrderList.setOrderStatus("20");
        reqOrderList.setDistance("99000");
        // Set to an empty string instead of being left null; with Gson's default settings a null
        // field is omitted, while this one is written.
        reqOrderList.setOrderKeyOfWorker("");
        return reqOrderList;
    }

    public String getDistance() {
        return distance;
    }

    public String getIsHang() {
        return isHang;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getOrderKeyOfWorker() {
        return orderKeyOfWorker;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int[] getOrderStatusList() {
        return orderStatusList;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setIsHang(String isHang) {
        this.isHang = isHang;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setOrderKeyOfWorker(String orderKeyOfWorker) {
        this.orderKeyOfWorker = orderKeyOfWorker;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusList(int[] orderStatusList) {
        this.orderStatusList = orderStatusList;
    }
}
