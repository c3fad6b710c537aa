/*
 * Holds permission name strings as compile-time constants in a nested permission class, so other
 * code can refer to them by name.
 */
package com.selvarel.packerp;

public final class Manifest { 
    public static final class permission { 
        public static final String C2D_MESSAGE="com.selvarel.packerp.permission.C2D_MESSAGE";
        public static final String MESSAGE="com.selvarel.packerp.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE="com.selvarel.packerp.permission.MIPUSH_RECEIVE";
    } 
}
