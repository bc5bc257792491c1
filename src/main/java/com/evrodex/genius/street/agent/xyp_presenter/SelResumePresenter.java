/*
 * Backs a SelResumeView with four HttpEngine requests: agent user info, a filtered resume search,
 * the job-type list and a hot list. Each is fire-and-forget: the result arrives in onNext or
 * onError. A callback touches the view only when mView, set by attachView and cleared by
 * detachView, is non-null. Every success path sets NORMAL before delivering. On failure, every
 * request sets ERROR. The user-info, job-type and hot-list paths also deliver a built object with
 * code -1. The resume search instead logs the error and also hides the progress dialog.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_pview.SelResumeView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelResumePresenter implements BasePrecenter<SelResumeView> {
    private SelResumeView mView;
    private final HttpEngine httpEngine;

    @Inject
    public SelResumePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelResumeView resumeSelView) {
        mView = resumeSelView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Unlike SchoolListPresenter.getUserInfo, this version does change the page state, so a
     * user-info response here can replace any state another request set.
     */
    public void getUserInfo() {
        httpEngine.getUserInfoAgent(new Observer<AgentUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AgentUserInfo value) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserInfo(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The code -1 result lets the view handle failure through the same getUserInfo
                    // path it uses for success.
                    AgentUserInfo agentUserInfo = new AgentUserInfo();
                    agentUserInfo.setCode(-1);
                    agentUserInfo.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getUserInfo(agentUserInfo);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * All filters are passed through unchanged in the order the engine expects; getting that order
     * wrong would silently swap values such as workTime and searchType, since several share a
     * type.
     */
    public void getSelResume(int pageIndex, int pageSize, String locAddress, String keyword, String wage_range, String education, int workTime, String gender, String age, String rootMajorid, int searchType) {
        httpEngine.getSelResumeResult(pageIndex, pageSize, locAddress, keyword, wage_range, education, workTime, gender, age, rootMajorid, searchType, new Observer<SelResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelResumeResult value) {
                if (mView != null) {
                    // hideProgressDialog runs on both success and failure, but nothing in this
                    // class shows the dialog, so the caller is expected to show it before calling.
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.NORMAL);
                    mView.getSelResumeResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // State is set to ERROR before the dialog is hidden; on success the order is
                    // the reverse, dialog first.
                    mView.setPageState(PageState.ERROR);
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sets LOADING, when a view is attached, before sending a fixed empty code and 1; the request
     * goes out even if no view is attached.
     */
    public void getSelJobMsg() {
        if (mView != null) {
            mView.setPageState(PageState.LOADING);
        }
        httpEngine.getSelJobMsgAgent("", 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult value) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getMySelMsgResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    // Failure is delivered as a result with code -1 through getMySelMsgResult, the
                    // same method that receives server results.
                    SelJobTypeResult selJobTypeResult = new SelJobTypeResult();
                    selJobTypeResult.setCode(-1);
                    selJobTypeResult.setMsg("网络错误，请重试!");
                    mView.getMySelMsgResult(selJobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as getSelJobMsg, but the result goes to getHotListMsg, so the view can keep the
     * two job-type responses apart.
     */
    public void getHotListMsg() {
        if (mView != null) {
            mView.setPageState(PageState.LOADING);
        }
        httpEngine.getHotListMsg(new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult value) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getHotListMsg(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    // The built error object uses the same code -1 and message as the other
                    // failure paths, so a view can share one check for all of them.
                    SelJobTypeResult selJobTypeResult = new SelJobTypeResult();
                    selJobTypeResult.setCode(-1);
                    selJobTypeResult.setMsg("网络错误，请重试!");
                    mView.getHotListMsg(selJobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
