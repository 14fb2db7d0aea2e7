/*
 * Holds the Android network permission-group name as a compile-time string constant.
 */
package com.rentevo.ss2010Lite;

public final class Manifest {
    public static final class permission_group {
        public static final String NETWORK = "android.permission-group.NETWORK";
    }
}
