/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.zlw.superbroker.fe.base.event;

public class UpdateForeignPendingEvent {
}
