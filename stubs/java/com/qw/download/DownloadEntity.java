// Stand-in for the qw file downloader's download record: what is fetched, its state and progress.
package com.qw.download;

public class DownloadEntity {
    public enum State { idle, wait, connect, ing, paused, cancelled, done, error }

    public final String id;
    public final String url;
    public volatile State state = State.idle;
    public volatile long currentLength;
    public volatile long contentLength;

    public DownloadEntity(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
