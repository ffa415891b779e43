/*
 * Builds ShareTicketDialogViewModel instances: create wraps the context and repository providers
 * in a factory, and get resolves both providers and passes the values to newInstance, which calls
 * the constructor directly.
 */
package com.velraria.dialog.shareticket;

import android.content.Context;

import com.velraria.networks.GraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory. It holds providers, not values, so each get() pulls fresh dependencies
 * and builds a new ShareTicketDialogViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareTicketDialogViewModel_Factory implements Factory<ShareTicketDialogViewModel> {
  private final Provider<Context> applicationContextProvider;

  // Resolved again on every get(), so whether view models share one repository depends on this
  // provider's scope, not on the factory.
  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  public ShareTicketDialogViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
  }

  @Override
  public ShareTicketDialogViewModel get() {
    // Argument order must match the constructor: context first, then the repository.
    return newInstance(applicationContextProvider.get(), graphqlRepositoryProvider.get());
  }

  // Static equivalent of the constructor, which stores both providers without resolving either.
  public static ShareTicketDialogViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider) {
    return new ShareTicketDialogViewModel_Factory(applicationContextProvider, graphqlRepositoryProvider);
  }

  // Bypasses the providers, so a caller that already holds both values can build the view model
  // directly.
  public static ShareTicketDialogViewModel newInstance(Context applicationContext, GraphqlRepository graphqlRepository) {
    return new ShareTicketDialogViewModel(applicationContext, graphqlRepository);
  }
}
