/*
 * Shows a searchable list of majors and returns the one the user taps to the activity that started
 * it. onCreate injects and attaches the presenter and installs the adapter. It then requests the
 * list at once, again on every text change in the search box, and again on reload; each request
 * passes selType and the trimmed search text. Results come back through getSelSchoolResult, which
 * puts a fixed no-restriction entry at the top and replaces the adapter data. A tap puts the
 * item's id and name into the result intent as selId and selName and closes the screen.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelAllMajorPresenter;
import com.evrodex.genius.street.agent.activity.releaseJob.view.SelAllMahorView;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.SelSchoolResult;

import javax.inject.Inject;

public class SelAllMajorActivity extends BaseAgentActivity implements SelAllMahorView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify)
    EditText et_modify;
    @BindView(R.id.rcv_shop)
    RecyclerView rcvShop;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    private SelSchoolAdapter selSchoolAdapter;
    /**
     * Passed unchanged as the first argument of every getSchoolList call; nothing in this class
     * changes it.
     */
    private int selType = 2;
    @Inject
    public SelAllMajorPresenter allMajorPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_schoole_agent);
        // Injection has to happen before attachView, since allMajorPresenter stays null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        allMajorPresenter.attachView(this);

        tv_page_name.setText("选择专业");
        rcvShop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selSchoolAdapter = new SelSchoolAdapter(this);
        rcvShop.setAdapter(selSchoolAdapter);
        selSchoolAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent();
                // The id becomes a string by concatenation, so an id of 15 is returned as "15" and
                // the prepended no-restriction row as "0". A caller must read selId as a string
                // extra, not an int.
                intent.putExtra("selId",selSchoolAdapter.getData().get(position).getId()+"");
                intent.putExtra("selName",selSchoolAdapter.getData().get(position).getName());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        et_modify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Fires after every edit, so each keystroke, deletion or paste sends a new request
            // with the trimmed text; clearing the box sends a request with an empty string.
            @Override
            public void afterTextChanged(Editable editable) {
                allMajorPresenter.getSchoolList(selType, et_modify.getText().toString().trim());
            }
        });

        // Retry puts the page back into the loading state and repeats the same request with
        // whatever search text is currently in the box.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                allMajorPresenter.getSchoolList(selType, et_modify.getText().toString().trim());
            }
        });
        setPageState(PageState.LOADING);
        allMajorPresenter.getSchoolList(selType, et_modify.getText().toString().trim());
    }

    /**
     * Responses with any code other than 1 leave the list and the empty-view visibility as they
     * were.
     */
    @Override
    public void getSelSchoolResult(SelSchoolResult selSchoolResult) {
        if(selSchoolResult.getCode()==1){
            //添加无限制专业
            SelSchoolResult.DataBean.ListBean listBean = new SelSchoolResult.DataBean.ListBean();
            listBean.setId(0);
            listBean.setName("不限专业");
            // Inserted at index 0 of the response list itself before it is handed to setNewData,
            // so the no-restriction entry is the first row and tapping it returns id 0.
            selSchoolResult.getData().getList().add(0,listBean);
            // setNewData replaces the adapter's list rather than appending to it, so each search
            // result fully replaces the previous one.
            selSchoolAdapter.setNewData(selSchoolResult.getData().getList());
            if (selSchoolResult.getData().getList()==null||selSchoolResult.getData().getList().size()==0){
                viewEmpty.setVisibility(View.VISIBLE);
                rcvShop.setVisibility(View.GONE);
            }else {
                viewEmpty.setVisibility(View.GONE);
                rcvShop.setVisibility(View.VISIBLE);
            }
        }

    }

    public class SelSchoolAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SelSchoolResult.DataBean.ListBean, BaseViewHolder> {
        public SelSchoolAdapter(Context context) {
            super(R.layout.item_sel_school);
            this.mContext = context;
        }

        /**
         * Rows whose name is null or empty hide the name text instead of showing blank text; the
         * row itself stays in the list and can still be tapped.
         */
        @Override
        protected void convert(BaseViewHolder helper, SelSchoolResult.DataBean.ListBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            if(!TextUtils.isEmpty(item.getName())){
                tv_name.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_name, item.getName());
            }else {
                tv_name.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate, so the presenter is tied to this screen only while
        // the activity exists.
        super.onDestroy();
        allMajorPresenter.detachView();
    }
}
