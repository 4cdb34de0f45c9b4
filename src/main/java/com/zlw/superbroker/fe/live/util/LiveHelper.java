/*
 * Empty class that declares no fields or methods.
 */
package com.zlw.superbroker.fe.live.util;

public class LiveHelper {
}
