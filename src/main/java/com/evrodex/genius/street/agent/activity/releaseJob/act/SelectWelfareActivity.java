/*
 * Loads the welfare options through the presenter, which answers in getWelfareList. The reply's
 * groups are flattened into welfareList, and each option's selected flag is set from selIds before
 * the adapter shows the options. confirm reads the flags back from welfareList, so a choice counts
 * only if it is recorded on those same objects. A failed page can be retried through the reload
 * hook, and a token failure opens the login dialog instead.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.WelfareListModle;
import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelectWelfarePresenter;
import com.evrodex.genius.street.agent.activity.releaseJob.view.WelfareListView;
import com.evrodex.genius.street.agent.xyp_adapter.SelWelfareTagAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Welfare (福利) picker of the job form (ReleaseJobStep3Activity). The options come from
 * common/param/weal; the "ids" extra ("3|7|9") preselects them. Any number can be chosen. Confirm
 * returns "welfareId" (ids joined by "|"), "welfare" (names joined by "/") and "list" (the chosen
 * options).
 */
public class SelectWelfareActivity extends BaseAgentActivity implements WelfareListView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @Inject
    SelectWelfarePresenter selectWelfarePresenter;

    private SelWelfareTagAdapter adapter;
    /**
     * Replaced by each successful reply; confirm walks this list to build the result.
     */
    private List<SimpModle> welfareList = new ArrayList<>();
    /**
     * Stays empty when no ids extra is given, so nothing starts selected; it is only read after
     * being set.
     */
    private List<String> selIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sel_welfare);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selectWelfarePresenter.attachView(this);
        tv_page_name.setText("选择福利");
        String ids = getIntent().getStringExtra("ids");
        if (!TextUtils.isEmpty(ids)) {
            // The pipe is escaped because split takes a regex: "3|7|9" gives "3", "7" and "9".
            selIds = Arrays.asList(ids.split("\\|"));
        }
        rcv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SelWelfareTagAdapter(this);
        rcv.setAdapter(adapter);
        tv_confirm.setOnClickListener(v -> confirm());
        // A retry puts the page back into LOADING and repeats the fetch made below.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            selectWelfarePresenter.getWelfareList();
        });
        setPageState(PageState.LOADING);
        selectWelfarePresenter.getWelfareList();
    }

    @Override
    public void getWelfareList(WelfareListModle result) {
        if (result.getCode() == 1) {
            // Starts a fresh list on every reply, so a reload does not add options twice.
            welfareList = new ArrayList<>();
            if (result.getData() != null) {
                for (WelfareListModle.DataBean group : result.getData()) {
                    // Groups without a list are skipped rather than failing the whole reply.
                    if (group.getList() != null) {
                        welfareList.addAll(group.getList());
                    }
                }
            }
            for (SimpModle simpModle : welfareList) {
                // Compares as text because selIds holds strings: id 7 is matched against "7".
                simpModle.setSel(selIds.contains(String.valueOf(simpModle.getId())));
            }
            adapter.updateListView(welfareList);
        } else if (result.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    private void confirm() {
        ArrayList<SimpModle> selList = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (SimpModle simpModle : welfareList) {
            if (simpModle.isSel()) {
                // Falls back to value when name is empty, writing it into the option so the
                // returned list carries it too.
                if (TextUtils.isEmpty(simpModle.getName())) {
                    simpModle.setName(simpModle.getValue());
                }
                selList.add(simpModle);
                // Puts separators only between items: options 3 "A" and 9 "B" give "3|9" and
                // "A/B".
                if (ids.length() > 0) {
                    ids.append("|");
                    names.append("/");
                }
                ids.append(simpModle.getId());
                names.append(simpModle.getName());
            }
        }
        // With nothing chosen, the result is still RESULT_OK, with two empty strings and an empty
        // list.
        Intent intent = new Intent();
        intent.putExtra("welfareId", ids.toString());
        intent.putExtra("welfare", names.toString());
        // The ArrayList is sent as a Serializable extra, so SimpModle's contents must be
        // serializable.
        intent.putExtra("list", selList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectWelfarePresenter.detachView();
    }
}
