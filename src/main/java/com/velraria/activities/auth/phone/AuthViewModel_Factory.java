/*
 * Builds AuthViewModel objects for Dagger from a FirebaseAuth provider and an AuthRepository
 * provider. get() resolves both providers and hands the values to newInstance, which calls the
 * view model constructor. create() only wraps the two providers in a new factory.
 */
package com.velraria.activities.auth.phone;

import com.google.firebase.auth.FirebaseAuth;
import com.velraria.activities.auth.phone.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthViewModel_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // Both providers are resolved again on every call, and each call returns a newly constructed
    // view model.
    return newInstance(firebaseAuthProvider.get(), authRepositoryProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthViewModel_Factory(firebaseAuthProvider, authRepositoryProvider);
  }

  public static AuthViewModel newInstance(FirebaseAuth firebaseAuth,
      AuthRepository authRepository) {
    return new AuthViewModel(firebaseAuth, authRepository);
  }
}
