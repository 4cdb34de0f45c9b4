/*
 * Adapts ActivityComponent to a Dagger Factory. get() asks the component on every call and throws
 * NullPointerException with the given message if it returns null.
 */
package com.zlw.superbroker.fe.di.activity;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the activity provided by ActivityComponent.
 */
public final class ActivityModule implements Factory<Activity> {
  private final ActivityComponent module;

  public ActivityModule(ActivityComponent module) {
    // This check runs only when assertions are enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> provideActivity(ActivityComponent module) {
    return new ActivityModule(module);
  }
}
