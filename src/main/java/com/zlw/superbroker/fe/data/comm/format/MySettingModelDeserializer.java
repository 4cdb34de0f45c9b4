/*
 * Builds a SystemSettingModel from a reply holding a "bc" string and a "settings" value. That
 * value is read as a string and parsed by Gson into a SettingsModel.
 */
package com.zlw.superbroker.fe.data.comm.format;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zlw.superbroker.fe.data.comm.model.SettingsModel;
import com.zlw.superbroker.fe.data.comm.model.SystemSettingModel;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class MySettingModelDeserializer implements JsonDeserializer<SystemSettingModel> {
    @Override
    public SystemSettingModel deserialize(JsonElement json, Type typeOfT,
                                          JsonDeserializationContext context) throws JsonParseException {
        SystemSettingModel result = new SystemSettingModel();
        try {
            JSONObject jsonObject = new JSONObject(json.toString());
            result.setBc(jsonObject.getString("bc"));
            String detail = jsonObject.getString("settings");

            Gson gson = new Gson();

            result.setSetting(gson.fromJson(detail, SettingsModel.class));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
}
