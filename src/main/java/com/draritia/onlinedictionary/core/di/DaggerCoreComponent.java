/*
 * Builds a CoreComponent through a builder that must receive the Application before build is
 * called.
 */
package com.draritia.onlinedictionary.core.di;

import android.app.Application;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  // Each call returns a fresh builder, so separate components share no state.
  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CoreComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null application fails at once here rather than later, at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public CoreComponent build() {
      // Calling build without ever setting the application throws IllegalStateException naming the
      // Application class.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new CoreComponentImpl(application);
    }
  }

  // CoreComponent declares no provision or injection methods, so nothing is wired here.
  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;

    private CoreComponentImpl(Application applicationParam) {

    }
  }
}
