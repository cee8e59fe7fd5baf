/*
 * Declares one custom permission name as a constant, nested as Manifest.permission.
 */
package com.ad.pet;

/**
  * 权限
  */

public final class Manifest {
    public final static class permission {
        public static final String JPUSH_MESSAGE = "com.ad.pet.permission.JPUSH_MESSAGE";
    }
}
