/*
 * Immutable holder pairing a boolean flag with an int count, both fixed at construction.
 */
package com.zlw.superbroker.fe.data.cache;

public class StatusPair {
  private boolean flag;
  private int count;

  public StatusPair(boolean flag, int count) {
    this.flag = flag;
    this.count = count;
  }

  public boolean getFlag() {
    return this.flag;
  }

  public int getCount() {
    return this.count;
  }
}
