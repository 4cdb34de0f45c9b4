/*
 * Returns an untyped object that callers must cast to the component they expect.
 */
package com.zlw.superbroker.fe.di;

/**
 * Implemented by activities that hand their Dagger component to child fragments.
 */
public interface PresenterProvider {
    Object getPresenterObject();
}
