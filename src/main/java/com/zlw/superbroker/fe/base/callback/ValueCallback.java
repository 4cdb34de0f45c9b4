/*
 * Single-method callback that receives the int position of a changed value.
 */
package com.zlw.superbroker.fe.base.callback;

public interface ValueCallback {
    void onChanged(int position);
}
