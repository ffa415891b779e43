package com.velraria.activities.pdfviewer;

/**
 * Entry point through which PDFViewerActivity receives its injected members.
 */
public interface PDFViewerActivity_GeneratedInjector {
  void injectPDFViewerActivity(PDFViewerActivity pDFViewerActivity);
}
