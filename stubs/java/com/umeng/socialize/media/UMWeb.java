// Stand-in for the Umeng shared web page (share service not available here; nothing is shared).
package com.umeng.socialize.media;

public class UMWeb {

    /**
     * Keeps none of the values given, unlike Umeng's UMWeb.
     */
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
