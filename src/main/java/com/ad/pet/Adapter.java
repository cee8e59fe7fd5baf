/*
 * Declares a single upload operation that takes one string and may throw.
 */
package com.ad.pet;

/**
 * upload之interface
 */
public interface Adapter {
    public void upload(String s) throws Exception;
}
