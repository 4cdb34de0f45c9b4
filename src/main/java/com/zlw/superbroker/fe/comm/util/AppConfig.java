/*
 * Holds app-wide settings and string keys as public static fields, so every reader sees the same
 * values and any code can reassign them at run time with no locking. The nested classes group
 * related constants and state; SymbolHolder is the one with accessors, keeping the current symbol
 * code and name. pollIntervalSec is read by IdleTimer, which compares whole elapsed minutes
 * against it and treats -1 as switched off.
 */
package com.zlw.superbroker.fe.comm.util;

/**
  * app level configuration
 */
public class AppConfig {

    /**
     * auto refresh interval in minutes, -1 disables it
     */
    public static int pollIntervalSec = 60;

    /**
     * ff 图表默认时间段
     */
    public static KlinePeriod ffPeriod = KlinePeriod.One_Min;

    /**
     * 外汇图表默认时间段
     */
    public static KlinePeriod fePeriod = KlinePeriod.One_Min;

    public static int selectedIndex = 0;

    public static boolean optionalsChanged = false;

    public static String allMarketKey = "all";

    /**
     * Same literal as the "ff" market string that KlinePeriod.toIndex and fromIndex compare
     * against, so passing it selects their eleven-entry mapping.
     */
    public static String ffMarketKey = "ff";

    /**
     * 显示直播入口
     */
    public static boolean showLiveEntry = true;

    /**
     * 横屏看图
     */
    public static boolean chartLandscape = false;

    // Service addresses; tests and the start command point them at the local stand-in.
    public static class ServerHosts {
        /**
         * These are non-final, so any host can be repointed at run time; each value is a bare
         * scheme and host with no path.
         */
        public static String gatewayUrl = "https://gateway.example";
        public static String statusUrl = "https://status.example";
        public static String wsCdnUrl = "http://192.168.1.79:10001";
        public static String quoteMqUrl = "tcp://192.168.1.136:1884";
        public static String tradeMqUrl = "tcp://192.168.1.36:1883";
        public static String cdnUrl = "https://cdn.example";
        public static String uploadsUrl = "https://uploads.example";
        public static String adUploadsUrl = "https://wp-userupload.example";
        public static String webAppUrl = "https://www.webapp.example";
        public static String siteUrl = "https://www.forex-app.example";
        public static String openAccountSiteUrl = "https://www.open-account.example";
    }

    /**
     * Network type (0 none, 1 mobile, 2 wifi) and whether a failed MQTT connect is retried.
     */
    public static class ReconnectConfig {
        /**
         * Starts at 0, the no-network code listed in the class comment.
         */
        public static int networkType = 0;
        public static boolean reconnectOnFailure = true;
    }

    /**
     * 能量柱 默认周期
     */
    public static class DefaultPeriods {
        public static int indicatorPeriod = 18;
    }

    /**
     * 直播配置
     */
    public static class LiveKeys {
        public static String liveShowKey = "live_is_show";
    }

    public static String apiVersion = "v1";

    public static boolean autoRefresh = true;

    public static boolean loginRequired = false;

    public static boolean tradeEnabled = false;


    public static boolean ffInUse = false;

    /**
     * 隐藏金额/余额
     */
    public static boolean hideAmount = false;

    /**
     * Both sizes start at 1000, so a default-sized request already asks for the maximum.
     */
    public static class PageSizes {
        public static int defaultPageSize = 1000;
        public static int maxPageSize = 1000;
    }

    /**
     * String keys grouped by topic; typeKeyOne to typeKeyThree hold the consecutive numeric
     * strings "100", "101" and "102".
     */
    public static class TypeKeys {
        public static String feOrderTypeKey = "feOrderType";

        public static String typeKeyOne = "100";
        public static String typeKeyTwo = "101";
        public static String typeKeyThree = "102";

        public static String couponKey = "coupon";

        public static String ffLightnStatusKey = "ff_lightn_status";  //ff 闪电推
        public static String feLightnStatusKey = "fe_lightn_status";  //外汇闪电推

        //外汇闪电推
        public static String feLightnSymKey = "fe_lightn_sym";

        /**
         * Same "url" text as ParamKeys.urlKey, so the two are interchangeable wherever only the
         * string matters.
         */
        public static String urlKey = "url";

        public static String liveIntroKey = "live_intro";

    }

    /**
     * Both fields start null, each set replaces the previous value, and nothing is synchronized,
     * so writes from several threads may interleave.
     */
    public static class SymbolHolder {
        private static String symbolCode;
        private static String symbolName;

        public static String getSymbolCode() {
            return symbolCode;
        }

        public static void setSymbolCode(String code) {
            symbolCode = code;
        }

        public static String getSymbolName() {
            return symbolName;
        }

        public static void setSymbolName(String name) {
            symbolName = name;
        }
    }

    public static class OrderKeys {
        public static String aidKey = "aid";
        public static String symKey = "sym";
        public static String directionKey = "direction";
        /**
         * "B" and "S" are the same literals CommonUtils.getTradeLabel switches on to pick the buy
         * or sell text.
         */
        public static String buySide = "B";
        public static String sellSide = "S";
        public static String statusTwo = "2";
        public static String statusOne = "1";

        public static String updatePendKey = "update_pend";
        public static String closePositionKey = "close_position";  //平仓
        public static String updateStopPriceKey = "update_stop_price";

        public static String ordKey = "ord";  //订单(通用)
    }

    /**
     * The class is final, but its fields are non-final statics, so the keys themselves can still
     * be reassigned.
     */
    public static final class ParamKeys {
        public static String bankCardStatusKey = "bank_card_status";
        public static String bankCardInfoKey = "bank_card_info";
        public static String openAccStateKey = "open_acc_state";
        public static String verifyAccKey = "verify_acc";
        public static String lightOrderSymKey = "light_order_sym";
        public static String klingSettingTypeKey = "kling_Setting_Type";
        public static String bidKey = "bid";
        public static String urlKey = "url";
        public static String liveInfoKey = "live_info";
        public static String videoModelKey = "video_model";
        public static String videoUrlKey = "video_url";
        public static String stateFromSmallWindowKey = "state_from_small_window";
        public static String realNameStateKey = "real_name_state";
    }

}
