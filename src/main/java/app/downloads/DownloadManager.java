package app.downloads;

import com.zalmemex.engine.Callback;
import com.zalmemex.engine.TVCore;
import com.zalmemex.engine.TVCoreException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

/**
 * The session's downloads: each one started asks the engine for the title's download licence
 * (TVCore.downloadIssue), stores the media the licence points at in dir and is kept here by its
 * content key. renew asks the engine to extend the kept licences (TVCore.downloadRenew) and drops
 * those it revokes; release gives one back (TVCore.downloadRelease) and deletes its file.
 */
public final class DownloadManager {
    private final TVCore core;
    private final File dir;
    private final Map<String, Download> downloads = Collections.synchronizedMap(new LinkedHashMap<>());

    public DownloadManager(TVCore core, File dir) {
        this.core = core;
        this.dir = dir;
    }

    /** The download kept under the same id, or null when none was started for it. */
    public Download find(Download download) {
        return downloads.get(download.id());
    }

    /** The download kept for key, or null. */
    public Download get(String key) {
        return downloads.get(key);
    }

    /** The kept downloads, in the order they were started. */
    public List<Download> list() {
        synchronized (downloads) {
            return new ArrayList<>(downloads.values());
        }
    }

    /**
     * Asks the engine for key's licence, stores the media and keeps the download; blocks until the
     * engine answers and the file is written. Throws when the engine fails or refuses the licence,
     * or the media cannot be stored.
     */
    public Download start(String key, long positionMs) throws Exception {
        Download previous = downloads.get(key);
        String replaces = previous == null || previous.grant == null ? null : previous.grant.licenseId;
        com.zalmemex.engine.Download.Issue issue = await(callback -> core.downloadIssue(
                Collections.singletonList(new com.zalmemex.engine.Download.Ask(key, replaces)), null, callback));
        for (com.zalmemex.engine.Download.Grant grant : issue.grants) {
            if (key.equals(grant.assetId)) {
                if (grant.refused != null && !grant.refused.isEmpty()) {
                    throw new IllegalStateException("download refused: " + grant.refused);
                }
                File file = store(grant);
                if (previous != null && previous.file != null && !previous.file.equals(file)) {
                    previous.file.delete();
                }
                Download download = new Download(key, positionMs, grant, file);
                downloads.put(key, download);
                return download;
            }
        }
        throw new IllegalStateException("no licence issued for " + key);
    }

    /**
     * Asks the engine to renew every kept licence; a renewed one takes the new licence and expiry,
     * any other is dropped with its file. Blocks until the engine answers.
     */
    public void renew() throws Exception {
        List<Download> kept = list();
        List<byte[]> licenses = new ArrayList<>();
        for (Download download : kept) {
            if (download.license != null) {
                licenses.add(download.license);
            }
        }
        if (licenses.isEmpty()) {
            return;
        }
        com.zalmemex.engine.Download.Renew answer = await(callback -> core.downloadRenew(licenses, callback));
        for (com.zalmemex.engine.Download.Renewal renewal : answer.items) {
            for (Download download : kept) {
                if (download.grant == null || !renewal.licenseId.equals(download.grant.licenseId)) {
                    continue;
                }
                if ("renewed".equals(renewal.state)) {
                    download.license = renewal.license;
                    download.expiresAtUnix = renewal.expiresAtUnix;
                } else {
                    drop(download);
                }
            }
        }
    }

    /** Gives key's licence back to the engine and deletes its file; blocks until the engine answers. */
    public void release(String key) throws Exception {
        Download download = downloads.get(key);
        if (download == null) {
            return;
        }
        drop(download);
        if (download.grant != null) {
            DownloadManager.<Void>await(callback -> core.downloadRelease(Collections.singletonList(download.grant.licenseId), callback));
        }
    }

    private void drop(Download download) {
        downloads.remove(download.id());
        if (download.file != null) {
            download.file.delete();
        }
    }

    /** Copies the grant's media into dir, named by the licence id and the grant's format. */
    private File store(com.zalmemex.engine.Download.Grant grant) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("downloads: no folder " + dir);
        }
        File file = new File(dir, grant.licenseId + "." + grant.format);
        File staging = new File(dir, grant.licenseId + ".part");
        try (InputStream in = new URL(grant.directUrl).openStream(); OutputStream out = new FileOutputStream(staging)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        if (!staging.renameTo(file)) {
            staging.delete();
            throw new IOException("downloads: not stored " + file);
        }
        return file;
    }

    private static <T> T await(Consumer<Callback<T>> call) throws Exception {
        CompletableFuture<T> answer = new CompletableFuture<>();
        call.accept(new Callback<T>() {
            @Override
            public void onSuccess(T result) {
                answer.complete(result);
            }

            @Override
            public void onError(TVCoreException exception) {
                answer.completeExceptionally(exception);
            }
        });
        try {
            return answer.get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }
}
