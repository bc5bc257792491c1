/*
 * Builds a non-cancellable dialog from a Builder. The dialog has an optional title, a content
 * text, a yes button and an optional no button, each with an optional text color. build() copies
 * the Builder's values and shows the dialog at once. Null texts and zero colors leave the layout's
 * own values in place. The yes button closes the dialog and then calls the listener if one is set.
 * The no button only closes the dialog.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

/**
 *  描述:带一个按钮和一个可选取消按钮的弹框
 */
public class OneButtonDialog {
    private AlertDialog dlg;
    private Window window;
    private Context context;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_1_px;
    private Button button_yes;
    private Button button_no;
    private OnItemClickListener listener;

    private String title;//标题内容
    /**
     * title_color, content_color and the button colors are color resource ids that are resolved
     * through getResources().getColor. A value of 0 means the layout's color is kept.
     */
    private int title_color;//标题颜色
    /**
     * isHaveTitle defaults to false, so the title is hidden unless setTitle is called with true.
     */
    private boolean isHaveTitle;//是否有标题(Gone)
    private String content;//内容
    private int content_color;//内容颜色
    private String button_yes_conent;//按钮内容
    private int button_yes_color;//按钮颜色
    /**
     * isHaveNo controls both the no button and the tv_1_px divider together.
     */
    private boolean isHaveNo =false;//是否有取消按钮(Gone)
    private String button_no_conent;//取消按钮内容
    private int button_no_color;//取消按钮颜色

    /**
     * This constructor creates no dialog, so dlg stays null and hide() on such an instance does
     * nothing.
     */
    public OneButtonDialog() {
        super();
    }

    /**
     * Only build() reaches this constructor. It copies every Builder field and then shows the
     * dialog, so changing the Builder later has no effect on this dialog.
     */
    private OneButtonDialog(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.title_color = builder.title_color;
        this.isHaveTitle = builder.isHaveTitle;
        this.content = builder.content;
        this.content_color = builder.content_color;
        this.button_yes_conent = builder.button_yes_conent;
        this.button_yes_color = builder.button_yes_color;
        this.isHaveNo = builder.isHaveNo;
        this.button_no_conent = builder.button_no_conent;
        this.button_no_color = builder.button_no_color;
        this.listener = builder.listener;

        initView();
    }

    private void initView() {
        // show() runs before setContentView so that dialog_one_button replaces the layout
        // AlertDialog installs on its first show.
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);//点击外部不可取消
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_one_button);

        tv_title = window.findViewById(R.id.tv_dialog_title);
        // A null title keeps whatever text the layout already has.
        if(title!=null){
            tv_title.setText(this.title);
        }
        // The resource id is resolved only when it is non-zero. For example, passing 0 from
        // setTitle keeps the layout's title color.
        if(title_color!=0){
            tv_title.setTextColor(context.getResources().getColor(title_color));
        }
        // The title is shown only when isHaveTitle is true, even if a title text was given.
        if(isHaveTitle){
            tv_title.setVisibility(View.VISIBLE);
        }else {
            tv_title.setVisibility(View.GONE);
        }

        // tv_1_px is shown or hidden together with the no button.
        tv_1_px = window.findViewById(R.id.tv_1_px);

        tv_content = window.findViewById(R.id.tv_dialog_content);
        if(content!=null){
            tv_content.setText(this.content);
        }
        if(content_color!=0){
            tv_content.setTextColor(context.getResources().getColor(content_color));
        }

        button_yes = window.findViewById(R.id.btn_one_button_yes);
        if(button_yes_conent!=null){
            button_yes.setText(this.button_yes_conent);
        }
        if(button_yes_color!=0){
            button_yes.setTextColor(context.getResources().getColor(button_yes_color));
        }

        button_no = window.findViewById(R.id.btn_one_button_no);
        if(button_no_conent!=null){
            button_no.setText(this.button_no_conent);
        }
        if(button_no_color!=0){
            button_no.setTextColor(context.getResources().getColor(button_no_color));
        }

        // With isHaveNo false, both the no button and the divider become GONE, leaving the yes
        // button alone.
        if(isHaveNo){
            button_no.setVisibility(View.VISIBLE);
            tv_1_px.setVisibility(View.VISIBLE);
        }else {
            button_no.setVisibility(View.GONE);
            tv_1_px.setVisibility(View.GONE);
        }


        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard work with this custom window.
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //确认按钮点击事件
        button_yes.setOnClickListener(view -> {
            // The dialog closes before the callback runs. Without a listener the yes button only
            // closes the dialog.
            hide();
            if (listener != null) {
                listener.OnItemClick();
            }
        });

        // The no button closes the dialog and reports nothing to the listener.
        button_no.setOnClickListener(view -> {
            hide();
        });


    }

    /**
     * 隐藏dialog
     */
    public void hide() {
        // dlg is null only for instances made with the public no-arg constructor, and for those
        // this call does nothing.
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public interface OnItemClickListener {
        void OnItemClick();
    }


    /**
     * Every setter returns the same Builder so calls can be chained. Unset strings stay null and
     * unset colors stay 0, which initView reads as "keep the layout default".
     */
    public static class Builder {

        private Context context;
        private String title;//标题内容
        private int title_color;//标题颜色
        private boolean isHaveTitle ;//是否有标题(Gone)
        private String content;//内容
        private int content_color;//内容颜色
        private String button_yes_conent;//按钮内容
        private int button_yes_color;//按钮颜色
        private boolean isHaveNo;//是否有取消按钮(Gone)
        private String button_no_conent;//取消按钮内容
        private int button_no_color;//取消按钮颜色
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * isHaveTitle decides visibility. title and title_color follow the null and zero rules
         * above.
         */
        public Builder setTitle(boolean isHaveTitle,String title,int title_color) {
            this.isHaveTitle = isHaveTitle;
            this.title = title;
            this.title_color = title_color;
            return this;
        }

        public Builder setContent(String content,int content_color) {
            this.content = content;
            this.content_color = content_color;
            return this;
        }

        /**
         * Passing false hides the no button and the divider, whatever text or color is given.
         */
        public Builder setBtnNo(boolean isHaveNo,String button_no_conent,int button_no_color) {
            this.isHaveNo = isHaveNo;
            this.button_no_conent = button_no_conent;
            this.button_no_color = button_no_color;
            return this;
        }

        public Builder setBtnYes(String button_yes_conent,int button_yes_color) {
            this.button_yes_conent = button_yes_conent;
            this.button_yes_color = button_yes_color;
            return this;
        }

        public Builder setListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call creates and shows a new dialog, so calling build twice shows two dialogs.
         */
        public OneButtonDialog build() {
            return new OneButtonDialog(this);
        }

    }


}
