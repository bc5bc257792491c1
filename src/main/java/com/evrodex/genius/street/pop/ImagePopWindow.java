/*
 * A bottom sheet with two caller-supplied option texts and a close text. The constructor inflates
 * the layout, sets the texts and click handlers, then installs the view and makes the sheet's own
 * container transparent so only the layout's background shows. The first option calls onPhone and
 * the second calls onImg, each followed by dismiss; the outer layout and the close text only
 * dismiss. The dialog is not shown here, so the caller sets a listener and then calls show.
 */
package com.evrodex.genius.street.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;

public class ImagePopWindow extends BottomSheetDialog {
    private Context context;
    private TextView pop_tv_photo;
    private TextView pop_tv_img;
    private TextView pop_tv_close;
    private RelativeLayout pop_lay_img;
    private OnImgPoplistener poplistener;
    private View view;
    private String oneText;
    private String twoText;

    public ImagePopWindow(Context context,String oneText,String twoText) {
        super(context);
        this.context = context;
        this.oneText = oneText;
        this.twoText = twoText;
        // Inflated with the application context rather than the dialog's own, so styling resolves
        // against the application.
        view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.pop_layout_img, null);
        initview();
        init();
    }

    private void init() {
        setContentView(view);
        // design_bottom_sheet is the container BottomSheetDialog wraps the content in, and it
        // exists only after setContentView, so this lookup must come after that call.
        FrameLayout bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(R.color.transparent));
    }

    private void initview() {
        pop_tv_photo = (TextView) view.findViewById(R.id.pop_tv_photo);
        pop_tv_img = (TextView) view.findViewById(R.id.pop_tv_img);
        pop_tv_close = (TextView) view.findViewById(R.id.pop_tv_close);
        pop_lay_img = (RelativeLayout) view.findViewById(R.id.pop_lay_img);
        pop_tv_photo.setText(oneText);
        pop_tv_img.setText(twoText);
        pop_lay_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        pop_tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is set only through setOnViewClickListener, so it must be assigned
                // before either option is tapped.
                poplistener.onPhone();
                dismiss();
            }
        });
        pop_tv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                poplistener.onImg();
                dismiss();
            }
        });
        pop_tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener; one listener serves both options.
     */
    public void setOnViewClickListener(OnImgPoplistener listener) {
        this.poplistener=listener;
    }

    public interface OnImgPoplistener {
        void onPhone();
        void onImg();
    }
}
