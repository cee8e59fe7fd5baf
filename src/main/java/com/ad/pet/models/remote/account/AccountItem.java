/*
 * Describes one row of an account list: an int item type, a title and an optional right-side
 * drawable id. All three are fixed at construction because there are no setters.
 */
package com.ad.pet.models.remote.account;

import java.io.Serializable;

public class AccountItem implements Serializable {

    private int itemType;
    private String title;
    private int drawableRight;  //表示右侧标准图片，如果有

    /**
     * This constructor leaves drawableRight at 0, so getDrawableRight returns 0 for items built
     * this way.
     */
    public AccountItem(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public AccountItem(int itemType, String title, int drawableRight) {
        this.itemType = itemType;
        this.title = title;
        this.drawableRight = drawableRight;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableRight() {
        return drawableRight;
    }
}
