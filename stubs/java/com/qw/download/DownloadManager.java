// Stand-in for the qw file downloader: fetches each file over HTTP on its own thread, resumes a paused
// or failed one with a Range request, keeps the records in DownloadDBController and tells the
// watchers of every change on the main thread.
package com.qw.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadManager {
    private static DownloadManager sInstance;
    private final DownloadDBController mDb;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<DownloadWatcher> mWatchers = new CopyOnWriteArrayList<>();
    private final Map<String, DownloadEntity> mEntities = new HashMap<>();
    private final Map<String, Task> mTasks = new HashMap<>();

    private DownloadManager(Context context) {
        mDb = DownloadDBController.getInstance(context);
        for (DownloadEntity entity : mDb.queryAll()) {
            // A download cut off when the process ended can be resumed.
            if (entity.state == DownloadEntity.State.wait || entity.state == DownloadEntity.State.connect
                    || entity.state == DownloadEntity.State.ing) {
                entity.state = DownloadEntity.State.paused;
            }
            mEntities.put(entity.id, entity);
        }
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public void addObserver(DownloadWatcher watcher) {
        mWatchers.add(watcher);
    }

    public void removeObserver(DownloadWatcher watcher) {
        mWatchers.remove(watcher);
    }

    public synchronized DownloadEntity findById(String id) {
        return mEntities.get(id);
    }

    public synchronized void addDownload(DownloadEntity entity) {
        entity.currentLength = 0;
        new File(DownloadFileUtil.getDownloadPath(entity.id)).delete();
        start(entity);
    }

    public synchronized void resumeDownload(DownloadEntity entity) {
        start(entity);
    }

    public synchronized void pauseDownload(DownloadEntity entity) {
        Task task = mTasks.remove(entity.id);
        if (task != null) {
            task.stopped = true;
        }
        update(entity, DownloadEntity.State.paused);
    }

    private void start(DownloadEntity entity) {
        mEntities.put(entity.id, entity);
        Task previous = mTasks.get(entity.id);
        if (previous != null) {
            previous.stopped = true;
        }
        Task task = new Task(entity, previous);
        mTasks.put(entity.id, task);
        update(entity, DownloadEntity.State.wait);
        task.start();
    }

    /** Sets the state, stores the record and tells the watchers. */
    private void update(final DownloadEntity entity, DownloadEntity.State state) {
        if (state != null) {
            entity.state = state;
        }
        mDb.newOrUpdate(entity);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadWatcher watcher : mWatchers) {
                    watcher.onDataChanged(entity);
                }
            }
        });
    }

    private class Task extends Thread {
        private final DownloadEntity mEntity;
        private final Task mPrevious;
        volatile boolean stopped;

        Task(DownloadEntity entity, Task previous) {
            mEntity = entity;
            mPrevious = previous;
        }

        @Override
        public void run() {
            try {
                if (mPrevious != null) {
                    mPrevious.join();
                }
                download();
            } catch (Exception e) {
                report(DownloadEntity.State.error);
            } finally {
                synchronized (DownloadManager.this) {
                    if (mTasks.get(mEntity.id) == this) {
                        mTasks.remove(mEntity.id);
                    }
                }
            }
        }

        /** A stopped task tells nothing more, so that a pause stays a pause. */
        private void report(DownloadEntity.State state) {
            synchronized (DownloadManager.this) {
                if (!stopped) {
                    update(mEntity, state);
                }
            }
        }

        private void download() throws IOException {
            File file = new File(DownloadFileUtil.getDownloadPath(mEntity.id));
            file.getParentFile().mkdirs();
            long start = file.exists() ? Math.min(file.length(), mEntity.currentLength) : 0;
            report(DownloadEntity.State.connect);
            HttpURLConnection connection = (HttpURLConnection) new URL(mEntity.url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (start > 0) {
                connection.setRequestProperty("Range", "bytes=" + start + "-");
            }
            try {
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    start = 0;
                } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("HTTP " + code);
                }
                if (stopped) {
                    return;
                }
                mEntity.currentLength = start;
                long length = connection.getContentLength();
                mEntity.contentLength = length < 0 ? -1 : start + length;
                report(DownloadEntity.State.ing);
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(file, start > 0);
                try {
                    byte[] buffer = new byte[8192];
                    long lastNotify = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (stopped) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        mEntity.currentLength += read;
                        if (System.currentTimeMillis() - lastNotify > 200) {
                            lastNotify = System.currentTimeMillis();
                            report(null);
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }
                if (mEntity.contentLength < 0) {
                    mEntity.contentLength = mEntity.currentLength;
                }
                report(DownloadEntity.State.done);
            } finally {
                connection.disconnect();
            }
        }
    }
}
