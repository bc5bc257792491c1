/*
 * Serves a JzJobListView with a paged part-time job list, two fixed option lists, and two city
 * lookups. One lookup works by code and the other by longitude and latitude. Network calls use
 * RxJava observers that check for an attached view before calling back, so replies after
 * detachView are discarded. The option lists are built locally and need neither a view nor the
 * network.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.PartJobListResult;
import com.evrodex.genius.street.user.model.SettlementTypeResult;
import com.evrodex.genius.street.user.pview.JzJobListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JzJobListPresenter implements BasePrecenter<JzJobListView> {

    private JzJobListView mView;
    private final HttpEngine httpEngine;
    @Inject
    public JzJobListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JzJobListView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
    /**
     * All eight arguments go to HttpEngine in the same order. Success sets page state NORMAL and
     * then delivers the list through getJzJobList. Failure sets ERROR and logs only.
     */
    public void getPartJobList(int page,int size,String cityID,String selType,String keyword,int part_settlement_type,int part_time_type,int agent_type) {
        httpEngine.getPartJobList(page,size,cityID,selType,keyword, part_settlement_type, part_time_type, agent_type, new Observer<PartJobListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PartJobListResult jobListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJzJobList(jobListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns a new list on each call, so callers may change it freely. Ids run 0 to 4 in list
     * order, and id 0 is labelled as the all option.
     */
    public List<SettlementTypeResult> getSettlementType(){
        List<SettlementTypeResult> list=new ArrayList<>();
        SettlementTypeResult settlementTypeResult0=new SettlementTypeResult(0, "全部");
        SettlementTypeResult settlementTypeResult1=new SettlementTypeResult(1, "日结");
        SettlementTypeResult settlementTypeResult2=new SettlementTypeResult(2, "周结");
        SettlementTypeResult settlementTypeResult3=new SettlementTypeResult(3, "月结");
        SettlementTypeResult settlementTypeResult4=new SettlementTypeResult(4, "项目结");
        list.add(settlementTypeResult0);
        list.add(settlementTypeResult1);
        list.add(settlementTypeResult2);
        list.add(settlementTypeResult3);
        list.add(settlementTypeResult4);
        return list;
    }

    /**
     * Here ids do not follow list order; the entries come out as 0, 2, 1. Code that maps a
     * selected position to an id must read the id from the entry rather than use the index. For
     * example, picking position 1 yields id 2.
     */
    public List<SettlementTypeResult> getSignType(){
        List<SettlementTypeResult> list=new ArrayList<>();
        SettlementTypeResult settlementTypeResult0=new SettlementTypeResult(0, "全部");
        SettlementTypeResult settlementTypeResult1=new SettlementTypeResult(2, "诚信履约金锁岗");
        SettlementTypeResult settlementTypeResult2=new SettlementTypeResult(1, "企业筛选");
        list.add(settlementTypeResult0);
        list.add(settlementTypeResult1);
        list.add(settlementTypeResult2);
        return list;
    }

    public void getCityByCode(String code) {
        httpEngine.getCityByCode(code, new Observer<CityCodeModle>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle codeModle) {
                if (mView != null) {
                    mView.getCityByCodeResult(codeModle);
                }
            }

            // Failures are ignored: nothing is logged and the view gets no callback, so it hears
            // nothing when the lookup fails.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getCityByLat(String lng,String lat) {
        // Calls an HttpEngine overload of getCityByCode with longitude first and latitude second,
        // and receives a CityCodeModle2. As with the code lookup, an error produces no callback.
        httpEngine.getCityByCode(lng,lat, new Observer<CityCodeModle2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle2 result) {
                if (mView != null) {
                    mView.getCityByLatResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
