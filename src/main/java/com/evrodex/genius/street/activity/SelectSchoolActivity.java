/*
 * Lets the user search for a school by typing and pick one from the returned list, then sends the
 * choice back through EventBus. Typing that lengthens the query asks the presenter for matching
 * schools. getSelectList stores the returned list and refreshes the adapter with it and the
 * current query. A tap in the list records its index in location, and the save button posts that
 * entry and closes the screen, or shows a prompt if nothing is chosen. The fields content, data
 * and location are shared by the text watcher, the adapter callback and the click handler.
 */
package com.evrodex.genius.street.activity;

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
import com.evrodex.genius.street.adapter.SelectSchoolAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.model.SchoolListResult;
import com.evrodex.genius.street.presenter.SelectSchoolPresenter;
import com.evrodex.genius.street.pview.SelectSchoolView;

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
    private SelectSchoolAdapter selectSchoolAdapter;
    @Inject
    SelectSchoolPresenter selectSchoolPresenter;
    /**
     * content is the last trimmed query. location is the chosen index into data, and -1 means
     * nothing is chosen.
     */
    private String content = "";
    private List<String> data;
    private int location = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_school);
        BaseApplication.get().getActivityComponent().inject(this);
        selectSchoolPresenter.attachView(this);

        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
        tv_page_name.setText("选择学校");
        // The clear button stays hidden until the field holds non-blank text.
        tv_select_school_cancel.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_select_school.setLayoutManager(manager);
        // The adapter starts with no list, and its first data comes from getSelectList.
        selectSchoolAdapter = new SelectSchoolAdapter(SelectSchoolActivity.this,null);
        // The tapped index is passed back to the adapter together with the same list and query.
        selectSchoolAdapter.setOnItemClickListener(location -> {
            this.location = location;
            selectSchoolAdapter.updateListView(data,content,location);
        });
        rv_select_school.setAdapter(selectSchoolAdapter);
        et_select_school.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank input resets content and hides the clear button without sending a request.
                if(!et_select_school.getText().toString().trim().equals("")){
                    tv_select_school_cancel.setVisibility(View.VISIBLE);
                    // A request goes out only when the trimmed text is longer than the last query.
                    // Typing "ab" then "abc" fetches results for "abc", but deleting back to "ab"
                    // only updates content.
                    if(content.length()<et_select_school.getText().toString().trim().length()){
                        content = et_select_school.getText().toString().trim();
                        selectSchoolPresenter.getSchoolList("school",content);
                    }else{
                        content = et_select_school.getText().toString().trim();
                    }
                }else{
                    content = "";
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
        // Detaching before super.onDestroy pairs with the attachView call in onCreate.
        selectSchoolPresenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.ll_return,R.id.tv_select_school_cancel,R.id.tv_add})
    public void onClick(View v){
        if (v.getId() == R.id.ll_return){
            finish();
        }else if (v.getId() == R.id.tv_select_school_cancel){
            et_select_school.setText("");
        }else if (v.getId() == R.id.tv_add){
            // location is -1 until a row is tapped and goes back to -1 whenever a new list
            // arrives, so a choice made in an older list is never posted.
            if(location != -1){
                EventBus.getDefault().post(new EventMessage("select_school",data.get(location)));
                finish();
            }else{
                showMessage("请选择学校");
            }
        }
    }

    @Override
    public void getSelectList(SchoolListResult schoolListResult) {
        // Here a code of 0 means success. Any other code only shows the server message and keeps
        // the old list.
        if (schoolListResult.getCode() == 0){
            data = schoolListResult.getData();
            // The old choice is dropped because its index refers to the previous list.
            location = -1;
            if(null != data){
                selectSchoolAdapter.updateListView(data,content,-1);
            }else{
                // A null list is shown as an empty one, so the adapter always receives a non-null
                // list.
                selectSchoolAdapter.updateListView(new ArrayList<>(),content,-1);
            }
        }else {
            showMessage(schoolListResult.getMsg());
        }
    }
}
