/*
 * Wraps external-storage checks, free-space measurement and the app's cache and folder paths. The
 * static fields are set once at class load, so hasEnoughSpace uses the mount state seen then,
 * while isExternalStorageMounted and getCacheDir2 query it on every call.
 */
package com.zlw.superbroker.fe.comm.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Storage Utilities
 */
public class StorageUtils {
    private static boolean isExternalMounted =
            Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    private static File externalDir = Environment.getExternalStorageDirectory();

    public static String rootPath = externalDir.getPath();


    /**
     * Strictly greater, so asking for exactly the free amount returns false.
     */
    public static boolean hasEnoughSpace(int requiredMegaBytes) {
        return isExternalMounted && availableSpaceMb() > requiredMegaBytes;
    }

    public static void createAppDir() {
        if (!appDirExists()) {
            String dirPath = rootPath + File.separator + "zlw";
            File dir = new File(dirPath);
            // mkdir creates only the last level, and its result is ignored.
            dir.mkdir();
        }
    }

    private static boolean appDirExists() {
        String dirPath = rootPath + File.separator + "zlw";
        File dir = new File(dirPath);

        return dir.exists();
    }

    public static long availableSpaceMb() {
        StatFs fs = new StatFs(rootPath);
        long blockSize = fs.getBlockSizeLong();
        long blocks = fs.getAvailableBlocksLong();

        // Integer division truncates, e.g. 1,000 blocks of 4,096 bytes give 4,096,000 bytes,
        // reported as 3.
        return (blocks * blockSize / 1024 / 1024);
    }

    public static void deleteFile (String filePath) {
        File file = new File(filePath);

        // Directories and missing paths are left alone.
        if(file.exists() && !file.isDirectory()) {
            file.delete();
        }
    }


    public static boolean isExternalStorageMounted(){
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    public static String getCachePath(Context context){
        return getCacheDir2(context).getPath();
    }

    /**
     * 获取缓存路径
     * 先判断外部存储是否可用,不可用直接返回内部存储
     *
     * @param context
     * @return 返回一个包含 缓存地址路径的文件
     */
    private static File getCacheDir2(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return context.getApplicationContext().getExternalCacheDir();
        } else {
            return context.getApplicationContext().getCacheDir();
        }
    }


    public static File getImagesDir(Context context) {
        File dir = new File(getCacheDir2(context), "images");

        // mkdirs also creates any missing parent folders.
        if(!dir.exists()){
            dir.mkdirs();
        }

        return dir;
    }
}
