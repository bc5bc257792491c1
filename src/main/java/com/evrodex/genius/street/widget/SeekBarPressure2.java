/*
 * Draws a two-thumb range slider and turns touches into a low and a high value. Each thumb's
 * position is kept as a pixel center (mOffsetLow, mOffsetHigh) and also as a percentage
 * (defaultScreenLow, defaultScreenHigh). onMeasure turns the percentages into pixel centers. Touch
 * handling moves the centers, and storeProgress copies them back into percentages after every
 * event. onDraw draws the track, the highlighted span, the two thumbs and a value bubble above
 * each thumb. It also reports the scaled values to the listener, unless the last change came from
 * setProgressLow or setProgressHigh.
 */
package com.evrodex.genius.street.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DensityUtils;

import java.math.BigDecimal;

/**
 * Range seek bar with a low and a high thumb.
 */
public class SeekBarPressure2 extends View {
    private static final String TAG               = "SeekBarPressure";

    /* the flag which thumb clicked */
    private static final int    CLICK_ON_LOW      = 1;
    private static final int    CLICK_ON_HIGH     = 2;
    /**
     * These are the other results of getAreaFlag. IN_LOW_AREA and IN_HIGH_AREA mean a touch on the
     * track off both thumbs, split at the midpoint between them. CLICK_INVAILD means a touch
     * inside the thumb band but in no region. OUT_AREA means a touch outside the band.
     */
    private static final int CLICK_INVAILD = 0;
    private static final int CLICK_IN_LOW_AREA = 3;
    private static final int CLICK_IN_HIGH_AREA = 4;
    private static final int CLICK_OUT_AREA = 5;

    /* current thumb center positions */
    private double mOffsetLow = 0;
    /**
     * Both centers are in pixels from the view's left edge. Touch handling keeps them within
     * [mThumbWidth/2, mDistance + mThumbWidth/2].
     */
    private double mOffsetHigh = 0;


    private static final int[]  STATE_NORMAL      = {};
    /**
     * A thumb gets this state while it is being touched, and goes back to STATE_NORMAL on up or
     * cancel.
     */
    private static final int[]  STATE_PRESSED     = {
            android.R.attr.state_pressed,
            android.R.attr.state_window_focused,

            };

    /* distance the thumbs can travel */
    private int mDistance=0;
    /**
     * This gap above the thumbs holds the value bubbles. The bubbles are drawn between y 0 and 65,
     * with text at y 48.
     */
    private int mThumbMarginTop=80;
    /**
     * This is set once on ACTION_DOWN by getAreaFlag. The ACTION_MOVE events that follow reuse it
     * to decide which thumb to drag.
     */
    private int mFlag=CLICK_INVAILD;

    /* progress move listener */
    private OnSeekBarChangeListener mBarChangeListener;

    /*scrollbar backgroud ; has finish thumb backgroud */
    private Drawable notScrollBarBg,hasScrollBarBg;

    /*slide thumb background*/
    private Drawable mThumbLow, mThumbHigh;

    /* bitmap of scrollBar and thumb */
    private int mScollBarWidth,mScollBarHeight;
    private int  mThumbWidth, mThumbHeight;

    /**
     * These are percentages from 0 to 100. They outlive re-measuring, because onMeasure rebuilds
     * the pixel centers from them.
     */
    private double defaultScreenLow = 0,defaultScreenHigh = 100;//默认范围
    /**
     * When true, onDraw skips the listener callback. The setters set it, and a touch down clears
     * it only if a listener is registered.
     */
    private boolean isEdit = false;//是否为主动设置
    public SeekBarPressure2(Context context) {
        this(context, null);
    }

    public SeekBarPressure2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two thumbs are loaded as separate drawables from the same resource, so each one holds
     * its own pressed state. The track width read here is replaced by the measured width in
     * onMeasure.
     */
    public SeekBarPressure2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Resources rs=this.getResources();
        notScrollBarBg = rs.getDrawable(R.drawable.seek_bar_not);
        hasScrollBarBg = rs.getDrawable(R.drawable.seek_bar_has);
        mThumbLow = rs.getDrawable(R.drawable.seek_bg_circle);
        mThumbHigh = rs.getDrawable(R.drawable.seek_bg_circle);
        mThumbLow.setState(STATE_NORMAL);
        mThumbHigh.setState(STATE_NORMAL);
        mScollBarWidth=notScrollBarBg.getIntrinsicWidth();
        mScollBarHeight=notScrollBarBg.getIntrinsicHeight();
        mThumbWidth = mThumbLow.getIntrinsicWidth();
        mThumbHeight = mThumbLow.getIntrinsicHeight();


    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        mScollBarWidth=width;
        // These first two assignments are overwritten in the lines below, once mDistance is known.
        mOffsetHigh=mScollBarWidth-mThumbWidth/2;
        mOffsetLow=mThumbWidth/2;
        // mDistance is the travel of a thumb center. Example: width 600 and thumb 40 give
        // mDistance 560, which puts 0% at 20 and 100% at 580.
        mDistance=mScollBarWidth-mThumbWidth;
        mOffsetLow=formatDouble(defaultScreenLow/100* mDistance)+mThumbWidth/2;
        mOffsetHigh=formatDouble(defaultScreenHigh/100* mDistance)+mThumbWidth/2;
        // The height is only as much as the bubble area, the thumb and 2 extra pixels need. The
        // height spec is ignored.
        setMeasuredDimension(width, mThumbHeight+mThumbMarginTop+2);
    }

    /**
     * Determines the width of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The size given by measureSpec
     */
    private int measureWidth(int measureSpec) {
        // The mode is ignored, so the view takes whatever width the parent's spec gives.
        MeasureSpec.getMode(measureSpec);
        return MeasureSpec.getSize(measureSpec);
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The exact size from measureSpec, otherwise 100
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.AT_MOST) {
            result = 100;
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = 100;
        }

        return result;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint p=new Paint();
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(getResources().getColor(R.color.white));
        p.setTextSize(DensityUtils.sp2px(getContext(),14));
        // The track is centered vertically on the thumbs.
        int cneterY=mThumbMarginTop+mThumbHeight/2;
        int top=cneterY-mScollBarHeight/2;
        int bottom = top+mScollBarHeight;

        /* draw the scroll bar */
        notScrollBarBg.setBounds(mThumbWidth/2+0, top, mScollBarWidth-mThumbWidth/2, bottom);
        // The full track runs between the extreme thumb centers, and the highlighted part runs
        // between the current ones.
        notScrollBarBg.draw(canvas);
        hasScrollBarBg.setBounds((int)mOffsetLow, top, (int)mOffsetHigh, bottom);
        hasScrollBarBg.draw(canvas);

        /* draw low thumb */
        mThumbLow.setBounds((int)(mOffsetLow-mThumbWidth/2), mThumbMarginTop, (int)(mOffsetLow+mThumbWidth/2), mThumbMarginTop+mThumbHeight);
        mThumbLow.draw(canvas);
        /* draw high thumb */
        mThumbHigh.setBounds((int)(mOffsetHigh-mThumbWidth/2), mThumbMarginTop, (int)(mOffsetHigh+mThumbWidth/2), mThumbMarginTop+mThumbHeight);
        mThumbHigh.draw(canvas);


        /*draw slide text*/
        double low=formatDouble((mOffsetLow-mThumbWidth/2)*100/mDistance);
        // Both values are percentages taken back from the pixel centers and rounded to 2 decimals.
        // They are used for the labels and for the callback.
        double high=formatDouble((mOffsetHigh-mThumbWidth/2)*100/mDistance);
        // The label is the percentage divided by 20 to 1 decimal. Example: 100% shows 5.0万 and 50%
        // shows 2.5万.
        String lowStr=BigDecimalUtils.div(low+"","20",1,true)+"万";
        String highStr=BigDecimalUtils.div(high+"","20",1,true)+"万";
        float lowTextWidth=p.measureText(lowStr);
        float highTextWidth=p.measureText(highStr);

        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#0c64c6"));
        bgPaint.setStrokeWidth(1.5f);
        bgPaint.setStyle(Paint.Style.FILL);
        // Each bubble is as wide as its label plus 15 extra pixels on the left, and follows its
        // thumb center.
        RectF bgRectF = new RectF((float) mOffsetLow - lowTextWidth/2-15,65,(float)mOffsetLow+lowTextWidth/2,0);
        canvas.drawRoundRect(bgRectF, 10, 10, bgPaint);

        Paint bgPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint2.setColor(Color.parseColor("#0c64c6"));
        bgPaint2.setStrokeWidth(1.5f);
        bgPaint2.setStyle(Paint.Style.FILL);
        RectF bgRectF2 = new RectF((float) mOffsetHigh - highTextWidth/2-15,65,(float)mOffsetHigh+highTextWidth/2,0);
        canvas.drawRoundRect(bgRectF2, 10, 10, bgPaint2);

        canvas.drawText(lowStr,(int)mOffsetLow-2-2,48, p);
        canvas.drawText(highStr,(int)mOffsetHigh-2-2,48, p);



        // The callback values are the percentages times 500. Example: 100% gives 50000, which
        // matches the 5.0万 label. Because this runs on every draw, the listener hears about every
        // redraw, not just changed values.
        if (mBarChangeListener != null&&!isEdit) {
            mBarChangeListener.onProgressChanged(SeekBarPressure2.this, low*500, high*500);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // On touch down the listener is told first. Then the touched region is classified, and for
        // a track tap the thumb on that side jumps straight to the finger, clamped to the track
        // ends.
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            if (mBarChangeListener != null){
                mBarChangeListener.onProgressBefore();
                isEdit=false;
            }
            mFlag=getAreaFlag(event);
            if (mFlag==CLICK_ON_LOW) {
                mThumbLow.setState(STATE_PRESSED);
            }else if (mFlag==CLICK_ON_HIGH){
                mThumbHigh.setState(STATE_PRESSED);
            }else if(mFlag==CLICK_IN_LOW_AREA){
                mThumbLow.setState(STATE_PRESSED);
                if (event.getX()<0||event.getX()<=mThumbWidth/2){
                    mOffsetLow=mThumbWidth/2;
                }else if (event.getX()>mScollBarWidth-mThumbWidth/2){
                    mOffsetLow=mDistance+mThumbWidth/2;
                }else {
                    mOffsetLow=formatDouble((event.getX()));
                }
            }else if(mFlag==CLICK_IN_HIGH_AREA){
                mThumbHigh.setState(STATE_PRESSED);
                if (event.getX()>=mScollBarWidth-mThumbWidth/2){
                    mOffsetHigh=mDistance+mThumbWidth/2;
                }else {
                    mOffsetHigh=formatDouble((event.getX()));
                }
            }
            // A tap on the track stores a region flag that the move switch does not handle. So
            // such a tap only jumps the thumb, and the moves that follow leave both thumbs where
            // they are.
            refresh();
        }
        else if(event.getAction() == MotionEvent.ACTION_MOVE){
            // Only a gesture that started on a thumb drags it.
            switch(mFlag)
            {
                case CLICK_ON_LOW:
                    if (event.getX()<0||event.getX()<=mThumbWidth/2){
                        mOffsetLow=mThumbWidth/2;
                    }else if (event.getX()>=mScollBarWidth-mThumbWidth/2){
                        mOffsetLow=mDistance+mThumbWidth/2;
                        // Dragging the low thumb to the right end carries the high thumb along, so
                        // low never passes high.
                        mOffsetHigh=mOffsetLow;
                    }else {
                        mOffsetLow=formatDouble((event.getX()));
                        // If the low thumb crosses the high one, the high thumb is pushed to the
                        // same center.
                        if ((mOffsetHigh-mOffsetLow)<=0){
                            if (mOffsetLow<=mDistance+mThumbWidth/2){
                                mOffsetHigh=mOffsetLow;
                            }else {
                                mOffsetHigh=mDistance+mThumbWidth/2;
                            }

                        }
                    }
                    break;
                case CLICK_ON_HIGH:
                    // These cases mirror the low-thumb drag: pushing the high thumb below the low
                    // one, or off the left end, drags the low thumb with it.
                    if (event.getX()<mThumbWidth/2){
                        mOffsetHigh=mThumbWidth/2;
                        mOffsetLow=mOffsetHigh;
                    }else if (event.getX()>mScollBarWidth-mThumbWidth/2){
                        mOffsetHigh=mDistance+mThumbWidth/2;
                    }else{
                        mOffsetHigh=formatDouble((event.getX()));
                        if ((mOffsetHigh-mOffsetLow)<=0){
                            if (mOffsetHigh>=mThumbWidth/2){
                                mOffsetLow=mOffsetHigh;
                            }else {
                                mOffsetLow=mThumbWidth/2;
                            }
                        }
                    }
                    break;
            }
            refresh();
        }
        else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            // Up and cancel only clear the pressed look and notify the listener. The positions
            // stay where the last move left them.
            mThumbLow.setState(STATE_NORMAL);
            mThumbHigh.setState(STATE_NORMAL);
            if (mBarChangeListener != null)
                mBarChangeListener.onProgressAfter();
        }
        // This runs for every event, so the percentages always match the latest pixel centers and
        // survive a later onMeasure.
        storeProgress();
        // Returning true for every action keeps the gesture's later events coming to this view,
        // even after a touch that hit no region.
        return true;
    }

    /* get which Mode , LOW /HIGH/ INVALID  */
    public int getAreaFlag(MotionEvent event){
        // Every region needs the touch's y inside the thumb band.
        int top=mThumbMarginTop;
        int bottom=mThumbHeight+mThumbMarginTop;

        // The low thumb is tested first, so when both thumbs overlap, a tap on them picks the low
        // one.
        if ((event.getY()>=top&&event.getY()<=bottom)&&(event.getX()>=mOffsetLow-mThumbWidth/2&&event.getX()<=mOffsetLow+mThumbWidth/2)) {
            return CLICK_ON_LOW;
        }
        if ((event.getY()>=top&&event.getY()<=bottom)&&(event.getX()>=mOffsetHigh-mThumbWidth/2&&event.getX()<=mOffsetHigh+mThumbWidth/2)) {
            return CLICK_ON_HIGH;
        }

        // The low side covers the track left of the low thumb, plus the stretch from the low
        // thumb's right edge up to the midpoint between the centers.
        if(((event.getY()>=top&&event.getY()<=bottom)&&((event.getX()>=0&&event.getX()<(mOffsetLow-mThumbWidth/2))||(event.getX()>(mOffsetLow+mThumbWidth/2)&&event.getX()<=((mOffsetHigh+mOffsetLow)/2))))){
            return CLICK_IN_LOW_AREA;
        }

        // The high side covers the stretch from the midpoint to the high thumb, plus the track
        // right of the high thumb up to the view width.
        if(((event.getY()>=top&&event.getY()<=bottom)&&((event.getX()>((mOffsetHigh+mOffsetLow)/2)&&event.getX()<(mOffsetHigh-mThumbWidth/2))||(event.getX()>(mOffsetHigh+mThumbWidth/2)&&event.getX()<=mScollBarWidth)))){
            return CLICK_IN_HIGH_AREA;
        }

        if(event.getX()>=0&&event.getX()<=mScollBarWidth&&(event.getY()>=top&&event.getY()<=bottom)){
            return CLICK_INVAILD;
        }
        return CLICK_OUT_AREA;
    }


    private void refresh() {
        invalidate();
    }

    private void storeProgress() {
        // Before the first measure mDistance is 0, so the stored percentages stay unchanged rather
        // than being divided by zero.
        if (mDistance > 0) {
            defaultScreenLow = (mOffsetLow - mThumbWidth/2) * 100 / mDistance;
            defaultScreenHigh = (mOffsetHigh - mThumbWidth/2) * 100 / mDistance;
        }
    }

    public void setProgressLow(double mProgressLow) {
        // The argument is a percentage from 0 to 100. It is stored first, so if the view has not
        // been measured yet, onMeasure still places the thumb correctly.
        this.defaultScreenLow = mProgressLow;
        mOffsetLow=formatDouble(mProgressLow/100*mDistance)+mThumbWidth/2;
        // Setting isEdit stops the redraw from echoing this value back to the listener as if the
        // user had changed it.
        isEdit=true;
        refresh();
    }

    public void setProgressHigh(double mProgressHigh) {
        this.defaultScreenHigh = mProgressHigh;
        mOffsetHigh=formatDouble(mProgressHigh/100*mDistance)+mThumbWidth/2;
        isEdit=true;
        refresh();
    }


    public void setOnSeekBarChangeListener(OnSeekBarChangeListener bar) {
        this.mBarChangeListener = bar;
    }

    /**
     * This callback notify when seekbar change.
     */
    public interface OnSeekBarChangeListener {

        /**
         * Notification that the progress level has changed.
         * @param seekBar
         * @param progressLow
         * @param progressHigh
         */
        void onProgressChanged(SeekBarPressure2 seekBar,double progressLow,double progressHigh);

        void onProgressBefore();
        void onProgressAfter();
    }

    public static double formatDouble(double pDouble) {
        // Rounds to 2 decimal places, half up. Example: 33.3333 becomes 33.33.
        BigDecimal bd = new BigDecimal(pDouble);
        bd = bd.setScale(2,BigDecimal.ROUND_HALF_UP);//保留两位小数，四舍五入
        return bd.doubleValue();
    }

}
