/*
 * Image entry identified by a numeric id and a path string, with an optional File attached. equals
 * and hashCode use only id and pic_path, so entries that differ only in their File compare equal
 * and share a hash. compareTo orders by id alone, descending. Entries with the same id but
 * different paths therefore compare as 0 while equals returns false, and a sorted set keeps only
 * one of them.
 */
package com.ad.pet.models.remote.account;

import android.support.annotation.NonNull;

import java.io.File;
import java.io.Serializable;

public class PicPath implements Serializable,Comparable<PicPath> {
    private String pic_path;
    /**
     * Package-private, so same-package code can change it without setId.
     */
    long id;
    private File file;

    public PicPath(long id, String pic_path, File file) {
        this.id = id;
        this.pic_path = pic_path;
        this.file = file;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PicPath picPath = (PicPath) o;

        if (id != picPath.id) return false;
        return pic_path != null ? pic_path.equals(picPath.pic_path) : picPath.pic_path == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves; for example, id
        // 1L<<32 gives 1.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (pic_path != null ? pic_path.hashCode() : 0);
        return result;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    // 按 id 降序排列
    @Override
    public int compareTo(@NonNull PicPath picPath) {
        int result = 0;
        // For ids 5 and 3 this returns -1, so 5 sorts before 3.
        if(this.id > picPath.getId()){
            result = -1;
        }else if(this.id == picPath.getId()){
            result = 0;
        }else if(this.id < picPath.getId()){
            result = 1;
        }
        return result;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
