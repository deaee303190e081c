/*
 * Request filter for listing add-price applications. It adds payment, key, snapshot, status and
 * type filters and a sort descriptor to the paging and order fields inherited from ReqOrderBase.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.bean.SortDTO;
import com.telberex.commonutil.entity.req.base.ReqOrderBase;

public class ReqAddPriceApplyList extends ReqOrderBase {

    /**
     * This is a String while AddPriceApply.isPay is an int, so an unset filter stays null instead
     * of becoming 0.
     */
    private String isPay; // 是否已支付

    private String orderKey;

    private String orderSnapshotId;

    /**
     * Created eagerly, so getSortDTO returns a non-null object unless setSortDTO was given null.
     */
    private SortDTO sortDTO = new SortDTO();

    /**
     * statusList and typeList default to null and are handed out as the same array instance, so a
     * caller's changes to the array show up in this request.
     */
    private int[] statusList;

    private int[] typeList;

    private String workerKey;

    public String getIsPay() {
        return isPay;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getOrderSnapshotId() {
        return orderSnapshotId;
    }

    public SortDTO getSortDTO() {
        return sortDTO;
    }

    public int[] getStatusList() {
        return statusList;
    }

    public int[] getTypeList() {
        return typeList;
    }

    public String getWorkerKey() {
        return workerKey;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setOrderSnapshotId(String orderSnapshotId) {
        this.orderSnapshotId = orderSnapshotId;
    }

    public void setSortDTO(SortDTO sortDTO) {
        this.sortDTO = sortDTO;
    }

    public void setStatusList(int[] statusList) {
        this.statusList = statusList;
    }

    public void setTypeList(int[] typeList) {
        this.typeList = typeList;
    }

    public void setWorkerKey(String workerKey) {
        this.workerKey = workerKey;
    }
}
