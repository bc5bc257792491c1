/*
 * Lets the user pick a district of the city given by adcode and returns adcode, name and area with
 * RESULT_OK. SubCityPresenter loads the district list on create, on reload, and again after tv_add
 * opens ChooseCityActivity and a new city comes back. getSubCity builds the AreaAdapter with the
 * entry whose id equals area highlighted. tv_submit returns the current name and area, and tv_all
 * returns an empty area with a fixed name.
 */
package com.evrodex.genius.street.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.AreaAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.model.SelSubCityResult;
import com.evrodex.genius.street.presenter.SubCityPresenter;
import com.evrodex.genius.street.pview.SubCityView;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.List;

import javax.inject.Inject;

public class SelectAreaActivity extends BaseActivity implements SubCityView {
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.lv_area)
    ListView lv_area;

    @Inject
    SubCityPresenter subCityPresenter;

    /**
     * Code of the city whose districts are listed. It starts from the "adcode" extra and is
     * replaced when another city is chosen.
     */
    private String adcode;
    private AreaAdapter areaAdapter;
    private List<SelSubCityResult.SelSubCityModel> listCity;
    /**
     * Set when a district is tapped, or set to the city name after a city switch. It stays null
     * until then, so submitting straight away returns a null name.
     */
    private String name;
    /**
     * Id of the selected district as a string. It starts from the "area" extra and decides which
     * row is highlighted when the list loads.
     */
    private String area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        subCityPresenter.attachView(this);
        ll_right.setVisibility(View.VISIBLE);
        tv_page_name.setText("工作地点");
        tv_add.setText("切换城市");
        tv_add.setTextColor(getResources().getColor(R.color.main_color));
        adcode = getIntent().getStringExtra("adcode");
        area = getIntent().getStringExtra("area");
        setPageState(PageState.LOADING);
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                subCityPresenter.getSubCity(adcode);
            }
        });
        subCityPresenter.getSubCity(adcode);

    }

    @Override
    public void getSubCity(SelSubCityResult selSubCityResult) {
        // Hidden on every response, which also closes the dialog shown in onActivityResult after a
        // city switch.
        hideProgressDialog();
        if (selSubCityResult.getCode() == 1) {
            listCity = selSubCityResult.getData().getList();
            // -1 means no row is highlighted. The loop does not break, so with duplicate ids the
            // last match wins. For example, area "12" matching the item at position 3 gives index
            // 3.
            int index = -1;
            if (!TextUtils.isEmpty(area)) {
                for (int i = 0; i < listCity.size(); i++) {
                    if (area.equals("" + listCity.get(i).getId())) {
                        index = i;
                    }
                }
            }
            areaAdapter = new AreaAdapter(this, selSubCityResult.getData().getList(), index);
            lv_area.setAdapter(areaAdapter);
            // A tap records the item's name and id, then redraws the adapter so that only the
            // tapped position is highlighted.
            lv_area.setOnItemClickListener((parent, view, position, id) -> {
                name = listCity.get(position).getName();
                area = "" + listCity.get(position).getId();
                areaAdapter.updateListView(listCity, position);
            });
        } else {
            showMessage(selSubCityResult.getMsg());
        }
    }

    @OnClick({R.id.ll_return, R.id.tv_add, R.id.tv_all, R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_add) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSave", false);
            // The request code Constants.selCity2 is what onActivityResult checks for.
            // isSave=false is passed to ChooseCityActivity.
            UIUtils.intentActivityForResult(ChooseCityActivity.class, bundle, Constants.selCity2, this);
        } else if (view.getId() == R.id.tv_all) {
            Intent intent = new Intent();
            intent.putExtra("adcode", adcode);
            intent.putExtra("name", "工作地点");
            // "All areas" is encoded as an empty area id, together with the generic label as the
            // name.
            intent.putExtra("area", "");
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            Intent intent = new Intent();
            intent.putExtra("adcode", adcode);
            intent.putExtra("name", name);
            intent.putExtra("area", area);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the city request is handled. The new city arrives in "id2" and
        // "city2", and the district list is then reloaded for that city.
        if (resultCode == RESULT_OK && requestCode == Constants.selCity2) {
            adcode = data.getStringExtra("id2");
            name = data.getStringExtra("city2");
            showProgressDialog();
            subCityPresenter.getSubCity(adcode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so that a late response does not reach this destroyed screen.
        subCityPresenter.detachView();
    }

}
