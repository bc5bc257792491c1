/*
 * Lets the user edit five job-preference values (work location, job post, expected wage, work type
 * and industry), prefilled from a UserInfo passed in the intent, and submit them through
 * JobIntentionPresenter. Values arrive three ways: onActivityResult for the map location picker,
 * EventBus events handled off the main thread and passed to a main-thread Handler, and popups that
 * write straight into the text views. After a change, chackButton compares the shown values with
 * the prefilled ones and enables the save label tv_add only when something differs. On submit,
 * onClick checks that every field is filled and calls the presenter, whose reply comes back in
 * getJobIntention.
 */
package com.evrodex.genius.street.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.SelMapAddrActivity2;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.user.activity.ModifyEditTextActivity;
import com.evrodex.genius.street.user.activity.SelectIndustryActivity;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.pop.SelectPopwindow;
import com.evrodex.genius.street.pop.TwoSelectPopWindow;
import com.evrodex.genius.street.user.presenter.JobIntentionPresenter;
import com.evrodex.genius.street.user.pview.JobIntentionView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.UIUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobIntentionActivity extends BaseActivity implements JobIntentionView {

    @BindView(R.id.tv_job_intention_location)
     TextView tv_job_intention_location;
    @BindView(R.id.tv_job_intention_job)
     TextView tv_job_intention_job;
    @BindView(R.id.tv_job_intention_wage)
     TextView tv_job_intention_wage;
    @BindView(R.id.tv_job_intention_type)
     TextView tv_job_intention_type;
    @BindView(R.id.tv_job_intention_industry)
     TextView tv_job_intention_industry;
    @BindView(R.id.ll_right)
     LinearLayout ll_right;
    @BindView(R.id.tv_add)
     TextView tv_add;
    @BindView(R.id.tv_page_name)
     TextView tv_page_name;

    /**
     * city and industry are written by callEvent off the main thread and read by the handler on
     * the main thread; submit also overwrites industry with the industry text.
     */
    private String city;
    private  String industry;
    /**
     * Values loaded when the screen opened; chackButton compares against them, and a null here
     * makes every non-empty field count as a change.
     */
    private UserInfo userInfo;

    @Inject
    JobIntentionPresenter jobIntentionPresenter;

    /**
     * Created while the activity is constructed on the main thread, so with the no-argument
     * constructor its messages run there and may touch views; what 0 shows city, 1 shows industry
     * and 2 shows the bundle's content string as the job post, each followed by a change check.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int what=msg.what;
            switch (what){
                case 0:
                    tv_job_intention_location.setText(city);
                    chackButton();
                    break;
                case 1:
                    tv_job_intention_industry.setText(industry);
                    chackButton();
                    break;
                case 2:
                    Bundle bundle =msg.getData();
                    String content = bundle.getString("content");
                    tv_job_intention_job.setText(content);
                    chackButton();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_intention);
        // Injection must come before attachView, since jobIntentionPresenter stays null until
        // inject fills it.
        BaseApplication.get().getActivityComponent().inject(this);
        jobIntentionPresenter.attachView(this);
        // BaseActivity registers this screen with EventBus (callEvent) and unregisters it.
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
        tv_page_name.setText("求职意向");
        userInfo= (UserInfo) getIntent().getSerializableExtra("userInfo");
        // The save label starts grey, unclickable and disabled; only showButton(true), reached
        // through chackButton, turns it on.
        tv_add.setTextColor(getResources().getColor(R.color.color_9));
        tv_add.setClickable(false);
        tv_add.setEnabled(false);
        // Each prefill runs only when the stored value is non-null and non-empty, so a blank
        // stored value leaves that view unchanged.
        if(userInfo!=null&&userInfo.getData().getInfo()!=null&&userInfo.getData().getInfo().getWorkCity()!=null&&!userInfo.getData().getInfo().getWorkCity().equals("")){
            tv_job_intention_location.setText(userInfo.getData().getInfo().getWorkCity());
        }
        if(userInfo!=null&&userInfo.getData().getInfo()!=null&&userInfo.getData().getInfo().getWorkJob()!=null&&!userInfo.getData().getInfo().getWorkJob().equals("")){
            tv_job_intention_job.setText(userInfo.getData().getInfo().getWorkJob());
        }
        if(userInfo!=null&&userInfo.getData().getInfo()!=null&&userInfo.getData().getInfo().getSalary()!=null&&!userInfo.getData().getInfo().getSalary().equals("")){
            tv_job_intention_wage.setText(userInfo.getData().getInfo().getSalary());
        }
        if(userInfo!=null&&userInfo.getData().getInfo()!=null&&userInfo.getData().getInfo().getJob_type()!=null&&!userInfo.getData().getInfo().getJob_type().equals("")){
            tv_job_intention_type.setText(userInfo.getData().getInfo().getJob_type());
        }
        if(userInfo!=null&&userInfo.getData().getInfo()!=null&&userInfo.getData().getInfo().getIndustry()!=null&&!userInfo.getData().getInfo().getIndustry().equals("")){
            tv_job_intention_industry.setText(userInfo.getData().getInfo().getIndustry());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for selectLocationRequestCode is used; the picker's city extra
        // becomes both the city field and the shown text.
        if(resultCode==RESULT_OK){
            if(requestCode==selectLocationRequestCode){
                city=data.getStringExtra("city");
                tv_job_intention_location.setText(city);
                chackButton();
            }
        }
    }

    @OnClick({R.id.rl_job_intention_location, R.id.rl_job_intention_job, R.id.rl_job_intention_wage,
            R.id.rl_job_intention_type, R.id.rl_job_intention_industry, R.id.tv_add})
    public void onClick(View view) {
        if(view.getId()==R.id.rl_job_intention_location){
            Bundle bundle=new Bundle();
            // The picker is opened with a fixed city name under key city, and its answer comes
            // back through onActivityResult with the same request code.
            bundle.putString("city","南昌");
            UIUtils.intentActivityForResult(SelMapAddrActivity2.class, bundle,selectLocationRequestCode,this);

        }else if(view.getId()==R.id.rl_job_intention_job){
            Bundle bundle=new Bundle();
            // This type string is what callEvent later compares with event.two, so changing one
            // without the other makes edited job posts be ignored.
            bundle.putString("type","工作岗位");
            UIUtils.intentActivity(ModifyEditTextActivity.class,bundle,this);
        }else if(view.getId()==R.id.rl_job_intention_wage){
            // The listener fills the wage text and rechecks; the chackButton call right after
            // showAtLocation runs before the user picks anything, so it reflects the state from
            // before the popup.
            SelectPopwindow selectPop = new SelectPopwindow(this,Constant.wageList);
            selectPop.setOnAddressCListener((msg, position) -> {
                tv_job_intention_wage.setText(msg);
                chackButton();
            });
            selectPop.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
            chackButton();
        }else if(view.getId()==R.id.rl_job_intention_type){
            // The yes button maps to full-time through isMan and the no button to internship
            // through isWoman; the text set here is what chackButton and submit later read.
            new TwoSelectPopWindow.Builder(this)
                    .setParentView(tv_page_name)
                    .setTitle("请选择工作类型")
                    .setBtnYes("全职", R.color.color_include_top_bg)
                    .setBtnNo( "实习", R.color.color_include_top_bg)
                    .setListener(new TwoSelectPopWindow.OnSexPoplistener() {
                        @Override
                        public void isMan() {
                            tv_job_intention_type.setText("全职");
                            chackButton();
                        }

                        @Override
                        public void isWoman() {
                            tv_job_intention_type.setText("实习");
                            chackButton();
                        }
                    })
                    .build();
            chackButton();
        }else if(view.getId()==R.id.rl_job_intention_industry){
            // No bundle is passed; in this class the industry is set afterwards only by the
            // select_industry branch of callEvent.
            UIUtils.intentActivity(SelectIndustryActivity.class,null,this);
        }else if(view.getId()==R.id.tv_add){
            // Checks run in the order location, job, wage, type, industry and stop at the first
            // empty one with a prompt, so one tap shows one message; for example, a filled
            // location and job with an empty wage prompts for the wage and sends nothing.
            String pos=tv_job_intention_location.getText().toString().trim();
            if (pos.equals("")) {
                showMessage("请先选择工作地点");
                return;
            }
             String job=tv_job_intention_job.getText().toString().trim();
            if (job.equals("")) {
                showMessage("请先输入工作岗位");
                return;
            }
             String wage=tv_job_intention_wage.getText().toString().trim();
            if (wage.equals("")) {
                showMessage("请先选择期望薪资");
                return;
            }
             String type=tv_job_intention_type.getText().toString().trim();
            if (type.equals("")) {
                showMessage("请先选择工作类型");
                return;
            }
            industry=tv_job_intention_industry.getText().toString().trim();
            if(industry==null||industry.equals("")){
                showMessage("请先选择行业类别");
                return;
            }
            // The first two arguments are the fixed values edit and -1; the presenter's reply
            // arrives in getJobIntention.
            jobIntentionPresenter.getJobIntention("edit","-1",pos,job,wage,type,industry);

        }
    }

    /**
     * BACKGROUND mode means this never runs on the main thread, so no view is touched here; each
     * branch stores the value and posts a message to handler instead.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_city")) {
            city=event.one;
            handler.sendEmptyMessage(0);
        }else if(!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_industry")){
            industry=event.one;
            handler.sendEmptyMessage(1);
        }else if(!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("modify_edittext")){
            // The message is built for every modify_edittext event but sent only when the edited
            // type equals the job post string used in onClick; events for other types are dropped.
            Message message=new Message();
            Bundle bundle=new Bundle();
            bundle.putString("content",event.one);
            message.setData(bundle);
            if(event.two.equals("工作岗位")){
                message.what=2;
                handler.sendMessage(message);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so the presenter no longer holds this view after the
        // screen is destroyed.
        jobIntentionPresenter.detachView();
    }

    @Override
    public void getJobIntention(BaseResult result) {
        // Code 0 is success and -5 opens the token dialog; any other code shows the result's msg
        // text.
        if(result.getCode()==0){
            showMessage("求职意向修改成功");
            // The perfect_persoanl_info event is posted before finishing, and finish is delayed by
            // 500 ms instead of called at once.
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            new Handler().postDelayed(() -> {
                finish();
            },500);
        }else if(result.getCode()==-5) {
            DialogUtils.showTokenAccess(this);
        }else{
            showMessage(result.getMsg());
        }
    }

    /**
     * Walks the fields in the order location, job, wage, type, industry. If a stored value exists,
     * a differing field enables save and returns, while a matching field disables save and moves
     * on; if none exists, a non-empty field enables save and returns, and an empty field leaves
     * the button unchanged. Example: stored city A and job B, user sets job C; location matches,
     * so save is disabled, then job differs, so save is enabled and the walk stops. With no stored
     * values and every field empty, the button keeps whatever state it had.
     */
    private void chackButton() {
        boolean isChange=false;
        String pos=tv_job_intention_location.getText().toString().trim();
        if(userInfo!=null&&userInfo.getData().getInfo()!=null&&userInfo.getData().getInfo().getWorkCity()!=null&&!userInfo.getData().getInfo().getWorkCity().equals("")){
            if(!pos.equals(userInfo.getData().getInfo().getWorkCity())){
                isChange=true;
                showButton(isChange);
                return;
            }else{
                isChange=false;
                showButton(isChange);
            }
        }else{
            if(!pos.equals("")){
                isChange=true;
                showButton(isChange);
                return;
            }
        }
         String job=tv_job_intention_job.getText().toString().trim();
        if(userInfo!=null&&userInfo.getData().getInfo()!=null&&userInfo.getData().getInfo().getWorkJob()!=null&&!userInfo.getData().getInfo().getWorkJob().equals("")){
            if(!job.equals(userInfo.getData().getInfo().getWorkJob())){
                isChange=true;
                showButton(isChange);
                return;
            }else{
                isChange=false;
                showButton(isChange);
            }
        }else{
            if(!job.equals("")){
                isChange=true;
                showButton(isChange);
                return;
            }
        }
         String wage=tv_job_intention_wage.getText().toString().trim();
        if(userInfo!=null&&userInfo.getData().getInfo()!=null&&userInfo.getData().getInfo().getSalary()!=null&&!userInfo.getData().getInfo().getSalary().equals("")){
            if(!wage.equals(userInfo.getData().getInfo().getSalary())){
                isChange=true;
                showButton(isChange);
                return;
            }else{
                isChange=false;
                showButton(isChange);
            }
        }else{
            if(!wage.equals("")){
                isChange=true;
                showButton(isChange);
                return;
            }
        }
         String type=tv_job_intention_type.getText().toString().trim();
        if(userInfo!=null&&userInfo.getData().getInfo()!=null&&userInfo.getData().getInfo().getJob_type()!=null&&!userInfo.getData().getInfo().getJob_type().equals("")){
            if(!type.equals(userInfo.getData().getInfo().getJob_type())){
                isChange=true;
                showButton(isChange);
                return;
            }else{
                isChange=false;
                showButton(isChange);
            }
        }else{
            if(!type.equals("")){
                isChange=true;
                showButton(isChange);
                return;
            }
        }
        String industryStr=tv_job_intention_industry.getText().toString().trim();
        if(userInfo!=null&&userInfo.getData().getInfo()!=null&&userInfo.getData().getInfo().getIndustry()!=null&&!userInfo.getData().getInfo().getIndustry().equals("")){
            if(!industryStr.equals(userInfo.getData().getInfo().getIndustry())){
                isChange=true;
                showButton(isChange);
                return;
            }else{
                isChange=false;
                showButton(isChange);
            }
        }else{
            if(!industryStr.equals("")){
                isChange=true;
                showButton(isChange);
                return;
            }
        }
    }

    /**
     * Colour, clickable and enabled always change together, so the label looks and acts the same;
     * it is turned on only when isChange is true.
     */
    private void showButton(boolean isChange) {
        if(isChange){
            tv_add.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            tv_add.setClickable(true);
            tv_add.setEnabled(true);
        }else {
            tv_add.setTextColor(getResources().getColor(R.color.color_9));
            tv_add.setClickable(false);
            tv_add.setEnabled(false);
        }

    }
    /**
     * Field initializers run during construction, so this is set before onClick or
     * onActivityResult can read it, even though it is declared last.
     */
    private int selectLocationRequestCode=101;
}
