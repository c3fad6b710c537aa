package com.selvarel.packerp.common.message.shortcutbadger;

/**
 * A launcher badge that could not be set.
 */
public class ShortcutBadgeException extends Exception {

    public ShortcutBadgeException(String message) {
        // Carries only a message that says why; no cause is attached.
        super(message);
    }
}
