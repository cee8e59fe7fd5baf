// Stand-in for the qw file downloader's observer: told on the main thread whenever a download changes.
package com.qw.download;

public abstract class DownloadWatcher {
    protected abstract void onDataChanged(DownloadEntity downloadEntity);
}
