package com.zlw.superbroker.fe.base.view;

/**
 * Marks a type that a presenter can hold as its view.
 */
public interface ViewMarker {
}
