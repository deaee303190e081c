/*
 * Filter request for order apply lists: key and id strings, a pay flag, a sort object and arrays
 * of statuses and types, on top of ReqBase.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.bean.SortDTO;
import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqOrderApplyList extends ReqBase {
    private String isPay;
    private String orderKey;
    private String orderSnapshotId;
    /**
     * Created up front, so getSortDTO returns an object a caller can fill without a null check,
     * unless setSortDTO later stores null.
     */
    private SortDTO sortDTO = new SortDTO();
    /**
     * Both int arrays start null and are stored by reference: the getters return the very arrays
     * the setters received, so changing their elements afterwards changes this request too.
     */
    private int[] statusList;
    private String workerKey;
    private int[] typeList;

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
