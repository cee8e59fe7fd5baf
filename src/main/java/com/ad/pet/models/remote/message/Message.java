/*
 * Message record holding ids, a sender name, title, content, an image, time strings, a
 * last-message preview, a location url and three int counters. Only img can be changed after
 * creation, for example to swap in a different image source.
 */
package com.ad.pet.models.remote.message;

import java.io.Serializable;

public class Message implements Serializable {
    private String id;
    private String cid;
    private String name;
    private String title;
    private String content;
    private String img;
    private String addtime;
    private String last_msg;
    private String last_time;
    private String location_url;
    /**
     * num, read and expire are plain ints that default to 0, and this class enforces no range or
     * meaning on them.
     */
    private int num;
    private int read;
    private int expire;

    public String getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getLast_msg() {
        return last_msg;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getLocation_url() {
        return location_url;
    }

    public int getNum() {
        return num;
    }

    public int getRead() {
        return read;
    }

    public int getExpire() {
        return expire;
    }
}
