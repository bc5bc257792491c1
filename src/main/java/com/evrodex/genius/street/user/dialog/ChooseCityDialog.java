/*
 * Shows a bottom-anchored, two-level region picker: the left list holds top-level regions fetched
 * from the district endpoint, and the right list shows the children of the picked region. The
 * constructor builds and shows the dialog at once and starts the request. When data arrives,
 * setSelPos preselects entries from the names passed in, or from a fixed label when the
 * "is_rec_city" flag is set, and scrolls to them. The indexes cityPos1 and cityPos2 are shared by
 * the click handlers and the confirm button. A finished pick reaches the listener through
 * setSelCity, which then dismisses the dialog.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.adapter.CompanrCityLeftAdapter;
import com.evrodex.genius.street.user.adapter.CompanrCityRightAdapter;
import com.evrodex.genius.street.utils.LocationBeanUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;

public class ChooseCityDialog {
    private AlertDialog dlg;
    private Context mContext;
    private Window window;

    private RecyclerView rcvCity1;

    private CompanrCityLeftAdapter leftAdapter;
    private CompanrCityRightAdapter rightAdapter;
    private LocationBeanUtils locationUtils;
    private LinearLayout ll_city;
    private RelativeLayout rl_load;
    private ProgressBar pb_load;
    private TextView tv_cancle,tv_error,tv_select;
    /**
     * When true, item clicks also write the chosen ids and labels to SPUtils under city_id,
     * city_name, city_id2 and city_name2.
     */
    private boolean isSave=false;
    private RecyclerView rcvCity2;
    /**
     * -1 means nothing is selected in that list; the confirm button refuses to proceed while
     * cityPos2 is -1.
     */
    private int cityPos1=-1,cityPos2=-1;
    private LinearLayoutManager layoutManager1,layoutManager2;
    /**
     * city and city2 are matched by label in setSelPos, and city and cityId can be overwritten
     * there when city2 is found under a parent.
     */
    private String city,cityId,city2,cityId2;

    /**
     * Each level takes its id before its name, unlike the field order. Creating an instance
     * already shows the dialog and sends the request.
     */
    public ChooseCityDialog(Context context,String cityId,String city,String cityId2,String city2) {
        mContext = context;
        this.city=city;
        this.cityId=cityId;
        this.cityId2=cityId2;
        this.city2=city2;
        initView();
    }
    private OnCitiyItemClickListener onCitiyItemClickListener;

    public void setOnCitiyItemClickListener(OnCitiyItemClickListener onCitiyItemClickListener) {
        this.onCitiyItemClickListener = onCitiyItemClickListener;
    }

    /**
     * Receives the first level's id and label, then the second level's; for a top-level entry with
     * no children, the second pair is empty strings.
     */
    public interface OnCitiyItemClickListener{
        void OnCitiyItemClick(String id1,String city1,String id2,String city2);
    }

    /**
     * The dialog is shown before its window is changed, because AlertDialog installs its own
     * content on show and would otherwise replace the custom layout.
     */
    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(layoutParams);
        // Full width with content height, pinned to the bottom; clearing the decor padding lets
        // the panel reach the screen edges.
        window.setGravity(Gravity.BOTTOM);
        //设置弹窗布局
        window.setContentView(R.layout.dialog_choose_city);//弹出的布局
        rcvCity1=window.findViewById(R.id.rcv_city1);
        rcvCity2=window.findViewById(R.id.rcv_city2);
        ll_city=window.findViewById(R.id.ll_city);
        rl_load=window.findViewById(R.id.rl_load);
        pb_load=window.findViewById(R.id.pb_load);
        tv_cancle=window.findViewById(R.id.tv_cancle);
        tv_error=window.findViewById(R.id.tv_error);
        tv_select=window.findViewById(R.id.tv_select);

        rcvCity1.setLayoutManager(layoutManager1=new LinearLayoutManager(mContext));

        rcvCity2.setLayoutManager(layoutManager2=new LinearLayoutManager(mContext));

        leftAdapter=new CompanrCityLeftAdapter(mContext,true);
        rcvCity1.setAdapter(leftAdapter);

        rightAdapter=new CompanrCityRightAdapter(mContext,false);
        rcvCity2.setAdapter(rightAdapter);
        //清除禁止输入法的标志，使弹窗可与软键盘交互
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cityPos2 is only set after a left-hand pick or a preselection, so cityPos1 is
                // taken as valid once this check passes.
                if(cityPos2==-1){
                    Toast.makeText(mContext,"请选择城市",Toast.LENGTH_SHORT).show();
                    return;
                }
                setSelCity(""+leftAdapter.getData().get(cityPos1).getValue(),leftAdapter.getData().get(cityPos1).getLabel(),
                        ""+rightAdapter.getData().get(cityPos2).getValue(),rightAdapter.getData().get(cityPos2).getLabel());
            }
        });
        tv_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry swaps the error text for the spinner, hides the lists and repeats the
                // request; the callback restores whichever state results.
                ll_city.setVisibility(View.GONE);
                rl_load.setVisibility(View.VISIBLE);
                tv_error.setVisibility(View.GONE);
                pb_load.setVisibility(View.VISIBLE);
                getLocationResult();
            }
        });
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the region that is already selected does nothing. Otherwise the right
                // list gets that region's children, its selection resets to -1, and it scrolls
                // back to the top.
                if(cityPos1!=position){
                    cityPos1=position;
                    leftAdapter.setPos(position);
                    rightAdapter.setNewData(leftAdapter.getData().get(position).getChildren());

                    cityPos2=-1;
                    rightAdapter.setPos(cityPos2);
                    rcvCity2.scrollToPosition(0);
                    // A region whose children are null or empty ends the choice on this tap, with
                    // empty second-level id and name, so the dialog closes.
                    if(leftAdapter.getData().get(position).getChildren()==null||leftAdapter.getData().get(position).getChildren().size()==0){
                        if(isSave){
                            SPUtils.put("city_id",""+leftAdapter.getData().get(position).getValue());
                            SPUtils.put("city_name",leftAdapter.getData().get(position).getLabel());

                            SPUtils.put("city_id2","");
                            SPUtils.put("city_name2","");
                        }
                        setSelCity(""+leftAdapter.getData().get(position).getValue(),leftAdapter.getData().get(position).getLabel(),"","");
                    }
                }
            }
        });
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A right-hand tap both selects and confirms: the listener gets both levels and
                // the dialog closes, so the confirm button mainly serves a pick preselected by
                // setSelPos.
                cityPos2=position;
                rightAdapter.setPos(cityPos2);
                if(isSave){
                    SPUtils.put("city_id",""+leftAdapter.getData().get(cityPos1).getValue());
                    SPUtils.put("city_name",leftAdapter.getData().get(cityPos1).getLabel());

                    SPUtils.put("city_id2",""+rightAdapter.getData().get(cityPos2).getValue());
                    SPUtils.put("city_name2",rightAdapter.getData().get(cityPos2).getLabel());
                }
                setSelCity(""+leftAdapter.getData().get(cityPos1).getValue(),leftAdapter.getData().get(cityPos1).getLabel(),
                        ""+rightAdapter.getData().get(cityPos2).getValue(),rightAdapter.getData().get(cityPos2).getLabel());
            }
        });
        //获取地区
        getLocationResult();
    }
    /**
     * The arguments are, in order, id1, label1, id2 and label2, despite their names. The listener
     * is optional, and the dialog is dismissed either way.
     */
    private void setSelCity(String city1,String city2,String city3,String city4){
        if(onCitiyItemClickListener!=null){
            onCitiyItemClickListener.OnCitiyItemClick(city1,city2,city3,city4);
        }
        hide();
    }
    //获取地区数据
    private void getLocationResult() {

        Gson gson = new Gson();
        // A type of 200 counts as transport success. Any other value shows the error text, which
        // is tappable for retry, in place of the lists.
        OkHttp3Util.doPost3(Constant.BASEURL + "common/district/all", "0", new OkHttp3Util.MyCallback() {

            @Override
            public void onRequestComplete(String result, int type, String string) {

                RDZLog.i("城市数据：" + string);
                // Skips the UI updates if no context is held.
                if (mContext == null) {
                    return;
                }
                if (type == 200) {
                    ll_city.setVisibility(View.VISIBLE);
                    rl_load.setVisibility(View.GONE);
                    // The body is parsed twice: fastjson reads only "code", and Gson maps the
                    // whole body into LocationBeanUtils. If type is 200 but code is not 1, the
                    // lists are shown empty.
                    if (JSON.parseObject(string).getInteger("code") == 1) {
                        //返回的参数code为1时 视为操作成功
                        locationUtils = gson.fromJson(string, new TypeToken<LocationBeanUtils>() {}.getType());
                        leftAdapter.setNewData(locationUtils.getData().getList());
                        setSelPos();
                    }
                } else {
                    ll_city.setVisibility(View.GONE);
                    rl_load.setVisibility(View.VISIBLE);
                    tv_error.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * There are two paths. If a first-level name is known, it finds that label on the left and
     * then, if city2 is given, finds city2 among its children. Otherwise it starts at index 0 and
     * searches every region's children for city2 to find the parent.
     */
    private void setSelPos(){
        //设置默认选中
            String cityName1;
            boolean isReceive = SPUtils.getBoolean("is_rec_city",false);
            if(isReceive){
                cityName1="最新地区";
            }else{
                cityName1=city;
            }
            if(!TextUtils.isEmpty(cityName1)&&leftAdapter.getData()!=null){
                // There is no break, so the last matching label wins. With no match, cityPos1
                // keeps its earlier value, which is -1 on the first load.
                for (int j = 0; j < leftAdapter.getData().size(); j++) {
                    if (leftAdapter.getData().get(j).getLabel().equals(cityName1)) {
                        cityPos1=j;
                    }
                }
                leftAdapter.setPos(cityPos1);
                if(cityPos1!=-1&&!TextUtils.isEmpty(city2)){
                    rightAdapter.setNewData(leftAdapter.getData().get(cityPos1).getChildren());
                    for (int j = 0; j < rightAdapter.getData().size(); j++) {
                        if (rightAdapter.getData().get(j).getLabel().equals(city2)) {
                            cityPos2=j;
                        }
                    }
                    rightAdapter.setPos(cityPos2);
                }else if(cityPos1!=-1){
                    rightAdapter.setNewData(leftAdapter.getData().get(cityPos1).getChildren());
                }
            }else{
                // This default assumes the fetched list is non-empty, since index 0 is read below.
                cityPos1=0;
                //查询当前选中的市
                if(!TextUtils.isEmpty(city2)&&leftAdapter.getData()!=null){
                    for(int i=0;i<leftAdapter.getData().size();i++){
                        if(leftAdapter.getData().get(i).getChildren()!=null&&leftAdapter.getData().get(i).getChildren().size()>0){
                            for(int j=0;j<leftAdapter.getData().get(i).getChildren().size();j++){
                                if(city2.equals(leftAdapter.getData().get(i).getChildren().get(j).getLabel())){
                                    cityPos1=i;
                                    city=""+leftAdapter.getData().get(i).getLabel();
                                    cityId=""+leftAdapter.getData().get(i).getValue();
                                    // This break leaves only the inner loop, so a later parent
                                    // containing city2 overrides an earlier one: if regions 2 and
                                    // 5 both contain it, cityPos1 ends at 5.
                                    break;
                                }
                            }
                        }
                    }
                }
                // Children are loaded only when present; the next block reloads them and searches
                // for city2 when a second-level name was given.
                if(leftAdapter.getData().get(cityPos1).getChildren()!=null&&leftAdapter.getData().get(cityPos1).getChildren().size()>0){
                    leftAdapter.setPos(cityPos1);
                    rightAdapter.setNewData(leftAdapter.getData().get(cityPos1).getChildren());
                }
                if(cityPos1!=-1&&!TextUtils.isEmpty(city2)){
                    rightAdapter.setNewData(leftAdapter.getData().get(cityPos1).getChildren());
                    for (int j = 0; j < rightAdapter.getData().size(); j++) {
                        if (rightAdapter.getData().get(j).getLabel().equals(city2)) {
                            cityPos2=j;
                        }
                    }
                    rightAdapter.setPos(cityPos2);
                }else if(cityPos1==0){
                    rightAdapter.setNewData(leftAdapter.getData().get(cityPos1).getChildren());
                }
                leftAdapter.setPos(cityPos1);
            }
        // Both lists scroll so that the preselected rows are visible.
        if (cityPos1 != -1) {
            moveToPosition(layoutManager1, rcvCity1, cityPos1);
        }
        if (cityPos2 != -1) {
            moveToPosition(layoutManager2, rcvCity2, cityPos2);
        }
    }
    /**
     * Three cases, depending on the visible window. With first visible 3, last visible 8 and n =
     * 5, the attached child at index 5 - 3 = 2 is scrolled up by its top offset so it sits at the
     * top. For n ≤ 3 or n > 8, scrollToPosition only brings the row into view.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * Returns whether the dialog is currently on screen, or false if it has not been created.
     */
    public boolean isShow() {
        if (dlg != null) {
            return dlg.isShowing();
        }

        return false;

    }

    /**
     * dismiss keeps the instance, so show() can redisplay the same dialog with its loaded data and
     * selections.
     */
    public void hide() {
        if (dlg != null) {
            dlg.dismiss();

        }

    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }

    }
}
