/*
 * Loads a notice by id and shows its time and content, with HTML markup rendered. onCreate injects
 * and attaches the presenter before the first request, which is sent at once under a loading
 * state. The presenter answers through getMsgDetailResult. A reload repeats the same request.
 * onDestroy detaches the presenter so no later response reaches the destroyed screen.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.MsgDetailPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MsgDetailView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.MsgDetailResult;
import com.evrodex.genius.street.utils.DialogUtils;

import javax.inject.Inject;

/**
 * One system notice of the company account, opened from a row of the agent SystemMessageAdapter
 * with the "id" and "title" extras. The title shows at once; time and content come from the
 * detail request (company/message/...).
 */
public class SystemMsgDetailAgentActivity extends BaseAgentActivity implements MsgDetailView {

    /**
     * Injected in onCreate before any use, so it is non-null from attachView onward.
     */
    @Inject
    MsgDetailPresenter msgDetailPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Read once from the intent and reused by the reload callback.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        msgDetailPresenter.attachView(this);
        tv_page_name.setText("消息详情");
        // Defaults to 0 when the extra is absent, and 0 is still sent to the server.
        id = getIntent().getIntExtra("id", 0);
        // If the title extra is missing, setText receives null and the TextView shows empty text
        // until a response brings a title.
        tv_title.setText(getIntent().getStringExtra("title"));
        // Resets the state to loading before retrying, so the reload control is replaced while the
        // request runs.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            msgDetailPresenter.getMsgDetailReslut(id);
        });
        setPageState(PageState.LOADING);
        msgDetailPresenter.getMsgDetailReslut(id);
    }

    @Override
    public void getMsgDetailResult(MsgDetailResult msgDetailResult) {
        // Both conditions are needed. A code of 1 with null data falls through to the final branch
        // and shows the message instead.
        if (msgDetailResult.getCode() == 1 && msgDetailResult.getData() != null) {
            MsgDetailResult.DataBean data = msgDetailResult.getData();
            // An empty server title keeps the one from the intent rather than blanking it.
            if (!TextUtils.isEmpty(data.getTitle())) {
                tv_title.setText(data.getTitle());
            }
            // Unlike title and content, the time is set even when null or empty.
            tv_time.setText(data.getCreate_time());
            if (!TextUtils.isEmpty(data.getContent())) {
                // On API 24 and above, the two-argument fromHtml is used with compact mode. Older
                // versions only have the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_content.setText(Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tv_content.setText(Html.fromHtml(data.getContent()));
                }
            }
        } else if (msgDetailResult.getCode() == -5) {
            // A code of -5 opens the token dialog instead of showing the server message.
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(msgDetailResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        msgDetailPresenter.detachView();
    }
}
