/*
 * Loads one page of a collection list through HttpEngine and passes it to a JobCollectionView. On
 * success the view's page state becomes NORMAL; on failure it becomes ERROR. attachView sets the
 * view field and detachView clears it. Each callback checks that field for null, so a result that
 * arrives after detachView is dropped.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.CollectListResult;
import com.evrodex.genius.street.pview.JobCollectionView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 收藏列表
 */
public class JobCollectionPresenter implements BasePrecenter<JobCollectionView> {

    private final  HttpEngine httpEngine;
    private JobCollectionView jobCollectionView;
    @Inject
    public JobCollectionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobCollectionView mainView) {
        this.jobCollectionView=mainView;
    }

    @Override
    public void detachView() {
        this.jobCollectionView=null;
    }


    /**
     * page, count and type are passed to the request unchanged. No progress dialog is shown, and
     * the page state only changes once the request answers. On failure the message is logged only
     * while a view is attached.
     */
    public void getJobList(int page,int count,String type){


         httpEngine.getCollectListResult(page, count, type, new Observer<CollectListResult>() {
             @Override
             public void onSubscribe(Disposable d) {

             }

             @Override
             public void onNext(CollectListResult collectListResult) {
                 if(jobCollectionView!=null){
                     jobCollectionView.setPageState(PageState.NORMAL);

                     jobCollectionView.getJobCollection(collectListResult);

                 }
             }

             @Override
             public void onError(Throwable e) {
                 if(jobCollectionView!=null){
                     jobCollectionView.setPageState(PageState.ERROR);
                     L.e("error="+e.getMessage());
                 }
             }

             @Override
             public void onComplete() {

             }
         });
    }
}
