/*
 * Builds ContentUrlGenerator objects from a held Context provider. The static create wraps a
 * provider in a factory, and get reads a Context and passes it to newInstance.
 */
package com.draritia.onlinedictionary.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentUrlGenerator_Factory implements Factory<ContentUrlGenerator> {
  private final Provider<Context> contextProvider;

  public ContentUrlGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentUrlGenerator get() {
    // Each call constructs a new generator instead of returning a shared one.
    return newInstance(contextProvider.get());
  }

  public static ContentUrlGenerator_Factory create(Provider<Context> contextProvider) {
    return new ContentUrlGenerator_Factory(contextProvider);
  }

  public static ContentUrlGenerator newInstance(Context context) {
    return new ContentUrlGenerator(context);
  }
}
