// Stand-in for the Umeng share board settings (share service not available here).
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public boolean indicatorVisible = true;
    public String titleText;
    public String cancelButtonText;

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        indicatorVisible = visible;
        return this;
    }

    public ShareBoardConfig setTitleText(String text) {
        titleText = text;
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        cancelButtonText = text;
        return this;
    }
}
