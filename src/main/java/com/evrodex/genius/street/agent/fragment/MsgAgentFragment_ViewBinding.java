/*
 * Connects one MsgAgentFragment to its inflated layout: the constructor fills the system-message
 * row, its three text views, the conversation list and the empty-list text from the root view, and
 * unbind clears all six so the fragment stops holding views once its view is gone. Binding must
 * happen before the fragment reads those fields.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class MsgAgentFragment_ViewBinding implements Unbinder {
    private MsgAgentFragment target;

    public MsgAgentFragment_ViewBinding(MsgAgentFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested class, naming the quoted field in the message.
        target.rl_system_msg = Utils.findRequiredViewAsType(source, R.id.rl_system_msg, "field 'rl_system_msg'", RelativeLayout.class);
        target.tv_system_content = Utils.findRequiredViewAsType(source, R.id.tv_system_content, "field 'tv_system_content'", TextView.class);
        target.tv_system_time = Utils.findRequiredViewAsType(source, R.id.tv_system_time, "field 'tv_system_time'", TextView.class);
        target.tv_system_num = Utils.findRequiredViewAsType(source, R.id.tv_system_num, "field 'tv_system_num'", TextView.class);
        target.rcv_conversation = Utils.findRequiredViewAsType(source, R.id.rcv_conversation, "field 'rcv_conversation'", RecyclerView.class);
        target.tv_no_conversation = Utils.findRequiredViewAsType(source, R.id.tv_no_conversation, "field 'tv_no_conversation'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgAgentFragment target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_system_msg = null;
        target.tv_system_content = null;
        target.tv_system_time = null;
        target.tv_system_num = null;
        target.rcv_conversation = null;
        target.tv_no_conversation = null;
    }
}
