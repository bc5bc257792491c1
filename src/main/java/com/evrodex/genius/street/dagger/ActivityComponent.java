/*
 * Declares the Dagger members-injection entry points for the app's activities and fragments: one
 * void inject overload per concrete screen type, all served by one activity-scoped subcomponent
 * built with ActivityModule. A screen passes itself to its overload, and the generated
 * implementation fills that object's @Inject fields and calls its @Inject methods, using bindings
 * from ActivityModule or inherited from the parent component. Java picks the overload by the
 * argument's compile-time type, so each screen class needs its own entry. Objects bound with the
 * PerActivity scope are created once per instance of this component and reused by everything
 * injected through that instance.
 */
package com.evrodex.genius.street.dagger;

import com.evrodex.genius.street.PermissionGuideActivity;
import com.evrodex.genius.street.activity.DailiAddUserActivity;
import com.evrodex.genius.street.activity.JobIntentionActivity;
import com.evrodex.genius.street.activity.SelLoginActivity;
import com.evrodex.genius.street.agent.activity.AddMoneyOkActivity;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.activity.AuthOkActivity;
import com.evrodex.genius.street.agent.activity.BandPhoneAgentActivity;
import com.evrodex.genius.street.agent.activity.BindAliAccountActivity;
import com.evrodex.genius.street.agent.activity.ChooseCityActivity2;
import com.evrodex.genius.street.agent.activity.ChooseCityAgentActivity;
import com.evrodex.genius.street.agent.activity.CompanyAuthIngActivity;
import com.evrodex.genius.street.agent.activity.DrawMoneyActivityAgent;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity;
import com.evrodex.genius.street.agent.activity.FeedbackAgentActivity;
import com.evrodex.genius.street.agent.activity.ForgetPasswordAgentActivity;
import com.evrodex.genius.street.agent.activity.HomeSchoolListActivity;
import com.evrodex.genius.street.agent.activity.InputCompanyDescActivity;
import com.evrodex.genius.street.agent.activity.InvestDetailActivity;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.activity.JobListActivity;
import com.evrodex.genius.street.agent.activity.JobListForInviteActivity;
import com.evrodex.genius.street.agent.activity.JobMangerActivity;
import com.evrodex.genius.street.agent.activity.JzJobMangerActivity;
import com.evrodex.genius.street.agent.activity.MajorListDetailActivity;
import com.evrodex.genius.street.agent.activity.ModifyPasswordAgentActivity;
import com.evrodex.genius.street.agent.activity.ModifyPhoneAgentActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.QybzjXyActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.ResumeMangerActivity;
import com.evrodex.genius.street.agent.activity.ResumeMessageListActivity;
import com.evrodex.genius.street.agent.activity.SchoolListDetailActivity;
import com.evrodex.genius.street.agent.activity.SelMapAddrActivity2;
import com.evrodex.genius.street.agent.activity.SelResumeActivity;
import com.evrodex.genius.street.agent.activity.SelResumeEduActivity;
import com.evrodex.genius.street.agent.activity.SelResumeNewActivity;
import com.evrodex.genius.street.agent.activity.SelSchoolAgentActivity;
import com.evrodex.genius.street.agent.activity.SelWelfareActivity;
import com.evrodex.genius.street.agent.activity.SelectAllActivity;
import com.evrodex.genius.street.agent.activity.SelectAreaAgentActivity;
import com.evrodex.genius.street.agent.activity.SelectIndustryAgentActivity;
import com.evrodex.genius.street.agent.activity.SelectKeywordAgentActivity;
import com.evrodex.genius.street.agent.activity.SendProgressDetailAgentActivity;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity2;
import com.evrodex.genius.street.agent.activity.SettingAgentActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageAgentActivity;
import com.evrodex.genius.street.agent.activity.SystemMsgDetailAgentActivity;
import com.evrodex.genius.street.agent.activity.TakeMoneyRecordActivity;
import com.evrodex.genius.street.agent.activity.TradeDetailActivity;
import com.evrodex.genius.street.agent.activity.TradeRecordActivity;
import com.evrodex.genius.street.agent.activity.UpCompanyPicActivity;
import com.evrodex.genius.street.agent.activity.UpYyzzActivity;
import com.evrodex.genius.street.agent.activity.WalletAgentActivity;
import com.evrodex.genius.street.agent.activity.X5WebViewAgentActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.DrawMoneyOkActivityAgent;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep2Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep3Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelAllMajorActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelectWelfareActivity;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment1;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment2;
import com.evrodex.genius.street.agent.fragment.HomeAgentFragment;
import com.evrodex.genius.street.agent.fragment.InvestMoneyFragment;
import com.evrodex.genius.street.agent.fragment.JobMangerFragment;
import com.evrodex.genius.street.agent.fragment.JzJobMangerFragment;
import com.evrodex.genius.street.agent.fragment.MeAgentFragment;
import com.evrodex.genius.street.agent.fragment.MsgAgentFragment;
import com.evrodex.genius.street.agent.fragment.ResumeMangerSubFragment;
import com.evrodex.genius.street.agent.fragment.SearchAllFragment;
import com.evrodex.genius.street.agent.fragment.SelectAllSubFragment;
import com.evrodex.genius.street.agent.fragment.ServiceFragment;
import com.evrodex.genius.street.agent.fragment.WalletFragmentAgent1;
import com.evrodex.genius.street.agent.fragment.WalletFragmentAgent2;
import com.evrodex.genius.street.report.ReportActivity;
import com.evrodex.genius.street.user.activity.AboutOusActivity;
import com.evrodex.genius.street.user.activity.AboutYyzzActivity;
import com.evrodex.genius.street.user.activity.AddYwyActivity;
import com.evrodex.genius.street.user.activity.ApplyAllanceActivity;
import com.evrodex.genius.street.user.activity.ApplyAllanceDetailActivity;
import com.evrodex.genius.street.user.activity.AttachResumePreviewActivity;
import com.evrodex.genius.street.user.activity.AttendWxActivity;
import com.evrodex.genius.street.user.activity.AuthEducationActivity;
import com.evrodex.genius.street.user.activity.AuthEducationDetailActivity;
import com.evrodex.genius.street.user.activity.BandPhoneActivity;
import com.evrodex.genius.street.user.activity.ChooseCityActivity;
import com.evrodex.genius.street.user.activity.ChooseRuleActivity;
import com.evrodex.genius.street.user.activity.CommentListActivity;
import com.evrodex.genius.street.user.activity.CompanyInfoActivity;
import com.evrodex.genius.street.user.activity.CompanyListActivity;
import com.evrodex.genius.street.user.activity.CompanyRecruitmentListActivity;
import com.evrodex.genius.street.user.activity.CvMessageActivity;
import com.evrodex.genius.street.user.activity.DailiActivity;
import com.evrodex.genius.street.user.activity.DailiJzEditorActivity;
import com.evrodex.genius.street.user.activity.DailiJzJobInfoActivity;
import com.evrodex.genius.street.user.activity.DailiSubUserActivity;
import com.evrodex.genius.street.user.activity.DailiSubUserListActivity;
import com.evrodex.genius.street.user.activity.DailyVipRecordActivity;
import com.evrodex.genius.street.user.activity.DeliveryProgressActivity;
import com.evrodex.genius.street.user.activity.DeliveryProgressActivity2;
import com.evrodex.genius.street.user.activity.DrawMoneyActivity;
import com.evrodex.genius.street.user.activity.DrawMoneyOkActivity;
import com.evrodex.genius.street.user.activity.EarnestMoneyActivity;
import com.evrodex.genius.street.user.activity.EditSchoolEduActivity;
import com.evrodex.genius.street.user.activity.EducationExperienceActivity;
import com.evrodex.genius.street.user.activity.FeedbackActivity;
import com.evrodex.genius.street.user.activity.ForgetPasswordActivity;
import com.evrodex.genius.street.user.activity.HasSendResumeActivity;
import com.evrodex.genius.street.user.activity.HomeRecActivity;
import com.evrodex.genius.street.user.activity.ImportResumeListActivity;
import com.evrodex.genius.street.user.activity.InviteActivity;
import com.evrodex.genius.street.user.activity.JobGuildDetailActivity;
import com.evrodex.genius.street.user.activity.JobGuildListActivity;
import com.evrodex.genius.street.user.activity.JobGuildVideoDetailActivity;
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.activity.JobSelectActivity;
import com.evrodex.genius.street.user.activity.JzJobInfoActivity;
import com.evrodex.genius.street.user.activity.JzJobListActivity;
import com.evrodex.genius.street.user.activity.JzJobListForDailiActivity;
import com.evrodex.genius.street.user.activity.JzSendProgressActivity;
import com.evrodex.genius.street.user.activity.JzSignUpActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.activity.MianShiYaoActivity;
import com.evrodex.genius.street.user.activity.ModifyEditTextActivity;
import com.evrodex.genius.street.user.activity.ModifyPasswordActivity;
import com.evrodex.genius.street.user.activity.ModifyPhoneActivity;
import com.evrodex.genius.street.user.activity.MyCodeActivity;
import com.evrodex.genius.street.user.activity.MyCvActivity;
import com.evrodex.genius.street.user.activity.MyResumeActivity;
import com.evrodex.genius.street.user.activity.OpinionActivity;
import com.evrodex.genius.street.user.activity.PerfectEducationExperienceActivity;
import com.evrodex.genius.street.user.activity.PerfectEducationExperienceAttachActivity;
import com.evrodex.genius.street.user.activity.PerfectJobIntentionActivity;
import com.evrodex.genius.street.user.activity.PerfectJobIntentionAttachActivity;
import com.evrodex.genius.street.user.activity.PerfectSchoolActivity;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceActivity;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceAttachActivity;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceNewActivity;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_attach_Activity;
import com.evrodex.genius.street.user.activity.PersonalInfoActivity;
import com.evrodex.genius.street.user.activity.PreviewActivity;
import com.evrodex.genius.street.user.activity.PreviewActivity2;
import com.evrodex.genius.street.user.activity.RechargeActivity;
import com.evrodex.genius.street.user.activity.RegisterActivity;
import com.evrodex.genius.street.user.activity.ReplyRecordActivity;
import com.evrodex.genius.street.user.activity.ResumeStepOneActivity;
import com.evrodex.genius.street.user.activity.ResumeStepThreeActivity;
import com.evrodex.genius.street.user.activity.ResumeStepTwoActivity;
import com.evrodex.genius.street.user.activity.SeeImageActivity;
import com.evrodex.genius.street.user.activity.SelCityActivity;
import com.evrodex.genius.street.user.activity.SelMajorActivity;
import com.evrodex.genius.street.user.activity.SelSchoolActivity;
import com.evrodex.genius.street.user.activity.SelectAreaActivity;
import com.evrodex.genius.street.user.activity.SelectIndustryActivity;
import com.evrodex.genius.street.user.activity.SelectKeywordActivity;
import com.evrodex.genius.street.user.activity.SelectMajorActivity;
import com.evrodex.genius.street.user.activity.SelectMoreActivity;
import com.evrodex.genius.street.user.activity.SelectSchoolActivity;
import com.evrodex.genius.street.user.activity.SelfAssessmentActivity;
import com.evrodex.genius.street.user.activity.SendCVActivity;
import com.evrodex.genius.street.user.activity.SendProgressActivity;
import com.evrodex.genius.street.user.activity.SendProgressDetailActivity;
import com.evrodex.genius.street.user.activity.SendResumeListActivity;
import com.evrodex.genius.street.user.activity.SetSchoolActivity;
import com.evrodex.genius.street.user.activity.SettingActivity;
import com.evrodex.genius.street.user.activity.StickyDetailActivity;
import com.evrodex.genius.street.user.activity.SystemMessageActivity;
import com.evrodex.genius.street.user.activity.SystemMsgDetailActivity;
import com.evrodex.genius.street.user.activity.TopicDetailActivity;
import com.evrodex.genius.street.user.activity.TopicListActivity;
import com.evrodex.genius.street.user.activity.UserDrawMoneyActivity;
import com.evrodex.genius.street.user.activity.UserInfoActivity;
import com.evrodex.genius.street.user.activity.UserWalletActivity;
import com.evrodex.genius.street.user.activity.VIPRechargeRecordActivity;
import com.evrodex.genius.street.user.activity.VipBenefitActivity;
import com.evrodex.genius.street.user.activity.VipRetrunActivity;
import com.evrodex.genius.street.user.activity.WalletActivity;
import com.evrodex.genius.street.user.activity.WorkExperienceActivity;
import com.evrodex.genius.street.user.activity.X5WebViewActivity;
import com.evrodex.genius.street.user.activity.YwyActivity;
import com.evrodex.genius.street.user.fragment.CompanyCollectionFragment;
import com.evrodex.genius.street.user.fragment.DailiJzEditorListFragment;
import com.evrodex.genius.street.user.fragment.DailiJzEditorListFragment2;
import com.evrodex.genius.street.user.fragment.DeliveryListFragment;
import com.evrodex.genius.street.user.fragment.HomeFragment;
import com.evrodex.genius.street.user.fragment.JobCollectionFragment;
import com.evrodex.genius.street.user.fragment.JzSendProgressListFragment;
import com.evrodex.genius.street.user.fragment.MeFragment;
import com.evrodex.genius.street.user.fragment.MsgFragment;
import com.evrodex.genius.street.user.fragment.ReplyRecordFragment;
import com.evrodex.genius.street.user.fragment.ResumeAttachFragment;
import com.evrodex.genius.street.user.fragment.ResumeBaseFragment;
import com.evrodex.genius.street.user.fragment.ResumeOnlineFragment;
import com.evrodex.genius.street.user.fragment.SendProgressListFragment;
import com.evrodex.genius.street.user.fragment.SettSchoolFragment;
import com.evrodex.genius.street.user.fragment.WalletFragment1;
import com.evrodex.genius.street.user.fragment.WalletFragment2;
import com.umeng.socialize.editorpage.ShareActivity;

import dagger.Subcomponent;

/**
 * 也是使用Subcomponent 因为它对应Activity的生命周期
 *
 */

@PerActivity
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {

    // Dagger checks at build time that every @Inject field and method in PermissionGuideActivity
    // and its superclasses can be satisfied from ActivityModule or the parent graph. A single
    // unsatisfiable dependency in any type listed here fails generation of the whole component,
    // not only that screen.
    void inject(PermissionGuideActivity activity);

    // Screens of the older copy that stand nowhere else (README).
    void inject(SelLoginActivity activity);

    // Members injection assigns fields directly from generated code, so @Inject fields in each
    // listed type must not be private; Dagger rejects a private injection site at compile time
    // rather than skipping it.
    void inject(DailiAddUserActivity activity);

    // Until this call runs, the screen's injected reference fields hold null, so the caller must
    // invoke it before the first read of those fields. Calling it a second time on the same object
    // overwrites them: PerActivity objects come back as the same instances from this component,
    // while unscoped ones are freshly built.
    void inject(JobIntentionActivity activity);

    // Agent-side screens start here. Each is listed by its own concrete class, because a method
    // that took a shared base class would inject only the members that base class declares and
    // would leave fields declared in the subclass unset.
    void inject(AddMoneyOkActivity activity);

    // The PerActivity scope placed on this subcomponent must differ from any scope on its ancestor
    // components, since Dagger refuses a subcomponent that reuses an ancestor's scope; changing
    // either annotation can break the build here.
    void inject(AgentLoginActivity activity);

    // Because the subcomponent sees its parent's bindings, a type that AgentMainActivity asks for
    // may come from the parent graph rather than ActivityModule. Declaring the same binding in
    // both places is reported by Dagger as a duplicate and stops the build.
    void inject(AgentMainActivity activity);

    void inject(AuthCompanyActivity activity);

    void inject(AuthOkActivity activity);

    void inject(BandPhoneAgentActivity activity);

    void inject(BindAliAccountActivity activity);

    // ChooseCityActivity2 and ChooseCityActivity further down are separate types, so each needs
    // its own overload. Removing either makes any call that passes that type fail to compile,
    // unless one class extends the other and the remaining overload then applies.
    void inject(ChooseCityActivity2 activity);

    void inject(ChooseCityAgentActivity activity);

    void inject(CompanyAuthIngActivity activity);

    void inject(DrawMoneyActivityAgent activity);

    void inject(EarnestActivity activity);

    void inject(EditAuthInfoActivity activity);

    void inject(FeedbackAgentActivity activity);

    void inject(ForgetPasswordAgentActivity activity);

    void inject(HomeSchoolListActivity activity);

    void inject(InputCompanyDescActivity activity);

    void inject(InvestDetailActivity activity);

    void inject(JobDetailActivity activity);

    void inject(JobListActivity activity);

    void inject(JobListForInviteActivity activity);

    void inject(JobMangerActivity activity);

    void inject(JzJobMangerActivity activity);

    void inject(MajorListDetailActivity activity);

    void inject(ModifyPasswordAgentActivity activity);

    void inject(ModifyPhoneAgentActivity activity);

    void inject(MyMoneyDetailActivity activity);

    void inject(QybzjActivity activity);

    void inject(QybzjXyActivity activity);

    // Dagger also accepts a members-injection method that returns its argument; every method here
    // returns void, so the caller keeps using its own reference after injection.
    void inject(ResumeDetailActivity activity);

    void inject(ResumeMangerActivity activity);

    void inject(ResumeMessageListActivity activity);

    void inject(SchoolListDetailActivity activity);

    void inject(SelMapAddrActivity2 activity);

    void inject(SelResumeActivity activity);

    void inject(SelResumeEduActivity activity);

    void inject(SelResumeNewActivity activity);

    void inject(SelSchoolAgentActivity activity);

    void inject(SelWelfareActivity activity);

    // Injecting an activity never reaches objects it holds, such as the SelectAllSubFragment or
    // SearchAllFragment listed below. Each fragment must be passed to its own method, or its
    // injected fields stay null.
    void inject(SelectAllActivity activity);

    void inject(SelectAreaAgentActivity activity);

    void inject(SelectIndustryAgentActivity activity);

    void inject(SelectKeywordAgentActivity activity);

    void inject(SendProgressDetailAgentActivity activity);

    // Declaration order in this interface has no effect. Listing ServiceDetailActivity2 before
    // ServiceDetailActivity changes nothing, since Dagger matches each call by parameter type
    // alone.
    void inject(ServiceDetailActivity2 activity);

    void inject(ServiceDetailActivity activity);

    void inject(SettingAgentActivity activity);

    void inject(SystemMessageAgentActivity activity);

    void inject(SystemMsgDetailAgentActivity activity);

    void inject(TakeMoneyRecordActivity activity);

    void inject(TradeDetailActivity activity);

    void inject(TradeRecordActivity activity);

    void inject(UpCompanyPicActivity activity);

    void inject(UpYyzzActivity activity);

    void inject(WalletAgentActivity activity);

    void inject(X5WebViewAgentActivity activity);

    // DrawMoneyOkActivityAgent is imported from the releaseJob package rather than agent.activity
    // like its neighbours. Moving or renaming that class means updating the import above, or this
    // component no longer compiles.
    void inject(DrawMoneyOkActivityAgent activity);

    // PerActivity objects belong to one component instance. The three release-job step screens
    // therefore share such an object only if they are injected through the same ActivityComponent
    // instance; separate instances give each step its own copy.
    void inject(ReleaseJobStep1Activity activity);

    void inject(ReleaseJobStep2Activity activity);

    void inject(ReleaseJobStep3Activity activity);

    void inject(SelAllMajorActivity activity);

    void inject(SelectWelfareActivity activity);

    // Fragments use the same component type as activities. A fragment injected through its host
    // activity's component instance receives the same PerActivity objects as that host, while one
    // injected through a fresh instance gets new ones.
    void inject(ComAuthFragment1 fragment);

    void inject(ComAuthFragment2 fragment);

    void inject(HomeAgentFragment fragment);

    void inject(InvestMoneyFragment fragment);

    void inject(JobMangerFragment fragment);

    void inject(JzJobMangerFragment fragment);

    void inject(MeAgentFragment fragment);

    void inject(MsgAgentFragment fragment);

    void inject(ResumeMangerSubFragment fragment);

    void inject(SearchAllFragment fragment);

    void inject(SelectAllSubFragment fragment);

    void inject(ServiceFragment fragment);

    // WalletFragmentAgent1 and WalletFragmentAgent2 are distinct from WalletFragment1 and
    // WalletFragment2 in the user package. Each of the four needs its own overload, since Java
    // resolves the call by the exact argument type.
    void inject(WalletFragmentAgent1 fragment);

    void inject(WalletFragmentAgent2 fragment);

    // Members injection works the same across packages. Dagger generates the injector in the
    // injected class's own package, so package-private @Inject fields in ReportActivity are still
    // reachable.
    void inject(ReportActivity activity);

    // User-side screens start here. As with the agent screens, each class is its own overload, so
    // a screen added later needs a new method here before it can be injected through this
    // component.
    void inject(AboutOusActivity activity);

    void inject(AboutYyzzActivity activity);

    void inject(AddYwyActivity activity);

    void inject(ApplyAllanceActivity activity);

    void inject(ApplyAllanceDetailActivity activity);

    void inject(AttachResumePreviewActivity activity);

    void inject(AttendWxActivity activity);

    void inject(AuthEducationActivity activity);

    void inject(AuthEducationDetailActivity activity);

    void inject(BandPhoneActivity activity);

    void inject(ChooseCityActivity activity);

    void inject(ChooseRuleActivity activity);

    void inject(CommentListActivity activity);

    void inject(CompanyInfoActivity activity);

    void inject(CompanyListActivity activity);

    void inject(CompanyRecruitmentListActivity activity);

    void inject(CvMessageActivity activity);

    void inject(DailiActivity activity);

    void inject(DailiJzEditorActivity activity);

    void inject(DailiJzJobInfoActivity activity);

    void inject(DailiSubUserActivity activity);

    void inject(DailiSubUserListActivity activity);

    void inject(DailyVipRecordActivity activity);

    void inject(DeliveryProgressActivity2 activity);

    void inject(DeliveryProgressActivity activity);

    void inject(DrawMoneyActivity activity);

    void inject(DrawMoneyOkActivity activity);

    void inject(EarnestMoneyActivity activity);

    void inject(EditSchoolEduActivity activity);

    void inject(EducationExperienceActivity activity);

    void inject(FeedbackActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(HasSendResumeActivity activity);

    void inject(HomeRecActivity activity);

    void inject(ImportResumeListActivity activity);

    void inject(InviteActivity activity);

    void inject(JobGuildDetailActivity activity);

    void inject(JobGuildListActivity activity);

    void inject(JobGuildVideoDetailActivity activity);

    void inject(JobInfoActivity activity);

    void inject(JobSelectActivity activity);

    void inject(JzJobInfoActivity activity);

    void inject(JzJobListActivity activity);

    void inject(JzJobListForDailiActivity activity);

    void inject(JzSendProgressActivity activity);

    void inject(JzSignUpActivity activity);

    /**
     * inject
     */
    void inject(LoginActivity baseActivity);

    // If an instance of a subclass of MainActivity is passed here, this overload is chosen and
    // only members declared in MainActivity and its superclasses are set. Fields declared only in
    // the subclass stay null.
    void inject(MainActivity activity);

    void inject(MianShiYaoActivity activity);

    void inject(ModifyEditTextActivity activity);

    void inject(ModifyPasswordActivity activity);

    void inject(ModifyPhoneActivity activity);

    void inject(MyCodeActivity activity);

    void inject(MyCvActivity activity);

    void inject(MyResumeActivity activity);

    void inject(OpinionActivity activity);

    // Each plain and Attach variant of the Perfect screens has its own overload. A call passing
    // one variant cannot use the other's method unless the two classes are related by inheritance.
    void inject(PerfectEducationExperienceActivity activity);

    void inject(PerfectEducationExperienceAttachActivity activity);

    void inject(PerfectJobIntentionActivity activity);

    void inject(PerfectJobIntentionAttachActivity activity);

    void inject(PerfectSchoolActivity activity);

    void inject(PerfectWorkExperienceActivity activity);

    void inject(PerfectWorkExperienceAttachActivity activity);

    void inject(PerfectWorkExperienceNewActivity activity);

    void inject(Perfect_personal_info_Activity activity);

    void inject(Perfect_personal_info_attach_Activity activity);

    void inject(PersonalInfoActivity activity);

    void inject(PreviewActivity2 activity);

    void inject(PreviewActivity activity);

    void inject(RechargeActivity activity);

    void inject(RegisterActivity activity);

    void inject(ReplyRecordActivity activity);

    void inject(ResumeStepOneActivity activity);

    void inject(ResumeStepThreeActivity activity);

    void inject(ResumeStepTwoActivity activity);

    void inject(SeeImageActivity activity);

    void inject(SelCityActivity activity);

    void inject(SelMajorActivity activity);

    void inject(SelSchoolActivity activity);

    void inject(SelectAreaActivity activity);

    void inject(SelectIndustryActivity activity);

    void inject(SelectKeywordActivity activity);

    void inject(SelectMajorActivity activity);

    void inject(SelectMoreActivity activity);

    void inject(SelectSchoolActivity activity);

    void inject(SelfAssessmentActivity activity);

    // For a class with no @Inject members at all, the generated injection does nothing. An entry
    // here does not by itself show that the screen uses any binding.
    void inject(SendCVActivity activity);

    void inject(SendProgressActivity activity);

    void inject(SendProgressDetailActivity activity);

    void inject(SendResumeListActivity activity);

    void inject(SetSchoolActivity activity);

    void inject(SettingActivity activity);

    void inject(StickyDetailActivity activity);

    // Scoped bindings in Dagger are guarded so that concurrent injections through the same
    // component instance still yield a single PerActivity object. Unscoped bindings produce a new
    // object for each injected field.
    void inject(SystemMessageActivity activity);

    void inject(SystemMsgDetailActivity activity);

    void inject(TopicDetailActivity activity);

    void inject(TopicListActivity activity);

    void inject(UserDrawMoneyActivity activity);

    void inject(UserInfoActivity activity);

    void inject(UserWalletActivity activity);

    void inject(VIPRechargeRecordActivity activity);

    void inject(VipBenefitActivity activity);

    void inject(VipRetrunActivity activity);

    void inject(WalletActivity activity);

    void inject(WorkExperienceActivity activity);

    // X5WebViewActivity and X5WebViewAgentActivity are separate entries. An @Inject member added
    // to one is not set by the other's method, even if the two screens behave alike.
    void inject(X5WebViewActivity activity);

    void inject(YwyActivity activity);

    // User-side fragments start here. Like the agent fragments, they share PerActivity objects
    // only with screens injected through the same component instance.
    void inject(CompanyCollectionFragment fragment);

    void inject(DailiJzEditorListFragment2 fragment);

    void inject(DailiJzEditorListFragment fragment);

    void inject(DeliveryListFragment fragment);

    // Injecting a fragment only sets its fields and does not attach or show it. The caller must
    // invoke this before the fragment first reads an injected field.
    void inject(HomeFragment fragment);

    void inject(JobCollectionFragment fragment);

    void inject(JzSendProgressListFragment fragment);

    void inject(MeFragment fragment);

    void inject(MsgFragment fragment);

    void inject(ReplyRecordFragment fragment);

    void inject(ResumeAttachFragment fragment);

    void inject(ResumeBaseFragment fragment);

    void inject(ResumeOnlineFragment fragment);

    void inject(SendProgressListFragment fragment);

    void inject(SettSchoolFragment fragment);

    void inject(WalletFragment1 fragment);

    void inject(WalletFragment2 fragment);

    // ShareActivity comes from the com.umeng.socialize library rather than this app. Dagger
    // injects only the @Inject-annotated members it finds on that class and its superclasses when
    // this method is called with an instance of it.
    void inject(ShareActivity activity);
}
