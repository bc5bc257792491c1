/*
 * Declares the backend HTTP calls for Retrofit. Each method maps to one endpoint and returns an
 * RxJava Observable whose body the configured converter decodes into the named result model.
 * Calling a method sends nothing; Retrofit builds and sends the request when the Observable is
 * subscribed, and each new subscription sends it again. Most endpoints are signed with a timestamp
 * and sign pair. The /api/.../index.php/ endpoints instead pass an action name and usually a
 * token. Many paths are shared by several methods that send different field sets, so the fields
 * sent, not the path, decide what the server acts on.
 */
package com.evrodex.genius.street.http;

import com.evrodex.genius.street.agent.activity.releaseJob.modle.WelfareListModle;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.AuthComResult;
import com.evrodex.genius.street.agent.xyp_model.CertificationInfoResult;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.CompanyUserRoleResult;
import com.evrodex.genius.street.agent.xyp_model.GetUploadTokenResult;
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
import com.evrodex.genius.street.agent.xyp_model.SimpTypeResult;
import com.evrodex.genius.street.agent.xyp_model.TakeMoneyRecordResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.model.AgentHomeResult;
import com.evrodex.genius.street.user.model.AgentPartResumeListResult;
import com.evrodex.genius.street.user.model.AllowanceInfo;
import com.evrodex.genius.street.user.model.AllowanceRuleResult;
import com.evrodex.genius.street.user.model.BigCompanyListResult;
import com.evrodex.genius.street.user.model.BindAliResult;
import com.evrodex.genius.street.user.model.CateSelSearchResult;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.CollectListResult;
import com.evrodex.genius.street.user.model.CollectResult;
import com.evrodex.genius.street.user.model.CompanyInfoResult;
import com.evrodex.genius.street.user.model.CompanyListResult;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.model.DayVipRecordResult;
import com.evrodex.genius.street.user.model.DeliveryCVResult;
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
import com.evrodex.genius.street.user.model.MegNumResult;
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
import com.evrodex.genius.street.user.model.VipCardInfoResult;
import com.evrodex.genius.street.user.model.VipCardResult;
import com.evrodex.genius.street.user.model.VipParamResult;
import com.evrodex.genius.street.user.model.VipRechargeRecordResult;
import com.evrodex.genius.street.user.model.VoteMessageListResult;
import com.evrodex.genius.street.user.model.WalletIndexResult;
import com.evrodex.genius.street.user.model.YwySubUserResult;
import com.evrodex.genius.street.utils.LocationBeanUtils;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit.create turns this interface into a working client, so every method needs an HTTP verb
 * annotation. Methods that share a name are separate Java overloads, chosen by argument count and
 * types. A path without a leading slash is resolved relative to the base URL's path. A path
 * starting with "/" keeps only the base URL's scheme and host. A path starting with "?" keeps the
 * base URL's path and replaces its query.
 */
public interface APIService {


    @FormUrlEncoded
    @POST("user/login/login")
    Observable<LoginResult> getLoginResult(@Field("timestamp") String timestamp,
                                           @Field("sign") String sign,
                                           @Field("account") String account,
                                           @Field("type") int type,
                                           @Field("code") String code,
                                           @Field("password") String password,
                                           @Field("device_token") String device_token);

    /**
     * Sends exactly the same field set as getLoginResult, but to the company path. Both decode
     * into LoginResult, so callers can handle a user login and a company login with the same code.
     */
    @FormUrlEncoded
    @POST("company/login/login")
    Observable<LoginResult> getAgentLoginResult(@Field("timestamp") String timestamp,
                                           @Field("sign") String sign,
                                           @Field("account") String account,
                                           @Field("type") int type,
                                           @Field("code") String code,
                                           @Field("password") String password,
                                                @Field("device_token") String device_token);


    /**
     * 忘记密码
     *
     * @param account
     * @return
     */
    @FormUrlEncoded
    @POST("user/login/forgetPassword")
    Observable<BaseResult> getForgetPasswordResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("account") String account,
            @Field("password") String password,
            @Field("code") String code);



    /**
     * Unlike the user forget-password call above, which puts timestamp and sign in the URL query,
     * this company version sends them as form fields in the body along with the account, password
     * and code.
     */
    @FormUrlEncoded
    @POST("company/login/forgetPassword")
    Observable<BaseResult> getForgetPasswordResultAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("account") String account,
            @Field("password") String password,
            @Field("code") String code);



    /**
     * 修改用户联系方式
     *
     * @param account
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("user/center/change")
    Observable<BaseResult> getChangePhoneResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("account") String account,
            @Field("code") String code);


    /**
     * Same three arguments as getChangePhoneResult, but the company side posts to
     * company/we/changePhone, not a center/change path. Keep the two paths distinct when editing
     * either one.
     */
    @FormUrlEncoded
    @POST("company/we/changePhone")
    Observable<BaseResult> getChangePhoneResultAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("account") String account,
            @Field("code") String code);



    /**
     * 获取短信验证码
     *
     * @param mobile
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("user/login/sendSms")
    Observable<SmsCodeResult> getSmsCode(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("account") String mobile,
            @Field("type") String type);


    /**
     * The caller's mobile argument is sent under the field name account, as in the user version.
     * The type string is passed through unchanged, and null omits it.
     */
    @FormUrlEncoded
    @POST("company/login/sendSms")
    Observable<SmsCodeResult> getSmsCodeAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("account") String mobile,
            @Field("type") String type);


    /**
     * Sends only the signing pair and takes no phone number, unlike getSmsCodeAgent. The response
     * is still decoded as SmsCodeResult.
     */
    @FormUrlEncoded
    @POST("company/center/bindMsg")
    Observable<SmsCodeResult> getBindSmsCodeAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);


    /**
     * The path begins with "?", so the request goes to the base URL's own path with its query set
     * to s=Server_Login.sendCode, and the form fields go in the body. Both ints are primitives, so
     * is_wechat and type are always sent, 0 included.
     */
    @FormUrlEncoded
    @POST("?s=Server_Login.sendCode")
    Observable<BaseResult> getWxSmsCodeAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("is_wechat") int is_wechat,
            @Field("type") int type);

    /**
     * 修改用户密码
     *
     * @param old_password
     * @param password
     * @param check_password
     * @return
     */
    @FormUrlEncoded
    @POST("user/center/update")
    Observable<BaseResult> getChangePasswordResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("old_password") String old_password,
            @Field("password") String password,
            @Field("check_password") String check_password);


    /**
     * The company reset sends password plus confirm_password and no old password. The user
     * change-password call sends old_password and check_password instead, so the field names are
     * not interchangeable between the two.
     */
    @FormUrlEncoded
    @POST("company/account/resetPassword")
    Observable<BaseResult> getChangePasswordResultAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("password") String password,
            @Field("confirm_password") String confirm_password);



    /**
     * The user registration body carries account, password, a repeated check_password and the SMS
     * code. These are four Strings in a row, so swapping two arguments still compiles but sends
     * the wrong values.
     */
    @FormUrlEncoded
    @POST("user/login/register")
    Observable<BaseResult> getRegisterResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("account") String account,
            @Field("password") String password,
            @Field("check_password") String check_password,
            @Field("code") String code);


    /**
     * Identical field set to getRegisterResult, posted to company/login/register, so the argument
     * order rules are the same.
     */
    @FormUrlEncoded
    @POST("company/login/register")
    Observable<BaseResult> getRegisterResultAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("account") String account,
            @Field("password") String password,
            @Field("check_password") String check_password,
            @Field("code") String code);


    /**
     * GET with every filter in the query string. Each String filter left null is dropped from the
     * URL, so only the filters actually chosen are sent. page and count are ints and are always
     * present. With eighteen adjacent String parameters, argument order is the only guard against
     * mixing filters.
     */
    @GET("user/index/index")
    Observable<JobHomeListResult> getHomeJobList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("city") String city,
            @Query("job_type") String job_type,
            @Query("keyword") String keyword,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("intention_job") String intention_job,
            @Query("date_type") String date_type,
            @Query("salary_start") String salary_start,
            @Query("salary_end") String salary_end,
            @Query("education") String education,
            @Query("work_age") String work_age,
            @Query("type") String type,
            @Query("nature") String nature,
            @Query("scale") String scale,
            @Query("welfare") String welfare,
            @Query("industry") String industry);


    /**
     * Reports a completed payment for the given order_no from an apply order. userPayJob returns
     * the order through CreateOrderResult.
     */
    @FormUrlEncoded
    @POST("user/index/notify")
    Observable<BaseResult> notifyUserApply(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("order_no") String order_no);


    /**
     * Same notify shape as notifyUserApply, but for the earnest (deposit) order created by
     * openEarnest, on the user/vip path.
     */
    @FormUrlEncoded
    @POST("user/vip/notifyEarnest")
    Observable<BaseResult> notifyUserEarnest(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("order_no") String order_no);



    /**
     * A GET that carries only the signing pair in the query. It reads the signed-in company's
     * authentication record as CompanyAuthResult.
     */
    @GET("company/company/index")
    Observable<CompanyAuthResult> getAuthDetail(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);

    /**
     * A paged GET. page and count are ints, so both always reach the server even when 0.
     */
    @GET("company/address/list")
    Observable<AddressListResult> getAddressList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count);



    /**
     * A paged recharge list. type is a String, so null leaves it out, while page and count are
     * always sent.
     */
    @GET("company/recharge/list")
    Observable<InvestMoneyListResult> getRechargeList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("type") String type);


    /**
     * Decodes into WalletAgentResult, a type declared inside AddressListResult, not a top-level
     * model. type here is an int, so it is always sent.
     */
    @GET("company/center/invites")
    Observable<AddressListResult.WalletAgentResult> getWalletIndexResultAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("type") int type);

    /**
     * The agent wallet page. type and divide_type are ints and always sent, while date is a String
     * that drops out when null.
     */
    @GET("user/agent/wallet")
    Observable<WalletIndexResult> getWalletIndexResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("type") int type,
            @Query("date") String date,
            @Query("divide_type") int divide_type);


    /**
     * Lists company transactions, filtered by a String status that is omitted when null.
     * getInvestDetail opens a single transaction, again with a status.
     */
    @GET("company/we/transactionList")
    Observable<InvestMoneyListResult> getInvestListResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("status") String status);

    /**
     * Fetches one transaction by int id. It also takes a status String, which goes out with the id
     * in the query.
     */
    @GET("company/we/transaction")
    Observable<InvestMoneyResult> getInvestDetail(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id,
            @Query("status") String status);


    /**
     * Reads the company balance with only the signing pair and returns MyMoneyListResult.
     */
    @GET("company/we/balance")
    Observable<MyMoneyListResult> getMoneyInfo(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);


    @FormUrlEncoded
    @POST("company/we/setting")
    Observable<CompanyUserRoleResult> getRole(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);

    /**
     * Agent home data. getYwyHomeResult below decodes into the same AgentHomeResult type from the
     * salesman path.
     */
    @GET("user/agent/info")
    Observable<AgentHomeResult> getAgentHomeResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);


    /**
     * Same result model as getAgentHomeResult, read from user/salesman/info. UI code can render
     * either role's home from one type.
     */
    @GET("user/salesman/info")
    Observable<AgentHomeResult> getYwyHomeResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);




    /**
     * Returns SchollListResult from company/index/resumeList. type and city are both ints, so they
     * are always sent; a city of 0 is still transmitted.
     */
    @GET("company/index/resumeList")
    Observable<SchollListResult> getSchoolListResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("type") int type,
            @Query("city") int city);


    /**
     * Paged list of the company's jobs. status is a String filter, dropped when null, and type is
     * an int that is always sent.
     */
    @GET("company/job/list")
    Observable<JobReleaseListResult> getJobMangerList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("status") String status,
            @Query("type") int type);

    /**
     * The part-time job list. job_id and both part_* filters are Strings here, so any of them can
     * be left out by passing null.
     */
    @GET("company/job/partList")
    Observable<JobReleaseListResult> getJzJobMangerList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("status") String status,
            @Query("job_id") String job_id,
            @Query("part_settlement_type") String part_settlement_type,
            @Query("part_time_type") String part_time_type);


    /**
     * Resume management list. job_id and invite_status are ints, so they cannot be omitted; a
     * caller that wants no job filter must send whatever int value the server takes for that.
     */
    @GET("company/index/list")
    Observable<HomeSubListResult> getResumeMangerList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("status") String status,
            @Query("keyword") String keyword,
            @Query("job_id") int job_id,
            @Query("invite_status") int invite_status
    );



    /**
     * Resumes for one school. school_id and type are ints, always sent, and the remaining filters
     * are nullable Strings.
     */
    @GET("company/index/schoolResume")
    Observable<HomeSubListResult> getSchoolListDetailResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("school_id") int school_id,
            @Query("time") String time,
            @Query("education") String education,
            @Query("job_name") String job_name,
            @Query("root_major_id") String root_major_id,
            @Query("type") int type);



    /**
     * Takes the same filters as getSchoolListDetailResult, but in a different order, and all of
     * them as Strings. Arguments copied from that call in its order compile here yet land in the
     * wrong query keys.
     */
    @GET("company/index/majorResume")
    Observable<HomeSubListResult> getMajorListResultAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("root_major_id") String root_major_id,
            @Query("education") String education,
            @Query("time") String time,
            @Query("type") String type,
            @Query("school_id") String school_id,
            @Query("job_name") String job_name);


    /**
     * The company home list, with thirteen parameters. order is an int and always sent; every
     * String filter is dropped when null.
     */
    @GET("company/index/index")
    Observable<HomeSubListResult> getHomeSubList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("city") String city,
            @Query("job_id") String job_id,
            @Query("education") String education,
            @Query("time") String time,
            @Query("type") String type,
            @Query("school_id") String school_id,
            @Query("job_name") String job_name,
            @Query("order") int order,
            @Query("root_major_id") String root_major_id);


    /**
     * Reads the jobs offered on the company home as HomeJobResult. getSelSchoolListAgent3 calls
     * the same path with paging and a name.
     */
    @GET("company/index/getJob")
    Observable<HomeJobResult> getJobHomeLis(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);



    /**
     * Paged withdrawal records for the company account.
     */
    @GET("company/center/withdraw")
    Observable<TakeMoneyRecordResult> getTakeMoneyRecord(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count);


    /**
     * Shares the company/earnest/list path with getEarnestList. This variant filters by keyword,
     * which is omitted when null, and sends no is_pay.
     */
    @GET("company/earnest/list")
    Observable<ServiceListResult> getServiceList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("keyword") String keyword);

    /**
     * Same path and result as getServiceList, but filtered by the int is_pay, which is always
     * sent, with no keyword.
     */
    @GET("company/earnest/list")
    Observable<ServiceListResult> getEarnestList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("is_pay") int is_pay);


    /**
     * A GET that refreshes one job. use_coin is an int and is always sent, so the call always
     * states whether coins are used.
     */
    @GET("company/job/refresh")
    Observable<JobrefreshResult> getJobrefreshByPay(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id,
            @Query("use_coin") int use_coin);

    /**
     * Looks up a resume by chat account id (accid). is_recommend is an int, so it is always
     * present in the query.
     */
    @GET("company/resume/accid")
    Observable<ResumeDetailResult> getResumeDetailByAccid(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("accid") String accid,
            @Query("is_recommend") int is_recommend);


    /**
     * Reads the user's offer operation status with only the signing pair.
     */
    @GET("user/resume/offerOperationStatus")
    Observable<OfferStatusResult> getOfferOperationStatus(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);


    /**
     * Same accid lookup as getResumeDetailByAccid, but scoped by an int job_id and sent to
     * company/resume/accidCompany.
     */
    @GET("company/resume/accidCompany")
    Observable<ResumeDetailResult> getResumeByAccidCompany(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("accid") String accid,
            @Query("job_id") int job_id);



    /**
     * Resume detail by numeric id, with the same is_recommend flag as the accid lookup.
     */
    @GET("company/resume/detail")
    Observable<ResumeDetailResult> getResumeDetail(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id,
            @Query("is_recommend") int is_recommend);


    /**
     * Publishes a job given its id as a String. getJobUnPublish below takes the id as an int, so
     * callers convert differently for the two.
     */
    @GET("company/job/publish")
    Observable<BaseResult> getJobPublish(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") String id);

    /**
     * Withdraws a published job. The id is an int here, unlike getJobPublish.
     */
    @GET("company/job/unPublish")
    Observable<BaseResult> getJobUnPublish(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id);


    /**
     * Deletes a job by a String id sent in the form body.
     */
    @FormUrlEncoded
    @POST("company/job/delete")
    Observable<BaseResult> deletePartJob(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") String id);


    /**
     * Fetches a job for editing with a POST rather than a GET. The id travels in the body, and the
     * reply is JobEditResult.
     */
    @FormUrlEncoded
    @POST("company/job/detail")
    Observable<JobEditResult> getJobDetail(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);


    /**
     * Refreshes several jobs in one request. Their ids are packed by the caller into the single
     * ids field.
     */
    @FormUrlEncoded
    @POST("company/job/patchRefresh")
    Observable<BaseResult> getJobrefresh(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("ids") String ids);


    /**
     * Downloads a resume by id and decodes the reply as JobrefreshResult, not a resume model.
     */
    @FormUrlEncoded
    @POST("company/resume/download")
    Observable<JobrefreshResult> getLoadResumeDetail(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);


    /**
     * Logs the company account off, sending only the signing pair in the body.
     */
    @FormUrlEncoded
    @POST("company/center/logoff")
    Observable<BaseResult> getExitAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);

    // 搜索推荐
    @FormUrlEncoded
    @POST("company/index/searchRecommend")
    Observable<SelJobTypeResult> getHotListMsg(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);


    // 行业分类列表
    @GET("common/param/category")
    Observable<IndustryList> getIndustryListResultAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);


    /**
     * Same path and result as getIndustryListResultAgent just above. getCompanyScale also reads
     * this path but decodes it as SimpResult.
     */
    @GET("common/param/category")
    Observable<IndustryList> getIndustryListResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);

    /**
     * Child categories under pid, paged. A null pid is omitted from the query, while page and
     * count are always sent.
     */
    @GET("common/param/getCategory")
    Observable<IndustrySubList> getIndustryListResult2(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("pid") String pid,
            @Query("page") int page,
            @Query("count") int count);



    /**
     * Same path, parameters and result as getIndustryListResult2. The two methods issue identical
     * requests.
     */
    @GET("common/param/getCategory")
    Observable<IndustrySubList> getIndustryListResultAgent2(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("pid") String pid,
            @Query("page") int page,
            @Query("count") int count);


    // 根据关键字搜索地区
    @FormUrlEncoded
    @POST("common/district/search")
    Observable<LocationBeanUtils> getDistrict(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("recommend") int recommend,
            @Field("keyword") String keyword);

    // 根据关键字搜索地区
    @FormUrlEncoded
    @POST("common/district/search")
    Observable<LocationBeanUtils> getDistrictAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("recommend") int recommend,
            @Field("keyword") String keyword);



    // 获取行业列表
    @FormUrlEncoded
    @POST("common/param/industry")
    Observable<SelComTypeResult> getComWorkerType(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);

    // 上传企业图片
    @FormUrlEncoded
    @POST("company/company/edit")
    Observable<BaseResult> getUpImgs(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("image") String image);


    /**
     * Posts to the shared company/company/edit path with only the business field. A form request
     * carries only the fields its method declares, so other company fields are not part of this
     * request.
     */
    @FormUrlEncoded
    @POST("company/company/edit")
    Observable<BaseResult> getUpYyzz(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("business") String business);


    /**
     * Same request as getComWorkerType, posting only the signing pair to common/param/industry.
     */
    @FormUrlEncoded
    @POST("common/param/industry")
    Observable<SelComTypeResult> getComWorkerTypeAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);


    // 根据pid获取下级地区
    @GET("common/district/list")
    Observable<SelSubCityResult> getSubCity(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("pid") String pid);


    // 根据pid获取下级地区
    @GET("common/district/list")
    Observable<SelSubCityResult> getSubCityAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("pid") String pid);



    // 获取职位类别
    @GET("common/param/job")
    Observable<SelJobTypeResult> getJobParam(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("type") String type);



    // 根据关键字搜索类别
    @GET("common/param/categorySearch")
    Observable<CateSelSearchResult> getSelCateSearchResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("count") int count);


    // 根据关键字搜索类别
    @GET("common/param/categorySearch")
    Observable<CateSelSearchResult> getSelCateSearchResultAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("count") int count);


    /**
     * Job categories by type. is_all is an int and always sent, while type drops out when null.
     */
    @GET("common/param/job")
    Observable<SelJobTypeResult> getSelJobMsg(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("type") String type,
            @Query("is_all") int is_all);

    /**
     * Reads the same path as getSelJobMsg, but its String argument is sent under the key
     * sign_type, not type. That is the only difference between the two requests.
     */
    @GET("common/param/job")
    Observable<SelJobTypeResult> getSelJobMsgAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("sign_type") String sign_type,
            @Query("is_all") int is_all);




    // 获取企业列表
    @GET("common/param/company")
    Observable<CompanyListResult> getCompanyList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("name") String name,
            @Query("page") int page,
            @Query("count") int count,
            @Query("auth_status") int auth_status);

    // 获取大厂列表
    @FormUrlEncoded
    @POST("/api/company/index.php/")
    Observable<BigCompanyListResult> getBigCompanyListResult(
            @Field("action") String action,
            @Field("page") int page,
            @Field("count") int count);



    // 根据类型获取搜索结果
    @GET("/company/index/search")
    Observable<SelResumeResult> getSelResumeResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("city") String city,
            @Query("keyword") String keyword,
            @Query("time") String time,
            @Query("education") String education,
            @Query("type") int type,
            @Query("job_name") String job_name,
            @Query("school_id") String school_id,
            @Query("root_major_id") String root_major_id,
            @Query("search_type") int search_type);


    /**
     * College list with name last. getSelSchoolListAgent below puts name before page and count, so
     * the two take their arguments in different orders.
     */
    @GET("common/college/list")
    Observable<SelSchoolResult> getSelSchoolList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("name") String name);


    /**
     * Same path and query keys as getSelSchoolList, with the parameter order name, page, count.
     * Retrofit builds the URL from the annotations, so both produce the same kind of query.
     */
    @GET("common/college/list")
    Observable<SelSchoolResult> getSelSchoolListAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("name") String name,
            @Query("page") int page,
            @Query("count") int count);


    /**
     * Major list searched by name. getMajorCateList reads the same path without a name parameter.
     */
    @GET("common/college/getMajor")
    Observable<SelSchoolResult> getSelSchoolListAgent2(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("name") String name,
            @Query("page") int page,
            @Query("count") int count);


    /**
     * Reads company/index/getJob, the path getJobHomeLis uses, but with paging and a name. The
     * reply is decoded into SelSchoolResult.
     */
    @GET("company/index/getJob")
    Observable<SelSchoolResult> getSelSchoolListAgent3(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("name") String name,
            @Query("page") int page,
            @Query("count") int count);

    /**
     * Same path as getSelSchoolListAgent2, but it has no name parameter, so the query never
     * carries one.
     */
    @GET("common/college/getMajor")
    Observable<SelSchoolResult> getMajorCateList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count);



    // 根据学校获取专业名称
    @GET("common/college/major")
    Observable<SelSchoolResult> getSelSchoolList3(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("school_id") String school_id,
            @Query("page") int page,
            @Query("count") int count,
            @Query("name") String name);



    // 获取公司规模
    @GET("common/param/category")
    Observable<SimpResult> getCompanyScale(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);
    // 获取用户信息
    @GET("user/center/info")
    Observable<UserInfo> getUserInfoResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);

    // 获取用户信息
    @GET("company/we/index")
    Observable<AgentUserInfo> getUserInfoAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);


    // 求职简历列表
    @GET("user/resume/agentPartResumeList")
    Observable<AgentPartResumeListResult> getAgentPartResumeList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("status") String status,
            @Query("keyword") String keyword,
            @Query("share_id") int share_id);


    /**
     * Part-time resume list for the user side, paged. status and keyword are omitted when null.
     */
    @GET("user/resume/partResumeList")
    Observable<PartResumeListResult> getPartResumeList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("status") String status,
            @Query("keyword") String keyword);



    // 获取简历详情
    @GET("user/center/resume")
    Observable<MyResumeResult> getUserResume(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);


    /**
     * A GET with only the signing pair that refreshes the user's resume; the reply is a plain
     * BaseResult.
     */
    @GET("user/center/refresh")
    Observable<BaseResult> getRefreshResume(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);


    /**
     * Like getRefreshResume, a signed GET that returns BaseResult, here hitting user/center/open.
     */
    @GET("user/center/open")
    Observable<BaseResult> openResume(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);

    // 完善个人信息 基本信息
    @FormUrlEncoded
    @POST("user/center/perfect")
    Observable<BaseResult> getModifyBaseInfo(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("avatar") String avatar,
            @Field("name") String name,
            @Field("sex") String sex,
            @Field("birthday") String birthday,
            @Field("city") String city,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("evaluate") String evaluate,
            @Field("is_create") int is_create);



    // 完善个人信息 求职意向
    @FormUrlEncoded
    @POST("user/center/perfect")
    Observable<BaseResult> getIntentionWork(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("intention_city") String intention_city,
            @Field("intention_category") String intention_category,
            @Field("intention_job") String intention_job,
            @Field("intention_salary_start") String intention_salary_start,
            @Field("intention_salary_end") String intention_salary_end,
            @Field("intention_type") String intention_type,
            @Field("is_create") int is_create);


    // 完善个人信息 基本信息
    @FormUrlEncoded
    @POST("user/center/perfect")
    Observable<BaseResult> getModifyResumeInfo(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("avatar") String avatar,
            @Field("name") String name,
            @Field("sex") String sex,
            @Field("birthday") String birthday,
            @Field("school_id") String school_id,   // 学校
            @Field("major_id") String major_id,
            @Field("root_major_id") String root_major_id,// 专业
            @Field("education") String education,   // 学历
            @Field("school_start") String school_start,   // 入学时间
            @Field("school_end") String school_end, // 毕业时间
            @Field("is_create") int is_create);

    // 完善个人信息 头像
    @FormUrlEncoded
    @POST("user/center/perfect")
    Observable<BaseResult> changeUserPic(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("avatar") String avatar);


    // 完善个人信息 在校经历
    @FormUrlEncoded
    @POST("user/center/perfect")
    Observable<BaseResult> setProfileSchoolExperience(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("school_suffer") String school_suffer);

    // 完善个人信息 自我评价
    @FormUrlEncoded
    @POST("user/center/perfect")
    Observable<BaseResult> setSelfAssessment(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("evaluate") String evaluate);

    /**
     * The leading slash resolves this path against the host root, dropping any path in the base
     * URL. The timestamp is a long and is sent as its decimal string. sign comes first in this
     * signature.
     */
    @FormUrlEncoded
    @POST("/?s=Web_Common.all/")
    Observable<SimpTypeResult> getTypeListResult(
            @Field("sign") String sign,
            @Field("timestamp") long timestamp);


    // 完善个人信息 教育经历
    @FormUrlEncoded
    @POST("user/center/perfect")
    Observable<BaseResult> setPerfectEducationExperience(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("school_id") String school_id, // 学校
            @Field("faculty_id") String faculty_id,
            @Field("major_id") String major_id,// 专业
            @Field("grade_id") String grade_id,
            @Field("school_start") String school_start,   // 入学时间
            @Field("school_end") String school_end,
            @Field("education") String education,   // 学历
            @Field("intention_type") int intention_type,
            @Field("school_suffer") String school_suffer,
            @Field("is_create") int is_create,
            @Field("root_major_id") String root_major_id);

    // 完善个人信息 工作经历
    @FormUrlEncoded
    @POST("user/center/perfect")
    Observable<PerfectResumeResult> getPerfectWorkExperience(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("work_suffer") String work_suffer,
            @Field("is_create") int is_create,
            @Field("get_vip") int get_vip);


    // 完善个人信息
    @FormUrlEncoded
    @POST("user/center/perfect")
    Observable<BaseResult> setResumeOk(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("perfect") int perfect);

    // 完善个人信息
    @FormUrlEncoded
    @POST("user/center/perfect")
    Observable<BaseResult> setResumeOnlineDefault(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("is_default_download") int is_default_download);

    // 完善个人信息 简历模板
    @FormUrlEncoded
    @POST("user/center/perfect")
    Observable<BaseResult> changeTpl(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("tpl_id") int tpl_id);


    // 获取用户投递列表信息
    @GET("user/resume/list")
    Observable<DeliveryListResult> getDeliveryCVListResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("type") String type);


    /**
     * Reads user/message/new. getMsgReslut below decodes user/message/index into the same
     * MsgListResult type.
     */
    @GET("user/message/new")
    Observable<MsgListResult> getMsgReslut2(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);


    /**
     * Message index for the user, with only the signing pair.
     */
    @GET("user/message/index")
    Observable<MsgListResult> getMsgReslut(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);

    /**
     * Paged notices for the user, decoded as VoteMessageListResult.
     */
    @GET("user/message/notice")
    Observable<VoteMessageListResult> getVoteMessageListResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count);

    /**
     * Paged resume-related messages for the user.
     */
    @GET("user/message/resume")
    Observable<ResumeMessageListResult> getResumeMessageListResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count);


    /**
     * Opens one notice by int id. readMsg marks a message read through a separate request.
     */
    @GET("user/message/noticeInfo")
    Observable<MsgDetailResult> getMsgDetailReslut(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id);

    /**
     * Marks one message as read. It is a GET whose id travels in the query.
     */
    @GET("user/message/read")
    Observable<BaseResult> readMsg(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id);

    /**
     * Delivery progress for one resume message. The id is a String here, not the int used by the
     * notice calls.
     */
    @GET("user/message/resumeInfo")
    Observable<DeliveryProgressResult> getDeliveryProgressResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") String id);

    /**
     * Same result type and id form as getDeliveryProgressResult, but read from user/message/info.
     */
    @GET("user/message/info")
    Observable<DeliveryProgressResult> getDeliveryProgressResult2(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") String id);


    /**
     * Confirms arrival for a delivery id on a given date, with both values in the form body.
     */
    @FormUrlEncoded
    @POST("user/resume/arrival")
    Observable<BaseResult>   arriveUserResume(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("date") String date);


    /**
     * Sends only the id to user/resume/notArrival. notArrival further down posts to the same path
     * with an extra refund_type.
     */
    @FormUrlEncoded
    @POST("user/resume/notArrival")
    Observable<BaseResult>   notArrivalUserResume(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);


    /**
     * Cancels a paid application by its order number, not by a job or resume id.
     */
    @FormUrlEncoded
    @POST("user/index/cancelApply")
    Observable<BaseResult>  cancelUserApply(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("order_no") String order_no);

    /**
     * Cancels a resume delivery by int id.
     */
    @FormUrlEncoded
    @POST("user/resume/cancel")
    Observable<BaseResult>  cancelUserResume(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);

    /**
     * Records a resignation date against a delivery id.
     */
    @FormUrlEncoded
    @POST("user/resume/dimission")
    Observable<BaseResult>  dimissionUserResume(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("date") String date);


    /**
     * Sends an arrival reminder for a delivery id.
     */
    @FormUrlEncoded
    @POST("user/resume/remindArrival")
    Observable<BaseResult>   remindArrival(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);


    /**
     * Answers an invitation for delivery id. status is an int and always sent.
     */
    @FormUrlEncoded
    @POST("user/resume/inviteOperation")
    Observable<BaseResult>   inviteOpration(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("status") int status);


    @FormUrlEncoded
    @POST("user/resume/chat")
    Observable<BaseResult>   resumeChat(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("company_id") String company_id,
            @Field("job_id") String job_id,
            @Query("resume_id") String resume_id);


    /**
     * Accepts (invites) a resume message by id, on the company message path.
     */
    @FormUrlEncoded
    @POST("company/message/inviteResume")
    Observable<BaseResult>   getResumeActionMsgResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);


    /**
     * Rejects a resume message by id. It has the same shape as the invite call above it.
     */
    @FormUrlEncoded
    @POST("company/message/rejectResume")
    Observable<BaseResult>   getResumeActionNoLikeMsgResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);

    /**
     * One of three methods on company/resume/operation. This overload sends id, status and job_id;
     * Java picks it for a five-argument call.
     */
    @FormUrlEncoded
    @POST("company/resume/operation")
    Observable<BaseResult>   getResumeActionResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("status") int status,
            @Field("job_id") int job_id);


    /**
     * Overload that adds interview_time. A null time is dropped from the form, which makes the
     * request the same as the five-argument overload.
     */
    @FormUrlEncoded
    @POST("company/resume/operation")
    Observable<BaseResult>   getResumeActionResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("status") int status,
            @Field("job_id") int job_id,
            @Field("interview_time") String interview_time);


    /**
     * Same path again, adding offer_tips after interview_time. Either String left null is simply
     * not sent.
     */
    @FormUrlEncoded
    @POST("company/resume/operation")
    Observable<BaseResult>   sendOffer(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("status") int status,
            @Field("job_id") int job_id,
            @Field("interview_time") String interview_time,
            @Field("offer_tips") String offer_tips);






    /**
     * Message index for the company side. It decodes into MsgListResult, the same model the user
     * message calls use.
     */
    @GET("company/message/index")
    Observable<MsgListResult> getMsgReslutAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);

    /**
     * Paged system messages for the company, in the same result model as the user notice list.
     */
    @GET("company/message/systemList")
    Observable<VoteMessageListResult> getMessageListResultAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count);

    /**
     * Unread message counts for the user, decoded as MegNumResult.
     */
    @GET("user/message/count")
    Observable<MegNumResult> getMsgNum(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);


    /**
     * Company counterpart of getMsgNum, reading resume message counts.
     */
    @GET("company/message/resumeCount")
    Observable<MegNumResult> getMsgNumAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);

    /**
     * Paged resume messages for the company, in the same model as the user version.
     */
    @GET("company/message/resumeList")
    Observable<ResumeMessageListResult> getResumeMessageListResultAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count);

    /**
     * Company-side delivery progress, with a String id like the user calls.
     */
    @GET("company/message/resumeInfo")
    Observable<DeliveryProgressResult> getDeliveryProgressResultAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") String id);


    /**
     * One company system message by int id.
     */
    @GET("company/message/systemDetail")
    Observable<MsgDetailResult> getMsgDetailReslutAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id);


    // 文章详情
    @GET("user/index/article")
    Observable<JobDetailResult> getJobGuideDetail(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id);

    // 文章列表
    @GET("user/index/articleList")
    Observable<JobGuideListResult> getJobGuideList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("status") int status,
            @Query("category") int category);


    /**
     * @param action    接口名
     * @param token     用户校验码
     * @param objectid  收藏对象ID
     * @param type      分类（1：简历，2：招聘，3：学生）
     * @return
     */
    @FormUrlEncoded
    @POST("/api/student/index.php/")
    Observable<CollectResult> getJobIsCollectResult(
            @Field("action") String action,
            @Field("token") String token,
            @Field("objectid") String objectid,
            @Field("type") String type);


    /**
     * Logs the user off. It mirrors getExitAgent on the user path.
     */
    @FormUrlEncoded
    @POST("user/center/logoff")
    Observable<BaseResult> getExit(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);


    /**
     * Part-time job amounts, read with only the signing pair.
     */
    @GET("common/param/partTimeJob")
    Observable<PartTimeJobBean> getPartTimeAmounts(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);


    /**
     * Paged collection list. type is a String and drops out when null.
     */
    @GET("user/collection/list")
    Observable<CollectListResult> getCollectListResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("type") String type);


    /**
     * @param id   收藏对象ID
     * @param type 分类
     * @return
     */
    @FormUrlEncoded
    @POST("user/index/collection")
    Observable<BaseResult> setCollectResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") String id,
            @Field("type") String type);

    // 学校名称分类搜索
    @FormUrlEncoded
    @POST("/api/other/index.php/")
    Observable<SchoolListResult> getSchoolListResult(
            @Field("action") String action,
            @Field("keyword") String keyword);

    // 专业名称分类搜索
    @FormUrlEncoded
    @POST("/api/other/index.php/")
    Observable<MajorListResult> getMajorListResult(
            @Field("action") String action,
            @Field("pid") String pid);


    /**
     * Asks for app update information. type is a String passed through unchanged.
     */
    @GET("user/login/appUpdate")
    Observable<UpDataResult> getUpdateResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("type") String type);



    /**
     * @param action 接口名
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/index.php/")
    Observable<BaseResult> getDeleteSelectHistoryResult(
            @Field("action") String action,
            @Field("token") String token);

    /**
     * Adds the searched keywords (list) to the history of action.
     */
    @FormUrlEncoded
    @POST("/api/job/index.php/")
    Observable<BaseResult> getAddSelectHistoryResult(
            @Field("action") String action,
            @Field("token") String token,
            @Field("list") String list);



    /**
     * @param action  接口名
     * @param token   用户校验码
     * @param page    页码
     * @param count   每页记录数
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/index.php/")
    Observable<KeywordHistoryResult> getSelectHistoryResult(
            @Field("action") String action,
            @Field("token") String token,
            @Field("page") int page,
            @Field("count") int count);


    /**
     * An action/token style call that checks delivery status for an id. Like the other
     * /api/job/index.php/ calls, the action field chooses the operation.
     */
    @FormUrlEncoded
    @POST("/api/job/index.php/")
    Observable<DeliveryCVResult> getDeliveryCVStatusResult(
            @Field("action") String action,
            @Field("token") String token,
            @Field("id") String id);

    /**
     * The leading slash plus the s= query route this to the host root. sign is sent before a long
     * timestamp.
     */
    @FormUrlEncoded
    @POST("/?s=Common_UploadImg.GetUpToken/")
    Observable<GetUploadTokenResult> getUploadTokenResult(
            @Field("sign") String sign,
            @Field("timestamp") long timestamp);

    /**
     * Sends an image url with signing fields to /common/Baidu/license, which resolves from the
     * host root, and decodes the reply as YyzzResult.
     */
    @FormUrlEncoded
    @POST("/common/Baidu/license")
    Observable<YyzzResult> getYYzzResult(
            @Field("url") String url,
            @Field("sign") String sign,
            @Field("timestamp") long timestamp);

    /**
     * Binds an app account using a code, with the signing pair.
     */
    @FormUrlEncoded
    @POST("user/center/appBind")
    Observable<BaseResult> userAppBind(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("code") String code);

    /**
     * @param action        接口名
     * @param page          页码
     * @param count         每页记录数
     * @param companyid     公司id
     * @param industry      行业
     * @param keyword       关键词
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/index.php/")
    Observable<JobListResult> getJobList(@Field("action") String action,
                                         @Field("page") int page,
                                         @Field("count") int count,
                                         @Field("status") String status,
                                         @Field("companyid") String companyid,
                                         @Field("industry") String industry,
                                         @Field("city") String city,
                                         @Field("update") String update,
                                         @Field("salary_min") String salary_min,
                                         @Field("salary_max") String salary_max,
                                         @Field("degree") String degree,
                                         @Field("job_exp") String job_exp,
                                         @Field("job_type") String job_type,
                                         @Field("attribute") String attribute,
                                         @Field("scale") String scale,
                                         @Field("keyword") String keyword,
                                         @Field("area") String area);

    /**
     * Accepts or declines an offer: status is an int that is always sent, and reason is dropped
     * when null.
     */
    @FormUrlEncoded
    @POST("user/resume/offerOperation")
    Observable<BaseResult> offerOperation(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("status") int status,
            @Field("reason") String reason);

    /**
     * The three-String overload of getCityByCode maps a district code to a city. The four-String
     * overload below instead takes lng and lat on another path with another result type.
     */
    @GET("common/district/codeToCity")
    Observable<CityCodeModle> getCityByCode(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("code") String code);

    /**
     * Chosen when four Strings are passed. It reads common/district/getArea without a leading
     * slash, so the path resolves relative to the base URL.
     */
    @GET("common/district/getArea")
    Observable<CityCodeModle2> getCityByCode(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("lng") String lng,
            @Query("lat") String lat);

    /**
     * Same request as the three-argument getCityByCode, under the company-side name.
     */
    @GET("common/district/codeToCity")
    Observable<CityCodeModle> getCityByCodeAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("code") String code);

    /**
     * Five-argument overload: the extra int type is always sent, and the reply is CityCodeModle.
     * The leading slash resolves the path from the host root, unlike getCityByCode above.
     */
    @GET("/common/district/getArea")
    Observable<CityCodeModle> getCityByCodeAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("lng") String lng,
            @Query("lat") String lat,
            @Query("type") int type);

    /**
     * Four-argument overload on the same path as the one above. It sends no type and decodes into
     * CityCodeModle2.
     */
    @GET("/common/district/getArea")
    Observable<CityCodeModle2> getCityByCodeAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("lng") String lng,
            @Query("lat") String lat);



    /**
     * timestamp and sign travel in the URL query, while address goes in the form body.
     * getPointByAddrAgent below sends all three in the body.
     */
    @FormUrlEncoded
    @POST("/common/district/getPoint")
    Observable<PonitLocationResult> getPointByAddr(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("address") String address);

    /**
     * Same path as getPointByAddr, but the signing pair is sent as form fields, not query
     * parameters.
     */
    @FormUrlEncoded
    @POST("/common/district/getPoint")
    Observable<PonitLocationResult> getPointByAddrAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("address") String address);



    /**
     * Same path and fields as getAuthDetailResult. Only the decoded type differs; here it is
     * CertificationInfoResult.
     */
    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.info/")
    Observable<CertificationInfoResult> getCompanyInfoResult(
            @Field("sign") String sign,
            @Field("timestamp") long timestamp);


    /**
     * The identical request to getCompanyInfoResult above, decoded into AuthComResult.
     */
    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.info/")
    Observable<AuthComResult> getAuthDetailResult(
            @Field("sign") String sign,
            @Field("timestamp") long timestamp);


    /**
     * Requests a certification URL. category and source are ints and always sent; the signing pair
     * comes last.
     */
    @FormUrlEncoded
    @POST("company/company/cert")
    Observable<SelUrlResult> getAuthUrlResult(
            @Field("category") int category,
            @Field("source") int source,
            @Field("sign") String sign,
            @Field("timestamp") long timestamp);

    /**
     * @param action 接口名
     * @param token  用户校验码
     * @param profileStatus
     * @return
     */
    @FormUrlEncoded
    @POST("/api/student/index.php/")
    Observable<BaseResult> setProfileStatus(
            @Field("action") String action,
            @Field("token") String token,
            @Field("profileStatus") String profileStatus);

    /**
     * The job intention: place, position, salary, job type (全职/实习) and industry.
     */
    @FormUrlEncoded
    @POST("/api/student/index.php/")
    Observable<BaseResult> getJobIntention(
            @Field("action") String action,
            @Field("token") String token,
            @Field("profileStatus") String profileStatus,
            @Field("workCity") String workCity,
            @Field("workJob") String workJob,
            @Field("salary") String salary,
            @Field("job_type") String job_type,
            @Field("industry") String industry);

    /**
     * @param action           接口名
     * @param token            用户校验码
     * @param profileStatus    是否工作中(0：完全正常，1：找工作中，2：在职中，3：毕业生，4：实习生，5：在校学生)
     * @param avatar           头像
     * @param name             姓名
     * @param sex              性别
     * @param birthday         出生日期
     * @param address          家庭住址
     * @param photone
     * @param email            email
     * @param profile          自我评价
     * @return
     */
    @FormUrlEncoded
    @POST("/api/student/index.php/")
    Observable<BaseResult> getperfectBaseInfo(
            @Field("action") String action,
            @Field("token") String token,
            @Field("profileStatus") String profileStatus,
            @Field("picture") String avatar,
            @Field("username") String name,
            @Field("sex") String sex,
            @Field("birthday") String birthday,
            @Field("city") String address,
            @Field("telephone") String photone,
            @Field("email") String email,
            @Field("profile") String profile);


    /**
     * Resolves chat account ids to user records. All accids go in one field, and the reply is
     * decoded into a chat-kit type, AccidUserBean.
     */
    @FormUrlEncoded
    @POST("company/resume/accidUsers")
    Observable<AccidUserBean> getAccidUsers(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("accids") String accids);



    /**
     * An action-based suggestion call that sends no token or signing fields. Null Strings are
     * omitted.
     */
    @FormUrlEncoded
    @POST("/api/suggestion/index.php/")
    Observable<BaseResult> setOpinion(
            @Field("action") String action,
            @Field("type") String type,
            @Field("phone") String phone,
            @Field("content") String content,
            @Field("id") String id);


    /**
     * User feedback with content and image.
     */
    @FormUrlEncoded
    @POST("user/feedback/add")
    Observable<BaseResult> getFeedbackResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("content") String content,
            @Field("image") String image);


    /**
     * The company counterpart of getFeedbackResult, sending the same fields.
     */
    @FormUrlEncoded
    @POST("company/feedback/add")
    Observable<BaseResult> getFeedbackResultAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("content") String content,
            @Field("image") String image);


    /**
     * Reports the target id together with the content and images.
     */
    @FormUrlEncoded
    @POST("user/index/report")
    Observable<BaseResult> getFeedbackJuBaoResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("content") String content,
            @Field("image") String image,
            @Field("id") String id);


    /**
     * The same report shape, posted to company/resume/report.
     */
    @FormUrlEncoded
    @POST("company/resume/report")
    Observable<BaseResult> getFeedbackJuBaoResultAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("content") String content,
            @Field("image") String image,
            @Field("id") String id);

    /**
     * Paged agent account list with an optional keyword. setSalesman takes an id from one of these
     * rows.
     */
    @GET("user/agent/account")
    Observable<YwySubUserResult> geAddtUserist(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("keyword") String keyword);




    /**
     * Salesmen under the agent. school_id is an int, so it is always sent.
     */
    @GET("user/agent/salesman")
    Observable<YwySubUserResult> getYwySubUserist(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("keyword") String keyword,
            @Query("school_id") int school_id);


    /**
     * Students for the agent, filtered by school and salesman. Both filters are ints and always
     * present in the query.
     */
    @GET("user/agent/student")
    Observable<YwySubUserResult> getStuList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("keyword") String keyword,
            @Query("school_id") int school_id,
            @Query("salesman_id") int salesman_id);


    /**
     * A salesman's own students: paged, with an optional keyword and no school or salesman filter.
     */
    @GET("user/salesman/student")
    Observable<YwySubUserResult> getStuListYwy(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("keyword") String keyword);


    /**
     * Binds a payment account via an auth_code and decodes BindAliResult.
     */
    @FormUrlEncoded
    @POST("user/agent/bind")
    Observable<BindAliResult> bindAli(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("auth_code") String  auth_code );


    /**
     * Binds an account by ali_account and ali_name, with no code, unlike bindAliAccount.
     */
    @FormUrlEncoded
    @POST("user/agent/bindMini")
    Observable<BaseResult> bandMini(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("ali_account") String  ali_account ,
            @Field("ali_name") String  ali_name);


    /**
     * Editing a faculty name sends its id. addSchoolName1 posts to the same path without an id, so
     * the id field is what separates editing from adding here.
     */
    @FormUrlEncoded
    @POST("user/agent/operationFaculty")
    Observable<BaseResult> editSchoolName1(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id ,
            @Field("name") String name);



    /**
     * Edits a major name by id, on the path addSchoolName2 uses for adding a major.
     */
    @FormUrlEncoded
    @POST("user/agent/operationMajor")
    Observable<BaseResult> editSchoolName2(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id ,
            @Field("name") String name);

    /**
     * Edits a grade name by id, on the path addSchoolName3 uses for adding a grade.
     */
    @FormUrlEncoded
    @POST("user/agent/operationGrade")
    Observable<BaseResult> editSchoolName3(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id ,
            @Field("name") String name);


    /**
     * Adds a salesman with account, name and an int school_id that is always sent.
     */
    @FormUrlEncoded
    @POST("user/agent/addSalesman")
    Observable<BaseResult> getAddUser(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("account") String account ,
            @Field("name") String name,
            @Field("school_id") int school_id);


    /**
     * Makes the account id (a row of user/agent/account) a salesman of the agent.
     */
    @FormUrlEncoded
    @POST("user/agent/setSalesman")
    Observable<BaseResult> setSalesman(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);



    /**
     * Adds a faculty by name only. It shares the operationFaculty path with editSchoolName1 but
     * sends no id.
     */
    @FormUrlEncoded
    @POST("user/agent/operationFaculty")
    Observable<BaseResult>  addSchoolName1(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("name") String name);



    /**
     * Adds a major under faculty_id. That id comes from the faculty rows returned by
     * getSchoolList1.
     */
    @FormUrlEncoded
    @POST("user/agent/operationMajor")
    Observable<BaseResult>  addSchoolName2(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("name") String name ,
            @Field("faculty_id") int faculty_id);


    /**
     * Adds a grade under major_id. That id comes from the major rows returned by getSchoolList2.
     */
    @FormUrlEncoded
    @POST("user/agent/operationGrade")
    Observable<BaseResult>  addSchoolName3(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("name") String name ,
            @Field("major_id") int major_id);



    /**
     * Removes a salesman by int id.
     */
    @FormUrlEncoded
    @POST("user/agent/delSalesman")
    Observable<BaseResult> getDelUser(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);


    /**
     * Top level of the faculty, major and grade tree, paged.
     */
    @GET("user/agent/faculty")
    Observable<SetSchoolListResult>  getSchoolList1(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count);


    /**
     * Majors of one faculty. faculty_id is always sent.
     */
    @GET("user/agent/major")
    Observable<SetSchoolListResult> getSchoolList2(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("faculty_id") int faculty_id);


    /**
     * Grades of one major. major_id is always sent.
     */
    @GET("user/agent/grade")
    Observable<SetSchoolListResult> getSchoolList3(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("major_id") int major_id);


    /**
     * Company login with a WeChat authorization code. It decodes into the same LoginResult as
     * password login.
     */
    @FormUrlEncoded
    @POST("company/login/appWechat")
    Observable<LoginResult> getWxAgentLoginData(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("wechat_code") String wechat_code);





    /**
     * User counterpart of getWxAgentLoginData on user/login/appWechat.
     */
    @FormUrlEncoded
    @POST("user/login/appWechat")
    Observable<LoginResult> getUserWxLoginData(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("wechat_code") String wechat_code);



    /**
     * Binds a payment account with name, account and a verification code.
     */
    @FormUrlEncoded
    @POST("company/center/bindAli")
    Observable<BaseResult> bindAliAccount(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("ali_name") String ali_name,
            @Field("ali_account") String ali_account,
            @Field("code") String code);


    /**
     * The signing pair goes in the URL query and name and id_card in the body. The leading slash
     * resolves from the host root, while checkIdCard below resolves relative to the base path.
     */
    @FormUrlEncoded
    @POST("/company/center/checkIdCard")
    Observable<BaseResult> checkIdCardAgent(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("name") String name,
            @Field("id_card") String id_card);


    /**
     * Same split as checkIdCardAgent, posted to user/center/checkIdCard.
     */
    @FormUrlEncoded
    @POST("user/center/checkIdCard")
    Observable<BaseResult> checkIdCard(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("name") String name,
            @Field("id_card") String id_card);


    /**
     * Checks a company id against a name. The leading slash resolves the path from the host root.
     */
    @FormUrlEncoded
    @POST("/common/param/checkCompany")
    Observable<BaseResult> checkCompany(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("company_id") String company_id,
            @Field("name") String name);



    /**
     * Creates a job. Every int parameter is always sent, including 0; String parameters left null
     * are dropped. The long run of adjacent Strings makes argument order the only thing tying
     * values to keys. editJobResult sends the same fields plus id.
     */
    @FormUrlEncoded
    @POST("company/job/create")
    Observable<ReleaseJobResultBean> releaseJobResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("title") String title,
            @Field("category") String category,
            @Field("job_id") String job_id,
            @Field("salary_start") String salary_start,
            @Field("salary_end") String salary_end,
            @Field("major_id") String major_id,
            @Field("education") int education,
            @Field("work_age") int work_age,
            @Field("type") int type,
            @Field("welfare") String welfare,
            @Field("duty") String duty,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("demand") String demand,
            @Field("working_address") String working_address,
            @Field("address") String address,
            @Field("address_id") int address_id,
            @Field("part_time_type") int part_time_type,
            @Field("part_settlement_type") int part_settlement_type,
            @Field("part_days") int part_days,
            @Field("part_amount") String part_amount,
            @Field("part_work_hour_type") int part_work_hour_type,
            @Field("part_week_over_time") String part_week_over_time,
            @Field("part_work_hour_json") String part_work_hour_json,
            @Field("salary") String salary,
            @Field("salary_type") int salary_type,
            @Field("part_work_time_type") int part_work_time_type);

    /**
     * Same field list as releaseJobResult, with the job id inserted as the third argument. Callers
     * converting a create call must add that id in that position.
     */
    @FormUrlEncoded
    @POST("company/job/edit")
    Observable<ReleaseJobResultBean> editJobResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("title") String title,
            @Field("category") String category,
            @Field("job_id") String job_id,
            @Field("salary_start") String salary_start,
            @Field("salary_end") String salary_end,
            @Field("major_id") String major_id,
            @Field("education") int education,
            @Field("work_age") int work_age,
            @Field("type") int type,
            @Field("welfare") String welfare,
            @Field("duty") String duty,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("demand") String demand,
            @Field("working_address") String working_address,
            @Field("address") String address,
            @Field("address_id") int address_id,
            @Field("part_time_type") int part_time_type,
            @Field("part_settlement_type") int part_settlement_type,
            @Field("part_days") int part_days,
            @Field("part_amount") String part_amount,
            @Field("part_work_hour_type") int part_work_hour_type,
            @Field("part_week_over_time") String part_week_over_time,
            @Field("part_work_hour_json") String part_work_hour_json,
            @Field("salary") String salary,
            @Field("salary_type") int salary_type,
            @Field("part_work_time_type") int part_work_time_type);

    /**
     * @param openId  微信授权后获得
     * @param unionid 微信授权后获得
     * @param account 电话号码
     * @param code    验证码
     * @return
     */

    @FormUrlEncoded
    @POST("company/login/bind")
    Observable<LoginResult> getBandPhoneAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("open_id") String openId,
            @Field("unionid") String unionid,
            @Field("account") String account,
            @Field("code") String code);

    /**
     * User counterpart of getBandPhoneAgent. It binds a phone to the WeChat open_id and unionid
     * and returns LoginResult.
     */
    @FormUrlEncoded
    @POST("user/login/bind")
    Observable<LoginResult> getBandPhone(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("open_id") String openId,
            @Field("unionid") String unionid,
            @Field("account") String account,
            @Field("code") String code);


    /**
     * Welfare tag list decoded into WelfareListModle.
     */
    @FormUrlEncoded
    @POST("common/param/weal")
    Observable<WelfareListModle> getWelfareList(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);

    /**
     * Delivers a resume for job id. down_type and attach_resume_id are ints and always sent.
     */
    @FormUrlEncoded
    @POST("user/index/send")
    Observable<BaseResult> getDeliveryCVResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") String id,
            @Field("down_type") int down_type,
            @Field("attach_resume_id") int attach_resume_id);

    /**
     * The signing pair is in the query while id and name are in the body, as in the other
     * attachment calls that follow.
     */
    @FormUrlEncoded
    @POST("user/resume/editAttachName")
    Observable<BaseResult> editAttachName(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("id") int id,
            @Field("name") String name);


    /**
     * Sets or clears the default attachment. is_default is an int that is always sent.
     */
    @FormUrlEncoded
    @POST("user/resume/setAttachDefault")
    Observable<BaseResult> setAttachDefault(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("id") int id,
            @Field("is_default") int is_default);


    /**
     * Deletes an attachment by id; the signing pair is again sent as query parameters.
     */
    @FormUrlEncoded
    @POST("user/resume/deleteAttach")
    Observable<BaseResult> deleteAttach(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Field("id") int id);

    /**
     * Parses an attachment and returns MyResumeResult, the same model getUserResume reads.
     */
    @FormUrlEncoded
    @POST("user/resume/parseAttach")
    Observable<MyResumeResult> parseAttach(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);


    /**
     * Attachment list decoded into a chat-kit model, ResumeAttachResult.
     */
    @GET("user/resume/attachList")
    Observable<ResumeAttachResult> getResumeAttachList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);

    // 报名职位
    @FormUrlEncoded
    @POST("user/index/apply")
    Observable<CreateOrderResult> userPayJob(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("pay_type") int pay_type,
            @Field("part_ids") String part_ids);

    /**
     * Opens the earnest order. The returned order number is what notifyUserEarnest reports back.
     */
    @FormUrlEncoded
    @POST("user/vip/openEarnest")
    Observable<CreateOrderResult> openEarnest(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("pay_type") int pay_type);













    // 删除学校教育经历信息
    @FormUrlEncoded
    @POST("/api/student/index.php/")
    Observable<BaseResult> setDeleteEducationExperience(
            @Field("action") String action,
            @Field("token") String token,
            @Field("id") String id_int);

    /**
     * Share info, filtered by a String status.
     */
    @GET("user/center/shares")
    Observable<ShareInfoResult> getShareInfos(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("status") String status);

    // 申请定金退款
    @FormUrlEncoded
    @POST("user/vip/applyEarnest")
    Observable<BaseResult> vipReturn(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("refund_reason") String refund_reason,
            @Field("company_id") String company_id,
            @Field("entry_date") String entry_date,
            @Field("refund_img") String refund_img,
            @Field("work_status") int work_status);



    // 删除工作经历信息
    @FormUrlEncoded
    @POST("/api/student/index.php/")
    Observable<BaseResult> setDeleteWorkExperience(
            @Field("action") String action,
            @Field("token") String token,
            @Field("id") String id_work);


    // 兼职职位管理
    @FormUrlEncoded
    @POST("company/job/operationPart")
    Observable<BaseResult> operationPart(

            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") String id);


    /**
     * Pays for job id with pay_type. Both are ints and always sent.
     */
    @FormUrlEncoded
    @POST("company/job/pay")
    Observable<CreateOrderResult> payJob(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("pay_type") int pay_type,
            @Field("id") int id);



    // 获取岗位详情
    @GET("user/index/jobInfo")
    Observable<JobInfoResult> getJobInfoResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") String id);


    // 兼职职位列表
    @GET("user/index/jobList")
    Observable<PartJobListResult> getPartJobList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("city") String city,
            @Query("job_type") String job_type,
            @Query("keyword") String keyword,
            @Query("part_settlement_type") int part_settlement_type,
            @Query("part_time_type") int part_time_type,
            @Query("type") int type,@Query("agent_type") int agent_type);


    // 职位搜索列表
    @GET("user/index/jobList")
    Observable<JobListResult> getSelJobListResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("keyword") String keyword,
            @Query("city") String city,
            @Query("category") String category,
            @Query("job_id") String job_id,
            @Query("area") String area,
            @Query("date_type") String date_type,
            @Query("salary_start") String salary_start,
            @Query("salary_end") String salary_end,
            @Query("education") String education,
            @Query("work_age") String work_age,
            @Query("type") String type,
            @Query("nature") String nature,
            @Query("scale") String scale,
            @Query("welfare") String welfare,
            @Query("industry") String industry);




    // 获取公司职位列表
    @GET("user/index/companyJob")
    Observable<JobCompanyListResult> getCompanyJobListResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("company_id") String company_id);



    // 获取公司简介详情
    @GET("user/index/companyInfo")
    Observable<CompanyInfoResult> getCompanyInfoResult(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") String id);

    // 获取公司简介详情
    @GET("user/index/getCompanyId")
    Observable<CompanyInfoResult> getCompanyInfoByCid(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("accid") String accid);


    // 提交申请
    @FormUrlEncoded
    @POST("user/center/applyAllowance")
    Observable<BaseResult> applyAllowance(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("company_id") String company_id,
            @Field("entry_at") String entry_at,
            @Field("proof_images") String proof_images,
            @Field("alipay_account") String alipay_account,
            @Field("alipay_real_name") String alipay_real_name);

    // 申请详情
    @GET("user/center/allowance")
    Observable<AllowanceInfo> getUserAllowance(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id);

    // 补贴规则
    @FormUrlEncoded
    @POST("user/center/allowanceRule")
    Observable<AllowanceRuleResult> getAllowanceRule(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);


    // 获取会员卡数量信息
    @FormUrlEncoded
    @POST("user/center/vip")
    Observable<VipCardInfoResult> getVipCardInfo(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);

    /**
     * Marks membership info as read, sending only the signing pair.
     */
    @FormUrlEncoded
    @POST("user/center/readVip")
    Observable<BaseResult> readVip(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);

    /**
     * Reads membership parameters with a signed GET.
     */
    @GET("common/param/vip")
    Observable<VipParamResult> getVipParam(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);

    // 开启每日投递会员
    @FormUrlEncoded
    @POST("user/vip/openDay")
    Observable<CreateOrderResult> buyVip(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("pay_type") int pay_type,
            @Field("package_type") int package_type
    );

    // 每日投递会员 订单 支付成功通知
    @FormUrlEncoded
    @POST("user/vip/notifyDay")
    Observable<BaseResult> notifyOrder(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("order_no") String order_no
    );

    // 获取会员权益信息
    @GET("user/vip/info")
    Observable<VipBenefitResult> getVipBenefitInfo(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id);

    // 获取会员卡
    @FormUrlEncoded
    @POST("user/center/getVipCard")
    Observable<VipCardResult> getVipCard(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);

    // 我的投递 取消待审核工资 退款申请 详细原因
    @FormUrlEncoded
    @POST("user/resume/notArrival")
    Observable<BaseResult> notArrival(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("refund_type") int refund_type
    );


    // 获取免费会员卡
    @GET("user/center/getFreeVip")
    Observable<BaseResult> getFreeVip(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign);

    // 用户 免费领取 每日投递会员卡 或 立即签到
    @GET("user/center/getVipCard")
    Observable<BaseResult> getDayVipCard(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id);

    // 获取 每日投递会员 会员充值记录
    @GET("user/vip/list")
    Observable<VipRechargeRecordResult> getVipRechargeRecord(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count);

    // 获取 每日投递会员 居间服务记录
    @GET("user/vip/log")
    Observable<DayVipRecordResult> getDayVipRecord(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count);


    /**
     * Paged topic list. sort and keyword are omitted when null.
     */
    @GET("user/topic/list")
    Observable<TopicBean> getTopicList(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("sort") String sort,
            @Query("keyword") String keyword);

    /**
     * Topic detail for one int id.
     */
    @GET("user/topic/info")
    Observable<TopicDetailBean> getTopicDetail(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("id") int id);

    /**
     * Paged topic messages. type is a String filter.
     */
    @GET("user/topic/message")
    Observable<ReplyRecordResult> getTopicMsg(
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("count") int count,
            @Query("type") String type);

    /**
     * Posts a comment on topic_id. reply_comment_id is an int and is always sent, even when the
     * comment replies to no earlier comment.
     */
    @FormUrlEncoded
    @POST("user/topic/comment")
    Observable<BaseResult> reply(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("topic_id") int topic_id,
            @Field("content") String content,
            @Field("reply_comment_id") int reply_comment_id);

    /**
     * Likes id of kind type; both ints are always sent.
     */
    @FormUrlEncoded
    @POST("user/topic/like")
    Observable<BaseResult> like(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("type") int type);

    /**
     * Records a share for topic id.
     */
    @FormUrlEncoded
    @POST("user/topic/share")
    Observable<BaseResult> share(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);

    /**
     * Deletes a comment by id.
     */
    @FormUrlEncoded
    @POST("user/topic/delete")
    Observable<BaseResult> deleteComment(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id);

    /**
     * Signed POST that hits the share-tip endpoint.
     */
    @FormUrlEncoded
    @POST("user/center/showShareTip")
    Observable<BaseResult> showShareTip(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);


    /**
     * Full company profile post to company/company/edit. Every int, including province, city and
     * area, is always sent, and null Strings drop out. The last two fields are is_submit, id_card
     * and financing_type, in that order.
     */
    @FormUrlEncoded
    @POST("company/company/edit")
    Observable<BaseResult> sendCompanyAuth(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("is_perfect") int is_perfect,
            @Field("name") String name,
            @Field("avatar") String avatar,  //公司LOGO
            @Field("category") int category,  //公司类型
            @Field("industry") int industry, //行业id
            @Field("nature") int nature,
            @Field("scale") int scale, // 公司规模
            @Field("legal") String legal,//法人
            @Field("phone") String phone, //联系电话
            @Field("introduce") String introduce,
            @Field("xy_code") String xy_code,
            @Field("register_date") String register_date,
            @Field("legal_name") String legal_name,
            @Field("register_money") String register_money,
            @Field("province") int province,//省
            @Field("city") int city,// 市
            @Field("area") int area,// 区
            @Field("working_address") String working_address,
            @Field("address") String address,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("business") String business,
            @Field("image") String image,
            @Field("is_submit") int is_submit,
            @Field("id_card") String id_card,
            @Field("financing_type") String financing_type);

    /**
     * Java parameter names differ from the sent keys: logo goes as avatar, type as category,
     * industry_id as industry, companySize as scale and contact as phone. Province, city and area
     * are Strings here, not the ints sendCompanyAuth uses.
     */
    @FormUrlEncoded
    @POST("company/company/edit")
    Observable<BaseResult> sendEditCompanyAuth(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("is_perfect") int is_perfect,
            @Field("avatar") String logo ,  //公司LOGO
            @Field("category") int type,  //公司类型
            @Field("industry") int industry_id, //行业id
            @Field("scale") int companySize, // 公司规模
            @Field("legal") String legal,//法人 ,
            @Field("phone") String contact , //联系电话
            @Field("introduce") String introduce,
            @Field("address") String address,
            @Field("working_address") String working_address,
            @Field("province") String province,//省 ,
            @Field("city") String city,// 市,
            @Field("area") String area,// 区,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude ,
            @Field("image") String images);


    /**
     * @param is_submit 是否是提交
     * @param name 认证公司的名字
     * @param nature 企业性质
     * @param xy_code 信用代码
     * @param registerDate 注册日期
     * @param registerMoney 注册资金
     * @param legal_name 法人姓名
     * @param business 营业执照
     * @param financing_type
     * @return
     */
    @FormUrlEncoded
    @POST("company/company/edit")
    Observable<BaseResult> editCompanyAuth2(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("is_submit") int is_submit,
            @Field("name") String name,
            @Field("nature") int nature,
            @Field("xy_code") String xy_code,
            @Field("register_date") String registerDate,
            @Field("register_money") String registerMoney,
            @Field("legal_name") String legal_name,
            @Field("business") String business,
            @Field("financing_type") String financing_type
    );


    /**
     * Company withdrawal request for an amount given as a String.
     */
    @FormUrlEncoded
    @POST("company/center/apply")
    Observable<BaseResult> takCaheResultAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("amount") String amount);


    /**
     * Agent-side withdrawal with the same fields, posted to user/agent/apply.
     */
    @FormUrlEncoded
    @POST("user/agent/apply")
    Observable<BaseResult> takCaheResult(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("amount") String amount);


    /**
     * Creates a recharge order on merchant/recharge/add. It returns CreateOrderResult, whose order
     * number notifyOrderAgent reports.
     */
    @FormUrlEncoded
    @POST("merchant/recharge/add")
    Observable<CreateOrderResult> addRecharge(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("amount") String amount,
            @Field("pay_type") int pay_type);

    /**
     * @param order_no
     * @return
     */
    @FormUrlEncoded
    @POST("company/recharge/notify")
    Observable<BaseResult> notifyOrderAgent(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("order_no") String order_no);

    /**
     * @param id
     * @param pay_type
     * @return
     */
    @FormUrlEncoded
    @POST("company/recharge/pay")
    Observable<OrderPayResult> toPay(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("pay_type") int pay_type);


    /**
     * Starts an earnest payment for an amount. notifyEarnest reports the resulting order.
     */
    @FormUrlEncoded
    @POST("company/earnest/pay")
    Observable<OrderPayResult> toPayEarnest(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("amount") String amount,
            @Field("pay_type") int pay_type);


    /**
     * Reports a paid company earnest order by order_no.
     */
    @FormUrlEncoded
    @POST("company/earnest/notify")
    Observable<BaseResult> notifyEarnest(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("order_no") String order_no);

    /**
     * @param order_no
     * @return
     */
    @FormUrlEncoded
    @POST("company/job/testNotify")
    Observable<BaseResult> notifyJobOrder(
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("order_no") String order_no);


    /**
     * @param is_submit
     * @param logo
     * @param companyName
     * @param weal 福利标签
     * @param type 公司性质
     * @param industry_id 行业
     * @param companySize 公司规模
     * @param province 省
     * @param city 市
     * @param area 区县
     * @param address 详细地址
     * @param start_time 成立日期
     * @param legal 法人
     * @param register_money 注册资本
     * @param register_date 注册日期
     * @param license 营业执照编号
     * @param profile 公司简介
     * @param contact 联系人
     * @param contactNumber 联系人手机
     * @param images 图片
     * @param sign
     * @param timestamp
     * @return
     */

    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.edit/")
    Observable<BaseResult> upCompanyInfoResult(
            @Field("is_submit") int is_submit,
            @Field("logo") String logo,
            @Field("companyName") String companyName,
            @Field("weal") String weal,
            @Field("type") int type,
            @Field("industry_id") int industry_id,
            @Field("companySize") int companySize,
            @Field("province") int province,
            @Field("city") int city,
            @Field("area") int area,
            @Field("address") String address,
            @Field("start_time") String start_time,
            @Field("legal") String legal,
            @Field("register_money") String register_money,
            @Field("register_date") String register_date,
            @Field("license") String license,
            @Field("profile") String profile,
            @Field("contact") String contact,
            @Field("contactNumber") String contactNumber,
            @Field("images") String images,
            @Field("sign") String sign,
            @Field("timestamp") long timestamp);

}
