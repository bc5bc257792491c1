/*
 * Submits the user's basic personal information through HttpEngine and reports the reply to an
 * attached PerfectPersonalInfoView, showing a progress dialog while the request runs. attachView
 * sets the view, detachView clears it, and each callback checks it for null, so replies after
 * detach are ignored.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.PerfectPersonalInfoView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 文件名: PerfectPersonalInfoPresenter
 * 描述: 完善个人信息
 */
public class PerfectPersonalInfoPresenter implements BasePrecenter<PerfectPersonalInfoView> {
    private PerfectPersonalInfoView mView;
    private final HttpEngine httpEngine;

    @Inject
    public PerfectPersonalInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(PerfectPersonalInfoView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    /**
     * Passes the ten strings in order to getPerfectBaseInfoResult. On success the dialog is hidden
     * and the view gets the result. On error the dialog is hidden and the message logged, but
     * getBaseInfo is not called, so the view learns of the failure only from the dialog closing.
     */
    public void getBaseInfo(String action, String profileStatus, String picture, String name, String sex, String birth, String address, String mobile, String mail, String statement) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.getPerfectBaseInfoResult(action, profileStatus, picture, name, sex, birth, address, mobile, mail, statement, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getBaseInfo(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
