/*
 * Read-only article record with author info, an image, content, counters, a creation time, an h5
 * link and an up flag.
 */
package com.ad.pet.models.remote.collect;

import java.io.Serializable;

public class Article implements Serializable {
    private String id;
    private String title;
    private String author;
    private String avator;
    private String image;
    private String content;
    /**
     * click, comment_count and up_count are strings, so callers must parse them before doing any
     * arithmetic.
     */
    private String click;
    private String comment_count;
    private String up_count;
    private String create_time;
    private String h5_url;
    /**
     * Has no setter and defaults to false when never populated.
     */
    private boolean up;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvator() {
        return avator;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getClick() {
        return click;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getUp_count() {
        return up_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getH5_url() {
        return h5_url;
    }

    public boolean isUp() {
        return up;
    }
}
