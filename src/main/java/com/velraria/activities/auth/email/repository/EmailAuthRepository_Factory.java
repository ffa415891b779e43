/*
 * Supplies EmailAuthRepository objects to Dagger. It holds one Provider for each constructor
 * argument. On each get(), it asks every provider for a value and passes the values to
 * newInstance, which calls the constructor. create() only wraps the four providers in a new
 * factory, while newInstance lets a caller that already has the dependencies build the repository
 * directly. The factory caches nothing, so each get() call constructs a separate repository.
 */
package com.velraria.activities.auth.email.repository;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.velraria.extras.FerrySDKSessionManager;
import com.velraria.networks.GraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailAuthRepository_Factory implements Factory<EmailAuthRepository> {
  /**
   * Providers are stored unresolved; no dependency is fetched until get() runs.
   */
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  private final Provider<FerrySDKSessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  public EmailAuthRepository_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<FerrySDKSessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmailAuthRepository get() {
    // The providers are queried in constructor-argument order at call time, so one that throws
    // stops construction before any repository exists.
    return newInstance(firebaseAuthProvider.get(), graphqlRepositoryProvider.get(), sessionManagerProvider.get(), contextProvider.get());
  }

  public static EmailAuthRepository_Factory create(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<FerrySDKSessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    return new EmailAuthRepository_Factory(firebaseAuthProvider, graphqlRepositoryProvider, sessionManagerProvider, contextProvider);
  }

  public static EmailAuthRepository newInstance(FirebaseAuth firebaseAuth,
      GraphqlRepository graphqlRepository, FerrySDKSessionManager sessionManager, Context context) {
    // Performs no checks of its own; the arguments go to the constructor exactly as given.
    return new EmailAuthRepository(firebaseAuth, graphqlRepository, sessionManager, context);
  }
}
