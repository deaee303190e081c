/*
 * Carries a picked place between screens through a Parcel. writeToParcel writes the six text
 * fields and then the LatLng. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The no-argument constructor and the setters build an instance before it is
 * sent, and the getters read it after it arrives.
 */
package com.telberex.commonutil.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * A place picked on the map search screen and handed back to the work settings as "poi".
 */
public class PoiBean implements Parcelable {

    private String id;
    private String province;
    private String city;
    private String area;
    private String name;
    private String showPlace;
    private LatLng latLng;

    public PoiBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping two reads would
     * put, say, the city text into province, and moving the LatLng read would misread the stream.
     */
    protected PoiBean(Parcel in) {
        id = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        name = in.readString();
        showPlace = in.readString();
        // LatLng's own class loader is passed so the map library's Parcelable class can be found
        // while unpacking. A null location written on the other side reads back as null.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(name);
        dest.writeString(showPlace);
        dest.writeParcelable(latLng, flags);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowPlace() {
        return showPlace;
    }

    public void setShowPlace(String showPlace) {
        this.showPlace = showPlace;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
