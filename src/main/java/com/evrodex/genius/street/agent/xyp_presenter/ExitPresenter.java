/*
 * Runs two requests behind a progress dialog: leaving through getExit, and reading the current
 * user's company role through getRole. Both show the dialog on the attached EixtView before
 * calling HttpEngine. They hide it in onNext, onError and onComplete, so the dialog closes
 * whichever terminal event arrives. Results reach the view only while it stays attached.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.CompanyUserRoleResult;
import com.evrodex.genius.street.agent.xyp_pview.EixtView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ExitPresenter implements BasePrecenter<EixtView> {

    private EixtView mView;
    private final HttpEngine httpEngine;

    @Inject
    public ExitPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EixtView eixtView) {
        mView = eixtView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * The view must be attached before this runs, because showProgressDialog is called on mView
     * with no null check, unlike in the callbacks.
     */
    public void getExit() {
        mView.showProgressDialog();

        httpEngine.getExitAgent(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {

                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getEixt(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                // On failure getEixt is not called. The view only loses its dialog, and the error
                // goes to the log.
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

                // Hides the dialog again after onNext. This also covers a stream that completes
                // without emitting a value.
                if (mView != null) {
                    mView.hideProgressDialog();
                }
            }
        });
    }


    public void getRole() {
        mView.showProgressDialog();

        httpEngine.getRole(new Observer<CompanyUserRoleResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CompanyUserRoleResult baseResult) {

                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getRoleResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (mView != null) {

                    // A role failure reaches the view both as a result with code -1 and a retry
                    // message and as PageState.ERROR. getExit does neither of these.
                    CompanyUserRoleResult roleResult = new CompanyUserRoleResult();

                    roleResult.setCode(-1);
                    roleResult.setMsg("网络错误，请重试!");
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.ERROR);
                    mView.getRoleResult(roleResult);

                }
            }

            @Override
            public void onComplete() {

                if (mView != null) {
                    mView.hideProgressDialog();
                }
            }
        });
    }


}
