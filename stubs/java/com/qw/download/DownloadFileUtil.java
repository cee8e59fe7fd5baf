// Stand-in for the qw file downloader's file naming: downloads go to <external storage>/download/<id>.
package com.qw.download;

import android.os.Environment;

import java.io.File;

public class DownloadFileUtil {

    public static String getDownloadPath(String id) {
        return new File(new File(Environment.getExternalStorageDirectory(), "download"), id).getPath();
    }
}
