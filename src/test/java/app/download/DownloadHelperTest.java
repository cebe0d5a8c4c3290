/*
 * Tests DownloadHelper through its public methods. Each download passes a callback that records
 * every call as a string, then runs the main looper until a done entry appears. The download tests
 * check the final call, the header a local HTTP server receives, the bytes written and the
 * handlerUsers count before and after. The file tests cover unzip, deleteRecursively and
 * copyStream.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import h7.hamzio.emuithemeotg.AppStart;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DownloadHelper's transfer through the download library's stand-in, and its file helpers. */
@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Downloads url into a new file and returns the callback's calls. */
    private List<String> download(String url) throws Exception {
        // Holds the calls in arrival order, e.g. started, progress 100, done true download.zip.
        List<String> calls = new ArrayList<>();
        new DownloadHelper().download(RuntimeEnvironment.getApplication(), url,
                new File(folder.getRoot(), "download.zip").getPath(), new DownloadHelper.DownloadCallback() {
                    public void downloadStarted() {
                        calls.add("started");
                    }

                    public void done(boolean success, String path) {
                        // Only the file name is kept, so the text does not depend on the temporary
                        // folder; a null path is recorded as null.
                        calls.add("done " + success + " " + (path == null ? null : new File(path).getName()));
                    }

                    public void downloadProgress(int progress) {
                        calls.add("progress " + progress);
                    }
                });
        // Returns only after a done entry, so each test sees the whole call sequence.
        AppStart.await(() -> calls.stream().anyMatch(call -> call.startsWith("done")));
        return calls;
    }

    /** Users of the namespace's shared download handler: each fetch instance not yet closed. */
    private static int handlerUsers() {
        c.j.a.v.h_2.a shared = c.j.a.v.h_2.b_3.get("LibGlobalFetchLib");
        // Yields 0 when nothing is registered under that name.
        return shared == null ? 0 : shared.a_4.c;
    }

    @Test
    public void aFailedDownloadEndsWithDoneFalseAndTheNextOneStillRunsAndBothRelease() throws Exception {
        // The count is read first, so the test checks that it returns to that value rather than to
        // a fixed number.
        int users = handlerUsers();
        List<String> failed = download("https://downloads.example/missing.zip");
        // A failed download ends with success false and a null path, and the second download after
        // it must still succeed.
        assertEquals("done false null", failed.get(failed.size() - 1));
        List<String> next = download("https://downloads.example/testings/raw/master/old_themes/pixelify/theme_data.zip");
        assertEquals("done true download.zip", next.get(next.size() - 1));
        assertEquals(users, handlerUsers());
    }

    @Test
    public void theRequestHeaderReachesTheServerAndAllBytesArrive() throws Exception {
        byte[] body = new byte[50_000];
        // A fixed seed gives the same 50,000 bytes on every run.
        new Random(1).nextBytes(body);
        List<String> keys = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            keys.add(exchange.getRequestHeaders().getFirst("clientKey"));
            // A length greater than zero makes the server send a Content-Length header, so the
            // client reads a sized body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            List<String> calls = download("http://127.0.0.1:" + server.getAddress().getPort() + "/pack.zip");
            // Exactly one request arrived, and it carried the clientKey header.
            assertEquals("[YOUR_CLIENT_KEY]", keys.toString());
            assertEquals("started", calls.get(0));
            // Progress reaches 100 just before the done call.
            assertEquals("[progress 100, done true download.zip]", calls.subList(calls.size() - 2, calls.size()).toString());
            assertArrayEquals(body, Files.readAllBytes(new File(folder.getRoot(), "download.zip").toPath()));
        } finally {
            server.stop(0);
        }
    }

    private File zip(String... names) throws IOException {
        File zip = folder.newFile();
        // Each entry's content is its own name in bytes, so an extracted file can be checked by
        // reading it back; a name ending in / makes a folder entry.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes());
            }
        }
        return zip;
    }

    @Test
    public void unzipCreatesNestedFoldersAndRefusesAnEntryOutsideTheTarget() throws Exception {
        File target = new File(folder.getRoot(), "target");
        // The folder entry icons/ comes before a file two levels down, and the target folder does
        // not exist yet.
        DownloadHelper.unzip(zip("icons/", "icons/round/a.png"), target);
        assertEquals("icons/round/a.png", new String(Files.readAllBytes(new File(target, "icons/round/a.png").toPath())));

        try {
            // An entry whose ../ climbs out of the target must raise IOException and leave no file
            // behind.
            DownloadHelper.unzip(zip("../target2/evil.txt"), target);
            fail("unzip wrote outside its target");
        } catch (IOException expected) {
            assertFalse(new File(folder.getRoot(), "target2/evil.txt").exists());
        }
    }

    @Test
    public void deleteRecursivelyRemovesTheTree() throws Exception {
        // Creates tree/a/b with a file inside b, so the delete must remove nested folders and a
        // file; it returns true once the whole tree is gone.
        File tree = folder.newFolder("tree", "a", "b");
        assertTrue(new File(tree, "c.txt").createNewFile());
        assertTrue(DownloadHelper.deleteRecursively(new File(folder.getRoot(), "tree")));
        assertFalse(new File(folder.getRoot(), "tree").exists());
    }

    @Test
    public void copyStreamCopiesAllBytes() throws Exception {
        byte[] data = new byte[20_000];
        new Random(2).nextBytes(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DownloadHelper.copyStream(new ByteArrayInputStream(data), out);
        assertArrayEquals(data, out.toByteArray());
    }
}
