/*
 * Asks HttpEngine for the location that matches an address and passes the PonitLocationResult to
 * an attached LngLatToAddrView. attachView sets the view and detachView clears it. Each callback
 * that uses the view checks it for null, so a reply arriving after detach is dropped. A failure is
 * turned into a result with code -1 and a fixed message, so the view handles success and failure
 * through the same method.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.LngLatToAddrView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.PonitLocationResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LngLatToAddrPresenter implements BasePrecenter<LngLatToAddrView>{

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView; every use inside the callbacks is guarded.
     */
    private LngLatToAddrView mView;

    @Inject
    public LngLatToAddrPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(LngLatToAddrView yueListView) {
        this.mView = yueListView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
    //获取位置信息
    public void getPointByAddr(String address){
        httpEngine.getPointByAddrAgent(address, new Observer<PonitLocationResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PonitLocationResult result) {
                if (mView != null){
                    mView.getPointByAddrrResult(result);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    PonitLocationResult locationResult = new PonitLocationResult();
                    locationResult.setCode(-1);
                    locationResult.setMsg("请求失败，请稍候重试");
                    mView.getPointByAddrrResult(locationResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
