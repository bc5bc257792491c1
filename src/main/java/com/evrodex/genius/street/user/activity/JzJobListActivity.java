/*
 * Shows a paged, filterable list of part-time jobs with a collapsing header, a city picker, a
 * search box, two tabs and two filter dialogs. Every change of page, city, search text, tab or
 * filter leads to getDatas, which sends the current state to the presenter. The presenter replies
 * through getJzJobList, which replaces or appends adapter rows and turns load-more on or off. The
 * fields page, selType, cityID2, part_settlement_type and part_time_type are shared by all these
 * handlers. Injection and attachView in onCreate must run before the first getDatas call, which
 * comes from the text watcher or onResume.
 */
package com.evrodex.genius.street.user.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.playerlibrary.AlivcLiveRoom.DensityUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseGpsLocationActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.adapter.PartJobListAdapter;
import com.evrodex.genius.street.user.dialog.SelSettlementTypeDialog;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.LocationModle;
import com.evrodex.genius.street.user.model.PartJobListResult;
import com.evrodex.genius.street.user.model.SettlementTypeResult;
import com.evrodex.genius.street.user.presenter.JzJobListPresenter;
import com.evrodex.genius.street.user.pview.JzJobListView;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JzJobListActivity extends BaseGpsLocationActivity implements JzJobListView {

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.rl_title_black)
    RelativeLayout rl_title_black;

    @BindView(R.id.rl_title_white)
    RelativeLayout rl_title_white;

    @BindView(R.id.rl_tab2)
    RelativeLayout rl_tab2;

    @BindView(R.id.rl_tab3)
    RelativeLayout rl_tab3;

    @BindView(R.id.tv_tab2)
    TextView tv_tab2;

    @BindView(R.id.tv_tab3)
    TextView tv_tab3;

    @BindView(R.id.viewLine2)
    LinearLayout viewLine2;

    @BindView(R.id.viewLine3)
    LinearLayout viewLine3;

    @BindView(R.id.ic_search)
    ImageView ic_search;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    @BindView(R.id.ll_job)
    LinearLayout ll_job;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.ll_city)
    LinearLayout ll_city;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.nsv)
    StickyScrollView nsv;

    @BindView(R.id.rcv_jz)
    RecyclerView rcv_jz;

    @BindView(R.id.iv_filter1)
    ImageView iv_filter1;
    @BindView(R.id.iv_filter2)
    ImageView iv_filter2;
    @BindView(R.id.ll_filter1)
    LinearLayout ll_filter1;
    @BindView(R.id.ll_filter2)
    LinearLayout ll_filter2;

    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.tv_filter1)
    TextView tv_filter1;

    @BindView(R.id.tv_filter2)
    TextView tv_filter2;


    /**
     * Active tab code, sent as a string in each query: 4 is the tab under rl_tab2 and the default,
     * 3 is the tab under rl_tab3 that needs location. setLineView styles only these two values.
     */
    private int selType = 4;
    /**
     * Rows requested per page.
     */
    private int size = 100;

    /**
     * 1-based page number. Refresh and every filter change reset it to 1, load-more increments it
     * before the request, and a failed later page decrements it again.
     */
    private int page = 1;

    @Inject
    JzJobListPresenter mPresenter;

    private PartJobListAdapter jzAdapter;

    /**
     * Last location received in getLocationOk.
     */
    LocationModle modle;

    /**
     * Filter codes from the dialogs; 0 means no filter and resets the matching label to its
     * default text.
     */
    private int part_settlement_type = 0;
    private int part_time_type = 0;
    /**
     * cityID and city are first-level values from the intent; cityID2 is the only id sent in
     * queries.
     */
    private String cityID = "", city = "";
    private String cityID2 = "", city2 = "";

    private final int SDK_PERMISSION_REQUEST = 127;
    private String[] permissionsArr = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_job_list_jz);
        // mPresenter stays null until this injection, so it must run before attachView below.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1f)
                .init();
        mPresenter.attachView(this);

        city = getIntent().getStringExtra("city");
        city2 = getIntent().getStringExtra("city2");
        cityID = getIntent().getStringExtra("id");
        cityID2 = getIntent().getStringExtra("id2");

        // Without a second-level city the first-level name is shown and its id is copied into
        // cityID2, so queries always have a city id.
        if (TextUtils.isEmpty(city2)) {
            tv_city.setText(city);
            cityID2 = cityID;
        } else {
            tv_city.setText(city2);
        }

        initRecyclerView();

        // Refresh always restarts at page 1; getJzJobList uses page to choose between replacing
        // and appending.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        // page is raised before the request. Example: after page 2 has loaded, load-more asks for
        // page 3.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDatas();
        });

        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 107dp of scroll (converted to pixels for the device), the white title bar
                // appears and the header switches to a light background with dark search text.
                // Below it the header is transparent and the search text is light.
                if (scrollY > DensityUtil.dp2px(JzJobListActivity.this, 107)) {
                    rl_title_white.setVisibility(View.VISIBLE);
                    ll_top.setBackgroundColor(Color.parseColor("#f5f6f9"));
                    ll_job.setBackgroundColor(Color.parseColor("#f5f6f9"));
                    ll_city.setBackgroundColor(Color.parseColor("#f5f6f9"));
                    ll_search.setBackgroundResource(R.drawable.shape_white_mian_all5);
                    ic_search.setColorFilter(Color.parseColor("#666666"), PorterDuff.Mode.MULTIPLY);
                    et_search.setTextColor(Color.parseColor("#333333"));
                    et_search.setHintTextColor(Color.parseColor("#666666"));
                } else {
                    rl_title_white.setVisibility(View.GONE);
                    ll_top.setBackgroundColor(Color.TRANSPARENT);
                    ll_job.setBackgroundResource(R.drawable.shape_f6f7f9_top20);
                    ll_city.setBackgroundResource(R.drawable.shape_f6f7fb_all5);
                    ll_search.setBackgroundResource(R.drawable.shape_66000000_all5);
                    ic_search.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    et_search.setTextColor(Color.parseColor("#ffffff"));
                    et_search.setHintTextColor(Color.parseColor("#f5f6fb"));
                }
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit starts a page-1 query at once, with no delay between keystrokes; getDatas
            // trims the text.
            @Override
            public void afterTextChanged(Editable s) {
                page = 1;
                getDatas();
            }
        });
    }

    /**
     * Reloads page 1 each time the screen returns to the foreground, including after the city
     * picker closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getDatas();
    }

    /**
     * Builds the query only from current field values; the last argument is always 0.
     */
    public void getDatas() {
        mPresenter.getPartJobList(page, size, cityID2, "" + selType, et_search.getText().toString().trim(), part_settlement_type, part_time_type, 0);
    }

    @OnClick({R.id.rl_title_black, R.id.rl_tab2, R.id.rl_tab3, R.id.ll_city, R.id.rl_title_white, R.id.ll_filter1, R.id.ll_filter2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_black:
            case R.id.rl_title_white:
                finish();
                break;

            // Passes both city levels so the picker can show the current choice. The result comes
            // back in onActivityResult under Constants.selCity2.
            case R.id.ll_city:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSave", true);
                bundle.putString("id", cityID);
                bundle.putString("city", city);
                bundle.putString("id2", cityID2);
                bundle.putString("city2", city2);
                UIUtils.intentActivityForResult(ChooseCityActivity.class, bundle, Constants.selCity2, this);
                break;

            case R.id.ll_filter1:

                // The dialog starts on the current code. On confirm, code 0 restores the default
                // label and gray tint, and any other code shows the chosen label in the highlight
                // color. The list then reloads from page 1.
                List<SettlementTypeResult> list = mPresenter.getSettlementType();
                SelSettlementTypeDialog settlementTypeDialog = new SelSettlementTypeDialog(this, list, part_settlement_type);
                settlementTypeDialog.setTitle("结算方式");
                settlementTypeDialog.setOnSelTimeClickListener(new SelSettlementTypeDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int type, String filter1) {
                        part_settlement_type = type;
                        if (part_settlement_type == 0) {
                            tv_filter1.setText("结算方式");
                            tv_filter1.setTextColor(Color.parseColor("#666666"));
                            iv_filter1.setColorFilter(Color.parseColor("#666666"));
                        } else {
                            tv_filter1.setText(filter1);
                            tv_filter1.setTextColor(Color.parseColor("#2389FC"));
                            iv_filter1.setColorFilter(Color.parseColor("#2389FC"));
                        }
                        page = 1;
                        getDatas();
                    }
                });
                break;

            case R.id.ll_filter2:

                // Same flow as the settlement filter, but it uses the sign-up type list and writes
                // part_time_type.
                List<SettlementTypeResult> list2 = mPresenter.getSignType();
                SelSettlementTypeDialog signTypeDialog = new SelSettlementTypeDialog(this, list2, part_time_type);
                signTypeDialog.setTitle("报名方式");
                signTypeDialog.setOnSelTimeClickListener(new SelSettlementTypeDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int type, String filter2) {
                        part_time_type = type;
                        if (part_time_type == 0) {
                            tv_filter2.setText("报名方式");
                            tv_filter2.setTextColor(Color.parseColor("#666666"));
                            iv_filter2.setColorFilter(Color.parseColor("#666666"));
                        } else {
                            tv_filter2.setText(filter2);
                            tv_filter2.setTextColor(Color.parseColor("#2389FC"));
                            iv_filter2.setColorFilter(Color.parseColor("#2389FC"));
                        }
                        page = 1;
                        getDatas();
                    }
                });
                break;

            case R.id.rl_tab2:
                // Reloads only when the tab actually changes, so tapping the active tab sends no
                // request.
                if (selType != 4) {
                    selType = 4;
                    setLineView();
                    page = 1;
                    getDatas();
                }
                break;

            case R.id.rl_tab3:
                if (selType != 3) {
                    // From API 23 on, location permission is checked at run time. If either
                    // permission is missing, checkLocation runs and the tab stays unchanged.
                    // Example: fine granted, coarse denied gives a list of size 1, so
                    // checkLocation runs. Only when both are granted, or below API 23, does
                    // selNearly switch the tab.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ArrayList<String> permissionList = new ArrayList<>();
                        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                        }
                        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                        }
                        if (permissionList.size() > 0) {
                            checkLocation();
                        } else {
                            selNearly();
                        }
                    } else {
                        selNearly();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the city picker is handled. It replaces the second-level
        // city and id, which the next query uses.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selCity2) {
                cityID2 = data.getStringExtra("id2");
                city2 = data.getStringExtra("city2");
                tv_city.setText(city2);
                page = 1;
                getDatas();
            }
        }
    }


    @Override
    public void getLocationOk(LocationModle model) {
        // Saves the locality under "gps_city", then asks the presenter to resolve the city,
        // passing longitude before latitude.
        if (mPresenter != null) {
            modle = model;
            SPUtils.put("gps_city", model.getLocality());
            mPresenter.getCityByLat(model.getLongitude() + "", model.getLatitude() + "");
        }
    }

    /**
     * Hides both underlines first, then shows the one for selType; any other value leaves both
     * hidden.
     */
    private void setLineView() {
        viewLine2.setVisibility(View.GONE);
        viewLine3.setVisibility(View.GONE);
        if (selType == 3) {
            tv_tab2.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab3.setTextColor(getResources().getColor(R.color.color_1f1f1f));
            viewLine3.setVisibility(View.VISIBLE);
            tv_tab3.setTypeface(null, Typeface.BOLD);
            tv_tab2.setTypeface(null, Typeface.NORMAL);
        }
        if (selType == 4) {
            tv_tab2.setTextColor(getResources().getColor(R.color.color_1f1f1f));
            tv_tab3.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            viewLine2.setVisibility(View.VISIBLE);
            tv_tab2.setTypeface(null, Typeface.BOLD);
            tv_tab3.setTypeface(null, Typeface.NORMAL);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_jz.setLayoutManager(layoutManager);
        jzAdapter = new PartJobListAdapter(this);
        rcv_jz.setAdapter(jzAdapter);
    }


    @Override
    public void getJzJobList(PartJobListResult result) {
        hideProgressDialog();
        srl.finishRefresh();
        // Code 1 is success. Page 1 replaces the adapter rows and later pages append to them.
        if (result.getCode() == 1) {
            setPageState(PageState.NORMAL);
            if (page == 1) {
                srl.finishRefresh();
                jzAdapter.updateListView(result.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                jzAdapter.updateListView(result.getData().getList(), true);
            }
            // Load-more is turned off only when the adapter count equals the reported total.
            // Example: total 230 with 100 rows per page gives 100, 200, then 230 rows, so it turns
            // off after page 3. A count that never matches the total leaves it on.
            if (jzAdapter != null && jzAdapter.listBeans != null && jzAdapter.listBeans.size() == result.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            setPageState(PageState.ERROR);
            // On failure a later page is undone, so the next load-more asks for the same page
            // again.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(result.getMsg());
        }

    }

    @Override
    public void getCityByLatResult(CityCodeModle2 model) {
        hideProgressDialog();
        // Stops both refresh indicators on success. A non-empty address_id list triggers a page-1
        // reload with the progress dialog; cityID2 is not changed here.
        if (model.getCode() == 1) {
            srl.finishRefresh();
            srl.finishLoadMore();
            hideProgressDialog();
            if (model.getData().getAddress_id() != null && model.getData().getAddress_id().size() > 0) {
                showProgressDialog();
                page = 1;
                getDatas();
            }
        }
    }

    @Override
    public void getCityByCodeResult(CityCodeModle model) {

    }

    /**
     * Switches to tab 3 and reloads from page 1; it is called only once the location permission
     * check passes or is not needed.
     */
    private void selNearly() {
        selType = 3;
        setLineView();
        page = 1;
        getDatas();
    }


}
