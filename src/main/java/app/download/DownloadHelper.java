/*
 * Downloads a URL to a file path through the c.j.a classes and reports start, progress and result
 * through a DownloadCallback. It also offers static file helpers for stream copying, recursive
 * deletion, zip extraction and a check for one asset file. download builds a configuration and
 * takes or creates the modules shared for it. From those it builds its own fetch object, enqueues
 * one request, then registers an anonymous listener that turns the events it handles into callback
 * calls. That listener's v and c handlers close the fetch object. The static helpers share no
 * state with download or with each other.
 */
package app.download;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.j.a.m;
import c.j.a.n;
import c.j.a.o;
import c.j.a.p;
import c.j.a.s.g_2;
import c.j.a.v.k_2;
import c.j.b.h_2;
import c.j.b.j_2;
import c.j.b.q;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DownloadHelper {

    /**
     * Driven only by the listener in download: downloadStarted from a, downloadProgress with
     * download.S() from b, and done with (true, filePath) from v or (false, null) from c.
     */
    public interface DownloadCallback {
        void downloadStarted();

        void done(boolean success, String path);

        void downloadProgress(int progress);
    }


    /**
     * Throws c.j.a.u.a if fetch.c_4 is set when the request is enqueued or when the listener is
     * added. Otherwise results reach callback only through the listener registered at the end.
     */
    public void download(@NonNull Context context, @NonNull String url, @NonNull final String filePath, @NonNull final DownloadCallback callback) {

        // The application context, not the caller's, is what the configuration and network
        // provider below receive.
        final Context appContext = context.getApplicationContext();
        c.j.b.e_2 repository = c.j.a.z.b.h;
        final c.j.a.m loggingLevel = m.GLOBAL_OFF;
        final q fetchLogger = c.j.a.z.b.j;
        final j_2 storageResolver = c.j.a.z.b.i;

        final c.j.b.b networkInfoProvider = new c.j.b.b(appContext, c.g.a.h.b.J(appContext));
        o fetchDatabaseManager = c.j.a.z.b.f;

        // The shared logger is switched off before use. It is renamed only when it is an h_2 whose
        // b field still equals "fetch2"; any other value, including null, which Objects.equals
        // handles, is left as it is.
        fetchLogger.setEnabled(false);
        if(fetchLogger instanceof h_2)
        {
            h_2 namedLogger = (h_2) fetchLogger;
            if(Objects.equals(namedLogger.b, "fetch2"))
                namedLogger.b = "LibGlobalFetchLib";
        }
        // The second argument, "LibGlobalFetchLib", is the same string the logger is renamed to
        // above.
        final c.j.a.e_2 fetchConfiguration =
                new c.j.a.e_2(
                        appContext,
                        "LibGlobalFetchLib",
                        1,
                        2000L,
                        false,
                        repository,
                        loggingLevel,
                        fetchLogger,
                        true,
                        true,
                        storageResolver,
                        false,
                        true,
                        networkInfoProvider,
                        null,
                        null,
                        null,
                        fetchDatabaseManager,
                        null,
                        300000L,
                        true,
                        -1,
                        true,
                        null);

        // Reuse the modules shared under this namespace, or build and register new ones
        c.j.a.v.h_2.b modules;
        synchronized (c.j.a.v.h_2.a_4) {
            c.j.a.v.h_2.a sharedHolder = c.j.a.v.h_2.b_3.get(fetchConfiguration.b);
            // A hit reuses every shared part of the holder, and only fetchConfiguration is new in
            // the modules built here.
            if (sharedHolder != null) {
                modules = new c.j.a.v.h_2.b(fetchConfiguration, sharedHolder.a_4, sharedHolder.b, sharedHolder.c_4,
                        sharedHolder.d, sharedHolder.e, sharedHolder.f, sharedHolder.g);
            } else {
                c.j.b.o handler = new c.j.b.o(fetchConfiguration.b, fetchConfiguration.q);
                k_2 settings = new k_2(fetchConfiguration.b);
                c.j.a.s.f_2<c.j.a.s.e_2> configuredDatabase = fetchConfiguration.p;
                // When the configuration's p is null, a g_2 is built with the six c.j.a.s.i
                // objects in the order listed; otherwise p is used as given.
                c.j.a.s.f_2 database = configuredDatabase == null
                        ? new g_2(fetchConfiguration.a_4, fetchConfiguration.b, fetchConfiguration.h,
                        new c.j.a.s.i.a[]{new c.j.a.s.i.d(), new c.j.a.s.i.g_2(), new c.j.a.s.i.f_2(),
                                new c.j.a.s.i.c_2(), new c.j.a.s.i.b(), new c.j.a.s.i.e_2()}, settings,
                        fetchConfiguration.m,
                        new c.j.b.b(fetchConfiguration.a_4, c.g.a.h.b.J(fetchConfiguration.a_4)))
                        : configuredDatabase;
                c.j.a.s.h_2 databaseWrapper = new c.j.a.s.h_2(database);
                c.j.a.y.a downloadProvider = new c.j.a.y.a(databaseWrapper);
                c.j.a.t.b namespaceStore = new c.j.a.t.b(fetchConfiguration.b);
                c.j.a.y.b providerCoordinator = new c.j.a.y.b(fetchConfiguration.b, downloadProvider);
                c.j.a.v.j_2 namespaceCoordinator = new c.j.a.v.j_2(fetchConfiguration.b, providerCoordinator,
                        downloadProvider, c.j.a.v.h_2.c_4);
                modules = new c.j.a.v.h_2.b(fetchConfiguration, handler, databaseWrapper, downloadProvider,
                        providerCoordinator, c.j.a.v.h_2.c_4, namespaceStore, namespaceCoordinator);
                c.j.a.v.h_2.a holderToShare = new c.j.a.v.h_2.a(handler, databaseWrapper, downloadProvider,
                        providerCoordinator, c.j.a.v.h_2.c_4, namespaceStore, namespaceCoordinator, modules.d);
                // Registered under the key used for the lookup, so a later call whose
                // configuration has the same b reuses these parts.
                c.j.a.v.h_2.b_3.put(fetchConfiguration.b, holderToShare);
            }
            c.j.b.o modulesHandler = modules.g;
            // Under the handler's own lock a, its counter c grows by one unless its flag b is
            // already set. This runs for both the reused and the newly built modules.
            synchronized (modulesHandler.a) {
                if (!modulesHandler.b) {
                    modulesHandler.c++;
                }
            }
        }

        c.j.a.e_2 moduleConfiguration = modules.f;
        // Built from the parts in modules, so two calls that share a holder also share its
        // handler, database wrapper and other parts.
        c.j.a.v.c_2 fetch = new c.j.a.v.c_2(moduleConfiguration.b, moduleConfiguration, modules.g, modules.k,
                modules.e, moduleConfiguration.h, modules.l, modules.h);

        // Both are no-ops, so download reports nothing through them. Its callback is driven only
        // by fetchGroupListener.
        FetchRequestNoOp base = FetchRequestNoOp.INSTANCE;
        FetchListenerNoOp listener = FetchListenerNoOp.INSTANCE;

        p request = new c.j.a.p(url, filePath);
        // Set before the request is wrapped into the list below, so the enqueued request carries
        // these values.
        request.e = n.HIGH;
        request.f = m.ALL;
        // Adds this header to the request.
        request.a("clientKey", "YOUR_CLIENT_KEY");

        final List requests = c.g.a.h.b.s0(request);

        c.j.a.v.f_2 requestsLoader = new c.j.a.v.f_2<>(fetch, listener, base);

        // Enqueue the request
        synchronized (fetch.b) {
            // The closed check and the enqueue happen under the same lock fetch.b, so no close can
            // slip in between them.
            if (fetch.c_4) throw new c.j.a.u.a("This fetch instance has been closed. Create a new instance using the builder.");
            fetch.h.b(new c.j.a.v.g_2(fetch, requests, requestsLoader, listener));
        }

        c.j.a.j_2 fetchGroupListener = new c.j.a.j_2() {

            @Override
            public void a(@NonNull c.j.a.a download, @NonNull List<? extends c.j.b.c_2> downloadBlocks, int totalBlocks) {
                callback.downloadStarted();
            }

            @Override
            public void v(@NonNull c.j.a.a download) {
                // fetch.close is skipped when fetch.a() is true. done then reports the filePath
                // argument, not a path read from download.
                if(!fetch.a())
                    fetch.close();
                callback.done(true, filePath);
            }

            @Override
            public void c(@NonNull c.j.a.a download, @NonNull c.j.a.c_2 error, @Nullable Throwable throwable) {
                // On failure done gets a null path, so a callback must use the path only when
                // success is true.
                if(!fetch.a())
                    fetch.close();
                callback.done(false, null);
                // An error can come without a throwable; the error itself is logged then.
                Log.d("TAG", "onError: "+(throwable != null ? throwable.getLocalizedMessage() : error));
            }

            @Override
            public void b(@NonNull c.j.a.a download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
                // The int from download.S() is passed straight through. No scaling or range check
                // happens here.
                callback.downloadProgress(download.S());
            }

            // This and the handlers below are empty, so these events never reach callback.
            @Override
            public void w(@NonNull c.j.a.a download, boolean waitingNetwork) {

            }

            @Override
            public void s(@NonNull c.j.a.a download) {

            }

            @Override
            public void m(@NonNull c.j.a.a download) {

            }

            @Override
            public void o(@NonNull c.j.a.a download) {

            }

            @Override
            public void d(@NonNull c.j.a.a download, @NonNull c.j.b.c_2 downloadBlock, int totalBlocks) {

            }

            @Override
            public void j(@NonNull c.j.a.a download) {

            }

            @Override
            public void k(@NonNull c.j.a.a download) {

            }

            @Override
            public void g(@NonNull c.j.a.a download) {

            }
        };

        // Register the listener
        synchronized (fetch.b) {
            // The closed check is repeated under fetch.b before the listener is added. The
            // listener is added after the enqueue call.
            if (fetch.c_4) throw new c.j.a.u.a("This fetch instance has been closed. Create a new instance using the builder.");
            fetch.h.b(new c.j.a.v.d(fetch, fetchGroupListener, false, false));
        }
    }

    /**
     * The context parameter is not read. The path is assetsDir plus "/wallpaper/icon_small.jpg",
     * for example "<external storage>/.peafowl/assets/wallpaper/icon_small.jpg". The result is
     * false both when the file is absent and when it cannot be seen.
     */
    public static boolean isWallpaperIconPresent(Context context) {
        String iconName = "wallpaper";
        String path = Environment.getExternalStorageDirectory() + StoragePaths.separator + ".peafowl" + StoragePaths.separator + "assets" + StoragePaths.separator + iconName + StoragePaths.separator + "icon_small.jpg";

        return new File(path).exists();
    }


    /**
     * Copies in 8 KB chunks until end of stream, then closes both streams, also when the copy fails.
     */
    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[8192];
        int bytesRead;
        try {
            // Only bytesRead bytes are written, since a read may fill part of the buffer. A
            // 10000-byte stream is written as 8192 bytes, then 1808, then read returns -1.
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            output.flush();
        } finally {
            // A failure to close the input comes after the copy and is only logged; a failure to
            // flush or close the output reaches the caller, as the copy may be incomplete.
            try {
                input.close();
            } catch (Exception e) {
                Log.d("TAG", "cp_helper: "+e.getLocalizedMessage());
            }
            output.close();
        }
    }

    /**
     * A plain file skips the loop and is deleted directly. In a directory, the first child that
     * fails stops the walk and returns false, leaving the directory and its remaining children in
     * place.
     */
    public static boolean deleteRecursively(File dir) {
        try {
            if (dir.isDirectory()) {
                // A null listing becomes a NullPointerException here. It is logged, and
                // dir.delete() is still tried, which fails while the directory has children.
                String[] children = Objects.requireNonNull(dir.list());
                for (String child : children) {
                    boolean success = deleteRecursively(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            Log.d("Util", "op_delete_dir: "+e.getLocalizedMessage());
        }
        return dir.delete();
    }

    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        try (ZipInputStream zis = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(zipFile)))) {
            ZipEntry ze;
            int count;
            byte[] buffer = new byte[8192];
            // The canonical form resolves ".." and symbolic links, so it can be compared as a
            // plain string with each entry's canonical path.
            String targetPath = targetDirectory.getCanonicalPath();
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(targetDirectory, ze.getName());
                // Reject entries that would be written outside the target directory
                String entryPath = file.getCanonicalPath();
                // The appended separator stops a sibling with the same prefix from passing. With
                // target "/a/b", "/a/bc/x" fails, as does "../c", which resolves to "/a/c".
                if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator))
                    throw new IOException("Entry is outside of the target directory: " + ze.getName());
                // For a file entry, its parent directory is created as needed, so an archive
                // without explicit directory entries still extracts.
                File dir = ze.isDirectory() ? file : file.getParentFile();
                if (!Objects.requireNonNull(dir).isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " +
                            dir.getAbsolutePath());
                if (ze.isDirectory())
                    continue;
                // zis.read returns -1 at the end of the current entry, not of the archive. The
                // stream is closed per entry. A failure leaves files already written in place.
                try (FileOutputStream fout = new FileOutputStream(file)) {
                    while ((count = zis.read(buffer)) != -1)
                        fout.write(buffer, 0, count);
                }
            }
        }
    }
}
