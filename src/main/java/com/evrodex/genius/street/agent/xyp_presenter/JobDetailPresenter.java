/*
 * Drives a job detail screen. It loads a job and sends refresh, unpublish, delete, operate,
 * payment and order-notification requests through HttpEngine, reporting each outcome to a matching
 * method on the attached JobDetailView. All requests share mView, which attachView sets and
 * detachView clears, and each callback checks it. Most actions turn a network failure into a
 * synthetic result delivered through the same view method as a server reply. The view tells them
 * apart by the code field: -1 for getJobDetail, -2 for the order, delete, operate and payment
 * calls. getJobrefresh and getJobUnPublish only log errors.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_pview.JobDetailView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobDetailPresenter implements BasePrecenter<JobDetailView> {

    private final HttpEngine httpEngine;
    private JobDetailView mView;

    @Inject
    public JobDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobDetailView jobDetailView) {
        mView=jobDetailView;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    /**
     * Success sets NORMAL and passes the JobEditResult on. Failure sets ERROR and still calls
     * getJobDetail with a code -1 result carrying a network-error message, so the view gets
     * getJobDetail on both paths.
     */
    public void getJobDetail(int id){

        httpEngine.getJobDetail(id, new Observer<JobEditResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobEditResult jobEditResult) {
                if (mView!=null){
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobDetail(jobEditResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    mView.setPageState(PageState.ERROR);
                    JobEditResult result=new JobEditResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getJobDetail(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Asks the server to refresh the job and forwards the BaseResult. A failure is only logged, so
     * the view receives no callback.
     */
    public void getJobrefresh(int id){

        httpEngine.getJobrefresh(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult jobEditResult) {
                if (mView!=null){
                    mView.getJobrefresh(jobEditResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    L.e( "error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Same shape as getJobrefresh but for unpublishing, reporting through getJobUnPublish; errors
     * are only logged.
     */
    public void getJobUnPublish(int id){

        httpEngine.getJobUnPublish(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult jobEditResult) {
                if (mView!=null){
                    mView.getJobUnPublish(jobEditResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    L.e( "error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Notifies the server about the given order id. On failure a CreateOrderResult with code -2
     * and a network-error message goes to notifyOrderResult in place of the server's BaseResult.
     */
    public void notifyOrder(String order_id){
        httpEngine.notifyJobOrder(order_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (mView!=null){
                    mView.notifyOrderResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    CreateOrderResult result=new CreateOrderResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.notifyOrderResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Deletes the part-time job by id. Failures reach deletePartJobResult as a code -2
     * CreateOrderResult.
     */
    public void deletePartJob(String id){

        httpEngine.deletePartJob(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (mView!=null){
                    mView.deletePartJobResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    CreateOrderResult result=new CreateOrderResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.deletePartJobResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Only id is sent to operationPart. type is captured by both callbacks and passed back to
     * operationPartResult unchanged, on success and on the code -2 failure path.
     */
    public void operationPart(String id,int type){

        httpEngine.operationPart(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (mView!=null){
                    mView.operationPartResult(result,type);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    CreateOrderResult result=new CreateOrderResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.operationPartResult(result,type);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Starts payment for job id with payType and returns the server's CreateOrderResult through
     * createOrderResult. A failure yields a code -2 result through the same method.
     */
    public void payJob(int payType,int id){
        httpEngine.payJob(payType, id, new Observer<CreateOrderResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CreateOrderResult result) {
                if (mView!=null){
                    mView.createOrderResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    CreateOrderResult result=new CreateOrderResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.createOrderResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
