/*
 * A picker screen that lists schools (selType 1) or the majors of one school (selType 3) and
 * returns the chosen entry as "selId" and "selName" in a RESULT_OK intent. The list comes from
 * SelSchoolPresenter, which is queried on create, on reload, and after every edit of the search
 * box, and getSelSchoolResult fills the adapter. In major mode, tv_add2 can also return the typed
 * text as both id and name. Every way of closing goes through the overridden finish, so each exit
 * uses the same bottom-slide animation.
 */
package com.evrodex.genius.street.activity;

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
import com.evrodex.genius.street.adapter.SelSchoolAndMajorAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.model.SelSchoolResult;
import com.evrodex.genius.street.presenter.SelSchoolPresenter;
import com.evrodex.genius.street.pview.SelSchoolView;
import com.evrodex.genius.street.utils.RDZLog;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class SelSchoolActivity extends BaseActivity implements SelSchoolView {
    @BindView(R.id.tv_page_name2)
    TextView tv_page_name2;
    @BindView(R.id.ll_return2)
    LinearLayout ll_return2;
    @BindView(R.id.rcv_shop)
    RecyclerView rcvShop;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    @BindView(R.id.tv_add2)
    TextView tv_add2;
    @BindView(R.id.view_top)
    LinearLayout view_top;
    @BindView(R.id.rl_search_name)
    RelativeLayout rl_search;
    @BindView(R.id.et_name)
    EditText et_name;

    /**
     * Comes from the "selType" extra. Only 1 and 3 change the title and controls, but any value is
     * still passed to the presenter.
     */
    private int selType;
    private SelSchoolAndMajorAdapter selSchoolAdapter;
    @Inject
    public SelSchoolPresenter selSchoolPresenter;

    /**
     * Set only when selType is 3 and null otherwise. majorId is not assigned anywhere in this
     * class, so every query passes it as null.
     */
    private String schoolId;
    private String majorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_schoole);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selSchoolPresenter.attachView(this);
        // Hides the shared top bar and makes the base background fully transparent. The null check
        // is there because the base layout may not provide ll_root_base_view.
        layout_base_top.setVisibility(View.GONE);
        if (ll_root_base_view != null) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }

        selType = getIntent().getIntExtra("selType", 0);
        RDZLog.i("选择type:" + selType);
        tv_add2.setText("保存");

        if (selType == 1) {
            tv_page_name2.setText("选择学校");
            rl_search.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.GONE);
            tv_add2.setVisibility(View.GONE);

        }
        if (selType == 3) {
            tv_page_name2.setText("选择专业");
            schoolId = getIntent().getStringExtra("schoolId");
            ll_right.setVisibility(View.VISIBLE);
            tv_add2.setVisibility(View.VISIBLE);
        }

        tv_add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text must be non-empty and not digits only. The same text is then
                // returned as both selId and selName, because a free-text entry has no server id.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    showMessage("请搜索输入内容");
                    return;
                }
                if (isNumeric(et_name.getText().toString().trim())) {
                    showMessage("不能输入纯数字");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("selId", et_name.getText().toString().trim());
                intent.putExtra("selName", et_name.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rcvShop.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        selSchoolAdapter = new SelSchoolAndMajorAdapter(this);
        rcvShop.setAdapter(selSchoolAdapter);

        selSchoolAdapter.setOnItemClickListener(new SelSchoolAndMajorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                Intent intent = new Intent();
                // The id is turned into a String by concatenation, so callers always read "selId"
                // as a string, whether it comes from a list item or from free text. The id
                // parameter of the callback is not used.
                intent.putExtra("selId", "" + selSchoolAdapter.listBeans.get(position).getId());
                intent.putExtra("selName", selSchoolAdapter.listBeans.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        ll_return2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // view_top sits outside the list area, and tapping it dismisses the picker without a
        // result.
        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                selSchoolPresenter.getSchoolList(selType, schoolId, null, majorId, et_name.getText().toString());
            }
        });
        // The first query runs with the current text of et_name, which is usually empty at this
        // point.
        selSchoolPresenter.getSchoolList(selType, schoolId, null, majorId, et_name.getText().toString());

        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a new query with the full current text. No debouncing is done
                // here, so typing "abc" sends three requests.
                selSchoolPresenter.getSchoolList(selType, schoolId, null, majorId, et_name.getText().toString());
            }
        });

    }

    /**
     * matches() needs the whole string to fit the pattern, and "*" allows zero digits. For
     * example, "2023" gives true, "20a" gives false, and "" gives true, which the caller has
     * already ruled out with its empty check. Only ASCII 0-9 count as digits.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }

    @Override
    public void getSelSchoolResult(SelSchoolResult selSchoolResult) {
        // On code 1 the adapter is given the returned list. On any other code the list is left as
        // it was and the message is shown.
        if (selSchoolResult.getCode() == 1) {
            selSchoolAdapter.updateListView(selSchoolResult.getData().getList(), false);
        } else {
            showMessage(selSchoolResult.getMsg());
        }

    }

    /**
     * Overriding finish means the back button, the outside tap and both result paths all play the
     * slide-out-bottom transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy so the presenter no longer delivers results to a
        // destroyed view.
        selSchoolPresenter.detachView();
    }
}
