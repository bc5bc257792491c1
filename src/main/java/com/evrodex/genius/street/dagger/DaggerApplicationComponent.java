/*
 * Wires the app's object graph: an application-level component holds one lazily created APIService
 * and one DataManager built on it. An inner screen-level component hands each activity or fragment
 * a newly built presenter. Control runs from builder().appModule(...).build(), then
 * plus(activityModule) for a screen scope, then one of the inject overloads. That overload calls a
 * private injectX method, which passes a fresh presenter to the target's MembersInjector. Every
 * presenter gets its own new HttpEngine, but all HttpEngines wrap the same DataManager, so shared
 * network state lives only in that one object. Targets that need nothing have empty inject bodies.
 */
package com.evrodex.genius.street.dagger;

import com.evrodex.genius.street.PermissionGuideActivity;
import com.evrodex.genius.street.activity.DailiAddUserActivity;
import com.evrodex.genius.street.activity.DailiAddUserActivity_MembersInjector;
import com.evrodex.genius.street.activity.JobIntentionActivity;
import com.evrodex.genius.street.activity.JobIntentionActivity_MembersInjector;
import com.evrodex.genius.street.activity.SelLoginActivity;
import com.evrodex.genius.street.activity.SelLoginActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.AddMoneyOkActivity;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.agent.activity.AgentMainActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.AuthOkActivity;
import com.evrodex.genius.street.agent.activity.BandPhoneAgentActivity;
import com.evrodex.genius.street.agent.activity.BandPhoneAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.BindAliAccountActivity;
import com.evrodex.genius.street.agent.activity.BindAliAccountActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ChooseCityActivity2;
import com.evrodex.genius.street.agent.activity.ChooseCityAgentActivity;
import com.evrodex.genius.street.agent.activity.ChooseCityAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.CompanyAuthIngActivity;
import com.evrodex.genius.street.agent.activity.DrawMoneyActivityAgent;
import com.evrodex.genius.street.agent.activity.DrawMoneyActivityAgent_MembersInjector;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.activity.EarnestActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.FeedbackAgentActivity;
import com.evrodex.genius.street.agent.activity.FeedbackAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ForgetPasswordAgentActivity;
import com.evrodex.genius.street.agent.activity.ForgetPasswordAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.HomeSchoolListActivity;
import com.evrodex.genius.street.agent.activity.HomeSchoolListActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.InputCompanyDescActivity;
import com.evrodex.genius.street.agent.activity.InvestDetailActivity;
import com.evrodex.genius.street.agent.activity.InvestDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.activity.JobDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.JobListActivity;
import com.evrodex.genius.street.agent.activity.JobListActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.JobListForInviteActivity;
import com.evrodex.genius.street.agent.activity.JobListForInviteActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.JobMangerActivity;
import com.evrodex.genius.street.agent.activity.JzJobMangerActivity;
import com.evrodex.genius.street.agent.activity.MajorListDetailActivity;
import com.evrodex.genius.street.agent.activity.MajorListDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ModifyPasswordAgentActivity;
import com.evrodex.genius.street.agent.activity.ModifyPasswordAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ModifyPhoneAgentActivity;
import com.evrodex.genius.street.agent.activity.ModifyPhoneAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.QybzjXyActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ResumeMangerActivity;
import com.evrodex.genius.street.agent.activity.ResumeMangerActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ResumeMessageListActivity;
import com.evrodex.genius.street.agent.activity.ResumeMessageListActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SchoolListDetailActivity;
import com.evrodex.genius.street.agent.activity.SchoolListDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelMapAddrActivity2;
import com.evrodex.genius.street.agent.activity.SelResumeActivity;
import com.evrodex.genius.street.agent.activity.SelResumeActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelResumeEduActivity;
import com.evrodex.genius.street.agent.activity.SelResumeEduActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelResumeNewActivity;
import com.evrodex.genius.street.agent.activity.SelResumeNewActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelSchoolAgentActivity;
import com.evrodex.genius.street.agent.activity.SelSchoolAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelWelfareActivity;
import com.evrodex.genius.street.agent.activity.SelectAllActivity;
import com.evrodex.genius.street.agent.activity.SelectAreaAgentActivity;
import com.evrodex.genius.street.agent.activity.SelectAreaAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelectIndustryAgentActivity;
import com.evrodex.genius.street.agent.activity.SelectIndustryAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SelectKeywordAgentActivity;
import com.evrodex.genius.street.agent.activity.SendProgressDetailAgentActivity;
import com.evrodex.genius.street.agent.activity.SendProgressDetailAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity2;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity2_MembersInjector;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SettingAgentActivity;
import com.evrodex.genius.street.agent.activity.SettingAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SystemMessageAgentActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.SystemMsgDetailAgentActivity;
import com.evrodex.genius.street.agent.activity.SystemMsgDetailAgentActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.TakeMoneyRecordActivity;
import com.evrodex.genius.street.agent.activity.TakeMoneyRecordActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.TradeDetailActivity;
import com.evrodex.genius.street.agent.activity.TradeRecordActivity;
import com.evrodex.genius.street.agent.activity.UpCompanyPicActivity;
import com.evrodex.genius.street.agent.activity.UpCompanyPicActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.UpYyzzActivity;
import com.evrodex.genius.street.agent.activity.UpYyzzActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.WalletAgentActivity;
import com.evrodex.genius.street.agent.activity.X5WebViewAgentActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.DrawMoneyOkActivityAgent;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity_MembersInjector;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep2Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep2Activity_MembersInjector;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep3Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep3Activity_MembersInjector;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelAllMajorActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelAllMajorActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelectWelfareActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelectWelfareActivity_MembersInjector;
import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelAllMajorPresenter;
import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelectWelfarePresenter;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment1;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment1_MembersInjector;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment2;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment2_MembersInjector;
import com.evrodex.genius.street.agent.fragment.HomeAgentFragment;
import com.evrodex.genius.street.agent.fragment.HomeAgentFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.InvestMoneyFragment;
import com.evrodex.genius.street.agent.fragment.InvestMoneyFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.JobMangerFragment;
import com.evrodex.genius.street.agent.fragment.JobMangerFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.JzJobMangerFragment;
import com.evrodex.genius.street.agent.fragment.JzJobMangerFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.MeAgentFragment;
import com.evrodex.genius.street.agent.fragment.MeAgentFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.MsgAgentFragment;
import com.evrodex.genius.street.agent.fragment.MsgAgentFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.ResumeMangerSubFragment;
import com.evrodex.genius.street.agent.fragment.ResumeMangerSubFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.SearchAllFragment;
import com.evrodex.genius.street.agent.fragment.SearchAllFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.SelectAllSubFragment;
import com.evrodex.genius.street.agent.fragment.SelectAllSubFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.ServiceFragment;
import com.evrodex.genius.street.agent.fragment.ServiceFragment_MembersInjector;
import com.evrodex.genius.street.agent.fragment.WalletFragmentAgent1;
import com.evrodex.genius.street.agent.fragment.WalletFragmentAgent1_MembersInjector;
import com.evrodex.genius.street.agent.fragment.WalletFragmentAgent2;
import com.evrodex.genius.street.agent.fragment.WalletFragmentAgent2_MembersInjector;
import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyEdit2Presenter;
import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyNewPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.AuthEditPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.BindAliAccountPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.DeliveryProgressAgentPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.EarnestPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.HomeSubListPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.InvestDetailPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.InvestMoneyPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.JobDetailPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.JobListPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.JobMangerPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.JzJobMangerPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.JzSignUpPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.MajorListPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.MyMoneyPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeMangerPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;
import com.evrodex.genius.street.agent.xyp_presenter.ServiceListPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.TakeMoneyRecordPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.UpYyzzPresenter;
import com.evrodex.genius.street.agent.xyp_presenter.WalletAgentPresenter;
import com.evrodex.genius.street.base.DataManager;
import com.evrodex.genius.street.base.DataManager_Factory;
import com.evrodex.genius.street.http.APIService;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.presenter.YwyAddUserPresenter;
import com.evrodex.genius.street.report.ReportActivity;
import com.evrodex.genius.street.user.activity.AboutOusActivity;
import com.evrodex.genius.street.user.activity.AboutYyzzActivity;
import com.evrodex.genius.street.user.activity.AddYwyActivity;
import com.evrodex.genius.street.user.activity.AddYwyActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.ApplyAllanceActivity;
import com.evrodex.genius.street.user.activity.ApplyAllanceActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.ApplyAllanceDetailActivity;
import com.evrodex.genius.street.user.activity.ApplyAllanceDetailActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.AttachResumePreviewActivity;
import com.evrodex.genius.street.user.activity.AttendWxActivity;
import com.evrodex.genius.street.user.activity.AuthEducationActivity;
import com.evrodex.genius.street.user.activity.AuthEducationActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.AuthEducationDetailActivity;
import com.evrodex.genius.street.user.activity.AuthEducationDetailActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.BandPhoneActivity;
import com.evrodex.genius.street.user.activity.BandPhoneActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.ChooseCityActivity;
import com.evrodex.genius.street.user.activity.ChooseCityActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.ChooseRuleActivity;
import com.evrodex.genius.street.user.activity.CommentListActivity;
import com.evrodex.genius.street.user.activity.CommentListActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.CompanyInfoActivity;
import com.evrodex.genius.street.user.activity.CompanyInfoActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.CompanyListActivity;
import com.evrodex.genius.street.user.activity.CompanyListActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.CompanyRecruitmentListActivity;
import com.evrodex.genius.street.user.activity.CompanyRecruitmentListActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.CvMessageActivity;
import com.evrodex.genius.street.user.activity.CvMessageActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.DailiActivity;
import com.evrodex.genius.street.user.activity.DailiActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.DailiJzEditorActivity;
import com.evrodex.genius.street.user.activity.DailiJzJobInfoActivity;
import com.evrodex.genius.street.user.activity.DailiJzJobInfoActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.DailiSubUserActivity;
import com.evrodex.genius.street.user.activity.DailiSubUserActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.DailiSubUserListActivity;
import com.evrodex.genius.street.user.activity.DailiSubUserListActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.DailyVipRecordActivity;
import com.evrodex.genius.street.user.activity.DailyVipRecordActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.DeliveryProgressActivity;
import com.evrodex.genius.street.user.activity.DeliveryProgressActivity2;
import com.evrodex.genius.street.user.activity.DeliveryProgressActivity2_MembersInjector;
import com.evrodex.genius.street.user.activity.DeliveryProgressActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.DrawMoneyActivity;
import com.evrodex.genius.street.user.activity.DrawMoneyActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.DrawMoneyOkActivity;
import com.evrodex.genius.street.user.activity.EarnestMoneyActivity;
import com.evrodex.genius.street.user.activity.EarnestMoneyActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.EditSchoolEduActivity;
import com.evrodex.genius.street.user.activity.EducationExperienceActivity;
import com.evrodex.genius.street.user.activity.EducationExperienceActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.FeedbackActivity;
import com.evrodex.genius.street.user.activity.FeedbackActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.ForgetPasswordActivity;
import com.evrodex.genius.street.user.activity.ForgetPasswordActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.HasSendResumeActivity;
import com.evrodex.genius.street.user.activity.HasSendResumeActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.HomeRecActivity;
import com.evrodex.genius.street.user.activity.HomeRecActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.ImportResumeListActivity;
import com.evrodex.genius.street.user.activity.ImportResumeListActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.InviteActivity;
import com.evrodex.genius.street.user.activity.InviteActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.JobGuildDetailActivity;
import com.evrodex.genius.street.user.activity.JobGuildDetailActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.JobGuildListActivity;
import com.evrodex.genius.street.user.activity.JobGuildListActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.JobGuildVideoDetailActivity;
import com.evrodex.genius.street.user.activity.JobGuildVideoDetailActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.activity.JobInfoActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.JobSelectActivity;
import com.evrodex.genius.street.user.activity.JobSelectActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.JzJobInfoActivity;
import com.evrodex.genius.street.user.activity.JzJobInfoActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.JzJobListActivity;
import com.evrodex.genius.street.user.activity.JzJobListActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.JzJobListForDailiActivity;
import com.evrodex.genius.street.user.activity.JzJobListForDailiActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.JzSendProgressActivity;
import com.evrodex.genius.street.user.activity.JzSignUpActivity;
import com.evrodex.genius.street.user.activity.JzSignUpActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.LoginActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.activity.MainActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.MianShiYaoActivity;
import com.evrodex.genius.street.user.activity.MianShiYaoActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.ModifyEditTextActivity;
import com.evrodex.genius.street.user.activity.ModifyPasswordActivity;
import com.evrodex.genius.street.user.activity.ModifyPasswordActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.ModifyPhoneActivity;
import com.evrodex.genius.street.user.activity.ModifyPhoneActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.MyCodeActivity;
import com.evrodex.genius.street.user.activity.MyCvActivity;
import com.evrodex.genius.street.user.activity.MyCvActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.MyResumeActivity;
import com.evrodex.genius.street.user.activity.MyResumeActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.OpinionActivity;
import com.evrodex.genius.street.user.activity.OpinionActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.PerfectEducationExperienceActivity;
import com.evrodex.genius.street.user.activity.PerfectEducationExperienceActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.PerfectEducationExperienceAttachActivity;
import com.evrodex.genius.street.user.activity.PerfectEducationExperienceAttachActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.PerfectJobIntentionActivity;
import com.evrodex.genius.street.user.activity.PerfectJobIntentionActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.PerfectJobIntentionAttachActivity;
import com.evrodex.genius.street.user.activity.PerfectJobIntentionAttachActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.PerfectSchoolActivity;
import com.evrodex.genius.street.user.activity.PerfectSchoolActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceActivity;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceAttachActivity;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceAttachActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceNewActivity;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceNewActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_Activity_MembersInjector;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_attach_Activity;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_attach_Activity_MembersInjector;
import com.evrodex.genius.street.user.activity.PersonalInfoActivity;
import com.evrodex.genius.street.user.activity.PersonalInfoActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.PreviewActivity;
import com.evrodex.genius.street.user.activity.PreviewActivity2;
import com.evrodex.genius.street.user.activity.PreviewActivity2_MembersInjector;
import com.evrodex.genius.street.user.activity.PreviewActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.RechargeActivity;
import com.evrodex.genius.street.user.activity.RechargeActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.RegisterActivity;
import com.evrodex.genius.street.user.activity.RegisterActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.ReplyRecordActivity;
import com.evrodex.genius.street.user.activity.ResumeStepOneActivity;
import com.evrodex.genius.street.user.activity.ResumeStepThreeActivity;
import com.evrodex.genius.street.user.activity.ResumeStepThreeActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.ResumeStepTwoActivity;
import com.evrodex.genius.street.user.activity.SeeImageActivity;
import com.evrodex.genius.street.user.activity.SelCityActivity;
import com.evrodex.genius.street.user.activity.SelMajorActivity;
import com.evrodex.genius.street.user.activity.SelMajorActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SelSchoolActivity;
import com.evrodex.genius.street.user.activity.SelSchoolActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SelectAreaActivity;
import com.evrodex.genius.street.user.activity.SelectAreaActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SelectIndustryActivity;
import com.evrodex.genius.street.user.activity.SelectIndustryActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SelectKeywordActivity;
import com.evrodex.genius.street.user.activity.SelectMajorActivity;
import com.evrodex.genius.street.user.activity.SelectMajorActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SelectMoreActivity;
import com.evrodex.genius.street.user.activity.SelectMoreActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SelectSchoolActivity;
import com.evrodex.genius.street.user.activity.SelectSchoolActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SelfAssessmentActivity;
import com.evrodex.genius.street.user.activity.SelfAssessmentActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SendCVActivity;
import com.evrodex.genius.street.user.activity.SendProgressActivity;
import com.evrodex.genius.street.user.activity.SendProgressDetailActivity;
import com.evrodex.genius.street.user.activity.SendProgressDetailActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SendResumeListActivity;
import com.evrodex.genius.street.user.activity.SendResumeListActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SetSchoolActivity;
import com.evrodex.genius.street.user.activity.SettingActivity;
import com.evrodex.genius.street.user.activity.SettingActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.StickyDetailActivity;
import com.evrodex.genius.street.user.activity.StickyDetailActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SystemMessageActivity;
import com.evrodex.genius.street.user.activity.SystemMessageActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.SystemMsgDetailActivity;
import com.evrodex.genius.street.user.activity.SystemMsgDetailActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.TopicDetailActivity;
import com.evrodex.genius.street.user.activity.TopicDetailActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.TopicListActivity;
import com.evrodex.genius.street.user.activity.TopicListActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.UserDrawMoneyActivity;
import com.evrodex.genius.street.user.activity.UserDrawMoneyActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.UserInfoActivity;
import com.evrodex.genius.street.user.activity.UserWalletActivity;
import com.evrodex.genius.street.user.activity.UserWalletActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.VIPRechargeRecordActivity;
import com.evrodex.genius.street.user.activity.VIPRechargeRecordActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.VipBenefitActivity;
import com.evrodex.genius.street.user.activity.VipBenefitActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.VipRetrunActivity;
import com.evrodex.genius.street.user.activity.VipRetrunActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.WalletActivity;
import com.evrodex.genius.street.user.activity.WorkExperienceActivity;
import com.evrodex.genius.street.user.activity.WorkExperienceActivity_MembersInjector;
import com.evrodex.genius.street.user.activity.X5WebViewActivity;
import com.evrodex.genius.street.user.activity.YwyActivity;
import com.evrodex.genius.street.user.activity.YwyActivity_MembersInjector;
import com.evrodex.genius.street.user.fragment.CompanyCollectionFragment;
import com.evrodex.genius.street.user.fragment.CompanyCollectionFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.DailiJzEditorListFragment;
import com.evrodex.genius.street.user.fragment.DailiJzEditorListFragment2;
import com.evrodex.genius.street.user.fragment.DailiJzEditorListFragment2_MembersInjector;
import com.evrodex.genius.street.user.fragment.DailiJzEditorListFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.DeliveryListFragment;
import com.evrodex.genius.street.user.fragment.DeliveryListFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.HomeFragment;
import com.evrodex.genius.street.user.fragment.HomeFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.JobCollectionFragment;
import com.evrodex.genius.street.user.fragment.JobCollectionFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.JzSendProgressListFragment;
import com.evrodex.genius.street.user.fragment.JzSendProgressListFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.MeFragment;
import com.evrodex.genius.street.user.fragment.MeFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.MsgFragment;
import com.evrodex.genius.street.user.fragment.MsgFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.ReplyRecordFragment;
import com.evrodex.genius.street.user.fragment.ReplyRecordFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.ResumeAttachFragment;
import com.evrodex.genius.street.user.fragment.ResumeAttachFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.ResumeBaseFragment;
import com.evrodex.genius.street.user.fragment.ResumeOnlineFragment;
import com.evrodex.genius.street.user.fragment.ResumeOnlineFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.SendProgressListFragment;
import com.evrodex.genius.street.user.fragment.SendProgressListFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.SettSchoolFragment;
import com.evrodex.genius.street.user.fragment.SettSchoolFragment_MembersInjector;
import com.evrodex.genius.street.user.fragment.WalletFragment1;
import com.evrodex.genius.street.user.fragment.WalletFragment1_MembersInjector;
import com.evrodex.genius.street.user.fragment.WalletFragment2;
import com.evrodex.genius.street.user.fragment.WalletFragment2_MembersInjector;
import com.evrodex.genius.street.user.presenter.AddYwyPresenter;
import com.evrodex.genius.street.user.presenter.AgentHomePresenter;
import com.evrodex.genius.street.user.presenter.ApplyAllanceDetailPresenter;
import com.evrodex.genius.street.user.presenter.ApplyAllowancePresenter;
import com.evrodex.genius.street.user.presenter.AuthEducationPresenter;
import com.evrodex.genius.street.user.presenter.CVMessagePresenter;
import com.evrodex.genius.street.user.presenter.CVPresenter;
import com.evrodex.genius.street.user.presenter.ChooseCityPresenter;
import com.evrodex.genius.street.user.presenter.CompanyCollectionPresenter;
import com.evrodex.genius.street.user.presenter.CompanyInfoPresenter;
import com.evrodex.genius.street.user.presenter.CompanyListPresenter;
import com.evrodex.genius.street.user.presenter.CompanyRecruitmentListPresenter;
import com.evrodex.genius.street.user.presenter.DailiJzEditorListPresenter;
import com.evrodex.genius.street.user.presenter.DailiJzJobInfoPresenter;
import com.evrodex.genius.street.user.presenter.DayVipRecordPresenter;
import com.evrodex.genius.street.user.presenter.DeliveryListPresenter;
import com.evrodex.genius.street.user.presenter.DeliveryProgressPresenter;
import com.evrodex.genius.street.user.presenter.EarnestMoneyPresenter;
import com.evrodex.genius.street.user.presenter.EducationExperiencePresenter;
import com.evrodex.genius.street.user.presenter.ExitPresenter;
import com.evrodex.genius.street.user.presenter.FeedbackPresenter;
import com.evrodex.genius.street.user.presenter.ForgetPasswordPresenter;
import com.evrodex.genius.street.user.presenter.ImportResumeListPresenter;
import com.evrodex.genius.street.user.presenter.InvitePresenter;
import com.evrodex.genius.street.user.presenter.JobCollectionPresenter;
import com.evrodex.genius.street.user.presenter.JobGuideListPresenter;
import com.evrodex.genius.street.user.presenter.JobGuildDetailPresenter;
import com.evrodex.genius.street.user.presenter.JobIntentionPresenter;
import com.evrodex.genius.street.user.presenter.JobInfoPresenter;
import com.evrodex.genius.street.user.presenter.JobSelectPresenter;
import com.evrodex.genius.street.user.presenter.JzDeliveryListPresenter;
import com.evrodex.genius.street.user.presenter.JzJobListPresenter;
import com.evrodex.genius.street.user.presenter.LgTakeCahePresenter;
import com.evrodex.genius.street.user.presenter.LoginPresenter;
import com.evrodex.genius.street.user.presenter.MainFragmentPresenter;
import com.evrodex.genius.street.user.presenter.MainPresenter;
import com.evrodex.genius.street.user.presenter.MainShiYyPresenter;
import com.evrodex.genius.street.user.presenter.MinePresenter;
import com.evrodex.genius.street.user.presenter.ModifyPasswordPresenter;
import com.evrodex.genius.street.user.presenter.ModifyPhonePresenter;
import com.evrodex.genius.street.user.presenter.MsgDetailPresenter;
import com.evrodex.genius.street.user.presenter.MsgPresenter;
import com.evrodex.genius.street.user.presenter.MyResumePresenter;
import com.evrodex.genius.street.user.presenter.OpinionPresenter;
import com.evrodex.genius.street.user.presenter.PerfectEducationExperiencePresenter;
import com.evrodex.genius.street.user.presenter.PerfectJobIntentionPresenter;
import com.evrodex.genius.street.user.presenter.PerfectSchoolExperiencePresenter;
import com.evrodex.genius.street.user.presenter.PerfectWorkExperiencePresenter;
import com.evrodex.genius.street.user.presenter.PersonalInfoPresenter;
import com.evrodex.genius.street.user.presenter.RechargePresenter;
import com.evrodex.genius.street.user.presenter.RegisterPresenter;
import com.evrodex.genius.street.user.presenter.ReplyRecordPresenter;
import com.evrodex.genius.street.user.presenter.ResumeAttachPresenter;
import com.evrodex.genius.street.user.presenter.ResumeMessagePresenter;
import com.evrodex.genius.street.user.presenter.ResumeOnlinePresenter;
import com.evrodex.genius.street.user.presenter.ResumeStepPresenter;
import com.evrodex.genius.street.user.presenter.SchoolListPresenter;
import com.evrodex.genius.street.user.presenter.SelJobMsgPresenter;
import com.evrodex.genius.street.user.presenter.SelMajorPresenter;
import com.evrodex.genius.street.user.presenter.SelSchoolPresenter;
import com.evrodex.genius.street.user.presenter.SelectIndustryPresenter;
import com.evrodex.genius.street.user.presenter.SelectMajorPresenter;
import com.evrodex.genius.street.user.presenter.SelectSchoolPresenter;
import com.evrodex.genius.street.user.presenter.SelfAssessmentPresenter;
import com.evrodex.genius.street.user.presenter.SendResumeListPresenter;
import com.evrodex.genius.street.user.presenter.StickyDetailPresenter;
import com.evrodex.genius.street.user.presenter.SubCityPresenter;
import com.evrodex.genius.street.user.presenter.SubUserListPresenter;
import com.evrodex.genius.street.user.presenter.TopicDetailPresenter;
import com.evrodex.genius.street.user.presenter.TopicListPresenter;
import com.evrodex.genius.street.user.presenter.UserTakeCahePresenter;
import com.evrodex.genius.street.user.presenter.UserWalletPresenter;
import com.evrodex.genius.street.user.presenter.VipBenefitPresenter;
import com.evrodex.genius.street.user.presenter.VipRechargeRecordPresenter;
import com.evrodex.genius.street.user.presenter.VipReturnPresenter;
import com.evrodex.genius.street.user.presenter.WalletPresenter;
import com.evrodex.genius.street.user.presenter.WorkExperiencePresenter;
import com.evrodex.genius.street.user.presenter.WxLoginPresenter;
import com.evrodex.genius.street.user.presenter.YwyHomePresenter;
import com.evrodex.genius.street.user.presenter.YwySubUserPresenter;
import com.umeng.socialize.editorpage.ShareActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. Its only state is the two providers set in initialize, and
 * because the constructor is private, instances come only from Builder.build.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Memoized provider. DoubleCheck calls the AppModule factory on the first get() and returns
     * that same APIService on every later get() for this component instance. A second
     * DaggerApplicationComponent would hold a separate APIService.
     */
    private Provider<APIService> provideAPIServiceProvider;

    /**
     * Also memoized, and built on provideAPIServiceProvider, so this component's single
     * DataManager receives its single APIService. Every HttpEngine made by getHttpEngine reads
     * this provider, so all presenters from every screen scope end up sharing this DataManager.
     */
    private Provider<DataManager> dataManagerProvider;

    /**
     * Private so that the Builder, which checks that an AppModule was given, is the only way in.
     * The builder is read once during initialize and is not kept afterwards.
     */
    private DaggerApplicationComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Entry point: callers chain builder().appModule(module).build(). Each call starts a fresh
     * Builder with no module set, so nothing carries over from an earlier builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wires the providers in dependency order. The APIService provider must be assigned first
     * because DataManager_Factory.create captures the provider object passed to it. Swapping the
     * two assignments would hand the factory a null provider, and the first DataManager request
     * would fail. Nothing is constructed yet: both DoubleCheck wrappers defer creation until the
     * first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The factory reads builder.appModule, which build() has already checked is non-null, so
        // the module must be configured on the builder before build is called.
        this.provideAPIServiceProvider = DoubleCheck.provider(AppModule_ProvideAPIServiceFactory.create(builder.appModule));

        // Passes the provider, not an APIService, so the APIService is still created lazily, on
        // the first DataManager request rather than here.
        this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(provideAPIServiceProvider));
    }

    /**
     * Opens a screen-level scope. Each call returns a new ActivityComponentImpl. The
     * ActivityModule argument is accepted but its constructor stores nothing from it, so two calls
     * with different modules give components that behave alike and share this component's
     * DataManager.
     */
    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
        return new ActivityComponentImpl(activityModule);
    }


    /**
     * Collects the one required module before construction. A Builder can be reused: calling
     * build() twice gives two separate components, each with its own APIService and DataManager
     * singletons, so anything cached in one is not seen by the other.
     */
    public static final class Builder {
        /**
         * Required. It stays null until appModule(...) is called, and build() refuses to go on
         * while it is null.
         */
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Validates, then constructs. Example: builder().build() with no module throws
         * IllegalStateException whose message is AppModule's canonical class name followed by "
         * must be set". builder().appModule(m).build() returns a ready component whose providers
         * have not yet created anything.
         */
        public ApplicationComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        /**
         * Stores the module and returns this for chaining. Preconditions.checkNotNull throws a
         * NullPointerException on null, so a null module fails here rather than later at build().
         * A second call simply replaces the first module.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Screen-level component. It holds no fields of its own, reads the outer dataManagerProvider
     * through the enclosing instance, and builds every presenter anew on each request. Nothing is
     * cached between two inject calls, even for the same target type.
     */
    private final class ActivityComponentImpl implements ActivityComponent {


        /**
         * The module is dropped: no field keeps it and no method reads it, so its contents have no
         * effect on what gets injected.
         */
        private ActivityComponentImpl(ActivityModule activityModule) {
        }

        /**
         * Common base of every presenter getter below. It builds a new HttpEngine on each call,
         * but each one wraps the single DataManager from the outer provider. Example: injecting
         * MainActivity and then LoginActivity creates two HttpEngines and two presenters, yet both
         * engines hold the same DataManager and, through it, the same APIService.
         */
        private HttpEngine getHttpEngine() {
            return new HttpEngine(dataManagerProvider.get());
        }

        /**
         * Shared by JobGuildVideoDetailActivity and JobGuildDetailActivity. Each injection still
         * builds its own presenter and HttpEngine, so the two screens never share presenter state.
         */
        private JobGuildDetailPresenter getJobGuildDetailPresenter() {
            return new JobGuildDetailPresenter(getHttpEngine());
        }

        /**
         * Backs only JobGuildListActivity. The presenter class is JobGuideListPresenter while the
         * screen is JobGuildListActivity, so search under both names when tracing this screen.
         */
        private JobGuideListPresenter getJobGuideListPresenter() {
            return new JobGuideListPresenter(getHttpEngine());
        }

        /**
         * Feeds both DailiJzEditorListFragment and DailiJzEditorListFragment2, each with a
         * separate instance.
         */
        private DailiJzEditorListPresenter getDailiJzEditorListPresenter() {
            return new DailiJzEditorListPresenter(getHttpEngine());
        }

        /**
         * Three screens use this one type: PerfectWorkExperienceActivity,
         * PerfectWorkExperienceNewActivity and PerfectWorkExperienceAttachActivity. Each gets a
         * separate instance.
         */
        private PerfectWorkExperiencePresenter getPerfectWorkExperiencePresenter() {
            return new PerfectWorkExperiencePresenter(getHttpEngine());
        }

        /**
         * Used by PerfectJobIntentionActivity and PerfectJobIntentionAttachActivity, with one new
         * instance per injection.
         */
        private PerfectJobIntentionPresenter getPerfectJobIntentionPresenter() {
            return new PerfectJobIntentionPresenter(getHttpEngine());
        }

        /**
         * A different type from the one built by getPerfectJobIntentionPresenter. Only
         * JobIntentionActivity, from the top-level activity package, receives it.
         */
        private JobIntentionPresenter getJobIntentionPresenter() {
            return new JobIntentionPresenter(getHttpEngine());
        }

        /**
         * Comes from the top-level presenter package, not the user or agent one, and goes only to
         * DailiAddUserActivity.
         */
        private YwyAddUserPresenter getYwyAddUserPresenter() {
            return new YwyAddUserPresenter(getHttpEngine());
        }

        /**
         * Serves PerfectEducationExperienceActivity and PerfectEducationExperienceAttachActivity.
         */
        private PerfectEducationExperiencePresenter getPerfectEducationExperiencePresenter() {
            return new PerfectEducationExperiencePresenter(getHttpEngine());
        }

        /**
         * Three targets receive it: PersonalInfoActivity and both Perfect_personal_info screens,
         * each with its own instance.
         */
        private PersonalInfoPresenter getPersonalInfoPresenter() {
            return new PersonalInfoPresenter(getHttpEngine());
        }

        /**
         * User-package presenter whose only consumer is UserDrawMoneyActivity.
         */
        private UserTakeCahePresenter getUserTakeCahePresenter() {
            return new UserTakeCahePresenter(getHttpEngine());
        }

        /**
         * Only UserWalletActivity receives this. WalletFragment1 and WalletFragment2 are given the
         * separate WalletPresenter from getWalletPresenter.
         */
        private UserWalletPresenter getUserWalletPresenter() {
            return new UserWalletPresenter(getHttpEngine());
        }

        /**
         * Shared by AuthEducationActivity and AuthEducationDetailActivity.
         */
        private AuthEducationPresenter getAuthEducationPresenter() {
            return new AuthEducationPresenter(getHttpEngine());
        }

        /**
         * Built only for ImportResumeListActivity.
         */
        private ImportResumeListPresenter getImportResumeListPresenter() {
            return new ImportResumeListPresenter(getHttpEngine());
        }

        /**
         * Agent-package presenter built only for JzJobMangerFragment. JzJobMangerActivity has an
         * empty inject body and receives none.
         */
        private JzJobMangerPresenter getJzJobMangerPresenter() {
            return new JzJobMangerPresenter(getHttpEngine());
        }

        /**
         * Only DailiJzJobInfoActivity gets it. The other job-info screens use JobInfoPresenter
         * instead.
         */
        private DailiJzJobInfoPresenter getDailiJzJobInfoPresenter() {
            return new DailiJzJobInfoPresenter(getHttpEngine());
        }

        /**
         * Shared type for JzJobListActivity and JzJobListForDailiActivity, each with its own
         * instance.
         */
        private JzJobListPresenter getJzJobListPresenter() {
            return new JzJobListPresenter(getHttpEngine());
        }

        /**
         * Imported from the agent presenter package, yet its only consumer is the user-side
         * JzSignUpActivity.
         */
        private JzSignUpPresenter getJzSignUpPresenter() {
            return new JzSignUpPresenter(getHttpEngine());
        }

        /**
         * Built only for JzSendProgressListFragment. JzSendProgressActivity has an empty inject
         * body.
         */
        private JzDeliveryListPresenter getJzDeliveryListPresenter() {
            return new JzDeliveryListPresenter(getHttpEngine());
        }

        /**
         * Serves JobInfoActivity and JzJobInfoActivity, each with a separate instance.
         */
        private JobInfoPresenter getJobInfoPresenter() {
            return new JobInfoPresenter(getHttpEngine());
        }

        /**
         * The imported JobListPresenter is the agent-package class. It goes to JobListActivity and
         * JobListForInviteActivity.
         */
        private JobListPresenter getJobListPresenter() {
            return new JobListPresenter(getHttpEngine());
        }

        /**
         * Agent-package presenter used by three screens: ResumeDetailActivity,
         * ServiceDetailActivity and ServiceDetailActivity2.
         */
        private ResumeDetailPresenter getResumeDetailPresenter() {
            return new ResumeDetailPresenter(getHttpEngine());
        }

        /**
         * Built only for SendResumeListActivity.
         */
        private SendResumeListPresenter getSendResumeListPresenter() {
            return new SendResumeListPresenter(getHttpEngine());
        }

        /**
         * Given only to ResumeAttachFragment. Its sibling ResumeOnlineFragment receives
         * ResumeOnlinePresenter.
         */
        private ResumeAttachPresenter getResumeAttachPresenter() {
            return new ResumeAttachPresenter(getHttpEngine());
        }

        /**
         * Paired only with ResumeOnlineFragment.
         */
        private ResumeOnlinePresenter getResumeOnlinePresenter() {
            return new ResumeOnlinePresenter(getHttpEngine());
        }

        /**
         * Only ResumeStepThreeActivity is injected with this. ResumeStepOneActivity and
         * ResumeStepTwoActivity have empty inject bodies and never receive one.
         */
        private ResumeStepPresenter getResumeStepPresenter() {
            return new ResumeStepPresenter(getHttpEngine());
        }

        /**
         * Agent-side presenter for SendProgressDetailAgentActivity. The user-side
         * SendProgressDetailActivity receives DeliveryProgressPresenter instead.
         */
        private DeliveryProgressAgentPresenter getDeliveryProgressAgentPresenter() {
            return new DeliveryProgressAgentPresenter(getHttpEngine());
        }

        /**
         * Its only consumer is EarnestMoneyActivity. It is a different type from the
         * EarnestPresenter behind EarnestActivity and QybzjActivity.
         */
        private EarnestMoneyPresenter getEarnestMoneyPresenter() {
            return new EarnestMoneyPresenter(getHttpEngine());
        }

        /**
         * Built only for DailyVipRecordActivity.
         */
        private DayVipRecordPresenter getDayVipRecordPresenter() {
            return new DayVipRecordPresenter(getHttpEngine());
        }

        /**
         * Built only for InviteActivity.
         */
        private InvitePresenter getInvitePresenter() {
            return new InvitePresenter(getHttpEngine());
        }

        /**
         * Built only for AddYwyActivity.
         */
        private AddYwyPresenter getAddYwyPresenter() {
            return new AddYwyPresenter(getHttpEngine());
        }

        /**
         * Given only to SelMajorActivity. SelectMajorActivity uses the separate
         * SelectMajorPresenter.
         */
        private SelMajorPresenter getSelMajorPresenter() {
            return new SelMajorPresenter(getHttpEngine());
        }

        /**
         * Built only for ApplyAllanceDetailActivity.
         */
        private ApplyAllanceDetailPresenter getApplyAllanceDetailPresenter() {
            return new ApplyAllanceDetailPresenter(getHttpEngine());
        }

        /**
         * The presenter is spelled ApplyAllowancePresenter while the screen is
         * ApplyAllanceActivity; it is the only consumer.
         */
        private ApplyAllowancePresenter getApplyAllowancePresenter() {
            return new ApplyAllowancePresenter(getHttpEngine());
        }

        /**
         * Built only for ReplyRecordFragment. ReplyRecordActivity's inject body is empty.
         */
        private ReplyRecordPresenter getReplyRecordPresenter() {
            return new ReplyRecordPresenter(getHttpEngine());
        }

        /**
         * Both TopicDetailActivity and CommentListActivity use this type, each with its own
         * instance.
         */
        private TopicDetailPresenter getTopicDetailPresenter() {
            return new TopicDetailPresenter(getHttpEngine());
        }

        /**
         * Built only for TopicListActivity.
         */
        private TopicListPresenter getTopicListPresenter() {
            return new TopicListPresenter(getHttpEngine());
        }

        /**
         * Three screens share this type: MyCvActivity, PreviewActivity and PreviewActivity2.
         */
        private CVPresenter getCVPresenter() {
            return new CVPresenter(getHttpEngine());
        }

        /**
         * Built only for VipRetrunActivity.
         */
        private VipReturnPresenter getVipReturnPresenter() {
            return new VipReturnPresenter(getHttpEngine());
        }

        /**
         * Built only for VIPRechargeRecordActivity.
         */
        private VipRechargeRecordPresenter getVipRechargeRecordPresenter() {
            return new VipRechargeRecordPresenter(getHttpEngine());
        }

        /**
         * Built only for VipBenefitActivity.
         */
        private VipBenefitPresenter getVipBenefitPresenter() {
            return new VipBenefitPresenter(getHttpEngine());
        }

        /**
         * Built only for StickyDetailActivity.
         */
        private StickyDetailPresenter getStickyDetailPresenter() {
            return new StickyDetailPresenter(getHttpEngine());
        }

        /**
         * Built only for RechargeActivity.
         */
        private RechargePresenter getRechargePresenter() {
            return new RechargePresenter(getHttpEngine());
        }

        /**
         * Three user-side screens use it: DeliveryProgressActivity, DeliveryProgressActivity2 and
         * SendProgressDetailActivity.
         */
        private DeliveryProgressPresenter getDeliveryProgressPresenter() {
            return new DeliveryProgressPresenter(getHttpEngine());
        }

        /**
         * Used by HomeFragment and HomeRecActivity, each holding a separate instance.
         */
        private MainFragmentPresenter getMainFragmentPresenter() {
            return new MainFragmentPresenter(getHttpEngine());
        }

        /**
         * User-package class for SelLoginActivity and BandPhoneActivity. BandPhoneAgentActivity
         * gets the agent-package class from getWxLoginPresenter2.
         */
        private WxLoginPresenter getWxLoginPresenter() {
            return new WxLoginPresenter(getHttpEngine());
        }

        /**
         * Three targets use it: HasSendResumeActivity, DeliveryListFragment and
         * SendProgressListFragment.
         */
        private DeliveryListPresenter getDeliveryListPresenter() {
            return new DeliveryListPresenter(getHttpEngine());
        }

        /**
         * Built only for MianShiYaoActivity.
         */
        private MainShiYyPresenter getMainShiYyPresenter() {
            return new MainShiYyPresenter(getHttpEngine());
        }

        /**
         * User-side MainActivity only. AgentMainActivity receives the agent-package MainPresenter
         * from getMainPresenter2.
         */
        private MainPresenter getMainPresenter() {
            return new MainPresenter(getHttpEngine());
        }

        /**
         * LoginActivity only. AgentLoginActivity uses getLoginPresenter2.
         */
        private LoginPresenter getLoginPresenter() {
            return new LoginPresenter(getHttpEngine());
        }

        /**
         * ForgetPasswordActivity only. ForgetPasswordAgentActivity uses
         * getForgetPasswordPresenter2.
         */
        private ForgetPasswordPresenter getForgetPasswordPresenter() {
            return new ForgetPasswordPresenter(getHttpEngine());
        }

        /**
         * RegisterActivity only. No agent-package register presenter is built in this component.
         */
        private RegisterPresenter getRegisterPresenter() {
            return new RegisterPresenter(getHttpEngine());
        }

        /**
         * Built only for JobSelectActivity.
         */
        private JobSelectPresenter getJobSelectPresenter() {
            return new JobSelectPresenter(getHttpEngine());
        }

        /**
         * SelectIndustryActivity only. The agent screen uses getSelectIndustryPresenter2.
         */
        private SelectIndustryPresenter getSelectIndustryPresenter() {
            return new SelectIndustryPresenter(getHttpEngine());
        }

        /**
         * SelectAreaActivity only. SelectAreaAgentActivity uses getSubCityPresenter2.
         */
        private SubCityPresenter getSubCityPresenter() {
            return new SubCityPresenter(getHttpEngine());
        }

        /**
         * SelectMoreActivity only. SelResumeEduActivity takes the agent-package class of the same
         * simple name from getSelJobMsgPresenter2.
         */
        private SelJobMsgPresenter getSelJobMsgPresenter() {
            return new SelJobMsgPresenter(getHttpEngine());
        }

        /**
         * Built only for CompanyInfoActivity.
         */
        private CompanyInfoPresenter getCompanyInfoPresenter() {
            return new CompanyInfoPresenter(getHttpEngine());
        }

        /**
         * Built only for CompanyRecruitmentListActivity.
         */
        private CompanyRecruitmentListPresenter getCompanyRecruitmentListPresenter() {
            return new CompanyRecruitmentListPresenter(getHttpEngine());
        }

        /**
         * Built only for CompanyListActivity.
         */
        private CompanyListPresenter getCompanyListPresenter() {
            return new CompanyListPresenter(getHttpEngine());
        }

        /**
         * Given to SystemMessageActivity. The agent system message screen uses
         * getCVMessagePresenter2.
         */
        private CVMessagePresenter getCVMessagePresenter() {
            return new CVMessagePresenter(getHttpEngine());
        }

        /**
         * Given to CvMessageActivity. It differs from CVMessagePresenter even though both screens
         * use the same setter name.
         */
        private ResumeMessagePresenter getResumeMessagePresenter() {
            return new ResumeMessagePresenter(getHttpEngine());
        }

        /**
         * SettingActivity only. SettingAgentActivity uses getExitPresenter2.
         */
        private ExitPresenter getExitPresenter() {
            return new ExitPresenter(getHttpEngine());
        }

        /**
         * ModifyPasswordActivity only.
         */
        private ModifyPasswordPresenter getModifyPasswordPresenter() {
            return new ModifyPasswordPresenter(getHttpEngine());
        }

        /**
         * ModifyPhoneActivity only.
         */
        private ModifyPhonePresenter getModifyPhonePresenter() {
            return new ModifyPhonePresenter(getHttpEngine());
        }

        /**
         * Built only for OpinionActivity.
         */
        private OpinionPresenter getOpinionPresenter() {
            return new OpinionPresenter(getHttpEngine());
        }

        /**
         * Built only for PerfectSchoolActivity.
         */
        private PerfectSchoolExperiencePresenter getPerfectSchoolExperiencePresenter() {
            return new PerfectSchoolExperiencePresenter(getHttpEngine());
        }

        /**
         * SelectSchoolActivity only. It is a different type from the SelSchoolPresenter used by
         * SelSchoolActivity.
         */
        private SelectSchoolPresenter getSelectSchoolPresenter() {
            return new SelectSchoolPresenter(getHttpEngine());
        }

        /**
         * Built only for SelectMajorActivity.
         */
        private SelectMajorPresenter getSelectMajorPresenter() {
            return new SelectMajorPresenter(getHttpEngine());
        }

        /**
         * Built only for EducationExperienceActivity.
         */
        private EducationExperiencePresenter getEducationExperiencePresenter() {
            return new EducationExperiencePresenter(getHttpEngine());
        }

        /**
         * Built only for WorkExperienceActivity.
         */
        private WorkExperiencePresenter getWorkExperiencePresenter() {
            return new WorkExperiencePresenter(getHttpEngine());
        }

        /**
         * Built only for SelfAssessmentActivity.
         */
        private SelfAssessmentPresenter getSelfAssessmentPresenter() {
            return new SelfAssessmentPresenter(getHttpEngine());
        }

        /**
         * Built only for JobCollectionFragment.
         */
        private JobCollectionPresenter getJobCollectionPresenter() {
            return new JobCollectionPresenter(getHttpEngine());
        }

        /**
         * Built only for CompanyCollectionFragment.
         */
        private CompanyCollectionPresenter getCompanyCollectionPresenter() {
            return new CompanyCollectionPresenter(getHttpEngine());
        }

        /**
         * Built only for MyResumeActivity.
         */
        private MyResumePresenter getMyResumePresenter() {
            return new MyResumePresenter(getHttpEngine());
        }

        /**
         * User-package class for ChooseCityActivity. ChooseCityActivity2 has an empty inject body.
         */
        private ChooseCityPresenter getChooseCityPresenter() {
            return new ChooseCityPresenter(getHttpEngine());
        }

        /**
         * Built only for SelSchoolActivity.
         */
        private SelSchoolPresenter getSelSchoolPresenter() {
            return new SelSchoolPresenter(getHttpEngine());
        }

        /**
         * FeedbackActivity only. FeedbackAgentActivity uses getFeedbackPresenter2.
         */
        private FeedbackPresenter getFeedbackPresenter() {
            return new FeedbackPresenter(getHttpEngine());
        }

        /**
         * SystemMsgDetailActivity only. The agent counterpart uses getMsgDetailPresenter2.
         */
        private MsgDetailPresenter getMsgDetailPresenter() {
            return new MsgDetailPresenter(getHttpEngine());
        }

        /**
         * Built only for DailiActivity.
         */
        private AgentHomePresenter getAgentHomePresenter() {
            return new AgentHomePresenter(getHttpEngine());
        }

        /**
         * User-package class for DrawMoneyActivity. DrawMoneyActivityAgent gets the agent-package
         * class of the same simple name from getLgTakeCahePresenter2.
         */
        private LgTakeCahePresenter getLgTakeCahePresenter() {
            return new LgTakeCahePresenter(getHttpEngine());
        }

        /**
         * Built only for DailiSubUserActivity.
         */
        private YwySubUserPresenter getYwySubUserPresenter() {
            return new YwySubUserPresenter(getHttpEngine());
        }

        /**
         * Built only for DailiSubUserListActivity.
         */
        private SubUserListPresenter getSubUserListPresenter() {
            return new SubUserListPresenter(getHttpEngine());
        }

        /**
         * Built only for YwyActivity.
         */
        private YwyHomePresenter getYwyHomePresenter() {
            return new YwyHomePresenter(getHttpEngine());
        }

        /**
         * MsgFragment only. MsgAgentFragment uses getMsgPresenter2.
         */
        private MsgPresenter getMsgPresenter() {
            return new MsgPresenter(getHttpEngine());
        }

        /**
         * MeFragment only. MeAgentFragment uses getMinePresenter2.
         */
        private MinePresenter getMinePresenter() {
            return new MinePresenter(getHttpEngine());
        }

        /**
         * WalletFragment1 and WalletFragment2 each receive their own instance. WalletActivity's
         * inject body is empty.
         */
        private WalletPresenter getWalletPresenter() {
            return new WalletPresenter(getHttpEngine());
        }

        /**
         * User-package class for SettSchoolFragment. The agent school-list screens use
         * getSchoolListPresenter2.
         */
        private SchoolListPresenter getSchoolListPresenter() {
            return new SchoolListPresenter(getHttpEngine());
        }

        /**
         * Built only for TakeMoneyRecordActivity.
         */
        private TakeMoneyRecordPresenter getTakeMoneyRecordPresenter() {
            return new TakeMoneyRecordPresenter(getHttpEngine());
        }

        /**
         * Built only for BindAliAccountActivity.
         */
        private BindAliAccountPresenter getBindAliAccountPresenter() {
            return new BindAliAccountPresenter(getHttpEngine());
        }

        /**
         * Fully qualified because the simple name LgTakeCahePresenter is already imported from the
         * user package. The 2 suffix marks the agent-package class, and every getter ending in 2
         * below follows the same pattern. Only DrawMoneyActivityAgent uses this one.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.LgTakeCahePresenter getLgTakeCahePresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.LgTakeCahePresenter(getHttpEngine());
        }

        /**
         * Shared by WalletFragmentAgent1 and WalletFragmentAgent2, each with its own instance.
         */
        private WalletAgentPresenter getWalletAgentPresenter() {
            return new WalletAgentPresenter(getHttpEngine());
        }

        /**
         * Serves EarnestActivity and QybzjActivity. QybzjXyActivity's inject body is empty.
         */
        private EarnestPresenter getEarnestPresenter() {
            return new EarnestPresenter(getHttpEngine());
        }

        /**
         * Built only for ServiceFragment.
         */
        private ServiceListPresenter getServiceListPresenter() {
            return new ServiceListPresenter(getHttpEngine());
        }

        /**
         * Built only for ComAuthFragment1.
         */
        private AuthEditPresenter getAuthEditPresenter() {
            return new AuthEditPresenter(getHttpEngine());
        }

        /**
         * Built only for ComAuthFragment2.
         */
        private AuthCompanyEdit2Presenter getAuthCompanyEdit2Presenter() {
            return new AuthCompanyEdit2Presenter(getHttpEngine());
        }

        /**
         * Shared by AuthCompanyActivity and EditAuthInfoActivity, each with a separate instance.
         */
        private AuthCompanyNewPresenter getAuthCompanyNewPresenter() {
            return new AuthCompanyNewPresenter(getHttpEngine());
        }

        /**
         * Agent-package class for BandPhoneAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.WxLoginPresenter getWxLoginPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.WxLoginPresenter(getHttpEngine());
        }

        /**
         * Comes from the releaseJob presenter package and goes only to SelectWelfareActivity.
         * SelWelfareActivity is a separate screen whose inject body is empty.
         */
        private SelectWelfarePresenter getSelectWelfarePresenter() {
            return new SelectWelfarePresenter(getHttpEngine());
        }

        /**
         * Built only for AgentMainActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.MainPresenter getMainPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.MainPresenter(getHttpEngine());
        }

        /**
         * Built only for AgentLoginActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.LoginPresenter getLoginPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.LoginPresenter(getHttpEngine());
        }

        /**
         * Built only for ForgetPasswordAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.ForgetPasswordPresenter getForgetPasswordPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.ForgetPasswordPresenter(getHttpEngine());
        }

        /**
         * Built only for SettingAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.ExitPresenter getExitPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.ExitPresenter(getHttpEngine());
        }

        /**
         * Built only for ModifyPasswordAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.ModifyPasswordPresenter getModifyPasswordPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.ModifyPasswordPresenter(getHttpEngine());
        }

        /**
         * Built only for ModifyPhoneAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.ModifyPhonePresenter getModifyPhonePresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.ModifyPhonePresenter(getHttpEngine());
        }

        /**
         * Used by ResumeMangerActivity and ResumeMangerSubFragment. Each injection builds a
         * distinct instance, so the activity and the fragment never share a presenter object.
         */
        private ResumeMangerPresenter getResumeMangerPresenter() {
            return new ResumeMangerPresenter(getHttpEngine());
        }

        /**
         * Built only for ChooseCityAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.ChooseCityPresenter getChooseCityPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.ChooseCityPresenter(getHttpEngine());
        }

        /**
         * Four targets use it: SelResumeActivity, SelResumeNewActivity, SelectAllSubFragment and
         * SearchAllFragment. Each receives its own instance.
         */
        private SelResumePresenter getSelResumePresenter() {
            return new SelResumePresenter(getHttpEngine());
        }

        /**
         * Built only for SelectAreaAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.SubCityPresenter getSubCityPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.SubCityPresenter(getHttpEngine());
        }

        /**
         * Built only for SelResumeEduActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.SelJobMsgPresenter getSelJobMsgPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.SelJobMsgPresenter(getHttpEngine());
        }

        /**
         * Built only for FeedbackAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.FeedbackPresenter getFeedbackPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.FeedbackPresenter(getHttpEngine());
        }

        /**
         * Built only for MyMoneyDetailActivity.
         */
        private MyMoneyPresenter getMyMoneyPresenter() {
            return new MyMoneyPresenter(getHttpEngine());
        }

        /**
         * UpYyzzActivity and UpCompanyPicActivity both receive this type, each with its own
         * instance.
         */
        private UpYyzzPresenter getUpYyzzPresenter() {
            return new UpYyzzPresenter(getHttpEngine());
        }

        /**
         * Built only for InvestDetailActivity.
         */
        private InvestDetailPresenter getInvestDetailPresenter() {
            return new InvestDetailPresenter(getHttpEngine());
        }

        /**
         * Built only for SelectIndustryAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.SelectIndustryPresenter getSelectIndustryPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.SelectIndustryPresenter(getHttpEngine());
        }

        /**
         * Built only for JobDetailActivity.
         */
        private JobDetailPresenter getJobDetailPresenter() {
            return new JobDetailPresenter(getHttpEngine());
        }

        /**
         * Built only for ResumeMessageListActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.ResumeMessagePresenter getResumeMessagePresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.ResumeMessagePresenter(getHttpEngine());
        }

        /**
         * Built only for SystemMessageAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.CVMessagePresenter getCVMessagePresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.CVMessagePresenter(getHttpEngine());
        }

        /**
         * Built only for SystemMsgDetailAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.MsgDetailPresenter getMsgDetailPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.MsgDetailPresenter(getHttpEngine());
        }

        /**
         * Built only for SelSchoolAgentActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.SelSchoolPresenter getSelSchoolPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.SelSchoolPresenter(getHttpEngine());
        }

        /**
         * Shared by HomeSchoolListActivity and SchoolListDetailActivity.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.SchoolListPresenter getSchoolListPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.SchoolListPresenter(getHttpEngine());
        }

        /**
         * Built only for MajorListDetailActivity.
         */
        private MajorListPresenter getMajorListPresenter() {
            return new MajorListPresenter(getHttpEngine());
        }

        /**
         * Each of the three ReleaseJobStep screens gets its own ReleaseJobPresenter, so the steps
         * never share a presenter object.
         */
        private ReleaseJobPresenter getReleaseJobPresenter() {
            return new ReleaseJobPresenter(getHttpEngine());
        }

        /**
         * Comes from the releaseJob presenter package and goes only to SelAllMajorActivity.
         */
        private SelAllMajorPresenter getSelAllMajorPresenter() {
            return new SelAllMajorPresenter(getHttpEngine());
        }

        /**
         * Built only for HomeAgentFragment.
         */
        private HomeSubListPresenter getHomeSubListPresenter() {
            return new HomeSubListPresenter(getHttpEngine());
        }

        /**
         * Built only for MsgAgentFragment.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.MsgPresenter getMsgPresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.MsgPresenter(getHttpEngine());
        }

        /**
         * Built only for MeAgentFragment.
         */
        private com.evrodex.genius.street.agent.xyp_presenter.MinePresenter getMinePresenter2() {
            return new com.evrodex.genius.street.agent.xyp_presenter.MinePresenter(getHttpEngine());
        }

        /**
         * Built only for InvestMoneyFragment.
         */
        private InvestMoneyPresenter getInvestMoneyPresenter() {
            return new InvestMoneyPresenter(getHttpEngine());
        }

        /**
         * Built only for JobMangerFragment. JobMangerActivity's inject body is empty.
         */
        private JobMangerPresenter getJobMangerPresenter() {
            return new JobMangerPresenter(getHttpEngine());
        }

        /**
         * Each public inject overload forwards to the private injectX method for its parameter
         * type. Java chooses the overload by the argument's compile-time type, so an object passed
         * through a variable of another declared type gets that type's injection, or none.
         */
        @Override
        public void inject(JobGuildVideoDetailActivity activity) {
            injectJobGuildVideoDetailActivity(activity);
        }

        @Override
        public void inject(JobGuildDetailActivity activity) {
            injectJobGuildDetailActivity(activity);
        }

        @Override
        public void inject(JobGuildListActivity activity) {
            injectJobGuildListActivity(activity);
        }

        @Override
        public void inject(DailiJzEditorListFragment2 fragment) {
            injectDailiJzEditorListFragment2(fragment);
        }

        @Override
        public void inject(PerfectWorkExperienceNewActivity activity) {
            injectPerfectWorkExperienceNewActivity(activity);
        }

        @Override
        public void inject(PerfectWorkExperienceAttachActivity activity) {
            injectPerfectWorkExperienceAttachActivity(activity);
        }

        @Override
        public void inject(PerfectJobIntentionAttachActivity activity) {
            injectPerfectJobIntentionAttachActivity(activity);
        }

        @Override
        public void inject(SelLoginActivity activity) {
            injectSelLoginActivity(activity);
        }

        @Override
        public void inject(DailiAddUserActivity activity) {
            injectDailiAddUserActivity(activity);
        }

        @Override
        public void inject(JobIntentionActivity activity) {
            injectJobIntentionActivity(activity);
        }

        @Override
        public void inject(PerfectEducationExperienceAttachActivity activity) {
            injectPerfectEducationExperienceAttachActivity(activity);
        }

        @Override
        public void inject(Perfect_personal_info_attach_Activity activity) {
            injectPerfect_personal_info_attach_Activity(activity);
        }

        @Override
        public void inject(UserDrawMoneyActivity activity) {
            injectUserDrawMoneyActivity(activity);
        }

        @Override
        public void inject(UserWalletActivity activity) {
            injectUserWalletActivity(activity);
        }

        @Override
        public void inject(AuthEducationDetailActivity activity) {
            injectAuthEducationDetailActivity(activity);
        }

        @Override
        public void inject(AuthEducationActivity activity) {
            injectAuthEducationActivity(activity);
        }

        @Override
        public void inject(ImportResumeListActivity activity) {
            injectImportResumeListActivity(activity);
        }

        @Override
        public void inject(JzJobMangerFragment fragment) {
            injectJzJobMangerFragment(fragment);
        }

        @Override
        public void inject(DailiJzEditorListFragment fragment) {
            injectDailiJzEditorListFragment(fragment);
        }

        @Override
        public void inject(DailiJzJobInfoActivity activity) {
            injectDailiJzJobInfoActivity(activity);
        }

        @Override
        public void inject(JzJobListForDailiActivity activity) {
            injectJzJobListForDailiActivity(activity);
        }

        @Override
        public void inject(JzSignUpActivity activity) {
            injectJzSignUpActivity(activity);
        }

        /**
         * The parameter is named activity but its type is JzSendProgressListFragment, and the type
         * alone picks this overload.
         */
        @Override
        public void inject(JzSendProgressListFragment activity) {
            injectJzSendProgressListFragment(activity);
        }

        @Override
        public void inject(JzJobInfoActivity activity) {
            injectJzJobInfoActivity(activity);
        }

        @Override
        public void inject(JzJobListActivity activity) {
            injectJzJobListActivity(activity);
        }

        @Override
        public void inject(JobListForInviteActivity activity) {
            injectJobListForInviteActivity(activity);
        }

        @Override
        public void inject(ServiceDetailActivity2 activity) {
            injectServiceDetailActivity2(activity);
        }

        @Override
        public void inject(SendResumeListActivity activity) {
            injectSendResumeListActivity(activity);
        }

        @Override
        public void inject(ResumeAttachFragment fragment) {
            injectResumeAttachFragment(fragment);
        }

        @Override
        public void inject(ResumeOnlineFragment fragment) {
            injectResumeOnlineFragment(fragment);
        }

        @Override
        public void inject(ResumeStepThreeActivity activity) {
            injectResumeStepThreeActivity(activity);
        }

        @Override
        public void inject(SendProgressDetailAgentActivity activity) {
            injectSendProgressDetailAgentActivity(activity);
        }

        @Override
        public void inject(EarnestMoneyActivity activity) {
            injectEarnestMoneyActivity(activity);
        }

        @Override
        public void inject(DailyVipRecordActivity activity) {
            injectDailyVipRecordActivity(activity);
        }

        @Override
        public void inject(InviteActivity activity) {
            injectInviteActivity(activity);
        }

        @Override
        public void inject(AddYwyActivity activity) {
            injectAddYwyActivity(activity);
        }

        @Override
        public void inject(SelMajorActivity activity) {
            injectSelMajorActivity(activity);
        }

        @Override
        public void inject(ApplyAllanceDetailActivity activity) {
            injectApplyAllanceDetailActivity(activity);
        }

        @Override
        public void inject(ApplyAllanceActivity activity) {
            injectApplyAllanceActivity(activity);
        }

        @Override
        public void inject(ReplyRecordFragment fragment) {
            injectReplyRecordFragment(fragment);
        }

        @Override
        public void inject(CommentListActivity activity) {
            injectCommentListActivity(activity);
        }

        @Override
        public void inject(TopicDetailActivity activity) {
            injectTopicDetailActivity(activity);
        }

        @Override
        public void inject(TopicListActivity activity) {
            injectTopicListActivity(activity);
        }

        @Override
        public void inject(PreviewActivity2 activity) {
            injectPreviewActivity2(activity);
        }

        @Override
        public void inject(PreviewActivity activity) {
            injectPreviewActivity(activity);
        }

        @Override
        public void inject(VipRetrunActivity activity) {
            injectVipRetrunActivity(activity);
        }

        @Override
        public void inject(VIPRechargeRecordActivity activity) {
            injectVIPRechargeRecordActivity(activity);
        }

        @Override
        public void inject(VipBenefitActivity activity) {
            injectVipBenefitActivity(activity);
        }

        @Override
        public void inject(StickyDetailActivity activity) {
            injectStickyDetailActivity(activity);
        }

        @Override
        public void inject(RechargeActivity activity) {
            injectRechargeActivity(activity);
        }

        @Override
        public void inject(DeliveryProgressActivity2 activity) {
            injectDeliveryProgressActivity2(activity);
        }

        @Override
        public void inject(HomeRecActivity activity) {
            injectHomeRecActivity(activity);
        }

        @Override
        public void inject(BandPhoneActivity activity) {
            injectBandPhoneActivity(activity);
        }

        @Override
        public void inject(HasSendResumeActivity activity) {
            injectHasSendResumeActivity(activity);
        }

        @Override
        public void inject(SendProgressDetailActivity activity) {
            injectSendProgressDetailActivity(activity);
        }

        @Override
        public void inject(MianShiYaoActivity activity) {
            injectMianShiYaoActivity(activity);
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public void inject(ForgetPasswordActivity activity) {
            injectForgetPasswordActivity(activity);
        }

        @Override
        public void inject(RegisterActivity activity) {
            injectRegisterActivity(activity);
        }

        @Override
        public void inject(JobSelectActivity activity) {
            injectJobSelectActivity(activity);
        }

        @Override
        public void inject(SelectIndustryActivity activity) {
            injectSelectIndustryActivity(activity);
        }

        @Override
        public void inject(SelectAreaActivity activity) {
            injectSelectAreaActivity(activity);
        }

        @Override
        public void inject(SelectMoreActivity activity) {
            injectSelectMoreActivity(activity);
        }

        @Override
        public void inject(JobInfoActivity activity) {
            injectJobInfoActivity(activity);
        }

        @Override
        public void inject(CompanyInfoActivity activity) {
            injectCompanyInfoActivity(activity);
        }

        @Override
        public void inject(CompanyRecruitmentListActivity activity) {
            injectCompanyRecruitmentListActivity(activity);
        }

        @Override
        public void inject(CompanyListActivity activity) {
            injectCompanyListActivity(activity);
        }

        @Override
        public void inject(SystemMessageActivity activity) {
            injectSystemMessageActivity(activity);
        }

        @Override
        public void inject(CvMessageActivity activity) {
            injectCvMessageActivity(activity);
        }

        @Override
        public void inject(DeliveryProgressActivity activity) {
            injectDeliveryProgressActivity(activity);
        }

        @Override
        public void inject(SettingActivity activity) {
            injectSettingActivity(activity);
        }

        @Override
        public void inject(ModifyPasswordActivity activity) {
            injectModifyPasswordActivity(activity);
        }

        @Override
        public void inject(ModifyPhoneActivity activity) {
            injectModifyPhoneActivity(activity);
        }

        @Override
        public void inject(OpinionActivity activity) {
            injectOpinionActivity(activity);
        }

        @Override
        public void inject(Perfect_personal_info_Activity activity) {
            injectPerfect_personal_info_Activity(activity);
        }

        @Override
        public void inject(PerfectJobIntentionActivity activity) {
            injectPerfectJobIntentionActivity(activity);
        }

        @Override
        public void inject(PerfectWorkExperienceActivity activity) {
            injectPerfectWorkExperienceActivity(activity);
        }

        @Override
        public void inject(PerfectSchoolActivity activity) {
            injectPerfectSchoolActivity(activity);
        }

        @Override
        public void inject(PerfectEducationExperienceActivity activity) {
            injectPerfectEducationExperienceActivity(activity);
        }

        @Override
        public void inject(SelectSchoolActivity activity) {
            injectSelectSchoolActivity(activity);
        }

        @Override
        public void inject(SelectMajorActivity activity) {
            injectSelectMajorActivity(activity);
        }

        @Override
        public void inject(MyCvActivity activity) {
            injectMyCvActivity(activity);
        }

        @Override
        public void inject(EducationExperienceActivity activity) {
            injectEducationExperienceActivity(activity);
        }

        @Override
        public void inject(WorkExperienceActivity activity) {
            injectWorkExperienceActivity(activity);
        }

        @Override
        public void inject(SelfAssessmentActivity activity) {
            injectSelfAssessmentActivity(activity);
        }

        @Override
        public void inject(PersonalInfoActivity activity) {
            injectPersonalInfoActivity(activity);
        }

        @Override
        public void inject(JobCollectionFragment fragment) {
            injectJobCollectionFragment(fragment);
        }

        @Override
        public void inject(CompanyCollectionFragment fragment) {
            injectCompanyCollectionFragment(fragment);
        }

        @Override
        public void inject(DeliveryListFragment fragment) {
            injectDeliveryListFragment(fragment);
        }

        @Override
        public void inject(MyResumeActivity activity) {
            injectMyResumeActivity(activity);
        }

        @Override
        public void inject(ChooseCityActivity activity) {
            injectChooseCityActivity(activity);
        }

        @Override
        public void inject(SelSchoolActivity activity) {
            injectSelSchoolActivity(activity);
        }

        @Override
        public void inject(FeedbackActivity activity) {
            injectFeedbackActivity(activity);
        }

        @Override
        public void inject(SystemMsgDetailActivity activity) {
            injectSystemMsgDetailActivity(activity);
        }

        @Override
        public void inject(DailiActivity activity) {
            injectDailiActivity(activity);
        }

        @Override
        public void inject(DrawMoneyActivity activity) {
            injectDrawMoneyActivity(activity);
        }

        @Override
        public void inject(DailiSubUserActivity activity) {
            injectDailiSubUserActivity(activity);
        }

        @Override
        public void inject(DailiSubUserListActivity activity) {
            injectDailiSubUserListActivity(activity);
        }

        @Override
        public void inject(YwyActivity activity) {
            injectYwyActivity(activity);
        }

        @Override
        public void inject(SendProgressListFragment fragment) {
            injectSendProgressListFragment(fragment);
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        @Override
        public void inject(MsgFragment fragment) {
            injectMsgFragment(fragment);
        }

        @Override
        public void inject(MeFragment fragment) {
            injectMeFragment(fragment);
        }

        @Override
        public void inject(WalletFragment1 fragment) {
            injectWalletFragment1(fragment);
        }

        @Override
        public void inject(WalletFragment2 fragment) {
            injectWalletFragment2(fragment);
        }

        @Override
        public void inject(SettSchoolFragment fragment) {
            injectSettSchoolFragment(fragment);
        }

        @Override
        public void inject(TakeMoneyRecordActivity activity) {
            injectTakeMoneyRecordActivity(activity);
        }

        @Override
        public void inject(BindAliAccountActivity activity) {
            injectBindAliAccountActivity(activity);
        }

        @Override
        public void inject(DrawMoneyActivityAgent activity) {
            injectDrawMoneyActivityAgent(activity);
        }

        @Override
        public void inject(WalletFragmentAgent2 fragment) {
            injectWalletFragmentAgent2(fragment);
        }

        @Override
        public void inject(WalletFragmentAgent1 fragment) {
            injectWalletFragmentAgent1(fragment);
        }

        @Override
        public void inject(QybzjActivity activity) {
            injectQybzjActivity(activity);
        }

        @Override
        public void inject(JobListActivity activity) {
            injectJobListActivity(activity);
        }

        @Override
        public void inject(ServiceDetailActivity activity) {
            injectServiceDetailActivity(activity);
        }

        @Override
        public void inject(EarnestActivity activity) {
            injectEarnestActivity(activity);
        }

        @Override
        public void inject(ServiceFragment fragment) {
            injectServiceFragment(fragment);
        }

        /**
         * The agent overloads from here on name their parameters after the class. This changes
         * nothing about dispatch, which still goes by the parameter type.
         */
        @Override
        public void inject(ComAuthFragment1 comAuthFragment1) {
            injectComAuthFragment1(comAuthFragment1);
        }

        @Override
        public void inject(ComAuthFragment2 comAuthFragment2) {
            injectComAuthFragment2(comAuthFragment2);
        }

        @Override
        public void inject(EditAuthInfoActivity editAuthInfoActivity) {
            injectEditAuthInfoActivity(editAuthInfoActivity);
        }

        @Override
        public void inject(BandPhoneAgentActivity bandPhoneAgentActivity) {
            injectBandPhoneAgentActivity(bandPhoneAgentActivity);
        }

        @Override
        public void inject(SelectWelfareActivity selectWelfareActivity) {
            injectSelectWelfareActivity(selectWelfareActivity);
        }

        @Override
        public void inject(AgentMainActivity agentMainActivity) {
            injectAgentMainActivity(agentMainActivity);
        }

        @Override
        public void inject(AgentLoginActivity loginActivity) {
            injectAgentLoginActivity(loginActivity);
        }

        @Override
        public void inject(ForgetPasswordAgentActivity forgetPasswordActivity) {
            injectForgetPasswordAgentActivity(forgetPasswordActivity);
        }

        @Override
        public void inject(SettingAgentActivity settingActivity) {
            injectSettingAgentActivity(settingActivity);
        }

        @Override
        public void inject(ModifyPasswordAgentActivity modifyPasswordActivity) {
            injectModifyPasswordAgentActivity(modifyPasswordActivity);
        }

        @Override
        public void inject(ModifyPhoneAgentActivity modifyPhoneActivity) {
            injectModifyPhoneAgentActivity(modifyPhoneActivity);
        }

        @Override
        public void inject(ResumeMangerActivity resumeMangerActivity) {
            injectResumeMangerActivity(resumeMangerActivity);
        }

        @Override
        public void inject(ResumeMangerSubFragment resumeMangerSubFragment) {
            injectResumeMangerSubFragment(resumeMangerSubFragment);
        }

        @Override
        public void inject(ChooseCityAgentActivity chooseCityActivity) {
            injectChooseCityAgentActivity(chooseCityActivity);
        }

        @Override
        public void inject(SelResumeActivity selResumeActivity) {
            injectSelResumeActivity(selResumeActivity);
        }

        @Override
        public void inject(SelectAreaAgentActivity selectAreaActivity) {
            injectSelectAreaAgentActivity(selectAreaActivity);
        }

        @Override
        public void inject(SelResumeEduActivity selResumeEduActivity) {
            injectSelResumeEduActivity(selResumeEduActivity);
        }

        @Override
        public void inject(ResumeDetailActivity resumeDetailActivity) {
            injectResumeDetailActivity(resumeDetailActivity);
        }

        @Override
        public void inject(FeedbackAgentActivity feedbackActivity) {
            injectFeedbackAgentActivity(feedbackActivity);
        }

        @Override
        public void inject(MyMoneyDetailActivity myMoneyDetailActivity) {
            injectMyMoneyDetailActivity(myMoneyDetailActivity);
        }

        @Override
        public void inject(UpYyzzActivity upYyzzActivity) {
            injectUpYyzzActivity(upYyzzActivity);
        }

        @Override
        public void inject(UpCompanyPicActivity upCompanyPicActivity) {
            injectUpCompanyPicActivity(upCompanyPicActivity);
        }

        @Override
        public void inject(InvestDetailActivity investDetailActivity) {
            injectInvestDetailActivity(investDetailActivity);
        }

        @Override
        public void inject(SelectIndustryAgentActivity selectIndustryActivity) {
            injectSelectIndustryAgentActivity(selectIndustryActivity);
        }

        @Override
        public void inject(JobDetailActivity jobDetailActivity) {
            injectJobDetailActivity(jobDetailActivity);
        }

        @Override
        public void inject(ResumeMessageListActivity resumeMessageListActivity) {
            injectResumeMessageListActivity(resumeMessageListActivity);
        }

        @Override
        public void inject(SystemMessageAgentActivity systemMessageActivity) {
            injectSystemMessageAgentActivity(systemMessageActivity);
        }

        @Override
        public void inject(SystemMsgDetailAgentActivity systemMsgDetailActivity) {
            injectSystemMsgDetailAgentActivity(systemMsgDetailActivity);
        }

        @Override
        public void inject(SelResumeNewActivity selResumeNewActivity) {
            injectSelResumeNewActivity(selResumeNewActivity);
        }

        @Override
        public void inject(SelSchoolAgentActivity selSchoolActivity) {
            injectSelSchoolAgentActivity(selSchoolActivity);
        }

        @Override
        public void inject(HomeSchoolListActivity homeSchoolListActivity) {
            injectHomeSchoolListActivity(homeSchoolListActivity);
        }

        @Override
        public void inject(SchoolListDetailActivity schoolListDetailActivity) {
            injectSchoolListDetailActivity(schoolListDetailActivity);
        }

        @Override
        public void inject(MajorListDetailActivity majorListDetailActivity) {
            injectMajorListDetailActivity(majorListDetailActivity);
        }

        /**
         * The three release-job steps and SelAllMajorActivity come from the releaseJob act
         * package. Each step is injected independently when its own inject call runs.
         */
        @Override
        public void inject(ReleaseJobStep1Activity releaseJobStep1Activity) {
            injectReleaseJobStep1Activity(releaseJobStep1Activity);
        }

        @Override
        public void inject(ReleaseJobStep2Activity releaseJobStep2Activity) {
            injectReleaseJobStep2Activity(releaseJobStep2Activity);
        }

        @Override
        public void inject(SelAllMajorActivity selAllMajorActivity) {
            injectSelAllMajorActivity(selAllMajorActivity);
        }

        @Override
        public void inject(ReleaseJobStep3Activity releaseJobStep3Activity) {
            injectReleaseJobStep3Activity(releaseJobStep3Activity);
        }

        @Override
        public void inject(AuthCompanyActivity authCompanyActivity) {
            injectAuthCompanyActivity(authCompanyActivity);
        }

        @Override
        public void inject(SelectAllSubFragment selectAllSubFragment) {
            injectSelectAllSubFragment(selectAllSubFragment);
        }

        @Override
        public void inject(SearchAllFragment searchAllFragment) {
            injectSearchAllFragment(searchAllFragment);
        }

        @Override
        public void inject(HomeAgentFragment homeFragment) {
            injectHomeAgentFragment(homeFragment);
        }

        @Override
        public void inject(MsgAgentFragment msgFragment) {
            injectMsgAgentFragment(msgFragment);
        }

        @Override
        public void inject(MeAgentFragment meFragment) {
            injectMeAgentFragment(meFragment);
        }

        @Override
        public void inject(InvestMoneyFragment investMoneyFragment) {
            injectInvestMoneyFragment(investMoneyFragment);
        }

        @Override
        public void inject(JobMangerFragment jobMangerFragment) {
            injectJobMangerFragment(jobMangerFragment);
        }

        /**
         * Trace for inject(JobGuildVideoDetailActivity): getJobGuildDetailPresenter calls
         * getHttpEngine, which calls dataManagerProvider.get(). On the first such call in this
         * component, that builds the APIService and then the DataManager. The MembersInjector then
         * sets the presenter on the instance, which is returned unchanged, and the public inject
         * discards that return value.
         */
        private JobGuildVideoDetailActivity injectJobGuildVideoDetailActivity(JobGuildVideoDetailActivity instance) {
            JobGuildVideoDetailActivity_MembersInjector.injectMPresenter(instance, getJobGuildDetailPresenter());
            return instance;
        }

        /**
         * A second inject call on the same activity builds a new presenter and sets it again,
         * replacing the first one.
         */
        private JobGuildDetailActivity injectJobGuildDetailActivity(JobGuildDetailActivity instance) {
            JobGuildDetailActivity_MembersInjector.injectMPresenter(instance, getJobGuildDetailPresenter());
            return instance;
        }

        private JobGuildListActivity injectJobGuildListActivity(JobGuildListActivity instance) {
            JobGuildListActivity_MembersInjector.injectMPresenter(instance, getJobGuideListPresenter());
            return instance;
        }

        /**
         * The injector method is named injectDeliveryListPresenter, but the object handed over is
         * a DailiJzEditorListPresenter, not a DeliveryListPresenter.
         */
        private DailiJzEditorListFragment2 injectDailiJzEditorListFragment2(DailiJzEditorListFragment2 instance) {
            DailiJzEditorListFragment2_MembersInjector.injectDeliveryListPresenter(instance, getDailiJzEditorListPresenter());
            return instance;
        }

        /**
         * Same presenter type as the Attach and plain PerfectWorkExperience screens, but a new
         * instance each time.
         */
        private PerfectWorkExperienceNewActivity injectPerfectWorkExperienceNewActivity(PerfectWorkExperienceNewActivity instance) {
            PerfectWorkExperienceNewActivity_MembersInjector.injectPerfectWorkExperiencePresenter(instance, getPerfectWorkExperiencePresenter());
            return instance;
        }

        private PerfectWorkExperienceAttachActivity injectPerfectWorkExperienceAttachActivity(PerfectWorkExperienceAttachActivity instance) {
            PerfectWorkExperienceAttachActivity_MembersInjector.injectPerfectWorkExperiencePresenter(instance, getPerfectWorkExperiencePresenter());
            return instance;
        }

        private PerfectJobIntentionAttachActivity injectPerfectJobIntentionAttachActivity(PerfectJobIntentionAttachActivity instance) {
            PerfectJobIntentionAttachActivity_MembersInjector.injectPerfectJobIntentionPresenter(instance, getPerfectJobIntentionPresenter());
            return instance;
        }

        /**
         * Login-selection screen that shares the user WxLoginPresenter type with
         * BandPhoneActivity.
         */
        private SelLoginActivity injectSelLoginActivity(SelLoginActivity instance) {
            SelLoginActivity_MembersInjector.injectWxLoginPresenter(instance, getWxLoginPresenter());
            return instance;
        }

        /**
         * The setter is injectAddUserPresenter; the value is a YwyAddUserPresenter from the
         * top-level presenter package.
         */
        private DailiAddUserActivity injectDailiAddUserActivity(DailiAddUserActivity instance) {
            DailiAddUserActivity_MembersInjector.injectAddUserPresenter(instance, getYwyAddUserPresenter());
            return instance;
        }

        private JobIntentionActivity injectJobIntentionActivity(JobIntentionActivity instance) {
            JobIntentionActivity_MembersInjector.injectJobIntentionPresenter(instance, getJobIntentionPresenter());
            return instance;
        }

        private PerfectEducationExperienceAttachActivity injectPerfectEducationExperienceAttachActivity(PerfectEducationExperienceAttachActivity instance) {
            PerfectEducationExperienceAttachActivity_MembersInjector.injectPerfectEducationExperiencePresenter(instance, getPerfectEducationExperiencePresenter());
            return instance;
        }

        /**
         * Shares the PersonalInfoPresenter type with PersonalInfoActivity and
         * Perfect_personal_info_Activity.
         */
        private Perfect_personal_info_attach_Activity injectPerfect_personal_info_attach_Activity(Perfect_personal_info_attach_Activity instance) {
            Perfect_personal_info_attach_Activity_MembersInjector.injectPersonalInfoPresenter(instance, getPersonalInfoPresenter());
            return instance;
        }

        /**
         * Other screens also use injectTakeCahePresenter but receive a different type:
         * DrawMoneyActivity gets the user LgTakeCahePresenter, BindAliAccountActivity gets
         * BindAliAccountPresenter, and DrawMoneyActivityAgent gets the agent LgTakeCahePresenter.
         * The setter name alone does not tell which type arrives.
         */
        private UserDrawMoneyActivity injectUserDrawMoneyActivity(UserDrawMoneyActivity instance) {
            UserDrawMoneyActivity_MembersInjector.injectTakeCahePresenter(instance, getUserTakeCahePresenter());
            return instance;
        }

        private UserWalletActivity injectUserWalletActivity(UserWalletActivity instance) {
            UserWalletActivity_MembersInjector.injectWalletPresenter(instance, getUserWalletPresenter());
            return instance;
        }

        /**
         * The setter is named injectPerfectEducationExperiencePresenter, but the value is an
         * AuthEducationPresenter, not a PerfectEducationExperiencePresenter.
         */
        private AuthEducationDetailActivity injectAuthEducationDetailActivity(AuthEducationDetailActivity instance) {
            AuthEducationDetailActivity_MembersInjector.injectPerfectEducationExperiencePresenter(instance, getAuthEducationPresenter());
            return instance;
        }

        /**
         * Same setter name and presenter type as the detail screen above, with a separate
         * instance.
         */
        private AuthEducationActivity injectAuthEducationActivity(AuthEducationActivity instance) {
            AuthEducationActivity_MembersInjector.injectPerfectEducationExperiencePresenter(instance, getAuthEducationPresenter());
            return instance;
        }

        private ImportResumeListActivity injectImportResumeListActivity(ImportResumeListActivity instance) {
            ImportResumeListActivity_MembersInjector.injectMPresenter(instance, getImportResumeListPresenter());
            return instance;
        }

        /**
         * The setter is injectJobMangerPresenter, but the value is a JzJobMangerPresenter.
         * JobMangerFragment uses the same setter name with a JobMangerPresenter.
         */
        private JzJobMangerFragment injectJzJobMangerFragment(JzJobMangerFragment instance) {
            JzJobMangerFragment_MembersInjector.injectJobMangerPresenter(instance, getJzJobMangerPresenter());
            return instance;
        }

        /**
         * Like DailiJzEditorListFragment2, this receives a DailiJzEditorListPresenter through
         * injectDeliveryListPresenter.
         */
        private DailiJzEditorListFragment injectDailiJzEditorListFragment(DailiJzEditorListFragment instance) {
            DailiJzEditorListFragment_MembersInjector.injectDeliveryListPresenter(instance, getDailiJzEditorListPresenter());
            return instance;
        }

        /**
         * The setter is injectJobInfoPresenter, yet the value is a DailiJzJobInfoPresenter.
         * JobInfoActivity and JzJobInfoActivity receive a JobInfoPresenter through a setter of
         * that name.
         */
        private DailiJzJobInfoActivity injectDailiJzJobInfoActivity(DailiJzJobInfoActivity instance) {
            DailiJzJobInfoActivity_MembersInjector.injectJobInfoPresenter(instance, getDailiJzJobInfoPresenter());
            return instance;
        }

        private JzJobListForDailiActivity injectJzJobListForDailiActivity(JzJobListForDailiActivity instance) {
            JzJobListForDailiActivity_MembersInjector.injectMPresenter(instance, getJzJobListPresenter());
            return instance;
        }

        /**
         * The setter is injectFeedbackPresenter, but the value is the agent-package
         * JzSignUpPresenter.
         */
        private JzSignUpActivity injectJzSignUpActivity(JzSignUpActivity instance) {
            JzSignUpActivity_MembersInjector.injectFeedbackPresenter(instance, getJzSignUpPresenter());
            return instance;
        }

        /**
         * The value is a JzDeliveryListPresenter, despite the injectDeliveryListPresenter setter
         * name.
         */
        private JzSendProgressListFragment injectJzSendProgressListFragment(JzSendProgressListFragment instance) {
            JzSendProgressListFragment_MembersInjector.injectDeliveryListPresenter(instance, getJzDeliveryListPresenter());
            return instance;
        }

        private JzJobInfoActivity injectJzJobInfoActivity(JzJobInfoActivity instance) {
            JzJobInfoActivity_MembersInjector.injectJobInfoPresenter(instance, getJobInfoPresenter());
            return instance;
        }

        private JzJobListActivity injectJzJobListActivity(JzJobListActivity instance) {
            JzJobListActivity_MembersInjector.injectMPresenter(instance, getJzJobListPresenter());
            return instance;
        }

        /**
         * The setter is injectHomeListPresenter and the value is the agent JobListPresenter, the
         * same type JobListActivity receives.
         */
        private JobListForInviteActivity injectJobListForInviteActivity(JobListForInviteActivity instance) {
            JobListForInviteActivity_MembersInjector.injectHomeListPresenter(instance, getJobListPresenter());
            return instance;
        }

        /**
         * The setter is injectDetailPresenter and the value is a ResumeDetailPresenter, shared in
         * type with ServiceDetailActivity and ResumeDetailActivity.
         */
        private ServiceDetailActivity2 injectServiceDetailActivity2(ServiceDetailActivity2 instance) {
            ServiceDetailActivity2_MembersInjector.injectDetailPresenter(instance, getResumeDetailPresenter());
            return instance;
        }

        private SendResumeListActivity injectSendResumeListActivity(SendResumeListActivity instance) {
            SendResumeListActivity_MembersInjector.injectMPresenter(instance, getSendResumeListPresenter());
            return instance;
        }

        /**
         * Both resume fragments use injectCvPresenter. This one receives a ResumeAttachPresenter,
         * the next a ResumeOnlinePresenter, and neither receives a CVPresenter.
         */
        private ResumeAttachFragment injectResumeAttachFragment(ResumeAttachFragment instance) {
            ResumeAttachFragment_MembersInjector.injectCvPresenter(instance, getResumeAttachPresenter());
            return instance;
        }

        private ResumeOnlineFragment injectResumeOnlineFragment(ResumeOnlineFragment instance) {
            ResumeOnlineFragment_MembersInjector.injectCvPresenter(instance, getResumeOnlinePresenter());
            return instance;
        }

        private ResumeStepThreeActivity injectResumeStepThreeActivity(ResumeStepThreeActivity instance) {
            ResumeStepThreeActivity_MembersInjector.injectPresenter(instance, getResumeStepPresenter());
            return instance;
        }

        /**
         * The value is the agent DeliveryProgressAgentPresenter, set through
         * injectDeliveryProgressPresenter.
         */
        private SendProgressDetailAgentActivity injectSendProgressDetailAgentActivity(SendProgressDetailAgentActivity instance) {
            SendProgressDetailAgentActivity_MembersInjector.injectDeliveryProgressPresenter(instance, getDeliveryProgressAgentPresenter());
            return instance;
        }

        /**
         * The setter is injectCompanyInfoPresenter and the value is an EarnestMoneyPresenter.
         */
        private EarnestMoneyActivity injectEarnestMoneyActivity(EarnestMoneyActivity instance) {
            EarnestMoneyActivity_MembersInjector.injectCompanyInfoPresenter(instance, getEarnestMoneyPresenter());
            return instance;
        }

        /**
         * The setter is injectCvMessagePresenter and the value is a DayVipRecordPresenter.
         */
        private DailyVipRecordActivity injectDailyVipRecordActivity(DailyVipRecordActivity instance) {
            DailyVipRecordActivity_MembersInjector.injectCvMessagePresenter(instance, getDayVipRecordPresenter());
            return instance;
        }

        /**
         * The setter is injectExitPresenter and the value is an InvitePresenter.
         */
        private InviteActivity injectInviteActivity(InviteActivity instance) {
            InviteActivity_MembersInjector.injectExitPresenter(instance, getInvitePresenter());
            return instance;
        }

        /**
         * The setter is injectFeedbackPresenter and the value is an AddYwyPresenter.
         */
        private AddYwyActivity injectAddYwyActivity(AddYwyActivity instance) {
            AddYwyActivity_MembersInjector.injectFeedbackPresenter(instance, getAddYwyPresenter());
            return instance;
        }

        /**
         * The setter is injectSelSchoolPresenter and the value is a SelMajorPresenter.
         */
        private SelMajorActivity injectSelMajorActivity(SelMajorActivity instance) {
            SelMajorActivity_MembersInjector.injectSelSchoolPresenter(instance, getSelMajorPresenter());
            return instance;
        }

        /**
         * The setter is injectFeedbackPresenter and the value is an ApplyAllanceDetailPresenter.
         */
        private ApplyAllanceDetailActivity injectApplyAllanceDetailActivity(ApplyAllanceDetailActivity instance) {
            ApplyAllanceDetailActivity_MembersInjector.injectFeedbackPresenter(instance, getApplyAllanceDetailPresenter());
            return instance;
        }

        /**
         * The setter is injectFeedbackPresenter and the value is an ApplyAllowancePresenter.
         */
        private ApplyAllanceActivity injectApplyAllanceActivity(ApplyAllanceActivity instance) {
            ApplyAllanceActivity_MembersInjector.injectFeedbackPresenter(instance, getApplyAllowancePresenter());
            return instance;
        }

        /**
         * The setter is injectDeliveryListPresenter and the value is a ReplyRecordPresenter.
         */
        private ReplyRecordFragment injectReplyRecordFragment(ReplyRecordFragment instance) {
            ReplyRecordFragment_MembersInjector.injectDeliveryListPresenter(instance, getReplyRecordPresenter());
            return instance;
        }

        /**
         * The comment list receives a TopicDetailPresenter, the same type as TopicDetailActivity,
         * but a separate instance.
         */
        private CommentListActivity injectCommentListActivity(CommentListActivity instance) {
            CommentListActivity_MembersInjector.injectPresenter(instance, getTopicDetailPresenter());
            return instance;
        }

        private TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
            TopicDetailActivity_MembersInjector.injectPresenter(instance, getTopicDetailPresenter());
            return instance;
        }

        private TopicListActivity injectTopicListActivity(TopicListActivity instance) {
            TopicListActivity_MembersInjector.injectPresenter(instance, getTopicListPresenter());
            return instance;
        }

        /**
         * Gets a CVPresenter through injectCvPresenter, as PreviewActivity and MyCvActivity do.
         */
        private PreviewActivity2 injectPreviewActivity2(PreviewActivity2 instance) {
            PreviewActivity2_MembersInjector.injectCvPresenter(instance, getCVPresenter());
            return instance;
        }

        private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
            PreviewActivity_MembersInjector.injectCvPresenter(instance, getCVPresenter());
            return instance;
        }

        /**
         * The setter is injectFeedbackPresenter and the value is a VipReturnPresenter.
         */
        private VipRetrunActivity injectVipRetrunActivity(VipRetrunActivity instance) {
            VipRetrunActivity_MembersInjector.injectFeedbackPresenter(instance, getVipReturnPresenter());
            return instance;
        }

        /**
         * The setter is injectCvMessagePresenter and the value is a VipRechargeRecordPresenter.
         */
        private VIPRechargeRecordActivity injectVIPRechargeRecordActivity(VIPRechargeRecordActivity instance) {
            VIPRechargeRecordActivity_MembersInjector.injectCvMessagePresenter(instance, getVipRechargeRecordPresenter());
            return instance;
        }

        /**
         * The setter is injectCompanyInfoPresenter and the value is a VipBenefitPresenter.
         */
        private VipBenefitActivity injectVipBenefitActivity(VipBenefitActivity instance) {
            VipBenefitActivity_MembersInjector.injectCompanyInfoPresenter(instance, getVipBenefitPresenter());
            return instance;
        }

        /**
         * The setter is injectCvMessagePresenter and the value is a StickyDetailPresenter.
         */
        private StickyDetailActivity injectStickyDetailActivity(StickyDetailActivity instance) {
            StickyDetailActivity_MembersInjector.injectCvMessagePresenter(instance, getStickyDetailPresenter());
            return instance;
        }

        /**
         * The setter is injectHomeListPresenter and the value is a RechargePresenter.
         */
        private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
            RechargeActivity_MembersInjector.injectHomeListPresenter(instance, getRechargePresenter());
            return instance;
        }

        private DeliveryProgressActivity2 injectDeliveryProgressActivity2(DeliveryProgressActivity2 instance) {
            DeliveryProgressActivity2_MembersInjector.injectDeliveryProgressPresenter(instance, getDeliveryProgressPresenter());
            return instance;
        }

        /**
         * Gets a MainFragmentPresenter through injectMainFragmentPresenter, the same type
         * HomeFragment receives.
         */
        private HomeRecActivity injectHomeRecActivity(HomeRecActivity instance) {
            HomeRecActivity_MembersInjector.injectMainFragmentPresenter(instance, getMainFragmentPresenter());
            return instance;
        }

        /**
         * Shares the user WxLoginPresenter type with SelLoginActivity.
         */
        private BandPhoneActivity injectBandPhoneActivity(BandPhoneActivity instance) {
            BandPhoneActivity_MembersInjector.injectWxLoginPresenter(instance, getWxLoginPresenter());
            return instance;
        }

        private HasSendResumeActivity injectHasSendResumeActivity(HasSendResumeActivity instance) {
            HasSendResumeActivity_MembersInjector.injectDeliveryListPresenter(instance, getDeliveryListPresenter());
            return instance;
        }

        private SendProgressDetailActivity injectSendProgressDetailActivity(SendProgressDetailActivity instance) {
            SendProgressDetailActivity_MembersInjector.injectDeliveryProgressPresenter(instance, getDeliveryProgressPresenter());
            return instance;
        }

        /**
         * The setter is injectShiYyPresenter and the value is a MainShiYyPresenter.
         */
        private MianShiYaoActivity injectMianShiYaoActivity(MianShiYaoActivity instance) {
            MianShiYaoActivity_MembersInjector.injectShiYyPresenter(instance, getMainShiYyPresenter());
            return instance;
        }

        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
            return instance;
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
            return instance;
        }

        private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
            ForgetPasswordActivity_MembersInjector.injectForgetPasswordPresenter(instance, getForgetPasswordPresenter());
            return instance;
        }

        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            RegisterActivity_MembersInjector.injectRegisterPresenter(instance, getRegisterPresenter());
            return instance;
        }

        private JobSelectActivity injectJobSelectActivity(JobSelectActivity instance) {
            JobSelectActivity_MembersInjector.injectJobSelectPresenter(instance, getJobSelectPresenter());
            return instance;
        }

        private SelectIndustryActivity injectSelectIndustryActivity(SelectIndustryActivity instance) {
            SelectIndustryActivity_MembersInjector.injectSelectIndustryPresenter(instance, getSelectIndustryPresenter());
            return instance;
        }

        private SelectAreaActivity injectSelectAreaActivity(SelectAreaActivity instance) {
            SelectAreaActivity_MembersInjector.injectSubCityPresenter(instance, getSubCityPresenter());
            return instance;
        }

        private SelectMoreActivity injectSelectMoreActivity(SelectMoreActivity instance) {
            SelectMoreActivity_MembersInjector.injectSelJobMsgPresenter(instance, getSelJobMsgPresenter());
            return instance;
        }

        private JobInfoActivity injectJobInfoActivity(JobInfoActivity instance) {
            JobInfoActivity_MembersInjector.injectJobInfoPresenter(instance, getJobInfoPresenter());
            return instance;
        }

        private CompanyInfoActivity injectCompanyInfoActivity(CompanyInfoActivity instance) {
            CompanyInfoActivity_MembersInjector.injectCompanyInfoPresenter(instance, getCompanyInfoPresenter());
            return instance;
        }

        private CompanyRecruitmentListActivity injectCompanyRecruitmentListActivity(CompanyRecruitmentListActivity instance) {
            CompanyRecruitmentListActivity_MembersInjector.injectCompanyRecruitmentListPresenter(instance, getCompanyRecruitmentListPresenter());
            return instance;
        }

        private CompanyListActivity injectCompanyListActivity(CompanyListActivity instance) {
            CompanyListActivity_MembersInjector.injectCompanyListPresenter(instance, getCompanyListPresenter());
            return instance;
        }

        /**
         * Gets a CVMessagePresenter through injectCvMessagePresenter.
         */
        private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
            SystemMessageActivity_MembersInjector.injectCvMessagePresenter(instance, getCVMessagePresenter());
            return instance;
        }

        /**
         * Also uses injectCvMessagePresenter, but the value is a ResumeMessagePresenter.
         */
        private CvMessageActivity injectCvMessageActivity(CvMessageActivity instance) {
            CvMessageActivity_MembersInjector.injectCvMessagePresenter(instance, getResumeMessagePresenter());
            return instance;
        }

        private DeliveryProgressActivity injectDeliveryProgressActivity(DeliveryProgressActivity instance) {
            DeliveryProgressActivity_MembersInjector.injectDeliveryProgressPresenter(instance, getDeliveryProgressPresenter());
            return instance;
        }

        private SettingActivity injectSettingActivity(SettingActivity instance) {
            SettingActivity_MembersInjector.injectExitPresenter(instance, getExitPresenter());
            return instance;
        }

        private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
            ModifyPasswordActivity_MembersInjector.injectModifyPasswordPresenter(instance, getModifyPasswordPresenter());
            return instance;
        }

        private ModifyPhoneActivity injectModifyPhoneActivity(ModifyPhoneActivity instance) {
            ModifyPhoneActivity_MembersInjector.injectModifyPhonePresenter(instance, getModifyPhonePresenter());
            return instance;
        }

        private OpinionActivity injectOpinionActivity(OpinionActivity instance) {
            OpinionActivity_MembersInjector.injectOpinionPresenter(instance, getOpinionPresenter());
            return instance;
        }

        private Perfect_personal_info_Activity injectPerfect_personal_info_Activity(Perfect_personal_info_Activity instance) {
            Perfect_personal_info_Activity_MembersInjector.injectPersonalInfoPresenter(instance, getPersonalInfoPresenter());
            return instance;
        }

        private PerfectJobIntentionActivity injectPerfectJobIntentionActivity(PerfectJobIntentionActivity instance) {
            PerfectJobIntentionActivity_MembersInjector.injectPerfectJobIntentionPresenter(instance, getPerfectJobIntentionPresenter());
            return instance;
        }

        private PerfectWorkExperienceActivity injectPerfectWorkExperienceActivity(PerfectWorkExperienceActivity instance) {
            PerfectWorkExperienceActivity_MembersInjector.injectPerfectWorkExperiencePresenter(instance, getPerfectWorkExperiencePresenter());
            return instance;
        }

        private PerfectSchoolActivity injectPerfectSchoolActivity(PerfectSchoolActivity instance) {
            PerfectSchoolActivity_MembersInjector.injectPerfectSchoolExperiencePresenter(instance, getPerfectSchoolExperiencePresenter());
            return instance;
        }

        private PerfectEducationExperienceActivity injectPerfectEducationExperienceActivity(PerfectEducationExperienceActivity instance) {
            PerfectEducationExperienceActivity_MembersInjector.injectPerfectEducationExperiencePresenter(instance, getPerfectEducationExperiencePresenter());
            return instance;
        }

        private SelectSchoolActivity injectSelectSchoolActivity(SelectSchoolActivity instance) {
            SelectSchoolActivity_MembersInjector.injectSelectSchoolPresenter(instance, getSelectSchoolPresenter());
            return instance;
        }

        private SelectMajorActivity injectSelectMajorActivity(SelectMajorActivity instance) {
            SelectMajorActivity_MembersInjector.injectSelectMajorPresenter(instance, getSelectMajorPresenter());
            return instance;
        }

        /**
         * Gets a CVPresenter, the same type as both preview screens.
         */
        private MyCvActivity injectMyCvActivity(MyCvActivity instance) {
            MyCvActivity_MembersInjector.injectCvPresenter(instance, getCVPresenter());
            return instance;
        }

        private EducationExperienceActivity injectEducationExperienceActivity(EducationExperienceActivity instance) {
            EducationExperienceActivity_MembersInjector.injectEducationExperiencePresenter(instance, getEducationExperiencePresenter());
            return instance;
        }

        private WorkExperienceActivity injectWorkExperienceActivity(WorkExperienceActivity instance) {
            WorkExperienceActivity_MembersInjector.injectWorkExperiencePresenter(instance, getWorkExperiencePresenter());
            return instance;
        }

        private SelfAssessmentActivity injectSelfAssessmentActivity(SelfAssessmentActivity instance) {
            SelfAssessmentActivity_MembersInjector.injectSelfAssessmentPresenter(instance, getSelfAssessmentPresenter());
            return instance;
        }

        private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
            PersonalInfoActivity_MembersInjector.injectPersonalInfoPresenter(instance, getPersonalInfoPresenter());
            return instance;
        }

        private JobCollectionFragment injectJobCollectionFragment(JobCollectionFragment instance) {
            JobCollectionFragment_MembersInjector.injectJobCollectionPresenter(instance, getJobCollectionPresenter());
            return instance;
        }

        private CompanyCollectionFragment injectCompanyCollectionFragment(CompanyCollectionFragment instance) {
            CompanyCollectionFragment_MembersInjector.injectCompanyCollectionPresenter(instance, getCompanyCollectionPresenter());
            return instance;
        }

        private DeliveryListFragment injectDeliveryListFragment(DeliveryListFragment instance) {
            DeliveryListFragment_MembersInjector.injectDeliveryListPresenter(instance, getDeliveryListPresenter());
            return instance;
        }

        /**
         * The setter is injectResumePresenter and the value is a MyResumePresenter.
         */
        private MyResumeActivity injectMyResumeActivity(MyResumeActivity instance) {
            MyResumeActivity_MembersInjector.injectResumePresenter(instance, getMyResumePresenter());
            return instance;
        }

        /**
         * The setter is injectMainFragmentPresenter, but the value is a ChooseCityPresenter from
         * the user package.
         */
        private ChooseCityActivity injectChooseCityActivity(ChooseCityActivity instance) {
            ChooseCityActivity_MembersInjector.injectMainFragmentPresenter(instance, getChooseCityPresenter());
            return instance;
        }

        private SelSchoolActivity injectSelSchoolActivity(SelSchoolActivity instance) {
            SelSchoolActivity_MembersInjector.injectSelSchoolPresenter(instance, getSelSchoolPresenter());
            return instance;
        }

        private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
            FeedbackActivity_MembersInjector.injectFeedbackPresenter(instance, getFeedbackPresenter());
            return instance;
        }

        private SystemMsgDetailActivity injectSystemMsgDetailActivity(SystemMsgDetailActivity instance) {
            SystemMsgDetailActivity_MembersInjector.injectMsgDetailPresenter(instance, getMsgDetailPresenter());
            return instance;
        }

        private DailiActivity injectDailiActivity(DailiActivity instance) {
            DailiActivity_MembersInjector.injectAgentHomePresenter(instance, getAgentHomePresenter());
            return instance;
        }

        /**
         * Gets the user-package LgTakeCahePresenter through injectTakeCahePresenter.
         */
        private DrawMoneyActivity injectDrawMoneyActivity(DrawMoneyActivity instance) {
            DrawMoneyActivity_MembersInjector.injectTakeCahePresenter(instance, getLgTakeCahePresenter());
            return instance;
        }

        private DailiSubUserActivity injectDailiSubUserActivity(DailiSubUserActivity instance) {
            DailiSubUserActivity_MembersInjector.injectYwySubUserPresenter(instance, getYwySubUserPresenter());
            return instance;
        }

        private DailiSubUserListActivity injectDailiSubUserListActivity(DailiSubUserListActivity instance) {
            DailiSubUserListActivity_MembersInjector.injectSubUserListPresenter(instance, getSubUserListPresenter());
            return instance;
        }

        private YwyActivity injectYwyActivity(YwyActivity instance) {
            YwyActivity_MembersInjector.injectYwyHomePresenter(instance, getYwyHomePresenter());
            return instance;
        }

        private SendProgressListFragment injectSendProgressListFragment(SendProgressListFragment instance) {
            SendProgressListFragment_MembersInjector.injectDeliveryListPresenter(instance, getDeliveryListPresenter());
            return instance;
        }

        private HomeFragment injectHomeFragment(HomeFragment instance) {
            HomeFragment_MembersInjector.injectMainFragmentPresenter(instance, getMainFragmentPresenter());
            return instance;
        }

        private MsgFragment injectMsgFragment(MsgFragment instance) {
            MsgFragment_MembersInjector.injectMsgPresenter(instance, getMsgPresenter());
            return instance;
        }

        private MeFragment injectMeFragment(MeFragment instance) {
            MeFragment_MembersInjector.injectMinePresenter(instance, getMinePresenter());
            return instance;
        }

        /**
         * WalletFragment1 and WalletFragment2 each get a new WalletPresenter, so the two fragments
         * never share presenter state.
         */
        private WalletFragment1 injectWalletFragment1(WalletFragment1 instance) {
            WalletFragment1_MembersInjector.injectWalletPresenter(instance, getWalletPresenter());
            return instance;
        }

        private WalletFragment2 injectWalletFragment2(WalletFragment2 instance) {
            WalletFragment2_MembersInjector.injectWalletPresenter(instance, getWalletPresenter());
            return instance;
        }

        private SettSchoolFragment injectSettSchoolFragment(SettSchoolFragment instance) {
            SettSchoolFragment_MembersInjector.injectSchoolListPresenter(instance, getSchoolListPresenter());
            return instance;
        }

        private TakeMoneyRecordActivity injectTakeMoneyRecordActivity(TakeMoneyRecordActivity instance) {
            TakeMoneyRecordActivity_MembersInjector.injectMPresenter(instance, getTakeMoneyRecordPresenter());
            return instance;
        }

        /**
         * The setter is injectTakeCahePresenter and the value is a BindAliAccountPresenter.
         */
        private BindAliAccountActivity injectBindAliAccountActivity(BindAliAccountActivity instance) {
            BindAliAccountActivity_MembersInjector.injectTakeCahePresenter(instance, getBindAliAccountPresenter());
            return instance;
        }

        /**
         * Gets the agent-package LgTakeCahePresenter from the 2-suffixed getter.
         */
        private DrawMoneyActivityAgent injectDrawMoneyActivityAgent(DrawMoneyActivityAgent instance) {
            DrawMoneyActivityAgent_MembersInjector.injectTakeCahePresenter(instance, getLgTakeCahePresenter2());
            return instance;
        }

        private WalletFragmentAgent2 injectWalletFragmentAgent2(WalletFragmentAgent2 instance) {
            WalletFragmentAgent2_MembersInjector.injectMPresenter(instance, getWalletAgentPresenter());
            return instance;
        }

        private WalletFragmentAgent1 injectWalletFragmentAgent1(WalletFragmentAgent1 instance) {
            WalletFragmentAgent1_MembersInjector.injectMPresenter(instance, getWalletAgentPresenter());
            return instance;
        }

        /**
         * The setter is injectHomeListPresenter and the value is an EarnestPresenter, the same
         * type EarnestActivity receives.
         */
        private QybzjActivity injectQybzjActivity(QybzjActivity instance) {
            QybzjActivity_MembersInjector.injectHomeListPresenter(instance, getEarnestPresenter());
            return instance;
        }

        private JobListActivity injectJobListActivity(JobListActivity instance) {
            JobListActivity_MembersInjector.injectHomeListPresenter(instance, getJobListPresenter());
            return instance;
        }

        private ServiceDetailActivity injectServiceDetailActivity(ServiceDetailActivity instance) {
            ServiceDetailActivity_MembersInjector.injectDetailPresenter(instance, getResumeDetailPresenter());
            return instance;
        }

        private EarnestActivity injectEarnestActivity(EarnestActivity instance) {
            EarnestActivity_MembersInjector.injectHomeListPresenter(instance, getEarnestPresenter());
            return instance;
        }

        /**
         * The setter is injectHomeSubListPresenter and the value is a ServiceListPresenter.
         * HomeAgentFragment uses that setter name with a HomeSubListPresenter.
         */
        private ServiceFragment injectServiceFragment(ServiceFragment instance) {
            ServiceFragment_MembersInjector.injectHomeSubListPresenter(instance, getServiceListPresenter());
            return instance;
        }

        private ComAuthFragment1 injectComAuthFragment1(ComAuthFragment1 instance) {
            ComAuthFragment1_MembersInjector.injectAuthEditPresenter(instance, getAuthEditPresenter());
            return instance;
        }

        /**
         * The setter is injectEdit2Presenter and the value is an AuthCompanyEdit2Presenter.
         */
        private ComAuthFragment2 injectComAuthFragment2(ComAuthFragment2 instance) {
            ComAuthFragment2_MembersInjector.injectEdit2Presenter(instance, getAuthCompanyEdit2Presenter());
            return instance;
        }

        /**
         * The setter is injectAuthCompanyPresenter and the value is an AuthCompanyNewPresenter,
         * the same type AuthCompanyActivity receives.
         */
        private EditAuthInfoActivity injectEditAuthInfoActivity(EditAuthInfoActivity instance) {
            EditAuthInfoActivity_MembersInjector.injectAuthCompanyPresenter(instance, getAuthCompanyNewPresenter());
            return instance;
        }

        private BandPhoneAgentActivity injectBandPhoneAgentActivity(BandPhoneAgentActivity instance) {
            BandPhoneAgentActivity_MembersInjector.injectWxLoginPresenter(instance, getWxLoginPresenter2());
            return instance;
        }

        private SelectWelfareActivity injectSelectWelfareActivity(SelectWelfareActivity instance) {
            SelectWelfareActivity_MembersInjector.injectSelectWelfarePresenter(instance, getSelectWelfarePresenter());
            return instance;
        }

        /**
         * Agent-package MainPresenter, not the user one that MainActivity receives.
         */
        private AgentMainActivity injectAgentMainActivity(AgentMainActivity instance) {
            AgentMainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter2());
            return instance;
        }

        private AgentLoginActivity injectAgentLoginActivity(AgentLoginActivity instance) {
            AgentLoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter2());
            return instance;
        }

        private ForgetPasswordAgentActivity injectForgetPasswordAgentActivity(ForgetPasswordAgentActivity instance) {
            ForgetPasswordAgentActivity_MembersInjector.injectForgetPasswordPresenter(instance, getForgetPasswordPresenter2());
            return instance;
        }

        private SettingAgentActivity injectSettingAgentActivity(SettingAgentActivity instance) {
            SettingAgentActivity_MembersInjector.injectExitPresenter(instance, getExitPresenter2());
            return instance;
        }

        private ModifyPasswordAgentActivity injectModifyPasswordAgentActivity(ModifyPasswordAgentActivity instance) {
            ModifyPasswordAgentActivity_MembersInjector.injectModifyPasswordPresenter(instance, getModifyPasswordPresenter2());
            return instance;
        }

        private ModifyPhoneAgentActivity injectModifyPhoneAgentActivity(ModifyPhoneAgentActivity instance) {
            ModifyPhoneAgentActivity_MembersInjector.injectModifyPhonePresenter(instance, getModifyPhonePresenter2());
            return instance;
        }

        private ResumeMangerActivity injectResumeMangerActivity(ResumeMangerActivity instance) {
            ResumeMangerActivity_MembersInjector.injectResumeMangerPresenter(instance, getResumeMangerPresenter());
            return instance;
        }

        private ResumeMangerSubFragment injectResumeMangerSubFragment(ResumeMangerSubFragment instance) {
            ResumeMangerSubFragment_MembersInjector.injectResumeMangerPresenter(instance, getResumeMangerPresenter());
            return instance;
        }

        /**
         * The setter is injectMainFragmentPresenter and the value is the agent-package
         * ChooseCityPresenter.
         */
        private ChooseCityAgentActivity injectChooseCityAgentActivity(ChooseCityAgentActivity instance) {
            ChooseCityAgentActivity_MembersInjector.injectMainFragmentPresenter(instance, getChooseCityPresenter2());
            return instance;
        }

        private SelResumeActivity injectSelResumeActivity(SelResumeActivity instance) {
            SelResumeActivity_MembersInjector.injectSelResumePresenter(instance, getSelResumePresenter());
            return instance;
        }

        private SelectAreaAgentActivity injectSelectAreaAgentActivity(SelectAreaAgentActivity instance) {
            SelectAreaAgentActivity_MembersInjector.injectSubCityPresenter(instance, getSubCityPresenter2());
            return instance;
        }

        /**
         * The setter is injectSelJobMsgPresenter and the value is the agent-package
         * SelJobMsgPresenter.
         */
        private SelResumeEduActivity injectSelResumeEduActivity(SelResumeEduActivity instance) {
            SelResumeEduActivity_MembersInjector.injectSelJobMsgPresenter(instance, getSelJobMsgPresenter2());
            return instance;
        }

        private ResumeDetailActivity injectResumeDetailActivity(ResumeDetailActivity instance) {
            ResumeDetailActivity_MembersInjector.injectDetailPresenter(instance, getResumeDetailPresenter());
            return instance;
        }

        private FeedbackAgentActivity injectFeedbackAgentActivity(FeedbackAgentActivity instance) {
            FeedbackAgentActivity_MembersInjector.injectFeedbackPresenter(instance, getFeedbackPresenter2());
            return instance;
        }

        private MyMoneyDetailActivity injectMyMoneyDetailActivity(MyMoneyDetailActivity instance) {
            MyMoneyDetailActivity_MembersInjector.injectMyMoneyPresenter(instance, getMyMoneyPresenter());
            return instance;
        }

        private UpYyzzActivity injectUpYyzzActivity(UpYyzzActivity instance) {
            UpYyzzActivity_MembersInjector.injectUpYyzzPresenter(instance, getUpYyzzPresenter());
            return instance;
        }

        /**
         * Uses the injectUpYyzzPresenter setter and the UpYyzzPresenter type, like UpYyzzActivity,
         * with a separate instance.
         */
        private UpCompanyPicActivity injectUpCompanyPicActivity(UpCompanyPicActivity instance) {
            UpCompanyPicActivity_MembersInjector.injectUpYyzzPresenter(instance, getUpYyzzPresenter());
            return instance;
        }

        private InvestDetailActivity injectInvestDetailActivity(InvestDetailActivity instance) {
            InvestDetailActivity_MembersInjector.injectInvestDetailPresenter(instance, getInvestDetailPresenter());
            return instance;
        }

        private SelectIndustryAgentActivity injectSelectIndustryAgentActivity(SelectIndustryAgentActivity instance) {
            SelectIndustryAgentActivity_MembersInjector.injectSelectIndustryPresenter(instance, getSelectIndustryPresenter2());
            return instance;
        }

        private JobDetailActivity injectJobDetailActivity(JobDetailActivity instance) {
            JobDetailActivity_MembersInjector.injectJobDetailPresenter(instance, getJobDetailPresenter());
            return instance;
        }

        /**
         * The setter is injectCvMessagePresenter and the value is the agent-package
         * ResumeMessagePresenter.
         */
        private ResumeMessageListActivity injectResumeMessageListActivity(ResumeMessageListActivity instance) {
            ResumeMessageListActivity_MembersInjector.injectCvMessagePresenter(instance, getResumeMessagePresenter2());
            return instance;
        }

        /**
         * The setter is injectCvMessagePresenter and the value is the agent-package
         * CVMessagePresenter.
         */
        private SystemMessageAgentActivity injectSystemMessageAgentActivity(SystemMessageAgentActivity instance) {
            SystemMessageAgentActivity_MembersInjector.injectCvMessagePresenter(instance, getCVMessagePresenter2());
            return instance;
        }

        private SystemMsgDetailAgentActivity injectSystemMsgDetailAgentActivity(SystemMsgDetailAgentActivity instance) {
            SystemMsgDetailAgentActivity_MembersInjector.injectMsgDetailPresenter(instance, getMsgDetailPresenter2());
            return instance;
        }

        private SelResumeNewActivity injectSelResumeNewActivity(SelResumeNewActivity instance) {
            SelResumeNewActivity_MembersInjector.injectSelResumePresenter(instance, getSelResumePresenter());
            return instance;
        }

        private SelSchoolAgentActivity injectSelSchoolAgentActivity(SelSchoolAgentActivity instance) {
            SelSchoolAgentActivity_MembersInjector.injectSelSchoolPresenter(instance, getSelSchoolPresenter2());
            return instance;
        }

        private HomeSchoolListActivity injectHomeSchoolListActivity(HomeSchoolListActivity instance) {
            HomeSchoolListActivity_MembersInjector.injectSchoolListPresenter(instance, getSchoolListPresenter2());
            return instance;
        }

        private SchoolListDetailActivity injectSchoolListDetailActivity(SchoolListDetailActivity instance) {
            SchoolListDetailActivity_MembersInjector.injectSchoolListPresenter(instance, getSchoolListPresenter2());
            return instance;
        }

        private MajorListDetailActivity injectMajorListDetailActivity(MajorListDetailActivity instance) {
            MajorListDetailActivity_MembersInjector.injectMajorListPresenter(instance, getMajorListPresenter());
            return instance;
        }

        private ReleaseJobStep1Activity injectReleaseJobStep1Activity(ReleaseJobStep1Activity instance) {
            ReleaseJobStep1Activity_MembersInjector.injectReleaseJobPresenter(instance, getReleaseJobPresenter());
            return instance;
        }

        private ReleaseJobStep2Activity injectReleaseJobStep2Activity(ReleaseJobStep2Activity instance) {
            ReleaseJobStep2Activity_MembersInjector.injectReleaseJobPresenter(instance, getReleaseJobPresenter());
            return instance;
        }

        /**
         * The setter is injectAllMajorPresenter and the value is a SelAllMajorPresenter.
         */
        private SelAllMajorActivity injectSelAllMajorActivity(SelAllMajorActivity instance) {
            SelAllMajorActivity_MembersInjector.injectAllMajorPresenter(instance, getSelAllMajorPresenter());
            return instance;
        }

        private ReleaseJobStep3Activity injectReleaseJobStep3Activity(ReleaseJobStep3Activity instance) {
            ReleaseJobStep3Activity_MembersInjector.injectReleaseJobPresenter(instance, getReleaseJobPresenter());
            return instance;
        }

        private AuthCompanyActivity injectAuthCompanyActivity(AuthCompanyActivity instance) {
            AuthCompanyActivity_MembersInjector.injectAuthCompanyPresenter(instance, getAuthCompanyNewPresenter());
            return instance;
        }

        /**
         * This fragment and SearchAllFragment both receive a SelResumePresenter through
         * injectSelResumePresenter.
         */
        private SelectAllSubFragment injectSelectAllSubFragment(SelectAllSubFragment instance) {
            SelectAllSubFragment_MembersInjector.injectSelResumePresenter(instance, getSelResumePresenter());
            return instance;
        }

        private SearchAllFragment injectSearchAllFragment(SearchAllFragment instance) {
            SearchAllFragment_MembersInjector.injectSelResumePresenter(instance, getSelResumePresenter());
            return instance;
        }

        private HomeAgentFragment injectHomeAgentFragment(HomeAgentFragment instance) {
            HomeAgentFragment_MembersInjector.injectHomeSubListPresenter(instance, getHomeSubListPresenter());
            return instance;
        }

        private MsgAgentFragment injectMsgAgentFragment(MsgAgentFragment instance) {
            MsgAgentFragment_MembersInjector.injectMsgPresenter(instance, getMsgPresenter2());
            return instance;
        }

        private MeAgentFragment injectMeAgentFragment(MeAgentFragment instance) {
            MeAgentFragment_MembersInjector.injectMinePresenter(instance, getMinePresenter2());
            return instance;
        }

        /**
         * The setter is injectJobCollectionPresenter, but the value is an InvestMoneyPresenter.
         */
        private InvestMoneyFragment injectInvestMoneyFragment(InvestMoneyFragment instance) {
            InvestMoneyFragment_MembersInjector.injectJobCollectionPresenter(instance, getInvestMoneyPresenter());
            return instance;
        }

        private JobMangerFragment injectJobMangerFragment(JobMangerFragment instance) {
            JobMangerFragment_MembersInjector.injectJobMangerPresenter(instance, getJobMangerPresenter());
            return instance;
        }

        /**
         * From here on, the overloads have empty bodies. Calling one leaves the target as it was
         * and builds no HttpEngine or presenter. Each exists only because ActivityComponent
         * declares an overload for that type.
         */
        @Override
        public void inject(PermissionGuideActivity activity) {
        }

        @Override
        public void inject(AddMoneyOkActivity addMoneyOkActivity) {
        }

        @Override
        public void inject(AuthOkActivity authOkActivity) {
        }

        /**
         * Empty, unlike ChooseCityActivity and ChooseCityAgentActivity, which each receive a
         * presenter.
         */
        @Override
        public void inject(ChooseCityActivity2 chooseCityActivity2) {
        }

        @Override
        public void inject(CompanyAuthIngActivity companyAuthOKActivity) {
        }

        @Override
        public void inject(InputCompanyDescActivity inputCompanyDescActivity) {
        }

        /**
         * Empty, while JobMangerFragment receives a JobMangerPresenter.
         */
        @Override
        public void inject(JobMangerActivity jobMangerActivity) {
        }

        /**
         * Empty, while JzJobMangerFragment receives a JzJobMangerPresenter.
         */
        @Override
        public void inject(JzJobMangerActivity activity) {
        }

        @Override
        public void inject(QybzjXyActivity activity) {
        }

        @Override
        public void inject(SelMapAddrActivity2 selMapAddrActivity2) {
        }

        /**
         * Empty. This is SelWelfareActivity, not the SelectWelfareActivity that gets a
         * SelectWelfarePresenter.
         */
        @Override
        public void inject(SelWelfareActivity selWelfareActivity) {
        }

        /**
         * Empty, while SelectAllSubFragment receives a SelResumePresenter.
         */
        @Override
        public void inject(SelectAllActivity selectAllActivity) {
        }

        @Override
        public void inject(SelectKeywordAgentActivity selectKeywordActivity) {
        }

        @Override
        public void inject(TradeDetailActivity tradeDetailActivity) {
        }

        @Override
        public void inject(TradeRecordActivity activity) {
        }

        /**
         * Empty, while WalletFragmentAgent1 and WalletFragmentAgent2 receive a
         * WalletAgentPresenter.
         */
        @Override
        public void inject(WalletAgentActivity activity) {
        }

        @Override
        public void inject(X5WebViewAgentActivity activity) {
        }

        /**
         * Empty, unlike DrawMoneyActivityAgent, which gets the agent LgTakeCahePresenter.
         */
        @Override
        public void inject(DrawMoneyOkActivityAgent activity) {
        }

        @Override
        public void inject(ReportActivity activity) {
        }

        @Override
        public void inject(AboutOusActivity activity) {
        }

        @Override
        public void inject(AboutYyzzActivity activity) {
        }

        @Override
        public void inject(AttachResumePreviewActivity activity) {
        }

        @Override
        public void inject(AttendWxActivity activity) {
        }

        @Override
        public void inject(ChooseRuleActivity activity) {
        }

        /**
         * Empty, while both DailiJzEditorList fragments receive presenters.
         */
        @Override
        public void inject(DailiJzEditorActivity activity) {
        }

        /**
         * Empty, unlike DrawMoneyActivity.
         */
        @Override
        public void inject(DrawMoneyOkActivity activity) {
        }

        @Override
        public void inject(EditSchoolEduActivity activity) {
        }

        /**
         * Empty, while JzSendProgressListFragment receives a JzDeliveryListPresenter.
         */
        @Override
        public void inject(JzSendProgressActivity activity) {
        }

        @Override
        public void inject(ModifyEditTextActivity activity) {
        }

        @Override
        public void inject(MyCodeActivity activity) {
        }

        /**
         * Empty, while ReplyRecordFragment receives a ReplyRecordPresenter.
         */
        @Override
        public void inject(ReplyRecordActivity activity) {
        }

        /**
         * Empty, as is the step-two overload. Only ResumeStepThreeActivity receives a
         * ResumeStepPresenter.
         */
        @Override
        public void inject(ResumeStepOneActivity activity) {
        }

        @Override
        public void inject(ResumeStepTwoActivity activity) {
        }

        @Override
        public void inject(SeeImageActivity fragment) {
        }

        @Override
        public void inject(SelCityActivity activity) {
        }

        @Override
        public void inject(SelectKeywordActivity activity) {
        }

        @Override
        public void inject(SendCVActivity activity) {
        }

        /**
         * Empty, while SendProgressListFragment receives a DeliveryListPresenter.
         */
        @Override
        public void inject(SendProgressActivity activity) {
        }

        @Override
        public void inject(SetSchoolActivity activity) {
        }

        @Override
        public void inject(UserInfoActivity activity) {
        }

        /**
         * Empty, while WalletFragment1 and WalletFragment2 each receive a WalletPresenter.
         */
        @Override
        public void inject(WalletActivity activity) {
        }

        @Override
        public void inject(X5WebViewActivity activity) {
        }

        /**
         * Empty. A call whose argument is declared as ResumeBaseFragment lands here and receives
         * nothing, whatever its runtime class, because Java picks overloads by declared type.
         */
        @Override
        public void inject(ResumeBaseFragment fragment) {
        }

        /**
         * Empty. ShareActivity comes from an imported share library, not from this app's packages.
         */
        @Override
        public void inject(ShareActivity activity) {
        }
    }
}
