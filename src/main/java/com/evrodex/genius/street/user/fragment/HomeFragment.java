/*
 * Drives the home screen of a job listing app. An injected presenter loads a paged job list, and
 * each request is filtered by the selected city, the active tab (selType) and the filter options.
 * Results come back through the MainFragmentView callbacks, which fill the main list, the banner,
 * a six-per-page topic pager and a looping horizontal part-job carousel with dot indicators. City
 * state is read from SPUtils at start and again after the city picker returns. EventBus login,
 * logout and filter events reset page to 1 and call getDatas, which is the single reload entry
 * point. A main-looper handler runs the carousel; it starts in onResume and stops on touch, pause
 * and destroy.
 */
package com.evrodex.genius.street.user.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.playerlibrary.AlivcLiveRoom.DensityUtil;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.event.LoginEvent;
import com.evrodex.genius.street.user.activity.ChooseCityActivity;
import com.evrodex.genius.street.user.activity.HomeRecActivity;
import com.evrodex.genius.street.user.activity.JobSelectActivity;
import com.evrodex.genius.street.user.activity.JzJobListActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.activity.SelectMoreActivity;
import com.evrodex.genius.street.user.activity.TopicListActivity;
import com.evrodex.genius.street.user.adapter.HomeTopicAdapter;
import com.evrodex.genius.street.user.adapter.MainJobHomeListAdapter;
import com.evrodex.genius.street.user.adapter.MainJzJobHomeListAdapter;
import com.evrodex.genius.street.user.dialog.OneButtonDialog;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.model.BannerResult;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.JobHomeListResult;
import com.evrodex.genius.street.user.model.JobListResult;
import com.evrodex.genius.street.user.model.LocationBean;
import com.evrodex.genius.street.user.model.LocationModle;
import com.evrodex.genius.street.user.model.TopicBean;
import com.evrodex.genius.street.user.presenter.MainFragmentPresenter;
import com.evrodex.genius.street.user.pview.MainFragmentView;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.ImageUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.SystemUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.GlideRoundImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reports every request result back through the MainFragmentView methods implemented
 * here, so each callback must cope with being the first or a later page.
 */
public class HomeFragment extends LazyLoadFragment implements MainFragmentView{

    @BindView(R.id.rl_tab2)
    RelativeLayout rl_tab2;
    @BindView(R.id.rl_tab3)
    RelativeLayout rl_tab3;
    @BindView(R.id.rl_tab4)
    RelativeLayout rl_tab4;
    @BindView(R.id.ll_home_select_location)
    LinearLayout ll_home_select_location;
    @BindView(R.id.tv_location)
    TextView tv_home_select_location;
    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    @BindView(R.id.viewLine1)
    View viewLine1;
    @BindView(R.id.viewLine2)
    LinearLayout viewLine2;
    @BindView(R.id.viewLine3)
    LinearLayout viewLine3;
    @BindView(R.id.viewLine4)
    LinearLayout viewLine4;
    @BindView(R.id.ll_main_find)
    LinearLayout ll_main_find;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.tv_filter)
    TextView tv_filter;
    @BindView(R.id.tv_tag4)
    TextView tv_tag4;
    @BindView(R.id.ll_topics)
    LinearLayout ll_topics;
    @BindView(R.id.rcv_home_topics)
    RecyclerView rcv_home_topics;
    @BindView(R.id.ll_topic_next)
    LinearLayout ll_topic_next;

    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_part_list)
    LinearLayout ll_part_list;
    @BindView(R.id.ll_dots_layout)
    LinearLayout ll_dots_layout;
    @BindView(R.id.rcv_jz)
    RecyclerView rcv_jz;
    @BindView(R.id.ll_job)
    LinearLayout ll_job;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Filled by getHomeJobList: replaced on page 1 and appended on later pages; its listBeans size
     * is compared with the server total to decide whether load-more stays enabled.
     */
    private MainJobHomeListAdapter mainJobListAdapter;
    /**
     * Backs the horizontal part-job carousel; its getRealCount is the number of real items, which
     * every modulo and carousel guard in this class depends on.
     */
    private MainJzJobHomeListAdapter jzAdapter;
    /**
     * Assigned by the activity component in onCreate, so getDatas and getTopicStatus check for
     * null before calling it.
     */
    @Inject
    MainFragmentPresenter mainFragmentPresenter;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any
     * other code is ignored there.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Only used to ask the system whether a rationale should be shown; the actual request list is
     * rebuilt from the permissions that are currently missing.
     */
    private String[] permissionsArr = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * city/cityID hold the first-level selection and city2/cityID2 the second level; cityID2 is
     * what every list request sends, and all four are loaded from and saved to SPUtils keys.
     */
    private String city="", cityID2="",city2="";
    private String cityID = "";
    /**
     * page is 1-based and increases on load-more; selType 4 is the tab that setLineView highlights
     * as tab 2, which matches the initial layout.
     */
    private int page=1,selType=4;
    /**
     * isClickSelCity is set when the user opens the city picker, and onActivityResult accepts a
     * selCity2 result only while it is true.
     */
    private boolean isClickSelCity=false,canLocation=true;
    private TwoButtonNotTitleDialog locationDialog;
    private IWXAPI api;
    /**
     * share_image comes from each successful list result and decides whether iv_share is visible;
     * intention_job is the id of the first intention job, or null, and is sent with every request.
     */
    private String share_image,intention_job;
    LinearLayoutManager linearLayoutManager;
    /**
     * The fields from here to salary_max are the filter state: they are copied from a select_more
     * event, handed to SelectMoreActivity, and sent with every request. The zero, empty, "0" and
     * "50000" values are what callEvent treats as no filter.
     */
    private int time_position=0;
    private int education_position=0;
    private int workExperience_position=0;
    private int internshipExperience_position=0;
    private int companyNature_position=0;
    private int companyScale_position=0;
    private String companyWelfare_position="";
    private String companyIndustry_position="";
    private String salary_min="0",salary_max="50000";
    private HomeTopicAdapter homeTopicAdapter;
    /**
     * Kept across loads; it is refilled from a result only when it is null or empty, which is why
     * a pull-to-refresh clears it first.
     */
    private List<TopicBean.TopicListBean> topicListBeans;
    /**
     * maxCount is the number of topic pages (at most 5) and curTopicPage the 1-based page shown;
     * ll_topic_next cycles curTopicPage through 1..maxCount.
     */
    private int maxCount = 0;
    private int curTopicPage = 1;
    /**
     * Read by the message-1 branch of handler and by getCityByCodeResult; the latter dereferences
     * it without a check, so it must be non-null whenever a getCityByCode result arrives.
     */
    private LocationBean locationBean;
    /**
     * Holds the coordinates last passed to getCityCodeByGps.
     */
    private LocationModle modle;
    /**
     * Part jobs from the latest successful result; its size decides whether the dots and the
     * carousel section are shown.
     */
    private List<JobHomeListResult.PartJobBean> originalData;
    /**
     * One dot per part job, rebuilt by initDots; onScrolled indexes it by real position, so it
     * must match the adapter's real count.
     */
    ImageView[] dotImgs;
    /**
     * Created on the thread that builds the fragment, which is the main thread, so UI updates in
     * handleMessage are safe. What 0 applies a newly chosen city and reloads; what 1 compares a
     * located city with city2 and builds a switch dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // With no second-level name, the first-level name is shown and cityID is
                    // copied into cityID2, so requests carry the first-level id instead.
                    if (TextUtils.isEmpty(city2)) {
                        tv_home_select_location.setText(city);
                        cityID2 = cityID;
                    } else {
                        tv_home_select_location.setText(city2);
                    }
                    // page must go back to 1 before getDatas so the result replaces the list
                    // instead of being appended.
                    page = 1;
                    getDatas();
                    break;
                case 1:
                    if (locationBean != null) {
                        String cityEmp = "";
                        // If the located bean has no city, cityEmp falls back to city2, the
                        // comparison below matches, and no dialog is built.
                        if (!TextUtils.isEmpty(locationBean.getCity()))
                            cityEmp = locationBean.getCity();
                        else if (!TextUtils.isEmpty(locationBean.getCity())) {
                            cityEmp = locationBean.getCity();
                        } else {
                            cityEmp = city2;
                        }
                        RDZLog.i("对比：city==" + city2 + ",cityEmp==" + cityEmp);
                        // A dialog is created only when the located city differs from the current
                        // second-level name.
                        if (!city2.equals(cityEmp)) {
                            locationDialog = new TwoButtonNotTitleDialog(getActivity());
                            locationDialog.setTitle("温馨提示");
                            locationDialog.setContent("当前定位地区为：" + cityEmp + ",是否切换？");
                            locationDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {//切换
                                    locationDialog.hide();
                                    showProgressDialog();
                                    // Confirming asks the presenter to resolve the city code;
                                    // getCityByCodeResult then persists the new city and reloads.
                                    mainFragmentPresenter.getCityByCode(locationBean.getCitycode());
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    locationDialog.hide();
                                }
                            });
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void lazyLoad() {

    }

    /**
     * Injection must happen before onActivityCreated uses mainFragmentPresenter. EventBus
     * registration is paired with the unregister in onDestroy; registering the same subscriber
     * twice makes EventBus throw.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(HomeFragment.this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home;
    }

    public void setTitleView() {

    }

    /**
     * attachView must run before getDatas so the presenter has a view to call back. getHomeJobList
     * uses mainJobListAdapter and jzAdapter, which are only assigned further down in this method.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mainFragmentPresenter.attachView(this);
        setPageState(PageState.LOADING);
        // The IWXAPI instance is created once here and reused by shoWeiWin to send share requests.
        String app_id = getResources().getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(getContext(), app_id);
        cityID = SPUtils.getString(getContext(),"city_id","");
        city = SPUtils.getString(getContext(),"city_name","全国");
        cityID2 = SPUtils.getString(getContext(),"city_id2","");
        city2 = SPUtils.getString(getContext(),"city_name2","");

        // When the stored first-level id is "15", or a second-level name exists, city2 is shown as
        // is, which leaves the label empty if city2 is empty; otherwise city is shown and cityID2
        // mirrors cityID.
        if(cityID.equals("15") || !TextUtils.isEmpty(city2)){
            tv_home_select_location.setText(city2);
        }else{
            tv_home_select_location.setText(city);
            cityID2 = cityID;
        }
        getDatas();

        // The retry on the error page resets to page 1 and reloads with the current city, tab and
        // filters.
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                page = 1;
                getDatas();
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rv_home.setLayoutManager(mLayoutManager);
        mainJobListAdapter = new MainJobHomeListAdapter(getActivity());
        rv_home.setAdapter(mainJobListAdapter);

        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getContext());
        rcv_home_topics.setLayoutManager(mLayoutManager2);
        homeTopicAdapter = new HomeTopicAdapter(getActivity());
        rcv_home_topics.setAdapter(homeTopicAdapter);

        // A refresh also resets the topic pager and empties topicListBeans, so the next
        // getHomeJobList refills topics from hot_topic.
        srl.setOnRefreshListener(refreshLayout-> {
            page = 1;
            curTopicPage = 1;
            if(topicListBeans!=null && topicListBeans.size() >0){
                topicListBeans.clear();
            }
            getDatas();
        });
        // Load-more bumps page before requesting; a failed result decrements it again so the next
        // attempt asks for the same page.
        srl.setOnLoadMoreListener(refreshLayout->{
            page++;
            getDatas();
        });
        // The system touch slop in pixels; the carousel touch listener ignores horizontal movement
        // below it when deciding a swipe direction.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // initCarouselTimer creates carouselHandler. onResume, which calls startCarousel, always
        // follows onActivityCreated in the fragment lifecycle, so the handler exists by then.
        initJzRecyclerView();
        initCarouselTimer();

    }

    /**
     * Rebuilds the dot row from originalData. With zero or one part job the row is hidden and
     * dotImgs is not rebuilt, which is why onScrolled skips real counts of 0 and 1.
     */
    public void initDots(){
        ll_dots_layout.removeAllViews();
        if (originalData == null || originalData.size() == 0 || originalData.size() == 1) {
            ll_dots_layout.setVisibility(View.GONE);
            return;
        }
        ll_dots_layout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin values are raw pixels, not dp.
        params.setMargins(0,0,12,0);
        params.weight = DensityUtil.dp2px(getContext(),14);
        params.height = DensityUtil.dp2px(getContext(),6);
        params.gravity = Gravity.CENTER;
        dotImgs = new ImageView[originalData.size()];
        for (int i = 0; i < originalData.size(); i++) {
            ImageView dotImg = new ImageView(getContext());
            dotImg.setLayoutParams(params);
            dotImg.setImageResource(R.drawable.passport_select_drawable2);
            // Dot 0 starts selected because the carousel's start position is a multiple of the
            // real count, so its real index is 0.
            dotImg.setSelected(i == 0);
            dotImgs[i] = dotImg;
            ll_dots_layout.addView(dotImg);
        }

    }

    // 更新指示器选中状态
    private void updateDotSelection(int position) {
        // Positions outside 0..childCount-1 are ignored instead of throwing, so a stale index
        // after the data shrinks does nothing.
        int childCount = ll_dots_layout.getChildCount();
        if (position < 0 || position >= childCount) return;

        for (int i = 0; i < childCount; i++) {
            View dot = ll_dots_layout.getChildAt(i);
            if (dot!=null){
                dot.setSelected(i == position);
            }

        }
    }
    public void initJzRecyclerView() {
        // 1. 创建线性布局管理器并设置为横向滚动
        linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation is what makes findFirstVisibleItemPosition and the left-edge math
        // in autoSnapToPage refer to the page at the left.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_jz.setLayoutManager(linearLayoutManager);

        // 2. 初始化适配器
        jzAdapter = new MainJzJobHomeListAdapter(getActivity());
        // The adapter has more positions than real items; positions map back to items with
        // position % getRealCount().
        rcv_jz.setAdapter(jzAdapter);
        // 3. 触摸时暂停轮播并记录滑动方向
        rcv_jz.setOnTouchListener((v, event) -> {
            // The listener returns false, so RecyclerView still receives every event and scrolls
            // normally; here it only pauses the carousel and records direction.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // downX is the baseline for the horizontal distance measured on each move.
                    downX = event.getX();
                    stopCarousel(); // 暂停轮播
                    scrollDirection = 0; // 重置方向
                    break;

                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getX();
                    float diff = moveX - downX;
                    // Direction changes only after the finger travels past touchSlop. Example:
                    // with a slop of 16 px, a 10 px drift keeps 0, and a 40 px move right gives 1.
                    if (Math.abs(diff) > touchSlop) {
                        scrollDirection = diff > 0 ? 1 : -1; // 1=右滑(向前), -1=左滑(向后)
                    }
                    stopCarousel(); // 继续暂停
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // startCarousel returns at once while isScrolling is still true during a
                    // fling; in that case the idle scroll state restarts it later.
                    startCarousel(); // 恢复轮播
                    break;
            }
            return false;
        });
        // 4. 添加滚动监听 - 用于更新指示器
        rcv_jz.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // With no real items there is nothing to snap to or rotate.
                if (layoutManager == null|| jzAdapter.getRealCount() == 0) return;
                // 滚动停止时检查是否需要吸附
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reaching idle is the only place isScrolling clears. Snapping and restarting
                    // here also keeps the automatic rotation going, because each smooth scroll
                    // started by scrollToNext ends in this state.
                    isScrolling = false;
                    autoSnapToPage(layoutManager);
                    startCarousel(); // 恢复轮播
                } else {
                    isScrolling = true;
                }


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Skips indicator work for 0 or 1 real items, where dotImgs was not rebuilt by
                // initDots.
                if (layoutManager == null || jzAdapter.getRealCount() == 0||jzAdapter.getRealCount() == 1) return;
                // 只有在非滚动模式时更新指示器
                if (!isScrolling) {
                    // Runs only while no scroll is in progress, so most dot updates come from
                    // autoSnapToPage and scrollToNext.
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    // Maps the virtual position to a real item. Example: with 3 items, position
                    // 1073741825 gives 1073741825 % 3 = 2, so dot 2 is selected.
                    int realPosition = firstVisible % jzAdapter.getRealCount();
                    for (int i = 0; i < dotImgs.length; i++) {
                        dotImgs[i].setSelected(realPosition == i);
                    }
                }
            }
        });
    }

    //页面轮播定时器
    private static final long CAROUSEL_INTERVAL = 3000; // 3秒间隔
    /**
     * Bound to the main looper. stopCarousel clears every pending callback on it, so it must only
     * carry carousel work.
     */
    private Handler carouselHandler;
    private Runnable carouselRunnable;

    // 防抖轮询相关
    private float downX;
    /**
     * Filled in onActivityCreated from ViewConfiguration; it is 0 until then.
     */
    private int touchSlop;
    /**
     * Fraction of the leftmost page that must stay visible for it to remain the snap target.
     */
    private static final float SCROLL_THRESHOLD = 0.5f; // 超过一半的页面
    /**
     * Set by the touch listener and read by autoSnapToPage; it is reset to 0 on each new touch.
     */
    private int scrollDirection = 0; // 0=无变化, 1=向前(右滑), -1=向后(左滑)
    /**
     * True from the first non-idle scroll state until SCROLL_STATE_IDLE. startCarousel and
     * scrollToNext both refuse to run while it is true.
     */
    private boolean isScrolling = false; // 标记是否正在滚动
    /**
     * 滚动停止后按滑动方向吸附到整页
     */
    private void autoSnapToPage(LinearLayoutManager layoutManager) {
        // 获取当前可见项
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // Snaps using how much of the leftmost page is still on screen. Example: with a width of
        // 300 and a left edge of -200, 100 px is visible and the ratio is 0.33; that is below 0.5,
        // so a right swipe targets firstVisible-1 and a left swipe firstVisible+1. With no
        // recorded direction, the target stays at firstVisible.
        View firstView = layoutManager.findViewByPosition(firstVisible);

        // The view can be null before layout or while the adapter is empty; no snap happens then.
        if (firstView == null) return;

        // 计算可见面积比例
        int viewWidth = firstView.getWidth();
        // getLeft is negative once the page has scrolled partly off the left edge, so width plus
        // left is the visible width.
        int viewLeft = firstView.getLeft();
        int visibleWidth = viewWidth + viewLeft;
        float visibleRatio = (float) visibleWidth / viewWidth;

        // 确定目标位置
        int targetPosition = firstVisible;
        // A width of 0 makes the float ratio NaN or infinity, the comparison fails, and the target
        // stays at firstVisible.
        if (scrollDirection == 1) { // 向右滑动
            if (visibleRatio < SCROLL_THRESHOLD) {
                targetPosition+=-1;
            }
        } else if (scrollDirection == -1) { // 向左滑动
            if (visibleRatio < SCROLL_THRESHOLD) {
                targetPosition+=1;
            }
        }
        // 滚动到目标位置
        rcv_jz.smoothScrollToPosition(targetPosition);

        // 更新指示器
        int realPosition = firstVisible % jzAdapter.getRealCount();
        // The dot is taken from firstVisible, not from targetPosition, so after a snap to a
        // neighbour it can differ until the next scroll event.
        updateDotSelection(realPosition);
    }

    /*
    初始化计时器
     */
    private void initCarouselTimer() {
        // Only creates the handler; nothing is posted until startCarousel runs.
        carouselHandler = new Handler(Looper.getMainLooper());

    }
    // 开始轮播
    private void startCarousel() {
        // Clearing first guarantees at most one pending advance, even when startCarousel is called
        // from touch-up, scroll-idle and onResume in quick order.
        stopCarousel(); // 确保先停止之前的轮播

        // Rotation is skipped during a scroll and when there are fewer than two real items. A
        // single post is made; the next one comes from the scroll-idle listener after
        // scrollToNext's smooth scroll settles.
        if (isScrolling || jzAdapter.getRealCount() <= 1) {
            return; // 用户正在滑动或不足两项不轮播
        }

        carouselHandler.postDelayed(() -> {
            scrollToNext();
        }, CAROUSEL_INTERVAL);
    }
    // 停止轮播
    private void stopCarousel() {
        // The null check lets this run safely after onDestroy has cleared carouselHandler.
        if (carouselHandler != null) {
            carouselHandler.removeCallbacksAndMessages(null);
        }
    }
    /*
    滑动到下一页
     */
    private void scrollToNext() {
        // Advances one position past the first visible one. Example: with 3 items and first
        // visible 1073741823, the next position is 1073741824 and dot 1073741824 % 3 = 1 is
        // selected straight away, before the scroll finishes.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rcv_jz.getLayoutManager();
        if (layoutManager == null || isScrolling) return;

        // 获取第一个可见项位置
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // 计算下一个位置
        int nextPosition = firstVisible + 1;

        // 平滑滚动到下一页
        rcv_jz.smoothScrollToPosition(nextPosition);
        // 更新指示器
        int realPosition = nextPosition % jzAdapter.getRealCount();
        // Dots are updated at once, not when the scroll ends, because onScrolled ignores positions
        // while isScrolling is true.
        updateDotSelection(realPosition);
    }

    /**
     * Builds a prompt only when app notifications are disabled; its confirm action opens this
     * app's system details page through SETTINGS_ACTION and a package Uri.
     */
    public void notifyP() {
        boolean isOpened = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (!isOpened) {
            new OneButtonDialog.Builder(getContext()).setBtnNo(true, "取消", R.color.color_6).setBtnYes("确定", R.color.main_color).setContent("系统中的消息通知设置未开启，前往设置？", R.color.color_3).setTitle(true, "提示", R.color.color_1f).setListener(() -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    startActivity(new Intent().setAction(SETTINGS_ACTION).setData(Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null)));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(new Intent().setAction(SETTINGS_ACTION).setData(Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null)));
                }
            }).build();
        }
    }
    /**
     * Shows page curTopicPage of six topics. Example: with 14 topics, page 3 has 14 <= 18, so
     * items 12..13 are shown; page 2 has 14 > 12, so items 6..11 are shown. topicListBeans must be
     * non-null and curTopicPage within 1..maxCount.
     */
    public void getHomeTopics(){
        if(topicListBeans.size() <= curTopicPage*6 ) {//总数小于当前页面分页
            homeTopicAdapter.updateListView(topicListBeans.subList((curTopicPage-1)*6, topicListBeans.size()),curTopicPage);
        }else{
            homeTopicAdapter.updateListView(topicListBeans.subList((curTopicPage-1)*6, curTopicPage*6),curTopicPage);
        }
    }

    /**
     * System action string for an app's details screen, used with a package Uri in notifyP.
     */
    private static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

    /**
     * Stores the location, then asks the presenter to resolve it, sending longitude before
     * latitude as strings; the answer arrives in getCityByLatResult.
     */
    public void getCityCodeByGps(LocationModle modle) {
        if (mainFragmentPresenter != null) {
            this.modle = modle;
            mainFragmentPresenter.getCityByLat("" + modle.getLongitude(), "" + modle.getLatitude());
        }
    }

    /**
     * On success, ends any refresh or load-more and reloads page 1 when the result holds address
     * ids. Nothing from the result is written into the city fields here, so the reload uses the
     * current cityID2.
     */
    @Override
    public void getCityByLatResult(CityCodeModle2 result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            srl.finishRefresh();
            srl.finishLoadMore();
            hideProgressDialog();
            if (result.getData().getAddress_id() != null && result.getData().getAddress_id().size()>0)
            {
                showProgressDialog();
                page = 1;
                getDatas();
            }
        }
    }

    /**
     * Delivered on the main thread; when the fragment is attached, a login triggers a page-1
     * reload so user-dependent data such as the intention tab is fetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        if (getActivity() != null && event != null) {

            page = 1;
            getDatas();
        }
    }
    /**
     * 监听退出登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginoutEvent(EventMessage event) {
        if (getActivity() != null && event != null) {
            if(!"login_out".equals(event.Tagname))return;
            if(selType == 5) {
                selType = 4;
                setLineView();
            }
            rl_tab4.setVisibility(View.INVISIBLE);
            page=1;
            getDatas();
        }
    }

    /**
     * On success, saves the coordinates, stores the province as city and the returned id and name
     * as the second-level city, then reloads page 1. city_id is not written, so cityID is
     * unchanged.
     */
    @Override
    public void getCityByCodeResult(CityCodeModle result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            SPUtils.put("longitude", locationBean.getLongitude());
            SPUtils.put("latitude", locationBean.getLatitude());
            city = locationBean.getProvince();
            city2 = result.getData().getName();
            cityID2 = "" + result.getData().getId();
            SPUtils.put("city_name", city);
            SPUtils.put("city_id2", cityID2);
            SPUtils.put("city_name2", city2);
            tv_home_select_location.setText(city2);
            page = 1;
            getDatas();
        }
    }

    /**
     * 是否已拒绝某些权限
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String[] permissions) {
        // Below M there is no runtime permission model, so this returns false. Otherwise it
        // returns true at the first permission for which the system advises a rationale, which
        // means the user denied it before.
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

    /**
     * When a rationale is due, a click switches straight to the nearby tab and returns. On M and
     * above, missing permissions lead to PermissionDialog, unless this is not a click and an
     * earlier rejection is stored. With nothing missing, or below M, location is requested
     * straight away.
     */
    private void getPersimmions(boolean isClick) {

        if (shouldShowRequestPermissionRationale(getActivity(),permissionsArr)) {
            if (isClick) {
                selNearly();
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检测是否有权限
            ArrayList<String> permissions = new ArrayList<>();
            // 检测是否有定位权限
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The list holds only the permissions still missing, so an already granted one is
                // not requested again.
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {// 说明有权限没有打开
                boolean isReject = SPUtils.getBoolean("reject_location", false);
                // A stored rejection suppresses the prompt for automatic checks; an explicit click
                // still shows it.
                if (!isClick && isReject) return;
                PermissionDialog permissionDialog = new PermissionDialog(getActivity());
                permissionDialog.setTitle(getActivity().getResources().getString(R.string.permisson_title_location));
                permissionDialog.setContent(getActivity().getResources().getString(R.string.permisson_content_location));
                permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        // The reject_location flag is set by the dialog's cancel and by a denied
                        // request. When it is set, or SystemUtil reports a refusal, the user is
                        // sent to settings instead of being asked again.
                        boolean isReject = SPUtils.getBoolean("reject_location", false);//权限拒绝时为true
                        RDZLog.i("权限情况："+isReject);
                        if (isReject) {
                            openSettings();//拒绝情况下引导前往设置页面打开
                        } else {
                            boolean refusePremission = SystemUtil.isRefusePermission(getActivity(), SystemUtil.permissionsLocation);
                            if(refusePremission){//已拒绝
                                openSettings();
                            }else{
                                SPUtils.putBoolean("reject_location",false);
                                // The request goes through the activity, so the system delivers
                                // the result to the activity; this fragment's
                                // onRequestPermissionsResult receives it only if the activity
                                // passes it on.
                                ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
                            }
                        }
                    }

                    @Override
                    public void OnCancelItemClick() {
                        // Recording the refusal makes later automatic checks skip the dialog.
                        SPUtils.putBoolean("reject_location", true);
                        if (isClick) {
                            showMessage("请开启定位权限");
                        }
                        ToastUtil.getInstance(getActivity(), getActivity().getResources().getString(R.string.permisson_no_location)).show();
                    }
                });
            } else {
                getMainLocation();
            }
        } else {
            SPUtils.putBoolean("reject_location", false);
            getMainLocation();
        }
    }

    /**
     * The host activity must be a MainActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private void getMainLocation() {
        ((MainActivity)getActivity()).checkLocation();
    }

    /**
     * Only the first grant result is checked. A grant clears the rejection flag, starts location
     * and switches to the nearby tab; a denial stores the flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SDK_PERMISSION_REQUEST) {
            if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                SPUtils.putBoolean("reject_location", false);
                getMainLocation();
                selNearly();
            } else {
                SPUtils.putBoolean("reject_location", true);
                ToastUtil.getInstance(getActivity(), "权限被拒绝").show();
            }
        }
    }

    /**
     * Rotation starts whenever the fragment becomes visible, and startCarousel itself skips short
     * lists.
     */
    @Override
    public void onResume() {
        super.onResume();
        startCarousel(); // 页面可见时开始轮播
    }

    /**
     * Pausing clears the pending advance so no scroll runs while the fragment is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopCarousel(); // 页面不可见时停止轮播
    }

    /**
     * Opens the system location source settings. If no activity handles the intent, startActivity
     * throws and a message is shown instead.
     */
    private void openSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("请前往设置页面开启定位权限");
        }
    }
    /**
     * Only the select_more tag is handled; the isEmpty check also covers a null Tagname. The
     * filter fields are replaced, the filter icon is greyed when every value equals its default
     * (0, empty, "0" and "50000") and highlighted otherwise, and page 1 is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage sendMessage) {
        if(!TextUtils.isEmpty(sendMessage.Tagname) && sendMessage.Tagname.equals("select_more")){//更多筛选
            time_position = sendMessage.time_location;
            education_position = sendMessage.education_position;
            workExperience_position = sendMessage.workExperience_position;
            internshipExperience_position = sendMessage.internshipExperience_position;
            companyNature_position = sendMessage.companyNature_position;
            companyScale_position = sendMessage.companyScale_position;
            companyWelfare_position  = sendMessage.companyWelfare_position;
            companyIndustry_position  = sendMessage.companyIndustry_position;
            salary_min = sendMessage.one;
            salary_max = sendMessage.two;
            page = 1;
            if(time_position==0 && education_position==0 && workExperience_position==0 && internshipExperience_position==0 && companyNature_position==0 &&
                    companyScale_position==0 && TextUtils.isEmpty(companyWelfare_position) &&TextUtils.isEmpty(companyIndustry_position) && "0".equals(salary_min) && "50000".equals(salary_max)){
                iv_filter.setColorFilter(Color.parseColor("#666666"));
                tv_filter.setTextColor(Color.parseColor("#666666"));
            }else{
                iv_filter.setColorFilter(Color.parseColor("#0c64c6"));
                tv_filter.setTextColor(Color.parseColor("#0c64c6"));
            }
            getDatas();
        }
    }

    private void shoWeiWin() {
        // Glide's submit().get() blocks and may not be called on the main thread, so the image
        // load runs on a new thread. Only the message build and send go back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                try {
                    // Memory and disk caching are skipped, so every share fetches share_image
                    // again.
                    bitmap = Glide.with(getActivity()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).load(share_image).submit().get();
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            byte[] data = ImageUtils.getIntance().compressImage2(bitmap);
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = "http://www.qq.com";
                            // BaseApplication.isFormalService picks the mini-program type: 0 when
                            // true, 1 otherwise.
                            if (BaseApplication.isFormalService) {
                                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                            } else {
                                miniProgramObj.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
                            }
                            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                            miniProgramObj.path = "pages/home/home";            //小程序页面路径
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            msg.title = "校园聘 高校求职都在用";
                            msg.thumbData = data;
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "miniProgram";
                            req.message = msg;
                            // WXSceneSession sends to a chat session; transaction is an opaque tag
                            // carried with the request.
                            req.scene = SendMessageToWX.Req.WXSceneSession;

                            api.sendReq(req);
                        }
                    });
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessage("分享失败");
                        }
                    });

                }
            }
        }).start();

    }

    @OnClick({R.id.ll_more, R.id.iv_share, R.id.ll_filter, R.id.ll_topic_next, R.id.iv_topic_title, R.id.ll_main_find, R.id.imgTag1, R.id.imgTag2,R.id.ll_home_select_location, R.id.rl_tab1,
            R.id.rl_tab2, R.id.rl_tab3, R.id.rl_tab4})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_more) {
            Bundle bundle = new Bundle();
            // The list screen receives both city levels so it can start with the same selection as
            // here.
            bundle.putString("id", cityID);
            bundle.putString("city", city);
            bundle.putString("id2", cityID2);
            bundle.putString("city2", city2);
            UIUtils.intentActivity(JzJobListActivity.class, bundle);
        } else if (v.getId() == R.id.iv_share) {
            showProgressDialog();
            // The progress dialog shows for a fixed one second before sharing. The activity check
            // stops it from running after the host has finished.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(getActivity()==null || getActivity().isFinishing())return;
                    hideProgressDialog();
                    shoWeiWin();
                }
            }, 1000);
        }else if(v.getId() == R.id.ll_filter){
            // Current filter values go to SelectMoreActivity; its choices come back as a
            // select_more EventMessage handled in callEvent.
            Bundle bundle = new Bundle();
            bundle.putInt("time_position", time_position);
            bundle.putInt("education_position", education_position);
            bundle.putInt("workExperience_position", workExperience_position);
            bundle.putInt("internshipExperience_position", internshipExperience_position);
            bundle.putInt("companyNature_position",companyNature_position);
            bundle.putInt("companyScale_position", companyScale_position);
            bundle.putString("companyWelfare_position", companyWelfare_position);
            bundle.putString("companyIndustry_position", companyIndustry_position);
            bundle.putString("salary_min", salary_min);
            bundle.putString("salary_max", salary_max);
            UIUtils.intentActivity(SelectMoreActivity.class, bundle);
        }else if(v.getId() == R.id.ll_topic_next){
            // The topic pager wraps: from the last page (maxCount) it returns to page 1, otherwise
            // it moves forward one page.
            if(curTopicPage == maxCount){
                curTopicPage = 1;
            }else{
                curTopicPage += 1;
            }
            getHomeTopics();
        }else if(v.getId() == R.id.iv_topic_title) {
            UIUtils.intentActivity(TopicListActivity.class, null, getActivity());
        }else if(v.getId() == R.id.ll_main_find) {
            UIUtils.intentActivity(JobSelectActivity.class, null, getActivity());
        }
        else if(v.getId() == R.id.imgTag1) {
            Bundle bundle = new Bundle();
            bundle.putInt("selType",1);
            bundle.putString("cityID2",cityID2);
            UIUtils.intentActivity(HomeRecActivity.class, bundle, getActivity());
        }else if(v.getId() == R.id.imgTag2){
            Bundle bundle = new Bundle();
            bundle.putInt("selType",2);
            bundle.putString("cityID2",cityID2);
            UIUtils.intentActivity(HomeRecActivity.class, bundle, getActivity());
        }else if (v.getId() == R.id.ll_home_select_location) {
            // Any pending location dialog is hidden, and isClickSelCity is set so onActivityResult
            // accepts the picker's result.
            if (locationDialog != null)
                locationDialog.hide();
            isClickSelCity=true;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSave", true);
            bundle.putString("id", cityID);
            bundle.putString("city", city);
            bundle.putString("id2", cityID2);
            bundle.putString("city2", city2);
            UIUtils.intentActivityForResult(ChooseCityActivity.class, bundle,Constants.selCity2,getActivity());
        } else if (v.getId() == R.id.rl_tab1) {
            // Each tab reloads only when it changes selType, so tapping the active tab does
            // nothing.
            if(selType != 1) {
                selType = 1;
                setLineView();
                page = 1;
                getDatas();
            }
        } else if (v.getId() == R.id.rl_tab2) {
            if(selType != 4) {
                selType = 4;
                setLineView();
                page = 1;
                getDatas();
            }
        }else if (v.getId() == R.id.rl_tab4) {
            if(selType != 5) {
                selType = 5;
                setLineView();
                page = 1;
                getDatas();
            }
        } else if (v.getId() == R.id.rl_tab3) {
            // The nearby tab needs location. If a permission is missing, getPersimmions(true) runs
            // the prompt flow, which reaches selNearly on a grant or when a rationale is due.
            if(selType != 3) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 检测是否有权限
                    ArrayList<String> permissions = new ArrayList<>();

                    // 检测是否有定位权限
                    if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                    if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                    if (permissions.size() > 0)// 说明有权限没有打开
                    {
                        getPersimmions(true);
                    } else {
                        selNearly();
                    }
                } else {
                    selNearly();
                }
            }
        }
    }

    /**
     * Selects the nearby tab, restyles the tabs and reloads with the current page value.
     */
    private void selNearly() {
        selType = 3;
        setLineView();
        getDatas();
    }

    /**
     * Switches to tab 2 (a reload only if it was not already active), then scrolls the page to the
     * job section.
     */
    public void setPageChange() {
        if (rl_tab2!=null){
            rl_tab2.performClick();
            scrollToJob();
        }
    }
    private void scrollToJob(){

        // The scroll distance is ll_job's on-screen top minus the scroll view's on-screen top.
        // Example: a scroll view top of 200 and a job top of 900 give 700 px downward.
        int[] scviewLoc = new int[2];
        nsv.getLocationOnScreen(scviewLoc);
        int scTop = scviewLoc[1];
        int[] flLoc = new int[2];
        ll_job.getLocationOnScreen(flLoc);
        int flTopV = flLoc[1]-scTop;

        nsv.fling(flTopV);
        nsv.smoothScrollBy(0,flTopV);
    }

    /**
     * All indicator lines are hidden first, then only the one for selType is shown. Types 1, 3, 4
     * and 5 also recolour and bold the tab texts; type 2 only shows viewLine2 and leaves the text
     * styles as they were.
     */
    private void setLineView() {
        viewLine1.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);
        viewLine3.setVisibility(View.GONE);
        viewLine4. setVisibility(View.GONE);
        if (selType == 1) {
            tv_tab1.setTextColor(getResources().getColor(R.color.color_1f1f1f));
            tv_tab2.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab3.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab4.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            viewLine1.setVisibility(View.VISIBLE);
            tv_tab1.setTypeface(null, Typeface.BOLD);
            tv_tab2.setTypeface(null, Typeface.NORMAL);
            tv_tab3.setTypeface(null, Typeface.NORMAL);
            tv_tab4.setTypeface(null, Typeface.NORMAL);
        }
        if (selType == 2) {
            viewLine2.setVisibility(View.VISIBLE);
        }
        if (selType == 3) {
            tv_tab1.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab2.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab4.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab3.setTextColor(getResources().getColor(R.color.color_1f1f1f));
            viewLine3.setVisibility(View.VISIBLE);
            tv_tab3.setTypeface(null, Typeface.BOLD);
            tv_tab2.setTypeface(null, Typeface.NORMAL);
            tv_tab1.setTypeface(null, Typeface.NORMAL);
            tv_tab4.setTypeface(null, Typeface.NORMAL);
        }
        if (selType == 4) {
            tv_tab1.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab2.setTextColor(getResources().getColor(R.color.color_1f1f1f));
            tv_tab3.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab4.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            viewLine2.setVisibility(View.VISIBLE);
            tv_tab2.setTypeface(null, Typeface.BOLD);
            tv_tab1.setTypeface(null, Typeface.NORMAL);
            tv_tab3.setTypeface(null, Typeface.NORMAL);
            tv_tab4.setTypeface(null, Typeface.NORMAL);
        }
        if (selType == 5) {
            tv_tab1.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab4.setTextColor(getResources().getColor(R.color.color_1f1f1f));
            tv_tab3.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab2.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            viewLine4.setVisibility(View.VISIBLE);
            tv_tab4.setTypeface(null, Typeface.BOLD);
            tv_tab2.setTypeface(null, Typeface.NORMAL);
            tv_tab3.setTypeface(null, Typeface.NORMAL);
            tv_tab1.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void getJobList(JobListResult jobListResult) {

    }

    /**
     * Collects the picture URLs in list order and restarts the banner with circle indicators,
     * Glide loading and a 3 s autoplay.
     */
    @Override
    public void getBanner(BannerResult bannerResult) {
        if (bannerResult.getCode() == 1) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < bannerResult.getData().getList().size(); i++) {
                images.add(bannerResult.getData().getList().get(i).getPicture());
            }

            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner.setImageLoader(new GlideRoundImageLoader());
            banner.setImages(images);
            banner.setBannerAnimation(Transformer.Default);
            banner.isAutoPlay(true);
            banner.setDelayTime(3000);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.start();
        }
    }

    @Override
    public void getTopicListResult(TopicBean result) {
    }

    /**
     * Handles every list response. It updates the share icon, the job list (replaced on page 1,
     * appended otherwise), the intention tab, the banner, the topic section, the load-more flag
     * and the part-job carousel. On failure it rolls back page.
     */
    @Override
    public void getHomeJobList(JobHomeListResult jobListResult) {
        hideProgressDialog();
        srl.finishRefresh();
        if (jobListResult.getCode() == 1) {
            share_image = jobListResult.getData().getShare_image();
            if (!TextUtils.isEmpty(share_image)) {
                iv_share.setVisibility(View.VISIBLE);
            } else {
                iv_share.setVisibility(View.GONE);
            }
            if (page == 1) {
                srl.finishRefresh();
                mainJobListAdapter.updateListView(jobListResult.getData().getJob().getList(),false);
            } else {
                srl.finishLoadMore();
                mainJobListAdapter.updateListView(jobListResult.getData().getJob().getList(),true);
            }

            // Only the first intention job is used; its id becomes intention_job for later
            // requests and its name labels tab 4. Without one, tab 4 is hidden and intention_job
            // is cleared.
            if (jobListResult.getData().getIntention_job() != null && jobListResult.getData().getIntention_job().size()>0) {
                intention_job = "" + jobListResult.getData().getIntention_job().get(0).getId();
                tv_tab4.setText(jobListResult.getData().getIntention_job().get(0).getName());
                tv_tag4.setText(jobListResult.getData().getIntention_job().get(0).getName());
                rl_tab4.setVisibility(View.VISIBLE);
            } else {
                intention_job = null;
                rl_tab4.setVisibility(View.INVISIBLE);
            }
            List<String> images = new ArrayList<>();
            for (int i = 0; i < jobListResult.getData().getBanner().size(); i++) {
                images.add(jobListResult.getData().getBanner().get(i).getImage());
            }
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner.setImageLoader(new GlideRoundImageLoader());
            banner.setImages(images);
            banner.setBannerAnimation(Transformer.Default);
            banner.isAutoPlay(true);
            banner.setDelayTime(3000);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.start();

            // The topic open status is broadcast as a topic_open EventMessage for other
            // subscribers before the local topic section is updated.
            EventBus.getDefault().post(new EventMessage("topic_open",""+jobListResult.getData().getTopic_open_status()));
            if(jobListResult.getData().getTopic_open_status() != 1){
                ll_topics.setVisibility(View.GONE);
            }else{
                // Topics are taken from the result only when none are held, so load-more pages do
                // not reset the pager; a refresh clears the list so it is refilled.
                if(topicListBeans == null || topicListBeans.size() ==0){
                    topicListBeans = jobListResult.getData().getHot_topic();
                    curTopicPage = 1;
                    if(topicListBeans == null || topicListBeans.size() == 0) {
                        ll_topics.setVisibility(View.GONE);
                    }else{
                        ll_topics.setVisibility(View.VISIBLE);
                        // Topics are shown 6 per page, with at most 5 pages. Example: 14 topics
                        // give (14+5)/6 = 3 pages. 40 topics give 7, capped to 5, so topics beyond
                        // index 29 are never shown.
                        int rem = (topicListBeans.size()+5)/6;
                        maxCount = rem > 5?5:rem ;
                        if(topicListBeans.size()<=6){
                            ll_topic_next.setVisibility(View.GONE);
                        }else{
                            ll_topic_next.setVisibility(View.VISIBLE);
                        }
                        getHomeTopics();
                    }
                }
            }

            // Load-more stays enabled while the adapter holds fewer or more items than the
            // reported total. Example: a total of 25 loaded 10 at a time is disabled after page 3,
            // when the adapter reaches 25.
            if(mainJobListAdapter!=null && mainJobListAdapter.listBeans!= null && mainJobListAdapter.listBeans.size() !=jobListResult.getData().getJob().getTotal()){
                srl.setEnableLoadMore(true);
            }else{
                srl.setEnableLoadMore(false);
            }
            originalData = jobListResult.getData().getPart_jobs();
            if (originalData==null||originalData.size()==0){
                ll_part_list.setVisibility(View.GONE);
            }else {
                ll_part_list.setVisibility(View.VISIBLE);
                // The adapter must be updated before initDots and the start-position math, since
                // both rely on the new real count.
                jzAdapter.updateListView(originalData,false);
                initDots();
                if (jzAdapter.getRealCount() > 0) {
                    // 从中间位置开始，实现左右无限轮播
                    int startPosition = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % jzAdapter.getRealCount();
                    // The start is the largest multiple of the real count at or below
                    // Integer.MAX_VALUE / 2, so it maps to item 0. Example: with 4 items,
                    // 1073741823 % 4 = 3, giving 1073741820.
                    rcv_jz.scrollToPosition(startPosition);
                }
            }

        } else {
            // A failed first page only ends the refresh. A failed later page ends load-more and
            // decrements page so the same page is requested again.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(jobListResult.getMsg());
        }

    }
    /**
     * Runs the same topic-section logic as getHomeJobList, but for the separate topic-status
     * request made by getTopicStatus.
     */
    @Override
    public void getTopicStatusResult(JobHomeListResult result) {
        if (result.getCode() == 1) {
            EventBus.getDefault().post(new EventMessage("topic_open", "" + result.getData().getTopic_open_status()));
            if(result.getData().getTopic_open_status() != 1){
                ll_topics.setVisibility(View.GONE);
            }else{
                if(topicListBeans == null || topicListBeans.size() ==0){
                    topicListBeans = result.getData().getHot_topic();
                    curTopicPage = 1;
                    if(topicListBeans == null || topicListBeans.size() == 0) {
                        ll_topics.setVisibility(View.GONE);
                    }else{
                        ll_topics.setVisibility(View.VISIBLE);
                        // Same page math as in getHomeJobList. Example: 7 topics give (7+5)/6 = 2
                        // pages and show the next button.
                        int rem = (topicListBeans.size()+5)/6;
                        maxCount = rem > 5?5:rem ;
                        if(topicListBeans.size()<=6){
                            ll_topic_next.setVisibility(View.GONE);
                        }else{
                            ll_topic_next.setVisibility(View.VISIBLE);
                        }
                        getHomeTopics();
                    }
                }
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker results are dropped before any state is read.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == Constants.selCity2 && isClickSelCity) {
            if (locationDialog != null)
                locationDialog.hide();
            isClickSelCity = false;
            // The picker was opened with isSave, and the fields are re-read from the same SPUtils
            // keys used at start. Message 0 then updates the label and reloads page 1.
            cityID = SPUtils.getString(getContext(),"city_id","");
            city = SPUtils.getString(getContext(),"city_name","全国");
            cityID2 = SPUtils.getString(getContext(),"city_id2","");
            city2 = SPUtils.getString(getContext(),"city_name2","");
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreate, so no event reaches a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        mainFragmentPresenter.detachView();
        stopCarousel();
        if (carouselHandler != null) {
            carouselHandler.removeCallbacksAndMessages(null);
            // After nulling the handler, stopCarousel becomes a no-op.
            carouselHandler = null;
        }

    }

    public void getDatas() {
        if (mainFragmentPresenter == null) return;
        // Sends page size 10 with cityID2, selType as a string, intention_job and all filter
        // values. Non-empty salary bounds pass through BigDecimalUtils.div with "1000", while
        // empty ones pass unchanged.
        mainFragmentPresenter.getHomeJobList(page, 10, cityID2,"" + selType, "",intention_job,time_position+"",TextUtils.isEmpty(salary_min)?salary_min:BigDecimalUtils.div(salary_min,"1000",0,true),TextUtils.isEmpty(salary_max)?salary_max:BigDecimalUtils.div(salary_max,"1000",0,true),
                education_position +"",workExperience_position+"",internshipExperience_position+"",companyNature_position+"",companyScale_position+"",companyWelfare_position,companyIndustry_position);
    }

    public void getTopicStatus() {
        if (mainFragmentPresenter == null) return;
        // Sends the same parameters as getDatas to the topic-status request; the result arrives in
        // getTopicStatusResult.
        mainFragmentPresenter.getTopicStatus(page, 10, cityID2,"" + selType, "",intention_job,time_position+"",TextUtils.isEmpty(salary_min)?salary_min:BigDecimalUtils.div(salary_min,"1000",0,true),TextUtils.isEmpty(salary_max)?salary_max:BigDecimalUtils.div(salary_max,"1000",0,true),
                education_position +"",workExperience_position+"",internshipExperience_position+"",companyNature_position+"",companyScale_position+"",companyWelfare_position,companyIndustry_position);
    }


}
