/*
 * Models a three-level region tree for Java serialization: a Province holds a list of CityBean,
 * and each CityBean holds a list of AreaBean. All three levels carry the same region fields (id,
 * letter, level, name, parent id, merger name), and only the leaf AreaBean adds a selection flag.
 * The classes have no logic beyond getters and setters, so the shape of the tree and the links
 * between levels come entirely from whatever fills it.
 */
package com.telberex.commonutil.bean;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable {
    private int areaId;
    private String letter;
    private int level;
    private String areaName;
    private int parentId;
    private String mergerName;
    /**
     * Serializing a Province also serializes this list and every city and area inside it, so the
     * stored List implementation and its elements must be Serializable, otherwise writing throws
     * NotSerializableException.
     */
    private List<CityBean> areaListVos;


    public int getAreaId() {
        return areaId;
    }

    public List<CityBean> getAreaListVos() {
        return areaListVos;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getLetter() {
        return letter;
    }

    public int getLevel() {
        return level;
    }

    public String getMergerName() {
        return mergerName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up in this Province.
     */
    public void setAreaListVos(List<CityBean> areaListVos) {
        this.areaListVos = areaListVos;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMergerName(String mergerName) {
        this.mergerName = mergerName;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Declared static, so a CityBean holds no hidden reference to an enclosing Province and can be
     * created and serialized on its own.
     */
    public static class CityBean implements Serializable{
        private int areaId;
        private String letter;
        private int level;
        private String areaName;
        private int parentId;
        private String mergerName;

        /**
         * Null until set; getAreaListVos returns it as stored, so code walking the tree has to
         * handle a missing list at this level.
         */
        private List<AreaBean> areaListVos;

        public int getAreaId() {
            return areaId;
        }

        public List<AreaBean> getAreaListVos() {
            return areaListVos;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getLetter() {
            return letter;
        }

        public int getLevel() {
            return level;
        }

        public String getMergerName() {
            return mergerName;
        }

        public int getParentId() {
            return parentId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaListVos(List<AreaBean> areaListVos) {
            this.areaListVos = areaListVos;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMergerName(String mergerName) {
            this.mergerName = mergerName;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }


        /**
         * Also static, nested inside CityBean; this leaf level is the only one with a selection
         * flag, which marks individual areas within a city's list as selected.
         */
        public static class AreaBean implements Serializable {
            private int areaId;
            private String letter;
            private int level;
            private String areaName;
            private int parentId;
            /**
             * Defaults to false for every new AreaBean until setSelect(true) is called.
             */
            private boolean isSelect;
            private String mergerName;

            public int getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getLetter() {
                return letter;
            }

            public int getLevel() {
                return level;
            }

            public String getMergerName() {
                return mergerName;
            }

            public int getParentId() {
                return parentId;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setMergerName(String mergerName) {
                this.mergerName = mergerName;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

        }
    }

}
