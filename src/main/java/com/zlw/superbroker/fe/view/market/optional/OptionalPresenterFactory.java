package com.zlw.superbroker.fe.view.market.optional;

import a.a.b_2;
import a.a.c_2;
import a.a_2;

/**
 * Builds an OptionalPresenter and passes it with the provider to c_2.a, whose result is returned.
 */
public final class OptionalPresenterFactory implements b_2<OptionalPresenter> {
   private final a_2<OptionalPresenter> provider;

   @Override
   public Object b() {
      return get();
   }

   public OptionalPresenterFactory(a_2<OptionalPresenter> provider) {
      // Checked only when assertions are enabled; otherwise a null provider is stored.
      assert provider != null;

      this.provider = provider;
   }

   public OptionalPresenter get() {
      return c_2.a(this.provider, new OptionalPresenter());
   }

   public static b_2<OptionalPresenter> create(a_2<OptionalPresenter> provider) {
      return new OptionalPresenterFactory(provider);
   }
}
