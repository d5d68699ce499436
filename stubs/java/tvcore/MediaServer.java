// Part of the stand-in for libtvcore2 (stubs/tvcore): the platform's media host, the files of media/ over HTTP on 127.0.0.1.
package tvcore;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * The address on-demand grants point at: the setting "tvcore.media.url" (system property) or
 * TVCORE_MEDIA_URL (environment), else this server, started on a free port of 127.0.0.1 on first
 * use (and the property set to it). GET /NAME answers the file NAME of the media folder, whole or
 * the byte range asked for (206), or 404.
 */
final class MediaServer {
    private MediaServer() {}

    private static HttpServer server;

    /** The base URL of the media host, ending in '/'. */
    static synchronized String url() throws IOException {
        String url = System.getProperty("tvcore.media.url");
        if (url == null || url.isEmpty()) url = System.getenv("TVCORE_MEDIA_URL");
        if (url != null && !url.isEmpty()) return url.endsWith("/") ? url : url + "/";
        File dir = PlatformData.get().media("");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            File file = new File(dir, name);
            boolean ok = "GET".equals(exchange.getRequestMethod()) && !name.isEmpty() && !name.contains("..") && file.isFile();
            if (!ok) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            long size = file.length(), from = 0, to = size - 1;
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null && range.startsWith("bytes=")) {
                String[] parts = range.substring(6).split("-", -1);
                from = parts[0].isEmpty() ? 0 : Long.parseLong(parts[0].trim());
                if (parts.length > 1 && !parts[1].isEmpty()) to = Math.min(to, Long.parseLong(parts[1].trim()));
            }
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "video/mp2t");
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + size);
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            byte[] body = new byte[(int) (to - from + 1)];
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                in.seek(from);
                in.readFully(body);
            }
            if (range != null) exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
            exchange.sendResponseHeaders(range != null ? 206 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("tvcore.media.url", url);
        return url;
    }
}
