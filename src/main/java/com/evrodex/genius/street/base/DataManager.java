/*
 * A javax.inject singleton that gives the app one entry point to the APIService methods. The
 * injected constructor stores the APIService as the class's only state, and every method forwards
 * its arguments to one APIService call and returns that call's Observable with no operators added.
 * Most methods pass their arguments through in the order received. A few choose between two or
 * three endpoints from a boolean, an int index or whether a string is empty, and a few insert
 * fixed values or turn an int into a string. No method depends on another being called first, so
 * they can be used in any order.
 */
package com.evrodex.genius.street.base;

import android.text.TextUtils;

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
import com.evrodex.genius.street.http.APIService;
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
import com.evrodex.genius.street.utils.RDZLog;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wraps the APIService calls used by the app.
 */
@Singleton
public class DataManager {
    /**
     * Final and set only in the constructor, so every call made through this instance reaches the
     * same APIService. It is the class's only field, which means the class keeps no per-request
     * state between calls.
     */
    private final APIService apiService;

    /**
     * The injector builds the single instance through this constructor. The argument is stored as
     * given with no null check, so a null APIService makes every method throw NullPointerException
     * when it is called.
     */
    @Inject
    public DataManager(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Shows the pattern most methods follow: timestamp and sign go first and the method's own
     * arguments follow in the order received. The Observable comes back exactly as APIService
     * built it, so threading and error handling are left to the subscriber.
     */
    public Observable<UpDataResult> getUpdateResult(String timestamp, String sign, String typy) {
        return apiService.getUpdateResult(timestamp, sign, typy);
    }

    public Observable<UserInfo> getUserInfoResult(String timestamp, String sign) {
        return apiService.getUserInfoResult(timestamp, sign);
    }

    /**
     * The result model comes from the com.tencent.qcloud.tuikit.tuichat model package rather than
     * the app's own model packages, so its fields are defined there.
     */
    public Observable<ResumeAttachResult> getResumeAttachList(String timestamp, String sign) {
        return apiService.getResumeAttachList(timestamp,sign);
    }

    /**
     * The int id is forwarded with no range check, so 0 or a negative id reaches the service
     * unchanged.
     */
    public Observable<AllowanceInfo> getUserAllowance(String timestamp, String sign, int id) {
        return apiService.getUserAllowance(timestamp,sign,id);
    }

    /**
     * The status int and the reason string go through unchanged. A null or empty reason is not
     * checked here and reaches APIService as it is.
     */
    public Observable<BaseResult> offerOperation(String timestamp, String sign, int id, int status, String reason) {
        return apiService.offerOperation(timestamp,sign,id,status,reason);
    }

    public Observable<OfferStatusResult> getOfferOperationStatus(String timestamp, String sign) {
        return apiService.getOfferOperationStatus(timestamp,sign);
    }

    public Observable<VipParamResult> getVipParam(String timestamp, String sign) {
        return apiService.getVipParam(timestamp,sign);
    }

    /**
     * Returns VipCardInfoResult, while getVipCard below returns VipCardResult. The two calls take
     * the same two arguments and differ only in endpoint and model.
     */
    public Observable<VipCardInfoResult> getVipCardInfo(String timestamp, String sign) {
        return apiService.getVipCardInfo(timestamp,sign);
    }

    public Observable<BaseResult> getRefreshResume(String timestamp, String sign) {
        return apiService.getRefreshResume(timestamp,sign);
    }

    public Observable<BaseResult> openResume(String timestamp, String sign) {
        return apiService.openResume(timestamp,sign);
    }

    public Observable<BaseResult> showShareTip(String timestamp, String sign) {
        return apiService.showShareTip(timestamp,sign);
    }

    public Observable<BaseResult> getFreeVip(String timestamp, String sign) {
        return apiService.getFreeVip(timestamp,sign);
    }

    /**
     * The index is passed as an int with no bounds check. Whatever range the caller uses must
     * match what the service accepts.
     */
    public Observable<BaseResult> getDayVipCard(String timestamp, String sign, int index) {
        return apiService.getDayVipCard(timestamp,sign,index);
    }

    public Observable<VipCardResult> getVipCard(String timestamp, String sign) {
        return apiService.getVipCard(timestamp,sign);
    }

    public Observable<AllowanceRuleResult> getAllowanceRule(String timestamp, String sign) {
        return apiService.getAllowanceRule(timestamp,sign);
    }

    /**
     * getUserResume and parseAttach both return MyResumeResult, so code that reads one response
     * can read the other. parseAttach also sends the attachment id.
     */
    public Observable<MyResumeResult> getUserResume(String timestamp, String sign) {
        return apiService.getUserResume(timestamp,sign);
    }

    public Observable<MyResumeResult> parseAttach(String timestamp, String sign, int id) {
        return apiService.parseAttach(timestamp,sign,id);
    }

    /**
     * getMsgReslut and getMsgReslut2 take the same two arguments and both return MsgListResult.
     * They differ only in which APIService method they call, so a caller chooses the endpoint by
     * choosing the method.
     */
    public Observable<MsgListResult> getMsgReslut(String timestamp, String sign) {
        return apiService.getMsgReslut(timestamp,sign);
    }

    public Observable<MsgListResult> getMsgReslut2(String timestamp, String sign) {
        return apiService.getMsgReslut2(timestamp, sign);
    }

    public Observable<MsgDetailResult> getMsgDetailReslut(String timestamp, String sign, int id) {
        return apiService.getMsgDetailReslut(timestamp, sign, id);
    }

    /**
     * The message id is an int here. The detail lookup above also takes an int id, so the same
     * value can feed both calls.
     */
    public Observable<BaseResult> readMsg(String timestamp, String sign, int mid) {
        return apiService.readMsg(timestamp, sign, mid);
    }

    public Observable<MegNumResult> getMsgNum(String timestamp, String sign) {
        return apiService.getMsgNum(timestamp, sign);
    }

    public Observable<SelSubCityResult> getSubCity(String timestamp, String sign, String pid) {
        return apiService.getSubCity(timestamp, sign, pid);
    }

    /**
     * status is sent as a String and type as an int, in that order after timestamp and sign.
     */
    public Observable<SelJobTypeResult> getSelJobMsg(String timestamp, String sign, String status, int type) {
        return apiService.getSelJobMsg(timestamp, sign, status, type);
    }

    public Observable<BaseResult> setResumeOk(String timestamp, String sign, int must_perfect) {
        return apiService.setResumeOk(timestamp, sign, must_perfect);
    }

    /**
     * The wrapper is named setDeleteWorkExperienceResult, but it calls
     * apiService.setDeleteWorkExperience. Its first two parameters are named action and token
     * rather than timestamp and sign, yet they fill the same first two positions.
     */
    public Observable<BaseResult> setDeleteWorkExperienceResult(String action, String token, String id) {
        return apiService.setDeleteWorkExperience(action, token, id);
    }

    public Observable<IndustryList> getIndustryListResult(String timestamp, String sign) {
        return apiService.getIndustryListResult(timestamp, sign);
    }

    /**
     * This two-level variant adds a String pid and two ints, type and is_sku, in that order. The
     * one-level call above takes only timestamp and sign.
     */
    public Observable<IndustrySubList> getIndustryListResult2(String timestamp, String sign, String pid, int type, int is_sku) {
        return apiService.getIndustryListResult2(timestamp, sign, pid, type, is_sku);
    }

    public Observable<CateSelSearchResult> getSelCateSearchResult(String timestamp, String sign, String key, int type, int is_sku) {
        return apiService.getSelCateSearchResult(timestamp, sign, key, type, is_sku);
    }

    /**
     * Calls apiService.getSelectHistoryResult, not a method named after the keyword history. The
     * delete and add wrappers below follow the same renaming, so search APIService for
     * "SelectHistory" when tracing them.
     */
    public Observable<KeywordHistoryResult> getKeywordHistoryResult(String action, String token, int parent_id, int is_pad) {
        return apiService.getSelectHistoryResult(action, token, parent_id, is_pad);
    }

    public Observable<BaseResult> getDeleteKeywordHistoryResult(String action, String token) {
        return apiService.getDeleteSelectHistoryResult(action, token);
    }

    /**
     * The whole history is sent as one String argument named list. Any joining or encoding of
     * several keywords has to happen before this call.
     */
    public Observable<BaseResult> getAddKeywordHistoryResult(String action, String token, String list) {
        return apiService.getAddSelectHistoryResult(action, token, list);
    }

    public Observable<JobInfoResult> getJobInfoResult(String action, String token, String id) {
        return apiService.getJobInfoResult(action, token, id);
    }

    /**
     * Every id here is a String, including school_id and major_id, so numeric ids must be
     * converted by the caller.
     */
    public Observable<BaseResult> resumeChat(String action, String token, String school_id, String major_id, String id) {
        return apiService.resumeChat(action, token, school_id, major_id, id);
    }

    /**
     * Overloaded by a two-argument version further down whose second parameter is a long. That
     * overload returns CertificationInfoResult, while this three-String version returns
     * CompanyInfoResult.
     */
    public Observable<CompanyInfoResult> getCompanyInfoResult(String action, String token, String id) {
        return apiService.getCompanyInfoResult(action, token, id);
    }

    public Observable<VipBenefitResult> getVipBenefitInfo(String action, String token, int index) {
        return apiService.getVipBenefitInfo(action, token, index);
    }

    public Observable<BaseResult> readVip(String action, String token) {
        return apiService.readVip(action, token);
    }

    /**
     * The notify calls here each take one order string after timestamp and sign and return
     * BaseResult. This one names its parameter out_trade_no, while the others name it order_no.
     */
    public Observable<BaseResult> notifyOrder(String timestamp, String sign, String out_trade_no) {
        return apiService.notifyOrder(timestamp, sign, out_trade_no);
    }

    public Observable<BaseResult> notifyUserApply(String timestamp, String sign, String order_no) {
        return apiService.notifyUserApply(timestamp, sign, order_no);
    }

    public Observable<BaseResult> notifyJobOrder(String timestamp, String sign, String order_no) {
        return apiService.notifyJobOrder(timestamp, sign, order_no);
    }

    public Observable<BaseResult> deletePartJob(String timestamp, String sign, String order_no) {
        return apiService.deletePartJob(timestamp, sign, order_no);
    }

    /**
     * type is sent as a String, not an int, unlike most type arguments in this class.
     */
    public Observable<BaseResult> operationPart(String timestamp, String sign, String type) {
        return apiService.operationPart(timestamp, sign, type);
    }

    public Observable<BaseResult> notifyUserEarnest(String timestamp, String sign, String order_no) {
        return apiService.notifyUserEarnest(timestamp,sign,order_no);
    }


    /**
     * Returns the same CompanyInfoResult model as getCompanyInfoResult, so one parser serves both
     * lookups.
     */
    public Observable<CompanyInfoResult> getCompanyInfoByCid(String timestamp, String sign, String id) {
        return apiService.getCompanyInfoByCid(timestamp, sign, id);
    }

    /**
     * Calls apiService.getJobIsCollectResult. setCollectResult below takes the same four arguments
     * but returns BaseResult, so the same itemid and category_id pair can query and set a
     * collected item.
     */
    public Observable<CollectResult> getCollectResult(String action, String token, String itemid, String category_id) {
        return apiService.getJobIsCollectResult(action, token, itemid, category_id);
    }

    /**
     * Takes only action and two ints, with no second string after action. Page size and the is_pad
     * flag are sent as they come.
     */
    public Observable<BigCompanyListResult> getBigCompanyListResult(String action, int pad, int is_pad) {
        return apiService.getBigCompanyListResult(action, pad, is_pad);
    }

    public Observable<BaseResult> setCollectResult(String action, String token, String itemid, String category_id) {
        return apiService.setCollectResult(action, token, itemid, category_id);
    }

    public Observable<BaseResult> cancelUserApply(String action, String token, String itemid) {
        return apiService.cancelUserApply(action, token, itemid);
    }

    public Observable<AgentHomeResult> getAgentHomeResult(String timestamp, String sign) {
        return apiService.getAgentHomeResult(timestamp, sign);
    }

    /**
     * getYwyHomeResult and getAgentHomeResult both return AgentHomeResult. The choice of endpoint
     * is the only difference between them.
     */
    public Observable<AgentHomeResult> getYwyHomeResult(String timestamp, String sign) {
        return apiService.getYwyHomeResult(timestamp, sign);
    }

    /**
     * Seven arguments are forwarded in declared order. time is the only String among the trailing
     * ints.
     */
    public Observable<WalletIndexResult> getWalletIndexResult(String timestamp, String sign, int page, int page_size, int income_type, String time, int pay_type) {
        return apiService.getWalletIndexResult(timestamp, sign, page, page_size, income_type, time, pay_type);
    }

    public Observable<CollectListResult> getCollectListResult(String action, String token, int page, int pad, String category_id) {
        return apiService.getCollectListResult(action, token, page, pad, category_id);
    }

    /**
     * The isYwy flag picks the endpoint. When it is true, getStuListYwy gets only page, pad and
     * keyword, and status and store_type are not sent. When it is false, getStuList gets all seven
     * values. For example, isYwy=false with status 2 sends 2 as the sixth argument.
     */
    public Observable<YwySubUserResult> getStuList(String action, String token, int page, int pad, String keyword, boolean isYwy, int status, int store_type) {
        if (isYwy) {
            return apiService.getStuListYwy(action, token, page, pad, keyword);
        } else {
            return apiService.getStuList(action, token, page, pad, keyword, status, store_type);
        }
    }

    public Observable<YwySubUserResult> getYwySubUserist(String action, String token, int page, int pad, String keyword, int type) {
        return apiService.getYwySubUserist(action, token, page, pad, keyword, type);
    }

    public Observable<YwySubUserResult> geAddtUserist(String action, String token, int page, int pad, String keyword) {
        return apiService.geAddtUserist(action, token, page, pad, keyword);
    }

    public Observable<BaseResult> getDelUser(String action, String token, int subuserid) {
        return apiService.getDelUser(action, token, subuserid);
    }

    /**
     * username and nickname are Strings and parent_id is an int. They reach APIService in that
     * order after the first two strings.
     */
    public Observable<BaseResult> getAddUser(String action, String token, String username, String nickname, int parent_id) {
        return apiService.getAddUser(action, token, username, nickname, parent_id);
    }

    public Observable<BaseResult> setSalesman(String timestamp, String sign, int id) {
        return apiService.setSalesman(timestamp, sign, id);
    }

    /**
     * The coupon id and payment type are ints, while product_pars is a single String passed
     * unchanged. CreateOrderResult is the same model that addRecharge, buyVip, payJob and
     * openEarnest return.
     */
    public Observable<CreateOrderResult> userPayJob(String timestamp, String sign, int coupon_id, int payment_type, String product_pars) {
        return apiService.userPayJob(timestamp, sign, coupon_id, payment_type, product_pars);
    }

    /**
     * TextUtils.isEmpty is true for null or "". In that case the plain feedback endpoint gets four
     * arguments and company_id is dropped. Any other value, even " ", selects
     * getFeedbackJuBaoResult with company_id as the fifth argument. For example, "12" is sent as
     * "12".
     */
    public Observable<BaseResult> getFeedbackResult(String timestamp, String sign, String content, String images, String company_id) {
        if (TextUtils.isEmpty(company_id))
            return apiService.getFeedbackResult(timestamp, sign, content, images);
        else
            return apiService.getFeedbackJuBaoResult(timestamp, sign, content, images, company_id);
    }

    /**
     * Eight arguments are forwarded in declared order. Several adjacent Strings (reason,
     * company_name, work_time, imgs) mean a swapped pair would still compile.
     */
    public Observable<BaseResult> vipReturn(String timestamp, String sign, int order_id, String reason, String company_name,
                                            String work_time, String imgs, int work_status) {
        return apiService.vipReturn(timestamp,sign,order_id,reason,company_name,work_time,imgs,work_status);
    }

    /**
     * amount is a String, so formatting such as decimal places is the caller's job before the
     * call.
     */
    public Observable<BaseResult> applyAllowance(String timestamp, String sign, String amount, String company_name, String date, String imgs, String account) {
        return apiService.applyAllowance(timestamp,sign,amount,company_name,date,imgs,account);
    }

    public Observable<CompanyListResult> getCompanyList(String action, String token, String keyword, int parent_id, int page, int authenticate) {
        return apiService.getCompanyList(action, token, keyword, parent_id, page, authenticate);
    }

    /**
     * company_id is a String while resume_id and job_id are ints. They are forwarded in that
     * order.
     */
    public Observable<BaseResult> getDeliveryCVResult(String timestamp, String sign, String company_id, int resume_id, int job_id) {
        return apiService.getDeliveryCVResult(timestamp, sign, company_id, resume_id, job_id);
    }

    public Observable<DeliveryCVResult> getDeliveryCVStatusResult(String action, String token, String id) {
        return apiService.getDeliveryCVStatusResult(action, token, id);
    }

    public Observable<DeliveryListResult> getDeliveryCVListResult(String action, String token, int page, int pad, String parent_id) {
        return apiService.getDeliveryCVListResult(action, token, page, pad, parent_id);
    }

    /**
     * Differs from getPartResumeList below only by the extra gender int and by returning
     * AgentPartResumeListResult instead of PartResumeListResult.
     */
    public Observable<AgentPartResumeListResult> getAgentPartResumeList(String timestamp, String sign, int page, int pad, String parent_id,
                                                                        String keyword, int gender) {
        return apiService.getAgentPartResumeList(timestamp, sign, page, pad, parent_id, keyword, gender);
    }

    public Observable<PartResumeListResult> getPartResumeList(String timestamp, String sign, int page, int pad, String parent_id,
                                                              String keyword) {
        return apiService.getPartResumeList(timestamp, sign, page, pad, parent_id, keyword);
    }

    /**
     * The calls from here to dimissionUserResume all key on the int m_id. The last two also carry
     * a time String: entry_time for arrival and out_time for dimission.
     */
    public Observable<BaseResult> cancelUserResume(String timestamp, String sign, int m_id) {
        return apiService.cancelUserResume(timestamp,sign,m_id);
    }

    public Observable<BaseResult> notArrivalUserResume(String timestamp, String sign, int m_id) {
        return apiService.notArrivalUserResume(timestamp, sign, m_id);
    }

    public Observable<BaseResult> remindArrival(String timestamp, String sign, int m_id) {
        return apiService.remindArrival(timestamp, sign, m_id);
    }

    /**
     * Unlike notArrivalUserResume just above, this call also sends a status int after m_id.
     */
    public Observable<BaseResult> notArrival(String timestamp, String sign, int m_id, int status) {
        return apiService.notArrival(timestamp, sign, m_id, status);
    }

    public Observable<BaseResult> arriveUserResume(String timestamp, String sign, int m_id, String entry_time) {
        return apiService.arriveUserResume(timestamp, sign, m_id, entry_time);
    }

    public Observable<BaseResult> dimissionUserResume(String timestamp, String sign, int m_id, String out_time) {
        return apiService.dimissionUserResume(timestamp, sign, m_id, out_time);
    }

    /**
     * Returns ReplyRecordResult. stype goes last, as a String.
     */
    public Observable<ReplyRecordResult> getTopicMsg(String timestamp, String sign, int page, int pad, String stype) {
        return apiService.getTopicMsg(timestamp, sign, page, pad, stype);
    }

    /**
     * index chooses among three endpoints. 0 sends only page and pad, 1 adds id1, and any other
     * value (2, -1, 99) adds id2 instead. For example, index 2 with id1=4 and id2=9 sends 9 to
     * getSchoolList3.
     */
    public Observable<SetSchoolListResult> getSchoolList(String timestamp, String sign, int page, int pad, int index, int id1, int id2) {
        // Logs the index before branching, so the chosen endpoint can be read from the log.
        RDZLog.i("位置pos:" + index);
        if (index == 0)
            return apiService.getSchoolList1(timestamp, sign, page, pad);
        else if (index == 1)
            return apiService.getSchoolList2(timestamp, sign, page, pad, id1);
        else
            return apiService.getSchoolList3(timestamp, sign, page, pad, id2);
    }

    /**
     * Uses the same index rule as getSchoolList. 0 sends only the name, 1 adds id1 and any other
     * value adds id2.
     */
    public Observable<BaseResult> addSchoolName(String timestamp, String sign, int index, String school_name, int id1, int id2) {
        if (index == 0)
            return apiService.addSchoolName1(timestamp, sign, school_name);
        else if (index == 1)
            return apiService.addSchoolName2(timestamp, sign, school_name, id1);
        else
            return apiService.addSchoolName3(timestamp, sign, school_name, id2);
    }

    /**
     * Every branch sends id1 before name, the reverse of their parameter order. Only the endpoint
     * changes with index, and 0, 1 and anything else select endpoints 1, 2 and 3.
     */
    public Observable<BaseResult> editSchoolName(String timestamp, String sign, int index, String name, int id1) {
        if (index == 0)
            return apiService.editSchoolName1(timestamp, sign, id1, name);
        else if (index == 1)
            return apiService.editSchoolName2(timestamp, sign, id1, name);
        else
            return apiService.editSchoolName3(timestamp, sign, id1, name);
    }

    /**
     * isMsg true selects getDeliveryProgressResult2 and false selects getDeliveryProgressResult.
     * Both get the same three arguments and return the same model.
     */
    public Observable<DeliveryProgressResult> getDeliveryProgressResult(String action, String token, String m_id, boolean isMsg) {
        if (isMsg)
            return apiService.getDeliveryProgressResult2(action, token, m_id);
        else
            return apiService.getDeliveryProgressResult(action, token, m_id);
    }

    public Observable<DeliveryProgressResult> getDeliveryProgressResultAgent(String timestamp, String sign, String m_id, boolean isMsg) {
        return apiService.getDeliveryProgressResultAgent(timestamp, sign, m_id);
    }

    /**
     * mid and opration are ints forwarded after the first two strings.
     */
    public Observable<BaseResult> inviteOpration(String action, String token, int mid, int opration) {
        return apiService.inviteOpration(action, token, mid, opration);
    }

    /**
     * The user-side SMS call. getSmsCodeAgent below has the same signature and model but calls a
     * different endpoint.
     */
    public Observable<SmsCodeResult> getSmsCode(String timestamp, String sign, String mobile, String type) {
        return apiService.getSmsCode(timestamp, sign, mobile, type);
    }

    /**
     * theme_id and topic_id are Strings here, while getTopicDetail and the like, share and reply
     * calls below take topic_id as an int.
     */
    public Observable<TopicBean> getTopicList(String timestamp, String sign, int page, int pad, String theme_id, String topic_id) {
        return apiService.getTopicList(timestamp, sign, page, pad, theme_id, topic_id);
    }

    public Observable<TopicDetailBean> getTopicDetail(String timestamp, String sign, int topic_id) {
        return apiService.getTopicDetail(timestamp, sign, topic_id);
    }

    public Observable<BaseResult> deleteComment(String timestamp, String sign, int comment_id) {
        return apiService.deleteComment(timestamp, sign, comment_id);
    }

    public Observable<BaseResult> like(String timestamp, String sign, int topic_id, int type) {
        return apiService.like(timestamp, sign, topic_id, type);
    }

    public Observable<BaseResult> share(String timestamp, String sign, int topic_id) {
        return apiService.share(timestamp, sign, topic_id);
    }

    /**
     * reply_id is forwarded as given. Nothing here treats any particular value as special.
     */
    public Observable<BaseResult> reply(String timestamp, String sign, int topic_id, String content, int reply_id) {
        return apiService.reply(timestamp, sign, topic_id, content, reply_id);
    }

    /**
     * type 1 calls getSelSchoolList with page, pad and keyword only. Any other type calls
     * getSelSchoolList3 and adds schoolId before page.
     */
    public Observable<SelSchoolResult> getSelSchoolList(String timestamp, String sign, int type, String schoolId, String faculty_id, String majorId, int page, int pad, String keyword) {
        if (type == 1) {
            return apiService.getSelSchoolList(timestamp, sign, page, pad, keyword);
        } else {
            return apiService.getSelSchoolList3(timestamp, sign, schoolId, page, pad, keyword);
        }
    }

    /**
     * Returns SelSchoolResult, the same model as getSelSchoolList, so one list adapter can display
     * both.
     */
    public Observable<SelSchoolResult> getMajorCateList(String timestamp, String sign, int page, int pad) {
        return apiService.getMajorCateList(timestamp, sign, page, pad);
    }

    /**
     * Calls apiService.setOpinion. The first argument is action, followed directly by email,
     * phone, content and images, with no second string such as a token or sign.
     */
    public Observable<BaseResult> setOpinionResult(String action, String email, String phone, String content, String images) {
        return apiService.setOpinion(action, email, phone, content, images);
    }

    public Observable<BaseResult> getChangePhoneResult(String timestamp, String sign, String mobile, String sms_code) {
        return apiService.getChangePhoneResult(timestamp, sign, mobile, sms_code);
    }

    /**
     * Calls apiService.getIntentionWork with nine arguments. Six adjacent Strings mean any
     * reordering compiles silently.
     */
    public Observable<BaseResult> getIntentionWorkResult(String timestamp, String sign, String intennum1, String intennum2, String intennum3,
                                                         String intennum4, String intennum5, String intennum6, int is_create) {
        return apiService.getIntentionWork(timestamp, sign, intennum1, intennum2, intennum3,
                intennum4, intennum5, intennum6, is_create);
    }

    /**
     * APIService receives a fifth argument fixed at 1 that callers cannot set.
     */
    public Observable<PerfectResumeResult> getPerfectWorkExperience(String timestamp, String sign, String intennum5, int is_new) {
        return apiService.getPerfectWorkExperience(timestamp, sign, intennum5, is_new, 1);
    }

    /**
     * The three wrappers from here drop the "Result" suffix when they call APIService
     * (setProfileStatus, setProfileSchoolExperience, setSelfAssessment).
     */
    public Observable<BaseResult> setProfileStatusResult(String action, String token, String num4) {
        return apiService.setProfileStatus(action, token, num4);
    }

    public Observable<BaseResult> setProfileSchoolExperienceResult(String timestamp, String sign, String num3) {
        return apiService.setProfileSchoolExperience(timestamp, sign, num3);
    }

    public Observable<BaseResult> setSelfAssessmentResult(String timestamp, String sign, String intennum5) {
        return apiService.setSelfAssessment(timestamp, sign, intennum5);
    }

    /**
     * Thirteen arguments are forwarded in declared order. intennum2 and is_create are the only
     * ints among runs of Strings, so most swaps would still compile and send wrong data.
     */
    public Observable<BaseResult> setPerfectEducationExperienceResult(String timestamp, String sign, String num0, String num1,
                                                                      String num2, String intennum3, String intennum4, String intennum5,
                                                                      String intennum6, int intennum2, String intennum1, int is_create, String timex) {
        return apiService.setPerfectEducationExperience(timestamp, sign, num0, num1, num2,
                intennum3, intennum4, intennum5, intennum6, intennum2, intennum1, is_create, timex);
    }

    /**
     * Overloaded by a six-argument version further down. This one takes action and keyword and
     * returns SchoolListResult. The other returns SchollListResult.
     */
    public Observable<SchoolListResult> getSchoolListResult(String action, String keyword) {
        return apiService.getSchoolListResult(action, keyword);
    }

    public Observable<MajorListResult> getMajorListResult(String action, String parent_id) {
        return apiService.getMajorListResult(action, parent_id);
    }

    public Observable<BaseResult> getModifyBaseInfoResult(String timestamp, String sign, String avatar, String realname, String gender,
                                                          String birthday, String dist_id, String tel, String e_mail, String summary, int is_create, String postal_code) {
        return apiService.getModifyBaseInfo(timestamp, sign, avatar, realname, gender, birthday, dist_id, tel, e_mail, summary, is_create);
    }

    /**
     * Takes both pairs of leading strings, timestamp and sign followed by action and token, then
     * thirteen arguments in all, all passed in order.
     */
    public Observable<BaseResult> getModifyResumeInfo(String timestamp, String sign, String action, String token,
                                                      String avatar, String realname, String gender, String birthday,
                                                      String province, String city, String district, String post_code, int is_create) {
        return apiService.getModifyResumeInfo(timestamp, sign, action, token, avatar, realname, gender, birthday, province, city, district, post_code, is_create);
    }

    public Observable<BaseResult> changeUserPic(String timestamp, String sign, String img) {
        return apiService.changeUserPic(timestamp, sign, img);
    }

    public Observable<BaseResult> changeTpl(String timestamp, String sign, int resume_template) {
        return apiService.changeTpl(timestamp, sign, resume_template);
    }

    /**
     * setAttachDefault names an attachment by id. setResumeOnlineDefault below sends only
     * is_default_download.
     */
    public Observable<BaseResult> setAttachDefault(String timestamp, String sign, int id, int is_default_download) {
        return apiService.setAttachDefault(timestamp, sign, id, is_default_download);
    }

    public Observable<BaseResult> setResumeOnlineDefault(String timestamp, String sign, int is_default_download) {
        return apiService.setResumeOnlineDefault(timestamp, sign, is_default_download);
    }

    public Observable<BaseResult> deleteAttach(String timestamp, String sign, int id) {
        return apiService.deleteAttach(timestamp, sign, id);
    }

    public Observable<BaseResult> editAttachName(String timestamp, String sign, int id, String file_name) {
        return apiService.editAttachName(timestamp, sign, id, file_name);
    }

    public Observable<BaseResult> checkIdCard(String timestamp, String sign, String realname, String id_card) {
        return apiService.checkIdCard(timestamp, sign, realname, id_card);
    }

    /**
     * Starts with action, followed directly by page and count, with no second string. The
     * seventeen parameters go through in declared order.
     */
    public Observable<JobListResult> getJobListResult(String action, int page, int count, String status, String companyid, String industry, String city,
                                                      String update, String salary_min, String salary_max, String degree, String job_exp, String job_type,
                                                      String attribute, String scale, String keyword, String area) {
        return apiService.getJobList(action, page, count, status, companyid, industry, city,
                update, salary_min, salary_max, degree, job_exp, job_type,
                attribute, scale, keyword, area);
    }

    /**
     * Nineteen arguments go through in declared order. page and pad are the only ints.
     */
    public Observable<JobListResult> getSelJobListResult(String timestamp, String sign, int page, int pad,
                                                         String jobs_name, String resume_city, String category, String organizationid, String num1,
                                                         String num2, String num3, String num4, String num5,
                                                         String intennum3, String category1, String intennum2, String intennum5, String intennum6, String sid) {
        return apiService.getSelJobListResult(timestamp, sign,page,pad,
                jobs_name,resume_city,category,organizationid,num1,
                num2,num3,num4,num5,
                intennum3,category1,intennum2,intennum5,intennum6,sid);
    }

    public Observable<JobCompanyListResult> getCompanyJobListResult(String timestamp, String sign, int page, int count, String company_id) {
        return apiService.getCompanyJobListResult(timestamp, sign, page, count, company_id);
    }

    /**
     * longitude and latitude are Strings, so the caller controls number formatting.
     */
    public Observable<JobHomeListResult> getHomeJobList(String timestamp, String sign, int page, int count, String city, String job_type, String keyword,
                                                        String longitude, String latitude, String intent_job, String date_type, String salary_start,
                                                        String salary_end, String education, String work_age, String type, String nature, String scale,
                                                        String welfare, String industry) {
        return apiService.getHomeJobList(timestamp, sign, page, count, city, job_type, keyword,
                longitude, latitude, intent_job, date_type, salary_start,
                salary_end, education, work_age, type, nature, scale,
                welfare, industry);
    }

    /**
     * APIService receives a fixed 3 between part_time_type and agent_type. Callers cannot change
     * that value.
     */
    public Observable<PartJobListResult> getPartJobList(String timestamp, String sign, int page, int count, String city, String job_type, String keyword,
                                                        int part_settlement_type, int part_time_type, int agent_type) {
        return apiService.getPartJobList(timestamp, sign, page, count, city, job_type, keyword, part_settlement_type, part_time_type, 3, agent_type);
    }

    public Observable<JobGuideListResult> getJobGuideList(String timestamp, String sign, int page, int pad, int status, int intennum5) {
        return apiService.getJobGuideList(timestamp, sign, page, pad, status, intennum5);
    }

    /**
     * Returns JobDetailResult, keyed by the int m_id.
     */
    public Observable<JobDetailResult> getJobGuideDetail(String timestamp, String sign, int m_id) {
        return apiService.getJobGuideDetail(timestamp, sign, m_id);
    }

    /**
     * The three-String overload returns CityCodeModle. The four-String overload below returns
     * CityCodeModle2, so the argument count decides which model the caller gets.
     */
    public Observable<CityCodeModle> getCityByCode(String timestamp, String sign, String code) {
        return apiService.getCityByCode(timestamp, sign, code);
    }

    public Observable<CityCodeModle2> getCityByCode(String timestamp, String sign, String stitude, String inlog) {
        return apiService.getCityByCode(timestamp, sign, stitude, inlog);
    }

    /**
     * The result model is LocationBeanUtils from the utils package.
     */
    public Observable<LocationBeanUtils> getDistrict(String timestamp, String sign, int type, String code) {
        return apiService.getDistrict(timestamp, sign, type, code);
    }

    public Observable<BaseResult> getForgetPasswordResult(String timestamp, String sign, String mobile, String password, String sms_code) {
        return apiService.getForgetPasswordResult(timestamp, sign, mobile, password, sms_code);
    }

    /**
     * parent_id is the only int, in the fourth position.
     */
    public Observable<LoginResult> getLoginResult(String timestamp, String sign, String username, int parent_id, String level, String accesstoken, String device_type) {
        return apiService.getLoginResult(timestamp, sign,username,parent_id,level,accesstoken,device_type);
    }

    /**
     * Calls apiService.setDeleteEducationExperience with resume_id as a String.
     */
    public Observable<BaseResult> getDelectEducationExperienceResult(String timestamp, String sign, String resume_id) {
        return apiService.setDeleteEducationExperience(timestamp, sign, resume_id);
    }

    public Observable<BaseResult> getChangePasswordResult(String timestamp, String sign, String new_password, String renew_password) {
        return apiService.getChangePasswordResult(timestamp, sign, new_password, renew_password, renew_password);
    }

    /**
     * The confirmation password is forwarded as its own argument. Nothing here compares it with
     * password.
     */
    public Observable<BaseResult> getRegisterResult(String timestamp, String sign, String user_name, String password, String renew_password, String sms_code) {
        return apiService.getRegisterResult(timestamp, sign, user_name, password, renew_password, sms_code);
    }

    /**
     * The user-side exit call. getExitAgent is its agent counterpart and has the same arguments.
     */
    public Observable<BaseResult> getExit(String timestamp, String sign) {
        return apiService.getExit(timestamp, sign);
    }

    /**
     * pad is a String here, while most list methods take pad as an int.
     */
    public Observable<ShareInfoResult> getShareInfos(String timestamp, String sign, String pad) {
        return apiService.getShareInfos(timestamp, sign, pad);
    }

    public Observable<ResumeMessageListResult> getResumeMessageListResult(String action, String token, int page, int pad) {
        return apiService.getResumeMessageListResult(action, token, page, pad);
    }

    /**
     * num6 is the only argument after the first two strings. takCaheResultAgent is the agent
     * counterpart and uses a different endpoint.
     */
    public Observable<BaseResult> takCaheResult(String timestamp, String sign, String num6) {
        return apiService.takCaheResult(timestamp, sign, num6);
    }

    /**
     * Returns BindAliResult. bindAliAccount near the end of the class returns BaseResult.
     */
    public Observable<BindAliResult> bindAli(String timestamp, String sign, String ali_account) {
        return apiService.bindAli(timestamp, sign, ali_account);
    }

    public Observable<BaseResult> bandMini(String timestamp, String sign, String thirdparty_code, String thirdparty_avatar) {
        return apiService.bandMini(timestamp, sign, thirdparty_code, thirdparty_avatar);
    }

    public Observable<BaseResult> getJobIntention(String action, String token, String profileStatus, String workCity, String workJob, String salary, String job_type, String industry) {
        return apiService.getJobIntention(action, token, profileStatus, workCity, workJob, salary, job_type, industry);
    }

    /**
     * Calls apiService.getperfectBaseInfo (lowercase p) with eleven Strings in declared order.
     */
    public Observable<BaseResult> getPerfectBaseInfoResult(String action, String token, String profileStatus, String picture, String username, String sex,
                                                           String birthday, String city, String telephone, String email, String profile) {
        return apiService.getperfectBaseInfo(action, token, profileStatus, picture, username, sex,
                birthday, city, telephone, email, profile);
    }

    /**
     * Calls apiService.getVoteMessageListResult, with the words in a different order than this
     * wrapper's name.
     */
    public Observable<VoteMessageListResult> getMessageVoteListResult(String action, String token, int page, int pad) {
        return apiService.getVoteMessageListResult(action, token, page, pad);
    }

    public Observable<VipRechargeRecordResult> getVipRechargeRecord(String timestamp, String sign, int page, int pad) {
        return apiService.getVipRechargeRecord(timestamp, sign, page, pad);
    }

    public Observable<DayVipRecordResult> getDayVipRecord(String action, String token, int page, int pad) {
        return apiService.getDayVipRecord(action, token, page, pad);
    }

    public Observable<SelComTypeResult> getComWorkerType(String timestamp, String sign) {
        return apiService.getComWorkerType(timestamp, sign);
    }

    /**
     * Calls apiService.getUserWxLoginData. It returns LoginResult, like getLoginResult and
     * getBandPhone, so the same login handling can process all three.
     */
    public Observable<LoginResult> getWxLoginData(String timestamp, String sign, String code) {
        return apiService.getUserWxLoginData(timestamp, sign, code);
    }

    public Observable<BaseResult> userAppBind(String timestamp, String sign, String code) {
        return apiService.userAppBind(timestamp, sign, code);
    }

    public Observable<PonitLocationResult> getPointByAddr(String timestamp, String sign, String code) {
        return apiService.getPointByAddr(timestamp,sign,code);
    }

    public Observable<LoginResult> getBandPhone(String timestamp, String sign, String access_token, String open_id, String user_id, String account) {
        return apiService.getBandPhone(timestamp, sign, access_token, open_id, user_id, account);
    }

    /**
     * addRecharge, buyVip, payJob and openEarnest all return CreateOrderResult. They differ in
     * their inputs: amount and dealtype, payment_type and id, payment_type and order_id, or
     * payment_type alone.
     */
    public Observable<CreateOrderResult> addRecharge(String timestamp, String sign, String amount, int dealtype) {
        return apiService.addRecharge(timestamp,sign,amount,dealtype);
    }

    public Observable<CreateOrderResult> buyVip(String timestamp, String sign, int payment_type, int id) {
        return apiService.buyVip(timestamp,sign,payment_type,id);
    }

    public Observable<CreateOrderResult> payJob(String timestamp, String sign, int payment_type, int order_id) {
        return apiService.payJob(timestamp,sign,payment_type,order_id);
    }

    public Observable<CreateOrderResult> openEarnest(String timestamp, String sign, int payment_type) {
        return apiService.openEarnest(timestamp,sign,payment_type);
    }

    /**
     * categoryid 0 becomes "" and any other value becomes its decimal text, so 12 is sent as "12".
     * A fixed 1 is inserted before categoryid1.
     */
    public Observable<HomeSubListResult> getHomeSubList(String action, String token, int page, int pad, String intennum1,
                                                        int categoryid, String num1, String num7, String num0, String sid, String is_professional, String categoryid1) {
        return apiService.getHomeSubList(action, token, page, pad, intennum1,
                categoryid==0?"":(categoryid+""), num1, num7, num0, sid, is_professional, 1, categoryid1);
    }

    /**
     * getServiceList and getEarnestList both return ServiceListResult. The first ends with an
     * agent String and the second with a status int.
     */
    public Observable<ServiceListResult> getServiceList(String action, String token, int page, int pad, String agent) {
        return apiService.getServiceList(action, token, page, pad, agent);
    }

    public Observable<ServiceListResult> getEarnestList(String action, String token, int page, int pad, int status) {
        return apiService.getEarnestList(action, token, page, pad, status);
    }

    /**
     * First of three getCityByCodeAgent overloads. Three Strings returns CityCodeModle, four
     * Strings returns CityCodeModle2, and four Strings plus an int type returns CityCodeModle.
     */
    public Observable<CityCodeModle> getCityByCodeAgent(String timestamp, String sign, String code) {
        return apiService.getCityByCodeAgent(timestamp, sign, code);
    }

    /**
     * The first parameter is named token but fills the position that timestamp fills elsewhere.
     */
    public Observable<HomeJobResult> getJobHomeLis(String token, String sign) {
        return apiService.getJobHomeLis(token, sign);
    }

    /**
     * Returns HomeSubListResult, the same model as getHomeSubList. jobId and invite_status are
     * ints.
     */
    public Observable<HomeSubListResult> getResumeMangerList(String action, String token, int page, int pad, String status,
                                                             String keyword, int jobId, int invite_status) {
        return apiService.getResumeMangerList(action, token, page, pad, status, keyword, jobId, invite_status);
    }

    /**
     * Unlike getSchoolList, this branches on 1 and 2 first. Any other index, including 0, goes to
     * getSelSchoolListAgent3. num1 is sent to every endpoint.
     */
    public Observable<SelSchoolResult> getSelSchoolListAgent(String timestamp, String sign, String num1, int index, int page, int pad) {
        if (index == 1) {
            return apiService.getSelSchoolListAgent(timestamp, sign, num1, page, pad);
        } else if (index == 2) {
            return apiService.getSelSchoolListAgent2(timestamp, sign, num1, page, pad);
        } else {
            return apiService.getSelSchoolListAgent3(timestamp, sign, num1, page, pad);
        }
    }

    public Observable<SmsCodeResult> getSmsCodeAgent(String timestamp, String sign, String mobile, String type) {
        return apiService.getSmsCodeAgent(timestamp, sign, mobile, type);
    }

    /**
     * Takes only the first two strings. Nothing here supplies a mobile number, unlike
     * getSmsCodeAgent.
     */
    public Observable<SmsCodeResult> getBindSmsCodeAgent(String timestamp, String sign) {
        return apiService.getBindSmsCodeAgent(timestamp, sign);
    }

    public Observable<BaseResult> getChangePhoneResultAgent(String timestamp, String sign, String mobile, String code) {
        return apiService.getChangePhoneResultAgent(timestamp, sign, mobile, code);
    }

    /**
     * Thirteen arguments are forwarded in order. jobType and search_type are the ints among the
     * Strings.
     */
    public Observable<SelResumeResult> getSelResumeResult(String timestamp, String sign, int page, int pad,
                                                          String adcode, String keyword, String time, String education, int jobType, String job_name
            , String school_id, String root_major_id, int search_type) {
        return apiService.getSelResumeResult(timestamp, sign, page, pad, adcode, keyword, time, education, jobType, job_name,
                school_id, root_major_id, search_type);
    }

    public Observable<SelSubCityResult> getSubCityAgent(String timestamp, String sign, String pid) {
        return apiService.getSubCityAgent(timestamp, sign, pid);
    }

    public Observable<SelJobTypeResult> getSelJobMsgAgent(String timestamp, String sign, String status, int type) {
        return apiService.getSelJobMsgAgent(timestamp, sign, status, type);
    }

    public Observable<SelJobTypeResult> getJobParam(String timestamp, String sign, String pid) {
        return apiService.getJobParam(timestamp, sign, pid);
    }

    public Observable<PartTimeJobBean> getPartTimeAmounts(String timestamp, String sign) {
        return apiService.getPartTimeAmounts(timestamp, sign);
    }

    public Observable<SelComTypeResult> getComWorkerTypeAgent(String timestamp, String sign) {
        return apiService.getComWorkerTypeAgent(timestamp, sign);
    }

    public Observable<SelJobTypeResult> getHotListMsg(String timestamp, String sign) {
        return apiService.getHotListMsg(timestamp, sign);
    }

    /**
     * Returns JobEditResult for the int jobid.
     */
    public Observable<JobEditResult> getJobDetail(String timestamp, String sign, int jobid) {
        return apiService.getJobDetail(timestamp, sign, jobid);
    }

    /**
     * Both branches forward the same 30 arguments after jobId in the same order. Only the edit
     * call also puts jobId right after sign. A new field must be added to both calls, or edits and
     * new jobs will send different data.
     */
    public Observable<ReleaseJobResultBean> releaseJobResult(String timestamp, String sign, int jobId, String title,
                                                             String category, String job_id, String salary_start, String salary_end,
                                                             String major_id, int education, int work_age, int type, String welfare,
                                                             String duty, String province, String city, String area,
                                                             String longitude, String latitude, String demand, String working_address,
                                                             String address, int address_id,
                                                             int part_time_type, int part_settlement_type, int part_days, String part_amount, int part_work_hour_type,
                                                             String part_week_over_time, String part_work_hour_json, String salary, int salary_type
            , int part_work_time_type
    ) {
        // jobId == -1 means a new job, otherwise an existing one is edited
        if (jobId != -1) {
            // Any jobId other than exactly -1 takes this branch. For example, 57 is sent as the
            // third argument, and -2 would also be treated as an edit.
            return apiService.editJobResult(timestamp, sign, jobId, title, category, job_id, salary_start, salary_end, major_id, education, work_age, type, welfare,
                    duty, province, city, area, longitude, latitude, demand, working_address, address, address_id, part_time_type,
                    part_settlement_type, part_days, part_amount, part_work_hour_type, part_week_over_time, part_work_hour_json, salary, salary_type,
                    part_work_time_type);
        } else {
            // The release call takes no id at all: title follows sign directly.
            return apiService.releaseJobResult(timestamp, sign, title, category, job_id, salary_start, salary_end, major_id, education, work_age, type, welfare,
                    duty, province, city, area, longitude, latitude, demand, working_address, address, address_id, part_time_type,
                    part_settlement_type, part_days, part_amount, part_work_hour_type, part_week_over_time, part_work_hour_json, salary, salary_type,
                    part_work_time_type);
        }
    }

    /**
     * Twenty-seven parameters mix int and String runs. A reorder compiles whenever the types still
     * line up, so check positions against APIService.sendCompanyAuth.
     */
    public Observable<BaseResult> sendCompanyAuth(String timestamp, String sign, int jobid,
                                                  String organizationname, String organizationimg, int category,
                                                  int category1, int num1, String num2, String num3, String num4, String num5,
                                                  String num6, String num7, String num8, int num9, int num0,
                                                  int intennum1, String intennum2, String intennum3, String intennum4,
                                                  String intennum5, String intennum6, String intennum7, int status,
                                                  String sid, String category3) {
        return apiService.sendCompanyAuth(timestamp, sign, jobid, organizationname, organizationimg, category, category, category1, num1, num2, num3,
                num4, num5, num6, num7, num8, num9, num0, intennum1, intennum2, intennum3, intennum4, intennum5,
                intennum6, intennum7, status,sid, category3);
    }

    /**
     * APIService receives a fixed 1 right after sign, before name. Callers cannot change it.
     */
    public Observable<BaseResult> editCompanyAuth2(String timestamp, String sign, String name, int nature,
                                                   String xy_code, String register_date,
                                                   String register_money, String legal_name,
                                                   String yyzz, String financing_type) {
        return apiService.editCompanyAuth2(timestamp, sign, 1, name, nature, xy_code, register_date,
                register_money, legal_name, yyzz, financing_type);
    }

    public Observable<BaseResult> sendEditCompanyAuth(String timestamp, String sign, int jobid,
                                                      String organizationimg, int category,
                                                      int category1, String num2, String num3, String num4,
                                                      String num6, String num8, String num6Str, String num7, String num9, String num0, String intennum1,String sid) {
        return apiService.sendEditCompanyAuth(timestamp, sign, jobid, organizationimg, category, category, category1, num2, num3, num4,
                num6, num8, num6Str, num7, num9, num0, intennum1,sid);
    }

    /**
     * Same rule as getFeedbackResult. A null or "" user_id selects the four-argument endpoint, and
     * any other value selects the JuBao endpoint with user_id last.
     */
    public Observable<BaseResult> getFeedbackResultAgent(String timestamp, String sign, String content, String images, String user_id) {
        if (TextUtils.isEmpty(user_id)) {
            return apiService.getFeedbackResultAgent(timestamp, sign, content, images);
        } else {
            return apiService.getFeedbackJuBaoResultAgent(timestamp, sign, content, images, user_id);
        }
    }

    public Observable<ResumeDetailResult> getResumeDetail(String timestamp, String sign,
                                                          int user_id, int intennum1) {
        return apiService.getResumeDetail(timestamp, sign, user_id, intennum1);
    }

    public Observable<ResumeDetailResult> getResumeDetailByAccid(String timestamp, String sign, String accid, int status, int is_chat) {
        return apiService.getResumeDetailByAccid(timestamp, sign, accid, status);
    }

    /**
     * thirdparty_avatar is an int here, while bandMini takes a String with the same name.
     */
    public Observable<ResumeDetailResult> getResumeByAccidCompany(String action, String token, String thirdparty_code, int thirdparty_avatar) {
        return apiService.getResumeByAccidCompany(action, token, thirdparty_code, thirdparty_avatar);
    }

    /**
     * Returns JobrefreshResult, the same model as getJobrefreshByPay.
     */
    public Observable<JobrefreshResult> getLoadResumeDetail(String action, String token, int m_id) {
        return apiService.getLoadResumeDetail(action, token, m_id);
    }

    /**
     * Overloaded by a five-argument version below. This one sends m_id, status, resume_id and
     * items. The other sends m_id, agent and status. Both return BaseResult.
     */
    public Observable<BaseResult> getResumeActionResult(String timestamp, String sign, int m_id, int status, int resume_id, String items) {
        return apiService.getResumeActionResult(timestamp, sign, m_id, status, resume_id, items);
    }

    /**
     * interview_schedule and reason are Strings forwarded after the three int ids.
     */
    public Observable<BaseResult> sendOffer(String timestamp, String sign, int m_id, int resume_id, int status, String interview_schedule, String reason) {
        return apiService.sendOffer(timestamp, sign, m_id, resume_id, status, interview_schedule, reason);
    }

    public Observable<BaseResult> getResumeActionResult(String timestamp, String sign, int m_id, int agent, int status) {
        return apiService.getResumeActionResult(timestamp, sign, m_id, agent, status);
    }

    /**
     * getResumeActionMsgResult and getResumeActionNoLikeMsgResult take only a status int and
     * differ only in endpoint.
     */
    public Observable<BaseResult> getResumeActionMsgResult(String timestamp, String sign, int status) {
        return apiService.getResumeActionMsgResult(timestamp, sign, status);
    }

    public Observable<BaseResult> getResumeActionNoLikeMsgResult(String timestamp, String sign, int status) {
        return apiService.getResumeActionNoLikeMsgResult(timestamp, sign, status);
    }

    public Observable<ResumeMessageListResult> getResumeMessageListResultAgent(String timestamp, String sign, int page, int pad) {
        return apiService.getResumeMessageListResultAgent(timestamp, sign, page, pad);
    }

    public Observable<VoteMessageListResult> getMessageListResultAgent(String action, String token, int page, int pad) {
        return apiService.getMessageListResultAgent(action, token, page, pad);
    }

    /**
     * The six-argument overload returns SchollListResult. level and intennum1 are ints after page
     * and pad.
     */
    public Observable<SchollListResult> getSchoolListResult(String action, String token, int page, int pad, int level, int intennum1) {
        return apiService.getSchoolListResult(action, token, page, pad, level, intennum1);
    }

    public Observable<HomeSubListResult> getSchoolListDetailResult(String action, String token, int page, int pad, int school_id, String num1, String num7, String num0,
                                                                   String sid, int is_professional) {
        return apiService.getSchoolListDetailResult(action, token, page, pad, school_id, num1, num7, num0,
                sid, is_professional);
    }

    /**
     * sid, sid1 and sid2 are all Strings among ten arguments, passed in declared order.
     */
    public Observable<HomeSubListResult> getMajorListResultAgent(String action, String token, int page, int pad, String sid, String num1, String num7, String num0,
                                                                 String sid1, String sid2) {
        return apiService.getMajorListResultAgent(action, token, page, pad, sid, num1, num7, num0,
                sid1, sid2);
    }

    public Observable<MsgListResult> getMsgReslutAgent(String timestamp, String sign) {
        return apiService.getMsgReslutAgent(timestamp, sign);
    }

    /**
     * accids is one String. Joining several ids is the caller's job. The model comes from the
     * tuiconversation bean package.
     */
    public Observable<AccidUserBean> getAccidUsers(String timestamp, String sign, String accids) {
        return apiService.getAccidUsers(timestamp, sign, accids);
    }

    public Observable<MegNumResult> getMsgNumAgent(String timestamp, String sign) {
        return apiService.getMsgNumAgent(timestamp, sign);
    }

    /**
     * getAuthDetail returns CompanyAuthResult, while getAuthDetailResult further down takes a long
     * and returns AuthComResult.
     */
    public Observable<CompanyAuthResult> getAuthDetail(String timestamp, String sign) {
        return apiService.getAuthDetail(timestamp, sign);
    }

    public Observable<AgentUserInfo> getUserInfoAgent(String timestamp, String sign) {
        return apiService.getUserInfoAgent(timestamp, sign);
    }

    public Observable<MyMoneyListResult> getMoneyInfo(String timestamp, String sign) {
        return apiService.getMoneyInfo(timestamp, sign);
    }

    public Observable<BaseResult> notifyOrderAgent(String timestamp, String sign, String order_no) {
        return apiService.notifyOrderAgent(timestamp, sign, order_no);
    }

    public Observable<BaseResult> notifyEarnest(String timestamp, String sign, String order_no) {
        return apiService.notifyEarnest(timestamp, sign, order_no);
    }

    /**
     * toPay takes an int id, while toPayEarnest below takes an agent String. Both return
     * OrderPayResult.
     */
    public Observable<OrderPayResult> toPay(String timestamp, String sign, int id, int dealtype) {
        return apiService.toPay(timestamp, sign, id, dealtype);
    }

    public Observable<OrderPayResult> toPayEarnest(String timestamp, String sign, String agent, int dealtype) {
        return apiService.toPayEarnest(timestamp, sign, agent, dealtype);
    }

    public Observable<BaseResult> getForgetPasswordResultAgent(String timestamp, String sign, String mobile, String password, String sms_code) {
        return apiService.getForgetPasswordResultAgent(timestamp, sign, mobile, password, sms_code);
    }

    public Observable<BaseResult> getChangePasswordResultAgent(String timestamp, String sign, String new_password, String renew_password) {
        return apiService.getChangePasswordResultAgent(timestamp, sign, new_password, renew_password);
    }

    /**
     * Seven arguments. dealtype is an int, and sms_code and password are both sent as given.
     */
    public Observable<LoginResult> getAgentLoginResult(String timestamp, String sign, String tel, int dealtype, String sms_code, String password, String invite_code) {
        return apiService.getAgentLoginResult(timestamp, sign, tel, dealtype, sms_code, password, invite_code);
    }

    public Observable<BaseResult> getExitAgent(String timestamp, String sign) {
        return apiService.getExitAgent(timestamp, sign);
    }

    public Observable<CompanyUserRoleResult> getRole(String timestamp, String sign) {
        return apiService.getRole(timestamp, sign);
    }

    public Observable<InvestMoneyResult> getInvestDetail(String timestamp, String sign, int is_new, String organizationid) {
        return apiService.getInvestDetail(timestamp, sign, is_new, organizationid);
    }

    /**
     * images is one String for both the upload calls here, so several images must be combined by
     * the caller.
     */
    public Observable<BaseResult> getUpYyzz(String timestamp, String sign, String images) {
        return apiService.getUpYyzz(timestamp, sign, images);
    }

    public Observable<BaseResult> getUpImgs(String timestamp, String sign, String images) {
        return apiService.getUpImgs(timestamp, sign, images);
    }

    /**
     * Calls apiService.getRechargeList and returns InvestMoneyListResult.
     */
    public Observable<InvestMoneyListResult> getInvestListResult(String timestamp, String sign, int is_new, int page, String organizationid) {
        return apiService.getRechargeList(timestamp, sign, is_new, page, organizationid);
    }

    public Observable<JobReleaseListResult> getJobMangerList(String timestamp, String sign, int is_new, int page, String organizationid, int gender) {
        return apiService.getJobMangerList(timestamp, sign, is_new, page, organizationid, gender);
    }

    /**
     * Eight arguments. organizationid, organizationid1, categoryid and categoryid2 are all
     * Strings.
     */
    public Observable<JobReleaseListResult> getJzJobMangerList(String timestamp, String sign, int is_new, int page, String organizationid, String organizationid1, String categoryid, String categoryid2) {
        return apiService.getJzJobMangerList(timestamp, sign, is_new, page, organizationid, organizationid1, categoryid, categoryid2);
    }

    public Observable<AddressListResult> getAddressList(String timestamp, String sign, int is_new, int page) {
        return apiService.getAddressList(timestamp, sign, is_new, page);
    }

    /**
     * Converts index to its decimal text before sending, so 7 becomes "7" and -1 becomes "-1".
     */
    public Observable<BaseResult> getJobrefresh(String timestamp, String sign, int index) {
        return apiService.getJobrefresh(timestamp, sign, index+"");
    }

    public Observable<JobrefreshResult> getJobrefreshByPay(String timestamp, String sign, int index, int status) {
        return apiService.getJobrefreshByPay(timestamp, sign, index, status);
    }

    public Observable<BaseResult> getJobUnPublish(String timestamp, String sign, int status) {
        return apiService.getJobUnPublish(timestamp, sign, status);
    }

    public Observable<BaseResult> getJobPublish(String timestamp, String sign, String table_no) {
        return apiService.getJobPublish(timestamp, sign, table_no);
    }

    /**
     * Returns SimpResult. getTypeListResult below returns SimpTypeResult.
     */
    public Observable<SimpResult> getCompanyScale(String action, String token) {
        return apiService.getCompanyScale(action, token);
    }

    public Observable<CateSelSearchResult> getSelCateSearchResultAgent(String action, String token, String jobs_name, int page, int pad) {
        return apiService.getSelCateSearchResultAgent(action, token, jobs_name, page, pad);
    }

    /**
     * The second parameter is a long, which is what makes this a separate overload from the
     * three-String version and gives it CertificationInfoResult.
     */
    public Observable<CertificationInfoResult> getCompanyInfoResult(String action, long token) {
        return apiService.getCompanyInfoResult(action, token);
    }

    /**
     * organization_id is a long, unlike the String organization ids used elsewhere.
     */
    public Observable<YyzzResult> getYYzzResult(String action, String token, long organization_id) {
        return apiService.getYYzzResult(action, token, organization_id);
    }

    public Observable<SimpTypeResult> getTypeListResult(String action, long token) {
        return apiService.getTypeListResult(action, token);
    }

    public Observable<AuthComResult> getAuthDetailResult(String action, long token) {
        return apiService.getAuthDetailResult(action, token);
    }

    /**
     * Unlike the other methods, sign and timestamp come last and timestamp is a long. The
     * twenty-two arguments go through in declared order.
     */
    public Observable<BaseResult> upCompanyInfoResult(int is_submit,
                                                      String logo, String companyName,
                                                      String weal,
                                                      int type, int industry_id,
                                                      int companySize, int province,
                                                      int city, int area,
                                                      String address, String start_time,
                                                      String legal, String register_money,
                                                      String register_date, String license,
                                                      String profile, String contact,
                                                      String contactNumber, String images,
                                                      String sign, long timestamp) {
        return apiService.upCompanyInfoResult(is_submit,
                logo, companyName,
                weal,
                type, industry_id,
                companySize, province,
                city, area,
                address, start_time,
                legal, register_money,
                register_date, license,
                profile, contact,
                contactNumber, images,
                sign, timestamp);
    }

    /**
     * Takes action and a long, the same shape as the other long-token lookups around it.
     */
    public Observable<GetUploadTokenResult> getUploadTokenResult(String action, long token) {
        return apiService.getUploadTokenResult(action, token);
    }

    public Observable<IndustryList> getIndustryListResultAgent(String action, String token) {
        return apiService.getIndustryListResultAgent(action, token);
    }

    /**
     * id_path is a String and is followed by page and is_pad ints.
     */
    public Observable<IndustrySubList> getIndustryListResultAgent2(String action, String token, String id_path, int page, int is_pad) {
        return apiService.getIndustryListResultAgent2(action, token, id_path, page, is_pad);
    }

    public Observable<MsgDetailResult> getMsgDetailReslutAgent(String action, String token, int id) {
        return apiService.getMsgDetailReslutAgent(action, token, id);
    }

    /**
     * password2 is forwarded separately. Nothing here compares it with password.
     */
    public Observable<BaseResult> getRegisterResultAgent(String timestamp, String sign, String phone, String password, String password2, String code) {
        return apiService.getRegisterResultAgent(timestamp, sign, phone, password, password2, code);
    }

    /**
     * The model WelfareListModle comes from the releaseJob.modle package, not from the shared
     * model packages.
     */
    public Observable<WelfareListModle> getWelfareList(String action, String token) {
        return apiService.getWelfareList(action, token);
    }

    /**
     * category and source come before action and token, the reverse of the usual order.
     */
    public Observable<SelUrlResult> getAuthUrlResult(int category, int source, String action, long token) {
        return apiService.getAuthUrlResult(category, source, action, token);
    }

    public Observable<LoginResult> getWxAgentLoginData(String action, String token, String code) {
        return apiService.getWxAgentLoginData(action, token, code);
    }

    /**
     * Returns LoginResult like getBandPhone, with the same six-argument shape on the agent side.
     */
    public Observable<LoginResult> getBandPhoneAgent(String action, String token, String access_token, String open_id, String user_id, String account) {
        return apiService.getBandPhoneAgent(action, token, access_token, open_id, user_id, account);
    }

    /**
     * APIService receives a fixed 1 between mobile and type. The int type is then forwarded.
     */
    public Observable<BaseResult> getWxSmsCodeAgent(String action, String token, String mobile, int type) {
        return apiService.getWxSmsCodeAgent(action, token ,mobile ,1 ,type);
    }

    /**
     * The overload with a trailing int type returns CityCodeModle. The four-String one below
     * returns CityCodeModle2.
     */
    public Observable<CityCodeModle> getCityByCodeAgent(String action, String token ,String count_code ,String count_code2 ,int type) {
        return apiService.getCityByCodeAgent(action, token, count_code, count_code2, type);
    }

    public Observable<CityCodeModle2> getCityByCodeAgent(String action, String token, String count_code ,String count_code2) {
        return apiService.getCityByCodeAgent(action, token, count_code, count_code2);
    }

    /**
     * count_code is an int here, while the other city lookups take it as a String.
     */
    public Observable<LocationBeanUtils> getDistrictAgent(String action, String token ,int count_code ,String count_code2) {
        return apiService.getDistrictAgent(action, token, count_code, count_code2);
    }

    /**
     * Both names are forwarded as Strings after action and token.
     */
    public Observable<BaseResult> checkCompany(String action, String token , String organization_name , String agent_name) {
        return apiService.checkCompany(action, token,organization_name,agent_name);
    }

    public Observable<BaseResult> checkIdCardAgent(String action, String token , String legal_name , String legal_id) {
        return apiService.checkIdCardAgent(action, token,legal_name,legal_id);
    }

    /**
     * The whole address is passed as one json String, so building and encoding it is the caller's
     * job.
     */
    public Observable<PonitLocationResult> getPointByAddrAgent(String action, String token , String json) {
        return apiService.getPointByAddrAgent(action, token,json);
    }

    /**
     * Returns the nested AddressListResult.WalletAgentResult type. id, is_new and pad_id are ints.
     */
    public Observable<AddressListResult.WalletAgentResult> getWalletIndexResultAgent(String action, String token, int id, int  is_new,int pad_id) {
        return apiService.getWalletIndexResultAgent(action, token, id, is_new,pad_id);
    }

    /**
     * Same id and is_new shape as the wallet call above, without pad_id.
     */
    public Observable<TakeMoneyRecordResult> getTakeMoneyRecord(String action, String token, int id, int  is_new) {
        return apiService.getTakeMoneyRecord(action, token, id, is_new);
    }

    public Observable<BaseResult> takCaheResultAgent(String action, String token, String jobs_name) {
        return apiService.takCaheResultAgent(action, token, jobs_name);
    }

    /**
     * Returns BaseResult, unlike bindAli, which returns BindAliResult. Three Strings follow action
     * and token.
     */
    public Observable<BaseResult> bindAliAccount(String action, String token, String industry_id, String zw_name, String avatarType) {
        return apiService.bindAliAccount(action, token,industry_id,zw_name,avatarType);
    }
}
