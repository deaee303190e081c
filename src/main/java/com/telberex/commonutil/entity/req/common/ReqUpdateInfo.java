/*
 * Profile-update payload whose equality covers ten personal fields, letting two snapshots be
 * compared to tell whether anything changed. headUrl is stored and serialised like the rest but is
 * left out of both equals and hashCode. Two requests that differ only in headUrl are therefore
 * equal and hash alike.
 */
package com.telberex.commonutil.entity.req.common;

import androidx.annotation.Nullable;

import java.util.Arrays;

public class ReqUpdateInfo {
    private String constellation;
    private String contactPhone;
    private String contacts;
    private String education;
    private String headUrl;
    private String lifePhotos;
    private String maritalStatus;
    private String name;
    private String nation;
    private String sex;
    private String zodiac;

    /**
     * Returns false for null or for any non-ReqUpdateInfo object; otherwise result becomes true
     * only if every one of the ten fields matches.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result = false;
        if (obj instanceof ReqUpdateInfo) {
            ReqUpdateInfo data = (ReqUpdateInfo) obj;
            // Each compared field on this object must be non-null, because equals is called on it
            // directly; a null on the other object's side only makes that comparison false. The &&
            // chain stops at the first field that differs.
            if (education.equals(data.getEducation())
                    && constellation.equals(data.getConstellation())
                    && lifePhotos.equals(data.getLifePhotos())
                    && maritalStatus.equals(data.getMaritalStatus())
                    && sex.equals(data.getSex())
                    && zodiac.equals(data.getZodiac())
                    && nation.equals(data.getNation())
                    && name.equals(data.getName())
                    && contacts.equals(data.getContacts())
                    && contactPhone.equals(data.getContactPhone())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Arrays.hashCode takes the same ten fields as equals, so equal requests always produce equal
     * hashes; a null field contributes 0.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{education, constellation, lifePhotos, maritalStatus,
                sex, zodiac, nation, name, contacts, contactPhone});
    }

    public String getConstellation() {
        return constellation;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContacts() {
        return contacts;
    }

    public String getEducation() {
        return education;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getLifePhotos() {
        return lifePhotos;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getSex() {
        return sex;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setLifePhotos(String lifePhotos) {
        this.lifePhotos = lifePhotos;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }
}
