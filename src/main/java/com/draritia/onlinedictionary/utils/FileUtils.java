/*
 * Copies a zip archive into the app's files directory and extracts it there, and can later delete
 * an archive by path. copyAndUnpackZipFileToFilesDir uses copyFile for the byte copy and then
 * unzip for extraction. unzip refuses entries that resolve outside the target directory.
 */
package com.draritia.onlinedictionary.utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class FileUtils {

    private static final String TAG = FileUtils.class.getSimpleName();
    private static final String SLASH_SEPARATOR = "/";

    /**
     * Copies the zipped dictionary to files dir and unpacks it
     *
     * @param srcZipPath  directory where the zipped file is
     * @param srcZipName  file name of a zipped dictionary
     */
    public static void copyAndUnpackZipFileToFilesDir(Context context, String srcZipPath, String srcZipName) throws IOException {

        // The copy keeps the source file name and lands in the files directory, replacing any file
        // already there.
        File destZipFile = new File(context.getFilesDir(), srcZipName);
        // The two parts are joined with no slash added, so srcZipPath must end with a separator.
        try (InputStream srcZipInputStream = new FileInputStream(srcZipPath +  srcZipName);
             FileOutputStream destZipOutputStream = new FileOutputStream(destZipFile)) {
            copyFile(srcZipInputStream, destZipOutputStream);
            // This is the same path as destZipFile, built again as a string. Extraction starts
            // only after the full copy, and the archive stays in the files directory afterwards.
            File unpackZipFile = new File(context.getFilesDir().getPath() + SLASH_SEPARATOR + srcZipName);
            unzip(unpackZipFile, new File(context.getFilesDir().getPath()));
        }
    }

    /**
     * Copies a stream
     *
     * @param input
     * @param out
     * @throws IOException
     */
    public static void copyFile(InputStream input, OutputStream out) throws IOException {

        // Neither stream is closed here; the caller owns both.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = input.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Unpacks zip file
     *
     * @param zipFile         file you want to unpack
     * @param destinationPath where unpacked file will be placed
     */
    public static void unzip(File zipFile, File destinationPath) throws IOException {
        try (ZipInputStream zipStream = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(zipFile)))) {
            final byte[] buffer = new byte[8192];
            // The canonical form resolves ".." and symbolic links, so the prefix test below
            // compares real locations.
            final String destinationDir = destinationPath.getCanonicalPath();
            ZipEntry entry;
            while ((entry = zipStream.getNextEntry()) != null) {
                File destination = new File(destinationPath, entry.getName());
                // reject entries that would be written outside of the destination directory
                String destinationCanonical = destination.getCanonicalPath();
                // An entry named "../a.txt" resolves beside the target and fails. Appending the
                // separator stops a sibling such as "files2" from passing a prefix test against
                // "files".
                if (!destinationCanonical.equals(destinationDir)
                        && !destinationCanonical.startsWith(destinationDir + File.separator))
                    throw new IOException("Zip entry outside of target directory: " + entry.getName());
                // A file entry needs its parent directory, because an archive can omit explicit
                // directory entries.
                File dir = entry.isDirectory() ? destination : destination.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                if (entry.isDirectory())
                    continue;
                FileOutputStream fout = new FileOutputStream(destination);
                try {
                    int n;
                    while ((n = zipStream.read(buffer)) != -1) {
                        fout.write(buffer, 0, n);
                    }
                } finally {
                    // Each output file is closed and its entry finished even when a write fails.
                    fout.close();
                    zipStream.closeEntry();
                }
            }
        }
    }

    public static boolean deleteZipFile(String filePath) throws IOException {
        File file = new File(filePath);
        // A missing file raises an exception instead of returning false.
        if (file.exists()) {
            boolean successfulDelete = file.delete();
            if (successfulDelete) {
                return true;
            }
            // There is one retry: the file is opened and closed as a zip, then deleted again. If
            // the file is not a valid zip, this constructor throws instead.
            ZipFile zipFile = new ZipFile(filePath);
            zipFile.close();
            return file.delete();
        } else {
            throw new FileNotFoundException();
        }
    }
}
