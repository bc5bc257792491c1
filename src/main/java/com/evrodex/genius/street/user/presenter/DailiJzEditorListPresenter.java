/*
 * Presenter that loads sub-user and agent resume lists and sends single-resume actions
 * (not-arrived, remind, not-arrival with a refund type, arrived, cancel) through HttpEngine. Each
 * public method starts one request and passes an anonymous RxJava Observer, whose callbacks
 * forward the outcome to the view attached through attachView. The two list loads report
 * differently: getYwyist hands every outcome, failure included, to the view as a result object.
 * getDeliveryList instead drives the view's page state. Every action method turns a transport
 * failure into a synthetic BaseResult with code -2 and a fixed network-error message, so the view
 * reads failures from the same callback as server replies.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.AgentPartResumeListResult;
import com.evrodex.genius.street.user.model.YwySubUserResult;
import com.evrodex.genius.street.user.pview.DailiJzEditorListView;
import com.evrodex.genius.street.utils.RDZLog;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DailiJzEditorListPresenter implements BasePrecenter<DailiJzEditorListView> {
    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView. Every callback checks it before touching the
     * view, so a response that arrives after detach is dropped, including its error log line.
     */
    private DailiJzEditorListView mView;

    @Inject
    public DailiJzEditorListPresenter(HttpEngine httpEngine){
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DailiJzEditorListView mainView) {
        mView = mainView;
    }

    @Override
    public void detachView() {
        // Only the reference is cleared. The Disposables given to onSubscribe are never stored, so
        // requests already in flight keep running, and their callbacks then fail the null check.
        mView = null;
    }

    /**
     * page, count, keyword and school_id go to HttpEngine unchanged, with no bounds check. This
     * method never sets page state: success and failure both arrive through getYwyList, so the
     * view has to inspect the result's code.
     */
    public void getYwyist(int page, int count,String keyword,int school_id){
        httpEngine.getYwySubUserist(page, count,keyword,school_id, new Observer<YwySubUserResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YwySubUserResult subUserResult) {

                if (mView != null) {
                    mView.getYwyList(subUserResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();

                    // A failure becomes a YwySubUserResult with code -2. This presenter uses -2
                    // where DeliveryListPresenter uses -1. hideProgressDialog runs first, so any
                    // dialog shown for the request is dismissed before the result is delivered.
                    YwySubUserResult baseResult = new YwySubUserResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.getYwyList(baseResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * On success the page is set to NORMAL before the list is handed over. On failure it is set to
     * ERROR and the message is only logged. The view receives no result object for a failure.
     */
    public void getDeliveryList(int page, int count,String type,String keyword,int school_id){
       httpEngine.getAgentPartResumeList(page, count,type,keyword,school_id, new Observer<AgentPartResumeListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AgentPartResumeListResult deliveryListResult) {

                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getDeliveryList(deliveryListResult);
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
     * Success and failure both report through notArrivalUserResumeResult. remindArrival,
     * notArrival and cancelUserResume use the same callback, so the view cannot tell from the
     * callback alone which of these four requests answered.
     */
    public void notArrivalUserResume(int id){
        httpEngine.notArrivalUserResume(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {

                if (mView != null) {
                    mView.notArrivalUserResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();

                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.notArrivalUserResumeResult(baseResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Uses the same reporting path as notArrivalUserResume: hideProgressDialog runs on failure,
     * then a code -2 result goes to notArrivalUserResumeResult.
     */
    public void remindArrival(int id){
        httpEngine.remindArrival(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {

                if (mView != null) {
                    mView.notArrivalUserResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();

                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.notArrivalUserResumeResult(baseResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * refund_type is forwarded unchanged to HttpEngine.notArrival, with no range check here. The
     * outcome shares notArrivalUserResumeResult with the other status actions.
     */
    public void notArrival(int id,int refund_type){
        httpEngine.notArrival(id,refund_type, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {

                if (mView != null) {
                    mView.notArrivalUserResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();

                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.notArrivalUserResumeResult(baseResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * arrive_at is passed through as a plain string, with no parsing or format check. This is the
     * only action that reports through arriveUserResumeResult, so its outcome is kept apart from
     * the four actions that share notArrivalUserResumeResult.
     */
    public void arriveUserResume(int id,String arrive_at){
        httpEngine.arriveUserResume(id,arrive_at, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {

                if (mView != null) {
                    mView.arriveUserResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();

                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.arriveUserResumeResult(baseResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The result goes to notArrivalUserResumeResult, not a cancel-specific callback. A view that
     * needs to react to a cancel differently must track which request it sent.
     */
    public void cancelUserResume(int id){
        httpEngine.cancelUserResume(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {

                if (mView != null) {
                    mView.notArrivalUserResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();

                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.notArrivalUserResumeResult(baseResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
