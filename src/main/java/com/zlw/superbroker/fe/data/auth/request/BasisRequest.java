/*
 * Empty class with no fields or methods.
 */
package com.zlw.superbroker.fe.data.auth.request;

public class BasisRequest {
}
