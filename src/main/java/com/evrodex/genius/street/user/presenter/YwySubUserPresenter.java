/*
 * Runs two HttpEngine requests for a YwySubUserView: a paged, keyword and school filtered list
 * returned as YwySubUserResult, and a delete by id that returns a BaseResult. attachView must come
 * before either call, and each callback checks the view for null, so results arriving after
 * detachView are ignored. The list request sets the page to NORMAL or ERROR but never sets LOADING
 * first. The delete request never touches the page state.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.YwySubUserResult;
import com.evrodex.genius.street.user.pview.YwySubUserView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class YwySubUserPresenter implements BasePrecenter<YwySubUserView> {
    private final HttpEngine httpEngine;
    /**
     * Null between detachView and the next attachView, which is why every callback checks it
     * first.
     */
    private YwySubUserView mView;

    @Inject
    public YwySubUserPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(YwySubUserView subUserView) {
        this.mView = subUserView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /** ywy学员信息  **/
    public void getUserist(int page,int count,String keyword,int school_id){
        // page, count, keyword and school_id are passed on as given, with no range or null checks
        // here.
        httpEngine.getYwySubUserist(page,count,keyword,school_id,new Observer<YwySubUserResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YwySubUserResult subUserResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobCollection(subUserResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /** ywy删除学员**/
    public void getDelUser(int id){
        // On success the BaseResult goes to getDel; on failure the error is only logged, so the
        // view receives no callback and its page state is left unchanged.
        httpEngine.getDelUser(id, new Observer<BaseResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getDel(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }


}
