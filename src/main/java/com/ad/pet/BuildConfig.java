package com.ad.pet;

/**
 * Written by hand in place of the generated build constants; only the fields the code reads.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
