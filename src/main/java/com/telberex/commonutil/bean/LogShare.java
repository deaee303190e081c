/*
 * Carries an event string, a type code, an operation time, a remark and a url across Android
 * Parcels. writeToParcel, readFromParcel and the Parcel constructor all handle the same five
 * fields in one fixed order, and CREATOR rebuilds instances through that constructor.
 */
package com.telberex.commonutil.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogShare implements Parcelable {

    private String event;
    private int eventType;
    private long operateTime;
    private String remark;
    private String url;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returning 0 declares that the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: readFromParcel and the Parcel constructor read in the
        // same sequence, so adding or moving a field means changing all three, or values land in
        // the wrong fields.
        dest.writeString(this.event);
        dest.writeInt(this.eventType);
        dest.writeLong(this.operateTime);
        dest.writeString(this.remark);
        dest.writeString(this.url);
    }

    /**
     * Overwrites this instance's fields in place from a Parcel positioned where the written data
     * starts.
     */
    public void readFromParcel(Parcel source) {
        this.event = source.readString();
        this.eventType = source.readInt();
        this.operateTime = source.readLong();
        this.remark = source.readString();
        this.url = source.readString();
    }

    public LogShare() {
    }

    public LogShare(Parcel in) {
        this.event = in.readString();
        this.eventType = in.readInt();
        this.operateTime = in.readLong();
        this.remark = in.readString();
        this.url = in.readString();
    }

    /**
     * Android reads this static CREATOR to unparcel; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<LogShare> CREATOR = new Parcelable.Creator<LogShare>() {
        @Override
        public LogShare createFromParcel(Parcel source) {
            return new LogShare(source);
        }

        @Override
        public LogShare[] newArray(int size) {
            return new LogShare[size];
        }
    };
}
