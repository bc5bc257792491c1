/*
 * Lets the user choose an area within a city and returns it to the caller. onCreate attaches
 * SubCityPresenter and requests the areas for the incoming "adcode". The presenter answers through
 * getSubCity, which fills the list and preselects the row whose id matches the incoming "area".
 * Taps update the name and area fields, and the city switch from tv_add replaces adcode and
 * reloads. Both tv_all and tv_submit finish with RESULT_OK and an intent carrying adcode, name and
 * area.
 */
package com.evrodex.genius.street.agent.activity;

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
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.AreaAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.SubCityPresenter;
import com.evrodex.genius.street.agent.xyp_pview.SubCityView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.model.SelSubCityResult;

import java.util.List;

import javax.inject.Inject;

public class SelectAreaAgentActivity extends BaseAgentActivity implements SubCityView {



    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.lv_area)
    ListView lv_area;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    /**
     * Injected in onCreate; it must be attached before getSubCity is requested and is detached in
     * onDestroy.
     */
    @Inject
    SubCityPresenter subCityPresenter;

    /**
     * Rows from the latest successful response; list taps index into it.
     */
    private List<SelSubCityResult.SelSubCityModel> listCity;

    private AreaAdapter areaAdapter;

    private String adcode;
    /**
     * Id of the chosen row as a string, or "" after a city switch. tv_all always returns "".
     */
    private String area;
    /**
     * Stays null until a row matches, is tapped, or a city switch supplies the city name.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Attaching right after injection means the presenter can call back getSubCity for the
        // request made below.
        subCityPresenter.attachView(this);

        ll_right.setVisibility(View.VISIBLE);
        tv_page_name.setText("工作地点");
        tv_add.setText("切换城市");
        tv_add.setTextColor(getResources().getColor(R.color.main_color));

        adcode = getIntent().getStringExtra("adcode");
        area = getIntent().getStringExtra("area");

        setPageState(PageState.LOADING);
        // A retry reads the adcode field, so after a city switch it reloads the new city rather
        // than the original one.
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
        // Closes the dialog that onActivityResult opens before reloading.
        hideProgressDialog();
        // Only code 1 is treated as success; any other code just shows the server message and
        // keeps the old list.
        if (1 == selSubCityResult.getCode()) {
            listCity = selSubCityResult.getData().getList();
            // -1 marks no preselected row. Ids are compared as strings, and if several rows match,
            // the last one wins. For example, with area "12" and row ids 5 and 12, index becomes 1
            // and name is taken from row 1.
            int index = -1;
            if (!TextUtils.isEmpty(area)){
                for (int i=0;i<listCity.size();i++){
                    if (area.equals(listCity.get(i).getId() + "")){
                        index = i;
                        name = listCity.get(i).getName();
                    }
                }
            }
            areaAdapter = new AreaAdapter(this,selSubCityResult.getData().getList(),index);
            lv_area.setAdapter(areaAdapter);

            // A tap records the row's name and id and redraws the list with that position marked.
            // Nothing is returned until submit.
            lv_area.setOnItemClickListener((parent, view, position, id) -> {
                name = listCity.get(position).getName();
                area = listCity.get(position).getId() + "";
                areaAdapter.updateListView(listCity,position);
            });
        } else {
            showMessage(selSubCityResult.getMsg());
        }
    }

    @OnClick({R.id.ll_return,R.id.tv_add,R.id.tv_all,R.id.tv_submit})
    public void onClick(View view){
        if (view.getId()==R.id.ll_return){
            finish();
        }
        else if (view.getId()==R.id.tv_add){
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSave", false);
            // The request code Constants.selCity2 is what onActivityResult checks to recognise the
            // city picker's reply; "isSave" is passed as false.
            UIUtils.intentActivityForResult3(ChooseCityAgentActivity.class, bundle, Constants.selCity2,this);
        }
        else if (view.getId()==R.id.tv_all){

            // Returns the current city with no area, labelled with the same fixed text used as the
            // page title.
            Intent i = new Intent();
            i.putExtra("adcode",adcode);
            i.putExtra("name", "工作地点");
            i.putExtra("area", "");
            setResult(RESULT_OK, i);
            finish();
        }
        else if (view.getId()==R.id.tv_submit){

            // Without a tap, name and area are those of the preselected row, or after a city
            // switch the city's name with an empty area.
            Intent i = new Intent();
            i.putExtra("adcode",adcode);
            i.putExtra("name", name);
            i.putExtra("area", area);
            setResult(RESULT_OK, i);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selCity2) {
                // Switching city clears the old area and names the new city, so the new list
                // preselects nothing.
                adcode = data.getStringExtra("id2");
                area = "";
                name = data.getStringExtra("city2");
                // The progress dialog stays up until getSubCity hides it.
                showProgressDialog();
                // 获取区
                subCityPresenter.getSubCity(adcode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this finished activity.
        subCityPresenter.detachView();
    }
}
