/*
 * Fetches data for a home job sub-list screen through HttpEngine and hands each response to the
 * attached HomeSubListView. attachView stores the view in mView and detachView clears it. Every
 * callback that uses the view checks mView for null first, so a response that arrives after
 * detachView is dropped. getHomeSubList is the only method here that also drives page state and
 * the progress dialog. The city, job-list, selection and coordinate lookups only forward their
 * results, each to its own view method, so they can be issued in any order.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_pview.HomeSubListView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.utils.RDZLog;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HomeSubListPresenter implements BasePrecenter<HomeSubListView> {
    /**
     * Set once by the constructor and used for every request.
     */
    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView; read inside each asynchronous callback.
     */
    private HomeSubListView mView;



    @Inject
    public HomeSubListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(HomeSubListView homeSubListView) {
        mView= homeSubListView;
    }

    @Override
    public void detachView() {
        mView=null;
    }


    /**
     * Logs three of the filters, then passes all ten arguments unchanged to
     * HttpEngine.getHomeSubList. On success the view gets NORMAL state plus the result. On failure
     * it gets ERROR state and only a log line, never a result object. Both paths hide the progress
     * dialog, although this method never shows it.
     */
    public void getHomeSubList(int page, int count, String cit_id, int job_id,
                               String education, String time, String type, String sid, String job_name,String root_major_id) {
        RDZLog.i("学校id:"+sid);
        RDZLog.i("专业major_id:"+root_major_id);
        RDZLog.i("学历要求:"+education);


        httpEngine.getHomeSubList(page, count, cit_id, job_id, education, time, type, sid, job_name,root_major_id, new Observer<HomeSubListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HomeSubListResult homeSubListResult) {
                if (mView!=null){
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.NORMAL);
                    mView.getHomeSubList(homeSubListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.ERROR);
                   L.e( "error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Resolves a city code via getCityByCodeAgent and passes the CityCodeModle to
     * getCityByCodeResult; on failure the view receives no callback at all.
     */
    public void getCityByCode(String code){

        httpEngine.getCityByCodeAgent(code, new Observer<CityCodeModle>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle codeModle) {
                if (mView!=null){
                    mView.getCityByCodeResult(codeModle);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){

                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the home job list and passes it to getJonListResult; like getCityByCode, a failed
     * request never reaches the view.
     */
    public void getJobLis() {
        httpEngine.getJobHomeLis(new Observer<HomeJobResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeJobResult simpResult) {
                if (mView!=null){
                    mView.getJonListResult(simpResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){

                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Requests selection data with fixed arguments. A failure becomes a SelJobTypeResult with code
     * -1 and a network-error message, sent through the same getMySelMsgResult callback, so the
     * view must check the code to tell it from a server reply.
     */
    public void getSelJobMsg() {
        httpEngine.getSelJobMsgAgent("", 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult jobTypeResult) {
                if (mView!=null){
                    mView.getMySelMsgResult(jobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    SelJobTypeResult result=new SelJobTypeResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getMySelMsgResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

     /**
      * Uses the getCityByCodeAgent overload that takes longitude first, then latitude. The result
      * goes to getCityByLatResult, and errors are ignored.
      */
     public void getCityByLat(String lng,String lat){
        httpEngine.getCityByCodeAgent(lng, lat, new Observer<CityCodeModle2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle2 result) {
                if (mView!=null){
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
