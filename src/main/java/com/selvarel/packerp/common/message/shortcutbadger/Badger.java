package com.selvarel.packerp.common.message.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * 角标实现类
 *
 */
public interface Badger {
    /**
     * Sets the launcher badge to badgeCount; failures surface as ShortcutBadgeException.
     */
    void executeBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException;
    List<String> getSupportLaunchers();
}
