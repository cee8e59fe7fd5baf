/*
 * Stateless Dagger factory, held as a single enum constant, that returns a new PhotoStorage on
 * each get call.
 */
package com.ad.pet.app.photo.loader.storage;

import dagger.internal.Factory;

public enum PhotoStorage_Factory implements Factory<PhotoStorage> {
    INSTANCE;

    @Override
    public PhotoStorage get() {
        return new PhotoStorage();
    }

    public static Factory<PhotoStorage> create() {
        return INSTANCE;
    }
}
