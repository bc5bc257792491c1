/*
 * Fetches wallet bill data through HttpEngine for a page, count, type, date and divide_type, and
 * passes it to the attached WalletView. The view field, set by attachView and cleared by
 * detachView, is checked in each callback. Success and failure both end with PageState.NORMAL and
 * a WalletIndexResult. The view therefore always gets a result object and tells a failure apart by
 * its code.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.WalletIndexResult;
import com.evrodex.genius.street.user.pview.WalletView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WalletPresenter implements BasePrecenter<WalletView> {
    private WalletView mView;
    private final HttpEngine httpEngine;

    @Inject
    public WalletPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(WalletView walletView) {
        this.mView = walletView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    /**
     * 获取账单信息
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
                // A failure keeps the page NORMAL rather than switching it to ERROR. It sends a
                // WalletIndexResult with code -1 and a retry-later message, and the exception text
                // goes only to the log.
                if (mView != null) {
                    WalletIndexResult walletIndexResult = new WalletIndexResult();
                    walletIndexResult.setCode(-1);
                    walletIndexResult.setMsg("请求失败，请稍候重试");
                    L.e("error=" + e.getMessage());
                    mView.setPageState(PageState.NORMAL);
                    mView.getWalletResult(walletIndexResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }




}
