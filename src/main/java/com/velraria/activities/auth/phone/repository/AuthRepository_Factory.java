/*
 * Supplies AuthRepository objects to Dagger from four providers: FirebaseAuth, GraphqlRepository,
 * FerrySDKSessionManager and Context. get() resolves all four and forwards them to newInstance,
 * which invokes the constructor. create() builds the factory from the providers, and newInstance
 * serves callers that already hold the dependencies. Nothing is cached here, so repeated get()
 * calls produce distinct repositories.
 */
package com.velraria.activities.auth.phone.repository;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.velraria.extras.FerrySDKSessionManager;
import com.velraria.networks.GraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  /**
   * The four providers are kept as given and only read inside get().
   */
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  private final Provider<FerrySDKSessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  public AuthRepository_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<FerrySDKSessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthRepository get() {
    // Each value is fetched fresh in argument order; an exception from any provider aborts
    // creation of the repository.
    return newInstance(firebaseAuthProvider.get(), graphqlRepositoryProvider.get(), sessionManagerProvider.get(), contextProvider.get());
  }

  public static AuthRepository_Factory create(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<FerrySDKSessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    return new AuthRepository_Factory(firebaseAuthProvider, graphqlRepositoryProvider, sessionManagerProvider, contextProvider);
  }

  public static AuthRepository newInstance(FirebaseAuth firebaseAuth,
      GraphqlRepository graphqlRepository, FerrySDKSessionManager sessionManager, Context context) {
    return new AuthRepository(firebaseAuth, graphqlRepository, sessionManager, context);
  }
}
