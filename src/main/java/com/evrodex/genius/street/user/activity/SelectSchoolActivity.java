/*
 * Lets the user search schools by typing, pick one from the results, then posts the chosen name on
 * EventBus under "select_school" and closes. The text watcher asks the presenter for a new list
 * only when the trimmed text grows. The presenter answers through getSelectList, which replaces
 * data and clears the selection. Tapping a row records its index in location and refreshes the
 * adapter with that index. Save reads data at that index only when location is set. The presenter
 * is attached in onCreate and detached in onDestroy.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.user.adapter.SelectSchoolAdapter;
import com.evrodex.genius.street.user.model.SchoolListResult;
import com.evrodex.genius.street.user.presenter.SelectSchoolPresenter;
import com.evrodex.genius.street.user.pview.SelectSchoolView;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectSchoolActivity extends BaseActivity implements SelectSchoolView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.et_select_school)
    EditText et_select_school;
    @BindView(R.id.tv_select_school_cancel)
    TextView tv_select_school_cancel;
    @BindView(R.id.rv_select_school)
    RecyclerView rv_select_school;
    @Inject
    SelectSchoolPresenter selectSchoolPresenter;
    /**
     * The last trimmed search text. The watcher compares new input against it to decide whether to
     * query, and it is passed to the adapter along with the list.
     */
    private String content = "";
    /**
     * The latest list from the presenter, null until the first successful reply. The index in
     * location refers into this list.
     */
    private List<String> data;
    private SelectSchoolAdapter selectSchoolAdapter;
    /**
     * The index of the chosen row in data, or -1 when no row is chosen. It is reset whenever a new
     * list arrives.
     */
    private int location = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_school);
        // Injection must come before attachView, because the presenter field is null until it
        // runs.
        BaseApplication.get().getActivityComponent().inject(this);
        selectSchoolPresenter.attachView(this);
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
        tv_page_name.setText("选择学校");
        tv_select_school_cancel.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_select_school.setLayoutManager(manager);
        // The adapter starts with no list; its first rows arrive through getSelectList.
        selectSchoolAdapter = new SelectSchoolAdapter(this, null);
        selectSchoolAdapter.setOnItemClickListener(location -> {
            // The lambda parameter hides the field of the same name, so the field is written
            // through the qualified name.
            SelectSchoolActivity.this.location = location;
            selectSchoolAdapter.updateListView(data, content, location);
        });
        rv_select_school.setAdapter(selectSchoolAdapter);
        et_select_school.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!et_select_school.getText().toString().trim().equals("")) {
                    tv_select_school_cancel.setVisibility(View.VISIBLE);
                    // A query runs only when the text gets longer. Typing "ab" after "a" (1 < 2)
                    // fetches, but deleting back to "a" only stores "a", so the list on screen
                    // still matches "ab".
                    if (SelectSchoolActivity.this.content.length() < et_select_school.getText().toString().trim().length()) {
                        SelectSchoolActivity.this.content = et_select_school.getText().toString().trim();
                        selectSchoolPresenter.getSchoolList("school", content);
                    } else {
                        SelectSchoolActivity.this.content = et_select_school.getText().toString().trim();
                    }
                } else {
                    // An empty field resets content to "", so the next character typed always
                    // starts a query.
                    SelectSchoolActivity.this.content = "";
                    tv_select_school_cancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        selectSchoolPresenter.detachView();
        super.onDestroy();
    }

    /**
     * ll_return closes without posting anything. Cancel empties the field, and through the watcher
     * that resets content and hides the cancel button.
     */
    @OnClick({R.id.ll_return, R.id.tv_select_school_cancel, R.id.tv_add})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_select_school_cancel) {
            et_select_school.setText("");
        } else if (view.getId() == R.id.tv_add) {
            // location is set only by tapping a row and goes back to -1 when new results arrive,
            // so saving needs a tap on the list currently shown.
            if (location != -1) {
                EventBus.getDefault().post(new EventMessage("select_school", data.get(location)));
                finish();
            } else {
                showMessage("请选择学校");
            }
        }
    }

    @Override
    public void getSelectList(SchoolListResult schoolListResult) {
        // Code 0 counts as success here. Any other code shows the server message and leaves the
        // current list and selection as they are.
        if (schoolListResult.getCode() == 0) {
            data = schoolListResult.getData();
            // the new list is shown without a selection
            location = -1;
            if (data != null) {
                selectSchoolAdapter.updateListView(data, content, -1);
            } else {
                // A null result list is sent to the adapter as an empty list rather than as null.
                selectSchoolAdapter.updateListView(new ArrayList<>(), content, -1);
            }
        } else {
            showMessage(schoolListResult.getMsg());
        }
    }
}
