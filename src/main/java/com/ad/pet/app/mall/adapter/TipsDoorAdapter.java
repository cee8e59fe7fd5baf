/*
 * Adds no behavior: the list, which may be null, goes straight to ServiceTilteAdapter, and that
 * class lays out every row.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * The notice rows of a door order: one text row per string, as ServiceTilteAdapter shows them.
 */
public class TipsDoorAdapter extends ServiceTilteAdapter {

    public TipsDoorAdapter(@Nullable List<String> data) {
        super(data);
    }
}
