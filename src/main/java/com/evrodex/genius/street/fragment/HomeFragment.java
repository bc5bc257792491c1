/*
 * Home screen fragment that shows a paged job list for a chosen region, with filter tabs, a banner
 * and location-based region switching. Each load goes through getDatas, which sends page, SIZE,
 * cityID2, selType and intention_job to the injected presenter. The presenter answers in
 * getHomeJobList, which replaces or appends list rows and refreshes the intention tab and the
 * banner. The region fields (cityID/city and cityID2/city2) are shared by every path, and most
 * paths write them to SPUtils. They are changed by stored preferences, by the city picker's
 * result, by a GPS lookup (getCityCodeByGps then getCityByLatResult) and by a city-code lookup
 * (handler case 1 then getCityByCodeResult). onCreate must inject and register before
 * onActivityCreated attaches the view, and onDestroy undoes both.
 */
package com.evrodex.genius.street.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.activity.ChooseCityActivity;
import com.evrodex.genius.street.activity.HomeRecActivity;
import com.evrodex.genius.street.activity.JobSelectActivity;
import com.evrodex.genius.street.activity.MainActivity;
import com.evrodex.genius.street.adapter.MainJobHomeListAdapter;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.dialog.PermissionDialog;
import com.evrodex.genius.street.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.event.LoginEvent;
import com.evrodex.genius.street.model.BannerResult;
import com.evrodex.genius.street.model.CityCodeModle;
import com.evrodex.genius.street.model.CityCodeModle2;
import com.evrodex.genius.street.model.JobHomeListResult;
import com.evrodex.genius.street.model.JobListResult;
import com.evrodex.genius.street.model.LocationBean;
import com.evrodex.genius.street.model.LocationModle;
import com.evrodex.genius.street.presenter.MainFragmentPresenter;
import com.evrodex.genius.street.pview.MainFragmentView;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.SystemUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.GlideRoundImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends LazyLoadFragment implements MainFragmentView {

    @Inject
    MainFragmentPresenter mainFragmentPresenter;

    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;
    @BindView(R.id.tv_tag4)
    TextView tv_tag4;
    @BindView(R.id.viewLine1)
    View viewLine1;
    @BindView(R.id.viewLine2)
    LinearLayout viewLine2;
    @BindView(R.id.viewLine3)
    LinearLayout viewLine3;
    @BindView(R.id.viewLine4)
    LinearLayout viewLine4;
    @BindView(R.id.tv_location)
    TextView tv_home_select_location;
    @BindView(R.id.rl_tab4)
    RelativeLayout rl_tab4;
    @BindView(R.id.ll_home_select_location)
    LinearLayout ll_home_select_location;
    @BindView(R.id.ll_main_find)
    LinearLayout ll_main_find;

    /**
     * Id of the first intention job from the last successful list response, sent as the last query
     * argument; null when the response has none.
     */
    private String intention_job;

    /**
     * First-level region id; this initial value is replaced from preferences in onActivityCreated.
     */
    private String cityID = "244";
    private String city ="南昌市";

    /**
     * Second-level region id; this is the region sent with every list query and passed to
     * HomeRecActivity.
     */
    private String cityID2 = "";
    private String city2 ="";
    /**
     * One-based page of the list: reset to 1 on any filter or region change, raised by load-more
     * and lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Page size; a response with fewer rows than this ends paging.
     */
    private static final int SIZE = 10;
    private MainJobHomeListAdapter mainJobListAdapter;
    /**
     * Active tab filter, sent as a string; setLineView maps 1, 3, 4 and 5 to the four tabs, and 4
     * (the second tab) is the starting choice.
     */
    private int selType = 4;
    /**
     * Set when the city picker is opened; onActivityResult applies a picker result only while this
     * is true, then clears it.
     */
    private boolean isClickSelCity = false;
    /**
     * Prompt offering to switch to the detected city; hidden whenever the user opens the city
     * picker.
     */
    TwoButtonNotTitleDialog locationDialog;
    /**
     * Detected location read by handler case 1 and by getCityByCodeResult; both expect it to be
     * non-null.
     */
    private LocationBean locationBean;
    private boolean canLocation = true;
    /**
     * GPS result kept by getCityCodeByGps so getCityByLatResult can take the region names from it.
     */
    private LocationModle modle;

    /**
     * Request code that onRequestPermissionsResult matches to recognise this fragment's permission
     * request.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Used only for the rationale check at the start of getPersimmions.
     */
    private String[] permissionsArr = new String[]{"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built for the host activity first, so inject can fill
        // mainFragmentPresenter before onActivityCreated uses it.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Registration lets loginEvent receive LoginEvent posts; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before the first getDatas, so presenter callbacks reach this
        // fragment.
        mainFragmentPresenter.attachView(this);
        setPageState(PageState.LOADING);
        // Region restored from preferences; the defaults "15" and "244" stand for the starting
        // region when nothing is stored.
        cityID = SPUtils.getString(getContext(), "city_id", "15");
        city = SPUtils.getString(getContext(), "city_name", "江西省");
        cityID2 = SPUtils.getString(getContext(), "city_id2", "244");
        city2 = SPUtils.getString(getContext(), "city_name2", "南昌市");


        // If the first-level id is still the default "15", or a second-level name exists, city2 is
        // shown. Otherwise the first-level name is shown and its id is used as cityID2, so the
        // query still has a region. Example: city_id "20" with empty city_name2 shows city, and
        // cityID2 becomes "20".
        if (cityID.equals("15") || !TextUtils.isEmpty(city2)) {
            tv_home_select_location.setText(city2);
        }else {
            tv_home_select_location.setText(city);
            cityID2 = cityID;
        }


        getDatas();
        // Reloading from the error page restarts at page 1 with the loading state.
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                page = 1;
                getDatas();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_home.setLayoutManager(manager);
        mainJobListAdapter = new MainJobHomeListAdapter(getActivity());
        rv_home.setAdapter(mainJobListAdapter);

        // Pull-to-refresh restarts at page 1; load-more raises page before fetching, and
        // getHomeJobList uses page to choose between replacing and appending rows.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDatas();
        });

        // On the automatic start isClick is false, so a stored refusal suppresses the prompt;
        // devices for which SystemUtil.isHuaWei is true skip this step.
        if (!SystemUtil.isHuaWei())
            getPersimmions(false);
    }

    /**
     * 根据地图传过来的信息
     *
     * @param modle
     */
    public void getCityCodeByGps(LocationModle modle) {
        // Ignored until a presenter is injected. modle is stored before the request because the
        // answer reads its area names; longitude goes first, then latitude.
        if (mainFragmentPresenter != null) {
            this.modle = modle;
            mainFragmentPresenter.getCityByLat(modle.getLongitude() + "", modle.getLatitude() + "");
        }
    }

    /**
     * 根据经纬度匹配区域
     *
     * @param cityCodeModle2
     */
    @Override
    public void getCityByLatResult(CityCodeModle2 cityCodeModle2) {
        // Only a code-1 answer with at least two address ids changes the region: index 0 becomes
        // cityID and index 1 becomes cityID2, with names from modle. All four are saved, and page
        // 1 is fetched again. Fewer than two ids leaves everything unchanged.
        hideProgressDialog();
        if (cityCodeModle2.getCode() == 1) {
            srl.finishRefresh();
            srl.finishLoadMore();
            hideProgressDialog();

            if (cityCodeModle2.getData().getAddress_id() != null && cityCodeModle2.getData().getAddress_id().size() > 1) {
                cityID = cityCodeModle2.getData().getAddress_id().get(0);
                cityID2 = cityCodeModle2.getData().getAddress_id().get(1);
                city = modle.getAdminArea();
                city2 = modle.getLocality();

                SPUtils.put("city_id", cityID);
                SPUtils.put("city_name", city);
                SPUtils.put("city_id2", cityID2);
                SPUtils.put("city_name2", city2);
                tv_home_select_location.setText(city2);
                showProgressDialog();
                page = 1;
                getDatas();
            }
        }
    }

    /**
     * Runs on the main thread; after a login post, the first page is fetched again so the list
     * matches the new session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        if (getActivity() != null && loginEvent != null) {
            page = 1;
            getDatas();
        }
    }

    /**
     * On code 1 the detected coordinates are saved, the province becomes city, and the returned
     * name and id become city2 and cityID2. cityID and the stored city_id keep their previous
     * values. The list is then fetched again from page 1.
     */
    @Override
    public void getCityByCodeResult(CityCodeModle codeModle) {
        hideProgressDialog();
        if (codeModle.getCode() == 1) {
            SPUtils.put("longitude", locationBean.getLongitude());
            SPUtils.put("latitude", locationBean.getLatitude());
            city = locationBean.getProvince();
            city2 = codeModle.getData().getName();
            cityID2 = codeModle.getData().getId() + "";


            SPUtils.put("city_name", city);
            SPUtils.put("city_id2", cityID2);
            SPUtils.put("city_name2", city2);
            tv_home_select_location.setText(city2);


            page=1;
            getDatas();
        }

    }


    /**
     * Returns true at the first permission for which the system says a rationale should be shown,
     * meaning it was refused before. Below Android 6.0 it always returns false.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, str)) {
                    RDZLog.i("已拒绝的权限:" + str);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 动态获取权限，Android 6.0 新特性，一些保护权限，除了要在AndroidManifest中声明权限，还要使用如下代码动态获取
     *
     * @param isClick 是否点击的附近
     */
    @TargetApi(23)
    private void getPersimmions(boolean isClick) {
        // When a rationale is due, no request is made; a tap on the nearby tab still switches to
        // it, but without location.
        if (shouldShowRequestPermissionRationale(getActivity(), permissionsArr)) {
            if (isClick)
                selNearly();
            return;
        }
        // Collects only the location permissions that are not yet granted; an empty list means
        // location can start at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 定位精确位置
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            // reject_location decides the dialog. On the automatic start, a stored refusal
            // suppresses it. On a tap, the dialog always appears.
            if (permissions.size() > 0) {
                boolean rejectLocation = (boolean) SPUtils.getBoolean("reject_location", false);
                if (!isClick && rejectLocation)
                    return;

                // The dialog's confirm path asks the system for the missing permissions, and its
                // cancel path records a refusal.
                PermissionDialog dialog = new PermissionDialog(getActivity());
                dialog.setTitle(getActivity().getResources().getString(R.string.permisson_title_location));
                dialog.setContent(getActivity().getResources().getString(R.string.permisson_content_location));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        // The refusal flag is cleared before asking; the system's answer arrives
                        // in onRequestPermissionsResult with SDK_PERMISSION_REQUEST.
                        SPUtils.putBoolean("reject_location", false);
                        ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[permissions.size()]),
                                SDK_PERMISSION_REQUEST);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        // The refusal is stored, so later automatic starts skip the prompt; on a
                        // tap the nearby tab is still selected, and a toast explains that location
                        // is off.
                        SPUtils.putBoolean("reject_location", true);
                        if (isClick)
                            selNearly();
                        ToastUtil.getInstance(getActivity(), getActivity().getResources().getString(R.string.permisson_no_location)).show();
                    }
                });
            } else {
                //说明权限都已经通过，可以做你想做的事情去
                getMainLocation();
            }
        } else {
            //6.0以下不用动态获取权限
            SPUtils.put("reject_location", false);
            // Below Android 6.0 permissions come with installation, so location starts directly.
            getMainLocation();
        }
    }

    /**
     * Casts the host to MainActivity, so this fragment only works inside that activity;
     * MainActivity.checkLocation starts the location lookup.
     */
    private void getMainLocation() {
        ((MainActivity) getActivity()).checkLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides. Example: if FINE is granted at index 0 and COARSE is
        // refused, the request still counts as granted.
        if (requestCode == SDK_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SPUtils.put("reject_location", false);
                getMainLocation();
            } else {
                SPUtils.put("reject_location", true);
                ToastUtil.getInstance(getActivity(), "权限被拒绝").show();
            }
            // The nearby tab is selected whatever the outcome, with or without location.
            selNearly();
        }
    }

    /**
     * One handler for search, the two tag images, the location picker and the four tabs,
     * dispatched by view id.
     */
    @OnClick({R.id.ll_main_find,R.id.imgTag1,R.id.imgTag2,R.id.ll_home_select_location,R.id.rl_tab1, R.id.rl_tab2, R.id.rl_tab3, R.id.rl_tab4})
    public void onClick(View view) {
        if(view.getId() == R.id.ll_main_find){
            UIUtils.intentActivity(JobSelectActivity.class,null,getActivity());
        }else if(view.getId() == R.id.imgTag1){
            // HomeRecActivity gets the tag's type (1 here, 2 below) and the current second-level
            // region.
            Bundle bundle = new Bundle();

            bundle.putInt("selType", 1);
            bundle.putString("cityID2",cityID2);
            UIUtils.intentActivity(HomeRecActivity.class,bundle,getActivity());
        }else if(view.getId() == R.id.imgTag2){
            Bundle bundle = new Bundle();
            bundle.putInt("selType", 2);
            bundle.putString("cityID2",cityID2);
            UIUtils.intentActivity(HomeRecActivity.class,bundle,getActivity());
        }else if(view.getId() == R.id.ll_home_select_location){
            // Hides any switch prompt and marks that a picker result is expected.
            if (locationDialog!=null) locationDialog.hide();
            isClickSelCity = true;
            Bundle bundle = new Bundle();
            // The picker receives the current ids and names and is started with
            // Constants.selCity2, which onActivityResult checks.
            bundle.putBoolean("isSave", true);
            bundle.putString("id", cityID);
            bundle.putString("city", city);
            bundle.putString("id2", cityID2);
            bundle.putString("city2", city2);
            UIUtils.intentActivityForResult(ChooseCityActivity.class, bundle, Constants.selCity2, getActivity());
        } else if (view.getId() == R.id.rl_tab1) {
            if (selType != 1) {
                selType = 1;
                setLineView();
                page = 1;
                getDatas();
            }
        } else if (view.getId() == R.id.rl_tab2) {
            if (selType != 4) {
                selType = 4;
                setLineView();
                page = 1;
                getDatas();
            }
        } else if (view.getId() == R.id.rl_tab4) {
            if (selType != 5) {
                selType = 5;
                setLineView();
                page = 1;
                getDatas();
            }
        } else if (view.getId() == R.id.rl_tab3) {
            // Nearby tab: below Android 6.0, or with both permissions held, it switches at once.
            // With permissions missing, a stored refusal or SystemUtil.isRefusePermission also
            // switches at once without asking. Otherwise getPersimmions(true) asks, and the switch
            // happens later from the dialog's cancel path or from the permission result.
            if (selType != 3) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ArrayList<String> permissions = new ArrayList<String>();
                    if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                    if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                    if (permissions.size() > 0) {
                        boolean locationBack = (boolean) SPUtils.get("reject_location", false);
                        RDZLog.i("权限情况：" + locationBack);
                        if (locationBack)//用户选择拒绝权限
                            selNearly();
                        else {//用户还没处理权限申请
                            boolean isRefuse1 = SystemUtil.isRefusePermission(getActivity(), SystemUtil.permissionsLocation);
                            if (isRefuse1)
                                selNearly();
                            else
                                getPersimmions(true);
                        }
                    } else {
                        selNearly();
                    }
                } else
                    selNearly();
            }
        }
    }

    /**
     * The only place that sets selType to 3; it restyles the tabs and fetches page 1 of the nearby
     * list.
     */
    private void selNearly() {
        selType = 3;
        setLineView();
        page = 1;
        getDatas();
    }

    /**
     * All four underlines are hidden first, then the one for selType is shown and its label is
     * made dark and bold. 1 maps to tab1, 3 to tab3, 4 to tab2 and 5 to tab4.
     */
    private void setLineView() {
        viewLine1.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);
        viewLine3.setVisibility(View.GONE);
        viewLine4.setVisibility(View.GONE);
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
        // Value 2 only shows the second underline and leaves label styles as they were; no tab in
        // onClick sets selType to 2.
        if (selType == 2) viewLine2.setVisibility(View.VISIBLE);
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



    /**
     * On code 1, picture URLs are collected in list order. start is called after every setting, as
     * the library requires.
     */
    @Override
    public void getBanner(BannerResult bannerResult) {
        if (bannerResult.getCode() == 1) {
            List<String> banners = new ArrayList<>();
            for (int i = 0; i < bannerResult.getData().getList().size(); i++) {
                banners.add(bannerResult.getData().getList().get(i).getPicture());
            }

            //设置banner样式
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置图片加载器
            banner.setImageLoader(new GlideRoundImageLoader());
            //设置图片集合
            banner.setImages(banners);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置自动轮播，默认为true
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3000);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(BannerConfig.CENTER);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }

    }

    @Override
    public void getHomeJobList(JobHomeListResult jobListResult) {
        // Every response ends the pull-to-refresh spinner and the progress dialog, success or not.
        hideProgressDialog();
        srl.finishRefresh();
        if (jobListResult.getCode() == 1) {
            // A full page (10 or more rows) keeps load-more on; a shorter or null list marks the
            // end. Example: page 3 returning 4 rows is appended and paging stops.
            if (jobListResult.getData().getJob().getList() != null && jobListResult.getData().getJob().getList().size() >= SIZE)
                srl.setEnableLoadMore(true);
            else
                srl.finishLoadMoreWithNoMoreData();
            // Page 1 replaces the adapter's rows; later pages append them (second argument true).
            if (page == 1) {
                srl.finishRefresh();
                mainJobListAdapter.updateListView(jobListResult.getData().getJob().getList(), false);
            } else {
                srl.finishLoadMore();
                mainJobListAdapter.updateListView(jobListResult.getData().getJob().getList(), true);
            }

            // The first intention job names the fourth tab and its tag, and its id goes into the
            // next query; with none, the tab is hidden and the id is cleared.
            if (jobListResult.getData().getIntention_job()!=null && jobListResult.getData().getIntention_job().size()>0){
                intention_job = jobListResult.getData().getIntention_job().get(0).getId()+"";
                tv_tab4.setText(jobListResult.getData().getIntention_job().get(0).getName());
                tv_tag4.setText(jobListResult.getData().getIntention_job().get(0).getName());
                rl_tab4.setVisibility(View.VISIBLE);
            }else {
                intention_job=null;
                rl_tab4.setVisibility(View.GONE);
            }

            // The banner is rebuilt from the response's banner images on every successful load,
            // whatever the page.
            List<String> banners = new ArrayList<>();
            for (int i = 0; i < jobListResult.getData().getBanner().size(); i++) {
                banners.add(jobListResult.getData().getBanner().get(i).getImage());
            }
            //设置banner样式
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置图片加载器
            banner.setImageLoader(new GlideRoundImageLoader());
            //设置图片集合
            banner.setImages(banners);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置自动轮播，默认为true
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3000);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(BannerConfig.CENTER);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        } else {
            // On failure, a load-more lowers page again so the next pull requests the same page.
            // Example: page 2 fails, page returns to 1, and the next pull asks for 2 again.
            if (page == 1)
                srl.finishRefresh();
            else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(jobListResult.getMsg());
        }

    }

    @Override
    public void getJobList(JobListResult jobListResult) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only an OK result for Constants.selCity2 while isClickSelCity is set is applied. The
        // region is read back from preferences, not from the intent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.selCity2) {//选择城市返回
                if (isClickSelCity) {
                    if (locationDialog!=null) locationDialog.hide();
                    isClickSelCity = false;
                    cityID = SPUtils.getString(getContext(), "city_id", "15");
                    city = SPUtils.getString(getContext(), "city_name", "江西省");

                    // The empty defaults make handler case 0 fall back to the first-level region
                    // when no second level is stored.
                    cityID2 = SPUtils.getString(getContext(), "city_id2", "");
                    city2 = SPUtils.getString(getContext(), "city_name2", "");
                    handler.sendEmptyMessage(0);
                }
            }
        }
    }


    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * fragment, and its messages run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://初始化城市信息
                    // With no second-level name, the label shows the first-level name and cityID2
                    // takes cityID. Example: city2 "" and cityID "15" send "15" as the query
                    // region. Page 1 is then fetched.
                    if (TextUtils.isEmpty(city2)) {
                        tv_home_select_location.setText(city);
                        cityID2 = cityID;
                    } else {
                        tv_home_select_location.setText(city2);
                    }
                    page = 1;
                    getDatas();

                    break;
                case 1://定位
                    if (locationBean != null) {
                        // An empty detected city falls back to city2, so the comparison below
                        // matches and no prompt is built.
                        String cityEmp = "";
                        if (!TextUtils.isEmpty(locationBean.getCity()))
                            cityEmp = locationBean.getCity();
                        else if (!TextUtils.isEmpty(locationBean.getCity()))
                            cityEmp = locationBean.getCity();
                        else
                            cityEmp = city2;

                        //判断手动选择的城市和定位一直不一致
                        RDZLog.i("对比：city==" + city2 + ",cityEmp==" + cityEmp);
                        // A differing detected city builds a prompt. Confirming asks the presenter
                        // for the region by the detected city code, and the answer lands in
                        // getCityByCodeResult.
                        if (!city2.equals(cityEmp)) {
                            locationDialog = new TwoButtonNotTitleDialog(getActivity());
                            locationDialog.setTitle("温馨提示");
                            locationDialog.setContent("当前定位地区为：" + cityEmp + ",是否切换？");
                            locationDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    locationDialog.hide();
                                    showProgressDialog();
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
    protected int setContentViewLayoutID() {
        // Layout inflated by the base fragment; the @BindView fields refer to views in it.
        return R.layout.frg_home;
    }

    public void setTitleView() {

    }

    /**
     * Nothing is deferred here; loading starts in onActivityCreated instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus registration from onCreate and the presenter attachment from
        // onActivityCreated.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mainFragmentPresenter.detachView();
    }

    /**
     * Sends the current page, SIZE, cityID2, selType as a string, an empty string and
     * intention_job, which may be null. The result comes back through getHomeJobList.
     */
    public void getDatas() {
        mainFragmentPresenter.getHomeJobList(page, SIZE, cityID2, selType + "", "", intention_job);
    }

}
