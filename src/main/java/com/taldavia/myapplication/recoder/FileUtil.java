package com.taldavia.myapplication.recoder;

import java.io.File;

/** Deletes the app's own temporary files once they are uploaded. */
public class FileUtil {

    public static boolean deleteSingleFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** The folder and everything in it. */
    public static boolean deleteDirectory(String path) {
        File folder = new File(path);
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child.getAbsolutePath());
                } else {
                    child.delete();
                }
            }
        }
        return folder.delete();
    }
}
