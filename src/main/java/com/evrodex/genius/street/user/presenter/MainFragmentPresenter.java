/*
 * Loads the home screen's data through HttpEngine and forwards each reply to the attached
 * MainFragmentView. That data covers topic lists, job lists filtered by many search fields, and
 * city names looked up by code or by coordinates. mView is set by attachView and cleared by
 * detachView, and callbacks skip the view when it is null. getHomeJobList and getTopicStatus both
 * call HttpEngine.getHomeJobList after rewriting the status, location and distance fields. The
 * first converts stored coordinates and drives the page state, while the second reports through
 * getTopicStatusResult. getTopicList turns failures into a result with code -1, so the view
 * handles both outcomes in one method.
 */
package com.evrodex.genius.street.user.presenter;

import android.text.TextUtils;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.JobHomeListResult;
import com.evrodex.genius.street.user.model.TopicBean;
import com.evrodex.genius.street.user.pview.MainFragmentView;
import com.evrodex.genius.street.utils.GpsCoordinateUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainFragmentPresenter implements BasePrecenter<MainFragmentView> {
    private MainFragmentView mView;
    private final HttpEngine httpEngine;
    @Inject
    public MainFragmentPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MainFragmentView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * 话题详情
     * @param page
     * @param count
     * @param sort
     * @param keyword
     */
    public void getTopicList(int page, int count, String sort, String keyword){
        if (mView!=null){
            mView.showProgressDialog();
        }
        // The progress dialog shown above is hidden in both onNext and onError whenever a view is
        // attached.
        httpEngine.getTopicList(page, count, sort, keyword,new Observer<TopicBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TopicBean bean) {
                if (mView!=null){
                    mView.hideProgressDialog();
                    mView.getTopicListResult(bean);

                }
            }

            @Override
            public void onError(Throwable e) {

                if (mView!=null){
                    mView.hideProgressDialog();
                    // Code -1 marks a local network failure rather than a server reply, and it
                    // arrives through the same getTopicListResult call.
                    TopicBean bean = new TopicBean();
                    bean.setCode(-1);
                    bean.setMsg("网络错误，请重试!");
                    mView.getTopicListResult(bean);

                }

            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * 获取精准服务工作
     */
    public List<JobHomeListResult.DataBean.ListBean> getJzJobList(){
        List<JobHomeListResult.DataBean.ListBean> list = new ArrayList<>();
        for (int i=0;i<3;i++){


            JobHomeListResult.DataBean.ListBean bean = new JobHomeListResult.DataBean.ListBean();
            bean.setTitle("肯德基服务员"+i);
            bean.setSalary_str("20元/时");
            bean.setArea("红谷滩区");
            bean.setCompany_name("百胜中国控股有限公司"+i);
            list.add(bean);
        }

        return list;
    }


    /**
     * 获取首页列表数据
     * @param page
     * @param count
     * @param city
     */
    public void getHomeJobList(int page, int count, String city,String status,String key
                            ,String intent_job, String date_type, String salary_start, String salary_end, String education,
                                 String work_age, String type, String nature, String scale, String welfare, String industry){
        // Empty coordinates and a null distance_unit are sent unless status selects a location or
        // distance search below.
        String longitude = "";
        String latitude = "";
        String distance_unit = null;
        // status must not be null, since equals is called on it. For status "3" the last saved
        // longitude and latitude are read from SPUtils and converted from WGS84 to BD-09. The city
        // filter is then cleared, so the search goes by position instead of by city.
        if (status.equals("3")){
            longitude = (String)SPUtils.get("longitude","");
            latitude = (String)SPUtils.get("latitude","");
            if (!TextUtils.isEmpty(longitude)&&!TextUtils.isEmpty(latitude)){

                // Latitude is passed first and comes back at index 0, longitude at index 1. If the
                // result is null or not exactly two values, the stored strings are sent unchanged.
                // Double.parseDouble throws if a stored value is non-empty but not a number.
                double[] gpsData = GpsCoordinateUtils.calWGS84toBD09(Double.parseDouble(latitude), Double.parseDouble(longitude));
                if (gpsData!=null&&gpsData.length==2){
                    longitude = ""+gpsData[1];
                    latitude = ""+gpsData[0];
                }


            }
            // City is cleared for status "3" even when no coordinates are stored; in that case
            // both coordinates stay empty.
            city = "";
        }

        // Status "5" reuses intent_job as the distance unit and goes to the server as status "4".
        // For example, status "5" with intent_job X is sent as status "4" with distance_unit X.
        // intent_job itself is never passed to getHomeJobList.
        if ("5".equals(status)){
            distance_unit = intent_job;
            status = "4";
        }
        httpEngine.getHomeJobList(page, count, city,status,key,longitude,latitude,distance_unit, date_type, salary_start, salary_end, education,
                work_age, type, nature, scale, welfare, industry, new Observer<JobHomeListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobHomeListResult jobListResult) {
                if (mView!=null){
                    // The page state is set before the list is delivered. A failure sets ERROR and
                    // only logs, so the view receives no JobHomeListResult.
                    mView.setPageState(PageState.NORMAL);
                    mView.getHomeJobList(jobListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    mView.setPageState(PageState.ERROR);

                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * 话题状态
     * @param page
     * @param count
     * @param city
     * @param status
     * @param key
     */
    public void getTopicStatus(int page, int count, String city,String status,String key
            ,String intent_job, String date_type, String salary_start, String salary_end, String education,
                               String work_age, String type, String nature, String scale, String welfare, String industry){
        String longitude = "";
        String latitude = "";
        String distance_unit = null;
        // The stored coordinates are sent as stored, with no BD-09 conversion, and city is kept
        // rather than cleared as in getHomeJobList.
        if (status.equals("3")){
            longitude = (String)SPUtils.get("longitude","");
            latitude = (String)SPUtils.get("latitude","");
        }


        if ("5".equals(status)){
            distance_unit = intent_job;
            status = "4";
        }
        httpEngine.getHomeJobList(page, count, city,status,key,longitude,latitude,distance_unit, date_type, salary_start, salary_end, education,
                work_age, type, nature, scale, welfare, industry, new Observer<JobHomeListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JobHomeListResult jobListResult) {
                        if (mView!=null){
                            // Replies go to getTopicStatusResult. Errors are only logged, so
                            // neither the page state nor a dialog changes here.
                            mView.getTopicStatusResult(jobListResult);
                        }


                }

            @Override
            public void onError(Throwable e) {

                if (mView!=null){
                    L.e("error="+e.getMessage());


                }

            }

            @Override
            public void onComplete() {

            }
        });
    }





    /**
     * 获取工作城市
     * @param code
     */
    public void getCityByCode(String code){
        // A success is passed to getCityByCodeResult, and a failure is not reported to the view.
        httpEngine.getCityByCode(code, new Observer<CityCodeModle>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle codeModle) {
                if (mView!=null){

                    mView.getCityByCodeResult(codeModle);

                }
            }

            @Override
            public void onError(Throwable e) {

                if (mView!=null){
                }

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 获取去省、市、区的名称
     * @param lng
     * @param lat
     */
    public void getCityByLat(String lng ,String lat){

        // This overload of HttpEngine.getCityByCode takes longitude, then latitude, and yields a
        // CityCodeModle2 for getCityByLatResult.
        httpEngine.getCityByCode(lng, lat, new Observer<CityCodeModle2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle2 result) {

                if (mView!=null){
                    mView.getCityByLatResult(result);

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
