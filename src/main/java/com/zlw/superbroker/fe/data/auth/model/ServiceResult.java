/*
 * Base class whose toString serializes the runtime object's fields to JSON through a new Gson.
 */
package com.zlw.superbroker.fe.data.auth.model;

import com.google.gson.Gson;

public class ServiceResult {

	@Override
	public String toString() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}

}
