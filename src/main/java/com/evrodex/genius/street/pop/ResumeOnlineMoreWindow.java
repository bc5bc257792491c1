/*
 * Shows a bottom action sheet with two resume actions: toggle default and share. A Builder
 * supplies the context, anchor view, default flag and listener. build() creates the window and
 * shows it at the bottom of the anchor straight away. Both actions dismiss first and then pass an
 * index to OnPoplistener, while the close button and pop_lay_sex only dismiss.
 */
package com.evrodex.genius.street.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrodex.genius.street.R;

public class ResumeOnlineMoreWindow extends PopupWindow {

    private TextView tv_default,  tv_share,
             pop_tv_close;

    private RelativeLayout pop_lay_sex;

    private Context context;
    private View parentView;
    /**
     * The value 1 marks the default resume. Any other value, including an unset 0, shows the
     * set-as-default text.
     */
    private int is_default;

    private View view;

    private OnPoplistener onPoplistener;//pop监听器

    public interface OnPoplistener {
        /**
         * Only 1 (default toggle) and 4 (share) are sent here; share uses 4, not 2.
         */
        void onItemClick(int index);
    }

    private ResumeOnlineMoreWindow(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.is_default = builder.is_default;
        this.onPoplistener = builder.listener;


        // initview runs before init, so the text and listeners are ready before showAtLocation
        // displays the window.
        view = LayoutInflater.from(context).inflate(R.layout.pop_layout_resume_online_more, null);

        initview();

        init();
    }

    private void init() {
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // This is replaced at once by the transparent drawable below, which is the background in
        // effect.
        this.setBackgroundDrawable(new ColorDrawable(33000000));
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
        // Needs parentView set through the Builder; it anchors the window at the bottom, centred
        // horizontally.
        this.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initview() {
        tv_default = view.findViewById(R.id.tv_default);
        pop_tv_close = view.findViewById(R.id.pop_tv_close);
        tv_share = view.findViewById(R.id.tv_share);



        pop_lay_sex = view.findViewById(R.id.pop_lay_sex);
        pop_lay_sex.setOnClickListener(view -> {
            dismiss();
        });
        pop_tv_close.setOnClickListener(view -> {
            dismiss();
        });
        if (is_default==1) {
            tv_default.setText("取消默认简历"); //取消默认简历
        } else {
            tv_default.setText("设为默认简历");
        }

        // Dismisses before calling back, so the window closes even when no listener is set.
        tv_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onPoplistener != null) {
                    onPoplistener.onItemClick(1);
                }
            }
        });

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onPoplistener != null) {
                    onPoplistener.onItemClick(4);
                }
            }
        });
    }

    public static class Builder {

        private OnPoplistener listener;//pop监听器
        private View parentView;
        private Context context;
        private String title;
        private int is_default;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setIsDefault(int is_default) {
            this.is_default = is_default;
            return this;
        }

        public Builder setParentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setListener(OnPoplistener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each build() constructs and shows a fresh window; calling it twice shows two.
         */
        public ResumeOnlineMoreWindow build() {
            return new ResumeOnlineMoreWindow(this);
        }
    }
}
