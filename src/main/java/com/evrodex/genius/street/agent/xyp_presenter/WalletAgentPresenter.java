/*
 * Loads a page of wallet data through HttpEngine and passes it to an attached WalletAgentView.
 * attachView stores the view and detachView clears it. Every callback checks mView for null, so a
 * reply that arrives after detach is dropped. Success and failure end in the same two view calls:
 * the page state is set to NORMAL, then getWalletResult runs. A failure is first turned into a
 * result with code -1 and a fixed retry message.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_pview.WalletAgentView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WalletAgentPresenter implements BasePrecenter<WalletAgentView> {

    /**
     * Null until attachView runs and null again after detachView. The callbacks read it when the
     * reply arrives, not when the request was made.
     */
    private WalletAgentView mView;
    private final HttpEngine httpEngine;

    @Inject
    public WalletAgentPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(WalletAgentView walletView) {
        mView = walletView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Passes pagesize, curpage and type to the engine unchanged and returns at once. The reply
     * comes later through the observer below.
     */
    public void getWalletIndexResult(int pagesize, int curpage, int type) {
        httpEngine.getWalletIndexResultAgent(pagesize, curpage, type, new Observer<AddressListResult.WalletAgentResult>() {
            // The Disposable is not kept, so this request cannot be cancelled from here.
            // detachView only stops the reply from being delivered.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AddressListResult.WalletAgentResult walletIndexResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getWalletResult(walletIndexResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Wraps the failure in a result object so the view handles it through the same
                    // getWalletResult path as a success. Code -1 is what tells the two apart.
                    AddressListResult.WalletAgentResult walletIndexResult = new AddressListResult.WalletAgentResult();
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
