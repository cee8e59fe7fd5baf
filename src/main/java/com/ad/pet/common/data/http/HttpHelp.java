/*
 * Has no state or methods; the injectable no-argument constructor lets Dagger build it.
 */
package com.ad.pet.common.data.http;

import javax.inject.Inject;

/**
 * 网络请求帮助类, injected into App and UploadService.
 */
public class HttpHelp {
    @Inject
    public HttpHelp() {
    }
}
