/*
 * Checks the server for a newer APK, downloads and verifies it, and hands it to the platform
 * installer, publishing progress through the static updateState flow. fetchVersionInfo turns
 * version.json into an UpdateInfo; installUpdate installs the cached APK only when
 * isDownloadedUpdateValid accepts it and otherwise calls startDownload, which launches a coroutine
 * in the IO scope; downloadApk streams the file and checks its SHA-256. cancelUpdate reads the
 * current state to remember a declined version and resets to Idle.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.braleza.app.update.UpdateInstallReceiver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManager {
    /** SharedPreferences-файл. */
    private static final String PREFS = "update";
    private static final String DOWNLOAD_DIR = "update";
    private static final String DOWNLOAD_FILE = "braleza-update.apk";

    /** versionCode обновления, от которого пользователь отказался. */
    public static int declinedVersionCode;

    public static final CoroutineScope scope =
            CoroutineScopes.create(CoroutineContexts.plus(JobFactory.create(), DispatcherProvider.io));

    /**
     * Starts at Idle; installUpdate and cancelUpdate write it, and cancelUpdate also reads it to
     * find which update the state refers to.
     */
    public static final StateFlowImpl updateState =
            CollectionUtils3.stateOf(UpdateStates.Idle);
    /**
     * The same flow object as updateState, not a separate copy.
     */
    public static final StateFlowImpl updateStateView = updateState;
    public static Job downloadJob;
    public static Job checkJob;

    public static UpdateInfo fetchVersionInfo() throws IOException, JSONException {
        String base = StringUtils.trimmedBaseUrl('/') + "/update/";
        // The current time as t makes every request URL distinct, so an HTTP cache cannot answer
        // with an older version.json; setUseCaches(false) covers the local cache.
        String url = base + "version.json?t=" + System.currentTimeMillis();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            conn.setUseCaches(false);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new IOException("HTTP " + conn.getResponseCode());
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(conn.getInputStream(), Charsets.UTF_8));
            String body = JobFactory.readText(reader);

            JSONObject json = new JSONObject(body);

            // Выбор APK под текущий ABI с откатом к общей записи "apk".
            JSONObject builds = json.optJSONObject("builds");
            String abi = null;
            // SUPPORTED_ABIS lists the device's ABIs in preference order, so the first one present
            // under builds wins; e.g. [arm64-v8a, armeabi-v7a] with only armeabi-v7a in builds
            // picks armeabi-v7a.
            for (String candidate : Build.SUPPORTED_ABIS) {
                if (builds != null && builds.has(candidate)) { abi = candidate; break; }
            }
            JSONObject build = (abi == null || builds == null) ? null
                    : builds.optJSONObject(abi);

            // versionCode and the fallback apk are read with getInt/getString, so a missing key
            // throws JSONException; the other fields are optional.
            int versionCode = json.getInt("versionCode");
            String versionName = json.optString("versionName");
            String apk = null;
            if (build != null) {
                apk = build.optString("apk");
                if (StringUtils.isBlank(apk)) apk = null;
            }
            // Clearing build here makes sha256 come from the top level too, so a per-ABI hash is
            // never paired with the shared APK.
            if (apk == null) { apk = json.getString("apk"); build = null; }
            String sha256 = build != null
                    ? build.optString("sha256")
                    : json.optString("sha256");
            String notes = json.optString("notes");

            // Blank sha256 or notes become null; a null sha256 turns off hash checking in both
            // isDownloadedUpdateValid and downloadApk.
            return new UpdateInfo(
                    versionCode,
                    versionName,
                    apk,
                    StringUtils.isBlank(sha256) ? null : sha256,
                    StringUtils.isBlank(notes) ? null : notes,
                    json.optInt("minVersionCode", 0)
            );
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Ставит апдейт из скачанного APK. Если скачанного файла этой версии ещё нет (или он не проходит проверку) — запускает загрузку.
     * При отсутствии «Установка из неизвестных источников» кладёт в состояние
     * NeedsPermission.
     */
    public static void installUpdate(Context ctx, UpdateInfo info) {
        Context app = ctx.getApplicationContext();
        File apk = new File(new File(app.getCacheDir(), DOWNLOAD_DIR), DOWNLOAD_FILE);
        // Validation runs first, so a missing, stale or mismatched file leads to a new download
        // instead of an install attempt, and the method returns without writing the state here.
        if (!isDownloadedUpdateValid(app, info)) {
            startDownload(app, info);
            return;
        }
        if (!canRequestInstall(app)) {
            updateState.updateState(null, new UpdateNeedsPermission(info));
            return;
        }
        Throwable startFailed;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                // На Android 10+ открываем APK через системный установщик (ACTION_VIEW).
                Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".updates", apk);
                // commit() stores install_started_at synchronously, before control passes to the
                // installer.
                app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                        .putLong("install_started_at", System.currentTimeMillis()).commit();
                // The state becomes Installing before startActivity; if the launch throws, the
                // catch below replaces it with an error.
                updateState.updateState(null, new UpdateInstalling(info));
                app.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            } else {
                PackageInstaller packageInstaller = app.getPackageManager().getPackageInstaller();
                PackageInstaller.SessionParams params =
                        new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
                params.setAppPackageName(app.getPackageName());
                int sessionId = packageInstaller.createSession(params);
                try (PackageInstaller.Session session = packageInstaller.openSession(sessionId)) {
                    try (OutputStream out = session.openWrite("braleza.apk", 0, apk.length())) {
                        try (FileInputStream in = new FileInputStream(apk)) {
                            KotlinIntrinsics.copy(in, out);
                        }
                        session.fsync(out);
                    }

                    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                    // From API 31 a PendingIntent must declare mutability; it is mutable so the
                    // installer can add its status extras to the broadcast.
                    if (Build.VERSION.SDK_INT >= 31) flags |= PendingIntent.FLAG_MUTABLE;
                    Intent intent = new Intent(app, UpdateInstallReceiver.class);
                    // Using the session id as request code gives each session its own
                    // PendingIntent, and FLAG_UPDATE_CURRENT refreshes one with the same id.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            app, sessionId, intent, flags);

                    app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                            .putLong("install_started_at", System.currentTimeMillis()).commit();

                    // commit is asynchronous: the result reaches the receiver later, so Installing
                    // below only means the session was handed over.
                    session.commit(pendingIntent.getIntentSender());
                }
                updateState.updateState(null, new UpdateInstalling(info));
            }
            startFailed = null;
        } catch (Throwable t) {
            // Any Throwable from either path, such as an unmatched FileProvider path or an IO
            // error while copying, ends in one generic UpdateError and the cause is dropped.
            startFailed = t;
        }
        if (startFailed != null) {
            updateState.updateState(null, new UpdateError(info, "Не удалось запустить установку"));
        }
    }

    /** Есть ли разрешение «установка из неизвестных источников». На < O всегда true. */
    public static boolean canRequestInstall(Context ctx) {
        return Build.VERSION.SDK_INT < 26
                || ctx.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Проверяет, что скачанный APK на месте, совпадает по versionCode и имени пакета
     * и, если задан хеш, по SHA-256.
     */
    public static boolean isDownloadedUpdateValid(Context ctx, UpdateInfo info) {
        File apk = new File(new File(ctx.getCacheDir(), DOWNLOAD_DIR), DOWNLOAD_FILE);
        if (!apk.exists() || apk.length() == 0) return false;
        try {
            PackageInfo pinfo = ctx.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
            if (pinfo == null) return false;
            // From API 28 the long version code is cast to int, so only its low 32 bits are
            // compared with info.versionCode.
            int code = Build.VERSION.SDK_INT >= 28
                    ? (int) pinfo.getLongVersionCode() : pinfo.versionCode;
            if (code != info.versionCode) return false;
            if (!KotlinIntrinsics.equals(pinfo.packageName, ctx.getPackageName())) return false;
            // The hash is computed only when a sha256 is known; computeSha256 returns lowercase
            // hex, so the case-insensitive compare also accepts an uppercase value. Any exception,
            // such as an unreadable file, counts as invalid.
            return info.sha256 == null || computeSha256(apk).equalsIgnoreCase(info.sha256);
        } catch (Throwable t) {
            return false;
        }
    }

    public static void startDownload(Context ctx, UpdateInfo info) {
        Context app = ctx.getApplicationContext();
        // Cancelling first keeps at most one download tracked in downloadJob, so a second call
        // restarts rather than adding a parallel one.
        if (downloadJob != null) downloadJob.cancel(null);
        downloadJob = Coroutines.launch(scope, null,
                new ResolveLambda(app, info, null, (byte) 12), 3);
    }

    /** Отменяет скачивание и возвращает состояние Idle; обновление с minVersionCode выше 15 не отменяется. */
    public static void cancelUpdate() {
        UpdateState state = (UpdateState) updateState.getValue();
        // Only Ready, Error and NeedsPermission carry an UpdateInfo here; any other state yields
        // null, so nothing is declined but the download is still cancelled and the state reset.
        UpdateInfo info = state instanceof UpdateReady ? ((UpdateReady) state).info
                : state instanceof UpdateError ? ((UpdateError) state).info
                : state instanceof UpdateNeedsPermission ? ((UpdateNeedsPermission) state).info
                : null;
        // E.g. minVersionCode 20 returns here with the state unchanged, while minVersionCode 0
        // records the version as declined and resets to Idle.
        if (info != null && 15 < info.minVersionCode) return;
        if (info != null) declinedVersionCode = info.versionCode;
        if (downloadJob != null) downloadJob.cancel(null);
        updateState.updateState(null, UpdateStates.Idle);
    }

    public static void downloadApk(UpdateInfo info, File dest, UpdateCallback progress,
                                   ResolveLambda block) throws IOException,
            NoSuchAlgorithmException {
        // Относительный путь к APK берётся от папки /update/ на сервере, полный URL — как есть.
        String url = info.apkUrl;
        // A relative path has its leading slashes stripped, so /files/app.apk becomes the base URL
        // plus /update/files/app.apk; anything starting with http, including https, is used
        // unchanged.
        if (!url.startsWith("http")) {
            String base = StringUtils.trimmedBaseUrl('/') + "/update/";
            int start = 0;
            while (start < url.length() && url.charAt(start) == '/') start++;
            url = base + url.substring(start);
        }
        File parent = dest.getParentFile();
        if (parent != null) parent.mkdirs();

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(60000);
            conn.setUseCaches(false);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new IOException("Сервер обновлений ответил " + conn.getResponseCode());

            // A missing or non-positive Content-Length becomes -1, which turns off progress
            // reports but not the download.
            long total = conn.getContentLengthLong();
            if (total <= 0) total = -1L;
            try (InputStream in = conn.getInputStream()) {
                try (FileOutputStream out = new FileOutputStream(dest)) {
                    byte[] buf = new byte[65536];
                    long downloaded = 0;
                    int lastPercent = -1;
                    while (true) {
                        // Прерываемся, если корутина загрузки отменена.
                        Jobs.ensureActive(block.context);

                        int read = in.read(buf);
                        if (read < 0) break;
                        out.write(buf, 0, read);
                        digest.update(buf, 0, read);
                        downloaded += read;
                        if (total > 0) {
                            // Integer percent, reported only when it changes: for total 2,000,000,
                            // after 65,536 bytes pct is 3 and progress receives 0.03.
                            int pct = (int) (downloaded * 100 / total);
                            if (pct != lastPercent) {
                                lastPercent = pct;
                                progress.invoke((float) pct / 100f);
                            }
                        }
                    }
                }
            }
        } finally {
            conn.disconnect();
        }

        // With no expected hash the file is accepted as is; on a mismatch it is deleted before
        // throwing, so isDownloadedUpdateValid cannot later accept it.
        if (info.sha256 != null) {
            byte[] hash = digest.digest();
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            if (!hex.toString().equalsIgnoreCase(info.sha256)) {
                Logs.info("Файл обновления повреждён, попробуйте ещё раз");
                dest.delete();
                throw new IOException("Файл обновления повреждён, попробуйте ещё раз");
            }
        }
    }

    /**
     * Hashes the whole file in 64 KiB chunks and returns 64 lowercase hex characters, two per
     * digest byte (0x0A becomes 0a); it throws if the file cannot be opened or read.
     */
    public static String computeSha256(File file) throws IOException,
            NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (FileInputStream stream = new FileInputStream(file)) {
            byte[] buf = new byte[65536];
            while (true) {
                int read = stream.read(buf);
                if (read < 0) break;
                digest.update(buf, 0, read);
            }
        }
        byte[] hash = digest.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) sb.append(String.format("%02x", b));
        return sb.toString();
    }

}
