/*
 * Lets the user type or pick a search keyword, posts it on the EventBus under the "select_keyword"
 * tag, and closes half a second later. Past keywords live in a database reached through
 * HistoryKeywordDaoUtil. getHistory loads them on a background thread into historyKeywords and
 * shows them in a grid through HistoryAdapter. The find button stores the typed keyword unless it
 * is already there, and the cancel icon opens a confirmation popup whose callback runs delHistory
 * to remove every loaded entry. The grid's click handler, the adapter and the save and delete
 * paths all share historyKeywords, so it must be loaded before they use it.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.db.HistoryKeyword;
import com.evrodex.genius.street.db.HistoryKeywordDaoUtil;
import com.evrodex.genius.street.pop.DelSelectPopWindow;
import com.evrodex.genius.street.user.model.KeywordBean;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.RxJavaUtil;
import com.evrodex.genius.street.widget.MyGridView;
import com.evrodex.genius.street.widget.SearchView;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectKeywordActivity extends BaseActivity {


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.gv_keyword_history)
    MyGridView gv_keyword_history;
    @BindView(R.id.iv_select_keyword_cancel)
    ImageView iv_select_keyword_cancel;
    @BindView(R.id.tv_find)
    TextView tv_find;
    @BindView(R.id.sv_job_select)
    SearchView sv_job_select;

    /**
     * Created in onCreate before getHistory runs, since the background load depends on it.
     */
    private HistoryKeywordDaoUtil historyKeywordDaoUtil;

    /**
     * Replaced by each queryAll; the grid click handler indexes into it by position, so it must
     * match the list the adapter shows.
     */
    private List<HistoryKeyword> historyKeywords;

    private HistoryAdapter historyKeywordAdapter;

    /**
     * Set during the duplicate scan in onClick and reset to false after each save attempt, so the
     * next search starts fresh.
     */
    boolean isHas = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_keyword);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // The inherited top bar is hidden for this screen.
        layout_base_top.setVisibility(View.GONE);
        historyKeywordDaoUtil = new HistoryKeywordDaoUtil(this);
        // Caps typed input at 10 characters, so any keyword saved to history is at most 10
        // characters long.
        sv_job_select.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        sv_job_select.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The find button is shown only while the box holds text. Whitespace still
                        // counts here, which is why the save step trims the text and checks it
                        // again for empty.
                        if (s.length() > 0) {
                            tv_find.setVisibility(View.VISIBLE);
                        } else {
                            tv_find.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }
        );

        gv_keyword_history.setOnItemClickListener((parent, view, position, id) -> {
            // A tapped history entry is posted under the same tag as a typed search, so listeners
            // receive both the same way.
            EventBus.getDefault().post(new EventMessage("select_keyword", historyKeywords.get(position).getHistoryKey()));
            // Closing happens 500 ms after the event is posted, not at once.
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        });
        getHistory();
    }
    private void getHistory(){
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<List<HistoryKeyword>>() {
            @Override
            public List<HistoryKeyword> doInBackground() throws Exception {
                // Runs off the main thread; the field is assigned here and read again in onFinish.
                historyKeywords = historyKeywordDaoUtil.queryAll();
                return historyKeywords;
            }


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish(List<HistoryKeyword> result) {
                historyKeywordAdapter = new HistoryAdapter(historyKeywords);
                gv_keyword_history.setAdapter(historyKeywordAdapter);
                // The clear-history icon appears only when at least one keyword is stored.
                if (historyKeywords.size()>0){
                    iv_select_keyword_cancel.setVisibility(View.VISIBLE);
                }else {
                    iv_select_keyword_cancel.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.ll_backe,R.id.iv_select_keyword_cancel,R.id.tv_find})
    public void onClick(View v) {
        if (v.getId()==R.id.ll_backe){
            finish();
        }else if (v.getId()==R.id.iv_select_keyword_cancel){
            new DelSelectPopWindow.Builder(this)
                    .setParentView(tv_page_name)
                    .setListener(new DelSelectPopWindow.OnSexPoplistener() {
                        @Override
                        public void del() {
                            delHistory();
                        }
                    })
                    .build();
        } else if (v.getId()==R.id.tv_find) {
            List<KeywordBean> list_d = new ArrayList<KeywordBean>();
            list_d.add(new KeywordBean(DateUtils.currentTimeDeatil(new Date()),sv_job_select.getText().toString().trim()));
            JSON.toJSON(list_d).toString();

            // The event is posted even for blank text; only the history save is skipped when the
            // trimmed text is empty.
            EventBus.getDefault().post(new EventMessage("select_keyword",sv_job_select.getText().toString().trim()));
            if (!TextUtils.isEmpty(sv_job_select.getText().toString().trim())){
                // Reloads from the database so the duplicate check sees entries saved since the
                // screen opened.
                historyKeywords = historyKeywordDaoUtil.queryAll();
                for (HistoryKeyword keyword:historyKeywords){
                    // Exact, case-sensitive match on the trimmed text, so "Java" and "java" are
                    // stored as two entries.
                    if (keyword.getHistoryKey().equals(sv_job_select.getText().toString().trim())){
                        isHas = true;
                    }
                }
                if (!isHas){
                    // Keeps history bounded. With ten entries stored, the one at index 9 of
                    // queryAll's result is deleted before the insert, so the count stays at ten.
                    if (historyKeywords.size()>=10){
                        HistoryKeyword keyword = historyKeywords.get(9);
                        historyKeywordDaoUtil.deleteHistoryKeyword(keyword);
                    }
                    HistoryKeyword keyword = new HistoryKeyword();
                    keyword.setHistoryKey(sv_job_select.getText().toString().trim());
                    historyKeywordDaoUtil.insertHistoryKeyword(keyword);
                }
                isHas =false;
            }
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        }

    }


    private void delHistory(){
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                // Deletes only the entries held in historyKeywords, that is, those from the last
                // queryAll.
                if (historyKeywords!=null){
                    if (historyKeywords.size()>0){
                        for (HistoryKeyword keyword:historyKeywords){
                            historyKeywordDaoUtil.deleteHistoryKeyword(keyword);
                        }
                    }
                }
                // onFinish does not use the returned value.
                return false;
            }
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish(Boolean result) {
                historyKeywordAdapter =new HistoryAdapter(historyKeywords);
                // Setting the adapter's list to null makes getCount return 0, so the grid shows
                // nothing, while historyKeywords itself still holds the old entries.
                historyKeywordAdapter.setDataList(null);
                gv_keyword_history.setAdapter(historyKeywordAdapter);
                historyKeywordAdapter.notifyDataSetChanged();
                iv_select_keyword_cancel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Keeps its own reference to the list it is given; setDataList swaps that reference, and a
     * null list counts as empty.
     */
    class HistoryAdapter extends BaseAdapter{
        List<HistoryKeyword> dataList;
        public HistoryAdapter(List<HistoryKeyword> dataList) {
            this.dataList=dataList;
        }

        public void setDataList(List<HistoryKeyword> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            if (dataList==null){
                return 0;
            }else {
                return dataList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return dataList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new cell on every call without reusing convertView; each cell shows one
            // keyword's text.
            View view = LayoutInflater.from(SelectKeywordActivity.this).inflate(R.layout.item_welfare_bg_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.iv_item_main_select);
            textView.setText(dataList.get(position).getHistoryKey());
            return view;
        }
    }
}
