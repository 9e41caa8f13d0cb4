/*
 * Holds one permission name string, nested the way the platform's Manifest.permission is.
 */
package com.quametec.benbencarshare;

public final class Manifest {
    public static final class permission {
        public static final String WRITE_SECURE_SETTINGS = "android.permission.WRITE_SECURE_SETTINGS";
    }
}
