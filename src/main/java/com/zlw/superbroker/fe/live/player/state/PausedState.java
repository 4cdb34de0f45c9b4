/*
 * Empty marker type. LiveDetailActivity shows its play button when one arrives on rxBus.
 */
package com.zlw.superbroker.fe.live.player.state;

public class PausedState {
}
