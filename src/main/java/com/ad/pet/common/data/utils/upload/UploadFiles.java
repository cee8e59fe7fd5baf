/*
 * Supplies an Adapter implementation whose injected constructor keeps the given Context; upload
 * receives a URL string and is declared to throw Exception.
 */
package com.ad.pet.common.data.utils.upload;

import android.content.Context;

import com.ad.pet.Adapter;

import javax.inject.Inject;

/**
 * 文件上传具体的实现类
 */
public class UploadFiles implements Adapter {
    private Context mContext;
    private static final String TAG = "UploadFiles";

    @Inject
    public UploadFiles (Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void upload (String url) throws Exception {
    }
}
