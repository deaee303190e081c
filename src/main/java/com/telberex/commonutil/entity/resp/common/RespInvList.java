/*
 * Response model for invitation records: a RespBase plus a list of InvBean entries, each pairing
 * inviter fields (invite*) with invitee fields (invitee*), a binding flag and timestamps. No
 * method computes anything, so values reach callers exactly as parsed. Fields missing from a
 * payload keep Java defaults, which are null for strings and lists and 0 for ints and longs.
 */
package com.telberex.commonutil.entity.resp.common;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

public class RespInvList extends RespBase {

    /**
     * list : [{"createTime":1567756258669,"inviteCode":"316184","inviteHeadUrl":"http://storage.example:80/imgc13821c130ecd86aaa97128f09d963c6.jpg?AccessKeyID=<ACCESS_KEY_ID>&Expires=4685356258&Signature=<SIGNATURE>","inviteId":145,"inviteMobile":"13800000000","inviteName":"示例用户","inviteType":0,"inviteeId":1,"inviteeMobile":"18600000000","inviteeName":"测试师傅1","isBind":0,"remark":"","userInviteId":4}]
     * error : null
     */
    private List<InvBean> list;

    /**
     * Returns the stored reference itself, so a change a caller makes to the list is seen by every
     * other holder of this response.
     */
    public List<InvBean> getList() {
        return list;
    }

    public void setList(List<InvBean> list) {
        this.list = list;
    }

    /**
     * Static nested type in which the inviter and the invitee each have a matching set of code,
     * head image URL, mobile, name and type fields.
     */
    public static class InvBean {
        /**
         * createTime : 1567756258669
         * inviteCode : 316184
         * inviteHeadUrl : http://storage.example:80/imgc13821c130ecd86aaa97128f09d963c6.jpg?AccessKeyID=<ACCESS_KEY_ID>&Expires=4685356258&Signature=<SIGNATURE>
         * inviteId : 145
         * inviteMobile : 13800000000
         * inviteName : 示例用户
         * inviteType : 0
         * inviteeId : 1
         * inviteeMobile : 18600000000
         * inviteeName : 测试师傅1
         * isBind : 0
         * remark :
         * userInviteId : 4
         * 新增字段：
         * inviteCode	:	string	邀请人验证码
         * inviteHeadUrl	:	string	邀请人头像
         * inviteMobile	:	string	邀请人手机号
         * inviteName	:	string	邀请人名字
         * inviteType	:	number	邀请人类型 0：创建者，1：被创建者
         * inviteeCode	:	string	被邀请人验证码
         * inviteeHeadUrl	:	string	被邀请人头像
         * inviteeMobile	:	string	被邀请人手机号
         * inviteeName	:	string	被邀请人名字
         * inviteeType	:	number	被邀请人类型 0：创建者，1：被创建者
         *
         * unbindTime	:	number	取消绑定时间 ( 毫秒时间戳 )
         */

        private long createTime;
        /**
         * The code is a String even though the sample value is all digits, so any leading zeros
         * are kept.
         */
        private String inviteCode;
        private String inviteHeadUrl;
        private int inviteId;
        private String inviteMobile;
        private String inviteName;
        private int inviteType;
        /**
         * inviteeCode, inviteeHeadUrl and inviteeType are absent from the sample record, so in
         * payloads like it they stay null or 0.
         */
        private String inviteeCode;
        private String inviteeHeadUrl;
        private int inviteeId;
        private String inviteeMobile;
        private String inviteeName;
        private int inviteeType;
        /**
         * isBind is an int flag rather than a boolean; the sample shows 0, and the class gives no
         * meaning to any value.
         */
        private int isBind;
        /**
         * Remark can arrive as an empty string, as in the sample, as well as null, so an emptiness
         * test has to cover both.
         */
        private String remark;
        /**
         * With no unbind time the value reads 0, which a millisecond date formatter would show as
         * the 1970 epoch rather than as blank.
         */
        private long unbindTime;
        /**
         * A third id, separate from inviteId and inviteeId; the sample values are 4, 145 and 1.
         */
        private int userInviteId;

        /**
         * The sample time 1567756258669 is larger than the int limit of 2147483647, which is why
         * this field is a long.
         */
        public long getCreateTime() {
            return createTime;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInviteHeadUrl() {
            return inviteHeadUrl;
        }

        /**
         * The id is a primitive int, so a record without it reads 0.
         */
        public int getInviteId() {
            return inviteId;
        }

        public String getInviteMobile() {
            return inviteMobile;
        }

        public String getInviteName() {
            return inviteName;
        }

        public int getInviteType() {
            return inviteType;
        }

        public String getInviteeCode() {
            return inviteeCode;
        }

        public String getInviteeHeadUrl() {
            return inviteeHeadUrl;
        }

        public int getInviteeId() {
            return inviteeId;
        }

        public String getInviteeMobile() {
            return inviteeMobile;
        }

        public String getInviteeName() {
            return inviteeName;
        }

        public int getInviteeType() {
            return inviteeType;
        }

        public int getIsBind() {
            return isBind;
        }

        public String getRemark() {
            return remark;
        }

        public long getUnbindTime() {
            return unbindTime;
        }

        public int getUserInviteId() {
            return userInviteId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setInviteHeadUrl(String inviteHeadUrl) {
            this.inviteHeadUrl = inviteHeadUrl;
        }

        public void setInviteId(int inviteId) {
            this.inviteId = inviteId;
        }

        public void setInviteMobile(String inviteMobile) {
            this.inviteMobile = inviteMobile;
        }

        public void setInviteName(String inviteName) {
            this.inviteName = inviteName;
        }

        public void setInviteType(int inviteType) {
            this.inviteType = inviteType;
        }

        public void setInviteeCode(String inviteeCode) {
            this.inviteeCode = inviteeCode;
        }

        public void setInviteeHeadUrl(String inviteeHeadUrl) {
            this.inviteeHeadUrl = inviteeHeadUrl;
        }

        public void setInviteeId(int inviteeId) {
            this.inviteeId = inviteeId;
        }

        public void setInviteeMobile(String inviteeMobile) {
            this.inviteeMobile = inviteeMobile;
        }

        public void setInviteeName(String inviteeName) {
            this.inviteeName = inviteeName;
        }

        public void setInviteeType(int inviteeType) {
            this.inviteeType = inviteeType;
        }

        public void setIsBind(int isBind) {
            this.isBind = isBind;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUnbindTime(long unbindTime) {
            this.unbindTime = unbindTime;
        }

        public void setUserInviteId(int userInviteId) {
            this.userInviteId = userInviteId;
        }
    }

}
