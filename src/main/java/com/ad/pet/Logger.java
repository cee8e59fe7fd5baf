/*
 * All public log methods funnel into log(), which drops anything below the configured level and
 * prints the rest to logcat. When file output is on and a dir is set, it also appends a
 * timestamped line to that day's file. config() keeps the caller's Builder by reference, so
 * setters called on it later still change logging.
 */
package com.ad.pet;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志工具: writes to logcat at or above the configured level (android.util.Log levels, 2 verbose
 * to 7 assert) and, with the file switch on, also appends each line to a daily file in the dir.
 */
public class Logger {
    private static final String TAG = "pet";
    private static Context sContext;
    private static Builder sConfig = new Builder();

    public static void setContext(Context context) {
        // Keeps the application context, not the one passed in, so no activity is held.
        sContext = context.getApplicationContext();
    }

    public static void config(Builder builder) {
        sConfig = builder;
    }

    public static void v(String tag, String msg) { log(Log.VERBOSE, tag, msg, null); }

    public static void d(String msg) { log(Log.DEBUG, TAG, msg, null); }

    public static void d(String tag, String msg) { log(Log.DEBUG, tag, msg, null); }

    public static void e(String msg) { log(Log.ERROR, TAG, msg, null); }

    public static void e(String tag, String msg) { log(Log.ERROR, tag, msg, null); }

    public static void e(String tag, String msg, Throwable tr) { log(Log.ERROR, tag, msg, tr); }

    /** Assert level; the messages are joined with spaces. */
    public static void a(String tag, String... msgs) {
        StringBuilder sb = new StringBuilder();
        for (String m : msgs) sb.append(m).append(' ');
        log(Log.ASSERT, tag, sb.toString().trim(), null);
    }

    private static void log(int level, String tag, String msg, Throwable tr) {
        // Example: after setLevel(Log.WARN), which is 5, d() at 3 returns here and e() at 6 is
        // logged.
        if (level < sConfig.level) return;
        // String.valueOf turns a null msg into the text "null" rather than throwing.
        String text = String.valueOf(msg) + (tr == null ? "" : "\n" + Log.getStackTraceString(tr));
        Log.println(level, tag, text);
        if (sConfig.log2File && sConfig.dir != null) {
            Date now = new Date();
            // Both formatters are made per call, so concurrent log calls never share a
            // SimpleDateFormat, which is not thread-safe.
            File file = new File(sConfig.dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log");
            // Append mode keeps the day's earlier lines; any write error is dropped so logging
            // never throws to the caller.
            try (FileWriter w = new FileWriter(file, true)) {
                w.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + tag + ": " + text + "\n");
            } catch (Exception ignored) {
            }
        }
    }

    public static class Builder {
        boolean log2File;
        File dir;
        int level = Log.VERBOSE;

        public Builder setLog2FileSwitch(boolean log2File) {
            this.log2File = log2File;
            return this;
        }

        public Builder setDir(File dir) {
            this.dir = dir;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }
    }
}
