/*
 * Carries a chosen province, city and area as six string fields, an id and a name for each level,
 * and moves them between Android components through Parcelable. writeToParcel, the Parcel
 * constructor used by CREATOR, and readFromParcel all walk the same order: province id then name,
 * then city, then area. That shared order is what lets a written parcel be read back correctly.
 */
package com.telberex.commonutil.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PcASubmitData implements Parcelable {

   private String provinceId;           //省份id
   private String provinceName;
   private String cityId;
   private String cityName;
   private String areaId;
   private String areaName;

   /**
    * Android looks up this static CREATOR field by name to rebuild instances from a parcel;
    * newArray only allocates an empty typed array of the requested size.
    */
   public static final Parcelable.Creator<PcASubmitData> CREATOR = new Parcelable.Creator<PcASubmitData>() {
      @Override
      public PcASubmitData createFromParcel(Parcel parcel) {
         return new PcASubmitData(parcel);
      }

      @Override
      public PcASubmitData[] newArray(int i) {
         return new PcASubmitData[i];
      }
   };

   public PcASubmitData(Parcel parcel) {
      provinceId = parcel.readString();
      provinceName = parcel.readString();
      cityId = parcel.readString();
      cityName = parcel.readString();
      areaId = parcel.readString();
      areaName = parcel.readString();
   }

   public PcASubmitData() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public String getAreaId() {
      return areaId;
   }

   public String getAreaName() {
      return areaName;
   }

   public String getCityId() {
      return cityId;
   }

   public String getCityName() {
      return cityName;
   }

   public String getProvinceId() {
      return provinceId;
   }

   public String getProvinceName() {
      return provinceName;
   }

   /**
    * Overwrites this instance in place with the next six strings of the parcel, in the same order
    * as the constructor, so it must be called at the position where writeToParcel started writing
    * this object.
    */
   public void readFromParcel(Parcel parcel) {
      this.provinceId = parcel.readString();
      this.provinceName = parcel.readString();
      this.cityId = parcel.readString();
      this.cityName = parcel.readString();
      this.areaId = parcel.readString();
      this.areaName = parcel.readString();
   }

   public void setAreaId(String areaId) {
      this.areaId = areaId;
   }

   public void setAreaName(String areaName) {
      this.areaName = areaName;
   }

   public void setCityId(String cityId) {
      this.cityId = cityId;
   }

   public void setCityName(String cityName) {
      this.cityName = cityName;
   }

   public void setProvinceId(String provinceId) {
      this.provinceId = provinceId;
   }

   public void setProvinceName(String provinceName) {
      this.provinceName = provinceName;
   }

   @Override
   public String toString() {
      return "PcAData{" +
              "provinceId='" + provinceId + '\'' +
              ", provinceName='" + provinceName + '\'' +
              ", cityId='" + cityId + '\'' +
              ", cityName='" + cityName + '\'' +
              ", areaId='" + areaId + '\'' +
              ", areaName='" + areaName + '\'' +
              '}';
   }

   /**
    * Any field added here must be written at the same position at which both the constructor and
    * readFromParcel read it, or every later field will be misaligned.
    */
   @Override
   public void writeToParcel(Parcel parcel, int i) {
      parcel.writeString(provinceId);
      parcel.writeString(provinceName);
      parcel.writeString(cityId);
      parcel.writeString(cityName);
      parcel.writeString(areaId);
      parcel.writeString(areaName);
   }
}
