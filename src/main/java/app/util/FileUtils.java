/*
 * Static helpers for files and media on Android: they check, read, write, copy and delete files,
 * measure and format sizes, and save bitmaps into the shared image store. Picker results become
 * usable paths through getSelectedPicture and getVideoPath, which fall back through the cut,
 * compress, real or Q paths and resolve content URIs with getPathFromUri. Province data
 * round-trips as JSON text through one file, province.txt under the app's external "baseData"
 * directory: saveProvinceData overwrites it through writeStringToFile, and readProvinceData parses
 * it back with JsonUtils. savePicture picks a MediaStore insert route from API level R on and a
 * file-then-insertImage route below it. Most failures are logged and reported as false, an empty
 * string or an empty list rather than thrown.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.telberex.commonutil.bean.Province;

import app.log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class FileUtils {

    /**
     * True only for an existing regular file with at least one byte, so directories and
     * zero-length files give false.
     */
    public static boolean isNonEmptyFile(File file) {
        return file.exists() && file.isFile() && file.length() > 0;
    }

    public static void deleteOldApk(Context context) {

        // A missing or zero-length file at the stored APK path is left alone.
        File oldApk = new File(AppUtils.getApkStoragePath(context));
        if (isNonEmptyFile(oldApk)) {
            int localApkVersionCode = AppUtils.getApkVersionCode(context, oldApk.getAbsolutePath());
            int currentAppVersionCode = AppUtils.getVersionCode(context);

            Logger.info("localApk version = " + localApkVersionCode + " currentApp version = " + currentAppVersionCode);

            // The stored APK is removed once its version code is not newer than the installed
            // app's. For example, stored 12 against installed 12 deletes it, while stored 13 keeps
            // it.
            if (localApkVersionCode <= currentAppVersionCode) {
                oldApk.delete();
            }
        }
    }

    /**
     * Reads line by line and joins the lines with no separator, so "a\nb" yields "ab". Decoding
     * uses the platform default charset. On an I/O error, including a missing file, the text read
     * so far is returned, which is empty if the file never opened.
     */
    public static String readFileToString(File file) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            Logger.info("convertFileToString error : " + e.getMessage());
        } finally {
            IoUtils.closeQuietly(reader);
        }

        return builder.toString();
    }

    /**
     * Copies in 1 KB chunks and flushes after each write; the destination is created or truncated.
     * When refCount is true, the source is deleted only after the whole copy has succeeded, which
     * turns the copy into a move. Returns false if the source is not an existing regular file or
     * if any step throws.
     */
    public static boolean copyFile(File cache, File destination, boolean refCount) {
        boolean result = false;

        if (!cache.exists() || !cache.isFile()) {
            return false;
        }


        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(cache);
            out = new FileOutputStream(destination);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
                out.flush();
            }

            if (refCount) {
                cache.delete();
            }

            result = true;
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }

        return result;
    }

    /**
     * Only regular files are deleted. Directories are walked but stay in place, left empty,
     * afterwards.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }

        if (file.isFile()) {
            file.delete();
        } else {
            String[] files = file.list();
            // list() gives null for a directory it cannot read, and such a directory is skipped.
            if (files != null && files.length > 0) {
                for (String filePath : files) {
                    deleteRecursively(new File(file.getAbsolutePath() + "/" + filePath));
                }
            }
        }
    }

    /**
     * Total bytes under the app's internal cache directory; 0 when it is absent, not a directory,
     * or measuring throws.
     */
    public static long getCacheSize(Context context) {

        long cacheSize = 0;

        try {
            File cacheDir = context.getCacheDir();
            if (cacheDir != null && cacheDir.isDirectory()) {
                cacheSize = getDirSize(cacheDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cacheSize;
    }

    public static String getPathFromUri(Uri uri, Context context) {
        String imagePath = null;

        if ("content".equals(uri.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (columnIndex > -1) {
                        imagePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }

        return imagePath;
    }

    /**
     * Adds the lengths of regular files and recurses into everything else. If listFiles returns
     * null, the exception is caught and the sum so far is returned. In a nested call this drops
     * only that subtree.
     */
    public static long getDirSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File f : fileList) {
                if (f.isFile()) {
                    size += f.length();
                } else {
                    size += getDirSize(f);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Returns the compress path when non-blank, else the real path when non-blank, else the path with no blank check.
     */
    public static String getMediaPath(LocalMedia media) {
        return StringUtils.isBlankText(media.getCompressPath()) ? (StringUtils.isBlankText(media.getRealPath()) ? media.getPath() : media.getRealPath()) : media.getCompressPath();
    }

    /**
     * Returns "" unless exactly one item is selected. It uses the cut path only when the item is cut and it is
     * non-blank.
     */
    public static String getSelectedPicture(List<LocalMedia> selectList) {
        String result = "";
        if (selectList != null && selectList.size() == 1) {
            LocalMedia media = selectList.get(0);

            if (media.isCut() && !StringUtils.isBlankText(media.getCutPath())) {
                Logger.info("getSelectedPicture withCut");
                result = media.getCutPath();
            } else {
                Logger.info("getSelectedPicture noCut");
                result = getMediaPath(media);
            }

            Logger.info("getSelectedPicture path = " + result);
        }

        return result;
    }

    public static String getVideoPath(Context context, LocalMedia media) {
        String videoPath;
        // From Q on, the Android Q path is preferred when non-blank; below Q, the path is always used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (StringUtils.isBlankText(media.getAndroidQToPath())) {
                videoPath = media.getPath();
            } else {
                videoPath = media.getAndroidQToPath();
            }
        } else {
            videoPath = media.getPath();
        }

        Logger.info("getVideoPath videoPath = " + videoPath);
        if (videoPath.contains("content://")) {

            videoPath = FileUtils.getPathFromUri(Uri.parse(videoPath), context);
            Logger.info("getVideoPath highVersion videoPath = " + videoPath);
        }

        return videoPath;
    }

    /**
     * Returns the app-specific external Downloads directory and creates it first if needed. The
     * result of mkdirs is not checked, so the path is returned either way.
     */
    public static String getDownloadPath(Context context) {
        File downloadFileDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        Logger.info("downloadFile path = " + downloadFileDir.getAbsolutePath());

        if (!downloadFileDir.exists() || !downloadFileDir.isDirectory()) {
            downloadFileDir.mkdirs();
        }

        return downloadFileDir.getAbsolutePath();
    }

    /**
     * Returns an empty list when province.txt is missing or empty, when its text is blank, or when
     * Gson throws a parse error.
     */
    public static List<Province> readProvinceData() {

        File provinceDataFile = new File(AppUtils.getAppContext().getExternalFilesDir("baseData").getAbsolutePath() + "/province.txt");
        if (!isNonEmptyFile(provinceDataFile)) {
            return new ArrayList<>();
        }

        List<Province> provinceData = new ArrayList<>();

        String jsonStr = FileUtils.readFileToString(provinceDataFile);
        try {

            if (!StringUtils.isBlankText(jsonStr)) {
                // The anonymous TypeToken subclass keeps the generic List<Province> type at
                // runtime, so Gson builds Province objects rather than maps.
                provinceData = JsonUtils.fromJsonWithType(jsonStr, new TypeToken<List<Province>>() {
                }.getType());
            }

        } catch (JsonParseException e) {
            Logger.info("readProvinceData parse error = " + e.getMessage());
            provinceData = new ArrayList<>();
        }

        return provinceData;
    }


    /**
     * From API level R on, the bitmap goes straight into a MediaStore row. Below R, it is first
     * written to an app file and then copied into the image store.
     */
    public static boolean savePicture(Context context, Bitmap bitmap, String fileName) {
        Logger.info("savePicture fileName:" + fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return savePictureOnAndroidR(context, bitmap, fileName);
        } else {
            return savePictureOnLowVersion(context, bitmap, fileName);
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    public static boolean savePictureOnAndroidR(Context context, Bitmap bitmap, String fileName) {
        Logger.info("savePictureOnAndroidR");
        boolean result = false;

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "an image");
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName + ".jpg");
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.TITLE, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM" + "/" + "rlb");

        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        Uri insertUri = resolver.insert(external, values);
        OutputStream outStream = null;

        if (insertUri != null) {
            try {
                outStream = resolver.openOutputStream(insertUri);
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream)) {
                    throw new IOException("compress failed");
                }

                result = true;
                Logger.info("savePictureOnAndroidR over");
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://")));
            } catch (IOException e) {
                Logger.info("savePictureOnAndroidR IOException1:" + e.getMessage());
            } finally {
                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException e) {
                        Logger.info("savePictureOnAndroidR IOException2:" + e.getMessage());
                    }
                }
            }
            // Any failure after the insert deletes the row, so no empty entry is left in the image
            // store.
            if (!result) {
                resolver.delete(insertUri, null, null);
            }
        }

        return result;

    }

    /**
     * Writes fileName.jpg into the app's external "shareData" directory. insertImage then copies
     * it into the system image store, and a media scan is broadcast for the copy's resolved path.
     * Returns false when compression fails, when insertImage returns null, or on an I/O error.
     */
    public static boolean savePictureOnLowVersion(Context context, Bitmap bitmap, String fileName) {
        String saveFileName = context.getExternalFilesDir("shareData").getAbsolutePath() + "/" + fileName + ".jpg";
        Logger.info("savePictureOnLowVersion fileName:" + saveFileName);

        boolean result = false;
        File file = new File(saveFileName);

        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            Logger.info("savePictureOnLowVersion parent mkdirs");
            file.getParentFile().mkdirs();
        }

        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);

            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();

                String insert = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), saveFileName, null);
                Logger.info("savePictureOnLowVersion insertImage:" + insert);
                if (insert == null) {
                    return false;
                }
                File imageFile = new File(UriUtils.getFilePathFromUri(Uri.parse(insert), context));
                Logger.info("savePictureOnLowVersion imageFile:" + imageFile.getAbsolutePath());

                scanMediaFile(imageFile, context);
                result = true;
            } else {
                fos.close();
            }

        } catch (FileNotFoundException e) {
            Logger.info("savePictureOnLowVersion FileNotFoundException:" + e.getMessage());
        } catch (IOException e) {
            Logger.info("savePictureOnLowVersion IOException:" + e.getMessage());
        }

        return result;
    }

    /**
     * Returns "" for zero or negative sizes. Below 1048576 bytes the value is shown in KB,
     * otherwise in MB, with at most two decimals. For example, 1536 gives 1.5KB and 1572864 gives
     * 1.5MB.
     */
    public static String formatFileSize(long size) {
        if (size <= 0) {
            return "";
        }

        final int singleFile = 1024;
        final int sum = 1024 * 1024;
        DecimalFormat df = new DecimalFormat("###.##");
        String fileSize;
        if (size < sum) {
            float f = (float) size / singleFile;
            fileSize = df.format((double) f) + "KB";
        } else {
            float f = (float) size / sum;
            fileSize = df.format((double) f) + "MB";
        }

        return fileSize;
    }

    /**
     * 判断文件是否不小于给定值
     */
    public static boolean isFileSizeAtLeast(String filePath, long atLeast) {
        // A missing file has length 0, so it passes only when atLeast is 0 or less.
        File file = new File(filePath);

        return file.length() >= atLeast;
    }

    public static void scanMediaFile(File file, Context context) {
        Intent mediaScanIntent = new Intent();
        mediaScanIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * The string is encoded with the platform default charset before writing.
     */
    public static boolean writeStringToFile(String content, String path, boolean append) {
        return writeBytesToFile(content.getBytes(), path, append);
    }

    /**
     * Creates the file when it is absent. When it exists, it is deleted and recreated unless
     * append is set. The write starts at the current end: 0 after recreation, the old length when
     * appending. Parent directories are not created, so a missing parent makes createNewFile throw
     * and the method return false.
     */
    public static boolean writeBytesToFile(byte[] data, String filePath, boolean append) {

        boolean isSuccess = false;

        File f = new File(filePath);

        RandomAccessFile raf = null;
        try {

            if (f.exists()) {
                if (!append) {
                    f.delete();
                    f.createNewFile();
                }
            } else {
                f.createNewFile();
            }

            if (!f.canWrite()) {
                return false;
            }

            raf = new RandomAccessFile(f, "rw");
            raf.seek(raf.length());//将文件记录指针移到最后
            raf.write(data);
            isSuccess = true;
        } catch (Exception e) {
            Logger.error(e);
            //保存失败
        } finally {
            IoUtils.closeQuietly(raf);
        }

        return isSuccess;
    }

    /**
     * Overwrites the same province.txt that readProvinceData reads.
     */
    public static boolean saveProvinceData(String data) {
        String path = AppUtils.getAppContext().getExternalFilesDir("baseData").getAbsolutePath() + "/province.txt";
        return FileUtils.writeStringToFile(data, path, false);
    }
}
