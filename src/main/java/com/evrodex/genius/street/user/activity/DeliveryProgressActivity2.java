/*
 * Shows the progress of one job application. It reads vote_id and isMsg from the launching Intent
 * and asks DeliveryProgressPresenter for the record. When the presenter answers in
 * getDeliveryProgress, it fills the job and company header and hands the log list to
 * SendProgressDetailAdapter. Accepting or refusing an interview invitation from the adapter goes
 * through a confirmation dialog to inviteOpration, and a successful reply reloads the whole
 * record. jobBean keeps the last loaded record, and both the invitation handler and the chat
 * handler read their ids from it.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.adapter.SendProgressDetailAdapter;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.model.DeliveryProgressResult;
import com.evrodex.genius.street.user.model.OfferStatusResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.DeliveryProgressPresenter;
import com.evrodex.genius.street.user.pview.DeliveryProgressView;
import com.evrodex.genius.street.utils.GlideDisplay;

import java.util.List;

import javax.inject.Inject;

public class DeliveryProgressActivity2 extends BaseActivity implements DeliveryProgressView {
	
	@Inject
	DeliveryProgressPresenter deliveryProgressPresenter;
	
	@BindView(R.id.tv_page_name)
	TextView tv_page_name;
	@BindView(R.id.iv_item_main_job_name)
	TextView iv_item_main_job_name;
	@BindView(R.id.iv_item_main_job_salary)
	TextView iv_item_main_job_salary;
	@BindView(R.id.iv_item_main_job_info)
	TextView iv_item_main_job_info;
	@BindView(R.id.iv_item_main_name)
	TextView iv_item_main_name;
	@BindView(R.id.iv_item_main_company_info)
	TextView iv_item_main_company_info;
	@BindView(R.id.iv_item_main_job_time)
	TextView iv_item_main_job_time;
	@BindView(R.id.iv_item_main_image)
	ImageView iv_item_main_image;
	@BindView(R.id.iv_delivery_progress_lock)
	ImageView iv_delivery_progress_lock;
	@BindView(R.id.tv_delivery_progress_lock)
	TextView tv_delivery_progress_lock;
	@BindView(R.id.tv_delivery_progress_lock_time)
	TextView tv_delivery_progress_lock_time;
	@BindView(R.id.tv_delivery_progress_delivery)
	TextView tv_delivery_progress_delivery;
	@BindView(R.id.tv_delivery_progress_delivery_time)
	TextView tv_delivery_progress_delivery_time;
	@BindView(R.id.iv_delivery_progress_interview)
	ImageView iv_delivery_progress_interview;
	@BindView(R.id.tv_delivery_progress_interview)
	TextView tv_delivery_progress_interview;
	@BindView(R.id.tv_delivery_progress_interview_time)
	TextView tv_delivery_progress_interview_time;
	@BindView(R.id.iv_delivery_progress_one)
	ImageView iv_delivery_progress_one;
	@BindView(R.id.iv_delivery_progress_two)
	ImageView iv_delivery_progress_two;
	@BindView(R.id.tv_delivery_progress_content)
	TextView tv_delivery_progress_content;
	
	@BindView(R.id.rl_progess)
	RelativeLayout rl_progess;
	
	@BindView((R.id.llBtm))
	LinearLayout llBtm;
	
	@BindView(R.id.rcv)
	RecyclerView rcv;
	private SendProgressDetailAdapter detailAdapter;
	
	/**
	 * Record key taken from the vote_id extra and reused unchanged for the first load and every
	 * reload; getStringExtra gives null when the extra is absent.
	 */
	private String vote_id;
	
	/**
	 * Data from the last reply with code 1. It is null until the first such reply, and the invite
	 * confirm and chat click handlers read the job id and company accid from it.
	 */
	private DeliveryProgressResult.DataBean jobBean;
	/**
	 * Sent with vote_id on every getDeliveryList call; it is false when the launching Intent has
	 * no isMsg extra.
	 */
	private boolean isMsg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_progress_detail);
		// Injection has to come before attachView, because deliveryProgressPresenter stays null
		// until inject fills it.
		BaseApplication.getInstance().getActivityComponent().inject(this);
		deliveryProgressPresenter.attachView(this);
		
		isMsg=getIntent().getBooleanExtra("isMsg",false);
		
		// A single space holds the title until a successful load replaces it.
		tv_page_name.setText(" ");
		vote_id=getIntent().getStringExtra("vote_id");
		
		llBtm.setVisibility(View.GONE);
		rcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		detailAdapter = new SendProgressDetailAdapter(this);
		rcv.setAdapter(detailAdapter);
		
		// Only onOpration does anything here; the address and offer callbacks are left empty on
		// this screen.
		detailAdapter.setOnResumeClickListener(new SendProgressDetailAdapter.OnResumeClickListener() {
			@Override
			public void onOpration(int status) {
				TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(DeliveryProgressActivity2.this);
				// Status 2 picks the refusal prompt and any other value the acceptance prompt, and
				// the same status is sent to the presenter when OK is pressed.
				dialog.setContent(status == 2 ? "确认拒绝面试邀请吗" : "确认接受面试邀请吗");
				dialog.setTitle("");
				dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
					@Override
					public void OnOkItemClick() {
						// Sends the id of the last loaded record together with the adapter's
						// status; the reply comes back in inviteOperationResult.
						deliveryProgressPresenter.inviteOpration(jobBean.getId(),status);
						dialog.hide();
					}
					
					@Override
					public void OnCancelItemClick() {
						dialog.hide();
					}
				});
			}
			
			@Override
			public void onClickAddr(String addr) {
			
			}
			
			@Override
			public void onOfferOperation(int status, String offer_tips) {
			
			}
		});
		
		
		llBtm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens a chat with the company account id from the last loaded record.
				MyImUtil.toChat(false,jobBean.getCompany_accid());
			}
		});
		
		
		// The first load and each reload through setReloadInterface both show the loading state
		// first and then make the same request.
		setPageState(PageState.LOADING);
		deliveryProgressPresenter.getDeliveryList(vote_id,isMsg);
		setReloadInterface(() -> {
			setPageState(PageState.LOADING);
			deliveryProgressPresenter.getDeliveryList(vote_id,isMsg);
		});
		
	}
	
	@Override
	public void inviteOperationResult(BaseResult result) {
		hideProgressDialog();
		// Code 1 counts as success and fetches the record again so the new invitation state shows;
		// any other code only shows the server message.
		if(result.getCode()==1){
			deliveryProgressPresenter.getDeliveryList(vote_id,isMsg);
		}else{
			showMessage(result.getMsg());
		}
	}
	
	@Override
	public void getDeliveryProgress(DeliveryProgressResult deliveryProgressResult) {

		// For any code other than 1, only the message is shown, and jobBean and the adapter keep
		// whatever they already had.
		if (deliveryProgressResult.getCode() == 1) {
			jobBean = deliveryProgressResult.getData();
			tv_page_name.setText("投递进展");
			rl_progess.setVisibility(View.VISIBLE);
			tv_delivery_progress_delivery.setText("已投递");
			iv_item_main_job_name.setText(deliveryProgressResult.getData().getTitle());
			iv_item_main_job_salary.setText(deliveryProgressResult.getData().getSalary_str());
			// Type 1 shows the full-time label and any other value the internship label.
			String type = deliveryProgressResult.getData().getType() == 1 ? "全职" : "实习";

			// Fields are joined with a spaced bar; Java string concatenation turns a null field
			// into the text null.
			iv_item_main_job_info.setText(deliveryProgressResult.getData().getCity() + "  |  " + deliveryProgressResult.getData().getArea() + "  |  " + deliveryProgressResult.getData().getEducation() + "  |  " + type);
			GlideDisplay.display(this, iv_item_main_image, deliveryProgressResult.getData().getAvatar(), R.mipmap.default_image);
			iv_item_main_name.setText(deliveryProgressResult.getData().getCompany_name());
			iv_item_main_company_info.setText(deliveryProgressResult.getData().getNature() + "  |  " + deliveryProgressResult.getData().getScale() + "  |  " + deliveryProgressResult.getData().getCompany_category());
			
			// Shows the first ten characters of create_time; an empty or null value leaves the
			// view's earlier text in place.
			if(!TextUtils.isEmpty(deliveryProgressResult.getData().getCreate_time())){
				iv_item_main_job_time.setText(deliveryProgressResult.getData().getCreate_time().substring(0,10));
			}
			
			// insert an accepted/rejected step right after the first handled process-3 entry
			List<DeliveryProgressResult.LogBean> list=deliveryProgressResult.getData().getLog();
			// Looks for the first log entry with process 3 that has a non-null info with a nonzero
			// status. index stays -1 when no entry matches, including when the log is empty.
			int index=-1;
			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).getProcess()==3&&list.get(i).getInfo()!=null&&list.get(i).getInfo().getStatus()!=0){
					index=i;
					break;
				}
			}
			// Status 1 adds a step with process 10 and any other nonzero status adds one with
			// process 11, stamped with the info's handle_time and placed right after the found
			// entry. Example: processes [1, 3, 3] where the second entry's info has status 0 and
			// the third has status 2 becomes [1, 3, 3, 11].
			if(index!=-1){
				if(list.get(index).getInfo().getStatus()==1){
					DeliveryProgressResult.LogBean bean = new DeliveryProgressResult.LogBean();
					bean.setProcess(10);
					bean.setTime(list.get(index).getInfo().getHandle_time());
					deliveryProgressResult.getData().getLog().add(index + 1, bean);
				}else{
					DeliveryProgressResult.LogBean bean = new DeliveryProgressResult.LogBean();
					bean.setProcess(11);
					bean.setTime(list.get(index).getInfo().getHandle_time());
					deliveryProgressResult.getData().getLog().add(index + 1, bean);
				}
				
			}
				
			// The adapter gets the overall process, address, company name and job type, then the
			// log list including any added step.
			detailAdapter.setStep(deliveryProgressResult.getData().getProcess(),deliveryProgressResult.getData().getAddress(), deliveryProgressResult.getData().getCompany_name(),deliveryProgressResult.getData().getType());
			detailAdapter.setNewData(deliveryProgressResult.getData().getLog());
			
		
			rl_progess.setVisibility(View.GONE);
		} else {
			showMessage(deliveryProgressResult.getMsg());
		}
	}
	
	/**
	 * These view callbacks have no use on this screen and do nothing.
	 */
	@Override
	public void getUserInfo(UserInfo userInfo) {
	
	}
	
	@Override
	public void getOfferStatusResult(OfferStatusResult result) {
	
	}
	
	@Override
	public void offerOperationResult(BaseResult result) {
	
	}
}
