/*
 * Presenter for the job-posting screen. It builds fixed option lists for settlement period,
 * weekday and pay unit, and it forwards HttpEngine requests for job requirement options, part-time
 * amounts, posting a job, loading one job, the address list and an address lookup; each result
 * goes back to the attached ReleaseJobView. Every network callback checks mView for null, so a
 * response that arrives after detachView is dropped. Every request except the address list turns a
 * failure into a new result object with code -1 and a network-error retry message. That object
 * goes through the same view method as a success, so the view handles both paths in one place.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.PartTimeJobBean;
import com.evrodex.genius.street.agent.xyp_model.ReleaseJobResultBean;
import com.evrodex.genius.street.agent.xyp_pview.ReleaseJobView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SettlementTypeResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReleaseJobPresenter implements BasePrecenter<ReleaseJobView> {

    private final HttpEngine httpEngine;

    /**
     * Set by attachView and cleared by detachView. It is read inside the asynchronous observer
     * callbacks, which is why each of them checks it for null first.
     */
    private ReleaseJobView mView;

    @Inject
    public ReleaseJobPresenter(HttpEngine mHttpEngine) {
        this.httpEngine = mHttpEngine;
    }

    @Override
    public void attachView(ReleaseJobView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Builds a new list on every call, so a caller may sort or edit it without changing what later
     * calls return. The ids run 1 to 4 in display order: daily, weekly, monthly and per-project
     * settlement.
     */
    public List<SettlementTypeResult> getSettlementType() {
        List<SettlementTypeResult> list = new ArrayList<SettlementTypeResult>();
        SettlementTypeResult sr1 = new SettlementTypeResult(1, "日结");
        SettlementTypeResult sr2 = new SettlementTypeResult(2, "周结");
        SettlementTypeResult sr3 = new SettlementTypeResult(3, "月结");
        SettlementTypeResult sr4 = new SettlementTypeResult(4, "项目结");
        list.add(sr1);
        list.add(sr2);
        list.add(sr3);
        list.add(sr4);
        return list;
    }

    /**
     * Monday is id 1 and Sunday is id 7, so the ids follow the order in which the entries are
     * added. For example, the fifth entry (Friday) has id 5.
     */
    public List<SettlementTypeResult> getWeekType() {
        List<SettlementTypeResult> list = new ArrayList<SettlementTypeResult>();
        SettlementTypeResult sr1 = new SettlementTypeResult(1, "星期一");
        SettlementTypeResult sr2 = new SettlementTypeResult(2, "星期二");
        SettlementTypeResult sr3 = new SettlementTypeResult(3, "星期三");
        SettlementTypeResult sr4 = new SettlementTypeResult(4, "星期四");
        SettlementTypeResult sr5 = new SettlementTypeResult(5, "星期五");
        SettlementTypeResult sr6 = new SettlementTypeResult(6, "星期六");
        SettlementTypeResult sr7 = new SettlementTypeResult(7, "星期日");
        list.add(sr1);
        list.add(sr2);
        list.add(sr3);
        list.add(sr4);
        list.add(sr5);
        list.add(sr6);
        list.add(sr7);
        return list;
    }

    /**
     * Three pay-time units paired with ids: hour is 1, day is 2 and month is 3.
     */
    public List<SettlementTypeResult> getTimes() {
        List<SettlementTypeResult> list = new ArrayList<SettlementTypeResult>();
        SettlementTypeResult sr1 = new SettlementTypeResult(1, "小时");
        SettlementTypeResult sr2 = new SettlementTypeResult(2, "天");
        SettlementTypeResult sr3 = new SettlementTypeResult(3, "月");
        list.add(sr1);
        list.add(sr2);
        list.add(sr3);
        return list;
    }

    /**
     * On success the page state is set back to NORMAL before the result is delivered, so the view
     * leaves any loading state. On failure the page state is not touched and only the synthetic -1
     * result is delivered.
     */
    public void getJobRequire() {
        httpEngine.getJobParam(new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobRequire(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The failure is wrapped as a result with code -1, so the view's getJobRequire
                    // handler must check the code rather than assume the data fields are filled.
                    SelJobTypeResult baseResult = new SelJobTypeResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getJobRequire(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike getJobRequire, this request never changes the page state, on success or on failure.
     */
    public void getPartTimeAmounts() {
        httpEngine.getPartTimeAmounts(new Observer<PartTimeJobBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PartTimeJobBean baseResult) {
                if (mView != null) {
                    mView.getPartTimeAmounts(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    PartTimeJobBean baseResult = new PartTimeJobBean();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getPartTimeAmounts(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Passes all 31 form values to HttpEngine.releaseJobResult unchanged and in the same order;
     * nothing is validated or converted here. Many neighbouring parameters share a type (String or
     * int), so swapping two of them still compiles. Their order must therefore stay exactly in
     * step with the engine method. Coordinates and salary amounts travel as strings.
     */
    public void releaseJobResult(int jobId, String title, String category, String job_id,
                                 String salary_start, String salary_end, String major_id, int education,
                                 int work_age, int type, String welfare, String duty,
                                 String province, String city, String area,
                                 String longitude, String latitude, String demand, String working_address,
                                 String address, int address_id, int part_time_type,
                                 int part_settlement_type, int part_days, String part_amount,
                                 int part_work_hour_type, String part_week_over_time,
                                 String part_work_hour_json, String salary, int salary_type,
                                 int part_work_time_type) {
        httpEngine.releaseJobResult(jobId, title, category, job_id, salary_start, salary_end,
                major_id, education, work_age, type, welfare, duty, province, city,
                area, longitude, latitude, demand, working_address, address, address_id, part_time_type,
                part_settlement_type, part_days, part_amount, part_work_hour_type, part_week_over_time,
                part_work_hour_json, salary, salary_type, part_work_time_type, new Observer<ReleaseJobResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReleaseJobResultBean baseResult) {
                        if (mView != null) {
                            mView.releaseJobResult(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            ReleaseJobResultBean baseResult = new ReleaseJobResultBean();
                            baseResult.setCode(-1);
                            baseResult.setMsg("网络错误，请重试!");
                            mView.releaseJobResult(baseResult);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the job with the given id and hands the JobEditResult to the view. As with the
     * part-time amounts, the page state is left alone.
     */
    public void getJobDetail(int id) {
        httpEngine.getJobDetail(id, new Observer<JobEditResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobEditResult baseResult) {
                if (mView != null) {
                    mView.getJobDetail(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    JobEditResult baseResult = new JobEditResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getJobDetail(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Always called with the fixed arguments 1 and 100, so this presenter keeps no paging state of
     * its own.
     */
    public void getAddressList() {
        httpEngine.getAddressList(1, 100, new Observer<AddressListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddressListResult baseResult) {
                if (mView != null) {
                    mView.getAddressListResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure no result object reaches getAddressListResult. Only the page state is
                // reset to NORMAL and the message is logged, so anything in the view waiting on
                // that callback stays as it was.
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the raw address text to getPointByAddrAgent and passes the PonitLocationResult to the
     * view's getPonitByAddr.
     */
    public void getPonitByAddr(String addr) {
        httpEngine.getPointByAddrAgent(addr, new Observer<PonitLocationResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PonitLocationResult baseResult) {
                if (mView != null) {
                    mView.getPonitByAddr(baseResult);
                }
            }

            // On failure a log line is written and the view gets a result with code -1.
            @Override
            public void onError(Throwable e) {
                // The log call sits before the null check, so failures are logged even when no
                // view is attached.
                L.e("error=" + e.getMessage());
                if (mView != null) {
                    PonitLocationResult baseResult = new PonitLocationResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getPonitByAddr(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
