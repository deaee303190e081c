/*
 * Records uncaught exceptions to a log file and then shuts the app down. Calling init installs the
 * singleton as the process-wide default handler and remembers the one it replaced. On a crash,
 * uncaughtException runs handleException, which fills the shared crashInfos map with the app
 * version and Build fields, then writes those entries and the stack trace to a timestamped file in
 * the external crashLog directory. A background thread then shows a toast, waits two seconds,
 * finishes every activity in ActivityStack and kills the app's processes. init must run before any
 * crash, because the stored context feeds both the device-info step and the toast.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Handler that was in place before init. It is reached only when handleException returns
     * false, which cannot happen with a non-null throwable.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Shared across crashes: keys are overwritten but never cleared. HashMap ordering means the
     * entries appear in the file in no fixed order.
     */
    public Map<String, String> crashInfos = new HashMap<>();
    public volatile static CrashHandler instance;
    public Context context;
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);

    /**
     * Double-checked locking. The volatile field lets threads that skip the synchronized block see
     * a fully constructed instance.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void init(Context ctx) {
        this.context = ctx;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * The trailing slash lets saveCrashInfo append the file name directly. It reads
     * AppUtils.getAppContext rather than the stored context.
     */
    public final String getCrashPath() {
        File externalFilesDir = AppUtils.getAppContext().getExternalFilesDir("crashLog");
        return externalFilesDir.getAbsolutePath() + "/";
    }


    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        // The else branch runs both when the crash was recorded and when no previous handler was
        // saved, so the exit sequence replaces the previous handler rather than following it.
        if (!handleException(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            // 提示用户后关闭所有页面并退出进程
            new Thread() {
                @Override
                public void run() {
                    // Toast.makeText needs a Looper on the calling thread, and this newly started
                    // thread has none until prepare runs.
                    Looper.prepare();
                    Toast.makeText(context, "很抱歉，App发生异常即将退出", Toast.LENGTH_LONG).show();
                    try {
                        // The two-second pause keeps the toast on screen before the activities are
                        // finished and the processes are killed.
                        Thread.sleep(2000);
                    } catch (InterruptedException exc) {
                        Logger.error("an error when sleep:" + exc.getMessage());
                    }
                    ActivityStack.getInstance().finishAll();
                    AppUtils.killAllProcesses(context);
                    Looper.loop();
                }
            }.start();
        }
    }

    public final boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        collectDeviceInfo(context);
        saveCrashInfo(ex);
        return true;
    }

    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing version name is stored as the text null.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = "" + pi.versionCode;
                crashInfos.put("versionName", versionName);
                crashInfos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("an error  when collect crash info:" + e.getMessage());
        }
        // Build's fields are static, so get(null) reads them. Each field has its own try, so a
        // field whose value is null (toString then throws) or is unreadable is logged and skipped,
        // and the rest are still read.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                crashInfos.put(field.getName(), field.get(null).toString());
                Logger.error("crashBuild field:" + field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Logger.error("an error  when collect crash info:" + e.getMessage());
            }
        }
    }

    public final void saveCrashInfo(Throwable ex) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : crashInfos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Each entry becomes key=value, followed by a newline, a space and another newline.
            sb.append(key).append("=").append(value).append("\n \n");
        }

        final Writer writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        // Walks the cause chain until getCause returns null, printing each cause's trace after the
        // top-level trace.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);

        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // Produces crash-<yyyy-MM-dd-HH-mm-ss>-<millis>.log. The millisecond suffix keeps two
            // crashes in the same second from sharing a name, and the hyphen-only time pattern
            // keeps colons out of the name.
            String fileName = "crash" + "-" + time + "-" + timestamp + ".log";
            String crashPath = getCrashPath();
            File path = new File(crashPath);
            if (!path.exists()) {
                path.mkdirs();
            }
            File file = new File(crashPath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // getBytes uses the platform default charset.
                fos.write(sb.toString().getBytes());
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            // Any failure is only logged, so uncaughtException still goes on to the exit thread.
            Logger.error("an error while writing file:" + e.getMessage());
        }
    }
}
