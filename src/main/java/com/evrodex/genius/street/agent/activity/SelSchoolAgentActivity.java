/*
 * Shows a searchable school or major list and hands the chosen entry back to the starting screen.
 * onCreate reads selType, sets the title and which controls show, then asks the presenter for the
 * list once and again after every edit of the search text. The presenter answers through
 * getSelSchoolResult, which refills the adapter. A row tap, or in major mode the save button, puts
 * selId and selName into the result and finishes. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.evrodex.genius.street.agent.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.user.adapter.SelSchoolAndMajorAdapter;
import com.evrodex.genius.street.user.model.SelSchoolResult;
import com.evrodex.genius.street.agent.xyp_presenter.SelSchoolPresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelSchoolView;
import com.evrodex.genius.street.utils.RDZLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * The company side's school (selType 1) or major (selType 3) picker, used by the resume filter
 * dialogs. The list comes from common/college/list (1 schools, 2 majors) filtered by the typed
 * name. Tapping a row, or saving typed text in the major mode, returns selId and selName through
 * setResult.
 */
public class SelSchoolAgentActivity extends BaseAgentActivity implements SelSchoolView {

    @BindView(R.id.tv_page_name2)
    TextView tv_page_name2;

    @BindView(R.id.ll_return2)
    LinearLayout ll_return2;

    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    @BindView(R.id.tv_add2)
    TextView tv_add2;

    @BindView(R.id.rcv_shop)
    RecyclerView rcvShop;

    @BindView(R.id.view_top)
    LinearLayout view_top;

    @BindView(R.id.rl_search_name)
    RelativeLayout rl_search;

    @BindView(R.id.et_name)
    EditText et_name;

    private int selType;

    private SelSchoolAndMajorAdapter selSchoolAdapter;

    @Inject
    public SelSchoolPresenter selSchoolPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_schoole);
        // Injection must come before attachView, because selSchoolPresenter stays null until the
        // activity component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selSchoolPresenter.attachView(this);

        layout_base_top.setVisibility(View.GONE);
        if (ll_root_base_view != null) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // A missing extra gives 0, which matches neither branch below, so the layout's own title
        // and buttons stay and the list is requested as schools (type 1).
        selType = getIntent().getIntExtra("selType", 0);
        RDZLog.i("选择type:" + selType);
        tv_add2.setText("保存");
        // In school mode the save button is hidden, so a school can only come from the list and
        // never from free text.
        if (selType == 1) {
            tv_page_name2.setText("选择学校");
            rl_search.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.GONE);
            tv_add2.setVisibility(View.GONE);
        }
        if (selType == 3) {
            tv_page_name2.setText("选择专业");
            ll_right.setVisibility(View.VISIBLE);
            tv_add2.setVisibility(View.VISIBLE);
        }
        tv_add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free text is accepted only when it is not blank after trimming and not made only
                // of digits.
                if(TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    showMessage("请搜索输入内容");
                    return;
                }
                if(isNumeric(et_name.getText().toString().trim())) {
                    showMessage("不能输入纯数字");
                    return;
                }
                Intent intent = new Intent();
                // Typed text has no server id, so the same string is returned as both selId and
                // selName.
                intent.putExtra("selId", et_name.getText().toString().trim());
                intent.putExtra("selName", et_name.getText().toString().trim());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        rcvShop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selSchoolAdapter = new SelSchoolAndMajorAdapter(this);
        rcvShop.setAdapter(selSchoolAdapter);
        selSchoolAdapter.setOnItemClickListener(new SelSchoolAndMajorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, int id) {
                Intent intent = new Intent();
                // The id is turned into a String so that this path and the save path both return
                // String extras. The row is looked up by pos; the id argument is not used.
                intent.putExtra("selId", selSchoolAdapter.listBeans.get(pos).getId()+"");
                intent.putExtra("selName", selSchoolAdapter.listBeans.get(pos).getName());
                setResult(Activity.RESULT_OK, intent);
                finish();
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

        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                // selType 3 maps to list type 2 (majors); any other selType asks for type 1
                // (schools).
                selSchoolPresenter.getSchoolList(selType == 3 ? 2 : 1, et_name.getText().toString());
            }
        });

        selSchoolPresenter.getSchoolList(selType == 3 ? 2 : 1, et_name.getText().toString());

        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a new request carrying the whole current text, not only the
                // changed part.
                selSchoolPresenter.getSchoolList(selType == 3 ? 2 : 1, et_name.getText().toString());
            }
        });

    }

    /**
     * Returns true when the whole string is digits. Because the pattern allows zero digits, ""
     * also returns true, which is why the save handler checks for empty text first. Examples:
     * "2023" gives true, "12a" gives false.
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
        // Only code 1 refills the list. Any other code leaves the old rows in place and shows the
        // server's message.
        if (selSchoolResult.getCode() == 1) {
            selSchoolAdapter.updateListView(selSchoolResult.getData().getList(), false);
        } else {
            showMessage(selSchoolResult.getMsg());
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every path that calls finish, including the row tap, save, return and the tap on
        // view_top, closes with the bottom slide animation.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached after super.onDestroy, so the presenter stops reporting to this
        // closed screen.
        selSchoolPresenter.detachView();
    }

}
