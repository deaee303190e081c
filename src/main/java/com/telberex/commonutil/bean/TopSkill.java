/*
 * Models a three-level skill tree parsed by Gson. TopSkill holds SecondSkill entries, and each
 * SecondSkill holds ThirdSkill entries. Both child lists are read from the same JSON key
 * "skillListVos" at their own level. Selection state exists only on the top and third levels, so
 * code can mark a category or a leaf but not the middle tier. All three classes implement
 * Serializable so a whole tree can be passed as one object, provided the list instances are
 * serializable too.
 */
package com.telberex.commonutil.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 通用 - 技能 类型 bean 类 bean
 */
public class TopSkill implements Serializable {

    /**
     * The JSON key is set by the annotation, so the Java field can be renamed freely, but the
     * annotation value must match the server key.
     */
    @SerializedName("skillListVos")
    private List<SecondSkill> secondSkillList;
    /**
     * Not annotated, so Gson binds it to the JSON key "isSelected" when present and otherwise
     * leaves it false.
     */
    private boolean isSelected;
    private int skillId;
    private String skillName;

    /**
     * Returns the stored list itself, not a copy. It is null when the key was absent from the
     * JSON, so callers must check before iterating.
     */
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

    public static class SecondSkill implements Serializable {

        /**
         * Same key as the top level; Gson resolves it per class, so the name shared between levels
         * does not clash.
         */
        @SerializedName("skillListVos")
        private List<ThirdSkill> thirdSkillList;
        private int skillId;
        private String skillName;
        private int skillParentId;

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

        public static class ThirdSkill implements Serializable {

            private int skillId;
            private String skillName;
            private int skillParentId;
            private String skillParentName;
            /**
             * Leaf selection flag; toString includes neither this nor skillParentName.
             */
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

            public String getSkillParentName() {
                return skillParentName;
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

            public void setSkillParentName(String skillParentName) {
                this.skillParentName = skillParentName;
            }

            @Override
            public String toString() {
                return "ThirdSkill{" +
                        "skillId=" + skillId +
                        ", skillName='" + skillName + '\'' +
                        ", skillParentId=" + skillParentId +
                        '}';
            }
        }
    }


    /**
     * Prints only id and name and omits the child list and selection flag, so two items that
     * differ only in selection print the same.
     */
    @Override
    public String toString() {
        return "TopSkill{" +
                "skillId=" + skillId +
                ", skillName='" + skillName + '\'' +
                '}';
    }
}
