/*
 * A full-screen popup offering a single delete action, built through a Builder and shown at the
 * bottom of parentView as soon as build runs. Tapping the action text calls the listener's del and
 * then dismisses. The background layout and the close text only dismiss.
 */
package com.evrodex.genius.street.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrodex.genius.street.R;

public class DelSelectPopWindow extends PopupWindow {
    private Context context;
    private TextView pop_tv_man;
    private TextView pop_tv_close;
    private RelativeLayout pop_lay_sex;
    private OnSexPoplistener poplistener;
    private View view;
    private View parentView;

    /**
     * Handlers are wired in initview before init shows the window. Unlike the title popup, all
     * texts here come from the layout itself.
     */
    private DelSelectPopWindow(Builder builder) {
        this.context= builder.context;
        this.poplistener = builder.listener;
        this.parentView = builder.parentView;
        view = LayoutInflater.from(context).inflate(R.layout.pop_layout_del, null);
        initview();
        init();
    }

    private void init() {
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(33000000));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // parentView supplies the window token, so it must be attached to a window when build is
        // called.
        showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initview() {
        pop_tv_man = (TextView) view.findViewById(R.id.pop_tv_man);
        pop_tv_close = (TextView) view.findViewById(R.id.pop_tv_close);
        pop_lay_sex = (RelativeLayout) view.findViewById(R.id.pop_lay_sex);
        pop_lay_sex.setOnClickListener(view -> {
            dismiss();
        });
        pop_tv_man.setOnClickListener(view -> {
            // del runs before dismiss, so a listener must be set on the builder before the user
            // can tap this text.
            poplistener.del();
            dismiss();
        });
        pop_tv_close.setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface OnSexPoplistener {

        void del();
    }

    public static class Builder {
        private Context context;
        private View parentView;
        private OnSexPoplistener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setParentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder setListener(OnSexPoplistener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds and shows a new window.
         */
        public DelSelectPopWindow build() {
            return new DelSelectPopWindow(this);
        }
    }
}
