/*
 * Runs a two-step picker for a major, and the chosen values go back to the caller as an activity
 * result. Step 1 shows major categories in rcvCate, and step 2 shows ll_content2 with a searchable
 * list of majors in rcvShop. onCreate reads the preselected ids from the intent and asks
 * SelMajorPresenter for both lists. The presenter answers through getSelMajorResult and
 * getSelSchoolResult, which fill the adapters and scroll to the preselected entry. The fields
 * majorCateId, selId, selName and step are shared state: clicks and typing update them, and
 * onClick reads them when the user submits.
 */
package com.evrodex.genius.street.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.user.adapter.SelMajorCateAdapter;
import com.evrodex.genius.street.user.adapter.SelMajorChildAdapter;
import com.evrodex.genius.street.user.model.SelSchoolResult;
import com.evrodex.genius.street.user.presenter.SelMajorPresenter;
import com.evrodex.genius.street.user.pview.SelMajorView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SelMajorActivity extends BaseActivity implements SelMajorView {

    @BindView(R.id.rl_title1)
    RelativeLayout rl_title1;

    @BindView(R.id.tv_title1)
    TextView tv_title1;

    @BindView(R.id.tv_title1_underline)
    TextView tv_title1_underline;

    @BindView(R.id.rl_title2)
    RelativeLayout rl_title2;

    @BindView(R.id.tv_title2)
    TextView tv_title2;

    @BindView(R.id.tv_title2_underline)
    TextView tv_title2_underline;

    @BindView(R.id.ll_return2)
    LinearLayout ll_return2;

    @BindView(R.id.rcv_shop)
    RecyclerView rcvShop;

    @BindView(R.id.rcv_cate)
    RecyclerView rcvCate;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.ll_content2)
    LinearLayout ll_content2;

    @BindView(R.id.view_top)
    LinearLayout view_top;

    @BindView(R.id.rl_search_name)
    RelativeLayout rl_search;

    @BindView(R.id.et_name)
    EditText et_name;

    private String schoolId;
    /**
     * Id of the chosen major as a string, set from the intent, from a list tap (the item's int id
     * plus "") or from typed text; it must be non-empty for the step 2 submit to succeed.
     */
    private String selId;
    private String selName;
    /**
     * Chosen category id as a string; null, empty or "0" counts as no choice and blocks the move
     * to step 2.
     */
    private String majorCateId;
    /**
     * Type code passed unchanged as the first argument of every getSchoolList request made from
     * this page.
     */
    private int selType = 3;
    /**
     * Current page: 1 shows the category list and any other value shows the major list;
     * setStepView renders it and onClick reads it to decide what the submit button does.
     */
    private int step = 1;

    private SelMajorChildAdapter selSchoolAdapter;
    private SelMajorCateAdapter selMajorCateAdapter;

    @Inject
    public SelMajorPresenter selSchoolPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_major);
        // The presenter field stays null until this injection runs, so it must come before
        // attachView and before every request below.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selSchoolPresenter.attachView(this);

        // Hides the base class's own top bar and makes its root view fully transparent (alpha 00),
        // so only this layout's content is drawn.
        layout_base_top.setVisibility(View.GONE);
        if (ll_root_base_view != null) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // The "majorId" and "majorIdStr" extras seed the current major id and name, and
        // "root_major_id" seeds the category; a missing extra leaves its field null.
        schoolId = getIntent().getStringExtra("schoolId");
        selId = getIntent().getStringExtra("majorId");
        selName = getIntent().getStringExtra("majorIdStr");
        majorCateId = getIntent().getStringExtra("root_major_id");

        rcvCate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selMajorCateAdapter = new SelMajorCateAdapter(this);
        rcvCate.setAdapter(selMajorCateAdapter);
        selMajorCateAdapter.setSelId(majorCateId);
        selMajorCateAdapter.setOnItemClickListener(new SelMajorCateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, int id,String name) {
                // Stores the int id as a string (id 7 becomes "7") so it compares with the ids in
                // getSelMajorResult; an id of 0 still fails the check in onClick.
                majorCateId = id+"";
                tv_title1.setText(name);
            }
        });

        rcvShop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selSchoolAdapter = new SelMajorChildAdapter(this);
        rcvShop.setAdapter(selSchoolAdapter);
        selSchoolAdapter.setSelId(selId);
        // The name is filled in before the TextWatcher is added further down, so prefilling does
        // not fire afterTextChanged. It still becomes the search text of the first getSchoolList
        // request.
        if(!TextUtils.isEmpty(selName)) {
            et_name.setText(selName);
        }
        selSchoolAdapter.setOnItemClickListener(new SelMajorChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, int id) {
                // Reads the id and name from the adapter's list at pos, then passes the id back to
                // the adapter through setSelId, as onCreate does with the initial id.
                selId = selSchoolAdapter.listBeans.get(pos).getId()+"";
                selName = selSchoolAdapter.listBeans.get(pos).getName();
                selSchoolAdapter.setSelId(selId);
            }
        });

        ll_return2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Retry hook from BaseActivity that repeats the same two requests made at startup.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                selSchoolPresenter.getMajorList();
                selSchoolPresenter.getSchoolList(selType, schoolId, null,"",et_name.getText().toString());
            }
        });

        // Both requests start together, and their answers arrive separately in getSelMajorResult
        // and getSelSchoolResult, in whatever order the presenter delivers them.
        selSchoolPresenter.getMajorList();
        selSchoolPresenter.getSchoolList(selType, schoolId, null,"",et_name.getText().toString());

        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text is taken as the selected major until an item is picked
                selId = et_name.getText().toString();
                selName = et_name.getText().toString();
                if(selSchoolAdapter != null) {
                    selSchoolAdapter.setSelId(selId);
                }
                // Each edit sends a new request filtered by the full current text, so the major
                // list follows the search box as the user types.
                selSchoolPresenter.getSchoolList(selType, schoolId, null,"",et_name.getText().toString());
            }
        });
    }

    /**
     * Handles clicks on the two tab headers and the submit button, which the binding class wires
     * to this method.
     */
    @OnClick({R.id.rl_title1, R.id.rl_title2, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title1: {
                step = 1;
                setStepView();
                break;
            }
            case R.id.rl_title2: {
                // Switching to step 2 needs a category: null, empty or "0" shows a prompt and
                // keeps step 1.
                if(TextUtils.isEmpty(majorCateId) || "0".equals(majorCateId)) {
                    showMessage("请选选择专业类别");
                    return;
                }
                step = 2;
                setStepView();
                break;
            }
            case R.id.tv_submit: {
                // In step 1 the button acts as "next", with the same category check as the second
                // tab; in step 2 it returns the result.
                if(step == 1) {
                    if(TextUtils.isEmpty(majorCateId) || "0".equals(majorCateId)) {
                        showMessage("请选选择专业类别");
                        return;
                    }
                    step = 2;
                    setStepView();
                }else{
                    if(TextUtils.isEmpty(selId)) {
                        showMessage("请选择或输入专业名称");
                        return;
                    }

                    // Returns "selId", "selName" and "root_major_id". selName can still be null
                    // when selId came from the intent without a "majorIdStr" extra.
                    Intent intent = new Intent();
                    intent.putExtra("selId", selId);
                    intent.putExtra("selName", selName);
                    intent.putExtra("root_major_id", majorCateId);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Applies step to the header and content. The active tab gets color #0C64C6, bold text and its
     * underline, the other tab gets #666666, normal text and no underline, and the submit label
     * switches between the two step texts.
     */
    private void setStepView() {
       if(step == 1) {
           tv_title1.setTextColor(Color.parseColor("#0C64C6"));
           tv_title2.setTextColor(Color.parseColor("#666666"));
           tv_title1_underline.setVisibility(View.VISIBLE);
           tv_title2_underline.setVisibility(View.GONE);
           rcvCate.setVisibility(View.VISIBLE);
           ll_content2.setVisibility(View.GONE);
           tv_submit.setText("下一步");
           tv_title1.setTypeface(null, Typeface.BOLD);
           tv_title2.setTypeface(null, Typeface.NORMAL);
       }else{
           tv_title2.setTextColor(Color.parseColor("#0C64C6"));
           tv_title1.setTextColor(Color.parseColor("#666666"));
           tv_title2_underline.setVisibility(View.VISIBLE);
           tv_title1_underline.setVisibility(View.GONE);
           rcvCate.setVisibility(View.GONE);
           ll_content2.setVisibility(View.VISIBLE);
           tv_submit.setText("确认");
           tv_title2.setTypeface(null, Typeface.BOLD);
           tv_title1.setTypeface(null, Typeface.NORMAL);
       }
    }

    /**
     * Returns true when the whole string consists of ASCII digits; because the pattern uses *, an
     * empty string also returns true.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    @Override
    public void getSelSchoolResult(SelSchoolResult selSchoolResult) {
        // Code 1 marks success; any other code shows the response message and leaves the list as
        // it was.
        if (selSchoolResult.getCode() == 1) {
            selSchoolAdapter.updateListView(selSchoolResult.getData().getList(), false);
            // Scrolls to the current selection. With selId "12" and list ids 5, 12, 30, the loop
            // finds index 1 and puts that row at the top with zero offset. A selId of "0", or one
            // not in the list such as typed text, leaves the scroll position unchanged.
            if(!TextUtils.isEmpty(selId) && !"0".equals(selId)) {
                int index = -1;
                for(int i=0;i<selSchoolResult.getData().getList().size();i++) {
                    if(selId.equals(selSchoolResult.getData().getList().get(i).getId()+"")) {
                        index = i;
                        break;
                    }
                }
                if(index != -1) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager)rcvShop.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        } else {
            showMessage(selSchoolResult.getMsg());
        }
    }

    @Override
    public void getSelMajorResult(SelSchoolResult selSchoolResult) {
        if (selSchoolResult.getCode() == 1) {
            selMajorCateAdapter.updateListView(selSchoolResult.getData().getList(), false);
            // Also writes the matched category's name into the first tab title, so a category
            // preset from the intent shows its name once the list arrives.
            if(!TextUtils.isEmpty(majorCateId) && selSchoolResult.getData().getList() != null && selSchoolResult.getData().getList().size() > 0) {
                int index = -1;
                for(int i=0;i<selSchoolResult.getData().getList().size();i++) {
                    if(majorCateId.equals(selSchoolResult.getData().getList().get(i).getId()+"")) {
                        index = i;
                        tv_title1.setText(selSchoolResult.getData().getList().get(i).getName());
                        break;
                    }
                }
                if(index != -1) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager)rcvCate.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        } else {
            showMessage(selSchoolResult.getMsg());
        }
    }

    /**
     * Every close path here (ll_return2, view_top and the submit) runs through this override and
     * gets the slide-out-bottom transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate.
        super.onDestroy();
        selSchoolPresenter.detachView();
    }

}
