/*
 * Lets the user pick one sub-area of a city and returns it to the caller as an activity result.
 * onCreate reads the city code and the current area from the intent and asks SubCityPresenter for
 * sub-areas; the presenter answers through getSubCity, which fills the list and highlights the
 * current area. Tapping a row only records its name and id. The city switch opens
 * ChooseCityActivity and reloads areas for the city it returns. The submit button returns the
 * stored adcode, name and area, and the "all" button returns empty values.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.adapter.AreaAdapter;
import com.evrodex.genius.street.user.model.SelSubCityResult;
import com.evrodex.genius.street.user.presenter.SubCityPresenter;
import com.evrodex.genius.street.user.pview.SubCityView;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.List;

import javax.inject.Inject;

public class SelectAreaActivity extends BaseActivity implements SubCityView {

    @Inject
    SubCityPresenter subCityPresenter;
    //标题
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    //切换城市
    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    //列表
    @BindView(R.id.lv_area)
    ListView lv_area;

    private String adcode;
    private String area;
    private String name;
    //城市数据
    private List<SelSubCityResult.SelSubCityModel> listCity;
    //适配器
    private AreaAdapter areaAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        // Injection must come before attachView, since subCityPresenter is null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        subCityPresenter.attachView(this);
        ll_right.setVisibility(View.VISIBLE);
        tv_page_name.setText("工作地点");
        tv_add.setText("切换城市");
        tv_add.setTextColor(getResources().getColor(R.color.main_color));

        // adcode selects the city whose sub-areas are loaded; area is the id of the sub-area to
        // show as selected and may be absent.
        adcode = getIntent().getStringExtra("adcode");
        area = getIntent().getStringExtra("area");


        setPageState(PageState.LOADING);
        // Retry from the error page repeats the request with whatever adcode is current at that
        // moment.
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
        hideProgressDialog();
        // Code 1 is the success value; any other code only shows the server message and leaves the
        // list as it was.
        if (selSubCityResult.getCode() == 1) {
            listCity = selSubCityResult.getData().getList();
            // pos stays -1 when area is empty or matches no id, so no row starts highlighted; the
            // loop does not break, so with duplicate ids the last match wins. Example: area "12"
            // with ids 5, 12, 30 gives pos 1.
            int pos = -1;
            if (!TextUtils.isEmpty(area)) {
                for (int i = 0; i < listCity.size(); i++) {
                    // Ids are compared as strings, so area must hold the id's decimal text.
                    if (area.equals(listCity.get(i).getId() + "")) {
                        pos = i;
                    }
                }

            }

            areaAdapter = new AreaAdapter(SelectAreaActivity.this, selSubCityResult.getData().getList(), pos);

            lv_area.setAdapter(areaAdapter);

            // Tapping a row changes only name, area and the highlight; nothing is returned until
            // submit is pressed.
            lv_area.setOnItemClickListener((parent, view, position, id) -> {
                name = listCity.get(position).getName();
                area = listCity.get(position).getId() + "";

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
            bundle.putInt("isSearch", 1);
            // The answer comes back in onActivityResult under request code selCity2.
            UIUtils.intentActivityForResult(ChooseCityActivity.class, bundle, Constants.selCity2, SelectAreaActivity.this);
        } else if (view.getId() == R.id.tv_all) {
            Intent intent = new Intent();
            // Empty adcode and area clear the place filter; the default title is sent as name.
            intent.putExtra("adcode", "");
            intent.putExtra("name", "工作地点");
            intent.putExtra("area", "");
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            Intent intent1 = new Intent();
            // name is null if the user taps no row and picks no city, even when area was
            // preselected from the intent.
            intent1.putExtra("adcode", adcode);
            intent1.putExtra("name", name);
            intent1.putExtra("area", area);
            setResult(RESULT_OK, intent1);
            finish();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selCity2) {
                // A new city resets area, so no row is highlighted after the reload, and name
                // holds the city name until a row is tapped.
                adcode = data.getStringExtra("id2");
                name = data.getStringExtra("city2");
                area = "";
                // getSubCity hides this dialog as its first step.
                showProgressDialog();

                subCityPresenter.getSubCity(adcode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        subCityPresenter.detachView();
    }
}
