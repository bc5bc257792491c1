/*
 * Presenter for the resume detail screen. It forwards resume lookups, resume status actions, offer
 * sending and a job list request to HttpEngine, and it downloads a signed PDF of a resume through
 * OkHttp3Util. Results go to the attached ResumeDetailView. Each callback checks mView, so
 * responses that arrive after detachView are dropped. Most failures become a new result with code
 * -1 and a network-error message, delivered through the same view method as success. The two
 * detail loaders also set the page state to ERROR; getJobList only sets ERROR and logs.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import android.app.Activity;
import android.content.Context;

import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_pview.ResumeDetailView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.utils.MD5Utils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.SignUtil;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ResumeDetailPresenter implements BasePrecenter<ResumeDetailView> {

    private final HttpEngine httpEngine;

    private ResumeDetailView mView;

    @Inject
    public ResumeDetailPresenter(HttpEngine mHttpEngine) {
        this.httpEngine = mHttpEngine;
    }

    @Override
    public void attachView(ResumeDetailView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * On success the page state goes to NORMAL; on failure it goes to ERROR. In both cases the
     * state is set before getResumeDetailResult runs, so the view's handler already sees the final
     * page state.
     */
    public void getResumeDetail(int id, int is_recommend) {
        httpEngine.getResumeDetail(id, is_recommend, new Observer<ResumeDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeDetailResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeDetailResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    ResumeDetailResult baseResult = new ResumeDetailResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getResumeDetailResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Handles results exactly like getResumeDetail and reports through the same view method. The
     * resume is looked up by accid and job_id via getResumeByAccidCompany.
     */
    public void getResumeDetailByAccid(String accid, int job_id) {
        httpEngine.getResumeByAccidCompany(accid, job_id, new Observer<ResumeDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeDetailResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeDetailResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    ResumeDetailResult baseResult = new ResumeDetailResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getResumeDetailResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Does not change the page state. Success and the -1 failure result both arrive at
     * getLoadResumeResult.
     */
    public void getLoadResumeDetail(int id) {
        httpEngine.getLoadResumeDetail(id, new Observer<JobrefreshResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobrefreshResult baseResult) {
                if (mView != null) {
                    mView.getLoadResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    JobrefreshResult baseResult = new JobrefreshResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getLoadResumeResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the three-argument getResumeActionResult overload, which takes no interview time. It
     * reports through getResumeActionNoLikeResult, which keeps these responses apart from the
     * four-argument action below.
     */
    public void getResumeActionNoLikeResult(int id, int status, int job_id) {
        httpEngine.getResumeActionResult(id, status, job_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getResumeActionNoLikeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getResumeActionNoLikeResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends only the resume id and reports through its own view method,
     * getResumeActionNoLikeMsgResult.
     */
    public void getResumeActionNoLikeMsgResult(int id) {
        httpEngine.getResumeActionNoLikeMsgResult(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getResumeActionNoLikeMsgResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getResumeActionNoLikeMsgResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The four-argument overload carries interview_time and reports through getResumeActionResult.
     * sendOffer reports through that same method too.
     */
    public void getResumeActionResult(int id, int status, int job_id, String interview_time) {
        httpEngine.getResumeActionResult(id, status, job_id, interview_time, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getResumeActionResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getResumeActionResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Results go to mView.getResumeActionResult, the same callback as the status action above. The
     * view therefore cannot tell an offer reply from a status-change reply by the callback alone.
     */
    public void sendOffer(int id, int status, int job_id, String interview_time, String offer_tips) {
        httpEngine.sendOffer(id, status, job_id, interview_time, offer_tips, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getResumeActionResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getResumeActionResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Always called with the fixed arguments 1, 100, "1" and 0. A success resets the page state to
     * NORMAL before the list is delivered.
     */
    public void getJobList() {
        httpEngine.getJobMangerList(1, 100, "1", 0, new Observer<JobReleaseListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobReleaseListResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobMangerResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure no result object reaches getJobMangerResult. Only the ERROR state is
                // shown and the message is logged.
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
     * Shows a progress dialog, builds a signed request URL and downloads the PDF into the app's
     * external files directory. The view later gets printResult with the saved file path, or with
     * null on failure. context must be an Activity, because it is cast for the download call; any
     * other Context throws ClassCastException.
     */
    public void expordTel(Context context, String file_name, int id, int is_recommend) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        String l_token = (String) SPUtils.get("token", "");
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signature covers exactly the four keys that are also written into the query string
        // below: timestamp, id, is_recommend and token. When changing either the map or the URL,
        // keep the two in step. The sign is the MD5 of SignUtil.getSign over this map.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("timestamp", timestamp);
        stringObjectMap.put("id", id);
        stringObjectMap.put("is_recommend", is_recommend);
        stringObjectMap.put("token", l_token);
        String sign = MD5Utils.getStringMD5(SignUtil.getSign(stringObjectMap));
        String url_pdf = Constant.BASEURL + "company/resume/print?timestamp=" + timestamp + "&sign=" + sign + "&id=" + id +
                "&is_recommend=" + is_recommend + "&token=" + l_token;
        // mkdir creates only the last directory level. It relies on the parent path already
        // existing.
        File file = new File(context.getExternalFilesDir(null).getPath());
        if (!file.exists()) file.mkdir();
        // The fixed suffix is appended to the caller's name. For example, a file_name of "A" is
        // saved as "A简历.pdf" inside that directory.
        String file_name_new = file_name + "简历.pdf";
        final File saveFile = new File(file, file_name_new);    //下载的保存到本地的Pdf文件名
        OkHttp3Util.download((Activity) context, url_pdf, saveFile,
                new OkHttp3Util.MyDownloadCallback() {
                    @Override
                    public void onOk() {
                        // The download callbacks can run after the screen is gone, so mView is
                        // checked before printResult is called.
                        if (context != null && mView != null) {
                            mView.printResult(saveFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError() {
                        if (context != null && mView != null) {
                            mView.printResult(null);
                        }
                    }
                });
    }
}
