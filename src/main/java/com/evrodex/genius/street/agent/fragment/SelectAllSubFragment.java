/*
 * Shows a paged, pull-to-refresh list of resumes for one region code and search keyword. The list
 * is fetched through SelResumePresenter and drawn by SelResumeListAdapter. onCreate injects the
 * presenter and registers for EventBus events. onActivityCreated attaches this view, builds the
 * list, and wires refresh, load-more and reload so each calls getSelResume with the shared page
 * counter; answers come back in getSelResumeResult. Tapping a resume is gated by values read from
 * SPUtils (company verification, download or send state, deposit balance, white-list flag), which
 * decide between opening ResumeDetailActivity and showing a dialog. onDestroy detaches the
 * presenter and unregisters, undoing onCreate.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.SelResumeListAdapter;
import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelResumeView;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAllSubFragment extends LazyLoadFragment implements SelResumeView {

  @Inject
  SelResumePresenter selResumePresenter;
  @BindView(R.id.srl)
  SmartRefreshLayout srl;
  @BindView(R.id.view_empty)
  View viewEmpty;
  @BindView(R.id.rv_company_collection)
  RecyclerView rv_company_collection;

  /**
   * Stays null until setKey is called, so the first loads send a null keyword.
   */
  private String keyword;
  private String adcode;
  private SelResumeListAdapter selResumeListAdapter;
  /**
   * Read from the "location" argument and passed unchanged as the last argument of each resume
   * request.
   */
  private int search_type;
  /**
   * One-based page shared by refresh, load-more and lazyLoad. getSelResumeResult moves it back by
   * one when a load-more fails.
   */
  private int page = 1;
  private static final int SIZE = 10;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The activity component must exist before inject, so selResumePresenter is set before
    // onActivityCreated uses it.
    BaseApplication.get().createActivityComponent(getActivity());
    BaseApplication.get().getActivityComponent().inject(this);

    // Paired with the unregister in onDestroy; callEvent is the only subscriber method.
    EventBus.getDefault().register(this);
  }



  @Override
  protected int setContentViewLayoutID() {
    return R.layout.frg_home_sub;
  }

  @Override
  protected void initView() {
    super.initView();

    Bundle bundle = getArguments();
    // Assumes the fragment was created with arguments. A missing "location" key falls back to
    // search type 1.
    adcode = bundle.getString("adcode");
    search_type = bundle.getInt("location", 1);

    viewEmpty.setVisibility(View.GONE);

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void callEvent(EventMessage eventMsg) {
    // The refresh layout is bound with the view, so events that arrive while no view is bound are
    // dropped.
    if (srl==null){
      return;
    }
    // Only the "resume_download" tag reacts. autoRefresh fires the refresh listener, which reloads
    // page 1 so the list shows the new download state.
    if (!TextUtils.isEmpty(eventMsg.Tagname) && eventMsg.Tagname.equals("resume_download")) {

      srl.autoRefresh();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Asks for user info only when a token is stored; the getUserInfo callback in this class does
    // nothing.
    if(!TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))){
      selResumePresenter.getUserInfo();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    selResumePresenter.attachView(this);
    setPageState(PageState.LOADING);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    rv_company_collection.setLayoutManager(layoutManager);
    selResumeListAdapter = new SelResumeListAdapter(getActivity());
    rv_company_collection.setAdapter(selResumeListAdapter);

    selResumeListAdapter.setOnItemClickListener(new SelResumeListAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int tag, SelResumeResult.DataBean.ListBean Bean) {

        // Missing entries default to unverified with status -1, which matches none of the status
        // branches below, so the tap then does nothing.
        Boolean isAuth = (Boolean) SPUtils.get("is_auth", false);

        int agentStatus=(int) SPUtils.get("auth_status",-1);

        if(!isAuth){
          // Status 1 and status 2 get the same dialog with a different second line; status 4 or 5
          // gets the failure dialog instead.
          if(agentStatus ==1){
            ComAuthDialog comAuthDialog=new ComAuthDialog(getActivity(),"查看简历前，需企业认证","企业认证能提升招聘效率",agentStatus);
          }else if(agentStatus ==2){
            ComAuthDialog comAuthDialog=new ComAuthDialog(getActivity(),"查看简历前，需企业认证","您的企业认证信息正在审核中",agentStatus);

          }else if(agentStatus ==4 || agentStatus==5){
            ComAuthFailedDialog failedDialog = new ComAuthFailedDialog(getActivity(),"");

          }
        }else {

          // Only resumes that are neither downloaded nor sent need the deposit check. Any other
          // resume opens directly in the last else branch.
          if(Bean.getIs_download() == 0 && Bean.getLastly_send() == 0){

            String  useEarnest = (String) SPUtils.get("use_earnest","0");
            // The required amount is stored as a string, and "3048" is the fallback threshold when
            // nothing is stored.
            String  earnestAmount = (String) SPUtils.get("earnest_amount","3048");
            int is_white_list = (int) SPUtils.get("is_white_list",0);
            // An empty or zero deposit lets only white-listed accounts through; everyone else gets
            // the deposit tips dialog.
            if(TextUtils.isEmpty(useEarnest)
                    ||"0".equals(useEarnest)
                    ||Double.parseDouble(useEarnest)==0){
              if(is_white_list==1){

                Bundle bundle = new Bundle();
                // When the item has a sent-resume id, that id is passed with is_recommend 0.
                // Otherwise the adapter's tag is passed with is_recommend 1. For example,
                // send_resume_id 57 gives rid 57 and is_recommend 0; send_resume_id 0 and tag 12
                // give rid 12 and is_recommend 1.
                if (Bean.getSend_resume_id()!=0){
                  bundle.putInt("rid", Bean.getSend_resume_id());
                  bundle.putInt("is_recommend", 0);
                }else {
                  bundle.putInt("rid", tag);
                  bundle.putInt("is_recommend", 1);
                }
                UIUtils.intentActivity(ResumeDetailActivity.class, bundle,
                        getActivity());
              }else {

                BzjTipsDialog bzjTipsDialog = new BzjTipsDialog(getContext());
                bzjTipsDialog.setTitle("查看简历，须缴纳诚信履约金");
              }
            }else {

              // Compares the deposit numerically against the required amount. With "500" against
              // "3048", a non-white-listed account gets the top-up dialog; "3048" or more opens
              // the detail page.
              if(is_white_list==1||Double.parseDouble(useEarnest) >=  Double.parseDouble(earnestAmount)){


                Bundle bundle = new Bundle();
                if (Bean.getSend_resume_id()!=0){
                  bundle.putInt("rid", Bean.getSend_resume_id());
                  bundle.putInt("is_recommend", 0);
                }else {
                  bundle.putInt("rid", tag);
                  bundle.putInt("is_recommend", 1);
                }
                UIUtils.intentActivity(ResumeDetailActivity.class, bundle,
                        getActivity());



              }else {

                TwoButtonNotTitleDialog dialog =  new TwoButtonNotTitleDialog(getContext());
                dialog.setButton("去缴纳","取消");
                dialog.setContent("您的诚信履约金不足，请您及时补充");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                  @Override
                  public void OnOkItemClick()  {

                    // Opens the deposit screen with no extras, then hides the dialog.
                    UIUtils.intentActivity(QybzjActivity.class, null);
                    dialog.hide();
                  }

                  @Override
                  public void OnCancelItemClick() {
                    dialog.hide();
                  }
                });
              }
            }

          }else {

            Bundle bundle = new Bundle();
            if (Bean.getSend_resume_id()!=0){
              bundle.putInt("rid", Bean.getSend_resume_id());
              bundle.putInt("is_recommend", 0);
            }else {
              bundle.putInt("rid", tag);
              bundle.putInt("is_recommend", 1);
            }
            UIUtils.intentActivity(ResumeDetailActivity.class, bundle,
                    getActivity());
          }
        }
      }
    });

    // Resets the counter and requests page 1 explicitly; the other arguments are fixed filter
    // values shared by every call in this class.
    srl.setOnRefreshListener(refreshLayout -> {
      page=1;
      selResumePresenter.getSelResume(1,SIZE,adcode,keyword,null,"",0,"","","",search_type);
    });

    srl.setOnLoadMoreListener(refreshLayout -> {

      // Increments before the request, so a failed answer must undo it (see getSelResumeResult).
      page+=1;
      selResumePresenter.getSelResume(page,SIZE,adcode,keyword,null,"",0,"","","",search_type);
    });


    // Reload shows the loading state again and restarts from page 1.
    setReloadInterface(() -> {
      setPageState(PageState.LOADING);
      page=1;
      selResumePresenter.getSelResume(1,SIZE,adcode,keyword,null,"",0,"","","",search_type);

    });
  }

  @Override
  protected void lazyLoad() {
    // Uses the current page, which is 1 unless refresh or load-more has already changed it.
    selResumePresenter.getSelResume(page,SIZE,adcode,keyword,null,"",0,"","","",search_type);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    selResumePresenter.detachView();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Stores the keyword, then triggers the refresh listener so page 1 is requested with it; srl
   * must already be bound.
   */
  public void setKey(String keyword) {
    this.keyword = keyword;

    srl.autoRefresh();
  }

  @Override
  public void getSelResumeResult(SelResumeResult selResumeResult) {
    hideProgressDialog();
    srl.finishRefresh();
    // Code 1 is the only success code handled here.
    if (selResumeResult.getCode() == 1) {

      // Page 1 replaces the adapter's list (false); later pages append to it (true).
      if(page==1){
        srl.finishRefresh();
        selResumeListAdapter.updateListView(selResumeResult.getData().getList(),false);
      }else{
        srl.finishLoadMore();
        selResumeListAdapter.updateListView(selResumeResult.getData().getList(),true);
      }

      // Stops load-more once the adapter holds the server's total. For example, a total of 23 with
      // pages of 10 reaches 23 after page 3, and load-more turns off.
      if(selResumeListAdapter.listBeans!=null
              && selResumeListAdapter.listBeans.size() == selResumeResult.getData().getTotal()){
        srl.setEnableLoadMore(false);
      }else{
        srl.setEnableLoadMore(true);
      }


    } else {
      // On failure only load-more rolls the counter back, so the next load-more asks for the same
      // page again.
      if(page==1){
        srl.finishRefresh();
      }else{
        srl.finishLoadMore();
        page-=1;
      }
      showMessage(selResumeResult.getMsg());
    }
  }

  @Override
  public void getHotListMsg(SelJobTypeResult selJobTypeResult) {

  }

  @Override
  public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {

  }

  @Override
  public void getUserInfo(AgentUserInfo agentUserInfo) {

  }
}
