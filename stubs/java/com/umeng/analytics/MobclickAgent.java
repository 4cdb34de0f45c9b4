// Stand-in for Umeng analytics' MobclickAgent, written for this project: the calls are kept and
// nothing is recorded or sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void openActivityDurationTrack(boolean enabled) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }
}
