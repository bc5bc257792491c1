/*
 * Serves the company authentication screen by sending its requests through HttpEngine and
 * delivering each reply to the attached AuthView. The requests cover geocoding an address, loading
 * the saved authentication, reading a business-licence image, loading option lists, submitting the
 * form, checking the company and checking an ID card. A failed request becomes a result with code
 * -1 and a message, passed to the same view method as a success. One exception is getYYzzResult,
 * which sends the view nothing on failure. getAuthDetail also drives the page state, and
 * checkIdCard opens and closes a progress dialog around its request. The view lives between
 * attachView and detachView, and callbacks check it for null so that late replies after detaching
 * are ignored.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.agent.xyp_pview.AuthView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AuthCompanyNewPresenter implements BasePrecenter<AuthView> {

    private final HttpEngine httpEngine;
    /**
     * Null outside the attachView and detachView window. All callbacks check it before calling the
     * view.
     */
    private AuthView mView;

    @Inject
    public AuthCompanyNewPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(AuthView iView) {
        this.mView = iView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    /**
     * 获取地址对应的定位点
     */
    public void getPonitByAddr(String addr) {
        // Sends the address text as given. The view's getPonitByAddr receives either the server
        // result or the code -1 result built on failure.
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

    /**
     * The page moves LOADING → NORMAL on success or LOADING → ERROR on failure. NORMAL is set
     * before the result is delivered, so the view may change the state again inside
     * getAuthDetailResult. If no view is attached at the start, no LOADING state is shown.
     */
    public void getAuthDetail() {
        if (mView != null) {
            mView.setPageState(PageState.LOADING);
        }
        httpEngine.getAuthDetail(new Observer<CompanyAuthResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyAuthResult authResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getAuthDetailResult(authResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    CompanyAuthResult result = new CompanyAuthResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getAuthDetailResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 分析识别营业执照图片
     */
    public void getYYzzResult(String url) {
        // Closes the progress dialog on both paths without ever opening it. On failure only the
        // dialog is closed and getYyzzResult is not called, so the view receives no result at all.
        httpEngine.getYYzzResult(url, new Observer<YyzzResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YyzzResult yyzzResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getYyzzResult(yyzzResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                   mView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the same nine options, with ids 1 to 9, as
     * AuthCompanyEdit2Presenter.getFinancingType. It builds a new list on each call.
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
     * 获取我的选择类型信息
     */
    public void getSelJobMsg() {
        // Uses the same fixed arguments, an empty string and 1, as the edit presenter's
        // getSelJobMsg.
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
     * 获取企业工种类型
     */
    public void getComWorkerType() {
        // The worker-type list reaches getSelComTypeResult. On failure a code -1 result is
        // delivered instead.
        httpEngine.getComWorkerTypeAgent(new Observer<SelComTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelComTypeResult jobTypeResult) {
                if (mView != null) {
                    mView.getSelComTypeResult(jobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    SelComTypeResult baseResult = new SelComTypeResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getSelComTypeResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 企业认证提交
     */
    public void sendCompanyAuth(int issave, String name, String avatar,
                                int category, int nature, int scale, String legal,
                                String phone, String introduce, String xy_code, String register_date,
                                String legal_name, String register_money, int province, int city,
                                int area, String working_address, String address, String longitude,
                                String latitude, String yyzz, List<String> imgs, int is_submit, String id_card,
                                String financing_type) {
        // Joins the image paths with "|". For example, ["a.jpg","b.jpg","c.jpg"] becomes
        // "a.jpg|b.jpg|c.jpg", one path stays as it is, and an empty list gives "". imgs must not
        // be null, because size() is called on it.
        String photo_img = "";
        for (int i = 0; i < imgs.size(); i++) {
            if (i == 0) {
                photo_img = imgs.get(i);
            } else {
                photo_img = photo_img + "|" + imgs.get(i);
            }
        }

        // All other fields are passed unchanged. The joined string photo_img stands in for the
        // imgs list.
        httpEngine.sendCompanyAuth(issave, name, avatar, category, nature,
                scale, legal, phone, introduce, xy_code, register_date, legal_name, register_money,
                province, city, area, working_address, address, longitude, latitude, yyzz,
                photo_img, is_submit, id_card, financing_type, new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (mView != null) {
                            mView.upCompanyInfoResult(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            BaseResult baseResult = new BaseResult();
                            baseResult.setCode(-1);
                            baseResult.setMsg("网络错误，请重试!");
                            mView.upCompanyInfoResult(baseResult);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The server's answer, or a code -1 result on failure, goes to checkCompanyResult.
     */
    public void checkCompany(String company_id, String name) {
        httpEngine.checkCompany(company_id, name, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult codeModle) {
                if (mView != null) {
                    mView.checkCompanyResult(codeModle);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.checkCompanyResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 验证身份证信息
     */
    public void checkIdCard(String name, String id_card) {
        // The dialog opens before the request and closes on both outcomes before checkIdCardResult
        // runs, so the view handles the result with the dialog already gone.
        if (mView != null) {
            mView.showProgressDialog();
        }

        httpEngine.checkIdCardAgent(name, id_card, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.checkIdCardResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    // Unlike the other requests, this failure carries its own message, and the
                    // error is logged only when a view is attached.
                    result.setMsg("请求失败，请稍后重试！");
                    mView.checkIdCardResult(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
