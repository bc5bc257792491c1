package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the job detail screen to JzJobInfoActivity. The bound views are two sets of company logo,
 * name and info views (the second set has trailing-underscore names), a company time text, the job
 * name, salary, experience, responsibilities and demand texts, a tag flow layout, an area text, a
 * map web view and several containers. Seven views get debounced click listeners that all forward
 * to the activity's onClick: the chat and delivery buttons, three image views, the item row and
 * the area row. Unbind nulls the thirty-one fields and then removes the seven listeners through
 * the views saved here.
 */
public class JzJobInfoActivity_ViewBinding implements Unbinder {
  private JzJobInfoActivity target;

  /**
   * Each saved view mirrors one click listener, so unbind can detach it after the target's fields
   * are already nulled.
   */
  private View btnJobInfoChatView;

  private View btnJobInfoDeliveryView;

  private View ivOneView;

  private View ivTwoView;

  private View ivThreeView;

  private View llItemMainView;

  /**
   * rl_area is bound for clicks only, so this is the sole reference unbind can use to remove its
   * listener.
   */
  private View rlAreaView;

  public JzJobInfoActivity_ViewBinding(JzJobInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JzJobInfoActivity_ViewBinding(final JzJobInfoActivity target, View source) {
    this.target = target;

    View view;
    // Ids and field names differ here (tvMsg from tv_job_msg, tvSarlary from tv_salary); the
    // lookup goes by id alone.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_job_msg, "field 'tvMsg'", TextView.class);
    target.tvSarlary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSarlary'", TextView.class);
    target.iv_job_info_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo, "field 'iv_job_info_company_logo'", ImageView.class);
    target.tv_job_info_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_info, "field 'tv_job_info_info'", TextView.class);
    target.tv_job_info_company_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name, "field 'tv_job_info_company_name'", TextView.class);
    target.ll_job_info_to_company = Utils.findRequiredViewAsType(source, R.id.ll_job_info_to_company, "field 'll_job_info_to_company'", LinearLayout.class);
    target.tv_job_info_company_time = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_time, "field 'tv_job_info_company_time'", TextView.class);
    target.tv_job_info_company_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info, "field 'tv_job_info_company_info'", TextView.class);
    target.tv_job_info_responsibilities = Utils.findRequiredViewAsType(source, R.id.tv_job_info_responsibilities, "field 'tv_job_info_responsibilities'", TextView.class);
    target.tv_job_info_demand = Utils.findRequiredViewAsType(source, R.id.tv_job_info_demand, "field 'tv_job_info_demand'", TextView.class);
    // The chat button is needed both as a field and as a click source, so its single lookup is
    // followed by castView to Button.
    view = Utils.findRequiredView(source, R.id.btn_job_info_chat, "field 'btn_job_info_chat' and method 'onClick'");
    target.btn_job_info_chat = Utils.castView(view, R.id.btn_job_info_chat, "field 'btn_job_info_chat'", Button.class);
    btnJobInfoChatView = view;
    // Debouncing drops a second tap that arrives before the first has been dispatched, so a quick
    // double tap on chat acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Delivery is wired like chat; both end in onClick, so any change to either button's behavior
    // belongs there, not here.
    view = Utils.findRequiredView(source, R.id.btn_job_info_delivery, "field 'btn_job_info_delivery' and method 'onClick'");
    target.btn_job_info_delivery = Utils.castView(view, R.id.btn_job_info_delivery, "field 'btn_job_info_delivery'", Button.class);
    btnJobInfoDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three image views share onClick with the buttons and rows, so onClick must tell each
    // apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'iv_one' and method 'onClick'");
    target.iv_one = Utils.castView(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
    ivOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'iv_two' and method 'onClick'");
    target.iv_two = Utils.castView(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'iv_three' and method 'onClick'");
    target.iv_three = Utils.castView(view, R.id.iv_three, "field 'iv_three'", ImageView.class);
    ivThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views bound from here on are plain fields with no listeners; any missing id still
    // throws.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_job_info_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_name, "field 'tv_job_info_name'", TextView.class);
    target.tv_exp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tv_exp'", TextView.class);
    target.tv_job_info_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_info_salary, "field 'tv_job_info_salary'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    // This is the second set of company views, with trailing underscores, each bound to an id of
    // the same name; both sets must exist in the layout.
    target.tv_job_info_company_name_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name_, "field 'tv_job_info_company_name_'", TextView.class);
    // llViewParent and llParentShare are distinct containers, ll_view_parent and ll_parent_share,
    // and both must be LinearLayouts.
    target.llViewParent = Utils.findRequiredViewAsType(source, R.id.ll_view_parent, "field 'llViewParent'", LinearLayout.class);
    target.llParentShare = Utils.findRequiredViewAsType(source, R.id.ll_parent_share, "field 'llParentShare'", LinearLayout.class);
    target.tv_job_info_company_info_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info_, "field 'tv_job_info_company_info_'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.iv_job_info_company_logo_ = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo_, "field 'iv_job_info_company_logo_'", ImageView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Field rl_parent is filled from id ll_item_main and typed as LinearLayout; the description
    // reports it under rl_parent.
    view = Utils.findRequiredView(source, R.id.ll_item_main, "field 'rl_parent' and method 'onClick'");
    target.rl_parent = Utils.castView(view, R.id.ll_item_main, "field 'rl_parent'", LinearLayout.class);
    llItemMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map web view is only stored here; nothing in the binding configures it or loads content
    // into it.
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.mapWebView, "field 'mapWebView'", WebView.class);
    // It is looked up without a cast, since rl_area serves only as a click source.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JzJobInfoActivity target = this.target;
    // unbind is one-shot: a second call throws because this.target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-one fields are nulled so the activity stops referencing the views of this layout.
    target.tvInfo = null;
    target.tvMsg = null;
    target.tvSarlary = null;
    target.iv_job_info_company_logo = null;
    target.tv_job_info_info = null;
    target.tv_job_info_company_name = null;
    target.ll_job_info_to_company = null;
    target.tv_job_info_company_time = null;
    target.tv_job_info_company_info = null;
    target.tv_job_info_responsibilities = null;
    target.tv_job_info_demand = null;
    target.btn_job_info_chat = null;
    target.btn_job_info_delivery = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.ll_bottom = null;
    target.ll_right = null;
    target.tv_job_info_name = null;
    target.tv_exp = null;
    target.tv_job_info_salary = null;
    target.flowLayout = null;
    target.tv_job_info_company_name_ = null;
    target.llViewParent = null;
    target.llParentShare = null;
    target.tv_job_info_company_info_ = null;
    target.tv_area = null;
    target.iv_job_info_company_logo_ = null;
    target.tv_page_name = null;
    target.rl_parent = null;
    target.mapWebView = null;

    // Listeners are removed last, through the saved views, because the target fields pointing at
    // these views were nulled above.
    btnJobInfoChatView.setOnClickListener(null);
    btnJobInfoChatView = null;
    btnJobInfoDeliveryView.setOnClickListener(null);
    btnJobInfoDeliveryView = null;
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    ivThreeView.setOnClickListener(null);
    ivThreeView = null;
    llItemMainView.setOnClickListener(null);
    llItemMainView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
  }
}
