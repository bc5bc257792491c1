/*
 * Fetches one page of wallet data through the injected HttpEngine and gives it to the attached
 * UserWalletView. The page state is set to NORMAL on success and ERROR on failure. The view is
 * held between attachView and detachView, and each callback skips all work when no view is
 * attached.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.WalletIndexResult;
import com.evrodex.genius.street.user.pview.UserWalletView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UserWalletPresenter implements BasePrecenter<UserWalletView> {

    private UserWalletView mView;
    private final HttpEngine httpEngine;

    @Inject
    public UserWalletPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(UserWalletView walletView) {
        mView = walletView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * All five arguments go to the engine unchanged. This method neither shows nor hides a
     * progress dialog; only the page state changes.
     */
    public void getWalletIndexResult(int page, int count, int type, String date, int divide_type) {
        httpEngine.getWalletIndexResult(page, count, type, date, divide_type, new Observer<WalletIndexResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(WalletIndexResult walletIndexResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getWalletResult(walletIndexResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The failure result carries code -1 and its own fixed message. The exception
                    // message is passed to L.e before the view receives the result.
                    WalletIndexResult walletIndexResult = new WalletIndexResult();
                    walletIndexResult.setCode(-1);
                    walletIndexResult.setMsg("请求失败，请稍候重试");
                    L.e("error=" + e.getMessage());
                    mView.setPageState(PageState.ERROR);
                    mView.getWalletResult(walletIndexResult);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


}
