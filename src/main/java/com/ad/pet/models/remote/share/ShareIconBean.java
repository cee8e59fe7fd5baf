/*
 * Immutable: the constructor sets the icon, name and SHARE_MEDIA target, and the class provides
 * only getters after that.
 */
package com.ad.pet.models.remote.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One platform of the share dialog: its icon, its label and the platform it shares to.
 */
public class ShareIconBean {
    /**
     * An int icon id stored exactly as given, with no check.
     */
    private int icon;
    private String name;
    private SHARE_MEDIA type;

    public ShareIconBean(int icon, String name, SHARE_MEDIA type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public SHARE_MEDIA getType() {
        return type;
    }
}
