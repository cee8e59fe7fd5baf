/*
 * Pairs a text label with a list of HySencondType children and an isChose selection flag that
 * starts false. The getter and setter name a bean property called chose, not isChose.
 */
package com.ad.pet.models.remote.huoyuan.type;

import java.util.List;

public class HyMainType
{
    private String text;
    boolean isChose;

    private List<HySencondType> children;

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<HySencondType> getChildren() {
        return children;
    }

    public void setChildren(List<HySencondType> children) {
        this.children = children;
    }
}
