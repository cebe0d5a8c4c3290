package filehost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the file host downloads.example (see README): serves the files under stubs/host/www
 * by their URL path over HTTPS on 127.0.0.1:443, 404 for a missing one, with the self-signed
 * certificate that the trust store holds. As a JUnit listener, Surefire has it start the host before
 * the tests and the start command and stop it after them. The host runs in a JVM of its own:
 * Robolectric puts Conscrypt first among its JVM's security providers, and the JDK's TLS server
 * fails under it.
 */
public class FileHost extends RunListener {
    private static final Path ROOT = Paths.get("stubs/host/www").toAbsolutePath().normalize();
    private static final String TRUST_STORE = "javax.net.ssl.trustStore";
    private static final String PASSWORD = "javax.net.ssl.trustStorePassword";
    private Process host;

    @Override
    public void testRunStarted(Description description) throws IOException {
        host = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"),
                "-D" + TRUST_STORE + "=" + System.getProperty(TRUST_STORE),
                "-D" + PASSWORD + "=" + System.getProperty(PASSWORD),
                FileHost.class.getName())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // The host's first line says that it serves, or that another host already holds the port.
        new BufferedReader(new InputStreamReader(host.getInputStream())).readLine();
    }

    @Override
    public void testRunFinished(Result result) throws Exception {
        host.getOutputStream().close();
        host.waitFor();
    }

    /** Serves until standard input ends; starting beside a running host does nothing. */
    public static void main(String[] args) throws Exception {
        char[] password = System.getProperty(PASSWORD).toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty(TRUST_STORE))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException alreadyServing) {
            System.out.println("already serving");
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", FileHost::serve);
        server.start();
        System.out.println("serving");
        while (System.in.read() != -1) {
            // waits for the end of input
        }
        server.stop(0);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Path file = ROOT.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(ROOT) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
