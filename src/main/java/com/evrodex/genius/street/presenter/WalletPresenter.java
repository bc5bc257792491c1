/*
 * Fetches wallet records for a WalletView by page, count, type and start time. A success sets the
 * page to NORMAL and passes the result on. A failure does the same with a WalletIndexResult built
 * here with code -1, so this presenter never puts the view into the ERROR page state.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.WalletIndexResult;
import com.evrodex.genius.street.pview.WalletView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WalletPresenter implements BasePrecenter<WalletView> {

    private WalletView walletView;

    private final HttpEngine httpEngine;

    @Inject
    public WalletPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(WalletView walletView) {
        this.walletView = walletView;
    }

    @Override
    public void detachView() {
        walletView = null;
    }

    public void getWalletIndexResult(int page, int count, int type, String start_time) {
        // All four filters go to HttpEngine unchanged; start_time is passed as a string, with no
        // parsing or checking here.
        httpEngine.getWalletIndexResult(page, count, type, start_time, new Observer<WalletIndexResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WalletIndexResult walletIndexResult) {
                if (walletView != null) {
                    walletView.setPageState(PageState.NORMAL);
                    walletView.getWalletResult(walletIndexResult);
                }
            }

            // On failure the log is written and the view receives a failure result.
            @Override
            public void onError(Throwable e) {
                if (walletView != null) {
                    WalletIndexResult result = new WalletIndexResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试");
                    L.e("error=" + e.getMessage());
                    // NORMAL rather than ERROR keeps the page in its content state, so the failure
                    // shows only through the result's code and message.
                    walletView.setPageState(PageState.NORMAL);
                    walletView.getWalletResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
