// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), not served by any registry.
package com.github.barteksc.pdfviewer.listener;

/** Called once the document's pages have been rendered for the first time. */
public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
