/*
 * Holds app-wide constants: platform and user-type labels, an image path prefix, two media type
 * codes, action name strings for requests, and a block of int values and push settings. Only the
 * strings and the two type codes are final; everything from takePhoto on is a mutable static
 * field.
 */
package com.evrodex.genius.street.constants;

public class Constants {
    public static final String SYSTEM_TYPE="android";
    /**
     * Starts and ends with a slash, so a file name can be appended directly without adding a
     * separator.
     */
    public static final String IMAGE_PATH="/lmrl/image/";
    public static final String USER_TYPE="student";


    /**
     * TYPE_IMG and TYPE_VIDEO are the only final ints here, so they are the only ones usable as
     * switch case labels.
     */
    public static final int TYPE_IMG = 1;
    public static final int TYPE_VIDEO = 2;
    public static final String ACTION_login = "login";
    /**
     * Same string as ACTION_getindustry, so a value comparison cannot tell the two actions apart.
     */
    public static final String ACTION_register = "getindustry";
    public static final String ACTION_getsmscode = "getsmscode";
    public static final String ACTION_getuserinfo = "getuserinfo";
    public static final String ACTION_changephone = "changephone";
    public static final String ACTION_changepassword = "changepassword";//修改密码
    public static final String ACTION_resetpassword = "resetpassword";//重置密码
    public static final String ACTION_msg_index = "msg_index";//   消息首页
    public static final String ACTION_msg_vote_list = "msg_vote_list";//   点赞记录

    public static final String ACTION_jinzhan = "jinzhan";//   早操列表
    public static final String ACTION_jinzhan_detail = "jinzhan_detail";//   早操详情
    public static final String ACTION_collect = "collect";//    收藏早操
    public static final String ACTION_collect_list = "collect_list";// 收藏早操列表
    public static final String ACTION_vote = "vote";// 点赞早操
    public static final String ACTION_isvote = "isvote";//  是否点过赞
    public static final String ACTION_iscollect = "iscollect";//  是否收藏过
//筛选
    public static final String ACTION_major = "major";//  专业
    public static final String ACTION_school = "school";//  学校

    public static final String ACTION_add = "add";//添加
    public static final String ACTION_edit = "edit";//编辑
    public static final String ACTION_list = "list";//列表
    public static final String ACTION_search_add = "search_add";//搜索 添加
    public static final String ACTION_search_list = "search_list";//搜索列表
    public static final String ACTION_search_delete = "search_delete";//删除

    public static final String ACTION_getindustry = "getindustry";//行业
    public static final String ACTION_getdetail = "getdetail";//用户信息

    public static final String ACTION_add_work = "add_work";//添加工作经历
    public static final String ACTION_del_work = "del_work";//删除工作经历
    public static final String ACTION_add_edu = "add_edu";   //添加教育经历
    public static final String ACTION_del_edu = "del_edu";   //删除教育经历

    /**
     * These ints are not final, so they are not compile-time constants: they cannot appear as
     * switch case labels, and any class can reassign them at runtime for every reader.
     */
    public static int takePhoto=2420;
    public static int selCity=2330;
    public static int selWorkCity=2410;
    public static int selCity2 = 2334;
    public static int selCity3 = 2335;
    public static int selMajor=251;
    public static int selSchool=250;
    public static int setUsetPhone=2350;
    public static int setUsetName=2390;
    public static int setUsetInfo=2340;
    public static int factoryEditCode=2300;
    public static int totalEditSarly=2320;
    /**
     * Equal to selCity (2330), so code that compares an incoming int against both matches
     * whichever check runs first.
     */
    public static int todayEditSarly=2330;
    public static int setSarly=2310;
    public static int ocDealOkCode=2360;
    public static int applyDkCode=2380;
    public static int applyJzCode=2370;
    public static int role=1;
    public static int selCate1=2400;
    public static int selCate2=2402;
    /**
     * Equal to totalEditSarly (2320), so the two cannot be told apart by value.
     */
    public static int addWorkTime=2320;
    public static int lgtakeCahe=2430;
    public static int lgGuYongUser=2440;
    public static int addYwy=2445;
    public static String XIAOMI_ID = "YOUR_XIAOMI_APP_ID";  //小米推送AppId
    public static String XIAOMI_KEY = "YOUR_XIAOMI_APP_KEY";   //小米推送APP_KEY
    public static int selSrachCity =2444;

    public static int selResumeEdu =2455;

    public static int selJobCategory =2466;

    public static int selWelfare =2467;

    public static int selHomeDialog =2475;

    public static int selReleaseJob =2476;
}
