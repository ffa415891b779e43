package com.velraria.activities.pdfviewer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory. It holds providers, not values, so each get() pulls fresh dependencies
 * and builds a new PDFViewerViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PDFViewerViewModel_Factory implements Factory<PDFViewerViewModel> {
  private final Provider<Context> applicationContextProvider;

  public PDFViewerViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PDFViewerViewModel get() {
    // The only dependency is the application context.
    return newInstance(applicationContextProvider.get());
  }

  public static PDFViewerViewModel_Factory create(Provider<Context> applicationContextProvider) {
    return new PDFViewerViewModel_Factory(applicationContextProvider);
  }

  // Builds the view model straight from ready values, with no providers involved.
  public static PDFViewerViewModel newInstance(Context applicationContext) {
    return new PDFViewerViewModel(applicationContext);
  }
}
