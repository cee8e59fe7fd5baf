/*
 * Has no state or methods; its injectable constructor lets Dagger supply it.
 */
package com.ad.pet.common.data.utils;

import javax.inject.Inject;

/**
 * JSON 工具, injected into ApiService and UploadService.
 */
public class JsonUtil {
    @Inject
    public JsonUtil() {
    }
}
