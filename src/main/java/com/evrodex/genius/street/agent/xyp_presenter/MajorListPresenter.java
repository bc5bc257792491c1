/*
 * Loads a page of the major list, a set of selection options and the user's info through
 * HttpEngine, and reports each to an attached MajorListView. The list request also drives the
 * view's page state: NORMAL when data arrives, ERROR when the request fails. The other two
 * requests turn a failure into a result with code -1 and a fixed message, so the view handles both
 * outcomes through one method. Each callback that uses the view checks it for null, so replies
 * after detachView are dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_pview.MajorListView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MajorListPresenter implements BasePrecenter<MajorListView> {
    private final HttpEngine httpEngine;
    private MajorListView mView;

    @Inject
    public MajorListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MajorListView majorListView) {
        this.mView = majorListView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    //直接获取专业列表
    public void getMajorListResult(int page,int isShow_major,String parentMajorId,String shortName,String provinceCode,
                                   String cityCode,String professionName,String professionId){
        // All eight filters are passed to the engine unchanged and in the same order. Nothing here
        // checks or defaults them, so a null or empty filter goes through as given.
        httpEngine.getMajorListResultAgent(page,  isShow_major,parentMajorId,  shortName, provinceCode,
                cityCode,  professionName,  professionId, new Observer<HomeSubListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeSubListResult schollListResult) {
                        if (mView != null){
                            // The state is set before the data is handed over, so the view is
                            // already NORMAL when getMajorList runs.
                            mView.setPageState(PageState.NORMAL);
                            mView.getMajorList(schollListResult);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null){
                            // On failure the view gets only the ERROR state and a log line.
                            // getMajorList is not called, so any list it showed before stays as it
                            // was.
                            mView.setPageState(PageState.ERROR);
                            L.e("error=" + e.getMessage());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //各种字段信息
    public void getSelJobMsg(){
        // The request takes no caller input; the empty string and 1 are the only arguments it ever
        // sends.
        httpEngine.getSelJobMsgAgent("",1,new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult jobTypeResult) {
                if (mView != null){
                    mView.getMySelMsgResult(jobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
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

    //获取用户信息
    public void getUserInfo(){
        // Makes the same user-info request as MinePresenter.getUserInfo, but leaves the page state
        // untouched.
        httpEngine.getUserInfoAgent(new Observer<AgentUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AgentUserInfo agentUserInfo) {
                if (mView != null){
                    mView.getUserInfo(agentUserInfo);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    AgentUserInfo userInfo = new AgentUserInfo();
                    userInfo.setCode(-1);
                    userInfo.setMsg("网络错误，请重试!");
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
