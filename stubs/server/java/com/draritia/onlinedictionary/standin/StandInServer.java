// Stand-in for the app's API servers (api., trainer., login., api-ng., mobile.dictionary.example and the older
// mobiledictionary.example): one local HTTPS (:443) + HTTP (:80) server on a loopback address, routing on the
// Host header and path. The hosts file and trust store from build/stub-certs.sh point the app's fixed URLs here.
// The work is done by Accounts (users, tokens, lessons, favorites, subscriptions, kept in memory) and Dictionary
// (lookups, translation, offline packages) on stubs/server/data/dictionary.json.
package com.draritia.onlinedictionary.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    /** JVM-wide marker (system properties are shared by all class loaders, Robolectric's included). */
    private static final String RUNNING = "stub.server.running";
    private static final String PING = "/.well-known/stand-in";
    /** While this JVM-wide property is "true", the server is down: every API call answers 503 Service Unavailable. */
    public static final String DOWN = "stub.server.down";

    final Accounts accounts;
    final Dictionary dictionary;

    private StandInServer(File data) throws IOException {
        JsonObject json;
        try (InputStream in = new FileInputStream(new File(data, "dictionary.json"))) {
            json = JsonParser.parseReader(new java.io.InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        dictionary = new Dictionary(json);
        accounts = new Accounts(json, dictionary);
    }

    /**
     * Starts the server once per JVM (idempotent), reading stub.dir (server.p12), stub.data (dictionary.json)
     * and stub.ip (bind address, 127.0.0.7). Inside a Robolectric sandbox the call is handed to the copy of
     * this class in the system class loader, so all sandboxes share one server and its state.
     */
    public static synchronized void ensureStarted() {
        if (System.getProperties().containsKey(RUNNING)) return;
        ClassLoader system = ClassLoader.getSystemClassLoader();
        if (StandInServer.class.getClassLoader() != system) {
            try {
                Class.forName(StandInServer.class.getName(), true, system).getMethod("ensureStarted").invoke(null);
                return;
            } catch (ClassNotFoundException e) {
                // not on the system class path: start from this loader
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
        }
        String ip = System.getProperty("stub.ip", "127.0.0.7");
        int httpPort = Integer.getInteger("stub.httpPort", 80);
        try {
            Throwable[] failure = new Throwable[1];
            // Started from a daemon thread, so the server threads are daemons and never keep the JVM alive.
            Thread t = new Thread(() -> {
                try {
                    start(new File(System.getProperty("stub.dir", "target/stub")),
                            new File(System.getProperty("stub.data", "stubs/server/data")), ip,
                            Integer.getInteger("stub.httpsPort", 443), httpPort);
                } catch (Throwable e) {
                    failure[0] = e;
                }
            }, "stand-in-start");
            t.setDaemon(true);
            t.start();
            t.join();
            if (failure[0] instanceof BindException && isStandInAt(ip, httpPort)) {
                System.getProperties().put(RUNNING, "external");
            } else if (failure[0] != null) {
                throw new IllegalStateException("stand-in server did not start on " + ip + ": " + failure[0], failure[0]);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** True when our own server (e.g. started by `main` in another process) already answers there. */
    private static boolean isStandInAt(String ip, int port) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + ip + ":" + port + PING).openConnection(java.net.Proxy.NO_PROXY);
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    static StandInServer start(File stubDir, File data, String ip, int httpsPort, int httpPort) throws Exception {
        StandInServer server = new StandInServer(data);
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(stubDir, "server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Under Robolectric Conscrypt is provider #1 and the JDK TLS classes fail to initialise with it in
        // place: warm them up once with Conscrypt removed for a moment.
        Provider conscrypt = Security.getProvider("Conscrypt");
        int pos = conscrypt == null ? -1 : Arrays.asList(Security.getProviders()).indexOf(conscrypt) + 1;
        if (conscrypt != null) Security.removeProvider(conscrypt.getName());
        try {
            ssl.createSSLEngine();
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, pos);
        }
        HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, httpsPort), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress(ip, httpPort), 50);
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", server::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread th = new Thread(r, "stand-in-http");
                th.setDaemon(true);
                return th;
            }));
            s.start();
        }
        System.getProperties().put(RUNNING, ip);
        return server;
    }

    /** java -cp target/test-classes:gson.jar com.draritia.onlinedictionary.standin.StandInServer [stub-dir [data-dir [ip]]] */
    public static void main(String[] a) throws Exception {
        String ip = a.length > 2 ? a[2] : System.getProperty("stub.ip", "127.0.0.7");
        start(new File(a.length > 0 ? a[0] : System.getProperty("stub.dir", "target/stub")),
                new File(a.length > 1 ? a[1] : System.getProperty("stub.data", "stubs/server/data")), ip,
                Integer.getInteger("stub.httpsPort", 443), Integer.getInteger("stub.httpPort", 80));
        System.out.println("stand-in server ready on " + ip + " (https 443, http 80), pid " + ProcessHandle.current().pid());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- requests and replies

    /** One request: host (no port), method, path (decoded, without query), query parameters, headers, body. */
    static final class Request {
        String host;
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        HttpExchange exchange;
        byte[] body;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty or non-object body gives an empty object. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** The session token of the trainer API: X-AuthToken, or Authorization with or without "bearer ". */
        String token() {
            String t = header("X-AuthToken");
            if (t == null) t = header("Authorization");
            if (t != null && t.regionMatches(true, 0, "bearer ", 0, 7)) t = t.substring(7);
            return t == null ? null : t.trim();
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8",
                    (value instanceof String ? (String) value : Accounts.GSON.toJson(value)).getBytes(StandardCharsets.UTF_8));
        }

        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            return json(status, o);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        if (Boolean.getBoolean(DOWN) && !PING.equals(ex.getRequestURI().getPath())) {
            // An outage: every API answers 503 until the property is cleared.
            ex.getRequestBody().close();
            ex.sendResponseHeaders(503, -1);
            ex.close();
            return;
        }
        try {
            Request r = new Request();
            r.exchange = ex;
            r.method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            r.path = ex.getRequestURI().getRawPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    r.query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            reply = route(r);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach(ex.getResponseHeaders()::set);
        boolean empty = reply.body.length == 0;
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply.body);
            }
        }
        ex.close();
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private Reply route(Request r) {
        String p = r.path;
        if (p.equals(PING)) return Reply.json(200, "{\"server\":\"stand-in\"}");
        switch (r.host) {
            case "api.dictionary.example":
                if (p.startsWith("/vt/bff/api/v1/")) return accounts.newApi(r, p.substring("/vt/bff/api/v1/".length()));
                if (p.startsWith("/translate-app-subscriptions/v1/")) {
                    return accounts.freeBundle(r, p.substring("/translate-app-subscriptions/v1/".length()));
                }
                return dictionary.route(r, p);
            case "trainer.dictionary.example":
                if (p.startsWith("/api/")) return accounts.trainer(r, p.substring(5));
                break;
            case "mobiledictionary.example":  // older trainer host: same API with ".json" paths
                if (p.startsWith("/api/")) return accounts.trainer(r, p.substring(5).replaceFirst("\\.json$", ""));
                break;
            case "mobile.dictionary.example":
                if (p.equals("/api/vocabulary_import.json")) return accounts.trainer(r, "vocabulary_import");
                break;
            case "login.dictionary.example":
                if (p.equals("/user-directory/1.0/authentications.xml")) return accounts.postLogin(r);
                break;
            case "api-ng.dictionary.example":
                if (p.startsWith("/site-website/api/auth/v1/ud-sid/")) {
                    return accounts.session(decode(p.substring("/site-website/api/auth/v1/ud-sid/".length())));
                }
                break;
            default:
                break;
        }
        return Reply.error(404, "No route for " + r.method + " " + r.host + p);
    }
}
