package com.selvarel.packerp.common.message.shortcutbadger.impl;

public interface IntentConstants {
    /**
     * Broadcast action names for badge count updates; the Oreo variant is separate.
     */
    String DEFAULT_INTENT_ACTION = "android.intent.action.BADGE_COUNT_UPDATE";
    String DEFAULT_OREO_INTENT_ACTION = "me.leolin.shortcutbadger.BADGE_COUNT_UPDATE";
}
