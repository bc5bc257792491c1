/*
 * Serves a job-guide list screen: it fetches guide pages from HttpEngine and supplies a fixed
 * category list, delivering both to an attached JobGuideListView. The network call follows the
 * usual pattern: NORMAL state plus the result on success, and ERROR state plus a log line on
 * failure. The category list is built locally and delivered synchronously, so it needs no network
 * and reaches the view before getCategoryList returns.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.JobGuideListResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.user.pview.JobGuideListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JobGuideListPresenter implements BasePrecenter<JobGuideListView> {

    private JobGuideListView mView;
    private final HttpEngine httpEngine;

    @Inject
    public JobGuideListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobGuideListView mainView) {
        mView = mainView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * All four integer arguments are forwarded to HttpEngine as given; none is checked or
     * defaulted here.
     */
    public void getJobGuideList(int page, int size, int is_fav, int level_id) {
        httpEngine.getJobGuideList(page, size, is_fav, level_id, new Observer<JobGuideListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobGuideListResult jobListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobGuideList(jobListResult);
                }
            }

            // On failure the view only sees the ERROR page state; no JobGuideListResult is passed
            // to it.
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
     * Builds five entries with ids 0 through 4 in list order, with id 0 labelled 全部. The
     * categories are not fetched, so changing or adding one means editing this method. A new list
     * is built on each call, and nothing is delivered when no view is attached.
     */
    public void getSimpModeList(){
        List<SimpModle> list=new ArrayList<>();
        SimpModle modle=new SimpModle();
        modle.setId(0);
        modle.setName("全部");
        list.add(modle);

        SimpModle modle1=new SimpModle();
        modle1.setId(1);
        modle1.setName("行业分析");
        list.add(modle1);

        SimpModle modle2=new SimpModle();
        modle2.setId(2);
        modle2.setName("求职技巧");
        list.add(modle2);

        SimpModle modle3=new SimpModle();
        modle3.setId(3);
        modle3.setName("技能培训");
        list.add(modle3);

        SimpModle modle4=new SimpModle();
        modle4.setId(4);
        modle4.setName("人才政策");
        list.add(modle4);
         if(mView!=null){
            mView.getCategoryList(list);
         }
    }
}
