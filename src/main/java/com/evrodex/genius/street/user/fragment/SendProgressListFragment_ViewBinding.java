/*
 * Binds the six view fields of SendProgressListFragment by looking each id up under the given root
 * view, and clears them in unbind. The constructor runs after the layout is inflated, and unbind
 * must run exactly once when the view is torn down. Only srl, rv_company_collection and viewEmpty
 * are used by the fragment's own code.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendProgressListFragment_ViewBinding implements Unbinder {
   private SendProgressListFragment target;

   public SendProgressListFragment_ViewBinding(SendProgressListFragment target, View source) {
      this.target = target;
      // Each lookup throws if the id is missing from the layout or the view has the wrong type, so
      // a layout change fails fast here.
      target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
      target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
      target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
      target.rl_free_vip_tip = Utils.findRequiredViewAsType(source, R.id.rl_free_vip_tip, "field 'rl_free_vip_tip'", RelativeLayout.class);
      target.tv_free_amount = Utils.findRequiredViewAsType(source, R.id.tv_free_amount, "field 'tv_free_amount'", TextView.class);
      target.tv_free_get = Utils.findRequiredViewAsType(source, R.id.tv_free_get, "field 'tv_free_get'", TextView.class);
   }

   @Override
   public void unbind() {
      SendProgressListFragment target = this.target;
      // target is cleared on the first unbind, so a second call throws IllegalStateException
      // instead of silently succeeding.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.srl = null;
         target.rv_company_collection = null;
         target.viewEmpty = null;
         target.rl_free_vip_tip = null;
         target.tv_free_amount = null;
         target.tv_free_get = null;
      }
   }
}
