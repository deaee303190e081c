package app.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流关闭工具
 */
public class IoUtils {

    /**
     * Closes the stream and ignores any IOException. A null argument does nothing, so it can be
     * called from a finally block before the stream was opened.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignore) {
        }
    }
}
