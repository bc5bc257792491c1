/*
 * Lets the user pick a province and city, either from a two-level list the presenter loads, from a
 * horizontal list of earlier picks, from the device's current location or through a nationwide
 * row, and hands the pick back to the caller as a result Intent before finishing. Tapping a
 * province fills the right list with its children; tapping a city, or a province with no children,
 * writes the ids and names to SPUtils when isSave is set and then calls setSelCity. For location,
 * checkLocation and refreshLocation check permissions and call getLocation; getLocationOk then
 * asks the presenter to map the coordinates to region ids, which getCityByLatResult stores for the
 * current-location row. Every edit of the search box reloads the district list, and
 * getDistrictResult reapplies the selection passed in through the "city" and "city2" extras.
 */
package com.evrodex.genius.street.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseGpsLocationActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.CityHistoryAdapter;
import com.evrodex.genius.street.user.adapter.CompanrCityLeftAdapter;
import com.evrodex.genius.street.user.adapter.CompanrCityRightAdapter;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.LocationModle;
import com.evrodex.genius.street.user.presenter.ChooseCityPresenter;
import com.evrodex.genius.street.user.pview.ChooseCityView;
import com.evrodex.genius.street.utils.HistoryCity;
import com.evrodex.genius.street.utils.LocationBeanUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.SystemUtil;
import com.evrodex.genius.street.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择城市
 */
public class ChooseCityActivity extends BaseGpsLocationActivity implements ChooseCityView {

    @BindView(R.id.rcv_city1)
    RecyclerView rcvCity1;
    @BindView(R.id.rcv_city2)
    RecyclerView rcvCity2;
    @BindView(R.id.tv_loca_tag)
    TextView tv_loca_tag;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.ll_cur_location)
    LinearLayout ll_cur_location;
    @BindView(R.id.ll_home_select_location)
    LinearLayout ll_home_select_location;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rcv_history)
    RecyclerView rcv_history;
    @BindView(R.id.view_stub)
    View view_stub;
    @Inject
    ChooseCityPresenter mainFragmentPresenter;
    /**
     * Set to true when a district request is sent and to false when its result arrives in
     * getDistrictResult.
     */
    private boolean isLoadingCity = true;
    private CompanrCityLeftAdapter leftAdapter;
    private CompanrCityRightAdapter rightAdapter;
    private LinearLayoutManager layoutManager1, layoutManager2, layoutManager3;
    /**
     * Row indexes of the selected province in the left list and the selected city in the right
     * list, with -1 meaning nothing is selected. cityPos2 indexes the children of the province at
     * cityPos1, or of row 0 when cityPos1 is -1.
     */
    private int cityPos1 = -1, cityPos2 = -1;
    private LocationBeanUtils locationUtils;
    /**
     * A value of 1 hides the nationwide row and shows view_stub in its place; any other value,
     * including the default 0, shows the nationwide row.
     */
    private int isSearch;
    private CityHistoryAdapter cityHistoryAdapter;
    /**
     * onCreate replaces this with the "isSave" extra, which defaults to true. When it is false, a
     * pick only travels back in the result Intent and SPUtils keeps its previous city values.
     */
    private boolean isSave = false;
    /**
     * Province and city names from the caller's extras, matched against row labels in setSelPos to
     * preselect rows. When an extra is absent the value is null and no label equals it.
     */
    private String city;
    private String city2;
    private List<HistoryCity> citys = new ArrayList<>();
    /**
     * Filled in by getCityByLatResult. A province or city id of 0 means the current location has
     * not been resolved, and the current-location row then runs checkLocation instead of returning
     * a pick.
     */
    private int curProvinceId;
    private int curCityId;
    private String curProvinceName;
    private String curCityName;
    /**
     * Latest device location from getLocationOk. getCityByLatResult reads the province and city
     * names from it, so it must be set before that result arrives.
     */
    private LocationModle modle;

    /**
     * Used only for the delayed location check posted at the end of onCreate.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_city);
        layout_base_top.setBackgroundColor(Color.parseColor("#F4F5FA"));
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_background)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1.0f)
                .init();
        // Injection has to come before attachView and before getLocationResult further down,
        // because mainFragmentPresenter is only set by the component.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mainFragmentPresenter.attachView(this);
        tv_page_name.setText("选择城市");
        isSave = getIntent().getBooleanExtra("isSave", true);
        city = getIntent().getStringExtra("city");
        city2 = getIntent().getStringExtra("city2");
        isSearch = getIntent().getIntExtra("isSearch", 0);
        if (isSearch == 1) {
            ll_home_select_location.setVisibility(View.GONE);
            view_stub.setVisibility(View.VISIBLE);
        } else {
            ll_home_select_location.setVisibility(View.VISIBLE);
            view_stub.setVisibility(View.GONE);
        }
        layoutManager1 = new LinearLayoutManager(this);
        layoutManager2 = new LinearLayoutManager(this);
        rcvCity1.setLayoutManager(layoutManager1);
        rcvCity2.setLayoutManager(layoutManager2);
        leftAdapter = new CompanrCityLeftAdapter(this, true);
        rcvCity1.setAdapter(leftAdapter);
        rightAdapter = new CompanrCityRightAdapter(this, false);
        rcvCity2.setAdapter(rightAdapter);
        layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_history.setLayoutManager(layoutManager3);
        cityHistoryAdapter = new CityHistoryAdapter(this);
        rcv_history.setAdapter(cityHistoryAdapter);
        // A history entry already carries both ids and both names, so tapping it returns them
        // directly without calling saveHistoryCity again.
        cityHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isSave) {
                    SPUtils.put("city_id", cityHistoryAdapter.getData().get(position).getProvinceId() + "");
                    SPUtils.put("city_name", cityHistoryAdapter.getData().get(position).getProvinceName());
                    SPUtils.put("city_id2", cityHistoryAdapter.getData().get(position).getCityId() + "");
                    SPUtils.put("city_name2", cityHistoryAdapter.getData().get(position).getCityName());
                }
                setSelCity(cityHistoryAdapter.getData().get(position).getProvinceId() + "",
                        cityHistoryAdapter.getData().get(position).getProvinceName(),
                        cityHistoryAdapter.getData().get(position).getCityId() + "",
                        cityHistoryAdapter.getData().get(position).getCityName());
            }
        });
        // getHistoryCity returns an empty list when nothing is stored; the null check covers a
        // Gson result of null.
        citys = getHistoryCity();
        if (citys != null && citys.size() > 0) {
            cityHistoryAdapter.setNewData(citys);
        }
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the province that is already selected does nothing, so the right list
                // keeps its contents and its selected city.
                if (cityPos1 != position) {
                    cityPos1 = position;
                    leftAdapter.setPos(position);
                    // The right list is replaced with the tapped province's children, its
                    // selection is cleared to -1 and it scrolls back to the top.
                    rightAdapter.setNewData(leftAdapter.getData().get(position).getChildren());
                    cityPos2 = -1;
                    rightAdapter.setPos(cityPos2);
                    rcvCity2.scrollToPosition(0);
                    // A province without children is itself the final pick. The city id and name
                    // are stored as empty strings, the result carries empty id2 and city2, and no
                    // history entry is written because saveHistoryCity needs a city id.
                    if (leftAdapter.getData().get(position).getChildren() == null || leftAdapter.getData().get(position).getChildren().size() == 0) {
                        if (isSave) {
                            SPUtils.put("city_id", leftAdapter.getData().get(position).getValue() + "");
                            SPUtils.put("city_name", leftAdapter.getData().get(position).getLabel());
                            SPUtils.put("city_id2", "");
                            SPUtils.put("city_name2", "");
                        }
                        setSelCity(leftAdapter.getData().get(position).getValue() + "", leftAdapter.getData().get(position).getLabel(), "", "");
                    }
                }
            }
        });
        // The loading state stays until getDistrictResult switches to NORMAL or ERROR.
        setPageState(PageState.LOADING);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When no province is selected, the right list holds the children of left row 0,
                // because setSelPos shows those when the passed-in province is not found. That
                // makes row 0 the province. For example, if the passed-in province has no match
                // and the user taps right row 2, the pick is left row 0 with its third city.
                cityPos2 = position;
                if (cityPos1 == -1) {
                    if (isSave) {
                        SPUtils.put("city_id", leftAdapter.getData().get(0).getValue() + "");
                        SPUtils.put("city_name", leftAdapter.getData().get(0).getLabel());
                        SPUtils.put("city_id2", rightAdapter.getData().get(cityPos2).getValue() + "");
                        SPUtils.put("city_name2", rightAdapter.getData().get(cityPos2).getLabel());
                    }
                    saveHistoryCity(leftAdapter.getData().get(0).getValue(),
                            leftAdapter.getData().get(0).getLabel(),
                            rightAdapter.getData().get(cityPos2).getValue(),
                            rightAdapter.getData().get(cityPos2).getLabel());
                    setSelCity(leftAdapter.getData().get(0).getValue() + "", leftAdapter.getData().get(0).getLabel(), rightAdapter.getData().get(cityPos2).getValue() + "", rightAdapter.getData().get(cityPos2).getLabel());
                    return;
                }
                if (isSave) {
                    SPUtils.put("city_id", leftAdapter.getData().get(cityPos1).getValue() + "");
                    SPUtils.put("city_name", leftAdapter.getData().get(cityPos1).getLabel());
                    SPUtils.put("city_id2", rightAdapter.getData().get(cityPos2).getValue() + "");
                    SPUtils.put("city_name2", rightAdapter.getData().get(cityPos2).getLabel());
                }
                // saveHistoryCity adds an entry only when no stored entry has the same city id.
                saveHistoryCity(leftAdapter.getData().get(cityPos1).getValue(),
                        leftAdapter.getData().get(cityPos1).getLabel(),
                        rightAdapter.getData().get(cityPos2).getValue(),
                        rightAdapter.getData().get(cityPos2).getLabel());
                setSelCity(leftAdapter.getData().get(cityPos1).getValue() + "", leftAdapter.getData().get(cityPos1).getLabel(), rightAdapter.getData().get(cityPos2).getValue() + "", rightAdapter.getData().get(cityPos2).getLabel());
            }
        });
        //申请定位权限
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPersimmions();
            }
        });
        //搜索
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getLocationResult();
            }
        });
        // The first load uses the empty search text.
        getLocationResult();
        ll_cur_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A location that has not been resolved yet starts the permission and location
                // flow instead of returning zero ids.
                if (curProvinceId == 0 || curCityId == 0) {
                    checkLocation();
                    return;
                }
                if (isSave) {
                    SPUtils.put("city_id", curProvinceId + "");
                    SPUtils.put("city_name", curProvinceName);
                    SPUtils.put("city_id2", curCityId + "");
                    SPUtils.put("city_name2", curCityName);
                }
                setSelCity(curProvinceId + "", curProvinceName, curCityId + "", curCityName);
            }
        });
        ll_home_select_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The nationwide choice stores empty ids and uses 全国 as the province name for both
                // SPUtils and the result.
                if (isSave) {
                    SPUtils.put("city_id", "");
                    SPUtils.put("city_name", "全国");
                    SPUtils.put("city_id2", "");
                    SPUtils.put("city_name2", "");
                }
                setSelCity("", "全国", "", "");
            }
        });
        // Asks for location one second after creation. The isFinishing check skips this when the
        // user has already picked a city and the activity is closing, because the callback is
        // never removed from the handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    checkLocation();
                }
            }
        }, 1000);
    }

    /**
     * Collects whichever of fine and coarse location are not yet granted. If any are missing and
     * the user refused before (reject_location), it only shows a toast; otherwise it switches the
     * row to its "open" state and sets up a PermissionDialog whose OK button requests the missing
     * permissions under SDK_PERMISSION_REQUEST.
     */
    private void getPersimmions() {
        // Below API 23 permissions are granted at install time, so the current-location address is
        // shown straight away.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            RDZLog.i("申请权限：" + permissions.size());
            if (permissions.size() > 0) {
                if (SPUtils.getBoolean("reject_location", false)) {
                    ToastUtil.getInstance(this, "请先开启定位权限").show();
                    tv_loca_tag.setText("定位未开启");
                } else {
                    //权限弹窗
                    tv_addr.setVisibility(View.GONE);
                    tv_open.setVisibility(View.VISIBLE);
                    tv_loca_tag.setText("定位未开启");
                    PermissionDialog dialog = new PermissionDialog(ChooseCityActivity.this);
                    dialog.setTitle(getResources().getString(com.evrodex.genius.street.R.string.permisson_title_location));
                    dialog.setContent(getResources().getString(com.evrodex.genius.street.R.string.permisson_content_location));
                    dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            ActivityCompat.requestPermissions(ChooseCityActivity.this, permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
                        }

                        @Override
                        public void OnCancelItemClick() {
                            // Remembering the refusal makes the next call to getPersimmions show
                            // only a toast instead of the dialog.
                            SPUtils.putBoolean("reject_location", true);
                            ToastUtil.getInstance(ChooseCityActivity.this, getResources().getString(com.evrodex.genius.street.R.string.permisson_no_location)).show();
                        }
                    });
                }
            } else {
                tv_loca_tag.setText("当前定位");
                tv_addr.setVisibility(View.VISIBLE);
                tv_open.setVisibility(View.GONE);
            }
        } else {
            tv_loca_tag.setText("当前定位");
            tv_addr.setVisibility(View.VISIBLE);
            tv_open.setVisibility(View.GONE);
        }
    }

    /**
     * Request code that lets onRequestPermissionsResult tell requests from getPersimmions apart
     * from those made under LOCATION_PERMISSION_REQUEST in checkLocation.
     */
    private final int SDK_PERMISSION_REQUEST = 128;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        switch (requestCode) {
            case SDK_PERMISSION_REQUEST:
                // Only the first entry of grantResult decides the outcome. This branch updates the
                // stored refusal flag but does not start a location request itself.
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    SPUtils.putBoolean("reject_location", false);
                } else {
                    SPUtils.putBoolean("reject_location", true);
                    ToastUtil.getInstance(this, "权限被拒绝").show();
                }
                break;
            // Requests from checkLocation re-check both permissions and fetch the location only
            // when both are granted; otherwise they record the refusal and label the row as not
            // enabled.
            case LOCATION_PERMISSION_REQUEST:
                int permissionCoarseLocation = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                int permissionsFineLocation = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                if (permissionCoarseLocation == PackageManager.PERMISSION_GRANTED && permissionsFineLocation == PackageManager.PERMISSION_GRANTED) {
                    getLocation();
                } else {
                    showMessage("权限被拒绝");
                    SPUtils.putBoolean("reject_location", true);
                    tv_loca_tag.setText("定位未开启");
                }
                break;
        }
    }

    /**
     * Preselects the province whose label equals the passed-in city and, inside it, the city whose
     * label equals city2. The loops have no break, so the last matching row wins. When the
     * province is not found, the right list shows row 0's children with nothing selected.
     */
    private void setSelPos() {
        //设置选中位置
        String city = this.city;
        cityPos1 = -1;
        cityPos2 = -1;
        // With no provinces, the right list is cleared so it does not keep cities from an earlier
        // search.
        if (leftAdapter.getData() == null || leftAdapter.getData().size() <= 0) {
            List<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX> districtsBeanXXESList = new ArrayList<>();
            rightAdapter.setNewData(districtsBeanXXESList);
        } else {
            for (int i = 0; i < leftAdapter.getData().size(); i++) {
                if (leftAdapter.getData().get(i).getLabel().equals(city)) {
                    cityPos1 = i;
                }
            }
            // This also runs with -1, which clears any earlier highlight in the left list.
            leftAdapter.setPos(cityPos1);
            // When the province was found its cities are shown, and the passed-in city name is
            // looked up among them.
            if (cityPos1 != -1) {
                rightAdapter.setNewData(leftAdapter.getData().get(cityPos1).getChildren());
                for (int i = 0; i < rightAdapter.getData().size(); i++) {
                    if (rightAdapter.getData().get(i).getLabel().equals(city2)) {
                        cityPos2 = i;
                    }
                }
                rightAdapter.setPos(cityPos2);
            } else if (cityPos1 == -1) {
                rightAdapter.setNewData(leftAdapter.getData().get(0).getChildren());
            }
        }
        // The lists only scroll when a row was actually matched.
        if (cityPos1 != -1) {
            moveToPosition(layoutManager1, rcvCity1, cityPos1);
        }
        if (cityPos2 != -1) {
            moveToPosition(layoutManager2, rcvCity2, cityPos2);
        }
    }

    /**
     * Scrolls list n into view. Rows at or above the first visible row, and rows below the last
     * visible row, go through scrollToPosition, which only guarantees the row becomes visible. A
     * row already on screen is moved to the top by scrolling by its child's top offset. For
     * example, with rows 3 to 10 visible and n = 5, child index 2's top is the scroll distance.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the page comes back, for example from the settings screen opened by
        // openSettings, so a permission granted there leads to a location fetch without another
        // tap.
        refreshLocation();
    }

    /**
     * Unlike checkLocation, this shows no dialog: it calls getLocation only when both permissions
     * are already granted. Below API 23 it also clears the stored refusal flag.
     */
    public void refreshLocation() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() <= 0) {
                getLocation();
            }
        } else {
            SPUtils.putBoolean("reject_location", false);
            getLocation();
        }
    }

    /**
     * Ignores a null location. Otherwise it keeps the model for getCityByLatResult, stores the
     * locality as "gps_city", shows it on the row and asks the presenter to resolve the
     * coordinates, passing longitude before latitude as strings.
     */
    @Override
    public void getLocationOk(LocationModle modle) {
        super.getLocationOk(modle);
        if (modle != null) {
            this.modle = modle;
            SPUtils.put("gps_city", modle.getLocality());
            tv_loca_tag.setText(modle.getLocality());
            ll_cur_location.setVisibility(View.VISIBLE);
            mainFragmentPresenter.getCityByLat(modle.getLongitude() + "", modle.getLatitude() + "");
        }
    }

    /**
     * Opens the system location settings; if no activity can handle that intent, the exception is
     * caught and a message asks the user to go to settings.
     */
    private void openSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            showMessage("请前往设置页面开启定位权限");
        }
    }

    /**
     * When permissions are missing, this sets up a PermissionDialog. On OK, a stored refusal or a
     * refusal reported by SystemUtil sends the user to system settings instead of asking again;
     * otherwise the flag is cleared and the missing permissions are requested under
     * LOCATION_PERMISSION_REQUEST. isReject is read when the dialog is built, not when OK is
     * tapped.
     */
    @Override
    public void checkLocation() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
                boolean isReject = SPUtils.getBoolean("reject_location", false);
                PermissionDialog dialog = new PermissionDialog(this);
                dialog.setTitle(getResources().getString(R.string.permisson_title_location));
                dialog.setContent(getResources().getString(R.string.permisson_content_location));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        RDZLog.i("权限情况：" + isReject);
                        if (isReject) {
                            tv_loca_tag.setText("定位未开启");
                            openSettings();
                        } else {
                            if (SystemUtil.isRefusePermission(ChooseCityActivity.this, SystemUtil.permissionsLocation)) {
                                tv_loca_tag.setText("定位未开启");
                                openSettings();
                            } else {
                                SPUtils.putBoolean("reject_location", false);
                                ActivityCompat.requestPermissions(ChooseCityActivity.this, permissions.toArray(new String[permissions.size()]), LOCATION_PERMISSION_REQUEST);
                            }
                        }
                    }

                    @Override
                    public void OnCancelItemClick() {
                        SPUtils.putBoolean("reject_location", true);
                        ToastUtil.getInstance(ChooseCityActivity.this, getResources().getString(R.string.permisson_no_location)).show();
                        tv_loca_tag.setText("定位未开启");
                    }
                });
            } else {
                // With both permissions granted, the location is fetched directly and the result
                // arrives in getLocationOk.
                getLocation();
            }
        } else {
            SPUtils.putBoolean("reject_location", false);
            getLocation();
        }
    }

    /**
     * Level 1 and the trimmed search text go to the presenter, which replies through
     * getDistrictResult.
     */
    private void getLocationResult() {
        isLoadingCity = true;
        mainFragmentPresenter.getDistrict(1, et_search.getText().toString().trim());
    }

    /**
     * Returns the pick as the string extras "id", "city", "id2" and "city2" with RESULT_OK and
     * then finishes. Callers turn int ids into strings with + "" and write SPUtils before they
     * call this.
     */
    private void setSelCity(String id, String city, String id2, String city2) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("city", city);
        intent.putExtra("id2", id2);
        intent.putExtra("city2", city2);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Returns an empty list when no JSON is stored under "historyCity"; otherwise it returns
     * whatever Gson parses from it.
     */
    public List<HistoryCity> getHistoryCity() {
        List<HistoryCity> cityList = new ArrayList<>();
        String json = SPUtils.getString(this, "historyCity", null);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<HistoryCity>>() {
            }.getType();
            cityList = gson.fromJson(json, type);
        }
        return cityList;
    }

    /**
     * Appends a history entry only when no stored entry has the same city id, and leaves an
     * existing entry where it is. For example, with stored [A(city 5)], picking city 5 again
     * changes nothing, while picking city 7 gives [A, B(city 7)]. The list has no size limit.
     */
    private void saveHistoryCity(int provinceId, String provinceName, int cityId, String cityName) {
        List<HistoryCity> citys = new ArrayList<>();
        String json = SPUtils.getString(this, "historyCity", null);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<HistoryCity>>() {
            }.getType();
            List<HistoryCity> cityList = gson.fromJson(json, type);
            // Matching uses only the city id, so the same city reached through a different
            // province still counts as a duplicate.
            if (cityList != null && cityList.size() > 0) {
                int pos = -1;
                for (int i = 0; i < cityList.size(); i++) {
                    if (cityList.get(i).getCityId() == cityId) {
                        pos = i;
                        break;
                    }
                }
                if (pos == -1) {
                    cityList.add(new HistoryCity(provinceId, provinceName, cityId, cityName));
                    SPUtils.putString(ChooseCityActivity.this, "historyCity", new Gson().toJson(cityList));
                }
            } else {
                cityList.add(new HistoryCity(provinceId, provinceName, cityId, cityName));
                SPUtils.putString(ChooseCityActivity.this, "historyCity", new Gson().toJson(cityList));
            }
        } else {
            // Nothing stored yet, so the new list holds just this entry.
            citys.add(new HistoryCity(provinceId, provinceName, cityId, cityName));
            SPUtils.putString(ChooseCityActivity.this, "historyCity", new Gson().toJson(citys));
        }
    }

    /**
     * Needs response code 1 and at least two address ids: the first is parsed as the province id
     * and the second as the city id, each of which must be a decimal integer string for parseInt.
     * The names come from the device location in modle, not from the response. Otherwise the ids
     * stay 0 and tapping the row runs checkLocation again.
     */
    @Override
    public void getCityByLatResult(CityCodeModle2 codeModle) {
        if (codeModle.getCode() == 1 && codeModle.getData().getAddress_id() != null && codeModle.getData().getAddress_id().size() > 1) {
            curProvinceId = Integer.parseInt(codeModle.getData().getAddress_id().get(0));
            curCityId = Integer.parseInt(codeModle.getData().getAddress_id().get(1));
            curProvinceName = modle.getAdminArea();
            curCityName = modle.getLocality();
        }
    }

    /**
     * isLoadingCity is cleared before the finishing check, so a result that arrives while the page
     * is closing still ends the loading flag but touches no views.
     */
    @Override
    public void getDistrictResult(LocationBeanUtils codeModle) {
        isLoadingCity = false;
        if (codeModle.getCode() == 1) {
            if (isFinishing()) return;
            setPageState(PageState.NORMAL);
            locationUtils = codeModle;
            // The left list is refilled on every search result, and setSelPos then tries the
            // passed-in province and city again within the filtered list.
            leftAdapter.setNewData(codeModle.getData().getList());
            if (locationUtils.getData().getList() != null && locationUtils.getData().getList().size() > 0) {
                setSelPos();
            } else {
                // An empty search result also empties the right list, so cities from the previous
                // search are not left behind.
                List<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX> districtsBeanXXESList = new ArrayList<>();
                rightAdapter.setNewData(districtsBeanXXESList);
            }
        } else {
            // Any response code other than 1 shows the error page and leaves the lists as they
            // were.
            setPageState(PageState.ERROR);
        }
    }
}
