/* Stand-in for the remote servers the app and its library talk to (back office and the other hosts the
 * served config names): one JDK HttpsServer on port 443 of the address the hosts file gives mobile.example (127.0.0.1) answering by Host header. The tests' JVM
 * reaches it through -Djdk.net.hosts.file=stubs/tls/hosts and a trust store holding stubs/tls/server.p12's
 * certificate (see pom.xml's surefire argLine). A new host is one more addHost(name, handler) in start(). */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    public static final String DATA_DIR = "stubs/server/data/";
    private static final String KEY_STORE = "stubs/tls/server.p12";
    private static final String KEY_STORE_PASSWORD = "changeit";

    private static HttpsServer sServer;
    private static OsmoseBackOffice sBackOffice;
    private static final Map<String, HttpHandler> sHosts = new HashMap<String, HttpHandler>();
    private static final List<String> sRequests = Collections.synchronizedList(new ArrayList<String>());

    /** Starts the server with its data as in the files and an empty request log; does nothing if it runs. */
    public static synchronized void start() throws Exception {
        if (sServer != null) {
            return;
        }
        sRequests.clear();
        sBackOffice = new OsmoseBackOffice();
        addHost("mobile.example", sBackOffice);
        addHost("mobile-preprod.example", sBackOffice);
        addHost("fidelity.example", new FidelityCards());
        addHost("reviews.example", new ReviewsHost());
        addHost("api.brightcove.com", new VideoLibrary());
        addHost("ws.example", new GiftCardService());
        addHost("photos.example", new PhotosHost());

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(KEY_STORE);
        try {
            keyStore.load(in, KEY_STORE_PASSWORD.toCharArray());
        } finally {
            in.close();
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEY_STORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("mobile.example"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
        server.start();
        sServer = server;
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    public static void addHost(String host, HttpHandler handler) {
        sHosts.put(host, handler);
    }

    /** The back office's RSA public modulus (hex), the key the library encrypts its URLs with. */
    public static String getOsmoseModulusHex() {
        return sBackOffice.getModulusHex();
    }

    /** The back office's config data set (countries, parameters, menus), live: a test may change it before the app asks. */
    public static JsonObject getOsmoseConfig() {
        return sBackOffice.getConfig();
    }

    /** Requests served so far, as "host path?query" (back office: the decrypted relative URL). */
    public static List<String> getRequests() {
        synchronized (sRequests) {
            return new ArrayList<String>(sRequests);
        }
    }

    static void log(String request) {
        sRequests.add(request);
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host != null && host.indexOf(':') > 0) {
                host = host.substring(0, host.indexOf(':'));
            }
            HttpHandler handler = sHosts.get(host);
            if (handler == null) {
                send(exchange, 404, "text/plain", "unknown host " + host, null);
            } else {
                handler.handle(exchange);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e), null);
        }
    }

    public static void send(HttpExchange exchange, int status, String contentType, String body,
                            Map<String, String> headers) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
        }
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Query string (raw, percent-encoded) into a map of decoded values; a key alone maps to "". */
    public static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    public static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonElement readJson(String name) throws IOException {
        Reader reader = new InputStreamReader(new FileInputStream(DATA_DIR + name), StandardCharsets.UTF_8);
        try {
            return new JsonParser().parse(reader);
        } finally {
            reader.close();
        }
    }
}
