/*
 * Describes an after-sale request tied to an original order, together with the service lines it
 * covers. Each line holds four levels of skill ids and names, a service name and unit, product and
 * condition image references, and two quantities. The two quantity getters pass the stored text
 * through StringUtils.formatAmount, so what they return can differ from what the setter stored or
 * the JSON held. Every other accessor returns or sets its field unchanged.
 */
package com.telberex.commonutil.entity.resp.order;

import app.util.StringUtils;

import java.util.List;

/**
 * Plain holder with no validation and no toString. The list getter hands back the stored
 * reference, so changes through it alter this object, and an absent key leaves it null.
 */
public class RespAfterSaleDetail {
    private String code;
    private String originalOrderId;
    private List<AfterSaleServiceInfo> orderAfterSaleServiceList;

    public String getCode() {
        return code;
    }

    public List<AfterSaleServiceInfo> getOrderAfterSaleServiceList() {
        return orderAfterSaleServiceList;
    }

    public String getOriginalOrderId() {
        return originalOrderId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrderAfterSaleServiceList(List<AfterSaleServiceInfo> orderAfterSaleServiceList) {
        this.orderAfterSaleServiceList = orderAfterSaleServiceList;
    }

    public void setOriginalOrderId(String originalOrderId) {
        this.originalOrderId = originalOrderId;
    }

    /**
     * Static, so Gson can build entries without an enclosing RespAfterSaleDetail instance. Each
     * entry is one service line of the request.
     */
    public static class AfterSaleServiceInfo {
        /**
         * Both quantities are kept as text; formatting happens only when they are read through
         * their getters.
         */
        private String afterSaleCount;
        private String conditionUrl;
        private String count;
        private String productUrl;
        /**
         * The four skill levels use separate fields rather than a list. A missing id reads as 0
         * and a missing name as null.
         */
        private int skillFourId;
        private int skillOneId;
        private int skillThreeId;
        private int skillTwoId;
        private String skillFourName;
        private String skillOneName;
        private String skillServiceName;
        private String skillServiceUnit;
        private String skillThreeName;
        private String skillTwoName;

        /**
         * Returns the formatted form on every call, not the stored text. Gson serializes from
         * fields, so writing this object back to JSON still emits the raw string.
         */
        public String getAfterSaleCount() {
            return StringUtils.formatAmount(afterSaleCount);
        }

        public String getConditionUrl() {
            return conditionUrl;
        }

        /**
         * Applies the same formatting call as getAfterSaleCount, so both quantities follow one
         * rule.
         */
        public String getCount() {
            return StringUtils.formatAmount(count);
        }

        public String getProductUrl() {
            return productUrl;
        }

        public int getSkillFourId() {
            return skillFourId;
        }

        public String getSkillFourName() {
            return skillFourName;
        }

        public int getSkillOneId() {
            return skillOneId;
        }

        public String getSkillOneName() {
            return skillOneName;
        }

        public String getSkillServiceName() {
            return skillServiceName;
        }

        public String getSkillServiceUnit() {
            return skillServiceUnit;
        }

        public int getSkillThreeId() {
            return skillThreeId;
        }

        public String getSkillThreeName() {
            return skillThreeName;
        }

        public int getSkillTwoId() {
            return skillTwoId;
        }

        public String getSkillTwoName() {
            return skillTwoName;
        }

        public void setAfterSaleCount(String afterSaleCount) {
            this.afterSaleCount = afterSaleCount;
        }

        public void setConditionUrl(String conditionUrl) {
            this.conditionUrl = conditionUrl;
        }

        /**
         * Stores the text as given; nothing is checked or normalized until the getter runs.
         */
        public void setCount(String count) {
            this.count = count;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public void setSkillFourId(int skillFourId) {
            this.skillFourId = skillFourId;
        }

        public void setSkillFourName(String skillFourName) {
            this.skillFourName = skillFourName;
        }

        public void setSkillOneId(int skillOneId) {
            this.skillOneId = skillOneId;
        }

        public void setSkillOneName(String skillOneName) {
            this.skillOneName = skillOneName;
        }

        public void setSkillServiceName(String skillServiceName) {
            this.skillServiceName = skillServiceName;
        }

        public void setSkillServiceUnit(String skillServiceUnit) {
            this.skillServiceUnit = skillServiceUnit;
        }

        public void setSkillThreeId(int skillThreeId) {
            this.skillThreeId = skillThreeId;
        }

        public void setSkillThreeName(String skillThreeName) {
            this.skillThreeName = skillThreeName;
        }

        public void setSkillTwoId(int skillTwoId) {
            this.skillTwoId = skillTwoId;
        }

        public void setSkillTwoName(String skillTwoName) {
            this.skillTwoName = skillTwoName;
        }
    }
}
