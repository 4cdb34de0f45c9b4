/*
 * Looks up an integer value per instrument name, such as "EUR/USD", from a JSON object held in a
 * string constant. The first getPoint call parses that JSON with Gson into a static map, and every
 * later call reads only the map. A name absent from the table falls back to 20. The nested model
 * class is the parse target for each entry's single "point" field.
 */
package com.zlw.superbroker.fe.comm.point;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class Point {

    /**
     * Null until the first getPoint call fills it. Because it is static, one parse serves every
     * caller for the life of the class.
     */
    private static Map<String, PointModel> map;

    /**
     * JSON object keyed by instrument name, where each value is an object with one integer field
     * "point". Keys must match the names callers pass exactly, slash included. All but two entries
     * hold 20, the same value getPoint returns for unknown names.
     */
    static String point = "{" +
            "    \"NZD/JPY\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"NZD/USD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"CAD/JPY\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"EUR/GBP\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"EUR/NZD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"AUD/NZD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"XAG/USD\": {\n" +
            "        \"point\": 250\n" +
            "    },\n" +
            "    \"CHF/JPY\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"GBP/AUD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"GBP/USD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"NZD/CHF\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"XAU/USD\": {\n" +
            "        \"point\": 25\n" +
            "    },\n" +
            "    \"AUD/JPY\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"EUR/USD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"USD/HKD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"AUD/USD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"USD/CAD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"AUD/CAD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"EUR/JPY\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"USD/SGD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"GBP/CHF\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"AUD/CHF\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"USD/CHF\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"EUR/CHF\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"GBP/NZD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"NZD/CAD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"USD/JPY\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"GBP/CAD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"CAD/CHF\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"EUR/CAD\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"GBP/JPY\": {\n" +
            "        \"point\": 20\n" +
            "    },\n" +
            "    \"EUR/AUD\": {\n" +
            "        \"point\": 20\n" +
            "    }\n" +
            "}";

    /**
     * Returns the stored value for a listed name and 20 for any other. For example, "XAU/USD"
     * gives 25, "XAG/USD" gives 250, and a name not in the table gives 20.
     */
    public static int getPoint(String name) {
        // The string is parsed on first use only, not at class load.
        if (map == null) {
            initMap();
        }

        // containsKey is checked before get, so a missing name reaches the default instead of
        // dereferencing a null model.
        if (map.containsKey(name)) {
            return map.get(name).getPoint();
        }

        return 20;
    }

    /**
     * TypeToken supplies the generic Map<String, PointModel> type, which a plain class literal
     * cannot express because of erasure.
     */
    private static void initMap() {
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, PointModel>>() {
        }.getType();
        // Replaces the whole map. Each JSON key becomes a map key and each inner object becomes a
        // PointModel.
        map = gson.fromJson(point, type);
    }

    /**
     * Holds one entry's value. Gson matches the JSON key "point" to the field of the same name, so
     * renaming the field would leave every parsed value at 0.
     */
    private static class PointModel {
        private int point;

        public PointModel(int point){
            this.point = point;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }

}
