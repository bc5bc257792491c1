/*
 * Backs the online resume screen: it loads user info and the full resume, refreshes the resume,
 * edits base info, switches the template and downloads the resume as a PDF. HttpEngine requests
 * report loads through the page state and edits through a progress dialog, turning failures into
 * code -1 results wherever the view expects one. The PDF export skips HttpEngine: it builds a
 * signed URL itself and saves the file through OkHttp3Util into the app's external files
 * directory. attachView must come before any request, and detachView makes later callbacks do
 * nothing.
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
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.pview.ResumeOnlineView;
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

public class ResumeOnlinePresenter implements BasePrecenter<ResumeOnlineView> {
    private final HttpEngine httpEngine;
    private ResumeOnlineView mView;

    @Inject
    public ResumeOnlinePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ResumeOnlineView cvView) {
        this.mView = cvView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * On failure the view still receives a UserInfo, with code -1 and a fixed message, together
     * with the ERROR state.
     */
    public void getUserInfo() {
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setCode(-1);
                    userInfo.setMsg("网络错误，请重试!");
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
     * Even though this is an action rather than a page load, it sets the page state: NORMAL on
     * reply, ERROR on failure, with a code -1 result.
     */
    public void getRefreshResume() {
        httpEngine.getRefreshResume(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getRefreshResume(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getRefreshResume(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same request and callbacks as ResumeAttachPresenter.getBaseInfo. mView is used without a
     * null check, so a view must be attached.
     */
    public void getBaseInfo(String picture, String username, String sex, String birthday, String city, String telephone, String email, String evaluate, int is_create, String id_card) {
        mView.showProgressDialog();
        httpEngine.getModifyBaseInfoResult(picture, username, sex, birthday, city, telephone, email, evaluate, is_create, id_card, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getBaseInfo(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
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
     * The callbacks capture tpl_id and pass it back with the result, including on failure, so the
     * view knows which template the outcome belongs to.
     */
    public void changeTpl(int tpl_id) {
        mView.showProgressDialog();
        httpEngine.changeTpl(tpl_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.changeTplResult(baseResult,tpl_id);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.changeTplResult(result,tpl_id);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * context must be an Activity, because it is cast for the download call. This method shows the
     * dialog only if a view is attached and never hides it itself. It runs apart from HttpEngine
     * and its Observer callbacks.
     */
    public void expordTel(Context context, String file_name, int id, int is_recommend, String type) {
        if (mView!=null){
            mView.showProgressDialog();
        }
        String token = (String) SPUtils.get("token", "");
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Only type, when non-empty, and timestamp go into the signed parameters. SignUtil builds
        // the string to sign, and its MD5 becomes the sign query value.
        Map<String, Object> params = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        params.put("timestamp", timestamp);
        String signTemp = SignUtil.getSign(params);
        String sign_md5 = MD5Utils.getStringMD5(signTemp);

        // The query carries the same timestamp and type that were signed, so both sides sign the
        // same values.
        String url = Constant.BASEURL + "user/resume/print?timestamp=" + timestamp + "&type=" + type
                + "&sign=" + sign_md5;

        final File dest = new File(context.getExternalFilesDir(null).getPath());
        if (!dest.exists())
            dest.mkdir();

        // The saved name is file_name followed by a fixed suffix ending in .pdf, placed in the
        // external files root created just above.
        final String fileName = file_name + "简历.pdf";

        final File saveFile = new File(dest, fileName);

        OkHttp3Util.download((Activity) context, url, saveFile, new OkHttp3Util.MyDownloadCallback() {
            @Override
            public void onOk() {
                // Success passes the absolute path of the saved file and failure passes null, so
                // the view tells the outcomes apart by a null check.
                if (context != null&&mView!=null) {
                    mView.printResult(saveFile.getAbsolutePath());
                }
            }

            @Override
            public void onError() {
                if (context != null&&mView!=null) {
                    mView.printResult(null);
                }
            }
        });
    }

    /**
     * Loads the full resume. On failure only the ERROR state and a log line result, with no result
     * object for the view.
     */
    public void getUserResume() {
        httpEngine.getUserResume(new Observer<MyResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyResumeResult resumeResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserResumeResult(resumeResult);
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
