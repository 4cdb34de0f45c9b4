/*
 * Keeps shared settings and lookup data in static fields, one nested holder class per kind, set
 * through setters and read back later from anywhere. clearAll resets the product, system, phone,
 * K-line, stored-string and string holders, while ShareWordCache and H5ApiCache keep their values.
 * ProductCache is the only holder that starts with a non-null map. Its lookups fall back to null,
 * or to 5 digits, when nothing is cached.
 */
package com.zlw.superbroker.fe.data.comm.h5;

import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;
import com.zlw.superbroker.fe.data.comm.model.SettingPhoneKLineModel;
import com.zlw.superbroker.fe.data.comm.model.SettingPhoneModel;
import com.zlw.superbroker.fe.data.comm.model.ShareWordModel;
import com.zlw.superbroker.fe.data.comm.model.SystemSettingModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommCache {
    public static void clearAll() {
        // This empties the current product map in place, so a map handed to setProducts is emptied
        // too.
        ProductCache.clear();
        SystemSettingCache.setSystemSetting(null);
        PhoneSettingCache.setPhoneSetting(null);
        KLineSettingCache.setKLineSetting(null);
        StoredStringCache.setStored(null);
        StringCache.clear();
    }

    public static class ShareWordCache {
        static ShareWordModel shareWord;

        public static void setShareWord(ShareWordModel shareWord) {
            ShareWordCache.shareWord = shareWord;
        }

        /**
         * Reads the "position-profit" list when isProfit is true and "position-lose" otherwise,
         * copying each entry's content in list order; for example, three entries give an array of
         * length 3. It returns null, not an empty array, when nothing is cached, the key is absent
         * or the list is empty.
         */
        public static String[] getShareWordContents(boolean isProfit) {
            String key;
            if (isProfit) {
                key = "position-profit";
            } else {
                key = "position-lose";
            }
            int size;
            String[] result = null;
            if (shareWord != null) {
                List<ShareWordModel.WordEntity> shareWords =
                        shareWord.getData().get(key);

                if (shareWords != null && shareWords.size() != 0) {
                    size = shareWords.size();
                    result = new String[size];

                    for (int i = 0; i < result.length; i++) {
                        result[i] = shareWords.get(i).getContent();
                    }
                }
            }

            return result;
        }
    }

    public static class StoredStringCache {
        static String stored;

        public static void setStored(String stored) {
            StoredStringCache.stored = stored;
        }
    }

    public static class KLineSettingCache {
        static SettingPhoneKLineModel kLineSetting;

        public static SettingPhoneKLineModel getKLineSetting() {
            return kLineSetting;
        }

        public static void setKLineSetting(SettingPhoneKLineModel kLineSetting) {
            KLineSettingCache.kLineSetting = kLineSetting;
        }
    }

    public static class PhoneSettingCache {
        static SettingPhoneModel phoneSetting;

        public static void setPhoneSetting(SettingPhoneModel phoneSetting) {
            PhoneSettingCache.phoneSetting = phoneSetting;
        }
    }

    public static class StringCache {
        static String value;

        public static void clear() {
            value = null;
        }
    }

    public static class SystemSettingCache {
        static SystemSettingModel systemSetting;

        public static SystemSettingModel getSystemSetting() {
            return systemSetting;
        }

        public static void setSystemSetting(SystemSettingModel systemSetting) {
            SystemSettingCache.systemSetting = systemSetting;
        }
    }

    public static class H5ApiCache {
        /**
         * Set by CommDataService.loadH5Server and holds whatever map was last set, including null.
         */
        private static Map<String, H5ApiModel.ApiDetailModel> apiDetails;

        public static Map<String, H5ApiModel.ApiDetailModel> getApiDetails() {
            return apiDetails;
        }

        public static void setApiDetails(Map<String, H5ApiModel.ApiDetailModel> apiDetails) {
            H5ApiCache.apiDetails = apiDetails;
        }
    }

    public static class ProductCache {
        static HashMap<String, FEProductModel> products = new HashMap<>();

        /**
         * Returns null both when no map is set and when contractID has no entry.
         */
        public static FEProductModel getProduct(String contractID) {
            FEProductModel result;
            if (products == null) {
                result = null;
            } else {
                result = products.get(contractID);
            }

            return result;
        }

        public static void setProducts(HashMap<String, FEProductModel> products) {
            ProductCache.products = products;
        }

        /**
         * Falls back to 5 when the map is null or holds no entry for contractID; with an entry
         * whose digits are 2, it returns 2.
         */
        public static int getDigits(String bc, String contractID) {
            int result = 5;
            if (products == null) {
                result = 5;
            } else {
                FEProductModel model = products.get(contractID);
                if (model != null) {
                    result = model.getDigits();
                }
            }
            return result;
        }

        public static void clear() {
            products.clear();
        }
    }
}
