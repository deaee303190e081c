/*
 * Holds the route path strings for the app's screens as compile-time constants, grouped into
 * nested objects so callers write RouteConfig.Worker.X, RouteConfig.Main.X or
 * RouteConfig.Common.X. Every path has two segments, and its first segment matches the lower-cased
 * name of the enclosing object. No code here reads or resolves the paths; they are plain values
 * shared between the code that registers a screen and the code that opens it.
 */
package com.telberex.commonutil.entity

/**
 * Only a namespace: it holds no state and no constants of its own, just the three nested groups.
 */
object RouteConfig {

    // 统一管理路由 Path
    // 父路由  模块
    // 子路由  界面

    object Worker {
        /**
         * Being const val, each value is inlined into every use site at compile time, so a changed
         * path string takes effect only in code that is recompiled, and the value may be used
         * inside annotation arguments.
         */
        const val URL_ACTIVITY_REGISTER_LOGIN = "/worker/registerLoginAct"
        /**
         * The explicit String type here and on the Common image review path changes nothing; the
         * other constants get the same type by inference.
         */
        const val URL_ACTIVITY_USER_INFO: String = "/worker/userInfo"
        const val URL_ACTIVITY_CERTIFICATION = "/worker/certification"
        const val URL_ACTIVITY_SMART_CERTIFICATION = "/worker/smartCertification"
        const val URL_ACTIVITY_INFO_FILL = "/worker/infoFill"
        const val URL_ACTIVITY_INFO_WORK_SETTING = "/worker/infoWorkSetting"
        const val URL_ACTIVITY_SKILL_SETTING = "/worker/skillSetting"
        const val URL_ACTIVITY_BIND_MOBILE = "/worker/bindMobile"
        const val URL_ACTIVITY_BANK_CARD = "/worker/bankCard"
        const val URL_ACTIVITY_INV_RECORD = "/worker/invRecord"
        const val URL_ACTIVITY_CERTIFICATION_SUCCESS = "/worker/certificationSuccess"
        const val URL_ACTIVITY_CERTIFICATION_PASSED = "/worker/certificationPassed"
        const val URL_ACTIVITY_INV_INCOME_LIST = "/worker/invIncomeList"
        const val URL_ACTIVITY_LIVE_AREA_SELECT = "/worker/liveAreaSelect"
        const val URL_ACTIVITY_WORK_EXPERIENCE = "/worker/workExperience"
        const val URL_ACTIVITY_STUDY_EXPERIENCE = "/worker/studyExperience"
        const val URL_ACTIVITY_INCOME_LIST = "/worker/incomeList"
        const val URL_ACTIVITY_WITH_DRAW = "/worker/withDraw"
        const val URL_ACTIVITY_INV_ENTRANCE = "/worker/invEntrance"
        const val URL_ACTIVITY_SHARE_PROGRESS = "/worker/shareProgress"
        const val URL_ACTIVITY_ENTRANCE = "/worker/entrance"
        const val URL_ACTIVITY_SINGLE_LOCATION = "/worker/singleLocation"
        const val URL_ACTIVITY_CHANNEL_BIND = "/worker/channelBind"


        const val URL_ACTIVITY_MY_SHIFU = "/worker/myShifu"
        const val URL_ACTIVITY_SHIFU_ADD_MODIFY = "/worker/shifuAddModify"
        const val URL_ACTIVITY_MY_SHARE_RECORD = "/worker/myShareRecord"
        const val URL_ACTIVITY_CONTRACT_MANAGER = "/worker/contractManager"
        const val URL_ACTIVITY_LIVE_AREA_CITY_SELECT = "/worker/liveAreaCitySelect"
        const val URL_ACTIVITY_SETTING = "/worker/setting"
        const val URL_ACTIVITY_CITY_AREA_CHOICE = "/worker/cityAreaChoice"
        const val URL_ACTIVITY_CITY_AREA_SEARCH = "/worker/cityAreaSearch"
        const val URL_ACTIVITY_SHIFU_LIST = "/worker/shifuList"
        /**
         * The constant name writes INTERVIEW while the path text keeps a capital V in
         * onlineInterView, so search for the constant rather than the path when tracing where this
         * screen is opened.
         */
        const val URL_ACTIVITY_ONLINE_INTERVIEW = "/worker/onlineInterView"
        const val URL_ACTIVITY_USER_LOGOUT = "/worker/userLogout"
        const val URL_ACTIVITY_OFFER_ORDER_APPLY = "/worker/offerOrderApply"
        const val URL_ACTIVITY_OFFER_ORDER_APPLY_DETAIL = "/worker/offerOrderApplyDetail"
        const val URL_ACTIVITY_BIND_NEW_CARD_STEP_ONE = "/worker/bindNewCardStepOne"
        const val URL_ACTIVITY_MY_ORDER_LIST = "/worker/myOrderList"
        const val URL_ACTIVITY_MY_ORDER_PROGRESS = "/worker/myOrderProgress"
        const val URL_ACTIVITY_MY_ORDER_DETAIL_COMPLETED = "/worker/myOrderDetailCompleted"
        const val URL_ACTIVITY_MY_ORDER_DETAIL_UNCOMPLETE = "/worker/myOrderDetailUnComplete"
        const val URL_ACTIVITY_MY_ORDER_DETAIL_UNSETTLEMENT = "/worker/myOrderDetailUnSettlement"
        const val URL_ACTIVITY_MY_ORDER_DETAIL_UNRESERVE = "/worker/myOrderDetailReserve"
        const val URL_ACTIVITY_MY_ORDER_DETAIL_UNSIGN = "/worker/myOrderDetailUnSign"
        const val URL_ACTIVITY_MY_ORDER_DETAIL_CLOSED = "/worker/myOrderDetailClosed"
        const val URL_ACTIVITY_MY_ORDER_FEEDBACK_RECORD = "/worker/myOrderFeedBackRecord"
        const val URL_ACTIVITY_MY_EXCEPTION_ORDER_LIST = "/worker/exceptionOrderList"
        const val URL_ACTIVITY_MY_CANCEL_ORDER_LIST = "/worker/cancelOrderList"
        const val URL_ACTIVITY_MY_CANCEL_ORDER_DETAIL = "/worker/cancelOrderDetail"

        /**
         * The blank lines between groups only separate related screens and have no effect on the
         * values.
         */
        const val URL_ACTIVITY_ORDER_HALL = "/worker/orderHall"
        const val URL_ACTIVITY_ORDER_APPLY_RECORD = "/worker/orderApplyRecord"

        const val URL_ACTIVITY_AFTER_SALE_LIST = "/worker/afterSaleList"
        const val URL_ACTIVITY_AFTER_SALE_GOODS = "/worker/afterSaleGoods"

        const val URL_ACTIVITY_COOPERATION_BUSINESS = "/worker/cooperationBusiness"
        const val URL_ACTIVITY_NEGOTIATE_HISTORY = "/worker/negotiateHistory"
        /**
         * The constant names in this group carry ORDER while several paths, such as
         * installTimeSetting and completeVerification, do not, so a path cannot be rebuilt from
         * its constant name.
         */
        const val URL_ACTIVITY_ORDER_INSTALL_TIME_SETTING = "/worker/installTimeSetting"
        const val URL_ACTIVITY_ORDER_COMPLETE_VERIFICATION = "/worker/completeVerification"
        const val URL_ACTIVITY_ORDER_SIGNUP_RECORD = "/worker/orderSignupRecord"
        const val URL_ACTIVITY_ORDER_FEEDBACK_RECORD_DETAIL = "/worker/orderFeedBackRecordDetail"
        const val URL_ACTIVITY_ORDER_DETAIL = "/worker/orderDetail"
        const val URL_ACTIVITY_ORDER_SEARCH_HISTORY = "/worker/orderSearchHistory"
        const val URL_ACTIVITY_ORDER_SEARCH_RESULT = "/worker/orderSearchResult"
        const val URL_ACTIVITY_ORDER_CREATE_FEEDBACK = "/worker/orderCreateFeedBack"
        const val URL_ACTIVITY_ORDER_EXTRA_INFO = "/worker/orderExtraInfo"

        const val URL_ACTIVITY_ORDER_SHARE_ENTRANCE = "/worker/orderShareEntrance"
        const val URL_ACTIVITY_ORDER_SHARE_DETAIL = "/worker/orderShareDetail"

        const val URL_ACTIVITY_ABOUT_US = "/worker/aboutUs"
        const val URL_ACTIVITY_NOTICE_CENTER = "/worker/noticeCenter"

    }

    /**
     * Main has a single entrance route, distinct from the Worker entrance path /worker/entrance,
     * so the two are separate targets.
     */
    object Main {
        const val URL_ACTIVITY_APP_ENTRANCE = "/main/entrance"
    }


    object Common {
        const val URL_ACTIVITY_IMAGE_REVIEW: String = "/common/imageReview"
        const val URL_ACTIVITY_WEB = "/common/webBaseAct"
        const val URL_ACTIVITY_GALLERY_BROWSE = "/common/galleryBrowse"
        const val URL_ACTIVITY_VIDEO_PLAY = "/common/videoPlay"
    }


}
