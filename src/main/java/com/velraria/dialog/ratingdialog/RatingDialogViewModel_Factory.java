package com.velraria.dialog.ratingdialog;

import android.content.Context;

import com.velraria.networks.GraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory. It holds providers, not values, so each get() pulls fresh dependencies
 * and builds a new RatingDialogViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDialogViewModel_Factory implements Factory<RatingDialogViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  public RatingDialogViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
  }

  @Override
  public RatingDialogViewModel get() {
    // Argument order must match the constructor: context first, then the repository.
    return newInstance(applicationContextProvider.get(), graphqlRepositoryProvider.get());
  }

  public static RatingDialogViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider) {
    return new RatingDialogViewModel_Factory(applicationContextProvider, graphqlRepositoryProvider);
  }

  // Builds the view model straight from ready values, with no providers involved.
  public static RatingDialogViewModel newInstance(Context applicationContext, GraphqlRepository graphqlRepository) {
    return new RatingDialogViewModel(applicationContext, graphqlRepository);
  }
}
