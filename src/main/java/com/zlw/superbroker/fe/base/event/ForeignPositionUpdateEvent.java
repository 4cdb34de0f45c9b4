/*
 * Empty class with only the implicit default constructor, usable solely as a type marker.
 */
package com.zlw.superbroker.fe.base.event;

public class ForeignPositionUpdateEvent {
}
