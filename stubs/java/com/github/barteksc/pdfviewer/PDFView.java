// Stand-in for com.github.barteksc:android-pdf-viewer (not served on Maven Central): shows a PDF
// file with Android's PdfRenderer, pages one below the other with the chosen spacing, scaled by
// the fit policy and scrolled by dragging. It reports the page count when the file is open and
// the current page as it changes. PdfRenderer reads no metadata or outline, so getDocumentMeta
// is empty and getTableOfContents has no entries.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Configurator collects listeners, fit policy and spacing, and load hands them to open. open reads
 * every page size and reports the page count before load returns, whereas the library decodes the
 * document on a background task and reports later. Pages form one vertical column and are drawn as
 * whole-page bitmaps made on demand in onDraw. The bitmaps are kept until the view is resized,
 * detached or reloaded. Unlike the library, there is no zoom or fling; a drag only moves the
 * column.
 */
public class PDFView extends View {
    private static final String TAG = "PDFView";

    private PdfRenderer mRenderer;
    private ParcelFileDescriptor mFileDescriptor;
    private int mPageCount;
    /** Page sizes in PDF points. */
    private int[] mPageWidths = new int[0];
    private int[] mPageHeights = new int[0];
    private final SparseArray<Bitmap> mPageBitmaps = new SparseArray<>();

    private OnPageChangeListener mOnPageChangeListener;
    private OnPageErrorListener mOnPageErrorListener;
    private FitPolicy mFitPolicy = FitPolicy.WIDTH;
    private int mSpacingPx;

    private int mScrollY;
    private int mCurrentPage = -1;
    private float mLastTouchY;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public PdfDocument.Meta getDocumentMeta() {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return new ArrayList<>();
    }

    public class Configurator {
        private final File mFile;
        private OnPageChangeListener mPageChange;
        private OnLoadCompleteListener mLoad;
        private OnPageErrorListener mPageError;
        private FitPolicy mPolicy = FitPolicy.WIDTH;
        private int mSpacingDp;

        private Configurator(File file) {
            mFile = file;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            mPageChange = listener;
            return this;
        }

        /** PdfRenderer always draws annotations for display; accepted for the callers. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            // The library draws annotations only when this flag is true, and it is off by default;
            // here the flag is dropped.
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            mLoad = listener;
            return this;
        }

        /** No page handle in this stand-in; the callers pass null. */
        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        /** Gap between pages, in dp. */
        public Configurator spacing(int spacingDp) {
            mSpacingDp = spacingDp;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            mPageError = listener;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            mPolicy = policy;
            return this;
        }

        public void load() {
            open(this);
        }
    }

    private void open(Configurator config) {
        recycle();
        mOnPageChangeListener = config.mPageChange;
        mOnPageErrorListener = config.mPageError;
        mFitPolicy = config.mPolicy;
        mSpacingPx = (int) (config.mSpacingDp * getResources().getDisplayMetrics().density);
        try {
            mFileDescriptor = ParcelFileDescriptor.open(config.mFile, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mFileDescriptor);
        } catch (Throwable t) {
            // The callers set no document-error listener, so a file that cannot be opened is
            // logged and the view stays empty.
            Log.e(TAG, "load pdf error", t);
            recycle();
            return;
        }
        mPageCount = mRenderer.getPageCount();
        mPageWidths = new int[mPageCount];
        mPageHeights = new int[mPageCount];
        for (int i = 0; i < mPageCount; i++) {
            try (PdfRenderer.Page page = mRenderer.openPage(i)) {
                mPageWidths[i] = page.getWidth();
                mPageHeights[i] = page.getHeight();
            } catch (Throwable t) {
                pageError(i, t);
            }
        }
        if (config.mLoad != null) {
            config.mLoad.loadComplete(mPageCount);
        }
        updateCurrentPage();
        invalidate();
    }

    private void recycle() {
        for (int i = 0; i < mPageBitmaps.size(); i++) {
            mPageBitmaps.valueAt(i).recycle();
        }
        mPageBitmaps.clear();
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mFileDescriptor != null) {
            try {
                mFileDescriptor.close();
            } catch (Exception ignored) {
                // Closing a read-only descriptor: nothing to recover.
            }
            mFileDescriptor = null;
        }
        mPageCount = 0;
        mPageWidths = new int[0];
        mPageHeights = new int[0];
        mScrollY = 0;
        mCurrentPage = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < mPageBitmaps.size(); i++) {
            mPageBitmaps.valueAt(i).recycle();
        }
        mPageBitmaps.clear();
    }

    // ---- page geometry in view pixels

    private float scaleOf(int page) {
        float byWidth = getWidth() / (float) Math.max(1, mPageWidths[page]);
        float byHeight = getHeight() / (float) Math.max(1, mPageHeights[page]);
        switch (mFitPolicy) {
            case HEIGHT:
                return byHeight;
            case BOTH:
                return Math.min(byWidth, byHeight);
            case WIDTH:
            default:
                return byWidth;
        }
    }

    private int pageWidthPx(int page) {
        return Math.max(1, (int) (mPageWidths[page] * scaleOf(page)));
    }

    private int pageHeightPx(int page) {
        return Math.max(1, (int) (mPageHeights[page] * scaleOf(page)));
    }

    private int pageTop(int page) {
        int top = 0;
        for (int i = 0; i < page; i++) {
            top += pageHeightPx(i) + mSpacingPx;
        }
        return top;
    }

    private int documentHeight() {
        return mPageCount == 0 ? 0 : pageTop(mPageCount - 1) + pageHeightPx(mPageCount - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRenderer == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int top = -mScrollY;
        for (int i = 0; i < mPageCount; i++) {
            int height = pageHeightPx(i);
            if (top + height > 0 && top < getHeight()) {
                Bitmap bitmap = pageBitmap(i);
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, (getWidth() - bitmap.getWidth()) / 2f, top, null);
                }
            }
            top += height + mSpacingPx;
        }
    }

    private Bitmap pageBitmap(int index) {
        Bitmap bitmap = mPageBitmaps.get(index);
        if (bitmap != null) {
            return bitmap;
        }
        // The library renders on a background thread; here each visible page is rendered on the UI
        // thread inside onDraw the first time it is needed.
        try (PdfRenderer.Page page = mRenderer.openPage(index)) {
            bitmap = Bitmap.createBitmap(pageWidthPx(index), pageHeightPx(index), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            mPageBitmaps.put(index, bitmap);
            return bitmap;
        } catch (Throwable t) {
            pageError(index, t);
            return null;
        }
    }

    private void pageError(int page, Throwable t) {
        if (mOnPageErrorListener != null) {
            mOnPageErrorListener.onPageError(page, t);
        } else {
            Log.e(TAG, "cannot render page " + page, t);
        }
    }

    // ---- scrolling

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The library also zooms by pinch or double tap and flings after a swipe; here only
        // ACTION_MOVE scrolls.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollDocumentBy((int) (mLastTouchY - event.getY()));
                mLastTouchY = event.getY();
                return true;
            default:
                return true;
        }
    }

    private void scrollDocumentBy(int dy) {
        int max = Math.max(0, documentHeight() - getHeight());
        int scrollY = Math.max(0, Math.min(max, mScrollY + dy));
        if (scrollY != mScrollY) {
            mScrollY = scrollY;
            updateCurrentPage();
            invalidate();
        }
    }

    /**
     * The current page is the one at the middle of the view.
     */
    private void updateCurrentPage() {
        if (mPageCount == 0) {
            return;
        }
        int middle = mScrollY + getHeight() / 2;
        int page = 0;
        while (page < mPageCount - 1 && pageTop(page + 1) <= middle) {
            page++;
        }
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChanged(page, mPageCount);
            }
        }
    }
}
