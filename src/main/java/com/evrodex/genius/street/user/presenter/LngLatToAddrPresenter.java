/*
 * Turns an address into map coordinates by calling HttpEngine.getPointByAddr and hands the answer
 * to whichever LngLatToAddrView is attached. attachView stores the view and detachView clears it.
 * Each callback checks that field for null, so a reply that arrives after detach is dropped.
 * Success and failure both reach the view through getPointByAddrrResult, and the view tells them
 * apart by the result's code.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.pview.LngLatToAddrView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LngLatToAddrPresenter implements BasePrecenter<LngLatToAddrView>{
    /**
     * Null until attachView and again after detachView. The network callbacks read it when a reply
     * arrives, so every use is null-checked.
     */
    private LngLatToAddrView mView;
    private final HttpEngine httpEngine;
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

    /**
     * 获取坐标经纬度信息
     */
    public void getPointByAddr(String address){
        httpEngine.getPointByAddr(address,new Observer<PonitLocationResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PonitLocationResult result) {
                if (mView!=null){
                    mView.getPointByAddrrResult(result);

                }
            }

            @Override
            public void onError(Throwable e) {

                if (mView!=null){
                    // A failure becomes a result with code -1 and a fixed message, so the view
                    // needs only one handler for both outcomes.
                    PonitLocationResult result = new PonitLocationResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试");
                    mView.getPointByAddrrResult(result);
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
