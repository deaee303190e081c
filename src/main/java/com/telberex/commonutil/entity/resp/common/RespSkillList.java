/*
 * Models a three-level skill tree read from JSON: each top-level entry holds second-level skills,
 * and each of those holds third-level skills. The nested lists at both depths come from the same
 * JSON key, skillListVos, so one payload shape recurses through all three classes. Only the lower
 * two levels carry skillParentId. Only the top and third levels carry a selection flag.
 */
package com.telberex.commonutil.entity.resp.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RespSkillList {

    /**
     * Gson reads this list from skillListVos; the name secondSkillList never appears in the JSON.
     */
    @SerializedName("skillListVos")
    private List<SecondSkill> secondSkillList;

    private int skillId;

    private String skillName;

    /**
     * The field is named isSelected but its accessors are isSelected and setSelected. Gson
     * therefore keys it as isSelected, while bean-style tools that go through the accessors see a
     * property named selected.
     */
    private boolean isSelected;

    public List<SecondSkill> getSecondSkillList() {
        return secondSkillList;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSecondSkillList(List<SecondSkill> secondSkillList) {
        this.secondSkillList = secondSkillList;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    /**
     * Declared static, so Gson and callers can create instances without an enclosing
     * RespSkillList.
     */
    public static class SecondSkill {

        private int skillId;

        private String skillName;

        private int skillParentId;

        /**
         * Uses the same skillListVos key as the outer level, one level deeper; a missing key
         * leaves the list null rather than empty.
         */
        @SerializedName("skillListVos")
        private List<ThirdSkill> thirdSkillList;

        public int getSkillId() {
            return skillId;
        }

        public String getSkillName() {
            return skillName;
        }

        public int getSkillParentId() {
            return skillParentId;
        }

        public List<ThirdSkill> getThirdSkillList() {
            return thirdSkillList;
        }

        public void setSkillId(int skillId) {
            this.skillId = skillId;
        }

        public void setSkillName(String skillName) {
            this.skillName = skillName;
        }

        public void setSkillParentId(int skillParentId) {
            this.skillParentId = skillParentId;
        }

        public void setThirdSkillList(List<ThirdSkill> thirdSkillList) {
            this.thirdSkillList = thirdSkillList;
        }

        public static class ThirdSkill {

            private int skillId;

            private String skillName;

            private int skillParentId;

            private boolean isSelected;

            public int getSkillId() {
                return skillId;
            }

            public String getSkillName() {
                return skillName;
            }

            public int getSkillParentId() {
                return skillParentId;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setSkillId(int skillId) {
                this.skillId = skillId;
            }

            public void setSkillName(String skillName) {
                this.skillName = skillName;
            }

            public void setSkillParentId(int skillParentId) {
                this.skillParentId = skillParentId;
            }

            /**
             * isSelected is left out, so two items that differ only in selection print the same.
             */
            @Override
            public String toString() {
                return "ThirdSkill{" + "skillId=" + skillId + ", skillName='" + skillName + '\'' +
                    ", skillParentId=" + skillParentId + '}';
            }
        }
    }
}
