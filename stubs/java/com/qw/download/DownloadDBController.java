// Stand-in for the qw file downloader's store: keeps the download records in SQLite.
package com.qw.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DownloadDBController extends SQLiteOpenHelper {
    private static DownloadDBController sInstance;

    private DownloadDBController(Context context) {
        super(context, "qw_download.db", null, 1);
    }

    public static synchronized DownloadDBController getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadDBController(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE download (id TEXT PRIMARY KEY, url TEXT, state TEXT,"
                + " current_length INTEGER, content_length INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void newOrUpdate(DownloadEntity entity) {
        ContentValues values = new ContentValues();
        values.put("id", entity.id);
        values.put("url", entity.url);
        values.put("state", entity.state.name());
        values.put("current_length", entity.currentLength);
        values.put("content_length", entity.contentLength);
        getWritableDatabase().replace("download", null, values);
    }

    public synchronized void delete(DownloadEntity entity) {
        getWritableDatabase().delete("download", "id = ?", new String[]{entity.id});
    }

    public synchronized List<DownloadEntity> queryAll() {
        List<DownloadEntity> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("download",
                new String[]{"id", "url", "state", "current_length", "content_length"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                DownloadEntity entity = new DownloadEntity(cursor.getString(0), cursor.getString(1));
                entity.state = DownloadEntity.State.valueOf(cursor.getString(2));
                entity.currentLength = cursor.getLong(3);
                entity.contentLength = cursor.getLong(4);
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
