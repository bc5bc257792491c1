/*
 * Feedback form where the user toggles one or more category tiles in a grid, types a message and a
 * phone number, and submits. onCreate must inject the presenter before attaching to it and bind
 * views before touching them. The grid adapter and the submit handler share two lists indexed by
 * the same position: labels and selection flags. A valid submit goes through the presenter, whose
 * result comes back in getOpinion. There, code 0 closes the screen after a short delay.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.presenter.OpinionPresenter;
import com.evrodex.genius.street.user.pview.OpinionView;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.widget.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class OpinionActivity extends BaseActivity implements OpinionView {
  @BindView(R.id.gv_select_type)        MyGridView gv_select_type;
  @BindView(R.id.et_opinion_telephone)  EditText   et_opinion_telephone;
  @BindView(R.id.et_opinion)            EditText   et_opinion;
  @BindView(R.id.tv_page_name)          TextView   tv_page_name;

  private MyAdapter       typeAdapter;
  /**
   * Six category labels shown as grid tiles; their order matches the flags below.
   */
  List<String          > timeList = new ArrayList<>(Arrays.asList("登录注册","投递简历","消息回复","岗详详情","城市定位","其他"));
  /**
   * One flag per label; it must stay the same length as timeList, because getView and onClick read
   * both lists with one index.
   */
  List<Boolean         > selectList = new ArrayList<>(Arrays.asList(false,false,false,false,false,false));

  @Inject
  OpinionPresenter opinionPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_opinion);
    // opinionPresenter is null until this injection, so it must come before attachView.
    BaseApplication.getInstance().getActivityComponent().inject(this);
    opinionPresenter.attachView(this);
    ButterKnife.bind(this);
    tv_page_name.setText("意见反馈");
    typeAdapter = new MyAdapter(this);
    gv_select_type.setAdapter(typeAdapter);

    // Prefills the phone field from stored preferences, or leaves it empty when none is stored.
    String phone = SPUtils.getString(this,"phone","");
    et_opinion_telephone.setText(phone);
  }

  @OnClick({R.id.tv_submit})
  public void onClick(View view){
    switch (view.getId()){
      case R.id.tv_submit:
        // Joins the chosen labels in grid order, each followed by "|"; picking tiles 0 and 2 gives
        // "label0|label2|", trailing separator included.
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i <selectList.size() ;i++){
          if (selectList.get(i)){
            sb.append(timeList.get(i));
            sb.append("|");
          }
        }
        String type = sb.toString();
        // An empty string means no tile is selected, since every selected label adds at least the
        // separator.
        if (type.equals("")){
          showMessage("请先选择反馈类型");
          return;
        }
        String content = et_opinion.getText().toString().trim();
        if (content.equals("")){
          showMessage("请先选择反馈内容");
          return;
        }
        String phone = et_opinion_telephone.getText().toString().trim();
        // Runs after the emptiness checks, so only the first failing check shows its message.
        if (!StringUtils.isPhone(this,phone)){
          showMessage("请先输入正确的手机号码");
          return;
        }
        opinionPresenter.getOpinion("add",type,phone,content,"");
        break;
    }
  }

  @Override
  public void getOpinion(BaseResult baseResult) {
    // A code of 0 counts as success; any other code shows the server's message and leaves the form
    // open.
    if (baseResult.getCode() == 0){
      showMessage("意见反馈提交成功");
      // The 500 ms delay lets the success message show before the activity closes.
      new Handler().postDelayed(()->{
        finish();
      },500);
    }else {
      showMessage(baseResult.getMsg());
    }
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (typeAdapter != null){
      typeAdapter = null;
    }
    // Detaching stops the presenter from calling back into a destroyed activity.
    opinionPresenter.detachView();
  }

  class MyAdapter extends BaseAdapter {
    private Context context;
    private MyAdapter(Context context){
      this.context = context;
    }

    @Override
    public int getCount() {
      // The tile count follows the label list; selectList is read at the same positions.
      return timeList == null ? 0 :timeList.size();
    }

    @Override
    public Object getItem(int position) {
      return timeList.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      // A fresh tile is inflated on every call, so each tile's look comes only from the current
      // flag.
      convertView = LayoutInflater.from(OpinionActivity.this).inflate(R.layout.item_select_bg_layout,null);
      TextView iv_item_main_select = convertView.findViewById(R.id.iv_item_main_select);
      iv_item_main_select.setText(timeList.get(position));
      // A selected tile gets the highlighted background and white text; otherwise it is grey.
      if (selectList.get(position)){
        iv_item_main_select.setBackgroundResource(R.drawable.shape_selector_more_click);
        iv_item_main_select.setTextColor(context.getResources().getColor(R.color.color_white));
      }else {
        iv_item_main_select.setBackgroundResource(R.drawable.shape_selector_more_grey);
        iv_item_main_select.setTextColor(context.getResources().getColor(R.color.color_include_top_bg));
      }
      // Selection lives in selectList, not in the view: a tap flips the flag and
      // notifyDataSetChanged redraws every tile so colours match.
      iv_item_main_select.setOnClickListener(v->{
        if (selectList.get(position)){
          selectList.set(position,false);
        }else {
          selectList.set(position,true);
        }
        notifyDataSetChanged();
      });
      return convertView;
    }
  }
}
