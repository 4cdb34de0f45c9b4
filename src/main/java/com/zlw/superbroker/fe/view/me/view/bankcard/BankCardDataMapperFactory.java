/*
 * Dagger factory for BankCardDataMapper: create returns one shared factory, and its get builds a
 * new mapper on every call.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import dagger.internal.Factory;

public final class BankCardDataMapperFactory implements Factory<BankCardDataMapper> {
  private static final BankCardDataMapperFactory INSTANCE = new BankCardDataMapperFactory();

  @Override
  public BankCardDataMapper get() {
    return new BankCardDataMapper();
  }

  public static Factory<BankCardDataMapper> create() {
    return INSTANCE;
  }
}
