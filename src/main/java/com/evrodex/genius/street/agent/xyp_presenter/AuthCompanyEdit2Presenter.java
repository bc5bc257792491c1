/*
 * Serves a company-details edit screen by forwarding requests to HttpEngine and handing each
 * result to the attached AuthEdit2View. Every request reports through an Observer: a server result
 * goes to the view unchanged, and a failure becomes a freshly built result with code -1 and a
 * message. Because of this, the view handles success and error through the same callback. The view
 * is held only between attachView and detachView. Each callback checks mView for null, so replies
 * that arrive after detaching are dropped. A fixed list of financing-stage options is also
 * supplied for the screen.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.agent.xyp_pview.AuthEdit2View;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AuthCompanyEdit2Presenter implements BasePrecenter<AuthEdit2View> {

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. Every Observer callback below checks it before
     * use.
     */
    private AuthEdit2View mView;

    @Inject
    public AuthCompanyEdit2Presenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AuthEdit2View iView) {
        this.mView = iView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * 分析识别营业执照图片
     */
    public void getYYzzResult(String url) {
        // The outcome reaches the view through getYyzzResult on both paths. Success passes the
        // server result unchanged.
        httpEngine.getYYzzResult(url, new Observer<YyzzResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YyzzResult yyzzResult) {

                if (mView != null) {
                    mView.getYyzzResult(yyzzResult);
                }
            }

            // On failure the view receives a result with code -1 and a retry message.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    YyzzResult baseResult = new YyzzResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getYyzzResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getSelJobMsg() {
        // Always sends an empty string and 1 as the first two arguments. The result goes to
        // getMySelMsgResult.
        httpEngine.getSelJobMsgAgent("", 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult jobTypeResult) {
                if (mView != null) {
                    mView.getMySelMsgResult(jobTypeResult);
                }
            }

            // Same failure convention as the other requests: a new SelJobTypeResult with code -1
            // and a message, so the view needs only one handler.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    SelJobTypeResult baseResult = new SelJobTypeResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getMySelMsgResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds a new list on each call, with ids 1 to 9 in display order. Callers may change it
     * without affecting later calls. AuthCompanyNewPresenter.getFinancingType returns the same
     * entries.
     */
    public List<SimpModle> getFinancingType() {
        List<SimpModle> list = new ArrayList<>();
        SimpModle finan_weifinanc = new SimpModle(1, "未融资");
        SimpModle finan_zhongzhilun = new SimpModle(2, "种子轮");
        SimpModle finan_tianshilun = new SimpModle(3, "天使轮");
        SimpModle finan_Alun = new SimpModle(4, "A轮");
        SimpModle finan_Blun = new SimpModle(5, "B轮");
        SimpModle finan_Clun = new SimpModle(6, "C轮及以后");
        SimpModle finan_IPO = new SimpModle(7, "Pre-IPO轮");
        SimpModle finan_Ipoed = new SimpModle(8, "已上市");
        SimpModle finan_nofinanc = new SimpModle(9, "不需要融资");
        list.add(finan_weifinanc);
        list.add(finan_zhongzhilun);
        list.add(finan_tianshilun);
        list.add(finan_Alun);
        list.add(finan_Blun);
        list.add(finan_Clun);
        list.add(finan_IPO);
        list.add(finan_Ipoed);
        list.add(finan_nofinanc);
        return list;
    }

    /**
     * Passes every field to HttpEngine unchanged. No checks are made here, so empty or missing
     * values go to the server as given.
     */
    public void editCompanyAuth2(String name, int nature, String xy_code, String register_date,
                                 String register_money, String legal_name, String yyzz, String financing_type) {
        httpEngine.editCompanyAuth2(name, nature, xy_code, register_date,
                register_money, legal_name, yyzz, financing_type, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.editComInfo2Result(baseResult);
                }
            }

            // The view gets code -1 through editComInfo2Result, the same method used for server
            // replies.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.editComInfo2Result(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
