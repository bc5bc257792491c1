/*
 * Drives the resume screens: saving basic info, downloading the resume PDF, loading the resume,
 * reporting it complete, and deleting or editing work and education entries. Each call except the
 * PDF goes through HttpEngine with an RxJava Observer; the PDF is downloaded by OkHttp3Util into
 * the app's external files directory. Results go to the CVView set by attachView. Most callbacks
 * recheck the view, because detachView can clear it while a request is still running.
 */
package com.evrodex.genius.street.presenter;

import android.app.Activity;
import android.content.Context;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.pview.CVView;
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

public class CVPresenter implements BasePrecenter<CVView> {

    private final HttpEngine httpEngine;
    private CVView cvView;

    @Inject
    public CVPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CVView cvView) {
        this.cvView = cvView;
    }

    @Override
    public void detachView() {
        this.cvView = null;
    }

    /**
     * Shows a progress dialog, sends the nine fields, and in both outcomes hides the dialog and
     * hands a BaseResult to the view. An error becomes a result with code -1 and a retry message,
     * so the view handles failures through the same getBaseInfo path. The view must already be
     * attached, since its first use is unchecked.
     */
    public void getBaseInfo(String path_url, String name, String sex, String date, String province, String mobile,
                            String email, String skill, int is_create) {
        cvView.showProgressDialog();
        httpEngine.getModifyBaseInfoResult(path_url, name, sex, date, province, mobile,
                email, skill, is_create, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (cvView != null) {
                    cvView.hideProgressDialog();
                    cvView.getBaseInfo(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (cvView != null) {
                    cvView.hideProgressDialog();
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("请求失败，请稍后重试！");
                    cvView.getBaseInfo(baseResult);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 下载简历PDF
     *
     * @param context
     * @param file_name 文件名前缀
     * @param id
     * @param is_recommend
     */
    public void expordTel(Context context, String file_name, int id, int is_recommend) {
        if (cvView != null)
            cvView.showProgressDialog();

        String token = (String) SPUtils.get("token", "");
        // Epoch milliseconds. The same string is both signed and put in the URL, so the two always
        // agree.
        String timestamp = String.valueOf(System.currentTimeMillis());

        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);

        // The signature covers only the timestamp map, and it is MD5-hashed before being appended
        // to the URL.
        String sign = SignUtil.getSign(params);
        sign = MD5Utils.getStringMD5(sign);
        String url = Constant.BASEURL + "user/resume/print?" + "timestamp=" + timestamp + "&sign=" + sign;

        // Created if missing, so the download has a directory to write into.
        File file = new File(context.getExternalFilesDir(null).getPath());
        if (!file.exists()) {
            file.mkdir();
        }

        // For example, prefix "abc" gives the file name "abc" followed by the fixed suffix, inside
        // that directory.
        String fname = file_name + "简历.pdf";
        File saveFile = new File(file, fname);

        // context must be an Activity because of this cast. Both callbacks recheck cvView because
        // the download can finish after detachView; the view gets the absolute path on success and
        // null on failure.
        OkHttp3Util.download((Activity) context, url, saveFile, new OkHttp3Util.MyDownloadCallback() {
            @Override
            public void onOk() {
                if (context != null && cvView != null) {
                    cvView.printResult(saveFile.getAbsolutePath());
                }
            }

            @Override
            public void onError() {
                if (context != null && cvView != null) {
                    cvView.printResult(null);
                }
            }
        });
    }

    /**
     * 获取用户简历
     */
    public void getUserResume() {
        // No loading state is set before the call. Success sets the normal state and delivers the
        // resume. Failure sets the error state, and the message is logged even when no view is
        // attached.
        httpEngine.getUserResume(new Observer<MyResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyResumeResult baseResult) {
                if (cvView != null) {
                    cvView.setPageState(PageState.NORMAL);
                    cvView.getUserResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (cvView != null)
                    cvView.setPageState(PageState.ERROR);
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 通知后台简历已完善
     */
    public void setResumeOk() {
        // Every callback is empty, so neither success nor failure is reported to the view.
        httpEngine.setResumeOk(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 删除(修改)工作经历
     */
    public void getDeleteWorkExperience(String action, String id) {
        // The unchecked view use requires attachView first. On success the result goes to
        // getWorkEducationExperience before the dialog is hidden. On error only the dialog is
        // hidden, so the view is not told of the failure.
        cvView.showProgressDialog();
        httpEngine.getDeleteWorkExperience(action, id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (cvView != null) {
                    cvView.getWorkEducationExperience(baseResult);
                    cvView.hideProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
                if (cvView != null)
                    cvView.hideProgressDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 删除(修改)教育经历
     */
    public void getDeleteEducationExperience(String action, String id) {
        // On success the dialog is hidden before the result reaches getDeleteEducationExperience.
        // On error the dialog is hidden and the message is logged only while a view is attached.
        cvView.showProgressDialog();
        httpEngine.getDeleteEducationExperience(action, id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (cvView != null) {
                    cvView.hideProgressDialog();
                    cvView.getDeleteEducationExperience(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (cvView != null) {
                    cvView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
