/*
 * Bottom share sheet created through its Builder. Construction inflates the layout, binds the
 * title and four share rows, and immediately shows the sheet at the bottom of parentView, so
 * build() alone puts it on screen. Tapping a row hands that row's label string to
 * OnClickPoplistener and closes the sheet. The close text and the pop_lay_sex area only close it.
 */
package com.evrodex.genius.street.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrodex.genius.street.R;

public class SharePopWindow extends PopupWindow {
   private Context context;
   private View view;
   private LinearLayout ll_share_weixin;
   private LinearLayout ll_share_friend_circle;
   private LinearLayout ll_share_qq;
   private LinearLayout ll_share_weibo;
   private TextView pop_tv_title;
   private RelativeLayout pop_lay_sex;
   private TextView pop_tv_close;
   private View parentView;
   private String title;
   private OnClickPoplistener poplistener;

   /**
    * Builder fields are copied before inflating because initview reads title and the listener, and
    * init reads parentView.
    */
   private SharePopWindow(Builder builder) {
      this.context = builder.context;
      this.parentView = builder.parentView;
      this.title = builder.title;
      this.poplistener = builder.listener;
      view = LayoutInflater.from(context).inflate(R.layout.pop_layout_share,
              null);
      initview();
      init();
   }

   private void init() {
      // The window fills the screen and is focusable. The transparent drawable set second is the
      // background left in effect.
      this.setContentView(view);
      this.setWidth(LayoutParams.MATCH_PARENT);
      this.setHeight(LayoutParams.MATCH_PARENT);
      this.setFocusable(true);
      ColorDrawable dw = new ColorDrawable(33000000);
      this.setBackgroundDrawable(dw);
      ColorDrawable dw2 = new ColorDrawable(Color.TRANSPARENT);
      this.setBackgroundDrawable(dw2);
      // Showing happens during construction, so parentView must be set on the builder before
      // build.
      this.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
   }

   private void initview() {

      pop_tv_title = (TextView) view.findViewById(R.id.pop_tv_title);
      pop_tv_title.setText(title);
      ll_share_weixin = (LinearLayout) view.findViewById(R.id.ll_share_weixin);
      ll_share_friend_circle = (LinearLayout) view.findViewById(R.id.ll_share_friend_circle);
      ll_share_qq = (LinearLayout) view.findViewById(R.id.ll_share_qq);
      ll_share_weibo = (LinearLayout) view.findViewById(R.id.ll_share_weibo);

      // The listener is called without a null check, so it must be set before a row can be tapped.
      // The value passed is the row's string resource text, so it follows the current locale.
      ll_share_weixin.setOnClickListener(view -> {
         poplistener.isClick(context.getResources().getString(R.string.share_weixin));
         dismiss();
      });

      ll_share_friend_circle.setOnClickListener(view -> {
         poplistener.isClick(context.getResources().getString(R.string.share_friend_circle));
         dismiss();
      });

      ll_share_qq.setOnClickListener(view -> {
         poplistener.isClick(context.getResources().getString(R.string.share_QQ));
         dismiss();
      });

      ll_share_weibo.setOnClickListener(view -> {
         poplistener.isClick(context.getResources().getString(R.string.share_weibo));
         dismiss();
      });

      pop_tv_close = (TextView) view.findViewById(R.id.pop_tv_close);
      pop_lay_sex = (RelativeLayout) view.findViewById(R.id.pop_lay_sex);
      // The background area and the close text dismiss without any callback.
      pop_lay_sex.setOnClickListener(view -> {
         SharePopWindow.this.dismiss();
      });
      pop_tv_close.setOnClickListener(view -> {
         SharePopWindow.this.dismiss();
      });
   }


   public interface OnClickPoplistener {

      /**
       * 点击了哪个
       *
       * @param statr
       */
      void isClick(String statr);


   }


   /**
    * Collects the settings; each setter returns the builder for chaining, and unset fields stay
    * null.
    */
   public static class Builder {

      private Context context;
      private View parentView;
      private String title;
      private OnClickPoplistener listener;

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

      public Builder setListener(OnClickPoplistener listener) {
         this.listener = listener;
         return this;
      }

      /**
       * Constructing the window also shows it.
       */
      public SharePopWindow build() {
         return new SharePopWindow(this);
      }

   }
}
