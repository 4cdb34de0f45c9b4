/*
 * Dagger factory: each get() builds a new OptionalPresenter and runs the given MembersInjector on
 * it before returning it.
 */
package com.zlw.superbroker.fe.view.market.optional;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Builds an OptionalPresenter and returns the result of MembersInjectors.injectMembers on it.
 */
public final class OptionalPresenterFactory implements Factory<OptionalPresenter> {
   private final MembersInjector<OptionalPresenter> provider;

   public OptionalPresenterFactory(MembersInjector<OptionalPresenter> provider) {
      // The assert only runs when JVM assertions are enabled.
      assert provider != null;

      this.provider = provider;
   }

   @Override
   public OptionalPresenter get() {
      return MembersInjectors.injectMembers(this.provider, new OptionalPresenter());
   }

   public static Factory<OptionalPresenter> create(MembersInjector<OptionalPresenter> provider) {
      return new OptionalPresenterFactory(provider);
   }
}
