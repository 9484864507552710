/*
 * Declares one permission name as a string constant under a nested permission class.
 */
package com.green.compressor.calculation;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.green.compressor.calculation.permission.C2D_MESSAGE";
    }
}
