/*
 * Collects a job-seeker's intention (city, up to three industries, one job and a salary range) and
 * submits it through the injected presenter. It runs either as one step of a multi-screen resume
 * flow or, when opened with isEdit, as a standalone edit. Starting values come from the
 * presenter's resume fetch, which calls back into getUserResumeResult. Picks arrive from a city
 * dialog, onActivityResult, a bottom sheet, a salary popup and EventBus events, and all of them
 * write into shared fields such as cityId2, id1, id2 and money1/money2. Submitting checks the
 * form, and getJobIntention then gets the server reply and finishes, moves to the work-experience
 * step or shows the error.
 */
package com.evrodex.genius.street.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.pop.IndustryPopupWindow;
import com.evrodex.genius.street.user.adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.user.dialog.ChooseCityDialog;
import com.evrodex.genius.street.user.dialog.ResumeExitDialog;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.user.presenter.PerfectJobIntentionPresenter;
import com.evrodex.genius.street.user.pview.PerfectJobIntentionView;
import com.evrodex.genius.street.utils.DensityUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.MyStringSort;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.BottomSheetListView;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善个人信息（求职意向）
 */
public class PerfectJobIntentionActivity extends BaseActivity implements PerfectJobIntentionView {

    /**
     * List inside the current industry sheet; it is replaced each time showBottomCcancelSheet
     * builds a new sheet.
     */
    private BottomSheetListView bottomSheetListView;
    /**
     * A new dialog is built on every sheet opening, and any earlier one is dismissed and dropped
     * first.
     */
    private BottomSheetDialog bottomSheetDialog;

    @BindView(R.id.tv_page_name)TextView tv_page_name;//title

    @BindView(R.id.tv_perfect_job_intention_city)TextView tv_perfect_job_intention_city;//意向城市
    @BindView(R.id.tv_perfect_job_intention_job_category)TextView tv_perfect_job_intention_job_category;//意向行业
    @BindView(R.id.tv_perfect_job_intention_job)TextView tv_perfect_job_intention_job;//意向岗位

    @BindView(R.id.tv_money)TextView tv_money;
    /**
     * Next-step button of the flow; edit mode hides it and shows tv_save, and both run the same
     * submit branch.
     */
    @BindView(R.id.iv_personal_data_next)TextView iv_personal_data_next;
    @BindView(R.id.tv_save)TextView tv_save;//完成修改

    @BindView(R.id.tv_up)TextView tv_up;//上一步
    @BindView(R.id.rlStep) RelativeLayout rlStep;

    @Inject PerfectJobIntentionPresenter perfectJobIntentionPresenter;
    
    /**
     * Filled together with cateListStr in getSelComTypeResult, so index i names the same category
     * in both lists; the sheet maps selected positions back to ids through this match.
     */
    private List<SimpModle> cateList;//工种分类列表,接口返回值
    private List<String> cateListStr =null;//工种分类,List<String>格式
    /**
     * id1 holds either one id or several joined by "|", e.g. "3|9".
     */
    private String id1,id2,name2;//id1:意向行业的id,id2：选择岗位的id,name2:选择岗位的名字
    /**
     * Only cityId2 is submitted and only city2 is shown and checked before submit; money1/money2
     * carry a trailing "K" once loaded from the resume, e.g. "5K".
     */
    private String cityId,cityId2,city,city2,money1,money2;
    /**
     * Stays 0 if the launching intent has no selStatus; a loaded resume replaces it with 1 or 2.
     */
    private int intention_type;//求职类型,1：求职  2：实习,
    private MyResumeResult.ResumeBean resumeBean;
    private ChooseCityDialog cityDialog;//更多城市

    private boolean isEdit;//仅编辑信息
    private boolean hasEditAction=false;//可能修改了资料
    /**
     * Set by the exit dialog's save, so that a successful submit closes the page instead of
     * opening the next step.
     */
    private boolean isClickOut = false; //点击退出
    /**
     * When true, onCreate skips the resume fetch and the form starts empty.
     */
    private boolean isAdd = false; //不需要查询简历数据
    /**
     * Not used here except to be passed unchanged to the work-experience step.
     */
    private int isBack;//返回时的回退动作

    // 使用myHandler对象接收从子线程发过来的Message对象
    private Handler myHandler = new Handler() {

        // The handler is created while the activity is built on the main thread, so messages run
        // there; callEvent runs on a background thread and changes views only through here, with
        // what 0 showing city2 and what 1 showing name2.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://刷新城市
                    tv_perfect_job_intention_city.setText(city2);
                    break;
                case 1:
                        tv_perfect_job_intention_job.setText(name2);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_job_intention);

        // Injection must come before attachView, since the presenter field is null until inject
        // fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        perfectJobIntentionPresenter.attachView(this);

        // Missing extras fall back to false, false, 0 and 0; a selStatus of 0 leaves the title
        // empty.
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        isAdd = getIntent().getBooleanExtra("isAdd",false);
        isBack = getIntent().getIntExtra("isBack",0);
        intention_type = getIntent().getIntExtra("selStatus",0);
        //意向类型
        tv_page_name.setText("");
        if(intention_type ==1){
            tv_page_name.setText("求职意向");
        }else if(intention_type ==2){
            tv_page_name.setText("实习意向");
        }

        tv_save.setVisibility(View.GONE);
        iv_personal_data_next.setVisibility(View.VISIBLE);
        tv_up.setVisibility(View.VISIBLE);

        // Edit mode replaces the step controls with a single save button, hides the step bar and
        // overrides the title set above.
        if(isEdit){
            tv_save.setVisibility(View.VISIBLE);
            iv_personal_data_next.setVisibility(View.GONE);
            tv_up.setVisibility(View.GONE);
            rlStep.setVisibility(View.GONE);
            tv_page_name.setText("编辑求职意向");
        }

        // The base screen's retry hook fetches the resume again whether or not isAdd is set.
        this.setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                perfectJobIntentionPresenter.getUserResume();
            }
        });

        if(!isAdd){
            perfectJobIntentionPresenter.getUserResume();
        }
    }

    @Override
    public void getUserResumeResult(MyResumeResult myResumeResult) {
        // Only code 1 fills the form, and only when the resume has a city label; otherwise every
        // field keeps its current value.
        if (myResumeResult.getCode() == 1) {
            resumeBean = myResumeResult.getData();
            if (!TextUtils.isEmpty(resumeBean.getIntention_city_str())) {

                cityId2 = resumeBean.getIntention_city();
                city2 = resumeBean.getIntention_city_str();
                //城市
                tv_perfect_job_intention_city.setText(resumeBean.getIntention_city_str());
                //薪资
                money1 = resumeBean.getIntention_salary_start()+"K";
                // Salaries get a "K" suffix for display, e.g. start 5 and end 10 show as "5K     至
                // 10K"; the submit paths strip it again.
                money2 = resumeBean.getIntention_salary_end()+"K";
                tv_money.setText(money1+"     至    "+money2);
                //行业类型
                id1 = resumeBean.getIntention_category();
                // A stored label such as "A|B" is shown as "A | B", the same spacing the industry
                // sheet writes.
                tv_perfect_job_intention_job_category.setText(!TextUtils.isEmpty(resumeBean.getIntention_category_str())?resumeBean.getIntention_category_str().replaceAll("\\|", " \\| "):"");
                //岗位
                id2 = resumeBean.getIntention_job();
                tv_perfect_job_intention_job.setText(resumeBean.getIntention_job_str());
                //意向类型
                if(resumeBean.getIntention_type()==1){//求职
                    intention_type = 1;
                    tv_page_name.setText("求职意向");
                }else{//实习
                    intention_type = 2;
                    tv_page_name.setText("实习意向");
                }
            }
        }
    }

    @OnClick({R.id.ll_return,R.id.tv_up,
            R.id.tv_perfect_job_intention_city,
            R.id.tv_perfect_job_intention_job_category,
            R.id.tv_perfect_job_intention_job,R.id.tv_money,
            R.id.iv_personal_data_next,R.id.tv_save})
    public void onClick(View view) {
        // The back arrow and the system back key share the same exit logic.
        if (view.getId() == R.id.ll_return) {//返回
            showEixtDialog();
        } else if (view.getId() == R.id.tv_up) {//上步
            UIUtils.intentActivity(PerfectEducationExperienceActivity.class, null, PerfectJobIntentionActivity.this);
            PerfectJobIntentionActivity.this.finish();
        // 城市类型
        } else if (view.getId() == R.id.tv_perfect_job_intention_city) {
            //更多城市
            if(cityDialog==null){
                // The dialog is built once and reused, so its constructor gets the city values
                // present at the first tap only; later picks come back through the listener.
                cityDialog = new ChooseCityDialog(PerfectJobIntentionActivity.this,cityId,city,cityId2,city2);
                cityDialog.setOnCitiyItemClickListener(new ChooseCityDialog.OnCitiyItemClickListener() {
                    @Override
                    public void OnCitiyItemClick(String cityId, String city,String cityId2, String city2) {
                        PerfectJobIntentionActivity.this.cityId = cityId;
                        PerfectJobIntentionActivity.this.city = city;
                        PerfectJobIntentionActivity.this.cityId2 = cityId2;
                        PerfectJobIntentionActivity.this.city2 = city2;
                        hasEditAction = true;
                        RDZLog.i("选择cityId:"+PerfectJobIntentionActivity.this.cityId);
                        RDZLog.i("选择cityId2:"+PerfectJobIntentionActivity.this.cityId2);
                        tv_perfect_job_intention_city.setTextColor(getResources().getColor(R.color.color_1f));
                        tv_perfect_job_intention_city.setText(PerfectJobIntentionActivity.this.city2);
                    }
                });
            }
            cityDialog.show();
        // 行业类型
        } else if (view.getId() == R.id.tv_perfect_job_intention_job_category) {
            // The category list is fetched once and cached, and later taps reopen the sheet from
            // the cache; the fetch shows a progress dialog that getSelComTypeResult hides.
            if (cateListStr!=null&&cateListStr.size()>0){
                showBottomCcancelSheet();
            }else {
                showProgressDialog();
                perfectJobIntentionPresenter.getComWorkerType();
            }

        // 岗位
        }  else if (view.getId() == R.id.tv_perfect_job_intention_job) {

           // The chosen job does not come back as an activity result; it arrives as a
           // "select_industry" event handled in callEvent.
           Intent intent = new Intent(PerfectJobIntentionActivity.this,SelectIndustryActivity.class);
           startActivity(intent);

        // 期望薪资
        }else if (view.getId() == R.id.tv_money) {
            // A new popup is made on each tap, starting from the current range.
            IndustryPopupWindow industryPopupWindow = new IndustryPopupWindow(PerfectJobIntentionActivity.this,money1,money2);
            // 设置PopupWindow显示在底部
            industryPopupWindow.showAtLocation(PerfectJobIntentionActivity.this.iv_personal_data_next, Gravity.BOTTOM, 0, 0);
            industryPopupWindow.setClicListener(new IndustryPopupWindow.OnClicListener() {
                @Override
                public void onItemClick(String s1,String s2) {
                    hasEditAction = true;
                    money1 = s1;
                    money2 = s2;
                    tv_money.setText(money1+"     至    "+money2);
                    industryPopupWindow.dismiss();
                }
            });

        // 完成
        } else if (view.getId() == R.id.iv_personal_data_next || view.getId() == R.id.tv_save) {
            //意向城市
            if (TextUtils.isEmpty(city2)){
                // Checks run in screen order and stop at the first gap; the city is checked
                // through city2, while the others are checked through the text shown.
                showMessage("请选择你意向工作的地区");
                return;
            }
            //意向行业
            if (TextUtils.isEmpty(tv_perfect_job_intention_job_category.getText().toString().trim())){
                showMessage("请选择你的意向行业");
                return;
            }
            //意向岗位
            if (TextUtils.isEmpty(tv_perfect_job_intention_job.getText().toString().trim())){
                showMessage("请选择你的意向岗位");
                return;
            }
            if(TextUtils.isEmpty(tv_money.getText().toString())){
                showMessage("请选择薪资待遇");
                return;
            }

            // Empty strings are sent when no salary is held; the "K" is stripped, so "10K" goes
            // out as "10".
            String money_start = "";
            String money_end = "";

            if( ! TextUtils.isEmpty(money1))
                money_start = money1.replace("K","");
            if( ! TextUtils.isEmpty(money2))
                money_end = money2.replace("K","");

            // Sends city id cityId2, the pipe-joined industry ids, the job id, both salary bounds,
            // the type as a string and a fixed 0; the reply comes back in getJobIntention.
            perfectJobIntentionPresenter.getJobIntention(
                    cityId2,
                    id1,
                    id2,
                    money_start,
                    money_end,
                    intention_type+"",
                    0);
        }

    }

    @Override
    public void getSelComTypeResult(SelComTypeResult selComTypeResult) {
        // Hides the progress dialog shown by the category tap, whatever the outcome.
        hideProgressDialog();
        if (selComTypeResult.getCode() == 1) {
            // Each success replaces the cache with a fresh list; on failure the old cache stays as
            // it was.
            cateListStr = new ArrayList<>();
            cateList = selComTypeResult.getData();
            for (SimpModle simpModle : selComTypeResult.getData()){
                cateListStr.add(simpModle.getName());
            }
            showBottomCcancelSheet();
        }else{
            showMessage(selComTypeResult.getMsg());
        }
    }

    // 工种分类
    private void showBottomCcancelSheet() {
        // Only one sheet is open at a time; the new sheet's selection is rebuilt from id1 rather
        // than carried over.
        if (bottomSheetDialog!=null){
            bottomSheetDialog.dismiss();
            bottomSheetDialog=null;
        }
        if (cateListStr==null||cateListStr.size()<1){
            showMessage("暂无类型");
            return;
        }
        View layout = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country2, null);
        bottomSheetListView = layout.findViewById(R.id.lv_country);
        TextView tvCancel = layout.findViewById(R.id.tvCancel);//取消
        TextView tvOk = layout.findViewById(R.id.tvOk);//确定

        // Pre-selects the rows whose id appears in id1, in list order: id1 "3|9" over ids [9, 5,
        // 3] gives positions "0" and "2". They are stored as strings because the click handler
        // looks them up that way.
        List<String> selPositions = new ArrayList<>();
        if(!TextUtils.isEmpty(id1)){
            if(!id1.contains("|")){//没有“|”
                for(int i=0;i<cateList.size();i++){//先在数据中找
                    if(id1.equals(""+cateList.get(i).getId())){
                        selPositions.add(""+i);//已选择的就把他索引放进去
                    }
                }
            }else{//有“|”
                String ids[] = id1.split("\\|");
                for(int i=0;i<cateList.size();i++){//先在数据中找
                    for(int j=0;j<ids.length;j++){//再在已选的id中找
                        if(ids[j].equals(""+cateList.get(i).getId())){
                            selPositions.add(""+i);//已选择的就把他索引放进去
                        }
                    }
                }
            }
        }

        final OrderCancelReasonAdapter adapter = new OrderCancelReasonAdapter(PerfectJobIntentionActivity.this,cateListStr);
        bottomSheetListView.setAdapter(adapter);
        adapter.setSelIndex(selPositions);

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(layout);

        ((View) layout.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) layout.getParent()));
        // The sheet's peek height is three quarters of the screen height, multiplied before
        // dividing, e.g. 1601 px gives 1200.
        behavior.setPeekHeight( DensityUtils.getScreenHeight(PerfectJobIntentionActivity.this)*3/4);

        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheetDialog.show();

        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tapping a selected row clears it; an unselected row is added only while fewer than
            // three are chosen.
            if (adapter.getSelIndex().contains(""+position)){//已选择，点击取消
                adapter.delSelPos(position);
            }else {
                if(adapter.getSelIndex().size()<3){
                    adapter.addSelPos(position);
                }else{
                    showMessage("最多只能选择3个");
                }
            }

            }
        });
// 确定
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.getSelIndex().size()==0){
                    showMessage("请先选择意向行业");
                    return;
                }
                // The selected positions are sorted with MyStringSort before joining, so the join
                // order follows that sort rather than tap order.
                Collections.sort(adapter.getSelIndex(),new MyStringSort());//排序
                String selName = "";
                // id1 is rebuilt from scratch: the first position resets it and later ones append.
                // Positions "0","2" over ids 9 and 3 named A and C give id1 "9|3" and the label "A
                // | C".
                for (int i =0; i<adapter.getSelIndex().size();i++){
                    int in = Integer.valueOf(adapter.getSelIndex().get(i));
                    if(i==0){
                        id1 = ""+cateList.get(in).getId();
                        selName =  cateList.get(in).getName();
                    }else{
                        id1 = id1+"|"+cateList.get(in).getId();
                        selName =  selName+" | "+cateList.get(in).getName();
                    }
                }
                hasEditAction = true;
                RDZLog.i("选择 ids:"+id1);
                RDZLog.i("选择 selName:"+selName);
                tv_perfect_job_intention_job_category.setText(selName);
                bottomSheetDialog.dismiss();
            }
        });
// 取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * 退出提示
     */
    private void showEixtDialog(){
        // In edit mode with nothing changed, the page closes without a prompt. hasEditAction is
        // set by the salary pick, the city picks, the industry sheet and the job event.
        if(isEdit&&!hasEditAction ){
            PerfectJobIntentionActivity.this.finish();
        }else{
            // OK saves and then closes; Cancel closes without saving.
            final ResumeExitDialog dialog = new ResumeExitDialog(this);
            dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    dialog.hide();
                    // money1/money2 lose their "K" in place, so the bounds sent match what the
                    // form submit sends.
                    if( ! TextUtils.isEmpty(money1))
                        money1 = money1.replace("K","");
                    if( ! TextUtils.isEmpty(money2))
                        money2 = money2.replace("K","");
                    // 提交求职意向
                    isClickOut = true;
                    // isClickOut makes a successful save close the page instead of opening the
                    // next step.
                    perfectJobIntentionPresenter.getJobIntention(cityId2,id1,id2,money1,money2,intention_type+"",0);
                }

                @Override
                public void OnCancelItemClick() {
                    dialog.hide();
                    PerfectJobIntentionActivity.this.finish();
                }
            });
        }
    }

    //通过startActivityForResult跳转返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for Constants.selCity is handled, and its four extras replace
        // both city pairs.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.selCity) {
            hasEditAction = true;
            cityId = data.getStringExtra("id");
            city = data.getStringExtra("city");
            cityId2 = data.getStringExtra("id2");
            city2 = data.getStringExtra("city2");
            RDZLog.i("选择城市："+city2);
            RDZLog.i("选择城市ID："+cityId2);
            tv_perfect_job_intention_city.setTextColor(getResources().getColor(R.color.color_1f));
            tv_perfect_job_intention_city.setText(city2);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)//设置EventBus订阅者在后台线程处理
    public void callEvent(EventMessage msg){
        // Runs on a background thread, so fields are set here and every view change goes through
        // myHandler.
        if(!TextUtils.isEmpty(msg.Tagname)&&msg.Tagname.equals("select_city")){//城市
            // The city screen stores the id of the city it posts under "id_city".
            city2 = msg.one;
            // If no value is stored, "0" is sent as the city id.
            cityId2 = SPUtils.getString(this, "id_city", "0");
            myHandler.sendEmptyMessage(0);

        }else if(!TextUtils.isEmpty(msg.Tagname)&&msg.Tagname.equals("select_industry")){//选择了岗位
            hasEditAction = true;
            // In this event, two holds the job id and four its name.
            id2 = msg.two;
            name2 = msg.four;
            myHandler.sendEmptyMessage(1);

        }
    }

    @Override
    public void onBackPressed() {
        showEixtDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        perfectJobIntentionPresenter.detachView();
    }

    @Override
    public void getJobIntention(BaseResult baseResult) {
        hideProgressDialog();
        // On success, edit mode posts "perfect_persoanl_info"; the normal flow opens the
        // work-experience step with the type and isBack; an exit-save does neither. Every success
        // closes the page.
        if (baseResult.getCode() == 1) {
            if(isEdit){
                showMessage("提交成功");
                EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            }else if(!isClickOut){
                Bundle bundle = new Bundle();
                bundle.putInt("selStatus", intention_type);
                bundle.putInt("isBack", isBack);
                UIUtils.intentActivity(PerfectWorkExperienceNewActivity.class, bundle, PerfectJobIntentionActivity.this);
            }
            PerfectJobIntentionActivity.this.finish();

        }else{
            // Code -5 opens the token dialog and keeps the page open without the error message.
            if (baseResult.getCode() == -5){
                DialogUtils.showTokenAccess(this);
                return;
            }
            showMessage(baseResult.getMsg());
        }
    }


}
