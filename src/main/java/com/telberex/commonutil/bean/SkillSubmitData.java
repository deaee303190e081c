/*
 * Holds a three-level skill choice, top, second and third level, each as an id and a name, and
 * passes it between Android components through Parcelable. Gson maps the JSON keys skillId and
 * skillParentId onto the third- and second-level ids. The parcel order runs third, second, top,
 * unlike the field declarations, and the constructor, readFromParcel and writeToParcel all follow
 * it.
 */
package com.telberex.commonutil.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SkillSubmitData implements Parcelable {

   private String topId;                           //  顶级
   private String topName;                         //  顶级名称

   /**
    * Gson reads and writes this field under the key skillId instead of thirdId, so renaming the
    * field leaves the JSON key unchanged.
    */
   @SerializedName("skillId")
   private String thirdId;                         //  三级
   private String thirdName;                       //  三级名称

   /**
    * Likewise bound to the JSON key skillParentId rather than the field name.
    */
   @SerializedName("skillParentId")
   private String secondId;                            //  二级
   private String secondName;                          //  二级名称



   /**
    * Reads third-level values first, then second, then top, matching writeToParcel; following the
    * declaration order instead would put top-level values into the third-level fields.
    */
   public SkillSubmitData(Parcel parcel) {
      thirdId = parcel.readString();
      thirdName = parcel.readString();
      secondId = parcel.readString();
      secondName = parcel.readString();
      topId = parcel.readString();
      topName = parcel.readString();
   }

   public static final Creator<SkillSubmitData> CREATOR = new Creator<SkillSubmitData>() {
      @Override
      public SkillSubmitData createFromParcel(Parcel parcel) {
         return new SkillSubmitData(parcel);
      }

      @Override
      public SkillSubmitData[] newArray(int i) {
         return new SkillSubmitData[i];
      }
   };

   public SkillSubmitData() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public String getSecondId() {
      return secondId;
   }

   public String getSecondName() {
      return secondName;
   }

   public String getThirdId() {
      return thirdId;
   }

   public String getThirdName() {
      return thirdName;
   }

   public String getTopId() {
      return topId;
   }

   public String getTopName() {
      return topName;
   }

   public void readFromParcel(Parcel parcel) {
      this.thirdId = parcel.readString();
      this.thirdName = parcel.readString();
      this.secondId = parcel.readString();
      this.secondName = parcel.readString();
      this.topId = parcel.readString();
      this.topName = parcel.readString();
   }

   public void setSecondId(String secondId) {
      this.secondId = secondId;
   }

   public void setSecondName(String secondName) {
      this.secondName = secondName;
   }

   public void setThirdId(String thirdId) {
      this.thirdId = thirdId;
   }

   public void setThirdName(String thirdName) {
      this.thirdName = thirdName;
   }

   public void setTopId(String topId) {
      this.topId = topId;
   }

   public void setTopName(String topName) {
      this.topName = topName;
   }

   /**
    * Sets the order every reader depends on: third id and name, second id and name, then top id
    * and name.
    */
   @Override
   public void writeToParcel(Parcel parcel, int i) {
      parcel.writeString(thirdId);
      parcel.writeString(thirdName);
      parcel.writeString(secondId);
      parcel.writeString(secondName);
      parcel.writeString(topId);
      parcel.writeString(topName);
   }
}
