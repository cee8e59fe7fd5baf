/*
 * Each outcome callback shows one short toast through ToastUtil, and onStart does nothing, so the
 * user sees a message only when a share succeeds, fails or is cancelled.
 */
package com.ad.pet.utils;

import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share callback that tells the user how the share ended.
 */
public class UMShareLinstener implements UMShareListener {
    @Override public void onStart(SHARE_MEDIA platform) { }

    @Override public void onResult(SHARE_MEDIA platform) {
        ToastUtil.getToastUtil().showShort("分享成功");
    }

    @Override public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtil.getToastUtil().showShort("分享失败");
    }

    @Override public void onCancel(SHARE_MEDIA platform) {
        ToastUtil.getToastUtil().showShort("分享取消");
    }
}
