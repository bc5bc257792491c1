/*
 * Stores and reads app settings in Android SharedPreferences, mostly in the private file named by
 * FILE_NAME. It offers typed string helpers, a generic put/get pair that dispatches on the value's
 * runtime type, and whole objects saved as JSON under their class name. Writes take two paths.
 * put, remove(key), clear and clearUser pass the editor to the nested SharedPreferencesCompat,
 * which uses asynchronous apply when available. putString, remove(context, key) and putBoolean
 * commit synchronously. getBoolean and putBoolean use a separate file named by BOOLEAN_NAME, and
 * getSubjectId reads another named by the USER_NAME string. The location helpers build on put and
 * get to save a LocationModle and to derive a map centre with fallbacks.
 */
package com.evrodex.genius.street.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.user.model.LngLatListModel;
import com.evrodex.genius.street.user.model.LocationModle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SharePreference工具类
 */
public class SPUtils {
    //存储文件名称
    public static final String FILE_NAME = "file_name";
    /**
     * Names a second preference file used only by getBoolean and putBoolean. A key written there
     * is invisible to get, contains and getAll.
     */
    public static final String BOOLEAN_NAME = "boolean_name";
    //插入招聘条数
    public static final String SEND_COUNT = "send_count";

    public static final String ID_CITY = "id_city";
    public static final String ID_PROVINCE = "id_province";
    public static final String ID_AREA = "id_area";

    public static final String CITY_ID = "city_id"; //第一发布城市id
    public static final String CITY_NAME = "city_name"; //第一发布城市名称

    public static final String CITY_ID2 = "city_id2"; //第二发布城市id
    public static final String CITY_NAME2 = "city_name2"; //第二发布城市名称

    public static final String SUBJECT_ID = "subject_id";


    //第一城市
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String AREA = "area";
    //注册用户登录信息
    public static final String USER_LOGIN_INFO = "user_login_info";
    public static final String COMPANY_ID = "company_id";
    public static final String BRANCH_CID = "branch_cid";
    public static final String TOKEN_USER = "token_user";
    public static final String USER_ID = "user_id";
    /**
     * This string is both a key and the name of the preference file that getSubjectId reads.
     */
    public static final String USER_NAME = "user_name";
    public static final String USER_HEADER = "user_header";
    public static final String IDENTITY = "identity";

    //招聘登录信息
    public static final String AGENT_LOGIN_INFO = "agent_login_info";
    /**
     * Has the same key string as USER_ID, so within one file both constants address a single
     * entry.
     */
    public static final String COMPANY_USER_ID = "user_id";
    public static final String TOKEN_AGENT = "token_agent";


    public static final String LG_LABELTEXT0 = "labelText0";
    public static final String LG_LABELTEXT1 = "labelText1";
    public static final String LG_LABELTEXT2 = "labelText2";
    public static final String SHOW_LG_TPIS1 = "show_lg_tpis1";
    public static final String SHOW_LG_TPIS2 = "show_lg_tpis2";

    public static final String CHAT_ID = "chat_id";//轮询使用的id userid

    public static final String REJECT_LOCATION = "reject_location";//拒绝获取位置信息

    //选择分类最后一个
    public static final String SEL_CATE_POS = "sel_cate_pos";
    public static final String SEL_CATE_ID = "sel_cate_id";
    public static final String SEL_CATE_NAME = "sel_cate_name";
    //发布招聘信息
    public static final String RELEASE_STEP1 = "release_step1";
    public static final String RELEASE_STEP2 = "release_step2";
    public static final String RELEASE_STEP3 = "release_step3";

    public static final String SEX = "sex";
    public static final String RULE = "rule";
    public static final String CLIENT_IP = "client_ip";
    public static final String ME_LINK_COUNT = "me_link_count";

    public static final String MI_TOKEN = "mi_token";
    public static final String XYCODE = "xy_code"; //协议手机号


    public static final String TOKEN = "token";//招聘使用
    public static final String ISLOGIN = "islogin";
    public static final String ISFIRST = "isFirst";


    public static final String PHOTO = "user_photo";


    /**
     * Same key string as USER_NAME, so both constants read and write one entry.
     */
    public static final String NAME = "user_name";

    public static final String PHONE = "phone";

    public static final String ACCID = "accid"; //云信
    public static final String WY_TOKEN = "wy_token";//云信
    public static final String WY_ACCID = "wy_accid";//云信


    public static final String PUSH_OK = "push_ok";
    public static final String PUSH_ID = "push_id";
    public static final String LOCATION_OK = "location_ok";


    public static final String KEFU_PHONE = "customer_phone"; //客服电话


    //经纬度
    public static final String Longitude = "longitude";
    /**
     * saveLocationMsg writes both coordinates through put, and getLocationMapCenter reads them
     * back as strings.
     */
    public static final String Latitude = "latitude";

    //采暖季
    public static final String LG_CITY_ID = "lg_city_id";
    public static final String LG_CITY_NAME = "lg_city_name";
    public static final String GPS_CITY = "gps_city";
    /**
     * Holds the whole last saved location as one JSON string.
     */
    public static final String LOCATION_MODLE = "location_modle";
    public static final String TAKE_PHONE = "take_phone";//采暖季
    public static final String TAKE_PHONE2 = "take_phone2";//采暖季
    public static final String ADCODE = "adcode";
    public static final String IS_AUTH = "is_auth";
    public static final String RULE_AUTH = "rule_auth";
    public static final String IS_REAL = "is_real";

    //首次安装进入app
    public static final String FRIT_TO_MAIN = "frit_to_main";

    //商圈信息
    public static final String BANKCARD = "bankcard";
    public static final String ALI_ACCOUNT = "ali_account";
    public static final String ALI_NAME = "ali_name";
    public static final String BALANCE = "balance";
    public static final String AUTH_STATUS = "auth_status";
    public static final String IS_FREE_VIP = "is_free_vip";
    public static final String USE_EARNEST = "use_earnest";
    public static final String IS_RELEASE = "is_release"; //是否可以发布   0:不可以   1:可以
    public static final String REJECT_REASON = "reject_reson"; //发布拒绝原因
    public static final String VIP_ID = "vip_id";
    public static final String HONESTY_EARNEST_AMOUNT = "honesty_earnest_amount";
    public static final String EARNEST_AMOUNT = "earnest_amount";
    public static final String VIP_MONTH_AMOUNT = "vip_month_amount";
    public static final String VIP_QUARTER_AMOUNT = "vip_quarter_amount";
    public static final String VIP_YEAR_AMOUNT = "vip_year_amount";
    public static final String COMPANY_VIEW_COUNT = "company_view_count";
    public static final String DAYS = "days";
    public static final String BASE_PERFECT = "base_perfect"; //商圈基本信息是否完善
    public static final String IS_VIP = "is_vip"; //是否是会员   1会员  0非会员

    public static final String ALI_NAME_AGENT = "ali_name_agent"; //代理人姓名
    public static final String ALI_ACCOUNT_AGENT = "ali_account_agent"; //代理人支付宝账号
    public static final String INVITE_AMOUNT_AGENT = "invite_amount_agent"; //邀请兼职奖励金额
    public static final String INVITE_STATUS_AGENT = "invite_status_agent"; //受邀请兼职奖励  0：未领取   1：已领取

    public static final String ALLOWANCE_AMOUNT = "allowance_amount"; //邀请兼职奖励金额
    public static final String IS_HONESTY = "is_honesty"; //是否缴纳保证金

    public static final String VIP_DEDUCT_FEE = "vip_deduct_fee"; //开通会员已抵扣金额
    public static final String IS_WHITE_LIST = "is_white_list"; //是否结算白名单

    //icon样式地址
    public static final String RULE_TYPE = "rule_type";

    public static final String IS_RESUME = "is_resume"; //是否有简历   1 有  0 无

    public static final String LINK_COUNT = "link_count";
    public static final String VIEW_COUNT = "view_count";
    public static final String IS_SHOW_HOME_BTM = "is_show_home_btm";

    public static final String VIP_FEE  = "vip_fee";
    public static final String VIP_DAY_AMOUNT = "vip_day_amount";
    public static final String IS_SHOW_SHARE_DIALOG = "is_show_share_dialog";
    public static final String EARNEST_DEDUCT = "earnest_deduct";

    public static final String NORMAL_USER_TYPE = "normalUserType";//登录人员身份信息  个人  管理员  员工
    public static final String USER_TYPE = "userType";//第二阶段   招聘 or  x
    public static final String IS_USER_CHECK = "isUserCheck";//是否检查过处于什么身份

    public static final String USER_UNIONID = "user_unionid"; //微信唯一识别id
    public static final String LOGIN_TYPE = "login_type";//绑定  登陆  (绑定=1, 登陆=0)
    public static final String SERVER_PUSH_TOKEN = "server_push_token"; //本地推送注册的id
    public static final String DEVICE_ID = "device_id"; //设备id
    public static final String SHARE_OPEN_STATUS = "share_open_status"; //分享红包总开关   0  关闭  1开启
    public static final String IS_SHOW_RCB_DIALOG = "isShowRcbDialog"; //红包功能弹窗提醒

    public static final String IS_REC_CITY = "is_rec_city"; //是否为开放运营城市及定位城市  0 没有 1 有


    /**
     * 得到订阅定位下来城市下标
     *
     * @return
     */
    public static int getSubjectId() {
        // Reads from the file named by USER_NAME rather than FILE_NAME. It returns 0 when
        // SUBJECT_ID was never stored there.
        SharedPreferences sp = UIUtils.getContext().getSharedPreferences(
                USER_NAME, Context.MODE_PRIVATE);
        return sp.getInt(SPUtils.SUBJECT_ID, 0);
    }

    /**
     * 得到xml文件中boolean类型的值
     *
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sp = UIUtils.getContext().getSharedPreferences(
                BOOLEAN_NAME, Context.MODE_PRIVATE);
        // defValue is returned only when the key is absent from the boolean file.
        return sp.getBoolean(key, defValue);
    }

    /**
     * 保存boolean类型的值到xml中
     *
     * @param key
     * @param value
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences sp = UIUtils.getContext().getSharedPreferences(
                BOOLEAN_NAME, Context.MODE_PRIVATE);
        // commit blocks the caller until the write finishes. Its success result is discarded.
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * 存储数据
     *
     * @param key   键
     * @param value 值
     */
    public static void put(String key, Object value) {
        // A null value is dropped rather than removing the key, so put(key, null) leaves any older
        // value in place.
        if (value == null) {
            return;
        }
        SharedPreferences settings = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, such as a Double, is stored as its toString text and must be read
            // back with a String default. For example, 39.9 is stored as "39.9".
            editor.putString(key, value.toString());
        }
        // Hands the edit to the compat helper, which applies it asynchronously when it can and
        // otherwise commits.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 获取数据
     *
     * @param key           键
     * @param defaultObject 默认值
     * @return
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences settings = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default's runtime type picks the getter, so it must match the stored type. Reading
        // an entry stored as a String with an Integer default makes SharedPreferences throw
        // ClassCastException.
        if (defaultObject instanceof String) {
            return settings.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return settings.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return settings.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return settings.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return settings.getLong(key, (Long) defaultObject);
        }
        // A null default, or one of any other type, returns null without reading the entry.
        return null;
    }

    /**
     * 移除存储数据
     *
     * @param key
     */
    public static void remove(String key) {
        SharedPreferences settings = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Removes only the ISLOGIN entry from the context's FILE_NAME file. Every other user entry
     * stays.
     */
    public static void clearUser(Context context) {
        SharedPreferences settings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(ISLOGIN);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有存储数据
     */
    public static void clear() {
        // Wipes only the FILE_NAME file. The boolean file and the file read by getSubjectId are
        // kept.
        SharedPreferences settings = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询是否存在该数据
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Checks only the FILE_NAME file, so keys saved by putBoolean are reported as absent.
        return sp.contains(key);
    }

    /**
     * 获取map信息
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Returns every entry of the FILE_NAME file, mixing values written by put, putString and
        // putObject.
        return sp.getAll();
    }

    /**
     * 获取对象
     *
     * @param context
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        // Objects are stored as JSON under the class's fully qualified name. Only one instance per
        // class can be kept, and moving or renaming the class leaves the old entry unreachable.
        String json = getString(context, getKey(clazz), null);
        if (TextUtils.isEmpty(json))
            return null;
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            // Any parse failure, such as stored JSON that no longer fits the class, is reported as
            // null, the same as a missing entry.
            return null;
        }
    }

    /**
     * 存储对象
     *
     * @param context
     * @param obj
     */
    public static void putObject(Context context, Object obj) {
        // obj must not be null, because its class supplies the key. The JSON is written
        // synchronously through putString.
        putString(context, getKey(obj.getClass()), new Gson().toJson(obj));
    }

    /**
     * 移除指定对象
     *
     * @param context
     * @param clazz
     */
    public static void removeObject(Context context, Class<?> clazz) {
        remove(context, getKey(clazz));
    }

    public static String getKey(Class<?> clazz) {
        // The key is the fully qualified class name, for example
        // com.evrodex.genius.street.user.model.LocationModle for that model.
        return clazz.getName();
    }

    /**
     * 存储字符串
     *
     * @param context
     * @param key     键
     * @param value   内容
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // Synchronous write. Its boolean result is ignored.
        editor.commit();
    }

    /**
     * 获取存储的字符信息
     *
     * @param context
     * @param key          键
     * @param defaultValue 字符默认值
     * @return
     */
    public static String getString(Context context, String key,
                                   String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }

    /**
     * 移除保存字符
     *
     * @param context
     * @param key     键
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // This overload commits synchronously, unlike remove(key), which goes through the compat
        // helper.
        editor.commit();
    }

    /**
     * 保存本地定位信息
     */
    public static void saveLocationMsg(LocationModle locationModle) {
        // The coordinates end up saved twice: under their own keys through put, and inside the
        // JSON stored under LOCATION_MODLE.
        String str = new Gson().toJson(locationModle, LocationModle.class);
        SPUtils.put(SPUtils.Latitude, locationModle.getLatitude());
        SPUtils.put(SPUtils.Longitude, locationModle.getLongitude());
        SPUtils.put(LOCATION_MODLE, str);//把最新定位信息保存
    }

    /**
     * 获取本地定位信息
     */
    public static LocationModle getSaveLocationMsg() {
        // The "" default sends get down its String branch. When nothing is stored, the method
        // returns null.
        String json = (String) SPUtils.get(SPUtils.LOCATION_MODLE, "");
        LocationModle locationModle = null;
        if (!TextUtils.isEmpty(json)) {
            locationModle = new Gson().fromJson(json, LocationModle.class);
            RDZLog.i("本地位置信息：" + json);
        }
        return locationModle;
    }

    /**
     * 获取定位中心点
     * @return
     */
    public static LngLatListModel getLocationMapCenter() {
        // The centre comes from three tiers in order: the saved LocationModle, then the separate
        // longitude and latitude keys, then fixed literals.
        LocationModle locationModle = getSaveLocationMsg();
        LngLatListModel lngLatListModel = new LngLatListModel();
        if (locationModle != null) {
            // Concatenating with "" turns each coordinate into its text form.
            lngLatListModel.setCenterLng(locationModle.getLongitude() + "");
            lngLatListModel.setCenterLat(locationModle.getLatitude() + "");
        } else {
            String lng = (String) SPUtils.get(SPUtils.Longitude, "");
            String lat = (String) SPUtils.get(SPUtils.Latitude, "");

            // Only the longitude is checked. When it is present the latitude is used as stored,
            // even if it is empty.
            if(!TextUtils.isEmpty(lng)){
                lngLatListModel.setCenterLng(lng);
                lngLatListModel.setCenterLat(lat);
            }else {
                // These fixed coordinates apply only when nothing at all has been saved.
                lngLatListModel.setCenterLng("116.40969");
                lngLatListModel.setCenterLat("39.90940");
            }
        }
        return lngLatListModel;
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the nested class first loads. null means the editor class has no
         * public apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         *
         * @param editor
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // A successful apply returns early, so the changes are not committed a second
                // time.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException
                    | InvocationTargetException e) {
            }
            // Reached when apply was not found or its reflective call threw. commit then writes
            // the changes synchronously.
            editor.commit();
        }
    }
}
