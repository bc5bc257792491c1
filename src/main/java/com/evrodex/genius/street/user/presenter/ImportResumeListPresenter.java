/*
 * Loads the user's resume attachments and asks the server to parse a chosen one, passing each
 * outcome to an attached ImportResumeListView. Both requests go through the injected HttpEngine
 * with an anonymous RxJava Observer. On success the page state is set to NORMAL and the server
 * result is handed on. On failure a local result is built with code -1 and a fixed network-error
 * message, and the page state is set to ERROR. Callbacks check mView first, so results that arrive
 * after detachView are dropped.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.pview.ImportResumeListView;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ImportResumeListPresenter implements BasePrecenter<ImportResumeListView> {

    /**
     * Null until attachView and again after detachView. Every callback tests it, so a late
     * response for a closed screen never reaches a stale view.
     */
    private ImportResumeListView mView;
    private final HttpEngine httpEngine;

    @Inject
    public ImportResumeListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(ImportResumeListView cvView) {
        mView = cvView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * The view receives a ResumeAttachResult on both paths, so it must tell success from failure
     * by the code; -1 means the request itself failed, not a server reply.
     */
    public void getResumeAttachList() {
        httpEngine.getResumeAttachList(new Observer<ResumeAttachResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeAttachResult userInfo) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeAttachListResult(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A result object is made locally because onError has no server payload, which
                    // lets the view keep a single result method for both outcomes.
                    ResumeAttachResult userInfoResult = new ResumeAttachResult();
                    userInfoResult.setCode(-1);
                    userInfoResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getResumeAttachListResult(userInfoResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * attach_id is sent unchanged. As with the list request, failures reach parseAttachResult as a
     * MyResumeResult with code -1 rather than through a separate error method.
     */
    public void parseAttach(int attach_id) {
        httpEngine.parseAttach(attach_id,new Observer<MyResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyResumeResult userInfo) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.parseAttachResult(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    MyResumeResult userInfoResult = new MyResumeResult();
                    userInfoResult.setCode(-1);
                    userInfoResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.parseAttachResult(userInfoResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
