/*
 * Defines the app's custom permission name strings as constants in a nested class, so other code
 * can refer to them by field name.
 */
package com.telletro.showvideo.activity;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.telletro.showvideo.activity.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.telletro.showvideo.activity.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.telletro.showvideo.activity.permission.MIPUSH_RECEIVE";
    }
}
