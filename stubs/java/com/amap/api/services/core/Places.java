/*
 * Not an AMap class: the place table the AMap stand-ins answer from, in place of AMap's web
 * service and map data (which are not reached or rebuilt here). The host names a JSON file of
 * places with the setting (Java system property) amap.places: an array of objects with name,
 * address, province, city, district, latitude, longitude and optionally id and type (an AMap type
 * code). Without the setting, or with an unreadable file, there are no places. The searches
 * (PoiSearch, GeocodeSearch) and the location client's address compute their answers from their
 * input against this table.
 */
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class Places {

    public static final String SETTING = "amap.places";

    /** One place of the table. */
    public static final class Place {
        public final String id, name, address, province, city, district, type;
        public final double latitude, longitude;

        Place(JSONObject o, int index) {
            id = o.optString("id", "place-" + index);
            name = o.optString("name");
            address = o.optString("address");
            province = o.optString("province");
            city = o.optString("city");
            district = o.optString("district");
            type = o.optString("type");
            latitude = o.optDouble("latitude");
            longitude = o.optDouble("longitude");
        }

        /** Metres to the point (haversine on a sphere of the earth's mean radius). */
        public double distanceTo(double lat, double lng) {
            double dLat = Math.toRadians(lat - latitude);
            double dLng = Math.toRadians(lng - longitude);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(latitude))
                    * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(a));
        }

        /** True for a blank city, or when the place's city and the given one name the same city ("广州" and "广州市"). */
        public boolean inCity(String name) {
            return name == null || name.trim().isEmpty() || city.contains(name.trim()) || (!city.isEmpty() && name.contains(city));
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(latitude, longitude), name, address);
            item.typeCode = type;
            item.provinceName = province;
            item.cityName = city;
            item.adName = district;
            return item;
        }
    }

    private Places() {
    }

    /** The places of the file the setting names, in file order. */
    public static List<Place> all() {
        List<Place> places = new ArrayList<>();
        String file = System.getProperty(SETTING);
        if (file == null || file.isEmpty()) return places;
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                places.add(new Place(array.getJSONObject(i), i));
            }
        } catch (Exception e) {
            places.clear();
        }
        return places;
    }
}
