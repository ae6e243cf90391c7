// Stand-in for the maker's downloader (not served): fetches a URL over HTTP on a worker thread into the
// public Downloads folder (or the app's files) and answers on the main thread.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {

    private static final AtomicInteger taskIds = new AtomicInteger();

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long downloadBytes, long totalBytes, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public static class Task {
        private final Context context;
        private String url;
        private boolean toPublic;
        private String fileName;

        private Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean toPublic) {
            this.toPublic = toPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            int taskId = taskIds.incrementAndGet();
            main.post(() -> callback.onStart(taskId));
            new Thread(() -> {
                File dir = toPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) : context.getFilesDir();
                File file = new File(dir, fileName);
                try {
                    URLConnection connection = new URL(url).openConnection();
                    dir.mkdirs();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        long total = connection.getContentLengthLong();
                        long done = 0;
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            long bytes = done;
                            main.post(() -> callback.onProgress(bytes, total, total > 0 ? (int) (bytes * 100 / total) : 0));
                        }
                    }
                    main.post(() -> callback.onComplete(Uri.fromFile(file)));
                } catch (Exception e) {
                    file.delete();
                    main.post(() -> callback.onFail(new FailCause(e)));
                }
            }).start();
        }
    }
}
