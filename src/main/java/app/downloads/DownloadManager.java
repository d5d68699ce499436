package app.downloads;

import com.zalmemex.engine.Callback;
import com.zalmemex.engine.TVCore;
import com.zalmemex.engine.TVCoreException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/**
 * The session's downloads: each one started asks the engine for the title's download licence
 * (TVCore.downloadIssue) and is kept here by its content key.
 */
public final class DownloadManager {
    private final TVCore core;
    private final Map<String, Download> downloads = Collections.synchronizedMap(new LinkedHashMap<>());

    public DownloadManager(TVCore core) {
        this.core = core;
    }

    /** The download kept under the same id, or null when none was started for it. */
    public Download find(Download download) {
        return downloads.get(download.id());
    }

    /**
     * Asks the engine for key's licence and keeps the download; blocks until the engine answers.
     * Throws when the engine fails or refuses the licence.
     */
    public Download start(String key, long positionMs) throws Exception {
        Download previous = downloads.get(key);
        String replaces = previous == null || previous.grant == null ? null : previous.grant.licenseId;
        CompletableFuture<com.zalmemex.engine.Download.Issue> answer = new CompletableFuture<>();
        core.downloadIssue(Collections.singletonList(new com.zalmemex.engine.Download.Ask(key, replaces)), null,
                new Callback<com.zalmemex.engine.Download.Issue>() {
                    @Override
                    public void onSuccess(com.zalmemex.engine.Download.Issue result) {
                        answer.complete(result);
                    }

                    @Override
                    public void onError(TVCoreException exception) {
                        answer.completeExceptionally(exception);
                    }
                });
        com.zalmemex.engine.Download.Issue issue;
        try {
            issue = answer.get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
        for (com.zalmemex.engine.Download.Grant grant : issue.grants) {
            if (key.equals(grant.assetId)) {
                if (grant.refused != null && !grant.refused.isEmpty()) {
                    throw new IllegalStateException("download refused: " + grant.refused);
                }
                Download download = new Download(key, positionMs, grant);
                downloads.put(key, download);
                return download;
            }
        }
        throw new IllegalStateException("no licence issued for " + key);
    }
}
