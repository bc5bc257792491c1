/*
 * Drives a JzJobMangerView with four kinds of work. It loads a paged job list narrowed by four
 * string arguments, and sends refresh, publish and unpublish requests through HttpEngine. It also
 * builds two fixed lists of SettlementTypeResult id and label pairs. The view set by attachView is
 * the only shared state; each Observer callback checks it for null, so replies after detachView
 * are dropped, and no Disposable is kept to cancel requests. The list load sets the page state and
 * runs DateUtils.performTransformWithEvaluation on the job data. The action requests only forward
 * their BaseResult to the view on success.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_pview.JzJobMangerView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SettlementTypeResult;
import com.evrodex.genius.street.utils.DateUtils;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JzJobMangerPresenter implements BasePrecenter<JzJobMangerView> {

    private final HttpEngine httpEngine;

    private JzJobMangerView mView;

    @Inject
    public JzJobMangerPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JzJobMangerView jobMangerView) {
        mView = jobMangerView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * 结算类型
     */
    public List<SettlementTypeResult> getSettlementType() {
        // Entries are added in id order 0 to 4, so each position in the returned list equals its
        // id; for example, index 3 holds id 3. A fresh ArrayList is built on every call, so a
        // caller may change it without affecting later calls.
        List<SettlementTypeResult> dataList = new ArrayList<>();
        SettlementTypeResult all = new SettlementTypeResult(0, "全部");
        SettlementTypeResult dayPay = new SettlementTypeResult(1, "日结");
        SettlementTypeResult weekPay = new SettlementTypeResult(2, "周结");
        SettlementTypeResult monthPay = new SettlementTypeResult(3, "月结");
        SettlementTypeResult threeHtPay = new SettlementTypeResult(4, "项目结");

        dataList.add(all);
        dataList.add(dayPay);
        dataList.add(weekPay);
        dataList.add(monthPay);
        dataList.add(threeHtPay);

        return dataList;
    }

    /**
     * 签约类型
     */
    public List<SettlementTypeResult> getSignType() {
        // Same layout as getSettlementType, with ids 0 to 2 at matching positions. Id 0 carries
        // the same label 全部 as in the settlement list.
        List<SettlementTypeResult> dataList = new ArrayList<>();
        SettlementTypeResult all = new SettlementTypeResult(0, "全部");
        SettlementTypeResult dayPay = new SettlementTypeResult(1, "企业直招");
        SettlementTypeResult weekPay = new SettlementTypeResult(2, "代招");

        dataList.add(all);
        dataList.add(dayPay);
        dataList.add(weekPay);

        return dataList;
    }


    /**
     * After page and count, the four filters pass to getJzJobMangerList unchanged as strings, in
     * the order part_order_status, part_source, part_settlement, part_sign_type.
     */
    public void getJobMangerList(int page, int count, String part_order_status, String part_source, String part_settlement, String part_sign_type) {
        httpEngine.getJzJobMangerList(page, count, part_order_status, part_source, part_settlement, part_sign_type, new Observer<JobReleaseListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobReleaseListResult jobReleaseListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    // Checking getData() first keeps getData().getJob() from throwing on a reply
                    // without data. Such a reply still reaches the view as received.
                    if (jobReleaseListResult.getData() != null) {
                        DateUtils.performTransformWithEvaluation(
                                jobReleaseListResult.getData(),
                                "setJob",
                                jobReleaseListResult.getData().getJob(),
                                JobReleaseListResult.DataBean.JobBean.class);
                    }
                    mView.getJobMangerResult(jobReleaseListResult);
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
     * Uses the same getJobrefresh endpoint as JobMangerPresenter; on failure the view gets no
     * callback.
     */
    public void getJobrefresh(int id) {
        httpEngine.getJobrefresh(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult jobReleaseListResult) {
                if (mView != null) {
                    mView.getJobrefresh(jobReleaseListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unpublish and publish both go through operationPart. This one turns the int id into a String
     * with id + "", so 42 becomes "42". The two methods differ only in which view callback
     * receives the result.
     */
    public void getJobUnPublish(int id) {
        httpEngine.operationPart(id + "", new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getJobUnPublish(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getJobPublish(String jobId) {
        httpEngine.operationPart(jobId, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getJobPublish(baseResult);
                }
            }

            // As with refresh and unpublish, a failure leaves the view without any callback or
            // page state change.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
