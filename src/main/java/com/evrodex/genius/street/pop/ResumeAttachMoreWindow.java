/*
 * Shows a bottom action sheet of resume actions: toggle default, rename, share and delete. A
 * Builder collects the context, anchor view, default flag and listener. build() runs the private
 * constructor, which inflates the layout, wires the buttons and shows the window at the bottom of
 * the anchor straight away, so there is no separate show call. Each action button dismisses the
 * window first and then reports a fixed index to OnPoplistener. The close button and pop_lay_sex
 * only dismiss.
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

public class ResumeAttachMoreWindow extends PopupWindow {

    private TextView tv_default, tv_rename, tv_share,
            tv_delete, pop_tv_close;

    private RelativeLayout pop_lay_sex;

    private Context context;
    private View parentView;
    /**
     * 1默认简历，其他为非默认简历
     */
    private int is_default;

    private View view;

    private OnPoplistener onPoplistener;//pop监听器

    public interface OnPoplistener {
        /**
         * Receives 1 for the default toggle, 2 for rename, 3 for delete and 4 for share, whatever
         * text the first button currently shows.
         */
        void onItemClick(int index);
    }

    private ResumeAttachMoreWindow(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.is_default = builder.is_default;
        this.onPoplistener = builder.listener;

        // initview runs before init, so the button text and every listener are set before the
        // window is shown.
        view = LayoutInflater.from(context).inflate(R.layout.pop_layout_resume_attach_more, null);

        initview();

        init();
    }

    private void init() {
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // The transparent drawable set next replaces this one, so the window ends up with a
        // transparent background.
        this.setBackgroundDrawable(new ColorDrawable(33000000));
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
        // parentView must be set on the Builder before build(); it is the anchor passed to
        // showAtLocation, and the window sits at the bottom, centred horizontally.
        this.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initview() {
        tv_default = view.findViewById(R.id.tv_default);
        tv_rename = view.findViewById(R.id.tv_rename);
        tv_share = view.findViewById(R.id.tv_share);
        tv_delete = view.findViewById(R.id.tv_delete);
        pop_tv_close = view.findViewById(R.id.pop_tv_close);



        pop_lay_sex = view.findViewById(R.id.pop_lay_sex);
        // Taps on pop_lay_sex and on the close button only dismiss the window, with no listener
        // call.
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

        tv_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing comes before the callback, so the window is already closing when the
                // listener runs, and a null listener still closes it.
                dismiss();
                if (onPoplistener != null) {
                    onPoplistener.onItemClick(1);
                }
            }
        });
        tv_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onPoplistener != null) {
                    onPoplistener.onItemClick(2);
                }
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onPoplistener != null) {
                    onPoplistener.onItemClick(3);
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

    /**
     * Every setter returns the Builder for chaining. build() both creates and shows the window, so
     * each call opens a new one.
     */
    public static class Builder {

        private OnPoplistener listener;//pop监听器
        private View parentView;
        private Context context;
        private String title;
        private int is_default;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setParentView(View parentView) {
            this.parentView = parentView;
            return this;
        }
        public Builder setIsDefault(int is_default) {
            this.is_default=is_default;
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

        public ResumeAttachMoreWindow build() {
            return new ResumeAttachMoreWindow(this);
        }
    }
}
