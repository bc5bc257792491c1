/*
 * An ImageView that clips everything it draws to a rounded rectangle covering its whole bounds.
 * The corner radius comes from the borderRadius styleable attribute, in pixels with a default of
 * 18, and can be changed later through setBorderRadius. Each onDraw rebuilds a single reused Path
 * from the current size and radius before the image is drawn.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.evrodex.genius.street.R;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    /**
     * The initializer is overwritten in the constructor, where the attribute lookup supplies the
     * same default of 18 pixels when the attribute is absent.
     */
    private int borderRadius = 18;

    private final Path path = new Path();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        borderRadius = a.getDimensionPixelSize(R.styleable.RoundImageView_borderRadius, 18);
        a.recycle();
        // Below API 18, Canvas.clipPath is not supported on hardware-accelerated canvases, so a
        // software layer is used there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setBorderRadius(final int borderRadius) {
        this.borderRadius = borderRadius;
        // postInvalidate may be called off the UI thread; the new radius applies on the next draw.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shared Path is reset so the previous size's rectangle is not accumulated.
        path.reset();
        final float width = getWidth();
        final float height = getHeight();
        // A zero or negative radius, or a view with no size yet, skips clipping and draws the
        // image unclipped.
        if (width > 0 && height > 0 && borderRadius > 0) {
            path.addRoundRect(0, 0, width, height, borderRadius, borderRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
