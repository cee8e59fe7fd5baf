/*
 * Nothing in this class assigns or reads the two fields, so they stay null until an injector sets
 * them.
 */
package com.ad.pet.common.data.utils.upload;

import com.ad.pet.common.data.http.HttpHelp;
import com.ad.pet.common.data.utils.JsonUtil;

import javax.inject.Inject;

/**
 * 上传服务: holds the injected HTTP and JSON helpers (UploadService_MembersInjector fills them).
 */
public class UploadService {
    @Inject
    HttpHelp mHttpHelp;
    @Inject
    JsonUtil mJsonUtil;
}
