// Stand-in for the plug-in library's file client, written from its callers in this project.
package com.ohaotian.plugin.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Keeps files in a local directory (setting plugin.file.local-path). Stored paths are relative
 * ("virgo/12/jars/a.jar"), so file.access.url + "/" + path is the address under which
 * {@code com.zenronix.virgo.stubs.StubServer} serves the same directory.
 */
public class FileClient {

    private final Path root;

    public FileClient(String rootDir) {
        this.root = Paths.get(rootDir).toAbsolutePath().normalize();
    }

    /**
     * Stores the stream as path/fileName and returns that relative path.
     */
    public String uploadFileByInputStream(String path, String fileName, InputStream inputStream) {
        String relative = trim(path).isEmpty() ? trim(fileName) : trim(path) + "/" + trim(fileName);
        Path target = resolve(relative);
        if (target == null) {
            throw new IllegalArgumentException("invalid file path: " + relative);
        }
        try (InputStream in = inputStream) {
            Files.createDirectories(target.getParent());
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException("upload of " + relative + " failed", e);
        }
        return root.relativize(target).toString().replace('\\', '/');
    }

    /**
     * Opens a stored file; null when the path is empty, outside the root or the file is absent.
     */
    public InputStream downLoadToInputStream(String path) {
        Path file = resolve(trim(path));
        try {
            return file != null && Files.isRegularFile(file) ? Files.newInputStream(file) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** The file for a relative path, or null when it is empty or leaves the root. */
    public Path resolve(String relative) {
        if (relative == null || relative.isEmpty()) {
            return null;
        }
        Path file = root.resolve(relative).normalize();
        return file.startsWith(root) && !file.equals(root) ? file : null;
    }

    private static String trim(String path) {
        String p = path == null ? "" : path.replace('\\', '/').trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
