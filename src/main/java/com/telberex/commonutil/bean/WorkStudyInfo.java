/*
 * Carries one work experience or training entry between Android components via Parcel.
 * writeToParcel, the Parcel constructor and readFromParcel must handle the eight fields in the
 * same order: one string, four longs, then three strings. Parcel data is read by position, so any
 * mismatch shifts every later value.
 */
package com.telberex.commonutil.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通用 - 添加工作经历 bean
 */
public class WorkStudyInfo implements Parcelable {

    private String content;
    private long createTime;
    private long endTime;
    private long startTime;
    private long updateTime;
    private String workerTrainId;
    private String workerExperienceId;
    private String workerId;

    public WorkStudyInfo() {
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getWorkerExperienceId() {
        return workerExperienceId;
    }

    public String getWorkerId() {
        return workerId;
    }

    public String getWorkerTrainId() {
        return workerTrainId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWorkerExperienceId(String workerExperienceId) {
        this.workerExperienceId = workerExperienceId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public void setWorkerTrainId(String workerTrainId) {
        this.workerTrainId = workerTrainId;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored and every field is written unconditionally. Null strings are
     * allowed because Parcel.writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(content);
        parcel.writeLong(createTime);
        parcel.writeLong(endTime);
        parcel.writeLong(startTime);
        parcel.writeLong(updateTime);
        parcel.writeString(workerTrainId);
        parcel.writeString(workerExperienceId);
        parcel.writeString(workerId);
    }

    /**
     * Used by CREATOR; the reading order mirrors writeToParcel exactly.
     */
    public WorkStudyInfo(Parcel parcel) {
        content = parcel.readString();
        createTime = parcel.readLong();
        endTime = parcel.readLong();
        startTime = parcel.readLong();
        updateTime = parcel.readLong();
        workerTrainId = parcel.readString();
        workerExperienceId = parcel.readString();
        workerId = parcel.readString();
    }

    /**
     * Same sequence as the constructor, but it fills an existing instance. Any new field must be
     * added here, in the constructor and in writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        content = parcel.readString();
        createTime = parcel.readLong();
        endTime = parcel.readLong();
        startTime = parcel.readLong();
        updateTime = parcel.readLong();
        workerTrainId = parcel.readString();
        workerExperienceId = parcel.readString();
        workerId = parcel.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances, so renaming or
     * removing it breaks unparceling.
     */
    public static final Creator<WorkStudyInfo> CREATOR = new Creator<WorkStudyInfo>() {

        @Override
        public WorkStudyInfo createFromParcel(Parcel parcel) {
            return new WorkStudyInfo(parcel);
        }

        // Parcel calls this to allocate arrays of this type; i is the array length.
        @Override
        public WorkStudyInfo[] newArray(int i) {
            return new WorkStudyInfo[i];
        }
    };
}
