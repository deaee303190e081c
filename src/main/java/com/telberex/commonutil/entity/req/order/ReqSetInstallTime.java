/*
 * Request that adds one appointment time to the fields inherited from ReqBase.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * @Description 设置安装时间
 */
public class ReqSetInstallTime extends ReqBase {

    /**
     * A primitive long, so an unset time reads as 0 rather than null.
     */
    private long appointmentTime;

    public long getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }
}
