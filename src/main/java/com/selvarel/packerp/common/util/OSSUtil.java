package com.selvarel.packerp.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.selvarel.packerp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The object store (OSS) of the files: uploads a local file under an object name, downloads an
 * object (by name, or by the url that the server hands out) into the app's download folder, and
 * opens a downloaded file in a viewer app.
 *
 * The store is reached over plain HTTP at the address in the setting oss_url (the preference of that
 * name, else the string resource): PUT stores
 * the bytes under the object's path, GET answers them. Transfers run one after another on a
 * worker thread; the user is told by a Toast when one is done or has failed. A file that is asked
 * to be opened while its download runs is opened when the download has finished.
 */
public class OSSUtil {

    /**
     * One daemon thread: transfers run in order, one at a time, and a queued transfer does not
     * keep the process alive.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "oss");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** Download paths of the files being downloaded (main thread only), each with whether to open it when done. */
    private static final Map<String, Boolean> downloading = new HashMap<>();

    /** True if the file has been downloaded into the app's download folder. */
    public static Boolean fileExists(Context context, String fileName) {
        // A null name counts as not downloaded. Only the last path segment of the name is looked
        // up.
        return fileName != null && localFile(context, fileName).isFile();
    }

    /**
     * Opens the downloaded file in an app that views its type; while its download still runs,
     * once the download has finished.
     */
    public static void openReader(Context context, String fileName) {
        if (fileName == null) {
            toast(context, "文件不存在");
            return;
        }
        File file = localFile(context, fileName);
        // A download of this file is still running. The file is marked to be opened when the
        // download finishes rather than opened now, because it is not yet at its final name.
        if (downloading.containsKey(file.getPath())) {
            downloading.put(file.getPath(), true);
            return;
        }
        if (!file.isFile()) {
            toast(context, "文件不存在");
            return;
        }
        // The authority must match that of the FileProvider, which is the package name plus
        // ".ossfileprovider". A file outside the paths it shares makes this call throw.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".ossfileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType(fileName));
        // Lets the viewer app read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast(context, "没有可以打开该文件的应用");
        }
    }

    /** Uploads the local file to the object store under the object name. */
    public static void uploadFile(final Context context, String objectName, final String localPath) {
        // Built before queuing, so the store address in effect at the time of the call is used.
        final String url = objectUrl(context, objectName);
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    File file = new File(localPath);
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("PUT");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", mimeType(file.getName()));
                    // The body is streamed without being buffered whole and must be exactly
                    // file.length() bytes. A missing file fails at the FileInputStream and is
                    // reported as an upload failure.
                    conn.setFixedLengthStreamingMode(file.length());
                    try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                        copy(in, out);
                    }
                    int code = conn.getResponseCode();
                    conn.disconnect();
                    // Any 2xx answer counts as stored.
                    if (code / 100 != 2) {
                        error = "上传失败：" + code;
                    }
                } catch (IOException e) {
                    error = "上传失败：" + e.getMessage();
                }
                final String message = error == null ? "上传成功" : error;
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        toast(context, message);
                    }
                });
            }
        });
    }

    /**
     * Downloads the object (an object name, or a full http(s) url) into the app's download folder
     * as fileName.
     */
    public static void downloadFile(final Context context, String objectNameOrUrl, final String fileName) {
        final File file = localFile(context, fileName);
        // The file is already being downloaded. A second request is dropped, and the first
        // request's open flag is kept.
        if (downloading.containsKey(file.getPath())) {
            return;
        }
        // Entered before the transfer is queued, so an openReader call made in between waits for
        // this download.
        downloading.put(file.getPath(), false);
        final String url = objectUrl(context, objectNameOrUrl);
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                String error = null;
                // The body is written to a .part file and renamed to the final name only once
                // complete, so fileExists and openReader never see a half-written file under that
                // name.
                File part = new File(file.getPath() + ".part");
                try {
                    file.getParentFile().mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    int code = conn.getResponseCode();
                    // Only 200 counts as success. A 404 gets its own message.
                    if (code != HttpURLConnection.HTTP_OK) {
                        error = code == HttpURLConnection.HTTP_NOT_FOUND ? "下载失败：文件不存在" : "下载失败：" + code;
                    } else {
                        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                            copy(in, out);
                        }
                        if (!part.renameTo(file)) {
                            error = "下载失败：无法保存文件";
                        }
                    }
                    conn.disconnect();
                } catch (IOException e) {
                    error = "下载失败：" + e.getMessage();
                }
                // Removes whatever is left of the .part file after a failure. After a successful
                // rename there is nothing left to remove.
                part.delete();
                final String failed = error;
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        // The entry is removed first, whether the download failed or not, so a
                        // later request for this file starts a new download.
                        Boolean open = downloading.remove(file.getPath());
                        if (failed != null) {
                            toast(context, failed);
                            return;
                        }
                        toast(context, "下载完成");
                        if (Boolean.TRUE.equals(open)) {
                            // Opens the file only if openReader was called during the download.
                            // The entry is gone by now, so openReader opens the file instead of
                            // waiting again.
                            openReader(context, fileName);
                        }
                    }
                });
            }
        });
    }

    /** Where a file of this name is downloaded to: the download folder of the app's files. */
    private static File localFile(Context context, String fileName) {
        // Keeps only the last path segment, so "a/b/c.pdf" is stored as download/c.pdf.
        String name = fileName == null ? "" : new File(fileName).getName();
        return new File(new File(context.getFilesDir(), "download"), name);
    }

    /** A full url as it is; an object name under the store's address, each part of its path encoded. */
    private static String objectUrl(Context context, String objectNameOrUrl) {
        // A full url handed out by the server is used unchanged, without encoding.
        if (objectNameOrUrl.startsWith("http://") || objectNameOrUrl.startsWith("https://")) {
            return objectNameOrUrl;
        }
        StringBuilder url = new StringBuilder(context.getSharedPreferences("setting", Context.MODE_PRIVATE)
                .getString("oss_url", context.getString(R.string.oss_url)));
        // Ensures exactly one slash between the store address and the object path.
        if (url.charAt(url.length() - 1) != '/') {
            url.append('/');
        }
        String sep = "";
        // Leading slashes are dropped. Each segment is encoded on its own so the slashes between
        // segments stay. The limit of -1 keeps empty segments, so "a//b" stays "a//b".
        for (String part : objectNameOrUrl.replaceFirst("^/+", "").split("/", -1)) {
            try {
                // URLEncoder encodes in form style, with a space as "+", but paths need "%20". For
                // example, "my file.pdf" becomes "my%20file.pdf". A literal "+" is already "%2B"
                // at this point, so the replace touches only spaces.
                url.append(sep).append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported by Java, so this is not reached.
                throw new IllegalStateException(e);
            }
            sep = "/";
        }
        return url.toString();
    }

    /** The mime type of the file's extension, or any type where it is not known. */
    static String mimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // read blocks until at least one byte is available or returns -1 at the end, so the loop
        // stops only at the end of the stream.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void toast(Context context, String message) {
        // Uses the application context, so the toast can appear after the screen that started the
        // transfer has closed.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
