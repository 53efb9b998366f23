/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant for code that needs it.
 */
package com.rennoren.bikerush;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.rennoren.bikerush.permission.C2D_MESSAGE";
    }
}
