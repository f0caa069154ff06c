/*
 * Supplies DialogDelegate by calling the instance method dialogDelegate on the ApplicationModule
 * it holds. It therefore needs the module object rather than providers.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.dialog.DialogDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_DialogDelegateFactory implements Factory<DialogDelegate> {
  private final ApplicationModule module;

  public ApplicationModule_DialogDelegateFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Returns a new DialogDelegate on every call, and a null result throws NullPointerException.
   */
  @Override
  public DialogDelegate get() {
    return dialogDelegate(module);
  }

  public static ApplicationModule_DialogDelegateFactory create(ApplicationModule module) {
    return new ApplicationModule_DialogDelegateFactory(module);
  }

  public static DialogDelegate dialogDelegate(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.dialogDelegate());
  }
}
