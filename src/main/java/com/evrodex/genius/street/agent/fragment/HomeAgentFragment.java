/*
 * Drives a home screen that shows a horizontal strip of the user's posted jobs above a paged,
 * filterable list of candidate resumes for a chosen city. Loading runs in two stages through
 * HomeSubListPresenter: getJobLis answers in getJonListResult, which rebuilds the job strip and
 * then asks for page 1 of resumes; that reply arrives in getHomeSubList, which sets the auth and
 * publish state, the list and load-more. Pull-to-refresh, onResume, EventBus tags, city changes
 * and filter changes all re-enter this chain, mostly through srl.autoRefresh(). The callbacks
 * share the selected city, the filters, the page, the job id and the auth state as fields, and the
 * city choice is also persisted through SPUtils. Viewing resumes and publishing jobs are gated
 * first on company authentication and then on a deposit amount read from SPUtils.
 */
package com.evrodex.genius.street.agent.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.agent.activity.ChooseCityAgentActivity;
import com.evrodex.genius.street.agent.activity.HomeSchoolListActivity;
import com.evrodex.genius.street.agent.activity.MajorListDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.SelectAllActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.HomeSelReumeDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.dialog.XypPermissionDialog;
import com.evrodex.genius.street.agent.dialog.XypTwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.HomeSubListAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.HomeTitleAdapter;
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_presenter.HomeSubListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.HomeSubListView;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.dialog.OneButtonDialog;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.LocationBean;
import com.evrodex.genius.street.user.model.LocationModle;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.SystemUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.CenterLayoutManager;
import com.evrodex.genius.street.widget.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HomeSubListView so the injected presenter can deliver its replies to the result
 * callbacks below; the presenter is attached in onActivityCreated and detached in onDestroy.
 */
public class HomeAgentFragment extends LazyLoadFragment implements HomeSubListView{

    /**
     * Intent action for the system app-details settings screen, used by notifyP to send the user
     * to this package's settings.
     */
    private static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

    /**
     * Injected in onCreate through the application's activity component; every request here goes
     * through it, and every reply comes back through one of the HomeSubListView callbacks.
     */
    @Inject
    HomeSubListPresenter homeSubListPresenter;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    /**
     * Resume rows; updateListView replaces the rows for page 1 and appends them for later pages,
     * and its listBeans size is compared with the server total to stop load-more.
     */
    private HomeSubListAdapter deliveryListAdapter;
    @BindView(R.id.sv_home)
    StickyScrollView sv_home;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.tv_filter)
    TextView tv_filter;
    @BindView(R.id.tv_bottom_tips)
    TextView tv_bottom_tips;
    @BindView(R.id.tv_location)
    TextView tv_location;
    /**
     * Bottom banner, shown only while no job is published and the server reports at least 10
     * resumes.
     */
    @BindView(R.id.rlBtm)
    RelativeLayout rlBtm;
    @BindView(R.id.view_empty)
    View viewEmpty;
    /**
     * Page size sent with every resume request; pages count from 1.
     */
    private static final int SIZE = 10;

    /**
     * Permission set checked for an earlier denial before location permission is requested.
     */
    private String[] permissionsArr = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int SDK_PERMISSION_REQUEST = 127;

    /**
     * Current resume page; it is reset to 1 whenever the job, city or filters change, raised by
     * load-more, and lowered again if that page fails.
     */
    private int page = 1;
    /**
     * The six filter fields start null and are set by the filter dialog; every getHomeSubList call
     * sends them unchanged, so a filter stays applied across refreshes until it is reset.
     */
    private String eduId; //学历
    private String shcoolTimeId; //经验
    private String idJobType; //行业
    private String school_id; //院校
    private String job_name; //职位名称
    private String root_major_id; //专业

    /**
     * Only the value 1 counts as authenticated; it is taken from each successful resume reply.
     */
    private int is_auth; //是否认证
    /**
     * 0 means no job is published, which blocks load-more and the four talent tabs and keeps the
     * bottom banner eligible to show.
     */
    private int is_published; //是否发布岗位

    /**
     * cityID and city hold the province-level id and name, and cityID2 and city2 hold the
     * city-level pair; these literals are only first-run defaults, replaced from SPUtils in
     * onActivityCreated, and cityID2 is the area sent in every resume request.
     */
    private String cityID = "15";
    private String city = "江西省";
    private String cityID2 = "244";
    private String city2 = "南昌";

    //首页筛选弹框中 城市信息
    private int isChangeCity; //是否切换城市
    /**
     * After a city change, cityID2 is compared as a string against this list to tell whether the
     * user has jobs in that city.
     */
    private List<String> job_city_ids; //该城市下有招聘岗位的城市列表
    /**
     * Set by toSelCity so that onActivityResult applies only a city result that this fragment
     * started.
     */
    private boolean isClickSelCity = false;

    /**
     * Last location passed to getCityCodeByGps.
     */
    private LocationModle locationModle;

    @BindView(R.id.rcv_title)
    RecyclerView rcvTitle;
    private CenterLayoutManager centerLayoutManager;
    /**
     * Job strip data, rebuilt on each job list reply with a fixed first entry whose id is 0.
     */
    private List<SimpModle> titleList = new ArrayList<>();
    private HomeTitleAdapter titleAdapter;
    /**
     * Job id sent with resume requests; 0 matches the leading strip entry.
     */
    private int job_id = 0;
    /**
     * Index of the selected strip entry; a repeated tap on it does nothing, and the strip keeps
     * this selection after a rebuild.
     */
    private int clickIndexPos = 0;
    /**
     * Whether the last job list contained any jobs; passed to the filter dialog.
     */
    private boolean hasReleaseJob = false;
    /**
     * Filter dialog, created on first need and reused afterwards; it is null until then, so
     * callers check it first.
     */
    private HomeSelReumeDialog dialog;

    private int auth_status = -1; //认证状态（1：未认证，2：审核中，3：认证成功，4、5：认证失败）
    /**
     * Guards the one-off auth dialogs within a single page-1 reply and is reset to false at the
     * end of that reply.
     */
    private boolean isShowDialog = false;
    /**
     * Set by the release_job_down event so that the next job list reply moves the selection back
     * to the first entry.
     */
    private boolean isDown = false;
    private String reject_reson;
    /**
     * Location switch prompt, kept as a field so toSelCity and onActivityResult can hide it.
     */
    private XypTwoButtonNotTitleDialog locationDialog;
    private LocationBean locationBean;
    /**
     * Filter options from getSelJobMsg; null until that request succeeds.
     */
    private SelJobTypeResult.DataBean selData;
    /**
     * Limits the not-authenticated dialog to at most one showing per fragment instance.
     */
    private boolean isShowAuth1Dialog;
    /**
     * Becomes true once the user taps the location entry; onRequestPermissionsResult opens the
     * city picker only in that case.
     */
    private boolean isUserClick = false;
    @BindView(R.id.ll_top_list)
    LinearLayout ll_top_list;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Set when the filter entry is tapped before the options have loaded, so that their arrival
     * opens the dialog.
     */
    private boolean isClickSel = false;

    //定位城市与当前城市不一致时提示切换
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 compares the located city in locationBean with city2. An empty located
            // city falls back to city2, which makes the two equal, so no prompt shows. On a
            // mismatch the user is asked whether to switch; accepting sends the location's city
            // code to getCityByCode, whose reply lands in getCityByCodeResult.
            if(msg.what==1 && locationBean!=null){
                String cityEmp;
                if(!TextUtils.isEmpty(locationBean.getCity())){
                    cityEmp = locationBean.getCity();
                }else if(!TextUtils.isEmpty(locationBean.getCity())){
                    cityEmp = locationBean.getCity();
                }else{
                    cityEmp = city2;
                }
                RDZLog.i("对比：city=="+city2+",cityEmp=="+cityEmp);
                if(!city2.equals(cityEmp)){
                    locationDialog = new XypTwoButtonNotTitleDialog(getActivity());
                    locationDialog.setTitle("温馨提示");
                    locationDialog.setContent("当前定位地区为："+cityEmp+",是否切换？");
                    locationDialog.setOnItemClickListener(new XypTwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            locationDialog.hide();
                            // The progress dialog shown here is hidden again in
                            // getCityByCodeResult.
                            showProgressDialog();
                            homeSubListPresenter.getCityByCode(locationBean.getCitycode());
                        }
                        @Override
                        public void OnCancelItemClick() {
                            locationDialog.hide();
                        }
                    });
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onActivityCreated calls attachView on the presenter; the
        // EventBus registration here pairs with the unregister in onDestroy.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attach first so that replies to requests started below or from lazyLoad reach this view.
        homeSubListPresenter.attachView(this);

        // Restore the last chosen city; the literal values are fallbacks for a first run.
        cityID = SPUtils.getString(getContext(),"city_id","15");
        city = SPUtils.getString(getContext(),"city_name","江西省");
        cityID2 = SPUtils.getString(getContext(),"city_id2","244");
        city2 = SPUtils.getString(getContext(),"city_name2","南昌市");
        tv_location.setText(city2);

        //简历列表
        LinearLayoutManager deliveryManager = new LinearLayoutManager(getContext());
        deliveryManager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(deliveryManager);
        deliveryListAdapter = new HomeSubListAdapter(getActivity());
        rv_company_collection.setAdapter(deliveryListAdapter);
        deliveryListAdapter.setOnItemClickListener(new HomeSubListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HomeSubListResult.DataBean.ListBean listBean) {
                // Without authentication, auth_status picks the dialog: 1 asks the user to
                // authenticate, 2 says review is pending, and 4 or 5 shows the rejection reason;
                // any other status does nothing.
                if(is_auth!=1){
                    if(auth_status == 1){
                        new ComAuthDialog(getActivity(),"查看简历前，需企业认证","企业认证能提升招聘效率",auth_status);
                    }else if(auth_status == 2){
                        new ComAuthDialog(getActivity(),"查看简历前，需企业认证","您的企业认证信息正在审核中",auth_status);
                    }else if(auth_status == 4 || auth_status==5){
                        new ComAuthFailedDialog(getActivity(),reject_reson);
                    }
                }else{

                    // Rows that are not yet downloaded and have lastly_send 0 go through the
                    // deposit gate; all other rows open the detail screen directly.
                    if(listBean.getIs_download()==0 && listBean.getLastly_send()==0){
                        // Deposit values are stored as strings and parsed as doubles. Example:
                        // with use_earnest "500", earnest_amount "3048" and no whitelist, 500 is
                        // not zero, so the first check passes; 500 is less than 3048, so the
                        // top-up dialog shows instead of the detail screen.
                        String use_earnest = (String) SPUtils.get("use_earnest", "0");
                        String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");
                        int is_white_list = (int) SPUtils.get("is_white_list", 0);
                        // A missing, "0" or zero-valued deposit stops here with the deposit tips
                        // dialog, unless the account is whitelisted (is_white_list 1).
                        if(TextUtils.isEmpty(use_earnest) || "0".equals(use_earnest) || Double.parseDouble(use_earnest) == 0 ){
                            if(is_white_list!=1){
                                new BzjTipsDialog(getContext()).setTitle("查看简历，须缴纳诚信履约金");
                                return;
                            }
                        }
                        if(is_white_list==1 || Double.parseDouble(use_earnest) >= Double.parseDouble(earnest_amount)){
                            Bundle bundle = new Bundle();
                            // A nonzero send_resume_id is sent as rid with is_recommend 0;
                            // otherwise the list position is sent as rid with is_recommend 1.
                            if(listBean.getSend_resume_id()!=0){
                                bundle.putInt("rid",listBean.getSend_resume_id());
                                bundle.putInt("is_recommend",0);
                            }else{
                                bundle.putInt("rid",position);
                                bundle.putInt("is_recommend",1);
                            }
                            UIUtils.intentActivity(ResumeDetailActivity.class,bundle,getActivity());
                        }else{
                            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                            dialog.setButton("去缴纳", "取消");
                            dialog.setContent("您的诚信履约金不足，请您及时补充");
                            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    // The top-up screen is started with no extras.
                                    Bundle bundle=null;
                                    UIUtils.intentActivity(QybzjActivity.class,bundle);
                                    dialog.hide();
                                }
                                @Override
                                public void OnCancelItemClick() {
                                    dialog.hide();
                                }
                            });
                        }
                    }else{
                        Bundle bundle = new Bundle();
                        if(listBean.getSend_resume_id()!=0){
                            bundle.putInt("rid",listBean.getSend_resume_id());
                            bundle.putInt("is_recommend",0);
                        }else{
                            bundle.putInt("rid",position);
                            bundle.putInt("is_recommend",1);
                        }
                        UIUtils.intentActivity(ResumeDetailActivity.class,bundle,getActivity());
                    }

                }
            }
        });

        // Refresh reloads the job strip first, and getJonListResult then requests page 1, so one
        // refresh reloads both lists.
        srl.setOnRefreshListener(refreshLayout -> {
            //刷新招聘岗位列表
            homeSubListPresenter.getJobLis();
        });

        // Load-more asks for the next page with the current job, city and filters; nothing is
        // requested while no job is published.
        srl.setOnLoadMoreListener(refreshLayout -> {
            if(is_published==0){ //未发布岗位 不能加载更多
                srl.finishLoadMore();
                return;
            }
            page++;
            homeSubListPresenter.getHomeSubList(page,SIZE,cityID2,job_id,eduId,shcoolTimeId,idJobType,school_id,job_name,root_major_id);
        });
        // The base fragment's reload hook restarts the same chain as a refresh.
        setReloadInterface(() -> {
            //刷新招聘岗位列表
            homeSubListPresenter.getJobLis();
        });

        // Both gestures are allowed whatever the scroll position of the content.
        srl.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canLoadMore(View content) {
                return true;
            }
            @Override
            public boolean canRefresh(View content) {
                return true;
            }
        });


        /*工种列表 横向布局*/
        centerLayoutManager = new CenterLayoutManager(getContext(), CenterLayoutManager.HORIZONTAL,false);//中心点布局管理器
        rcvTitle.setLayoutManager(centerLayoutManager);
        titleAdapter = new HomeTitleAdapter(getActivity());
        rcvTitle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the entry already selected skips the reload. A new entry is centred,
                // the page scrolls to the top, and page 1 is requested for its id. Example:
                // tapping index 2, whose id is 57, sets clickIndexPos to 2, job_id to 57 and page
                // to 1.
                if(clickIndexPos!=position){
                    titleAdapter.setSelIndex(position);
                    toCentre();
                    sv_home.smoothScrollTo(0,0);
                    clickIndexPos = position;
                    job_id = titleAdapter.getData().get(position).getId();
                    page = 1;
                    homeSubListPresenter.getHomeSubList(page,SIZE,cityID2,job_id,eduId,shcoolTimeId,idJobType,school_id,job_name,root_major_id);
                }
                // The filter dialog is told the selected index on every tap, including repeated
                // taps.
                if(dialog!=null){
                    dialog.setPosTopName(clickIndexPos);
                }
            }
        });

    }

    public void notifyP(){

        // The prompt shows only when notifications are off for the app; confirming opens the
        // system details page for this package on API 19 and above.
        if(!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()){
            new OneButtonDialog.Builder(getContext())
                    .setBtnNo(true,"取消",R.color.color_6)
                    .setBtnYes("确定",R.color.main_color)
                    .setContent("系统中的消息通知设置未开启，前往设置？",R.color.color_3)
                    .setTitle(true,"提示",R.color.color_1f)
                    .setListener(() -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            startActivity(new Intent()
                                    .setAction(SETTINGS_ACTION)
                                    .setData(Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null)));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startActivity(new Intent()
                                    .setAction(SETTINGS_ACTION)
                                    .setData(Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null)));
                        }
                    })
                    .build();
        }
    }

    //获取城市信息
    public void getCityCodeByGps(LocationModle locationModle) {
        // Returns at once on devices that SystemUtil flags; otherwise the located locality is
        // compared with city2, and an empty locality falls back to city2 so that no prompt shows.
        if(SystemUtil.isHuaWei()) return;
        RDZLog.i("对比：city2=="+city2);
        this.locationModle = locationModle;
        if (locationModle != null) {
            String cityEmp = "";
            if(!TextUtils.isEmpty(locationModle.getLocality())){
                cityEmp = locationModle.getLocality();
            }else{
                cityEmp = city2;
            }
            RDZLog.i("对比：cityEmp=="+cityEmp);
            RDZLog.i("对比：city=="+city2+",cityEmp=="+cityEmp);
            // Accepting sends the longitude and then the latitude as strings to getCityByLat; the
            // answer arrives in getCityByLatResult.
            if(!cityEmp.equals(city2)){
                locationDialog = new XypTwoButtonNotTitleDialog(getActivity());
                locationDialog.setTitle("温馨提示");
                String content =  "当前定位地区为："+cityEmp+",是否切换？";
                locationDialog.setContent(content);
                locationDialog.setOnItemClickListener(new XypTwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        locationDialog.hide();
                        showProgressDialog();
                        homeSubListPresenter.getCityByLat(locationModle.getLongitude()+"",locationModle.getLatitude()+"");
                    }
                    @Override
                    public void OnCancelItemClick() {
                        locationDialog.hide();
                    }
                });
            }
        }
    }
    @Override
    public void getCityByLatResult(CityCodeModle2 cityCodeModle2) {
        hideProgressDialog();
        // Code 1 means success: the province and city names come from the address component and
        // the city id from index 1 of address_id; they are then persisted and shown, and a refresh
        // reloads both lists for the new cityID2. Any other code shows the server message.
        if(cityCodeModle2.getCode()==1){
            city = cityCodeModle2.getData().getAddressComponent().getProvince();
            city2 = cityCodeModle2.getData().getAddressComponent().getCity();
            cityID2 = cityCodeModle2.getData().getAddress_id().get(1);
            SPUtils.put("city_name",city);
            SPUtils.put("city_id2",cityID2);
            SPUtils.put("city_name2",city2);
            tv_location.setText(city2);
            //重新请求接口，获取招聘数据
            srl.autoRefresh();
        }else{
            showMessage(cityCodeModle2.getMsg());
        }
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_agent;
    }

    @Override
    protected void lazyLoad() {
        // First visible load: it fetches the filter options into selData (no dialog opens, since
        // isClickSel is false) and starts the job strip and resume chain.
        homeSubListPresenter.getSelJobMsg();

        //刷新招聘岗位列表
        homeSubListPresenter.getJobLis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the value stored under token_agent into the token key, so code that reads token
        // sees it.
        String token = SPUtils.getString(getContext(),"token_agent","");
        SPUtils.putString(getContext(),"token",token);
        // Each return to the screen restarts the chain from page 1.
        if(homeSubListPresenter==null) return;
        page=1;
        homeSubListPresenter.getJobLis();
    }

    /**
     * 检查权限
     */
    private void getPersimmions(boolean isUserClick) {
        // If an earlier denial makes a rationale due, no request is made, and a user-started check
        // goes straight to the city picker.
        if(shouldShowRequestPermissionRationale(getActivity(),permissionsArr)){
            RDZLog.i("来了权限 1111");
            if(isUserClick){
                toSelCity();
            }
            return;
        }
        RDZLog.i("来了权限 22222");
        // Android 6.0及以上版本权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, only the missing fine and coarse location permissions are
            // collected.
            List<String> permissions = new ArrayList<String>();
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
                // location_ok set to false records that the user declined the explanation dialog
                // before, so no request is made again.
                if(!SPUtils.getBoolean("location_ok",true)){
                    if(isUserClick){
                        toSelCity();
                    }
                    return;
                }
                XypPermissionDialog dialog = new XypPermissionDialog(getActivity());
                dialog.setTitle(getActivity().getResources().getString(R.string.permisson_title_location));
                dialog.setContent(getActivity().getResources().getString(R.string.permisson_content_location_agent));
                dialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        SPUtils.putBoolean("location_ok",true);
                        // The result is matched in onRequestPermissionsResult by
                        // SDK_PERMISSION_REQUEST, and the city picker opens there for user-started
                        // checks.
                        ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        if(isUserClick){
                            toSelCity();
                        }
                        SPUtils.putBoolean("location_ok",false);
                        ToastUtil.getInstance(getActivity(),getActivity().getResources().getString(R.string.permisson_no_location)).show();
                    }
                });
            }else {
                // With the permission already held, a user-started check opens the picker;
                // otherwise the host activity is asked to locate.
                if(isUserClick){
                    toSelCity();
                }else{
                    getMainLocation();
                }
            }
        }else{
            if(isUserClick){
                toSelCity();
            }else{
                getMainLocation();
            }
        }
    }

    private void getMainLocation(){
        // Any exception here, including a failed cast of the host activity, is caught and ignored.
        try{ ((AgentMainActivity)getActivity()).checkLocation(); }catch (Exception e){

        }
    }

    /**
     * Returns true as soon as any listed permission should show a rationale; below API 23 it
     * returns false.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    RDZLog.i("已拒绝的权限:" + permission);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getJonListResult(HomeJobResult homeJobResult) {
        // Only code 1 rebuilds the strip: a leading entry with id 0 named 最新, then the returned
        // jobs. Example: two returned jobs give three entries and hasReleaseJob true; no jobs give
        // only the leading entry and false.
        if(homeJobResult.getCode()==1){
            titleList.clear();
            SimpModle simpModle = new SimpModle();
            simpModle.setId(0);
            simpModle.setName("最新");
            titleList.add(simpModle);
            if(homeJobResult.getData().getList()==null || homeJobResult.getData().getList().size()<=0){
                hasReleaseJob = false;
                if(dialog!=null){
                    dialog.setClickJobView(false);
                }
                RDZLog.i("没有职位不设置");
            }else{
                titleList.addAll(homeJobResult.getData().getList());
                RDZLog.i("有职位设置为true");
                hasReleaseJob = true;
                if(dialog!=null){
                    dialog.setClickJobView(true);
                }
            }
            // After a job goes down, the selection returns to index 0 and that entry's id becomes
            // job_id.
            if(isDown){
                clickIndexPos = 0;
                sv_home.smoothScrollTo(0,0);
                job_id = titleAdapter.getData().get(clickIndexPos).getId();
            }
            if(dialog!=null){
                dialog.setPosTopName(clickIndexPos);
            }
            // New data, centring and selection are applied, then page 1 of resumes is requested
            // for job_id; isDown is cleared only after that request.
            titleAdapter.setNewData(titleList);
            toCentre();
            titleAdapter.setSelIndex(clickIndexPos);
            page = 1;
            homeSubListPresenter.getHomeSubList(page,SIZE,cityID2,job_id,eduId,shcoolTimeId,idJobType,school_id,job_name,root_major_id);
            isDown = false;
        }
    }

    /**
     * Scrolls the strip so that the adapter's selected index is centred; index 0 leaves the strip
     * where it is.
     */
    public void toCentre(){
        if(titleAdapter!=null && titleAdapter.getIndex()>0){
            centerLayoutManager.smoothScrollToPosition(rcvTitle,new RecyclerView.State(),titleAdapter.getIndex());
        }
    }

    /**
     * Handled on the main thread, and ignored while the views are unbound. com_auth and
     * resume_download only refresh; release_job also clears the three saved release steps after
     * 1000 ms; release_job_down sets isDown so the rebuilt strip returns to its first entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        if(srl == null) return;
        if(!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("com_auth")){
            srl.autoRefresh();
        }
        if(!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("resume_download")){
            srl.autoRefresh();
        }
        if(!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("release_job")){
            srl.autoRefresh();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SPUtils.putString(getContext(),"release_step1","");
                    SPUtils.putString(getContext(),"release_step2","");
                    SPUtils.putString(getContext(),"release_step3","");
                }
            },1000);
        }
        if(!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("release_job_down")){
            isDown = true;
            srl.autoRefresh();
        }
    }

    @Override
    public void getCityByCodeResult(CityCodeModle cityCodeModle) {
        hideProgressDialog();
        if(cityCodeModle.getCode()==1){
            // Needs locationBean to be set, because the coordinates and province come from it,
            // while the city name and id come from the reply. A failure code shows no message, but
            // the progress dialog is still hidden.
            SPUtils.put("longitude",locationBean.getLongitude());
            SPUtils.put("latitude",locationBean.getLatitude());
            city = locationBean.getProvince();
            city2 = cityCodeModle.getData().getName();
            cityID2 = cityCodeModle.getData().getId()+"";
            SPUtils.put("city_name",city);
            SPUtils.put("city_id2",cityID2);
            SPUtils.put("city_name2",city2);
            tv_location.setText(city2);
            //重新请求接口，获取招聘数据
            srl.autoRefresh();
        }
    }

    /**
     * One handler for all bound clicks. The four talent tabs are blocked with a toast until a job
     * is published; tabs 1 to 3 open HomeSchoolListActivity with type 1, 2 or 3 (tab 3 also passes
     * cityID2), and tab 4 opens MajorListDetailActivity.
     */
    @OnClick({R.id.ll_location, R.id.ll_sreach,R.id.ll_select,R.id.ll_release,R.id.img_release,R.id.tvRelease,
            R.id.rl_tab1,R.id.rl_tab2,R.id.rl_tab3,R.id.rl_tab4})
    public void onClick(View view) {
        switch (view.getId()) {
            // The location entry runs the permission check as a user action, and every path of
            // that check ends in the city picker or a permission request.
            case R.id.ll_location:
                isUserClick =true;
                getPersimmions(true);
                break;
            case R.id.ll_select:
                // If the filter options have not loaded yet, the tap is remembered in isClickSel,
                // and getMySelMsgResult opens the dialog once they arrive.
                if(selData!=null){
                    showSelDialog();
                }else{
                    isClickSel = true;
                    homeSubListPresenter.getSelJobMsg();
                }
                break;
            case R.id.ll_sreach:
                // Search opens with the current city id passed as acode.
                Bundle bundle = new Bundle();
                bundle.putString("acode",cityID2);
                UIUtils.intentActivity(SelectAllActivity.class,bundle,getActivity());
                break;
            case R.id.ll_release:
            case R.id.img_release:
            case R.id.tvRelease:
                toRelease();
                break;
            case R.id.rl_tab1:
                if(is_published==0){
                    ToastUtil.Show(getActivity(),"发布岗位后可查看推荐人才",ToastUtil.Type.FINISH).show();
                    return;
                }
                Bundle bundle1 =new Bundle();
                bundle1.putInt("type",1);
                UIUtils.intentActivity(HomeSchoolListActivity.class,bundle1,getActivity());
                break;
            case R.id.rl_tab2:
                if(is_published==0){
                    ToastUtil.Show(getActivity(),"发布岗位后可查看推荐人才",ToastUtil.Type.FINISH).show();
                    return;
                }
                Bundle bundle2 =new Bundle();
                bundle2.putInt("type",2);
                UIUtils.intentActivity(HomeSchoolListActivity.class,bundle2,getActivity());
                break;
            case R.id.rl_tab3:
                if(is_published==0){
                    ToastUtil.Show(getActivity(),"发布岗位后可查看推荐人才",ToastUtil.Type.FINISH).show();
                    return;
                }
                Bundle bundle3 =new Bundle();
                bundle3.putInt("type",3);
                bundle3.putString("cityID2",cityID2);
                UIUtils.intentActivity(HomeSchoolListActivity.class,bundle3,getActivity());
                break;
            case R.id.rl_tab4:
                if(is_published==0){
                    ToastUtil.Show(getActivity(),"发布岗位后可查看推荐人才",ToastUtil.Type.FINISH).show();
                    return;
                }
                UIUtils.intentActivity(MajorListDetailActivity.class,null,getActivity());
                break;
        }
    }

    /**
     * Hides any location prompt, marks that a city result is expected, and passes both city levels
     * with isSave true to the picker; the result returns to onActivityResult under
     * Constants.selCity2.
     */
    private void toSelCity(){
        if(locationDialog!=null){
            locationDialog.hide();
        }
        isClickSelCity = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSave",true);
        bundle.putString("id",cityID);bundle.putString("city",city);bundle.putString("id2",cityID2);bundle.putString("city2",city2);
        Intent intent = new Intent(getActivity(), ChooseCityAgentActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, Constants.selCity2);
    }

    /**
     * Uses the same gates as viewing a resume: auth_status dialogs when not authenticated, then
     * the deposit. A whitelisted account or a deposit at least equal to earnest_amount passes the
     * empty branch and reaches the release step 1 screen; a short deposit shows the top-up dialog
     * and returns. Example: a deposit of "3048" against an amount of "3048" is equal, so the
     * release screen opens.
     */
    private void toRelease(){
        if(is_auth!=1){
            //跳企业认证弹框
            if (auth_status == 1) {
                new ComAuthDialog(getActivity(), "发布岗位前，需企业认证", "企业认证能提升招聘效率", auth_status);
            } else if (auth_status == 2) {
                new ComAuthDialog(getActivity(), "发布岗位前，需企业认证", "您的企业认证信息正在审核中", auth_status);
            }else if(auth_status == 4 || auth_status==5){
                new ComAuthFailedDialog(getActivity(),reject_reson);
            }
        }else{
            String use_earnest = (String) SPUtils.get("use_earnest", "0");
            int is_white_list = (int) SPUtils.get("is_white_list", 0);
            // Whitelisted accounts skip the zero-deposit check.
            if(is_white_list!=1){
                if(TextUtils.isEmpty(use_earnest) || "0".equals(use_earnest) || Double.parseDouble(use_earnest) == 0 ){
                    new BzjTipsDialog(getContext());
                    return;
                }
            }
            String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");
            if(is_white_list==1 || Double.parseDouble(use_earnest) >= Double.parseDouble(earnest_amount)){

            }else{
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                dialog.setButton("去缴纳", "取消");
                dialog.setContent("您的诚信履约金不足，请您及时补充");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        Bundle bundle=null;
                        UIUtils.intentActivity(QybzjActivity.class,bundle);
                        dialog.hide();
                    }
                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
                return;
            }
            UIUtils.intentActivity(ReleaseJobStep1Activity.class, null,getActivity());
        }
    }

    /**
     * The first call builds the dialog from the current options, the job flag and the selection,
     * and wires its callbacks; later calls only call show() on the same instance.
     */
    private void showSelDialog(){
        if(dialog==null){
            dialog  = new HomeSelReumeDialog(getActivity(),selData,hasReleaseJob,clickIndexPos);
            dialog.setOnItemClickListener(new HomeSelReumeDialog.OnItemClickListener() {
                @Override
                public void OnResetItemClick() {
                    // Reset clears all six filters, greys the filter entry and reloads from page 1
                    // through the refresh chain.
                    eduId = "";
                    shcoolTimeId = "";
                    idJobType = "";
                    school_id = "";
                    root_major_id = "";
                    job_name = "";
                    page = 1;
                    srl.scrollTo(0,0); //横向列表 srl位置回到顶部
                    srl.autoRefresh();
                    iv_filter.setColorFilter(Color.parseColor("#666666"));
                    tv_filter.setTextColor(Color.parseColor("#666666"));
                }

                @Override
                public void OnOkItemClick(String jobName, String edu_id, String school_time_id, String job_type_id,String sid,String mid,String r_major_id) {
                    RDZLog.i("filterInfo:"+jobName+","+edu_id+","+school_time_id+","+job_type_id+","+sid+","+mid);
                    // The applied filters are stored before the refresh, so the page-1 request
                    // sent from getJonListResult carries them.
                    school_id = sid;
                    root_major_id = r_major_id;
                    eduId = edu_id;
                    shcoolTimeId = school_time_id;
                    idJobType = job_type_id;
                    job_name = jobName;
                    page = 1;
                    srl.scrollTo(0,0); //横向列表 srl位置回到顶部
                    srl.autoRefresh();
                    // The entry turns blue if any filter is set; for major, education and job
                    // type, "0" counts as unset, like an empty value.
                    if(TextUtils.isEmpty(school_id)
                            && TextUtils.isEmpty(shcoolTimeId)
                            && (TextUtils.isEmpty(root_major_id) || "0".equals(root_major_id) )
                            && (TextUtils.isEmpty(edu_id) || "0".equals(edu_id))
                            && (TextUtils.isEmpty(idJobType) || "0".equals(idJobType))
                            && TextUtils.isEmpty(job_name) ){
                        iv_filter.setColorFilter(Color.parseColor("#666666"));
                        tv_filter.setTextColor(Color.parseColor("#666666"));
                    }else{
                        iv_filter.setColorFilter(Color.parseColor("#0c64c6"));
                        tv_filter.setTextColor(Color.parseColor("#0c64c6"));
                    }
                }
            });
        }else{
            dialog.show();
        }
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {
        // Options are kept on success. The dialog opens, and errors are shown, only for a
        // user-started request, and the flag is cleared after either outcome.
        hideProgressDialog();
        if(selJobTypeResult.getCode()==1){
            selData = selJobTypeResult.getData();
            if(isClickSel){
                showSelDialog();
            }
        }else{
            if(isClickSel){
                showMessage(selJobTypeResult.getMsg());
            }
        }
        isClickSel = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView and with the EventBus registration in onCreate.
        homeSubListPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getHomeSubList(HomeSubListResult homeSubListResult) {
        // Code 1 updates the auth and publish state (persisting is_auth as a boolean and the
        // rejection reason), decides the bottom banner, then splits on the page: page 1 handles
        // city-change notices, the empty state and the one-off auth dialogs and replaces the rows,
        // while later pages append.
        srl.finishRefresh();
        if(homeSubListResult.getCode()==1){
            is_auth = homeSubListResult.getData().getIs_auth();
            SPUtils.put("is_auth",is_auth==1);
            SPUtils.put("reject_reson",homeSubListResult.getData().getReject_reson());
            is_published = homeSubListResult.getData().getIs_published();
            // Example: nothing published with a total of 12 shows the banner; a total of 9, or any
            // published job, hides it.
            if(is_published==0 && homeSubListResult.getData().getTotal()>=10){
                if(rlBtm.getVisibility()==View.GONE){
                    rlBtm.setVisibility(View.VISIBLE);
                }
            }else{
                rlBtm.setVisibility(View.GONE);
            }
            if(homeSubListResult.getData().getList()==null){
                tv_bottom_tips.setVisibility(View.GONE);
            }

            job_city_ids = homeSubListResult.getData().getJob_city_ids();
            // After a city change with an empty first page, a city with no jobs at all gives one
            // notice; otherwise a notice shows only if cityID2 is not among job_city_ids.
            // isChangeCity is cleared so this check runs once.
            if(page==1){
                if(isChangeCity==1 && (homeSubListResult.getData().getList()==null || homeSubListResult.getData().getList().size()==0) ){
                    isChangeCity=0;
                    //city_job_total 当前城市下全部数据
                    if(homeSubListResult.getData().getCity_job_total() == 0){
                        showMessage("本地暂时没有合适的简历，换个地区看看吧");
                    }else{
                        boolean isHas = false;
                        if(job_city_ids!=null && job_city_ids.size()>0){
                            for(int i=0;i<job_city_ids.size();i++){
                                if((""+cityID2).equals(job_city_ids.get(i))){
                                    isHas = true;
                                    break;
                                }
                            }
                        }
                        if(!isHas){
                            showMessage("抱歉您暂无该地区招聘岗位，请您发布后再查看");
                        }
                    }
                }

                // The auth state is refreshed from every first page, so later dialogs use current
                // values.
                auth_status = homeSubListResult.getData().getAuth_status();
                reject_reson = homeSubListResult.getData().getReject_reson();

                if(homeSubListResult.getData().getList()==null || homeSubListResult.getData().getList().size()==0){
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                }else{
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }

                // Status 1 shows its dialog once per fragment instance; status 4 shows once per
                // phone through a stored phone+auth4 flag; status 3 shows a success prompt once
                // per company_id, only while nothing is published, and its right button runs the
                // deposit gate before opening release step 1.
                if(!isShowDialog){
                    if (auth_status == 1) {
                        isShowDialog = true;
                        if(!isShowAuth1Dialog){
                            isShowAuth1Dialog = true;
                            new ComAuthDialog(getActivity(), "您的企业当前暂未认证", "认证后可招聘人才", auth_status);
                        }
                    } else if(auth_status == 4){
                        String phone = (String)SPUtils.get("phone","");
                        if(!(boolean)SPUtils.get(phone+"auth4",false)){
                            isShowDialog = true;
                            SPUtils.put(phone+"auth4",true);
                            new ComAuthFailedDialog(getActivity(),reject_reson);
                        }
                    } else if (auth_status == 3) {
                        String phone = (String)SPUtils.get("company_id","");
                        if(!(boolean)SPUtils.get(phone+"auth3",false)){
                            if(is_published==0){
                                SPUtils.put(phone+"auth3",true);
                                isShowDialog = true;
                                ComAuthDialog authDialog = new ComAuthDialog(getActivity(), "企业认证成功", "现在可以发布岗位啦！", auth_status);
                                authDialog.setHomeTips(1);
                                authDialog.setOnClickRightListener(new ComAuthDialog.OnClickRightListener(){
                                    @Override
                                    public void onClick() {
                                        authDialog.hide();
                                        String use_earnest = (String) SPUtils.get("use_earnest", "0");
                                        int is_white_list = (int) SPUtils.get("is_white_list", 0);
                                        if(TextUtils.isEmpty(use_earnest) || "0".equals(use_earnest) || Double.parseDouble(use_earnest) == 0 ){
                                            if(is_white_list!=1){
                                                new BzjTipsDialog(getContext());
                                                return;
                                            }
                                        }
                                        String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");
                                        if(is_white_list==1 || Double.parseDouble(use_earnest) >= Double.parseDouble(earnest_amount)){
                                            UIUtils.intentActivity(ReleaseJobStep1Activity.class, null,getActivity());
                                        }else{
                                            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                                            dialog.setButton("去缴纳", "取消");
                                            dialog.setContent("您的诚信履约金不足，请您及时补充");
                                            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                                @Override
                                                public void OnOkItemClick() {
                                                    Bundle bundle=null;
                                                    UIUtils.intentActivity(QybzjActivity.class,bundle);
                                                    dialog.hide();
                                                }
                                                @Override
                                                public void OnCancelItemClick() {
                                                    dialog.hide();
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        }
                    }
                }

                // Clears the per-reply guard, then replaces the rows.
                isShowDialog = false;
                srl.finishRefresh();
                deliveryListAdapter.updateListView(homeSubListResult.getData().getList(),false);
            }else{
                srl.finishLoadMore();
                deliveryListAdapter.updateListView(homeSubListResult.getData().getList(),true);
            }

            // When the rows held equal the server total, load-more is turned off, and the end tip
            // shows if that total is at least 3. Example: a total of 25 with SIZE 10 keeps
            // load-more on after pages 1 and 2 (10, then 20 rows) and turns it off after page 3
            // (25 rows).
            if(deliveryListAdapter.listBeans!=null && deliveryListAdapter.listBeans.size()==homeSubListResult.getData().getTotal()){
                if(homeSubListResult.getData().getTotal()>=3){
                    tv_bottom_tips.setVisibility(View.VISIBLE);
                }else{
                    tv_bottom_tips.setVisibility(View.GONE);
                }
                srl.setEnableLoadMore(false);
            }else{
                srl.setEnableLoadMore(true);
                tv_bottom_tips.setVisibility(View.GONE);
            }
        }else{
            // When a later page fails, page is rolled back so the next load-more asks for the same
            // page again; a failed page 1 only stops the refresh.
            if(page==1){
                srl.finishRefresh();
            }else{
                srl.finishLoadMore();
                page--;
            }
            showMessage(homeSubListResult.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. A city picked through toSelCity (started with isSave true) is
        // read back from SPUtils and triggers a refresh with isChangeCity set to 1, so the first
        // page can report an empty city.
        if (resultCode == getActivity().RESULT_OK) {
            if(requestCode ==  Constants.selCity2 && isClickSelCity){
                if(locationDialog!=null){
                    locationDialog.hide();
                }
                isClickSelCity = false;
                cityID = SPUtils.getString(getContext(),"city_id","");
                city = SPUtils.getString(getContext(),"city_name","全国");
                cityID2 = SPUtils.getString(getContext(),"city_id2","");
                city2 = SPUtils.getString(getContext(),"city_name2","");
                tv_location.setText(city2);
                //重新请求接口，获取招聘数据
                showProgressDialog();
                isChangeCity =1;
                srl.autoRefresh();
            }
            // Forwards a name and id picked for the filter dialog; clickType 1 and 2 pass the id,
            // and clickType 3 passes an empty id.
            if(requestCode ==  Constants.selHomeDialog){
                String selId = data.getStringExtra("selId");
                String selName = data.getStringExtra("selName");

                RDZLog.i("选择id："+selId);
                RDZLog.i("选择selName："+selName);

                if(dialog.clickType ==1){dialog.setTitleSelNmae(selName,selId); };
                if(dialog.clickType ==2){dialog.setTitleSelNmae(selName,selId); };
                if(dialog.clickType ==3){dialog.setTitleSelNmae(selName,""); };
            }
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a location request started by a user tap continues to the city picker, whatever was
        // granted.
        if (requestCode == SDK_PERMISSION_REQUEST && isUserClick) {
            toSelCity();
        }
    }

}
