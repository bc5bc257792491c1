/*
 * Lets the user pick a province, then a city, from the bundled location.json, and stores the
 * choice. onCreate sets up two empty lists and starts a worker thread that parses the file and
 * builds a pinyin-keyed province list; handler then sorts it on the main thread, fills both lists
 * and ends the loading state. Province clicks swap the city list; a city click writes the
 * selection through SPUtils, posts a select_city EventBus message and closes the screen.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.CityAdapter;
import com.evrodex.genius.street.user.adapter.LocationAdapter;
import com.evrodex.genius.street.user.model.CityBean;
import com.evrodex.genius.street.user.model.SortModel;
import com.evrodex.genius.street.utils.LocalJsonResolutionUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.pinyin_sort.CharacterParser;
import com.evrodex.genius.street.utils.pinyin_sort.PinyinComparator;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelCityActivity extends BaseActivity {

    @BindView(R.id.lv_province)
    ListView lv_province;
    @BindView(R.id.lv_city)
    ListView lv_city;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    /**
     * Index into the file's unsorted province list, not the row shown; rows map back to it through
     * SortModel.getLocation.
     */
    private int provincePosition = 0; //省份列表选中的条目位置
    private int cityPosition = 0; //城市列表选中的条目位置
    private LocationAdapter adapter;
    private CityAdapter cityAdapter;
    private CityBean cityBean;
    private PinyinComparator pinyinComparator;
    /**
     * Province rows; filled on the worker thread and read on the main thread only after message 1,
     * which orders the two.
     */
    private List<SortModel> mSortList = new ArrayList<>();

    private String province,city, city_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("选择城市");
        adapter = new LocationAdapter(this, new ArrayList<>());
        lv_province.setAdapter(adapter);

        cityAdapter = new CityAdapter(this, new ArrayList<>());
        lv_city.setAdapter(cityAdapter);

        setPageState(PageState.LOADING);
        // Parsing runs off the main thread; the page stays in LOADING until handler receives
        // message 1.
        new Thread(()-> initLocationData()).start();

        //省份的条目的点击事件
        lv_province.setOnItemClickListener((view, view1, i, l) -> {
            // Both lists stay empty until message 1 fills them, so cityBean is set whenever this
            // runs. Sorted row i maps back to the file's index; if row 2 holds the province listed
            // first in the file, provincePosition becomes 0.
            provincePosition = mSortList.get(i).getLocation();
            province = mSortList.get(i).getName();
            adapter.updateListView(mSortList, i);

            // Nesting: the first top-level entry holds the provinces, and each province's
            // districts are its cities; the new city list starts with row 0 marked.
            cityAdapter.updateListView(cityBean.getDistricts().get(0).getDistricts().get(provincePosition).getDistricts(), 0); //默认选中第一个城市
        });

        //城市列表的条目点击事件
        lv_city.setOnItemClickListener((view, view1, cityPosition, l) -> {
            this.cityPosition = cityPosition;
            // province holds the last clicked province, or the first sorted one set by handler,
            // and is saved with this city.
            city = cityBean.getDistricts().get(0).getDistricts().get(provincePosition).getDistricts().get(cityPosition).getName();
            city_id = cityBean.getDistricts().get(0).getDistricts().get(provincePosition).getDistricts().get(cityPosition).getAdcode();
            cityAdapter.updateListView(cityBean.getDistricts().get(0).getDistricts().get(provincePosition).getDistricts(), cityPosition);

            SPUtils.putString(this, "province",province);
            SPUtils.putString(this, "city",city);
            SPUtils.putString(this, "id_city",city_id);
            // The same adcode is stored under both id_city and adcode, and putObject stores the
            // whole city bean.
            SPUtils.putString(this, "adcode", cityBean.getDistricts().get(0).getDistricts().get(provincePosition).getDistricts().get(this.cityPosition).getAdcode());
            SPUtils.putObject(this, cityBean.getDistricts().get(0).getDistricts().get(provincePosition).getDistricts().get(this.cityPosition));

            // Subscribers to select_city receive the city name; finish then closes the picker.
            EventBus.getDefault().post(new EventMessage("select_city",city));
            finish();
        });
    }

    //加载默认的省份代码 和 城市列表的数据
    private void initLocationData() {
        pinyinComparator = new PinyinComparator();
        // The null check keeps a second call from appending duplicate rows to mSortList.
        if (null == cityBean) {
            cityBean = LocalJsonResolutionUtils.JsonToObject(LocalJsonResolutionUtils.getJson(this, "location.json"), CityBean.class);
            for (int i = 0; i < cityBean.getDistricts().get(0).getDistricts().size(); i++) {
                SortModel sortModel = new SortModel();
                sortModel.setLocation(i);
                sortModel.setName(cityBean.getDistricts().get(0).getDistricts().get(i).getName());
                //汉字转换成拼音
                String pinyin = CharacterParser.getPingYin(cityBean.getDistricts().get(0).getDistricts().get(i).getName());
                // The first pinyin letter becomes the section key; anything outside A-Z, such as a
                // digit, goes into the # section.
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
                mSortList.add(sortModel);
            }
            handler.sendEmptyMessage(1);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread: sorts the rows with PinyinComparator, then preselects the
            // first sorted province and its cities.
            if (msg.what == 1) {
                Collections.sort(mSortList, pinyinComparator);
                adapter.updateListView(mSortList, 0);
                provincePosition = mSortList.get(0).getLocation();
                province = mSortList.get(0).getName();
                List<CityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX> cityList = cityBean.getDistricts().get(0).getDistricts().get(provincePosition).getDistricts();
                cityAdapter.updateListView(cityList, 0);
                setPageState(PageState.NORMAL);
            }
        }
    };
}
