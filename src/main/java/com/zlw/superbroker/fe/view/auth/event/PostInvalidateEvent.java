/*
 * Empty class in the event package, holding no state or behavior.
 */
package com.zlw.superbroker.fe.view.auth.event;

public class PostInvalidateEvent {

}
