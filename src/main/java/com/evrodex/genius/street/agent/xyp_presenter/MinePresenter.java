/*
 * Loads the user's info and the auth details through HttpEngine for an attached MineView. Both
 * requests set the view's page state: NORMAL on a reply, ERROR on a failure. On a failure they
 * also deliver a locally built result with code -1 and a fixed message, so the view's result
 * methods see both outcomes. Each callback that uses the view checks it for null, so replies after
 * detachView are dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_pview.MineView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MinePresenter implements BasePrecenter<MineView> {

    private final HttpEngine httpEngine;
    private MineView mView;

    @Inject
    public MinePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MineView mineView) {
        this.mView = mineView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
    /*获取用户信息*/
    public void getUserInfo(){
        httpEngine.getUserInfoAgent(new Observer<AgentUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AgentUserInfo agentUserInfo) {
                if (mView != null){
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserInfo(agentUserInfo);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    AgentUserInfo userInfo = new AgentUserInfo();
                    userInfo.setCode(-1);
                    userInfo.setMsg("网络错误，请重试!");
                    // The ERROR state is set before the failure result is delivered, so
                    // getUserInfo runs with the page already in its error state.
                    mView.setPageState(PageState.ERROR);
                    mView.getUserInfo(userInfo);
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * This request runs independently of getUserInfo. If both are started, whichever finishes last
     * decides the page state. For example, an auth failure after a successful user-info reply
     * leaves the page in ERROR.
     */
    public void getAuthDetail(){
        httpEngine.getAuthDetail(new Observer<CompanyAuthResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyAuthResult authResult) {
                if (mView != null){
                    mView.setPageState(PageState.NORMAL);
                    mView.getAuthDetailResult(authResult);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    // Same order of steps as in getUserInfo's error path, only with the state set
                    // before the result is built. The view still sees the state change first.
                    mView.setPageState(PageState.ERROR);
                    CompanyAuthResult authResult = new CompanyAuthResult();
                    authResult.setCode(-1);
                    authResult.setMsg("网络错误，请重试!");
                    mView.getAuthDetailResult(authResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
