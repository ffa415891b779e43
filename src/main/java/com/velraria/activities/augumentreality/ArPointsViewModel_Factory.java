package com.velraria.activities.augumentreality;

import android.content.Context;

import com.velraria.networks.GraphqlRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ArPointsViewModel_Factory implements Factory<ArPointsViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  public ArPointsViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
  }

  @Override
  public ArPointsViewModel get() {
    return newInstance(applicationContextProvider.get(), graphqlRepositoryProvider.get());
  }

  public static ArPointsViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider) {
    return new ArPointsViewModel_Factory(applicationContextProvider, graphqlRepositoryProvider);
  }

  public static ArPointsViewModel newInstance(Context context,
      GraphqlRepository graphqlRepository) {
    return new ArPointsViewModel(context, graphqlRepository);
  }
}
