/*
 * Builds a SharedPreferencesWrapper by passing the context provider's value to
 * SharedPreferencesModule.INSTANCE.provideSharedPreferencesWrapper. The context is read on each
 * get(), not at construction.
 */
package com.velraria.activities.uber.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferencesWrapperFactory implements Factory<SharedPreferencesWrapper> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesWrapperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesWrapper get() {
    return provideSharedPreferencesWrapper(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesWrapperFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesWrapperFactory(contextProvider);
  }

  public static SharedPreferencesWrapper provideSharedPreferencesWrapper(Context context) {
    // A null result from the module method throws NullPointerException here instead of reaching
    // any injection site.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideSharedPreferencesWrapper(context));
  }
}
