/*
 * Groups RespLocationCity entries under one letter string; both fields stay null until set, and
 * setCityList keeps the caller's list object itself rather than a copy.
 */
package com.telberex.commonutil.bean;

import com.telberex.commonutil.entity.resp.common.RespLocationCity;

import java.util.List;

public class LetterCityBean {

    private String letter;
    private List<RespLocationCity> cityList;

    public List<RespLocationCity> getCityList() {
        return cityList;
    }

    public void setCityList(List<RespLocationCity> cityList) {
        this.cityList = cityList;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
