/*
 * Minimal view contract for showing an error text and toggling a loading indicator.
 */
package com.ad.pet.common.structure.mvp;

public interface BaseView {
    /**
     * 显示错误信息
     */
    void error(String text);
    /**
     * 显示进度条
     */
    void showLoading();
    /**
     * 隐藏进度条
     */
    void hideLoading();
}
