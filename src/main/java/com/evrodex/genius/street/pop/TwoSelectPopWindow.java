/*
 * Two-choice bottom pop-up configured through its Builder. Construction binds the title, two
 * button labels and their colours, then shows the pop-up at the bottom of parentView right away.
 * The "yes" settings feed pop_tv_man and fire isMan; the "no" settings feed pop_tv_woman and fire
 * isWoman. Each button runs its callback and then dismisses, while pop_lay_sex and the close text
 * dismiss with no callback.
 */
package com.evrodex.genius.street.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrodex.genius.street.R;

public class TwoSelectPopWindow extends PopupWindow {
   private Context context;
   private View view;
   private TextView pop_tv_man;
   private TextView pop_tv_title;
   private TextView pop_tv_woman;
   private RelativeLayout pop_lay_sex;
   private TextView pop_tv_close;
   private View parentView;
   private String title;
   private String man;
   private String woman;
   /**
    * Both colours hold colour resource ids, not colour values; initview resolves them through
    * getColor.
    */
   private int button_no_color;
   private int button_yes_color;
   private OnSexPoplistener poplistener;

   /**
    * Fields are copied first because initview reads the labels, colours and listener, and init
    * reads parentView.
    */
   private TwoSelectPopWindow(Builder builder) {
      this.context = builder.context;
      this.parentView = builder.parentView;
      this.title = builder.title;
      this.man = builder.man;
      this.woman = builder.woman;
      this.button_no_color = builder.button_no_color;
      this.button_yes_color = builder.button_yes_color;
      this.poplistener = builder.listener;
      view = LayoutInflater.from(context).inflate(R.layout.pop_layout_sex, null);
      initview();
      init();
   }

   private void init() {
      this.setContentView(view);
      this.setWidth(LayoutParams.MATCH_PARENT);
      this.setHeight(LayoutParams.MATCH_PARENT);
      this.setFocusable(true);
      // The transparent drawable set second is the background left in effect.
      ColorDrawable dw = new ColorDrawable(33000000);
      this.setBackgroundDrawable(dw);
      ColorDrawable dw2 = new ColorDrawable(Color.TRANSPARENT);
      this.setBackgroundDrawable(dw2);
      // Shown during construction, so parentView must be set on the builder before build.
      this.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
   }

   private void initview() {
      pop_tv_title = (TextView) view.findViewById(R.id.pop_tv_title);
      pop_tv_title.setText(title);
      pop_tv_man = (TextView) view.findViewById(R.id.pop_tv_man);
      pop_tv_man.setText(man);
      // setBtnYes and setBtnNo both need to be called before build, since the stored ints are
      // resolved here as colour resource ids.
      pop_tv_man.setTextColor(context.getResources().getColor(button_yes_color));
      pop_tv_woman = (TextView) view.findViewById(R.id.pop_tv_woman);
      pop_tv_woman.setText(woman);
      pop_tv_woman.setTextColor(context.getResources().getColor(button_no_color));
      pop_tv_close = (TextView) view.findViewById(R.id.pop_tv_close);
      pop_lay_sex = (RelativeLayout) view.findViewById(R.id.pop_lay_sex);
      pop_lay_sex.setOnClickListener(view -> TwoSelectPopWindow.this.dismiss());
      pop_tv_woman.setOnClickListener(view -> {
         // The listener is called without a null check, so it must be set before either button can
         // be tapped.
         poplistener.isWoman();
         dismiss();
      });
      pop_tv_man.setOnClickListener(view -> {
         poplistener.isMan();
         dismiss();
      });

      pop_tv_close.setOnClickListener(view -> TwoSelectPopWindow.this.dismiss());
   }


   /**
    * isMan fires for the "yes" button and isWoman for the "no" button.
    */
   public interface OnSexPoplistener {
      /**
       * 点击男
       */
      void isMan();

      /**
       * 点击女
       */
      void isWoman();
   }

   public static class Builder {
      private Context context;
      private View parentView;
      private String title;
      private String woman;
      private String man;
      private int button_no_color;
      private int button_yes_color;
      private OnSexPoplistener listener;

      public Builder(Context context) {
         this.context = context;
      }

      //添加参数
      public Builder setParentView(View parentView) {
         this.parentView = parentView;
         return this;
      }

      public Builder setTitle(String title) {
         this.title = title;
         return this;
      }


      /**
       * Stores the "no" label and colour in the woman fields, which back pop_tv_woman.
       */
      public Builder setBtnNo(String button_no_conent, int button_no_color) {
         this.woman = button_no_conent;
         this.button_no_color = button_no_color;
         return this;
      }

      /**
       * Stores the "yes" label and colour in the man fields, which back pop_tv_man.
       */
      public Builder setBtnYes(String button_yes_conent, int button_yes_color) {
         this.man = button_yes_conent;
         this.button_yes_color = button_yes_color;
         return this;
      }

      public Builder setListener(OnSexPoplistener listener) {
         this.listener = listener;
         return this;
      }

      public TwoSelectPopWindow build() {
         // Constructing the window also shows it.
         return new TwoSelectPopWindow(this);
      }
   }
}
