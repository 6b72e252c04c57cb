/*
 * Holds a custom permission name as a string constant.
 */
package com.dordatro.watiqa;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.dordatro.watiqa.permission.MAPS_RECEIVE";
    }
}
