/*
 * Requests a location for an address string through HttpEngine.getPointByAddr and returns it to a
 * LngLatToAddrView through getPointByAddrrResult. A failure becomes a locally built
 * PonitLocationResult with code -1 and a fixed message, so the view receives the same result type
 * for both outcomes. The view field is set by attachView, cleared by detachView and checked before
 * each delivery.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.PonitLocationResult;
import com.evrodex.genius.street.pview.LngLatToAddrView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LngLatToAddrPresenter implements BasePrecenter<LngLatToAddrView> {

    /**
     * Holds the attached LngLatToAddrView despite its name.
     */
    private LngLatToAddrView yueListView;
    private final HttpEngine httpEngine;

    @Inject
    public LngLatToAddrPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LngLatToAddrView yueListView) {
        this.yueListView = yueListView;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }


    public void getPointByAddr(String addr){
        httpEngine.getPointByAddr(addr, new Observer<PonitLocationResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PonitLocationResult ponitLocationResult) {
                if(yueListView !=  null){
                    yueListView.getPointByAddrrResult(ponitLocationResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(yueListView !=  null){
                    // The view must branch on the code, -1 here, to tell a failed request from a
                    // server reply, since both arrive through getPointByAddrrResult.
                    PonitLocationResult ponitLocationResult = new PonitLocationResult();
                    ponitLocationResult.setCode(-1);
                    ponitLocationResult.setMsg("请求失败，请稍候重试");
                    yueListView.getPointByAddrrResult(ponitLocationResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getAddrByLngLatResult(String addr,String longitude,String latitude){
    }

}
