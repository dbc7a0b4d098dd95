// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), not served by any registry:
// only the members the app calls. Pages are rendered with android.graphics.pdf.PdfRenderer and drawn
// one under the other, scaled to the view's width.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {
    private final List<Bitmap> pages = new ArrayList<>();
    private File file;
    private float pageWidth;
    private float pageHeight;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pages.size();
    }

    /** Scales the pages to the view's width (they always are here); redraws. */
    public void fitToWidth() {
        requestLayout();
        invalidate();
    }

    private void load(File file, OnRenderListener onRender) {
        this.file = file;
        pages.clear();
        // All pages are rendered synchronously on the calling thread before load() returns.
        // AndroidPdfViewer instead decodes in the background. A file that cannot be opened or
        // rendered leaves no pages here, and the render listener is not called.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    pageWidth = page.getWidth();
                    pageHeight = page.getHeight();
                    int height = Math.max(1, Math.round(width * pageHeight / pageWidth));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    pages.add(bitmap);
                }
            }
        } catch (IOException | RuntimeException e) {
            pages.clear();
        }
        requestLayout();
        invalidate();
        if (onRender != null && !pages.isEmpty()) {
            onRender.onInitiallyRendered(pages.size(), pageWidth, pageHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (Bitmap page : pages) height += Math.round((float) page.getHeight() * width / page.getWidth());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = 0;
        for (Bitmap page : pages) {
            int height = Math.round((float) page.getHeight() * getWidth() / page.getWidth());
            canvas.drawBitmap(page, null, new Rect(0, top, getWidth(), top + height), null);
            top += height;
        }
    }

    /** Collects the options of one load; load() renders. */
    public class Configurator {
        private final File file;
        private OnRenderListener onRender;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onRender(OnRenderListener onRender) {
            this.onRender = onRender;
            return this;
        }

        public void load() {
            PDFView.this.load(file, onRender);
        }
    }
}
