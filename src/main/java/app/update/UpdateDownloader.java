package app.update;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;

/** Baixa o APK de uma versão por HTTP para o diretório de downloads, via AppDownloader. */
public final class UpdateDownloader {

    public final AppDownloader files;

    public UpdateDownloader(AppDownloader files) {
        this.files = files;
    }

    public final File fileFor(UpdateApp app) {
        return new File(this.files.dir, "update-" + app.versionCode + ".apk");
    }

    /**
     * DownloadOffline when the URL is not allowed or the server does not answer 200; otherwise
     * whatever AppDownloader's size and SHA-256 checks give.
     */
    public final DownloadResult download(UpdateApp app, DownloadListener listener) {
        if (!UpdateStore.allowed(app.url)) {
            return DownloadOffline.INSTANCE;
        }
        InputStream stream;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(app.url).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != 200) {
                connection.disconnect();
                return DownloadOffline.INSTANCE;
            }
            stream = connection.getInputStream();
        } catch (IOException | ClassCastException e) {
            return DownloadOffline.INSTANCE;
        }
        return this.files.download(stream, app.size, app.sha256, fileFor(app), percent -> {
            listener.onProgress(((Number) percent).intValue());
            return Unit.INSTANCE;
        }, () -> {
            listener.onFailure();
            return Unit.INSTANCE;
        });
    }
}
