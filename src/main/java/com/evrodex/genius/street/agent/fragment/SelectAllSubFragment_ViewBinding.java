/*
 * Binds three views of the fragment's layout (the refresh layout, the empty-state view and the
 * company list) into the fragment's fields when constructed. It nulls them again in unbind. Each
 * lookup is required, so a missing id, or a wrong class for the two typed views, fails in the
 * constructor with the quoted field name in the message.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the fragment's views by id and writes them into its fields; unbind clears them.
 */
public class SelectAllSubFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private SelectAllSubFragment target;

  public SelectAllSubFragment_ViewBinding(final SelectAllSubFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectAllSubFragment target = this.target;
    // Calling unbind twice throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.viewEmpty = null;
    target.rv_company_collection = null;
  }
}
