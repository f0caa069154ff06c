/*
 * Builds ResetPasswordPresenter objects. get() pulls an AuthorizationRepository from the stored
 * provider and passes it to newInstance, so each get() call yields a new presenter. newInstance
 * also lets a caller that already holds a repository build a presenter without going through a
 * provider.
 */
package com.draritia.onlinedictionary.auth.resetpassword;

import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public ResetPasswordPresenter_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return newInstance(authorizationRepositoryProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new ResetPasswordPresenter_Factory(authorizationRepositoryProvider);
  }

  public static ResetPasswordPresenter newInstance(
      AuthorizationRepository authorizationRepository) {
    return new ResetPasswordPresenter(authorizationRepository);
  }
}
