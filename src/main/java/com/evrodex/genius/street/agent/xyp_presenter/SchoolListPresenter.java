/*
 * Drives a SchoolListView with four independent HttpEngine requests: a school list, a school's
 * detail list, a job-type list and the agent's user info. The view is held in mView between
 * attachView and detachView, and each onNext and onError callback first checks it for null. The
 * methods handle failure in different ways. The two list methods set ERROR and only log, and
 * getSelJobMsg sets ERROR and also delivers a stand-alone result. getUserInfo never changes the
 * page state. It hands the view either the server result or a built error object.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SchollListResult;
import com.evrodex.genius.street.agent.xyp_pview.SchoolListView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SchoolListPresenter implements BasePrecenter<SchoolListView> {
    private SchoolListView mView;
    private final HttpEngine httpEngine;

    @Inject
    public SchoolListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SchoolListView schoolListView) {
        mView = schoolListView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * keyword is an int here and is passed unchanged, alongside the city code, to the engine.
     */
    public void getSchoolListResult(int pageindex, int size, int keyword, int cityCode) {
        httpEngine.getSchoolListResult(pageindex, size, keyword, cityCode, new Observer<SchollListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SchollListResult value) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getSchoolList(value);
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
     * The result goes to getSchoolDetailList, not getSchoolList, so the view can tell the two list
     * responses apart even though both set the same page state.
     */
    public void getSchoolListDetailResult(int pageindex, int size, int schoolId, String strTime, String keyWord, String city, String major, int searchType) {
        httpEngine.getSchoolListDetailResult(pageindex, size, schoolId, strTime, keyWord, city, major, searchType, new Observer<HomeSubListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeSubListResult value) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getSchoolDetailList(value);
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
     * Sets LOADING only when a view is attached, but the request is sent either way; a view
     * attached before the response arrives still receives it.
     */
    public void getSelJobMsg(String code) {
        if (mView != null) {
            mView.setPageState(PageState.LOADING);
        }
        // The second argument is fixed at 1, and only the code varies per call.
        httpEngine.getSelJobMsgAgent(code, 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult value) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getMySelMsgResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    // Builds a result with code -1 and a fixed message so the view's
                    // getMySelMsgResult handles success and failure through one method, telling
                    // them apart by the code.
                    SelJobTypeResult selJobTypeResult = new SelJobTypeResult();
                    selJobTypeResult.setCode(-1);
                    selJobTypeResult.setMsg("网络错误，请重试!");
                    mView.getMySelMsgResult(selJobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getUserInfo() {
        // No page state is set on either path here, so this request can run alongside a list load
        // without overriding its LOADING, NORMAL or ERROR display.
        httpEngine.getUserInfoAgent(new Observer<AgentUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AgentUserInfo value) {
                if (mView != null) {
                    mView.getUserInfo(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // As in getSelJobMsg, failure is reported as an AgentUserInfo with code -1
                    // rather than logged, so the view must check the code before using other
                    // fields.
                    AgentUserInfo agentUserInfo = new AgentUserInfo();
                    agentUserInfo.setCode(-1);
                    agentUserInfo.setMsg("网络错误，请重试!");
                    mView.getUserInfo(agentUserInfo);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
