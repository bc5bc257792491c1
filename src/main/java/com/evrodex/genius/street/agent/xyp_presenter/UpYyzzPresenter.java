/*
 * Uploads a file, given as a String, through HttpEngine in two methods that differ only in the
 * HttpEngine call they make. Both send the BaseResult to the same view callback, getUpYyzz. Each
 * shows the progress dialog before the request and hides it again in the Observer callbacks.
 * attachView must be called before either method, because showProgressDialog and onSubscribe use
 * mView directly. onNext, onError and onComplete skip a view that detachView has cleared.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.UpYyzzView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UpYyzzPresenter implements BasePrecenter<UpYyzzView> {

    /**
     * No null check guards the uses in showProgressDialog and onSubscribe, so this must be set
     * before an upload starts.
     */
    private UpYyzzView mView;
    private final HttpEngine httpEngine;
    @Inject
    public UpYyzzPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(UpYyzzView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * 上传营业执照
     * @param file
     */
    public void getUpYyzz(String file) {

        // Runs before the request is handed to HttpEngine, which is why a view must already be
        // attached.
        mView.showProgressDialog();

        httpEngine.getUpYyzz(file, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.hideProgressDialog();
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null){
                    mView.hideProgressDialog();
                    // The BaseResult is forwarded unchecked; success or failure codes inside it
                    // are for the view to interpret.
                    mView.getUpYyzz(baseResult);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    mView.hideProgressDialog();
                    // A failed upload hides the dialog and logs the message, but the view receives
                    // no result object.
                    L.e("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {
                if (mView != null){
                    mView.hideProgressDialog();
                }

            }
        });
    }
    /**
     * 上传图片
     * @param file
     */
    public void getUpImgs(String file) {

        mView.showProgressDialog();

        // Same flow as getUpYyzz, but the request goes through HttpEngine.getUpImgs.
        httpEngine.getUpImgs(file, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.hideProgressDialog();
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null){
                    mView.hideProgressDialog();
                    // The result arrives through the same getUpYyzz callback, so the view cannot
                    // tell from the callback alone which upload produced it.
                    mView.getUpYyzz(baseResult);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {
                if (mView != null){
                    mView.hideProgressDialog();
                }

            }
        });
    }
}
