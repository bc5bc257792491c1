/*
 * The district tree is fetched on open and again on reload. The lists are then filled and the
 * passed-in labels preselected. Taps then move down from province to city to district, and each
 * handler reads cityPos1 and cityPos2 to find the parents of the tapped item. A location fix shows
 * the located city in tv_addr, and tapping it preselects by name without returning. Every final
 * choice ends in setSelCity, which sets the result and closes the screen.
 */
package com.evrodex.genius.street.agent.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.CompanrCityLeftAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.CompanrCityRightAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.CompanrCityRightAdapter2;
import com.evrodex.genius.street.agent.xyp_base.BaseGpsLocationAgentActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.model.LocationModle;
import com.evrodex.genius.street.utils.LocationBeanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker of the company certification form (AuthCompanyActivity, "所在地区").
 * The whole district tree comes from common/district/all. labelText0..2 preselect the current
 * choice; the result carries labelText0..2 (names) and labelId0..2 (ids, empty for a missing
 * level). A province without cities, or a city without districts, is a final choice.
 */
public class ChooseCityActivity2 extends BaseGpsLocationAgentActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.tv_loca_tag)
    TextView tv_loca_tag;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rcv_city1)
    RecyclerView rcvCity1;
    @BindView(R.id.rcv_city2)
    RecyclerView rcvCity2;
    @BindView(R.id.rcv_city3)
    RecyclerView rcvCity3;
    @BindView(R.id.rl_list3)
    RelativeLayout rl_list3;

    /**
     * The left list holds provinces, the middle list the chosen province's cities, and the third
     * the chosen city's districts.
     */
    private CompanrCityLeftAdapter leftAdapter;
    private CompanrCityRightAdapter rightAdapter;
    private CompanrCityRightAdapter2 rightAdapter2;
    /**
     * Indexes of the chosen province and city in the left and middle lists, with -1 for none. The
     * lower click handlers use them to find parent items, so they must match what the lists show.
     */
    private int cityPos1 = -1, cityPos2 = -1;
    /**
     * Labels from the caller; they are used only once the district data has arrived.
     */
    private String labelText0, labelText1, labelText2;
    /**
     * The last location fix, null until getLocationOk receives one; the tv_addr tap does nothing
     * until then.
     */
    private LocationModle modle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_city2);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("选择地区");
        // The search box is hidden, so this picker only browses the full tree.
        ll_search.setVisibility(View.GONE);
        labelText0 = getIntent().getStringExtra("labelText0");
        labelText1 = getIntent().getStringExtra("labelText1");
        labelText2 = getIntent().getStringExtra("labelText2");

        rcvCity1.setLayoutManager(new LinearLayoutManager(this));
        rcvCity2.setLayoutManager(new LinearLayoutManager(this));
        rcvCity3.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new CompanrCityLeftAdapter(this, true);
        rightAdapter = new CompanrCityRightAdapter(this, false);
        rightAdapter2 = new CompanrCityRightAdapter2(this, false);
        rcvCity1.setAdapter(leftAdapter);
        rcvCity2.setAdapter(rightAdapter);
        rcvCity3.setAdapter(rightAdapter2);
        // The district column stays hidden until a city that has districts is chosen.
        rl_list3.setVisibility(View.GONE);

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocationBeanUtils.DistrictBeanX province = leftAdapter.getData().get(position);
                // Returns at once with blanks for the city and district levels, without touching
                // cityPos1 or the lists.
                if (province.getChildren() == null || province.getChildren().size() == 0) {
                    setSelCity(province.getLabel(), province.getValue() + "", "", "", "", "");
                    return;
                }
                cityPos1 = position;
                // Changing province resets the city choice and hides the district column, since
                // both belonged to the old province.
                cityPos2 = -1;
                leftAdapter.setPos(position);
                rightAdapter.setNewData(province.getChildren());
                rightAdapter.setPos(-1);
                rcvCity2.scrollToPosition(0);
                rl_list3.setVisibility(View.GONE);
            }
        });
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The middle list holds items only after cityPos1 has been set to a valid
                // province, by a tap or by selectByName, so this index is in range.
                LocationBeanUtils.DistrictBeanX province = leftAdapter.getData().get(cityPos1);
                LocationBeanUtils.DistrictBeanX.DistrictsBeanXX city = rightAdapter.getData().get(position);
                // A city without districts is returned with an empty district id and name.
                if (city.getChildren() == null || city.getChildren().size() == 0) {
                    setSelCity(province.getLabel(), province.getValue() + "", city.getLabel(), city.getValue() + "", "", "");
                    return;
                }
                cityPos2 = position;
                rightAdapter.setPos(position);
                rightAdapter2.setNewData(city.getChildren());
                rightAdapter2.setPos(-1);
                rcvCity3.scrollToPosition(0);
                // The district column appears only for a city that has districts.
                rl_list3.setVisibility(View.VISIBLE);
            }
        });
        rightAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // cityPos1 and cityPos2 are the province and city whose districts fill this list;
                // a province change hides the column, so stale districts cannot be tapped.
                LocationBeanUtils.DistrictBeanX province = leftAdapter.getData().get(cityPos1);
                LocationBeanUtils.DistrictBeanX.DistrictsBeanXX city = rightAdapter.getData().get(cityPos2);
                LocationBeanUtils.DistrictBeanX.DistrictsBeanXX.DistrictsBeanXXX area = rightAdapter2.getData().get(position);
                rightAdapter2.setPos(position);
                setSelCity(province.getLabel(), province.getValue() + "", city.getLabel(), city.getValue() + "", area.getLabel(), area.getValue() + "");
            }
        });
        // The located city preselects its province and city in the lists.
        tv_addr.setOnClickListener(v -> {
            if (modle != null) {
                // A null district is passed, so only the province and city are marked and the user
                // still has to tap to confirm.
                selectByName(modle.getAdminArea(), modle.getLocality(), null);
            }
        });
        tv_open.setOnClickListener(v -> checkLocation());
        // Reload after an error shows the loading state and fetches the tree again.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            getLocationResult();
        });
        setPageState(PageState.LOADING);
        // The tree load and the location check run independently; preselection of the passed-in
        // labels happens in the load callback.
        getLocationResult();
        // Location is looked up at once only when it is already allowed; otherwise tv_open asks.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            checkLocation();
        } else {
            tv_loca_tag.setText("定位未开启");
            tv_addr.setVisibility(View.GONE);
            tv_open.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void getLocationOk(LocationModle modle) {
        // A null fix leaves the earlier location and the "not enabled" state unchanged.
        if (modle != null) {
            this.modle = modle;
            tv_loca_tag.setText("当前定位");
            tv_addr.setText(modle.getLocality());
            tv_addr.setVisibility(View.VISIBLE);
            tv_open.setVisibility(View.GONE);
        }
    }

    private void getLocationResult() {
        Gson gson = new Gson();
        OkHttp3Util.doPost3(Constant.BASEURL + "common/district/all", "0", new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String result, int type, String string) {
                // The response can arrive after the user has left, so a finishing activity's views
                // are not touched.
                if (isFinishing()) {
                    return;
                }
                // Success needs both type 200 and a body whose code is 1; anything else shows the
                // error page with its reload action.
                if (type == 200 && JSON.parseObject(string).getInteger("code") == 1) {
                    setPageState(PageState.NORMAL);
                    // After fastjson has checked the code, the body is parsed a second time, with
                    // Gson, into LocationBeanUtils.
                    LocationBeanUtils locationUtils = gson.fromJson(string, new TypeToken<LocationBeanUtils>() {
                    }.getType());
                    leftAdapter.setNewData(locationUtils.getData().getList());
                    // Preselection has to wait for the data, because selectByName looks the labels
                    // up in the left list.
                    selectByName(labelText0, labelText1, labelText2);
                } else {
                    setPageState(PageState.ERROR);
                }
            }
        });
    }

    /**
     * Marks the province, city and district whose labels match and shows their lists. A level
     * that does not match leaves the levels below it unselected.
     */
    private void selectByName(String province, String city, String area) {
        // With no data or no province name nothing is reset, so the current marks stay.
        List<LocationBeanUtils.DistrictBeanX> provinces = leftAdapter.getData();
        if (provinces == null || provinces.size() == 0 || TextUtils.isEmpty(province)) {
            return;
        }
        // Earlier choices are reset before matching, so a failed match never leaves a stale index
        // behind.
        cityPos1 = -1;
        cityPos2 = -1;
        rl_list3.setVisibility(View.GONE);
        // The label must match exactly, and the first match wins; for example, a province label
        // found at index 3 sets cityPos1 to 3.
        for (int i = 0; i < provinces.size(); i++) {
            if (province.equals(provinces.get(i).getLabel())) {
                cityPos1 = i;
                break;
            }
        }
        leftAdapter.setPos(cityPos1);
        if (cityPos1 == -1) {
            // An unknown province empties the city list, so no old cities remain under an unmarked
            // province.
            rightAdapter.setNewData(new ArrayList<>());
            return;
        }
        rcvCity1.scrollToPosition(cityPos1);
        List<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX> cities = provinces.get(cityPos1).getChildren();
        // A null child list is shown as an empty one; the check below still tests the original
        // null.
        rightAdapter.setNewData(cities == null ? new ArrayList<>() : cities);
        // Without a city name, the province's cities are shown with none marked.
        if (cities == null || TextUtils.isEmpty(city)) {
            rightAdapter.setPos(-1);
            return;
        }
        for (int i = 0; i < cities.size(); i++) {
            if (city.equals(cities.get(i).getLabel())) {
                cityPos2 = i;
                break;
            }
        }
        rightAdapter.setPos(cityPos2);
        // An unknown city keeps the city list on screen but leaves the district column hidden.
        if (cityPos2 == -1) {
            return;
        }
        rcvCity2.scrollToPosition(cityPos2);
        List<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX.DistrictsBeanXXX> areas = cities.get(cityPos2).getChildren();
        // A city without districts keeps the third column hidden, the same as on the tap path.
        if (areas == null || areas.size() == 0) {
            return;
        }
        rightAdapter2.setNewData(areas);
        rl_list3.setVisibility(View.VISIBLE);
        int areaPos = -1;
        // A null or empty district name shows the districts with none marked, since areaPos stays
        // -1.
        if (!TextUtils.isEmpty(area)) {
            for (int i = 0; i < areas.size(); i++) {
                if (area.equals(areas.get(i).getLabel())) {
                    areaPos = i;
                    break;
                }
            }
        }
        rightAdapter2.setPos(areaPos);
    }

    /**
     * Every final choice ends here; a missing level arrives as empty strings, and the ids are the
     * numeric values turned into strings.
     */
    private void setSelCity(String text0, String id0, String text1, String id1, String text2, String id2) {
        Intent intent = new Intent();
        intent.putExtra("labelText0", text0);
        intent.putExtra("labelId0", id0);
        intent.putExtra("labelText1", text1);
        intent.putExtra("labelId1", id1);
        intent.putExtra("labelText2", text2);
        intent.putExtra("labelId2", id2);
        // RESULT_OK carries the six extras; leaving the picker any other way keeps the default
        // cancelled result.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
