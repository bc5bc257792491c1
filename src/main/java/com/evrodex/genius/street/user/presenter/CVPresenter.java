/*
 * Drives the résumé screens by sending profile edits, template switches and résumé fetches through
 * the injected HttpEngine, and by downloading a signed résumé PDF through OkHttp3Util, then
 * reporting each outcome to the attached CVView. The view lives in mView from attachView to
 * detachView, and every callback checks it for null, so a response that arrives after detachView
 * is dropped. getBaseInfo and changeTpl call showProgressDialog on mView before the null check, so
 * they need attachView first. Both turn a failed request into a BaseResult with code -1 and hand
 * it to the same view method a success uses, so the view handles both outcomes through one path.
 */
package com.evrodex.genius.street.user.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.pview.CVView;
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
    /**
     * Set by attachView and cleared by detachView; while it is null, callbacks deliver nothing.
     */
    private CVView mView;

    @Inject
    public CVPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CVView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Sends all profile fields in one request. The dialog opened here is closed in both onNext and
     * onError, but only while a view is still attached.
     */
    public void getBaseInfo(String picture, String username, String sex, String birthday, String city, String telephone, String email, String evaluate, int is_create, String id_card) {
        mView.showProgressDialog();
        httpEngine.getModifyBaseInfoResult(picture, username, sex, birthday, city, telephone, email, evaluate, is_create, id_card, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getBaseInfo(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // Builds a failure result so the view gets code -1 and a fixed message in the
                    // same shape as a server reply, instead of an exception.
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.getBaseInfo(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the same pattern as getBaseInfo, with results going to changeTplResult; a failure is
     * likewise reported as a code -1 BaseResult.
     */
    public void changeTpl(int tpl) {
        mView.showProgressDialog();
        httpEngine.changeTpl(tpl, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.changeTplResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.changeTplResult(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * @param target_resume /user/resume/print 接口
     **/
    public void expordTel(Context context, String name, int id, int is_recommend, String target_resume) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        String token = (String) SPUtils.get("token", "");
        String now = String.valueOf(System.currentTimeMillis());
        // Only type (added when not empty) and timestamp go into the signed map. The same
        // timestamp string is reused in the URL, so the query carries the exact values that were
        // signed.
        Map<String, Object> treeMap = new HashMap<>();
        if (!TextUtils.isEmpty(target_resume)) {
            treeMap.put("type", target_resume);
        }
        treeMap.put("timestamp", now);
        // The sign sent to the server is MD5Utils' digest of the string SignUtil.getSign builds
        // from the map.
        String sign = MD5Utils.getStringMD5(SignUtil.getSign(treeMap));
        String url = Constant.BASEURL + "user/resume/print?timestamp=" + now + "&type=" + target_resume + "&sign=" + sign;
        File dir = new File(context.getExternalFilesDir(null).getPath()); //获取文件的父目录
        if (!dir.exists()) {
            dir.mkdir();//如果不存在，就建立该文件夹
        }
        // The file name is the given name plus a fixed suffix and .pdf, so repeated exports for
        // the same name target the same path in the app's external files directory.
        String fileName = name + "简历.pdf";
        File file = new File(dir, fileName);
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here, before the download starts.
        OkHttp3Util.download((Activity) context, url, file, new OkHttp3Util.MyDownloadCallback() {
            @Override
            public void onOk() {
                if (context != null && mView != null) {
                    // On success the view gets the absolute path of the saved file. onError passes
                    // null instead, so the view tells the two outcomes apart by null.
                    mView.printResult(file.getAbsolutePath());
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

    /**
     * Shows no progress dialog and touches mView only inside the callbacks, so it does not
     * dereference a missing view. A result sets the page state to NORMAL before delivery, and a
     * failure sets ERROR and logs the message.
     */
    public void getUserResume() {
        httpEngine.getUserResume(new Observer<MyResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyResumeResult result) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserResumeResult(result);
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
}
