/*
 * Queries the external image content provider and groups the rows into albums keyed by bucket id.
 * Each row becomes an ImageItem linked to its bucket and appended in cursor order, so with the
 * default descending date sort the first item of every bucket is its newest image. The buckets are
 * then collected from the map and sorted so the bucket whose first image has the latest date comes
 * first.
 */
package com.ad.pet.app.photo.loader.storage;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ad.pet.app.photo.model.ImageBucket;
import com.ad.pet.app.photo.model.ImageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PhotoStorage {
    @Inject
    public PhotoStorage() {
    }

    /**
     * 获取本地图片（倒序）
     */
    public List <ImageBucket> get(Context context) {
        // The overload without a flag always sorts newest first.
        return get(context, true);
    }

    /**
     * 获取本地图片
     * @param isDes 是否需要倒序
     */
    public List <ImageBucket> get(Context context, boolean isDes) {

        HashMap <String, ImageBucket> tBucketMap = new HashMap <>();

        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore
                .Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images
                .Media.DATE_ADDED};

        // Builds the sort order string, for example "date_added DESC" when isDes is true, or the
        // bare column for ascending order otherwise.
        StringBuilder sb = new StringBuilder(MediaStore.Images.Media.DATE_ADDED);

        if (isDes) {
            sb.append(" DESC");
        }

        Cursor cur = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
                null, sb.toString());

        // A null cursor or an empty result skips the loop and yields an empty list.
        if (cur != null && cur.moveToFirst()) {

            int indexPhotoID = cur.getColumnIndexOrThrow(columns[0]);
            int indexPhotoPath = cur.getColumnIndexOrThrow(columns[1]);
            int indexBucketID = cur.getColumnIndexOrThrow(columns[2]);
            int indexBucketDisplay = cur.getColumnIndexOrThrow(columns[3]);
            int indexPhotoDate = cur.getColumnIndexOrThrow(columns[4]);

            do {
                String id = cur.getString(indexPhotoID);
                String path = cur.getString(indexPhotoPath);
                String bucketID = cur.getString(indexBucketID);
                String bucketDisplay = cur.getString(indexBucketDisplay);
                String date = cur.getString(indexPhotoDate);

                // The first row seen for a bucket id creates the bucket and fixes its display
                // name, and later rows only append to it.
                ImageBucket bucket = tBucketMap.get(bucketID);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.setImageList(new ArrayList <ImageItem>());
                    bucket.setBucketName(bucketDisplay);
                    tBucketMap.put(bucketID, bucket);
                }

                ImageItem image = new ImageItem();
                image.setImageId(id);
                image.setImagePath(path);
                image.setBucket(bucket);
                image.setImageDate(date);
                bucket.getImageList().add(image);
            } while (cur.moveToNext());
        }

        // The cursor is closed whether or not any row was read.
        if (cur != null) {
            cur.close();
        }
        List <ImageBucket> tmpList = new ArrayList <>();
        Iterator <Map.Entry <String, ImageBucket>> itr = tBucketMap.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry <String, ImageBucket> entry = itr.next();
            ImageBucket value = entry.getValue();
            tmpList.add(value);
            // The comparator orders buckets by the date of their first image, larger first,
            // comparing the date_added values as strings with String.compareTo.
            Collections.sort(tmpList, new Comparator <ImageBucket>() {
                @Override
                public int compare(ImageBucket o1, ImageBucket o2) {
                    if (o1.getImageList().isEmpty() || o2.getImageList().isEmpty()) return -1;
                    return o2.getImageList().get(0).getImageDate().compareTo(o1.getImageList().get(0)
                            .getImageDate());

                }
            });
        }
        return tmpList;
    }

}
