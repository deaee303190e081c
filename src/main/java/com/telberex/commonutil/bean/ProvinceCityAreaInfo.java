/*
 * Carries a province, city and area selection as a name plus an int id for each level and passes
 * it between Android components through Parcelable. The parcel layout alternates string and int in
 * the order province, city, area, and the constructor, readFromParcel and writeToParcel all keep
 * that exact sequence.
 */
package com.telberex.commonutil.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProvinceCityAreaInfo implements Parcelable {

   private String provinceName;
   private int provinceId;

   private String cityName;
   private int cityId;

   private String areaName;
   private int areaId;

   /**
    * Reads in the same alternating order that writeToParcel writes; swapping a readString and a
    * readInt here would shift every later value.
    */
   public ProvinceCityAreaInfo(Parcel parcel) {
      provinceName = parcel.readString();
      provinceId = parcel.readInt();
      cityName = parcel.readString();
      cityId = parcel.readInt();
      areaName = parcel.readString();
      areaId = parcel.readInt();
   }

   /**
    * Static hook Android uses by name to rebuild instances; it delegates to the Parcel
    * constructor.
    */
   public static final Creator<ProvinceCityAreaInfo> CREATOR = new Creator<ProvinceCityAreaInfo>() {
      @Override
      public ProvinceCityAreaInfo createFromParcel(Parcel parcel) {
         return new ProvinceCityAreaInfo(parcel);
      }

      @Override
      public ProvinceCityAreaInfo[] newArray(int i) {
         return new ProvinceCityAreaInfo[i];
      }
   };

   public ProvinceCityAreaInfo() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public int getAreaId() {
      return areaId;
   }

   public String getAreaName() {
      return areaName;
   }

   public int getCityId() {
      return cityId;
   }

   public String getCityName() {
      return cityName;
   }

   public int getProvinceId() {
      return provinceId;
   }

   public String getProvinceName() {
      return provinceName;
   }
   /**
    * Refills this existing object from the parcel's current position using the same six-step
    * sequence as the constructor.
    */
   public void readFromParcel(Parcel parcel){
      this.provinceName=parcel.readString();
      this.provinceId=parcel.readInt();
      this.cityName=parcel.readString();
      this.cityId=parcel.readInt();
      this.areaName=parcel.readString();
      this.areaId=parcel.readInt();
   }
   public void setAreaId(int areaId) {
      this.areaId = areaId;
   }

   public void setAreaName(String areaName) {
      this.areaName = areaName;
   }

   public void setCityId(int cityId) {
      this.cityId = cityId;
   }

   public void setCityName(String cityName) {
      this.cityName = cityName;
   }

   public void setProvinceId(int provinceId) {
      this.provinceId = provinceId;
   }

   public void setProvinceName(String provinceName) {
      this.provinceName = provinceName;
   }

   /**
    * Only the three names go into the text and the ids are left out, so two objects with equal
    * names but different ids print the same.
    */
   @Override
   public String toString() {
      return "ProvinceCityAreaInfo{" +
              "provinceName='" + provinceName + '\'' +
              ", cityName='" + cityName + '\'' +
              ", areaName='" + areaName + '\'' +
              '}';
   }

   @Override
   public void writeToParcel(Parcel parcel, int i) {
      parcel.writeString(provinceName);
      parcel.writeInt(provinceId);
      parcel.writeString(cityName);
      parcel.writeInt(cityId);
      parcel.writeString(areaName);
      parcel.writeInt(areaId);
   }
}
