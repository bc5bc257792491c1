/*
 * Submits a cash amount through HttpEngine.takCaheResultAgent and reports the reply to an attached
 * LgTakeCaheView. detachView clears mView and each callback checks it, so a reply that arrives
 * after detach is dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.LgTakeCaheView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LgTakeCahePresenter implements BasePrecenter<LgTakeCaheView> {

    private final HttpEngine httpEngine;

    private LgTakeCaheView mView;

    @Inject
    public LgTakeCahePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LgTakeCaheView takeCaheView) {
        mView = takeCaheView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * money is sent as the given String, with no parsing or checks here. Both success and failure
     * hide the progress dialog before delivering a result, so the dialog closes either way. A
     * failure arrives as a result with code -2 and a fixed message.
     */
    public void takCahe(String money) {
        httpEngine.takCaheResultAgent(money, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.takeCaheResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.takeCaheResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
