/*
 * A full-screen popup with a title and one action button, set up through a Builder and shown as
 * soon as it is built. The constructor copies the builder's values, inflates the layout and wires
 * the clicks in initview, then calls init, which sizes the window and shows it at the bottom of
 * parentView. Tapping the action calls the listener's isWoman and then dismisses. Tapping the
 * background layout or the close text only dismisses.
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

public class CancelCatchPopWindow extends PopupWindow {
    private Context context;
    private String title;
    private String woman;
    private int button_no_color;
    private RelativeLayout pop_lay_sex;
    private TextView pop_tv_title;
    private TextView pop_tv_woman;
    private TextView pop_tv_close;
    private OnSexPoplistener poplistener;
    private View view;
    private View parentView;

    /**
     * initview must run before init, because init shows the window, so the texts, colour and click
     * handlers are set up first. parentView must be set on the builder, because showAtLocation
     * takes its window token from that view.
     */
    private CancelCatchPopWindow(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.title = builder.title;
        this.woman = builder.woman;
        this.button_no_color = builder.button_no_color;
        this.poplistener = builder.listener;
        view = LayoutInflater.from(context).inflate(R.layout.pop_layout_cancel_catch, null);
        initview();
        init();
    }

    private void init() {
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable makes the popup take input focus while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(33000000));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initview() {
        pop_tv_title = (TextView) view.findViewById(R.id.pop_tv_title);
        pop_tv_title.setText(title);

        pop_tv_woman = (TextView) view.findViewById(R.id.pop_tv_woman);
        pop_tv_woman.setText(woman);
        // button_no_color is looked up as a colour resource id rather than used as a colour value,
        // so setBtnNo must be given an R.color id.
        pop_tv_woman.setTextColor(context.getResources().getColor(button_no_color));

        pop_tv_close = (TextView) view.findViewById(R.id.pop_tv_close);
        pop_lay_sex = (RelativeLayout) view.findViewById(R.id.pop_lay_sex);
        pop_lay_sex.setOnClickListener(view -> {
            dismiss();
        });
        pop_tv_woman.setOnClickListener(view -> {
            // The listener is called before dismiss, so setListener must have been called on the
            // builder before the user taps this text.
            poplistener.isWoman();
            dismiss();
        });
        pop_tv_close.setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface OnSexPoplistener {

        void isWoman();
    }

    /**
     * Holds the settings; nothing is shown until build, which constructs the window and displays
     * it at once.
     */
    public static class Builder {
        private Context context;
        private View parentView;
        private String title;
        private String woman;
        private String man;
        private int button_no_color;
        private OnSexPoplistener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setParentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置无按钮
         */
        public Builder setBtnNo(String woman,int button_no_color) {
            // woman is the action button's text, and button_no_color is its colour resource.
            this.woman = woman;
            this.button_no_color = button_no_color;
            return this;
        }

        public Builder setListener(OnSexPoplistener listener) {
            this.listener = listener;
            return this;
        }

        public CancelCatchPopWindow build() {
            return new CancelCatchPopWindow(this);
        }
    }
}
