/*
 * Lets the user type a keyword or pick one from saved history, stores new keywords in the local
 * history table, and opens the resume search screen with the keyword and the acode passed in.
 * getHistory loads the history through RxJavaUtil and shows it in a grid. The find button skips
 * duplicates and caps the table before inserting. The clear icon asks for confirmation in a popup
 * and then deletes the entries through delHistory. The historyKeywords field is shared by the
 * loader, the click handlers and the deletion.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.HistoryAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.pop.DelSelectPopWindow;
import com.evrodex.genius.street.db.HistoryKeyword;
import com.evrodex.genius.street.db.HistoryKeywordDaoUtil;
import com.evrodex.genius.street.user.model.KeywordBean;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.RxJavaUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.MyGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 Description 关键词选择
 */
public class SelectKeywordAgentActivity extends BaseAgentActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.edt_key)
    EditText edt_key;
    @BindView(R.id.tv_find)
    TextView tv_find;
    @BindView(R.id.iv_select_keyword_cancel)
    ImageView iv_select_keyword_cancel;
    @BindView(R.id.gv_keyword_history)
    MyGridView gv_keyword_history;
    private HistoryAdapter historyKeywordAdapter;
    private HistoryKeywordDaoUtil historyKeywordDaoUtil;
    private List<HistoryKeyword> historyKeywords;
    /**
     * Set when the typed keyword already exists, and reset to false after each search so the next
     * check starts clean.
     */
    boolean isHas = false;

    /**
     * Read from the "acode" intent extra and passed to the search screen unchanged.
     */
    private String acode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_keyword_agent);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        historyKeywordDaoUtil = new HistoryKeywordDaoUtil(this);
        acode = getIntent().getStringExtra("acode");
        // The keyword input is limited to 26 characters.
        edt_key.setFilters(new InputFilter[]{new InputFilter.LengthFilter(26)});
        // A history tap searches with the stored keyword and does not save it again.
        gv_keyword_history.setOnItemClickListener((parent, view, position, id) -> {
            toSearchDetail(historyKeywords.get(position).getHistoryKey());
        });
        getHistory();
    }

    private void getHistory() {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<List<HistoryKeyword>>() {
            @Override
            public List<HistoryKeyword> doInBackground() throws Exception {
                // The result is also stored in the field, so grid clicks and delHistory work on
                // this same list.
                historyKeywords = historyKeywordDaoUtil.queryAll();
                return historyKeywords;
            }

            @Override
            public void onFinish(List<HistoryKeyword> result) {
                // The adapter is first created here; the clear icon is shown only when there is at
                // least one history entry.
                historyKeywordAdapter = new HistoryAdapter(SelectKeywordAgentActivity.this, historyKeywords);
                gv_keyword_history.setAdapter(historyKeywordAdapter);
                if (historyKeywords.size() > 0) {
                    iv_select_keyword_cancel.setVisibility(View.VISIBLE);
                } else {
                    iv_select_keyword_cancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @OnClick({R.id.ll_backe, R.id.iv_select_keyword_cancel, R.id.tv_find})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_backe) {
            SelectKeywordAgentActivity.this.finish();
        } else if (v.getId() == R.id.iv_select_keyword_cancel) {
            // The popup is anchored on the page title, and deletion runs only when its del
            // callback fires.
            new DelSelectPopWindow.Builder(this).setParentView(tv_page_name).setListener(new DelSelectPopWindow.OnSexPoplistener() {
                @Override
                public void del() {
                    delHistory();
                }
            }).build();
        } else if (v.getId() == R.id.tv_find) {
            //搜索关键词
            if (!TextUtils.isEmpty(edt_key.getText().toString().trim())) {
                List<KeywordBean> keywordBeans = new ArrayList<>();
                keywordBeans.add(new KeywordBean(DateUtils.currentTimeDeatil(new Date()), edt_key.getText().toString().trim()));
                // History is read again, and each stored key is compared with the trimmed input to
                // find duplicates.
                historyKeywords = historyKeywordDaoUtil.queryAll();
                for (HistoryKeyword historyKeyword : historyKeywords) {
                    if (historyKeyword.getHistoryKey().equals(edt_key.getText().toString().trim())) {
                        isHas = true;
                    }
                }
                if (!isHas) {
                    // When 10 or more entries exist, the one at index 9 is deleted before the
                    // insert. For example, 10 entries drop to 9, and the insert brings the count
                    // back to 10.
                    if (historyKeywords.size() >= 10) {
                        HistoryKeyword keyword = historyKeywords.get(9);
                        historyKeywordDaoUtil.deleteHistoryKeyword(keyword);
                    }
                    HistoryKeyword keyword = new HistoryKeyword();
                    keyword.setHistoryKey(edt_key.getText().toString().trim());
                    historyKeywordDaoUtil.insertHistoryKeyword(keyword);
                }
                isHas = false;
                // The list is reloaded into the adapter so that the grid shows the new entry
                // before the search screen opens.
                historyKeywords = historyKeywordDaoUtil.queryAll();
                historyKeywordAdapter.setDataList(historyKeywords);
                historyKeywordAdapter.notifyDataSetChanged();
                toSearchDetail(edt_key.getText().toString().trim());
            } else {
                showMessage("请输入搜索关键字");
            }
        }
    }

    /**
     * Hides the keyboard, then opens SelResumeNewActivity with "key_word" and "acode" in its
     * bundle.
     */
    private void toSearchDetail(String key) {
        hideKeyboard(edt_key);
        Bundle bundle = new Bundle();
        bundle.putString("key_word", key);
        bundle.putString("acode", acode);
        UIUtils.intentActivity(SelResumeNewActivity.class, bundle, this);
    }

    private void delHistory() {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                // Deletes each entry of the list held in memory, one at a time; when there is no
                // list, nothing is deleted.
                if (historyKeywords != null && historyKeywords.size() > 0) {
                    for (HistoryKeyword historyKeyword : historyKeywords) {
                        historyKeywordDaoUtil.deleteHistoryKeyword(historyKeyword);
                    }
                }
                return false;
            }

            @Override
            public void onFinish(Boolean result) {
                // The grid gets a new adapter with its data cleared, and the clear icon is hidden.
                historyKeywordAdapter = new HistoryAdapter(SelectKeywordAgentActivity.this, historyKeywords);
                historyKeywordAdapter.setDataList(null);
                gv_keyword_history.setAdapter(historyKeywordAdapter);
                historyKeywordAdapter.notifyDataSetChanged();
                iv_select_keyword_cancel.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
