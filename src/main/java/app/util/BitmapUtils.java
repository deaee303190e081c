/*
 * Converts bitmaps to JPEG bytes, writes them to files and shrinks them, measuring size by
 * compressing into memory. compressToSize lowers JPEG quality in steps, compressBitmap shrinks the
 * pixel dimensions through scaleBitmap, and isOverSize tests the compressed size in whole
 * kilobytes.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {

    /**
     * 图片转字节
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        // JPEG at quality 100; JPEG has no alpha channel, so transparency is not kept.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return output.toByteArray();
    }

    /**
     * 保存图片到文件
     */
    public static boolean saveBitmap(Bitmap bitmap, String file) {
        Timber.d("bitmapToFile outPath = " + file);
        File outFile = new File(file);
        boolean result = false;
        FileOutputStream fos = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            //有就删掉
            if (outFile.exists() && outFile.isFile()) {
                boolean del = outFile.delete();
                Timber.d("bitmapToFile file exist del = " + del);
            }
            // The result of createNewFile is only logged; the FileOutputStream below creates or
            // truncates the file either way.
            boolean createResult = outFile.createNewFile();
            Timber.d("bitmapToFile file createResult = " + createResult);

            fos = new FileOutputStream(file, false);
            // The value returned is compress's success flag; any exception sets it to false, and
            // fos is closed in finally.
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (Exception e) {
            Timber.d("bitmapToFile error = " + e.getMessage());
            result = false;
        } finally {
            IoUtils.closeQuietly(fos);
        }
        return result;
    }


    /**
     * 压缩到指定大小
     *
     * @param maxSize 最大字节数
     */
    public static byte[] compressToSize(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int fraction = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        byte[] data = output.toByteArray();
        // The quality-100 result is kept if it is already small enough; otherwise passes run at
        // 100, 90 and so on down to 20, and the loop ends once fraction reaches 10, so the result
        // may still exceed maxSize.
        while (data.length > maxSize && fraction != 10) {
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, fraction, output);
            data = output.toByteArray();
            fraction -= 10;
        }
        return output.toByteArray();
    }

    /**
     * 按128kb等比缩小图片，高度再乘0.8
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // Size is measured as JPEG at quality 100, in whole kilobytes. Dividing each side by
        // sqrt(kb/128) scales the pixel count by 128/kb. For example, 512 KB gives half the width
        // and half the height, then the height is multiplied by 0.8. A picture of 128 KB or less
        // keeps its size (times 1), so none is enlarged.
        int kb = output.toByteArray().length / 1024;
        double times = Math.max(kb / 128.0, 1);
        double wb = bitmap.getWidth() / Math.sqrt(times);
        double hb = bitmap.getHeight() / Math.sqrt(times);
        return scaleBitmap(bitmap, wb, hb * 0.8);
    }

    /**
     * 是否大于size kb
     */
    public static boolean isOverSize(Bitmap bitmap, int size) {
        // Measures PNG, unlike compressToSize and bitmapToBytes, which use JPEG.
        return isOverSize(bitmap, Bitmap.CompressFormat.PNG, size);
    }

    public static boolean isOverSize(Bitmap bitmap, Bitmap.CompressFormat format, int size) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(format, 100, output);
        byte[] array = output.toByteArray();
        // Integer division floors before the conversion to double, so 132,095 bytes give 128 and
        // are not over 128; only 132,096 bytes or more are.
        double kb = array.length / 1024;
        Timber.d("isOverSize = " + kb);
        return kb > size;
    }


    public static Bitmap scaleBitmap(Bitmap bitmap, double width, double height) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        // 计算缩放比例
        float scaleW = (float) width / w;
        float scaleH = (float) height / h;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleW, scaleH);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, (int) w, (int) h, matrix, true);
    }
}
