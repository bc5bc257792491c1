/*
 * Shows a paged job list that is fetched through an injected presenter and reloaded whenever the
 * user changes the city, search text, tab or settlement filter. Each change resets page to 1 and
 * calls getDatas, which sends all current filters to the presenter. Results return through the
 * JzJobListView callbacks: getJzJobList replaces or appends rows and toggles load-more, and
 * getCityByLatResult reloads after a location lookup. Pull-to-refresh restarts at page 1,
 * load-more advances page, and scrolling past a fixed height restyles the header.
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

import androidx.annotation.Nullable;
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
import com.evrodex.genius.street.user.adapter.JzJobListAdapter;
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

public class JzJobListForDailiActivity extends BaseGpsLocationActivity implements JzJobListView {


  @BindView(R.id.nsv)
  StickyScrollView nsv;
  @BindView(R.id.rl_title_white)
  RelativeLayout rl_title_white;
  @BindView(R.id.srl)
  SmartRefreshLayout srl;
  @BindView(R.id.ll_top)
  LinearLayout ll_top;
  @BindView(R.id.ll_job)
  LinearLayout ll_job;
  @BindView(R.id.tv_city)
  TextView tv_city;
  @BindView(R.id.ll_city)
  LinearLayout ll_city;
  @BindView(R.id.ll_search)
  LinearLayout ll_search;
  @BindView(R.id.ic_search)
  ImageView ic_search;
  @BindView(R.id.et_search)
  EditText et_search;
  @BindView(R.id.rl_tab2)
  RelativeLayout rl_tab2;
  @BindView(R.id.viewLine2)
  LinearLayout viewLine2;
  @BindView(R.id.tv_tab2)
  TextView tv_tab2;
  @BindView(R.id.rl_tab3)
  RelativeLayout rl_tab3;
  @BindView(R.id.viewLine3)
  LinearLayout viewLine3;
  @BindView(R.id.tv_tab3)
  TextView tv_tab3;
  @BindView(R.id.ll_filter1)
  LinearLayout ll_filter1;
  @BindView(R.id.tv_filter1)
  TextView tv_filter1;
  @BindView(R.id.iv_filter1)
  ImageView iv_filter1;
  @BindView(R.id.rcv_jz)
  RecyclerView rcv_jz;
  /**
   * Set by the component call in onCreate; attachView and every getDatas call depend on it being
   * injected first.
   */
  @Inject
  JzJobListPresenter mPresenter;


  private JzJobListAdapter jzAdapter;

  /**
   * Page size sent with every request.
   */
  private int size = 100;
  /**
   * The selected tab: 4 for tab2 and 3 for tab3. It is sent as a string and drives setLineView.
   */
  private int selType = 4;
  /**
   * One-based page number. Filter changes reset it to 1, and a failed load-more steps it back.
   */
  private int page = 1;
  /**
   * The chosen settlement type id; 0 shows the default label and is sent unchanged like any other
   * id.
   */
  private int settlementType = 0;

  private int signType = 0;
  /**
   * cityID and city are passed to the city picker, but only cityID2 is sent in list requests.
   */
  private String cityID = "";
  private String city = "";
  private String cityID2 = "";
  private String city2 = "";
  private final int SDK_PERMISSION_REQUEST = 127;
  private String[] permissionsArr = new String[]{"android.permission.ACCESS_COARSE_LOCATION",
      "android.permission.ACCESS_FINE_LOCATION"};

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_job_list_jz_for_daili);
    // Injection must come before attachView below, which dereferences mPresenter.
    BaseApplication.getInstance().getActivityComponent().inject(this);
    // Hides the top bar inherited from the base activity, since this layout draws its own title.
    layout_base_top.setVisibility(View.GONE);
    ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false)
        .statusBarDarkFont(true, 1f).init();
    mPresenter.attachView(this);
    cityID = SPUtils.getString(this, "city_id", "");
    city = SPUtils.getString(this, "city_name", "全国");
    cityID2 = SPUtils.getString(this, "city_id2", "");
    city2 = SPUtils.getString(this, "city_name2", "");
    // With no second city saved, the label shows the first city and requests use its id. For
    // example, an empty city_name2 with city_id "5" sends cityID2 "5".
    if (TextUtils.isEmpty(city2)) {
      tv_city.setText(city);
      cityID2 = cityID;
    } else {
      tv_city.setText(city2);
    }
    initRecyclerView();
    // Refresh restarts from page 1; getJzJobList then replaces the adapter's rows instead of
    // appending them.
    srl.setOnRefreshListener(refreshLayout -> {
      page = 1;
      getDatas();
    });
    srl.setOnLoadMoreListener(refreshLayout -> {
      page++;
      getDatas();
    });
    nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is converted from dp to pixels for this screen. Both branches set the same
        // views, so scrolling back above the threshold restores the first look.
        if (scrollY > DensityUtil.dp2px(JzJobListForDailiActivity.this, 151)) {
          rl_title_white.setBackgroundColor(Color.parseColor("#f5f6fa"));
          ll_top.setBackgroundColor(Color.parseColor("#f5f6f9"));
          ll_job.setBackgroundColor(Color.parseColor("#f5f6f9"));
          ll_city.setBackgroundColor(Color.parseColor("#f5f6f9"));

          ll_search.setBackgroundResource(R.drawable.shape_white_mian_all5);
          ic_search.setColorFilter(Color.parseColor("#666666"), PorterDuff.Mode.MULTIPLY);
          et_search.setTextColor(Color.parseColor("#333333"));
          et_search.setHintTextColor(Color.parseColor("#666666"));
        } else {
          rl_title_white.setBackgroundColor(Color.parseColor("#ffffff"));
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

      @Override
      public void afterTextChanged(Editable s) {
        // Every edit triggers a request for page 1, with no delay between keystrokes.
        page = 1;
        getDatas();
      }
    });
    // Initial load using the city, tab and filters restored above.
    getDatas();
  }


  /**
   * Sends the current page, size, city id, tab, trimmed search text and settlement type, plus the
   * constant 2 and the stored identity (0 when none is saved). For example, first load on tab2
   * sends page 1, size 100 and selType "4".
   */
  public void getDatas() {
    int identity = (int) SPUtils.get("identity", 0);
    mPresenter.getPartJobList(page, size, cityID2, selType + "", et_search.getText().toString().trim(),settlementType,2,identity);
  }

  @OnClick({R.id.ll_city, R.id.rl_tab2, R.id.rl_tab3, R.id.ll_filter1, R.id.rl_title_white})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_city:
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSave", true);
        bundle.putString("id", cityID);
        bundle.putString("city", city);
        bundle.putString("id2", cityID2);
        bundle.putString("city2", city2);
        // The picked city comes back in onActivityResult under request code Constants.selCity2.
        UIUtils.intentActivityForResult(ChooseCityActivity.class, bundle, Constants.selCity2, this);
        break;
      case R.id.ll_filter1:
        // The dialog opens with the current settlementType preselected; its confirm callback
        // updates the label and reloads page 1.
        List<SettlementTypeResult> settlementTypes = mPresenter.getSettlementType();
        SelSettlementTypeDialog selTimeDialog =
                new SelSettlementTypeDialog(this, settlementTypes, settlementType);
        selTimeDialog.setTitle("结算方式");
        selTimeDialog.setOnSelTimeClickListener(new SelSettlementTypeDialog.OnSelTimeClickListener() {
          @Override
          public void onConfirmClick(int id, String name) {
            settlementType = id;
            // Id 0 restores the default label and grey tint; any other id shows the chosen name in
            // the highlight color.
            if (id == 0) {
              tv_filter1.setText("结算方式");
              tv_filter1.setTextColor(Color.parseColor("#666666"));
              iv_filter1.setColorFilter(Color.parseColor("#666666"));
            } else {
              tv_filter1.setText(name);
              tv_filter1.setTextColor(Color.parseColor("#2389FC"));
              iv_filter1.setColorFilter(Color.parseColor("#2389FC"));
            }
            page = 1;
            getDatas();
          }
        });
        break;
      case R.id.rl_tab2:
        // Tapping the tab that is already selected does nothing, which avoids a redundant reload.
        if (selType != 4) {
          selType = 4;
          setLineView();
          page = 1;
          getDatas();
        }
        break;
      case R.id.rl_tab3:
        if (selType != 3) {
          // From Android M onward, location permissions are checked at runtime. If either is
          // missing, checkLocation from the base class runs and the tab is not switched here;
          // otherwise, or on older versions, the tab switches at once.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
              permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
              permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
              checkLocation();
            } else {
              selNearly();
            }
          } else {
            selNearly();
          }
        }
        break;
      case R.id.rl_title_white:
        finish();
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick leaves the current city. cityID2, city2 and the label change.
    if (resultCode == RESULT_OK) {
      // Only the city picker's request code is handled, and its extras id2 and city2 replace the
      // second city.
      if (requestCode == Constants.selCity2) {
        cityID2 = data.getStringExtra("id2");
        city2 = data.getStringExtra("city2");
        tv_city.setText(city2);
        page = 1;
        getDatas();
      }
    }
  }

  LocationModle modle;// 当前所在经纬度位置

  /**
   * 定位成功后，根据经纬度获取城市
   */
  @Override
  public void getLocationOk(LocationModle modle) {
    // The callback is ignored until the presenter exists. The location's locality is saved under
    // gps_city, and the presenter is called with longitude before latitude.
    if (mPresenter != null) {
      this.modle = modle;
      SPUtils.put("gps_city", modle.getLocality());
      mPresenter.getCityByLat(modle.getLongitude() + "", modle.getLatitude() + "");
    }
  }

  /**
   * 设置 title line
   */
  private void setLineView() {
    // Both underlines are hidden first, so exactly one is shown for selType 3 or 4; any other
    // value leaves both hidden.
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

  /**
   * 记录列表
   */
  private void initRecyclerView() {
    // The list scrolls vertically, with one adapter reused for every page; updateListView decides
    // between replacing and appending.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rcv_jz.setLayoutManager(layoutManager);
    jzAdapter = new JzJobListAdapter(this);
    rcv_jz.setAdapter(jzAdapter);
  }

  @Override
  public void getCityByCodeResult(CityCodeModle codeModle) {

  }

  @Override
  public void getJzJobList(PartJobListResult result) {
    // The refresh indicator is stopped before the result code is checked, so it stops on success
    // and on error alike.
    hideProgressDialog();
    srl.finishRefresh();
    if (result.getCode() == 1) {
      setPageState(PageState.NORMAL);
      // Page 1 replaces the rows, and later pages append to them.
      if (page == 1) {
        srl.finishRefresh();
        jzAdapter.updateListView(result.getData().getList(), false);
      } else {
        srl.finishLoadMore();
        jzAdapter.updateListView(result.getData().getList(), true);
      }
      // Load-more is disabled once the adapter holds as many rows as the server total. For
      // example, with a total of 230 and size 100, page 3 brings the count to 230 and disables it.
      if (jzAdapter != null && jzAdapter.listBeans != null && jzAdapter.listBeans.size() == result.getData().getTotal()) {
        srl.setEnableLoadMore(false);
      } else {
        srl.setEnableLoadMore(true);
      }
    } else {
      setPageState(PageState.ERROR);
      // A failed load-more decrements page, so the next pull retries the same page instead of
      // skipping it.
      if (page == 1) {// 刷新结束
        srl.finishRefresh();
      } else {// 加载结束
        srl.finishLoadMore();
        page--;
      }
      showMessage(result.getMsg());
    }
  }

  @Override
  public void getCityByLatResult(CityCodeModle2 codeModle2) {
    hideProgressDialog();
    if (codeModle2.getCode() == 1) {
      srl.finishRefresh();
      srl.finishLoadMore();
      hideProgressDialog();
      if (codeModle2.getData().getAddress_id() != null && codeModle2.getData().getAddress_id().size() > 0) {
        page = 1;
        getDatas();
      }
    }
  }


  /**
   * 选择附近
   */
  private void selNearly() {
    // Switches to tab3, updates the underline and reloads from page 1; it runs only once location
    // permission is already granted.
    selType = 3;
    setLineView();
    page = 1;
    getDatas();
  }

}
