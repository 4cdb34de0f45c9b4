/*
 * Holds static quote-side state: trading times by code, checked plates, and the optional quotes
 * with a separate list of their codes. replaceOptionals rebuilds both optional lists together,
 * while addCode and removeCode change only the codes. clearAll empties all four collections.
 */
package com.zlw.superbroker.fe.data.price.cache;

import android.util.Log;

import com.zlw.superbroker.fe.data.price.model.OptionalModel;
import com.zlw.superbroker.fe.data.price.model.QuotationCheckedPlatesModel;
import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuoteCache {

    public static void clearAll() {
        OptionalCache.clearCodes();
        OptionalCache.getOptionals().clear();
        CheckedPlateCache.clear();
        TradeTimeStore.clear();
    }

    public static class TradeTimeStore {
        /**
         * A plain HashMap with no locking, separate from the trade-time map in MarketCache.
         */
        private static Map<String, TradeTimeModel> tradeTimes = new HashMap<>();

        public static void saveTradeTime(String code, TradeTimeModel tradeTimeModel) {
            tradeTimes.put(code, tradeTimeModel);

            // Logs every stored key after each save, so the log output grows with the number of
            // codes.
            Set<String> keys = tradeTimes.keySet();
            for (Iterator it = keys.iterator(); it.hasNext(); ) {
                String key = (String) it.next();
                Log.i("saveTradeTime", "tradeTimeModel:" + key);
            }
        }

        public static void clear() {
            tradeTimes.clear();
        }
    }

    public static class CheckedPlateCache {
        private static List<QuotationCheckedPlatesModel.DataEntity> checkedPlates = new ArrayList<>();

        /**
         * Package-private, so code outside this package reaches it only through clearAll.
         */
        static void clear() {
            checkedPlates.clear();
        }
    }

    public static class OptionalCache {
        private static List<OptionalModel> optionals = new ArrayList<>();
        private static List<String> optionCodes = new ArrayList<>();

        public static boolean containsCode(String code) {
            return optionCodes.contains(code);
        }

        /**
         * Codes are deduplicated in first-seen order: models A, B, A give the codes A, B, while
         * all three models are kept.
         */
        public static void replaceOptionals(List<OptionalModel> optionalModels) {
            optionals.clear();
            optionCodes.clear();

            optionals.addAll(optionalModels);
            for (OptionalModel om : optionalModels) {
                if (!optionCodes.contains(om.getCode())) {
                    optionCodes.add(om.getCode());
                }
            }
        }

        /**
         * Returns the live list, which is how clearAll empties it.
         */
        public static List<OptionalModel> getOptionals() {
            return optionals;
        }

        /**
         * List.remove(Object) drops only the first matching code.
         */
        public static void removeCode(String code) {
            if (optionCodes != null) {
                optionCodes.remove(code);
            }
        }

        public static void addCode(String code) {
            if (optionCodes != null) {
                if (!containsCode(code)) {
                    optionCodes.add(code);
                }
            }
        }

        static void clearCodes() {
            optionCodes.clear();
        }
    }

}
