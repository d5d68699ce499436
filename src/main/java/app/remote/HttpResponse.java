package app.remote;

/** Status code and body (UTF-8 text) of one HttpFetcher request. */
public final class HttpResponse {
    public final int status;
    public final String body;

    public HttpResponse(int status, String body) {
        this.status = status;
        this.body = body;
    }

    @Override
    public final String toString() {
        return "HttpResponse(status=" + status + ", " + (body == null ? 0 : body.length()) + " chars)";
    }
}
