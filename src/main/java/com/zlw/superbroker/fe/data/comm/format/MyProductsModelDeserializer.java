/*
 * Turns a products reply into an FFProductsModel by re-parsing the Gson tree with org.json. It
 * walks the keys of the "data" object and maps each member to an FFProductModel under the same
 * key. Any other top-level field is ignored.
 */
package com.zlw.superbroker.fe.data.comm.format;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zlw.superbroker.fe.data.comm.model.FFProductModel;
import com.zlw.superbroker.fe.data.comm.model.FFProductsModel;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyProductsModelDeserializer implements JsonDeserializer<FFProductsModel> {
    @Override
    public FFProductsModel deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext context) throws JsonParseException {
        FFProductsModel result = new FFProductsModel();
        try {
            JSONObject jsonObject = new JSONObject(json.toString());

            FFProductModel productModel;

            HashMap<String, FFProductModel> productMap = new HashMap<>();

            // A plain Gson has no registered adapters, so each item is filled by matching field
            // names.
            Gson gson = new Gson();

            JSONObject dataObject = jsonObject.getJSONObject("data");
            JSONArray indexes = dataObject.names();

            // names() is null when "data" is an empty object
            if (indexes != null) {
                for (int i = 0; i < indexes.length(); i++) {
                    String index = indexes.getString(i);
                    JSONObject dataItem = dataObject.getJSONObject(index);
                    productModel = gson.fromJson(dataItem.toString(), FFProductModel.class);
                    productMap.put(index, productModel);
                }
            }
            result.setProductMap(productMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
}
