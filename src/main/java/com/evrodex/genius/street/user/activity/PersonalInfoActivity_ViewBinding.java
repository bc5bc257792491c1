/*
 * Connects a PersonalInfoActivity to its layout and undoes that connection later. The two-argument
 * constructor looks up each required view by resource id, stores it in the matching activity
 * field, and sends clicks on seven views to the activity's single onClick(View). The one-argument
 * constructor uses the activity window's decor view as the search root. The seven view fields keep
 * the click-bound views so unbind() can remove their listeners. unbind() may run only once,
 * because a second call throws IllegalStateException.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the null is what unbind() checks to reject a second call.
   */
  private PersonalInfoActivity target;

  /**
   * Kept only so unbind() can remove the listener set on the birthday view; the other six view
   * fields do the same for their click targets.
   */
  private View view7f090aba;

  private View view7f090abe;

  private View view7f09077b;

  private View view7f09077d;

  private View view7f090425;

  private View view7f090432;

  private View view7f090433;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Searches the whole window, so the content view must already be set; otherwise every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong view type makes the Utils call throw, and
   * the message names the field or method given in the third argument.
   */
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.civ_personal_data_header = Utils.findRequiredViewAsType(source, R.id.civ_personal_data_header, "field 'civ_personal_data_header'", CircleImageView.class);
    target.tv_personal_data_name = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_name, "field 'tv_personal_data_name'", EditText.class);
    // Birthday and save are both stored in fields and given listeners, so they are found once with
    // findRequiredView and then cast, rather than looked up with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_personal_data_birthday, "field 'tv_personal_data_birthday' and method 'onClick'");
    target.tv_personal_data_birthday = Utils.castView(view, R.id.tv_personal_data_birthday, "field 'tv_personal_data_birthday'", TextView.class);
    view7f090aba = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous click has been
    // handled, so a fast double tap reaches target.onClick once; all seven listeners pass the
    // clicked view through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_personal_data_city = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_city, "field 'tv_personal_data_city'", TextView.class);
    target.tv_personal_data_telephone = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_telephone, "field 'tv_personal_data_telephone'", EditText.class);
    target.et_personal_info_id_card = Utils.findRequiredViewAsType(source, R.id.et_personal_info_id_card, "field 'et_personal_info_id_card'", EditText.class);
    target.tv_personal_data_email = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_email, "field 'tv_personal_data_email'", EditText.class);
    target.tv_personal_data_status = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_status, "field 'tv_personal_data_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_personal_data_save, "field 'tv_personal_data_save' and method 'onClick'");
    target.tv_personal_data_save = Utils.castView(view, R.id.tv_personal_data_save, "field 'tv_personal_data_save'", TextView.class);
    view7f090abe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_personal_info_self_evaluation = Utils.findRequiredViewAsType(source, R.id.et_personal_info_self_evaluation, "field 'et_personal_info_self_evaluation'", EditText.class);
    target.imgSel1 = Utils.findRequiredViewAsType(source, R.id.imgSel1, "field 'imgSel1'", ImageView.class);
    target.imgSel2 = Utils.findRequiredViewAsType(source, R.id.imgSel2, "field 'imgSel2'", ImageView.class);
    target.tvSel1 = Utils.findRequiredViewAsType(source, R.id.tvSel1, "field 'tvSel1'", TextView.class);
    target.tvSel2 = Utils.findRequiredViewAsType(source, R.id.tvSel2, "field 'tvSel2'", TextView.class);
    target.tvNUm = Utils.findRequiredViewAsType(source, R.id.tvNUm, "field 'tvNUm'", TextView.class);
    // From here on the rows only get a listener and no activity field, so the view field is the
    // only reference unbind() has to them.
    view = Utils.findRequiredView(source, R.id.rl_personal_data_city, "method 'onClick'");
    view7f09077b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_data_status, "method 'onClick'");
    view7f09077d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHead, "method 'onClick'");
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSel1, "method 'onClick'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSel2, "method 'onClick'");
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Clearing target first makes a repeat call fail at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.tv_page_name = null;
    target.civ_personal_data_header = null;
    target.tv_personal_data_name = null;
    target.tv_personal_data_birthday = null;
    target.tv_personal_data_city = null;
    target.tv_personal_data_telephone = null;
    target.et_personal_info_id_card = null;
    target.tv_personal_data_email = null;
    target.tv_personal_data_status = null;
    target.tv_personal_data_save = null;
    target.et_personal_info_self_evaluation = null;
    target.imgSel1 = null;
    target.imgSel2 = null;
    target.tvSel1 = null;
    target.tvSel2 = null;
    target.tvNUm = null;

    // Listeners are removed before the references are dropped; each anonymous listener holds
    // target, so a listener left in place would keep the activity reachable from its views.
    view7f090aba.setOnClickListener(null);
    view7f090aba = null;
    view7f090abe.setOnClickListener(null);
    view7f090abe = null;
    view7f09077b.setOnClickListener(null);
    view7f09077b = null;
    view7f09077d.setOnClickListener(null);
    view7f09077d = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
  }
}
