// Stand-in for the Umeng share board settings (share service not available here).
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    /**
     * Settings are dropped; Umeng's share board uses them.
     */
    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        return this;
    }

    public ShareBoardConfig setTitleText(String text) {
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        return this;
    }
}
