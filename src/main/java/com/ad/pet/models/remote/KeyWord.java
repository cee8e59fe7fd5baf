/*
 * A search keyword with category id, name, display title and an int is_hot.
 */
package com.ad.pet.models.remote;

import java.io.Serializable;

public class KeyWord implements Serializable {
    private String category_id;
    private String name;
    private String title;
    private int is_hot;

    public String getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_hot() {
        return is_hot;
    }

    /** The search history holds each word once: entries are the same word when their titles are. */
    @Override
    public boolean equals(Object o) {
        // Category, name and is_hot are ignored, so two entries with the same title but different
        // categories count as one.
        return o instanceof KeyWord && title != null && title.equals(((KeyWord) o).title);
    }

    @Override
    public int hashCode() {
        // Hashes only the title, to stay consistent with equals.
        return title == null ? 0 : title.hashCode();
    }
}
