/*
 * Creates EmailAuthViewModel for dependency injection: create wraps five providers in a factory,
 * get resolves each of them, and newInstance passes the results to the constructor.
 */
package com.velraria.activities.auth.email;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.velraria.activities.auth.email.repository.EmailAuthRepository;
import com.velraria.extras.FerrySDKSessionManager;
import com.velraria.networks.GraphqlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory. It holds providers, not values, so each get() pulls fresh dependencies
 * and builds a new EmailAuthViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailAuthViewModel_Factory implements Factory<EmailAuthViewModel> {
  // The five provider fields are set once in the constructor and never reassigned, and their order
  // mirrors the view model's constructor parameters.
  private final Provider<EmailAuthRepository> emailAuthRepositoryProvider;

  private final Provider<FerrySDKSessionManager> sessionManagerProvider;

  private final Provider<GraphqlRepository> graphqlRepositoryProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<Context> contextProvider;

  public EmailAuthViewModel_Factory(Provider<EmailAuthRepository> emailAuthRepositoryProvider,
      Provider<FerrySDKSessionManager> sessionManagerProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<Context> contextProvider) {
    // The constructor only assigns and checks nothing, so a null provider would surface as a
    // NullPointerException on the first get().
    this.emailAuthRepositoryProvider = emailAuthRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.graphqlRepositoryProvider = graphqlRepositoryProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.contextProvider = contextProvider;
  }

  // get asks the providers in this order: repository, session manager, GraphQL repository,
  // Firebase auth, then context. If one of them throws, the exception propagates and no view model
  // is made.
  @Override
  public EmailAuthViewModel get() {
    // Argument order must match the EmailAuthViewModel constructor.
    return newInstance(emailAuthRepositoryProvider.get(), sessionManagerProvider.get(), graphqlRepositoryProvider.get(), firebaseAuthProvider.get(), contextProvider.get());
  }

  // create only stores the providers and resolves none of them, so no dependency is fetched until
  // get() runs.
  public static EmailAuthViewModel_Factory create(Provider<EmailAuthRepository> emailAuthRepositoryProvider,
      Provider<FerrySDKSessionManager> sessionManagerProvider,
      Provider<GraphqlRepository> graphqlRepositoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<Context> contextProvider) {
    return new EmailAuthViewModel_Factory(emailAuthRepositoryProvider, sessionManagerProvider, graphqlRepositoryProvider, firebaseAuthProvider, contextProvider);
  }

  // Builds the view model straight from ready values, with no providers involved.
  public static EmailAuthViewModel newInstance(EmailAuthRepository emailAuthRepository, FerrySDKSessionManager sessionManager, GraphqlRepository graphqlRepository, FirebaseAuth firebaseAuth, Context context) {
    // Every call builds a new instance; nothing is cached here.
    return new EmailAuthViewModel(emailAuthRepository, sessionManager, graphqlRepository, firebaseAuth, context);
  }
}
