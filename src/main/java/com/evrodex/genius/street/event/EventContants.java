/*
 * Plain string constants, one per kind of update notice. The value is what gets compared, so two
 * names that share a value cannot be told apart, and a receiver must match the value rather than
 * the constant's name.
 */
package com.evrodex.genius.street.event;

/**
 * 这里边包含通知用户数据更新类型定义
 */
public class EventContants {
    public static final String UPDATA_perfect_info="perfect_info";//完善个人信息
    public static final String UPDATA_perfect_persoanl_info="perfect_persoanl_info";//传一个
    public static final String Create_perfect_persoanl_info="create_perfect_persoanl_info";//同步hr资料
    public static final String TOPIC_OPEN="topic_open";
    public static final String TOPIC_REPLY="topic_reply";
    public static final String LOGIN_OUT="login_out";
    public static final String WX_LOGIN="wx_login";
    public static final String WX_SHARE="wx_share";
    public static final String UPDATA_select_more="select_more";//选择更多
    public static final String RESTART_APP="restart_app";
    public static final String GET_GIFT_VIP="get_gift_vip";//拿到会员选择是否激活为VIP
    public static final String GET_FREE_VIP="get_free_vip";//购买VIP激活成功后提示vip

    public static final String NEW_SYSTEM_MES="new_system_mes";

    public static final String SHOW_ONLINE="show_online";
    public static final String BUY_VIP="buy_vip";
    public static final String REFRESH_MSG="refresh_msg";

    public static final String UPDATA_select_industry="select_industry";//选择行业
    public static final String UPLOAD_ATTACH="upload_attach";//上传附件
    public static final String UPDATA_modify_phone="modify_phone";//手机号码修改
    public static final String UPDATA_modify_area="modify_area";//修改单位所在地
    public static final String UPDATA_modify_edittext="modify_edittext";//edittext文本框
    public static final String UPDATA_modify_edittext_max="modify_edittext_max";//edittext文本框 多行
    public static final String UPDATA_select_school="select_school";
    public static final String UPDATA_select_keyword="select_keyword";
    public static final String UPDATA_select_major="select_major";
    public static final String UPDATA_select_city="select_city";
    /**
     * Same value as UPDATA_perfect_info, so a tag check cannot separate the two.
     */
    public static final String PERFECT_INFO="perfect_info";
    public static final String PART_USER_RESUME="part_user_resume";
    /**
     * The value ends in "_change", not "_event", so a match must use the exact string
     * "updata_tongzhi_zhengce_change".
     */
    public static final String UPDATA_TONGZHI_ZHENGCE_EVENT="updata_tongzhi_zhengce_change";//政策通知更新

    public static final String IM_LOGIN_OK = "im_login_ok";
}
