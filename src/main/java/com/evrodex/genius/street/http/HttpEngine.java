/*
 * Turns each presenter call into one DataManager request and one asynchronous delivery. The public
 * methods gather the arguments, the private helpers add the timestamp, the signature or the stored
 * token, and toSubscribe starts the request at once. The only state kept between calls is the
 * injected DataManager. There are two request styles: signed calls, which pass timestamp and sign
 * first, and action-style calls, which pass an action name plus either the stored token or
 * nothing. In a few methods the signed fields and the sent fields differ, so check both lists when
 * changing a method.
 */
package com.evrodex.genius.street.http;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.DataManager;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.WelfareListModle;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.CompanyUserRoleResult;
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyListResult;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyResult;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.MyMoneyListResult;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.agent.xyp_model.PartTimeJobBean;
import com.evrodex.genius.street.agent.xyp_model.ReleaseJobResultBean;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_model.SchollListResult;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;
import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;
import com.evrodex.genius.street.agent.xyp_model.SimpResult;
import com.evrodex.genius.street.agent.xyp_model.TakeMoneyRecordResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.user.model.AgentHomeResult;
import com.evrodex.genius.street.user.model.AgentPartResumeListResult;
import com.evrodex.genius.street.user.model.AllowanceInfo;
import com.evrodex.genius.street.user.model.BigCompanyListResult;
import com.evrodex.genius.street.user.model.BindAliResult;
import com.evrodex.genius.street.user.model.CateSelSearchResult;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.CollectListResult;
import com.evrodex.genius.street.user.model.CompanyInfoResult;
import com.evrodex.genius.street.user.model.CompanyListResult;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.model.DayVipRecordResult;
import com.evrodex.genius.street.user.model.DeliveryListResult;
import com.evrodex.genius.street.user.model.DeliveryProgressResult;
import com.evrodex.genius.street.user.model.IndustryList;
import com.evrodex.genius.street.user.model.IndustrySubList;
import com.evrodex.genius.street.user.model.JobCompanyListResult;
import com.evrodex.genius.street.user.model.JobDetailResult;
import com.evrodex.genius.street.user.model.JobGuideListResult;
import com.evrodex.genius.street.user.model.JobHomeListResult;
import com.evrodex.genius.street.user.model.JobInfoResult;
import com.evrodex.genius.street.user.model.JobListResult;
import com.evrodex.genius.street.user.model.KeywordHistoryResult;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.MajorListResult;
import com.evrodex.genius.street.user.model.MsgDetailResult;
import com.evrodex.genius.street.user.model.MsgListResult;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.model.OfferStatusResult;
import com.evrodex.genius.street.user.model.PartJobListResult;
import com.evrodex.genius.street.user.model.PartResumeListResult;
import com.evrodex.genius.street.user.model.PerfectResumeResult;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.ReplyRecordResult;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;
import com.evrodex.genius.street.user.model.SchoolListResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SelSchoolResult;
import com.evrodex.genius.street.user.model.SelSubCityResult;
import com.evrodex.genius.street.user.model.SetSchoolListResult;
import com.evrodex.genius.street.user.model.ShareInfoResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.model.TopicBean;
import com.evrodex.genius.street.user.model.TopicDetailBean;
import com.evrodex.genius.street.user.model.UpDataResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.model.VipBenefitResult;
import com.evrodex.genius.street.user.model.VipRechargeRecordResult;
import com.evrodex.genius.street.user.model.VoteMessageListResult;
import com.evrodex.genius.street.user.model.WalletIndexResult;
import com.evrodex.genius.street.user.model.YwySubUserResult;
import com.evrodex.genius.street.utils.LocationBeanUtils;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;
import com.evrodex.genius.street.utils.MD5Utils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The one entry point of the presenters to the API. Each method stamps the request (timestamp, and
 * for the signed endpoints the MD5 of SignUtil's signing string over the request's fields and the
 * timestamp), hands it to the matching DataManager method, runs it on Schedulers.io() and delivers
 * the result to the caller's Observer on the main thread. Method names are the ones the presenters
 * call; where they differ from the DataManager name, the DataManager name is the one called.
 */
public class HttpEngine {
    /**
     * Lists that the screens show in one piece (majors, schools, deposits) are asked for as one
     * page of this size, as the industry lists are.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * The page size for getEarnestList, getMajorCateList, getSelSchoolList and
     * getSelSchoolListAgent. Each asks only for page 1, so entries after the 500th are never
     * requested.
     */
    private static final int ONE_PAGE_COUNT = 500;

    /**
     * The only field; every request in this class goes out through it.
     */
    private final DataManager dataManager;

    /**
     * Built by Dagger with whatever DataManager the graph provides.
     */
    @Inject
    public HttpEngine(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Subscribing here starts the request at once; the caller can cancel it only through the
     * Disposable that the Observer gets in onSubscribe. The network call and disposal run on io
     * threads, and the callbacks run on the Android main thread, so observers may touch views
     * directly. Nothing is retried; a failed Observable goes straight to onError.
     */
    private static <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Milliseconds since the epoch as a decimal string. Each method reads it once and uses that
     * one string for both signing and sending; calling it twice could make the sent value differ
     * from the signed one.
     */
    private static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * keyValues alternates a field name and its value: the fields the request sends, signed with
     * the timestamp as the print URLs of the resume screens are.
     */
    private static String getSign(String timestamp, Object... keyValues) {
        Map<String, Object> params = new HashMap<>();
        // Always present, so a call with no fields, such as getSign(timestamp), signs the
        // timestamp alone.
        params.put("timestamp", timestamp);
        // Reads the arguments two at a time, and a lone trailing entry is dropped. The map has no
        // set order, so the order of the pairs in a call does not matter; a repeated name keeps
        // its last value, and a name that is not a String throws ClassCastException. Example:
        // getSign("1000", "id", 5, "name", "a") builds {timestamp="1000", id=5, name="a"}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        // Values stay Integer or String in the map, including null values, which HashMap accepts;
        // SignUtil turns them into the signing string and MD5Utils hashes that string.
        return MD5Utils.getStringMD5(SignUtil.getSign(params));
    }

    /**
     * The older "action" endpoints take the login token as a form field.
     */
    private static String getToken() {
        // Read again on every call, so a token saved after login is used by the next action-style
        // request without rebuilding HttpEngine.
        return (String) SPUtils.get("token", "");
    }

    /**
     * amount stays a String, so its exact text is what gets signed; pay_type goes into the map as
     * an Integer.
     */
    public void addRecharge(String amount, int pay_type, Observer<CreateOrderResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "amount", amount, "pay_type", pay_type);
        toSubscribe(dataManager.addRecharge(timestamp, sign, amount, pay_type), observer);
    }

    /**
     * Only name is signed; index, id1 and id2 go to DataManager without entering the signature.
     */
    public void addSchoolName(int index, String name, int id1, int id2, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "name", name);
        toSubscribe(dataManager.addSchoolName(timestamp, sign, index, name, id1, id2), observer);
    }

    /**
     * Each of the five fields is signed and then passed to DataManager in the same order.
     */
    public void applyAllowance(String company_id, String entry_at, String proof_images, String alipay_account, String alipay_real_name, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "company_id", company_id, "entry_at", entry_at, "proof_images", proof_images, "alipay_account", alipay_account, "alipay_real_name", alipay_real_name);
        toSubscribe(dataManager.applyAllowance(timestamp, sign, company_id, entry_at, proof_images, alipay_account, alipay_real_name), observer);
    }

    /**
     * id is signed as an Integer and date as a String; both are then sent.
     */
    public void arriveUserResume(int id, String date, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "date", date);
        toSubscribe(dataManager.arriveUserResume(timestamp, sign, id, date), observer);
    }

    /**
     * Signs ali_account and ali_name and sends them unchanged; the answer carries only the
     * envelope code and msg.
     */
    public void bandMini(String ali_account, String ali_name, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "ali_account", ali_account, "ali_name", ali_name);
        toSubscribe(dataManager.bandMini(timestamp, sign, ali_account, ali_name), observer);
    }

    /**
     * auth_code is the only signed field; the answer is read as BindAliResult.
     */
    public void bindAli(String auth_code, Observer<BindAliResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "auth_code", auth_code);
        toSubscribe(dataManager.bindAli(timestamp, sign, auth_code), observer);
    }

    /**
     * Signs ali_name, ali_account and code, and passes the same three to DataManager in that
     * order.
     */
    public void bindAliAccount(String ali_name, String ali_account, String code, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "ali_name", ali_name, "ali_account", ali_account, "code", code);
        toSubscribe(dataManager.bindAliAccount(timestamp, sign, ali_name, ali_account, code), observer);
    }

    /**
     * Both ints are signed as Integers; the order comes back as CreateOrderResult, the type that
     * addRecharge, openEarnest, payJob and userPayJob also deliver.
     */
    public void buyVip(int pay_type, int package_type, Observer<CreateOrderResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "pay_type", pay_type, "package_type", package_type);
        toSubscribe(dataManager.buyVip(timestamp, sign, pay_type, package_type), observer);
    }

    /**
     * Keyed by order_no, the same single-field signature the notify methods use further down.
     */
    public void cancelUserApply(String order_no, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "order_no", order_no);
        toSubscribe(dataManager.cancelUserApply(timestamp, sign, order_no), observer);
    }

    /**
     * An id-only signature, shared with deleteAttach, deleteComment, readMsg and the other
     * single-int-id calls.
     */
    public void cancelUserResume(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.cancelUserResume(timestamp, sign, id), observer);
    }

    /**
     * tpl_id is the only signed field.
     */
    public void changeTpl(int tpl_id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "tpl_id", tpl_id);
        toSubscribe(dataManager.changeTpl(timestamp, sign, tpl_id), observer);
    }

    /**
     * avatar is a String sent as given; this method uploads no file.
     */
    public void changeUserPic(String avatar, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "avatar", avatar);
        toSubscribe(dataManager.changeUserPic(timestamp, sign, avatar), observer);
    }

    /**
     * company_id and name are both signed and then sent in that order.
     */
    public void checkCompany(String company_id, String name, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "company_id", company_id, "name", name);
        toSubscribe(dataManager.checkCompany(timestamp, sign, company_id, name), observer);
    }

    /**
     * Same signature as checkIdCardAgent; the two differ only in which DataManager method they
     * call.
     */
    public void checkIdCard(String name, String id_card, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "name", name, "id_card", id_card);
        toSubscribe(dataManager.checkIdCard(timestamp, sign, name, id_card), observer);
    }

    public void checkIdCardAgent(String name, String id_card, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "name", name, "id_card", id_card);
        toSubscribe(dataManager.checkIdCardAgent(timestamp, sign, name, id_card), observer);
    }

    /**
     * Single Integer id, signed and sent.
     */
    public void deleteAttach(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.deleteAttach(timestamp, sign, id), observer);
    }

    /**
     * Same id-only pattern as deleteAttach, with a different DataManager call.
     */
    public void deleteComment(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.deleteComment(timestamp, sign, id), observer);
    }

    /**
     * Unlike the other single-id deletes, id is a String here and enters the signature as that
     * String.
     */
    public void deletePartJob(String id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.deletePartJob(timestamp, sign, id), observer);
    }

    /**
     * Same id and date pair as arriveUserResume, sent to another DataManager method.
     */
    public void dimissionUserResume(int id, String date, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "date", date);
        toSubscribe(dataManager.dimissionUserResume(timestamp, sign, id, date), observer);
    }

    /**
     * id and the new name are both signed.
     */
    public void editAttachName(int id, String name, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "name", name);
        toSubscribe(dataManager.editAttachName(timestamp, sign, id, name), observer);
    }

    /**
     * The signature also covers is_submit 1, a value this method does not pass to DataManager.
     */
    public void editCompanyAuth2(String name, int nature, String xy_code, String register_date, String register_money, String legal_name, String business, String financing_type, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "name", name, "nature", nature, "xy_code", xy_code, "register_date", register_date, "register_money", register_money, "legal_name", legal_name, "business", business, "financing_type", financing_type, "is_submit", 1);
        toSubscribe(dataManager.editCompanyAuth2(timestamp, sign, name, nature, xy_code, register_date, register_money, legal_name, business, financing_type), observer);
    }

    /**
     * Only name and id are signed; index goes to DataManager without entering the signature.
     */
    public void editSchoolName(int index, String name, int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "name", name, "id", id);
        toSubscribe(dataManager.editSchoolName(timestamp, sign, index, name, id), observer);
    }

    /**
     * accids is one String, signed as given; the answer type comes from the chat conversation
     * module.
     */
    public void getAccidUsers(String accids, Observer<AccidUserBean> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "accids", accids);
        toSubscribe(dataManager.getAccidUsers(timestamp, sign, accids), observer);
    }

    /**
     * page, count and keyword are all signed; a null keyword goes into the map as a null value.
     */
    public void geAddtUserist(int page, int count, String keyword, Observer<YwySubUserResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "keyword", keyword);
        toSubscribe(dataManager.geAddtUserist(timestamp, sign, page, count, keyword), observer);
    }

    /**
     * Action-style: no timestamp or sign, just the action name, the stored token and list.
     */
    public void getAddKeywordHistoryResult(String action, String list, Observer<BaseResult> observer) {
        toSubscribe(dataManager.getAddKeywordHistoryResult(action, getToken(), list), observer);
    }

    /**
     * This overload with a single int calls DataManager's setSalesman, not getAddUser.
     */
    public void getAddUser(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.setSalesman(timestamp, sign, id), observer);
    }

    /**
     * The overload with account, name and school_id is the one that calls DataManager's
     * getAddUser.
     */
    public void getAddUser(String account, String name, int school_id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "account", account, "name", name, "school_id", school_id);
        toSubscribe(dataManager.getAddUser(timestamp, sign, account, name, school_id), observer);
    }

    /**
     * A paged list; page and count are signed as Integers.
     */
    public void getAddressList(int page, int count, Observer<AddressListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count);
        toSubscribe(dataManager.getAddressList(timestamp, sign, page, count), observer);
    }

    /**
     * No fields, so the sign covers the timestamp only; getYwyHomeResult returns the same
     * AgentHomeResult type from a different DataManager call.
     */
    public void getAgentHomeResult(Observer<AgentHomeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getAgentHomeResult(timestamp, sign), observer);
    }

    /**
     * Mixes Integer and String fields in the signature; status and keyword stay Strings.
     */
    public void getAgentPartResumeList(int page, int count, String status, String keyword, int share_id, Observer<AgentPartResumeListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "status", status, "keyword", keyword, "share_id", share_id);
        toSubscribe(dataManager.getAgentPartResumeList(timestamp, sign, page, count, status, keyword, share_id), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getAuthDetail(Observer<CompanyAuthResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getAuthDetail(timestamp, sign), observer);
    }

    /**
     * DataManager gets the timestamp as a long, after sign in the argument order; it is parsed
     * from the same string that was signed, and the parse cannot fail because getTimestamp formats
     * a long.
     */
    public void getAuthUrlResult(int category, int source, Observer<SelUrlResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "category", category, "source", source);
        toSubscribe(dataManager.getAuthUrlResult(category, source, sign, Long.parseLong(timestamp)), observer);
    }

    /**
     * open_id, unionid, account and code are all signed; the answer is a LoginResult, like
     * getLogin's.
     */
    public void getBandPhone(String open_id, String unionid, String account, String code, Observer<LoginResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "open_id", open_id, "unionid", unionid, "account", account, "code", code);
        toSubscribe(dataManager.getBandPhone(timestamp, sign, open_id, unionid, account, code), observer);
    }

    /**
     * Same fields and result type as getBandPhone, sent through the agent-side DataManager call.
     */
    public void getBandPhoneAgent(String open_id, String unionid, String account, String code, Observer<LoginResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "open_id", open_id, "unionid", unionid, "account", account, "code", code);
        toSubscribe(dataManager.getBandPhoneAgent(timestamp, sign, open_id, unionid, account, code), observer);
    }

    /**
     * Action-style without token or signature; the action name, page and count are all the request
     * carries.
     */
    public void getBigCompanyListResult(String action, int page, int count, Observer<BigCompanyListResult> observer) {
        toSubscribe(dataManager.getBigCompanyListResult(action, page, count), observer);
    }

    /**
     * No account is passed, so the signature covers the timestamp only.
     */
    public void getBindSmsCodeAgent(Observer<SmsCodeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getBindSmsCodeAgent(timestamp, sign), observer);
    }

    /**
     * Both passwords are signed as given and sent to DataManager unchanged.
     */
    public void getChangePasswordResult(String old_password, String password, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "old_password", old_password, "password", password);
        toSubscribe(dataManager.getChangePasswordResult(timestamp, sign, old_password, password), observer);
    }

    /**
     * account and code are signed; getChangePhoneResultAgent below does the same for the agent
     * side.
     */
    public void getChangePhoneResult(String account, String code, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "account", account, "code", code);
        toSubscribe(dataManager.getChangePhoneResult(timestamp, sign, account, code), observer);
    }

    /**
     * Same signature as getChangePhoneResult.
     */
    public void getChangePhoneResultAgent(String account, String code, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "account", account, "code", code);
        toSubscribe(dataManager.getChangePhoneResultAgent(timestamp, sign, account, code), observer);
    }

    /**
     * Java picks this overload or the next one from the arguments: one code String with a
     * CityCodeModle observer, or lng and lat with a CityCodeModle2 observer.
     */
    public void getCityByCode(String code, Observer<CityCodeModle> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "code", code);
        toSubscribe(dataManager.getCityByCode(timestamp, sign, code), observer);
    }

    /**
     * lng and lat stay Strings in both the signature and the request.
     */
    public void getCityByCode(String lng, String lat, Observer<CityCodeModle2> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "lng", lng, "lat", lat);
        toSubscribe(dataManager.getCityByCode(timestamp, sign, lng, lat), observer);
    }

    /**
     * Agent twin of getCityByCode(code).
     */
    public void getCityByCodeAgent(String code, Observer<CityCodeModle> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "code", code);
        toSubscribe(dataManager.getCityByCodeAgent(timestamp, sign, code), observer);
    }

    /**
     * Of the three agent overloads, only this one signs and sends type, and it answers with
     * CityCodeModle instead of CityCodeModle2.
     */
    public void getCityByCodeAgent(String lng, String lat, int type, Observer<CityCodeModle> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "lng", lng, "lat", lat, "type", type);
        toSubscribe(dataManager.getCityByCodeAgent(timestamp, sign, lng, lat, type), observer);
    }

    /**
     * Agent twin of the lng and lat lookup, with the same two signed fields.
     */
    public void getCityByCodeAgent(String lng, String lat, Observer<CityCodeModle2> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "lng", lng, "lat", lat);
        toSubscribe(dataManager.getCityByCodeAgent(timestamp, sign, lng, lat), observer);
    }

    /**
     * type is a String here; it enters the signature as text.
     */
    public void getCollectListResult(int page, int count, String type, Observer<CollectListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "type", type);
        toSubscribe(dataManager.getCollectListResult(timestamp, sign, page, count, type), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getComWorkerType(Observer<SelComTypeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getComWorkerType(timestamp, sign), observer);
    }

    /**
     * Same as getComWorkerType through the agent-side DataManager call.
     */
    public void getComWorkerTypeAgent(Observer<SelComTypeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getComWorkerTypeAgent(timestamp, sign), observer);
    }

    /**
     * Looks a company up by accid; getCompanyInfoResult below gives the same result type keyed by
     * id.
     */
    public void getCompanyInfoByCid(String accid, Observer<CompanyInfoResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "accid", accid);
        toSubscribe(dataManager.getCompanyInfoByCid(timestamp, sign, accid), observer);
    }

    /**
     * id is a String, signed as given.
     */
    public void getCompanyInfoResult(String id, Observer<CompanyInfoResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getCompanyInfoResult(timestamp, sign, id), observer);
    }

    /**
     * company_id is a String, signed alongside the Integer page and count.
     */
    public void getCompanyJobListResult(int page, int count, String company_id, Observer<JobCompanyListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "company_id", company_id);
        toSubscribe(dataManager.getCompanyJobListResult(timestamp, sign, page, count, company_id), observer);
    }

    /**
     * name comes first among the arguments, but the map does not keep that order.
     */
    public void getCompanyList(String name, int page, int count, int auth_status, Observer<CompanyListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "name", name, "page", page, "count", count, "auth_status", auth_status);
        toSubscribe(dataManager.getCompanyList(timestamp, sign, name, page, count, auth_status), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getCompanyScale(Observer<SimpResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getCompanyScale(timestamp, sign), observer);
    }

    /**
     * One Integer id is signed.
     */
    public void getDayVipCard(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getDayVipCard(timestamp, sign, id), observer);
    }

    /**
     * A paged record list; only page and count are signed.
     */
    public void getDayVipRecord(int page, int count, Observer<DayVipRecordResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count);
        toSubscribe(dataManager.getDayVipRecord(timestamp, sign, page, count), observer);
    }

    /**
     * Action-style with the stored token and no other field.
     */
    public void getDeleteKeywordHistoryResult(String action, Observer<BaseResult> observer) {
        toSubscribe(dataManager.getDeleteKeywordHistoryResult(action, getToken()), observer);
    }

    /**
     * Single Integer id, signed and sent.
     */
    public void getDelUser(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getDelUser(timestamp, sign, id), observer);
    }

    /**
     * Same paging fields as getCollectListResult: page, count and a String type.
     */
    public void getDeliveryCVListResult(int page, int count, String type, Observer<DeliveryListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "type", type);
        toSubscribe(dataManager.getDeliveryCVListResult(timestamp, sign, page, count, type), observer);
    }

    /**
     * All three fields are signed: id as a String, down_type and attach_resume_id as Integers.
     */
    public void getDeliveryCVResult(String id, int down_type, int attach_resume_id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "down_type", down_type, "attach_resume_id", attach_resume_id);
        toSubscribe(dataManager.getDeliveryCVResult(timestamp, sign, id, down_type, attach_resume_id), observer);
    }

    /**
     * Only id is signed; isMsg goes to DataManager without entering the signature.
     */
    public void getDeliveryProgressResult(String id, boolean isMsg, Observer<DeliveryProgressResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getDeliveryProgressResult(timestamp, sign, id, isMsg), observer);
    }

    /**
     * Agent twin: id signed, isMsg passed unsigned.
     */
    public void getDeliveryProgressResultAgent(String id, boolean isMsg, Observer<DeliveryProgressResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getDeliveryProgressResultAgent(timestamp, sign, id, isMsg), observer);
    }

    /**
     * recommend is an Integer and keyword a String; both are signed.
     */
    public void getDistrict(int recommend, String keyword, Observer<LocationBeanUtils> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "recommend", recommend, "keyword", keyword);
        toSubscribe(dataManager.getDistrict(timestamp, sign, recommend, keyword), observer);
    }

    /**
     * Agent twin of getDistrict with the same two fields.
     */
    public void getDistrictAgent(int recommend, String keyword, Observer<LocationBeanUtils> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "recommend", recommend, "keyword", keyword);
        toSubscribe(dataManager.getDistrictAgent(timestamp, sign, recommend, keyword), observer);
    }

    /**
     * Timestamp-only signature; the answer carries just code and msg.
     */
    public void getExit(Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getExit(timestamp, sign), observer);
    }

    /**
     * Agent twin of getExit.
     */
    public void getExitAgent(Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getExitAgent(timestamp, sign), observer);
    }

    /**
     * content and image are signed; company_id goes to DataManager without entering the signature.
     */
    public void getFeedbackResult(String content, String image, String company_id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "content", content, "image", image);
        toSubscribe(dataManager.getFeedbackResult(timestamp, sign, content, image, company_id), observer);
    }

    /**
     * Same signed pair as getFeedbackResult; user_id goes unsigned.
     */
    public void getFeedbackResultAgent(String content, String image, String user_id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "content", content, "image", image);
        toSubscribe(dataManager.getFeedbackResultAgent(timestamp, sign, content, image, user_id), observer);
    }

    /**
     * Calls DataManager's getForgetPasswordResult; account, password and code are signed.
     */
    public void getForgetPassword(String account, String password, String code, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "account", account, "password", password, "code", code);
        toSubscribe(dataManager.getForgetPasswordResult(timestamp, sign, account, password, code), observer);
    }

    /**
     * Calls getForgetPasswordResultAgent with the same three signed fields.
     */
    public void getForgetPasswordAgent(String account, String password, String code, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "account", account, "password", password, "code", code);
        toSubscribe(dataManager.getForgetPasswordResultAgent(timestamp, sign, account, password, code), observer);
    }

    /**
     * Each of the 18 filters is signed and then passed in the same order, so a new filter has to
     * be added to both lists and to the parameters.
     */
    public void getHomeJobList(int page, int count, String city, String job_type, String keyword, String longitude, String latitude, String intention_job, String date_type, String salary_start, String salary_end, String education, String work_age, String type, String nature, String scale, String welfare, String industry, Observer<JobHomeListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "city", city, "job_type", job_type, "keyword", keyword, "longitude", longitude, "latitude", latitude, "intention_job", intention_job, "date_type", date_type, "salary_start", salary_start, "salary_end", salary_end, "education", education, "work_age", work_age, "type", type, "nature", nature, "scale", scale, "welfare", welfare, "industry", industry);
        toSubscribe(dataManager.getHomeJobList(timestamp, sign, page, count, city, job_type, keyword, longitude, latitude, intention_job, date_type, salary_start, salary_end, education, work_age, type, nature, scale, welfare, industry), observer);
    }

    /**
     * categoryid is signed as job_id: 0 becomes "", and any other value becomes its decimal text,
     * so 12 is signed as "12". DataManager gets the raw int, and the signature also covers order
     * 1, which this method does not pass.
     */
    public void getHomeSubList(int page, int count, String city, int categoryid, String education, String time, String type, String school_id, String job_name, String root_major_id, Observer<HomeSubListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "city", city, "education", education, "time", time, "type", type, "school_id", school_id, "job_name", job_name, "root_major_id", root_major_id, "job_id", categoryid==0?"":(categoryid+""), "order", 1);
        toSubscribe(dataManager.getHomeSubList(timestamp, sign, page, count, city, categoryid, education, time, type, school_id, job_name, root_major_id), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getHotListMsg(Observer<SelJobTypeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getHotListMsg(timestamp, sign), observer);
    }

    /**
     * Calls DataManager's getIndustryListResult with a timestamp-only signature.
     */
    public void getIndustryList(Observer<IndustryList> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getIndustryListResult(timestamp, sign), observer);
    }

    /**
     * Second level of the industry list; pid is a String, and the paging fields are signed with
     * it.
     */
    public void getIndustryList2(String pid, int page, int count, Observer<IndustrySubList> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "pid", pid, "page", page, "count", count);
        toSubscribe(dataManager.getIndustryListResult2(timestamp, sign, pid, page, count), observer);
    }

    /**
     * Agent twin of getIndustryList.
     */
    public void getIndustryListAgent(Observer<IndustryList> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getIndustryListResultAgent(timestamp, sign), observer);
    }

    /**
     * Agent twin of getIndustryList2.
     */
    public void getIndustryListAgent2(String pid, int page, int count, Observer<IndustrySubList> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "pid", pid, "page", page, "count", count);
        toSubscribe(dataManager.getIndustryListResultAgent2(timestamp, sign, pid, page, count), observer);
    }

    /**
     * Each of the six intention fields, plus is_create, is signed and then sent in that order.
     */
    public void getIntentionWorkResult(String intention_city, String intention_category, String intention_job, String intention_salary_start, String intention_salary_end, String intention_type, int is_create, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "intention_city", intention_city, "intention_category", intention_category, "intention_job", intention_job, "intention_salary_start", intention_salary_start, "intention_salary_end", intention_salary_end, "intention_type", intention_type, "is_create", is_create);
        toSubscribe(dataManager.getIntentionWorkResult(timestamp, sign, intention_city, intention_category, intention_job, intention_salary_start, intention_salary_end, intention_type, is_create), observer);
    }

    /**
     * id is an Integer and status a String; both are signed.
     */
    public void getInvestDetail(int id, String status, Observer<InvestMoneyResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "status", status);
        toSubscribe(dataManager.getInvestDetail(timestamp, sign, id, status), observer);
    }

    /**
     * Same paging fields as getCollectListResult, sent to a different DataManager call.
     */
    public void getInvestListResult(int page, int count, String type, Observer<InvestMoneyListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "type", type);
        toSubscribe(dataManager.getInvestListResult(timestamp, sign, page, count, type), observer);
    }

    /**
     * Answers with JobEditResult, while getJobGuideDetail below answers with JobDetailResult.
     */
    public void getJobDetail(int id, Observer<JobEditResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getJobDetail(timestamp, sign, id), observer);
    }

    /**
     * Single Integer id, signed.
     */
    public void getJobGuideDetail(int id, Observer<JobDetailResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getJobGuideDetail(timestamp, sign, id), observer);
    }

    /**
     * The four ints are each signed as Integers.
     */
    public void getJobGuideList(int page, int count, int status, int category, Observer<JobGuideListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "status", status, "category", category);
        toSubscribe(dataManager.getJobGuideList(timestamp, sign, page, count, status, category), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getJobHomeLis(Observer<HomeJobResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getJobHomeLis(timestamp, sign), observer);
    }

    /**
     * id is a String here, unlike the int id of getJobDetail.
     */
    public void getJobInfoResult(String id, Observer<JobInfoResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getJobInfoResult(timestamp, sign, id), observer);
    }

    /**
     * Action-style without token or signature; each filter is passed through unchanged.
     */
    public void getJobListResult(String action, int page, int count, String status, String companyid, String industry, String city, String update, String salary_min, String salary_max, String degree, String job_exp, String job_type, String attribute, String scale, String keyword, String area, Observer<JobListResult> observer) {
        toSubscribe(dataManager.getJobListResult(action, page, count, status, companyid, industry, city, update, salary_min, salary_max, degree, job_exp, job_type, attribute, scale, keyword, area), observer);
    }

    /**
     * Action-style with the stored token inserted after the action name.
     */
    public void getJobIntention(String action, String profileStatus, String workCity, String workJob, String salary, String job_type, String industry, Observer<BaseResult> observer) {
        toSubscribe(dataManager.getJobIntention(action, getToken(), profileStatus, workCity, workJob, salary, job_type, industry), observer);
    }

    /**
     * status is a String and type an int; both are signed along with the paging fields.
     */
    public void getJobMangerList(int page, int count, String status, int type, Observer<JobReleaseListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "status", status, "type", type);
        toSubscribe(dataManager.getJobMangerList(timestamp, sign, page, count, status, type), observer);
    }

    /**
     * getJobPublish takes its id as a String, while getJobUnPublish below takes an int, so the two
     * enter the signature with different types.
     */
    public void getJobPublish(String id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getJobPublish(timestamp, sign, id), observer);
    }

    /**
     * Single Integer id, signed.
     */
    public void getJobUnPublish(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getJobUnPublish(timestamp, sign, id), observer);
    }

    /**
     * index is signed under the name ids as its decimal text, so 7 is signed as "7", while
     * DataManager receives the int itself.
     */
    public void getJobrefresh(int index, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "ids", index+"");
        toSubscribe(dataManager.getJobrefresh(timestamp, sign, index), observer);
    }

    /**
     * Each of the four String filters is signed along with page and count.
     */
    public void getJzJobMangerList(int page, int count, String status, String job_id, String part_settlement_type, String part_time_type, Observer<JobReleaseListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "status", status, "job_id", job_id, "part_settlement_type", part_settlement_type, "part_time_type", part_time_type);
        toSubscribe(dataManager.getJzJobMangerList(timestamp, sign, page, count, status, job_id, part_settlement_type, part_time_type), observer);
    }

    /**
     * Action-style with the stored token, page and count.
     */
    public void getKeywordHistoryResult(String action, int page, int count, Observer<KeywordHistoryResult> observer) {
        toSubscribe(dataManager.getKeywordHistoryResult(action, getToken(), page, count), observer);
    }

    /**
     * Answers with JobrefreshResult; only id is signed.
     */
    public void getLoadResumeDetail(int id, Observer<JobrefreshResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getLoadResumeDetail(timestamp, sign, id), observer);
    }

    /**
     * Calls DataManager's getLoginResult; each of the five login fields is signed, password and
     * device_token included.
     */
    public void getLogin(String account, int type, String code, String password, String device_token, Observer<LoginResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "account", account, "type", type, "code", code, "password", password, "device_token", device_token);
        toSubscribe(dataManager.getLoginResult(timestamp, sign, account, type, code, password, device_token), observer);
    }

    /**
     * Same fields as getLogin, sent through getAgentLoginResult.
     */
    public void getLoginAgent(String account, int type, String code, String password, String device_token, Observer<LoginResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "account", account, "type", type, "code", code, "password", password, "device_token", device_token);
        toSubscribe(dataManager.getAgentLoginResult(timestamp, sign, account, type, code, password, device_token), observer);
    }

    /**
     * Action-style without token; calls getMajorListResult with the action and pid.
     */
    public void getMajorList(String action, String pid, Observer<MajorListResult> observer) {
        toSubscribe(dataManager.getMajorListResult(action, pid), observer);
    }

    /**
     * Each of the eight filters is signed; the result type matches getHomeSubList's.
     */
    public void getMajorListResultAgent(int page, int count, String root_major_id, String education, String time, String type, String school_id, String job_name, Observer<HomeSubListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "root_major_id", root_major_id, "education", education, "time", time, "type", type, "school_id", school_id, "job_name", job_name);
        toSubscribe(dataManager.getMajorListResultAgent(timestamp, sign, page, count, root_major_id, education, time, type, school_id, job_name), observer);
    }

    /**
     * Calls DataManager's getMessageVoteListResult; page and count are signed.
     */
    public void getMessageListResult(int page, int count, Observer<VoteMessageListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count);
        toSubscribe(dataManager.getMessageVoteListResult(timestamp, sign, page, count), observer);
    }

    /**
     * Agent twin; DataManager's method name here matches this one's.
     */
    public void getMessageListResultAgent(int page, int count, Observer<VoteMessageListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count);
        toSubscribe(dataManager.getMessageListResultAgent(timestamp, sign, page, count), observer);
    }

    /**
     * Each profile field up to is_create is signed; postal_code goes to DataManager without
     * entering the signature.
     */
    public void getModifyBaseInfoResult(String avatar, String name, String sex, String birthday, String city, String mobile, String email, String evaluate, int is_create, String postal_code, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "avatar", avatar, "name", name, "sex", sex, "birthday", birthday, "city", city, "mobile", mobile, "email", email, "evaluate", evaluate, "is_create", is_create);
        toSubscribe(dataManager.getModifyBaseInfoResult(timestamp, sign, avatar, name, sex, birthday, city, mobile, email, evaluate, is_create, postal_code), observer);
    }

    /**
     * Each of the eleven fields, is_create included, is signed and then sent in the same order.
     */
    public void getModifyResumeInfo(String avatar, String name, String sex, String birthday, String school_id, String major_id, String root_major_id, String education, String school_start, String school_end, int is_create, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "avatar", avatar, "name", name, "sex", sex, "birthday", birthday, "school_id", school_id, "major_id", major_id, "root_major_id", root_major_id, "education", education, "school_start", school_start, "school_end", school_end, "is_create", is_create);
        toSubscribe(dataManager.getModifyResumeInfo(timestamp, sign, avatar, name, sex, birthday, school_id, major_id, root_major_id, education, school_start, school_end, is_create), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getMoneyInfo(Observer<MyMoneyListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getMoneyInfo(timestamp, sign), observer);
    }

    /**
     * Single Integer id, signed.
     */
    public void getMsgDetailReslut(int id, Observer<MsgDetailResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getMsgDetailReslut(timestamp, sign, id), observer);
    }

    /**
     * Agent twin of getMsgDetailReslut.
     */
    public void getMsgDetailReslutAgent(int id, Observer<MsgDetailResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getMsgDetailReslutAgent(timestamp, sign, id), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getMsgReslut2(Observer<MsgListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getMsgReslut2(timestamp, sign), observer);
    }

    /**
     * Agent twin of getMsgReslut2.
     */
    public void getMsgReslutAgent(Observer<MsgListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getMsgReslutAgent(timestamp, sign), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getOfferOperationStatus(Observer<OfferStatusResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getOfferOperationStatus(timestamp, sign), observer);
    }

    /**
     * The signature also covers type 3, a value this method does not pass to DataManager.
     */
    public void getPartJobList(int page, int count, String city, String job_type, String keyword, int part_settlement_type, int part_time_type, int agent_type, Observer<PartJobListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "city", city, "job_type", job_type, "keyword", keyword, "part_settlement_type", part_settlement_type, "part_time_type", part_time_type, "agent_type", agent_type, "type", 3);
        toSubscribe(dataManager.getPartJobList(timestamp, sign, page, count, city, job_type, keyword, part_settlement_type, part_time_type, agent_type), observer);
    }

    /**
     * status and keyword stay Strings; both are signed with page and count.
     */
    public void getPartResumeList(int page, int count, String status, String keyword, Observer<PartResumeListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "status", status, "keyword", keyword);
        toSubscribe(dataManager.getPartResumeList(timestamp, sign, page, count, status, keyword), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getPartTimeAmounts(Observer<PartTimeJobBean> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getPartTimeAmounts(timestamp, sign), observer);
    }

    /**
     * Action-style with the stored token inserted after the action name.
     */
    public void getPerfectBaseInfoResult(String action, String profileStatus, String picture, String username, String sex, String birthday, String city, String telephone, String email, String profile, Observer<BaseResult> observer) {
        toSubscribe(dataManager.getPerfectBaseInfoResult(action, getToken(), profileStatus, picture, username, sex, birthday, city, telephone, email, profile), observer);
    }

    /**
     * The signature also covers get_vip 1, a value this method does not pass to DataManager.
     */
    public void getPerfectWorkExperience(String work_suffer, int is_create, Observer<PerfectResumeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "work_suffer", work_suffer, "is_create", is_create, "get_vip", 1);
        toSubscribe(dataManager.getPerfectWorkExperience(timestamp, sign, work_suffer, is_create), observer);
    }

    /**
     * address is the only signed field.
     */
    public void getPointByAddr(String address, Observer<PonitLocationResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "address", address);
        toSubscribe(dataManager.getPointByAddr(timestamp, sign, address), observer);
    }

    /**
     * Agent twin of getPointByAddr.
     */
    public void getPointByAddrAgent(String address, Observer<PonitLocationResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "address", address);
        toSubscribe(dataManager.getPointByAddrAgent(timestamp, sign, address), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getRefreshResume(Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getRefreshResume(timestamp, sign), observer);
    }

    /**
     * Calls getRegisterResult; check_password is signed and sent as a separate field next to
     * password.
     */
    public void getRegister(String account, String password, String check_password, String code, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "account", account, "password", password, "check_password", check_password, "code", code);
        toSubscribe(dataManager.getRegisterResult(timestamp, sign, account, password, check_password, code), observer);
    }

    /**
     * Same four fields as getRegister, sent through getRegisterResultAgent.
     */
    public void getRegisterAgent(String account, String password, String check_password, String code, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "account", account, "password", password, "check_password", check_password, "code", code);
        toSubscribe(dataManager.getRegisterResultAgent(timestamp, sign, account, password, check_password, code), observer);
    }

    /**
     * Single Integer id, signed.
     */
    public void getResumeActionNoLikeMsgResult(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getResumeActionNoLikeMsgResult(timestamp, sign, id), observer);
    }

    /**
     * The overload that carries interview_time, which is signed and sent; the next overload has no
     * such field.
     */
    public void getResumeActionResult(int id, int status, int job_id, String interview_time, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "status", status, "job_id", job_id, "interview_time", interview_time);
        toSubscribe(dataManager.getResumeActionResult(timestamp, sign, id, status, job_id, interview_time), observer);
    }

    /**
     * Without interview_time, only id, status and job_id are signed.
     */
    public void getResumeActionResult(int id, int status, int job_id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "status", status, "job_id", job_id);
        toSubscribe(dataManager.getResumeActionResult(timestamp, sign, id, status, job_id), observer);
    }

    /**
     * Timestamp-only signature; the result type comes from the chat module.
     */
    public void getResumeAttachList(Observer<ResumeAttachResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getResumeAttachList(timestamp, sign), observer);
    }

    /**
     * accid is a String and job_id an int; both are signed.
     */
    public void getResumeByAccidCompany(String accid, int job_id, Observer<ResumeDetailResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "accid", accid, "job_id", job_id);
        toSubscribe(dataManager.getResumeByAccidCompany(timestamp, sign, accid, job_id), observer);
    }

    /**
     * id and is_recommend are both signed as Integers.
     */
    public void getResumeDetail(int id, int is_recommend, Observer<ResumeDetailResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "is_recommend", is_recommend);
        toSubscribe(dataManager.getResumeDetail(timestamp, sign, id, is_recommend), observer);
    }

    /**
     * Each of the six fields is signed; job_id and invite_status are ints, status and keyword
     * Strings.
     */
    public void getResumeMangerList(int page, int count, String status, String keyword, int job_id, int invite_status, Observer<HomeSubListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "status", status, "keyword", keyword, "job_id", job_id, "invite_status", invite_status);
        toSubscribe(dataManager.getResumeMangerList(timestamp, sign, page, count, status, keyword, job_id, invite_status), observer);
    }

    /**
     * page and count are signed.
     */
    public void getResumeMessageListResult(int page, int count, Observer<ResumeMessageListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count);
        toSubscribe(dataManager.getResumeMessageListResult(timestamp, sign, page, count), observer);
    }

    /**
     * Agent twin of getResumeMessageListResult.
     */
    public void getResumeMessageListResultAgent(int page, int count, Observer<ResumeMessageListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count);
        toSubscribe(dataManager.getResumeMessageListResultAgent(timestamp, sign, page, count), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getRole(Observer<CompanyUserRoleResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getRole(timestamp, sign), observer);
    }

    /**
     * Only page and count are signed; index, id1 and id2 go to DataManager without entering the
     * signature.
     */
    public void getSchoolList(int page, int count, int index, int id1, int id2, Observer<SetSchoolListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count);
        toSubscribe(dataManager.getSchoolList(timestamp, sign, page, count, index, id1, id2), observer);
    }

    /**
     * Action-style overload without token; calls getSchoolListResult with the action and keyword.
     */
    public void getSchoolList(String action, String keyword, Observer<SchoolListResult> observer) {
        toSubscribe(dataManager.getSchoolListResult(action, keyword), observer);
    }

    /**
     * Each of the eight fields is signed; school_id and type are Integers.
     */
    public void getSchoolListDetailResult(int page, int count, int school_id, String time, String education, String job_name, String root_major_id, int type, Observer<HomeSubListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "school_id", school_id, "time", time, "education", education, "job_name", job_name, "root_major_id", root_major_id, "type", type);
        toSubscribe(dataManager.getSchoolListDetailResult(timestamp, sign, page, count, school_id, time, education, job_name, root_major_id, type), observer);
    }

    /**
     * city is an int here, signed as an Integer.
     */
    public void getSchoolListResult(int page, int count, int type, int city, Observer<SchollListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "type", type, "city", city);
        toSubscribe(dataManager.getSchoolListResult(timestamp, sign, page, count, type, city), observer);
    }

    /**
     * keyword is signed with page and count.
     */
    public void getSelCateSearchResult(String keyword, int page, int count, Observer<CateSelSearchResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "keyword", keyword, "page", page, "count", count);
        toSubscribe(dataManager.getSelCateSearchResult(timestamp, sign, keyword, page, count), observer);
    }

    /**
     * Agent twin of getSelCateSearchResult.
     */
    public void getSelCateSearchResultAgent(String keyword, int page, int count, Observer<CateSelSearchResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "keyword", keyword, "page", page, "count", count);
        toSubscribe(dataManager.getSelCateSearchResultAgent(timestamp, sign, keyword, page, count), observer);
    }

    /**
     * Each of the 17 filters is signed and then passed in the same order.
     */
    public void getSelJobListResult(int page, int count, String keyword, String city, String category, String job_id, String area, String date_type, String salary_start, String salary_end, String education, String work_age, String type, String nature, String scale, String welfare, String industry, Observer<JobListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "keyword", keyword, "city", city, "category", category, "job_id", job_id, "area", area, "date_type", date_type, "salary_start", salary_start, "salary_end", salary_end, "education", education, "work_age", work_age, "type", type, "nature", nature, "scale", scale, "welfare", welfare, "industry", industry);
        toSubscribe(dataManager.getSelJobListResult(timestamp, sign, page, count, keyword, city, category, job_id, area, date_type, salary_start, salary_end, education, work_age, type, nature, scale, welfare, industry), observer);
    }

    /**
     * type is a String and is_all an int; both are signed.
     */
    public void getSelJobMsg(String type, int is_all, Observer<SelJobTypeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "type", type, "is_all", is_all);
        toSubscribe(dataManager.getSelJobMsg(timestamp, sign, type, is_all), observer);
    }

    /**
     * The agent twin names its first field sign_type, and that is the name it is signed under.
     */
    public void getSelJobMsgAgent(String sign_type, int is_all, Observer<SelJobTypeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "sign_type", sign_type, "is_all", is_all);
        toSubscribe(dataManager.getSelJobMsgAgent(timestamp, sign, sign_type, is_all), observer);
    }

    /**
     * Each of the eleven fields is signed; type and search_type are Integers.
     */
    public void getSelResumeResult(int page, int count, String city, String keyword, String time, String education, int type, String job_name, String school_id, String root_major_id, int search_type, Observer<SelResumeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "city", city, "keyword", keyword, "time", time, "education", education, "type", type, "job_name", job_name, "school_id", school_id, "root_major_id", root_major_id, "search_type", search_type);
        toSubscribe(dataManager.getSelResumeResult(timestamp, sign, page, count, city, keyword, time, education, type, job_name, school_id, root_major_id, search_type), observer);
    }

    /**
     * page, count and keyword are signed.
     */
    public void getServiceList(int page, int count, String keyword, Observer<ServiceListResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "keyword", keyword);
        toSubscribe(dataManager.getServiceList(timestamp, sign, page, count, keyword), observer);
    }

    /**
     * status is the only signed field.
     */
    public void getShareInfos(String status, Observer<ShareInfoResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "status", status);
        toSubscribe(dataManager.getShareInfos(timestamp, sign, status), observer);
    }

    /**
     * Also used by getWxSmsCode; account and type are signed.
     */
    public void getSmsCode(String account, String type, Observer<SmsCodeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "account", account, "type", type);
        toSubscribe(dataManager.getSmsCode(timestamp, sign, account, type), observer);
    }

    /**
     * Agent twin of getSmsCode.
     */
    public void getSmsCodeAgent(String account, String type, Observer<SmsCodeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "account", account, "type", type);
        toSubscribe(dataManager.getSmsCodeAgent(timestamp, sign, account, type), observer);
    }

    /**
     * Only page, count and keyword are signed; isYwy, status and store_type go to DataManager
     * without entering the signature.
     */
    public void getStuList(int page, int count, String keyword, boolean isYwy, int status, int store_type, Observer<YwySubUserResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "keyword", keyword);
        toSubscribe(dataManager.getStuList(timestamp, sign, page, count, keyword, isYwy, status, store_type), observer);
    }

    /**
     * pid is a String and the only signed field.
     */
    public void getSubCity(String pid, Observer<SelSubCityResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "pid", pid);
        toSubscribe(dataManager.getSubCity(timestamp, sign, pid), observer);
    }

    /**
     * Agent twin of getSubCity.
     */
    public void getSubCityAgent(String pid, Observer<SelSubCityResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "pid", pid);
        toSubscribe(dataManager.getSubCityAgent(timestamp, sign, pid), observer);
    }

    /**
     * page and count are signed.
     */
    public void getTakeMoneyRecord(int page, int count, Observer<TakeMoneyRecordResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count);
        toSubscribe(dataManager.getTakeMoneyRecord(timestamp, sign, page, count), observer);
    }

    /**
     * Single Integer id, signed.
     */
    public void getTopicDetail(int id, Observer<TopicDetailBean> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getTopicDetail(timestamp, sign, id), observer);
    }

    /**
     * sort and keyword are Strings, signed with page and count.
     */
    public void getTopicList(int page, int count, String sort, String keyword, Observer<TopicBean> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "sort", sort, "keyword", keyword);
        toSubscribe(dataManager.getTopicList(timestamp, sign, page, count, sort, keyword), observer);
    }

    /**
     * Same three paging fields as getCollectListResult.
     */
    public void getTopicMsg(int page, int count, String type, Observer<ReplyRecordResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "type", type);
        toSubscribe(dataManager.getTopicMsg(timestamp, sign, page, count, type), observer);
    }

    /**
     * image is the only signed field.
     */
    public void getUpImgs(String image, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "image", image);
        toSubscribe(dataManager.getUpImgs(timestamp, sign, image), observer);
    }

    /**
     * business is the only signed field.
     */
    public void getUpYyzz(String business, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "business", business);
        toSubscribe(dataManager.getUpYyzz(timestamp, sign, business), observer);
    }

    /**
     * type is the only signed field.
     */
    public void getUpdateResult(String type, Observer<UpDataResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "type", type);
        toSubscribe(dataManager.getUpdateResult(timestamp, sign, type), observer);
    }

    /**
     * Single Integer id, signed.
     */
    public void getUserAllowance(int id, Observer<AllowanceInfo> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getUserAllowance(timestamp, sign, id), observer);
    }

    /**
     * Calls DataManager's getUserInfoResult with a timestamp-only signature.
     */
    public void getUserInfo(Observer<UserInfo> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getUserInfoResult(timestamp, sign), observer);
    }

    /**
     * Timestamp-only signature; answers with AgentUserInfo.
     */
    public void getUserInfoAgent(Observer<AgentUserInfo> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getUserInfoAgent(timestamp, sign), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getUserResume(Observer<MyResumeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getUserResume(timestamp, sign), observer);
    }

    /**
     * Single Integer id, signed.
     */
    public void getVipBenefitInfo(int id, Observer<VipBenefitResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.getVipBenefitInfo(timestamp, sign, id), observer);
    }

    /**
     * page and count are signed.
     */
    public void getVipRechargeRecord(int page, int count, Observer<VipRechargeRecordResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count);
        toSubscribe(dataManager.getVipRechargeRecord(timestamp, sign, page, count), observer);
    }

    /**
     * date is a String; the four ints are signed as Integers.
     */
    public void getWalletIndexResult(int page, int count, int type, String date, int divide_type, Observer<WalletIndexResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "type", type, "date", date, "divide_type", divide_type);
        toSubscribe(dataManager.getWalletIndexResult(timestamp, sign, page, count, type, date, divide_type), observer);
    }

    /**
     * Answers with the nested AddressListResult.WalletAgentResult type.
     */
    public void getWalletIndexResultAgent(int page, int count, int type, Observer<AddressListResult.WalletAgentResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "type", type);
        toSubscribe(dataManager.getWalletIndexResultAgent(timestamp, sign, page, count, type), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void getWelfareList(Observer<WelfareListModle> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getWelfareList(timestamp, sign), observer);
    }

    /**
     * wechat_code is the only signed field.
     */
    public void getWxAgentLoginData(String wechat_code, Observer<LoginResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "wechat_code", wechat_code);
        toSubscribe(dataManager.getWxAgentLoginData(timestamp, sign, wechat_code), observer);
    }

    /**
     * Same field as getWxAgentLoginData, through the user-side DataManager call.
     */
    public void getWxLoginData(String wechat_code, Observer<LoginResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "wechat_code", wechat_code);
        toSubscribe(dataManager.getWxLoginData(timestamp, sign, wechat_code), observer);
    }

    /**
     * DataManager gets url first, then sign, then the timestamp as a long parsed from the signed
     * string, which is the same ordering as getAuthUrlResult.
     */
    public void getYYzzResult(String url, Observer<YyzzResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "url", url);
        toSubscribe(dataManager.getYYzzResult(url, sign, Long.parseLong(timestamp)), observer);
    }

    /**
     * Timestamp-only signature; same result type as getAgentHomeResult.
     */
    public void getYwyHomeResult(Observer<AgentHomeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.getYwyHomeResult(timestamp, sign), observer);
    }

    /**
     * school_id is signed with page, count and keyword.
     */
    public void getYwySubUserist(int page, int count, String keyword, int school_id, Observer<YwySubUserResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "page", page, "count", count, "keyword", keyword, "school_id", school_id);
        toSubscribe(dataManager.getYwySubUserist(timestamp, sign, page, count, keyword, school_id), observer);
    }

    /**
     * id and status are both signed as Integers.
     */
    public void inviteOpration(int id, int status, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "status", status);
        toSubscribe(dataManager.inviteOpration(timestamp, sign, id, status), observer);
    }

    /**
     * id and type are both signed as Integers.
     */
    public void like(int id, int type, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "type", type);
        toSubscribe(dataManager.like(timestamp, sign, id, type), observer);
    }

    /**
     * id and refund_type are both signed.
     */
    public void notArrival(int id, int refund_type, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "refund_type", refund_type);
        toSubscribe(dataManager.notArrival(timestamp, sign, id, refund_type), observer);
    }

    /**
     * Single Integer id, signed.
     */
    public void notArrivalUserResume(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.notArrivalUserResume(timestamp, sign, id), observer);
    }

    /**
     * order_no is the only signed field; each notify method below signs it the same way and
     * differs only in its DataManager call.
     */
    public void notifyEarnest(String order_no, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "order_no", order_no);
        toSubscribe(dataManager.notifyEarnest(timestamp, sign, order_no), observer);
    }

    /**
     * Same order_no pattern as notifyEarnest.
     */
    public void notifyJobOrder(String order_no, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "order_no", order_no);
        toSubscribe(dataManager.notifyJobOrder(timestamp, sign, order_no), observer);
    }

    /**
     * Same order_no pattern.
     */
    public void notifyOrder(String order_no, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "order_no", order_no);
        toSubscribe(dataManager.notifyOrder(timestamp, sign, order_no), observer);
    }

    /**
     * Agent twin of notifyOrder.
     */
    public void notifyOrderAgent(String order_no, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "order_no", order_no);
        toSubscribe(dataManager.notifyOrderAgent(timestamp, sign, order_no), observer);
    }

    /**
     * Same order_no pattern as cancelUserApply.
     */
    public void notifyUserApply(String order_no, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "order_no", order_no);
        toSubscribe(dataManager.notifyUserApply(timestamp, sign, order_no), observer);
    }

    /**
     * Same order_no pattern.
     */
    public void notifyUserEarnest(String order_no, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "order_no", order_no);
        toSubscribe(dataManager.notifyUserEarnest(timestamp, sign, order_no), observer);
    }

    /**
     * reason is a String, signed with id and status.
     */
    public void offerOperation(int id, int status, String reason, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "status", status, "reason", reason);
        toSubscribe(dataManager.offerOperation(timestamp, sign, id, status, reason), observer);
    }

    /**
     * pay_type is the only signed field.
     */
    public void openEarnest(int pay_type, Observer<CreateOrderResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "pay_type", pay_type);
        toSubscribe(dataManager.openEarnest(timestamp, sign, pay_type), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void openResume(Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.openResume(timestamp, sign), observer);
    }

    /**
     * id is a String here and is signed as given.
     */
    public void operationPart(String id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.operationPart(timestamp, sign, id), observer);
    }

    /**
     * Answers with MyResumeResult, the type getUserResume also delivers.
     */
    public void parseAttach(int id, Observer<MyResumeResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.parseAttach(timestamp, sign, id), observer);
    }

    /**
     * pay_type and id are both signed as Integers.
     */
    public void payJob(int pay_type, int id, Observer<CreateOrderResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "pay_type", pay_type, "id", id);
        toSubscribe(dataManager.payJob(timestamp, sign, pay_type, id), observer);
    }

    /**
     * Single Integer id, signed.
     */
    public void readMsg(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.readMsg(timestamp, sign, id), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void readVip(Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.readVip(timestamp, sign), observer);
    }

    /**
     * Each of the 31 fields is signed and then passed in the same order; the ints, such as
     * address_id and part_days, enter the signature as Integers.
     */
    public void releaseJobResult(int id, String title, String category, String job_id, String salary_start, String salary_end, String major_id, int education, int work_age, int type, String welfare, String duty, String province, String city, String area, String longitude, String latitude, String demand, String working_address, String address, int address_id, int part_time_type, int part_settlement_type, int part_days, String part_amount, int part_work_hour_type, String part_week_over_time, String part_work_hour_json, String salary, int salary_type, int part_work_time_type, Observer<ReleaseJobResultBean> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "title", title, "category", category, "job_id", job_id, "salary_start", salary_start, "salary_end", salary_end, "major_id", major_id, "education", education, "work_age", work_age, "type", type, "welfare", welfare, "duty", duty, "province", province, "city", city, "area", area, "longitude", longitude, "latitude", latitude, "demand", demand, "working_address", working_address, "address", address, "address_id", address_id, "part_time_type", part_time_type, "part_settlement_type", part_settlement_type, "part_days", part_days, "part_amount", part_amount, "part_work_hour_type", part_work_hour_type, "part_week_over_time", part_week_over_time, "part_work_hour_json", part_work_hour_json, "salary", salary, "salary_type", salary_type, "part_work_time_type", part_work_time_type);
        toSubscribe(dataManager.releaseJobResult(timestamp, sign, id, title, category, job_id, salary_start, salary_end, major_id, education, work_age, type, welfare, duty, province, city, area, longitude, latitude, demand, working_address, address, address_id, part_time_type, part_settlement_type, part_days, part_amount, part_work_hour_type, part_week_over_time, part_work_hour_json, salary, salary_type, part_work_time_type), observer);
    }

    /**
     * Single Integer id, signed.
     */
    public void remindArrival(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.remindArrival(timestamp, sign, id), observer);
    }

    /**
     * topic_id and reply_comment_id are Integers and content a String; all three are signed.
     */
    public void reply(int topic_id, String content, int reply_comment_id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "topic_id", topic_id, "content", content, "reply_comment_id", reply_comment_id);
        toSubscribe(dataManager.reply(timestamp, sign, topic_id, content, reply_comment_id), observer);
    }

    /**
     * All three ids are Strings, signed as given.
     */
    public void resumeChat(String company_id, String job_id, String resume_id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "company_id", company_id, "job_id", job_id, "resume_id", resume_id);
        toSubscribe(dataManager.resumeChat(timestamp, sign, company_id, job_id, resume_id), observer);
    }

    /**
     * Each of the 25 fields is signed; province, city and area are ints here.
     */
    public void sendCompanyAuth(int is_perfect, String name, String avatar, int category, int nature, int scale, String legal, String phone, String introduce, String xy_code, String register_date, String legal_name, String register_money, int province, int city, int area, String working_address, String address, String longitude, String latitude, String business, String image, int is_submit, String id_card, String financing_type, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "is_perfect", is_perfect, "name", name, "avatar", avatar, "category", category, "nature", nature, "scale", scale, "legal", legal, "phone", phone, "introduce", introduce, "xy_code", xy_code, "register_date", register_date, "legal_name", legal_name, "register_money", register_money, "province", province, "city", city, "area", area, "working_address", working_address, "address", address, "longitude", longitude, "latitude", latitude, "business", business, "image", image, "is_submit", is_submit, "id_card", id_card, "financing_type", financing_type);
        toSubscribe(dataManager.sendCompanyAuth(timestamp, sign, is_perfect, name, avatar, category, nature, scale, legal, phone, introduce, xy_code, register_date, legal_name, register_money, province, city, area, working_address, address, longitude, latitude, business, image, is_submit, id_card, financing_type), observer);
    }

    /**
     * province, city and area are Strings in this method, so they enter the signature as text,
     * unlike the ints in sendCompanyAuth.
     */
    public void sendEditCompanyAuth(int is_perfect, String avatar, int category, int scale, String legal, String phone, String introduce, String address, String working_address, String province, String city, String area, String longitude, String latitude, String image, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "is_perfect", is_perfect, "avatar", avatar, "category", category, "scale", scale, "legal", legal, "phone", phone, "introduce", introduce, "address", address, "working_address", working_address, "province", province, "city", city, "area", area, "longitude", longitude, "latitude", latitude, "image", image);
        toSubscribe(dataManager.sendEditCompanyAuth(timestamp, sign, is_perfect, avatar, category, scale, legal, phone, introduce, address, working_address, province, city, area, longitude, latitude, image), observer);
    }

    /**
     * Each of the five fields is signed; interview_time and offer_tips are Strings.
     */
    public void sendOffer(int id, int status, int job_id, String interview_time, String offer_tips, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "status", status, "job_id", job_id, "interview_time", interview_time, "offer_tips", offer_tips);
        toSubscribe(dataManager.sendOffer(timestamp, sign, id, status, job_id, interview_time, offer_tips), observer);
    }

    /**
     * id and is_default are both signed as Integers.
     */
    public void setAttachDefault(int id, int is_default, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "is_default", is_default);
        toSubscribe(dataManager.setAttachDefault(timestamp, sign, id, is_default), observer);
    }

    /**
     * Both id and type are Strings.
     */
    public void setCollectResult(String id, String type, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "type", type);
        toSubscribe(dataManager.setCollectResult(timestamp, sign, id, type), observer);
    }

    /**
     * Action-style with no token and no signature; each field is passed through unchanged.
     */
    public void setOpinion(String action, String type, String phone, String content, String id, Observer<BaseResult> observer) {
        toSubscribe(dataManager.setOpinionResult(action, type, phone, content, id), observer);
    }

    /**
     * Calls setPerfectEducationExperienceResult; each of the eleven fields is signed, including
     * root_major_id at the end.
     */
    public void setPerfectEducationExperiencesResult(String school_id, String faculty_id, String major_id, String grade_id, String school_start, String school_end, String education, int intention_type, String school_suffer, int is_create, String root_major_id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "school_id", school_id, "faculty_id", faculty_id, "major_id", major_id, "grade_id", grade_id, "school_start", school_start, "school_end", school_end, "education", education, "intention_type", intention_type, "school_suffer", school_suffer, "is_create", is_create, "root_major_id", root_major_id);
        toSubscribe(dataManager.setPerfectEducationExperienceResult(timestamp, sign, school_id, faculty_id, major_id, grade_id, school_start, school_end, education, intention_type, school_suffer, is_create, root_major_id), observer);
    }

    /**
     * Calls setProfileSchoolExperienceResult; school_suffer is the only signed field.
     */
    public void setProfileSchoolExperiencesResult(String school_suffer, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "school_suffer", school_suffer);
        toSubscribe(dataManager.setProfileSchoolExperienceResult(timestamp, sign, school_suffer), observer);
    }

    /**
     * Action-style with the stored token and profileStatus.
     */
    public void setProfileStatusResult(String action, String profileStatus, Observer<BaseResult> observer) {
        toSubscribe(dataManager.setProfileStatusResult(action, getToken(), profileStatus), observer);
    }

    /**
     * is_default_download is the only signed field.
     */
    public void setResumeOnlineDefault(int is_default_download, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "is_default_download", is_default_download);
        toSubscribe(dataManager.setResumeOnlineDefault(timestamp, sign, is_default_download), observer);
    }

    /**
     * evaluate is the only signed field.
     */
    public void setSelfAssessmentResult(String evaluate, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "evaluate", evaluate);
        toSubscribe(dataManager.setSelfAssessmentResult(timestamp, sign, evaluate), observer);
    }

    /**
     * Single Integer id, signed.
     */
    public void share(int id, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id);
        toSubscribe(dataManager.share(timestamp, sign, id), observer);
    }

    /**
     * Timestamp-only signature.
     */
    public void showShareTip(Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp);
        toSubscribe(dataManager.showShareTip(timestamp, sign), observer);
    }

    /**
     * amount stays a String and is signed as given.
     */
    public void takCaheResult(String amount, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "amount", amount);
        toSubscribe(dataManager.takCaheResult(timestamp, sign, amount), observer);
    }

    /**
     * Agent twin of takCaheResult.
     */
    public void takCaheResultAgent(String amount, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "amount", amount);
        toSubscribe(dataManager.takCaheResultAgent(timestamp, sign, amount), observer);
    }

    /**
     * id and pay_type are both signed; the answer is OrderPayResult, not CreateOrderResult.
     */
    public void toPay(int id, int pay_type, Observer<OrderPayResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "pay_type", pay_type);
        toSubscribe(dataManager.toPay(timestamp, sign, id, pay_type), observer);
    }

    /**
     * amount is a String and pay_type an int; both are signed.
     */
    public void toPayEarnest(String amount, int pay_type, Observer<OrderPayResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "amount", amount, "pay_type", pay_type);
        toSubscribe(dataManager.toPayEarnest(timestamp, sign, amount, pay_type), observer);
    }

    /**
     * code is the only signed field.
     */
    public void userAppBind(String code, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "code", code);
        toSubscribe(dataManager.userAppBind(timestamp, sign, code), observer);
    }

    /**
     * part_ids is one String, signed as given with id and pay_type.
     */
    public void userPayJob(int id, int pay_type, String part_ids, Observer<CreateOrderResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "pay_type", pay_type, "part_ids", part_ids);
        toSubscribe(dataManager.userPayJob(timestamp, sign, id, pay_type, part_ids), observer);
    }

    /**
     * Each of the six fields is signed; work_status is an Integer and the rest are Strings apart
     * from id.
     */
    public void vipReturn(int id, String refund_reason, String company_id, String entry_date, String refund_img, int work_status, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        String sign = getSign(timestamp, "id", id, "refund_reason", refund_reason, "company_id", company_id, "entry_date", entry_date, "refund_img", refund_img, "work_status", work_status);
        toSubscribe(dataManager.vipReturn(timestamp, sign, id, refund_reason, company_id, entry_date, refund_img, work_status), observer);
    }

    /**
     * The screen checks that both entries match, so the new password goes in both fields.
     */
    public void getChangePasswordResultAgent(String password, Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        // The second copy is signed under the name confirm_password.
        String sign = getSign(timestamp, "password", password, "confirm_password", password);
        toSubscribe(dataManager.getChangePasswordResultAgent(timestamp, sign, password, password), observer);
    }

    /**
     * The paid deposits (is_pay 1) that can be refunded, all in one page.
     */
    public void getEarnestList(Observer<ServiceListResult> observer) {
        String timestamp = getTimestamp();
        // is_pay 1 is both signed and sent, next to the fixed first page of 500 entries.
        int is_pay = 1;
        String sign = getSign(timestamp, "page", FIRST_PAGE, "count", ONE_PAGE_COUNT, "is_pay", is_pay);
        toSubscribe(dataManager.getEarnestList(timestamp, sign, FIRST_PAGE, ONE_PAGE_COUNT, is_pay), observer);
    }

    /**
     * All job parameters (no type given), as the other common/param/job callers ask with "".
     */
    public void getJobParam(Observer<SelJobTypeResult> observer) {
        String timestamp = getTimestamp();
        String type = "";
        String sign = getSign(timestamp, "type", type);
        toSubscribe(dataManager.getJobParam(timestamp, sign, type), observer);
    }

    public void getMajorCateList(Observer<SelSchoolResult> observer) {
        String timestamp = getTimestamp();
        // Only the fixed page fields are signed; the list takes no filter.
        String sign = getSign(timestamp, "page", FIRST_PAGE, "count", ONE_PAGE_COUNT);
        toSubscribe(dataManager.getMajorCateList(timestamp, sign, FIRST_PAGE, ONE_PAGE_COUNT), observer);
    }

    /**
     * type 1 searches the schools by name, any other type the majors of schoolId.
     */
    public void getSelSchoolList(int type, String schoolId, String faculty_id, String majorId, String name, Observer<SelSchoolResult> observer) {
        String timestamp = getTimestamp();
        // For type 1 the signature covers page, count and name. Any other type adds school_id, so
        // for type 2 with schoolId "8" the map also holds school_id="8". faculty_id and majorId
        // are never signed.
        String sign = type == 1
                ? getSign(timestamp, "page", FIRST_PAGE, "count", ONE_PAGE_COUNT, "name", name)
                : getSign(timestamp, "school_id", schoolId, "page", FIRST_PAGE, "count", ONE_PAGE_COUNT, "name", name);
        toSubscribe(dataManager.getSelSchoolList(timestamp, sign, type, schoolId, faculty_id, majorId, FIRST_PAGE, ONE_PAGE_COUNT, name), observer);
    }

    /**
     * index picks the list (1 schools, 2 majors, otherwise the company's jobs), name filters it.
     */
    public void getSelSchoolListAgent(int index, String name, Observer<SelSchoolResult> observer) {
        String timestamp = getTimestamp();
        // index is not signed; name and the fixed paging fields are.
        String sign = getSign(timestamp, "name", name, "page", FIRST_PAGE, "count", ONE_PAGE_COUNT);
        toSubscribe(dataManager.getSelSchoolListAgent(timestamp, sign, name, index, FIRST_PAGE, ONE_PAGE_COUNT), observer);
    }

    /**
     * The code for binding a phone to a WeChat login comes from the same user/login/sendSms as the
     * login code: the caller's answer type is SmsCodeResult, which only that endpoint gives.
     */
    public void getWxSmsCode(String account, String type, Observer<SmsCodeResult> observer) {
        // Delegates so that a fresh timestamp and signature are made inside getSmsCode.
        getSmsCode(account, type, observer);
    }

    /**
     * Marks the resume as complete (perfect 1) once the last step is saved.
     */
    public void setResumeOk(Observer<BaseResult> observer) {
        String timestamp = getTimestamp();
        // perfect is signed as an Integer and sent as the same value.
        int perfect = 1;
        String sign = getSign(timestamp, "perfect", perfect);
        toSubscribe(dataManager.setResumeOk(timestamp, sign, perfect), observer);
    }

}
