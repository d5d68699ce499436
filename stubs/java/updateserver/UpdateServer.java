// Stand-in for the app's update server (manifest and APK over HTTP): serves the files of a data folder on 127.0.0.1.
package updateserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * GET /NAME answers the file NAME of the data folder (200) or 404. The folder is the setting
 * "update.data" (system property) or UPDATE_DATA (environment), else stubs/update of the repository. The app reads
 * the manifest from manifestUrl() when the setting "update.url" (or UPDATE_URL) holds it; the
 * manifest's relative "url" of the APK then points back here.
 */
public final class UpdateServer {

    public final File dir;
    public HttpServer server;

    public UpdateServer(File dir) {
        this.dir = dir;
    }

    public static File defaultDir() {
        String path = System.getProperty("update.data");
        if (path == null || path.isEmpty()) {
            path = System.getenv("UPDATE_DATA");
        }
        if (path != null && !path.isEmpty()) {
            return new File(path);
        }
        // The repository's folder, also from a module directory (the tests run in app/).
        File here = new File("stubs/update");
        return here.isDirectory() ? here : new File("../stubs/update").getAbsoluteFile();
    }

    /** Starts on port (0 picks a free one); returns the base URL, ending in '/'. */
    public String start(int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            File file = new File(this.dir, name);
            boolean ok = "GET".equals(exchange.getRequestMethod()) && !name.isEmpty() && !name.contains("..") && file.isFile();
            byte[] body = ok ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json" : "application/octet-stream");
            exchange.sendResponseHeaders(ok ? 200 : 404, ok ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        this.server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    public String manifestUrl() {
        return baseUrl() + "manifest.json";
    }

    /** Starts the server and sets "update.url" for the app in this JVM. */
    public static UpdateServer startForApp() throws IOException {
        UpdateServer server = new UpdateServer(defaultDir());
        server.start(0);
        System.setProperty("update.url", server.manifestUrl());
        return server;
    }

    public void stop() {
        if (this.server != null) {
            this.server.stop(0);
        }
    }

    public static void main(String[] args) throws IOException {
        UpdateServer server = new UpdateServer(defaultDir());
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.manifestUrl());
    }
}
