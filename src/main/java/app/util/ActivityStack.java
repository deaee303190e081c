/*
 * Keeps a static stack of live activities with the newest on top, and finishes them in bulk or
 * selectively. push adds entries, and finishActivity, finishOthers and finishUntil each remove the
 * entry and call finish on it, while finishAll finishes all entries and then clears the stack.
 * Class checks compare exact runtime classes with ==, so subclasses never match. exitApp deletes
 * caches, finishes everything and ends the process.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;

import timber.log.Timber;

import java.io.File;
import java.util.Iterator;
import java.util.Stack;

/**
 * Activity 栈管理
 */

public class ActivityStack {

    /**
     * Static, so every instance shares one stack; it stays null until the first push, and all
     * other methods except current check for that.
     */
    public static Stack<Activity> activities;
    public static ActivityStack instance;

    public static ActivityStack getInstance() {

        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void push(Activity activity) {
        if (activity == null) {
            return;
        }
        Timber.d("--add mActivity stack--:" + activity.getClass().getSimpleName());
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
        //输出详情
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Timber.d("[" + iterator.next().getClass().getSimpleName() + "]");
        }
    }

    /**
     * Needs a prior push: before it the field is null, and on an empty stack lastElement throws
     * NoSuchElementException.
     */
    public Activity current() {

        return activities.lastElement();
    }

    /**
     * Any exception along the way is printed and the process exits with status 1, so this call
     * never returns normally.
     */
    public void exitApp(Context context) {
        try {
            //删除旧app
            FileUtils.deleteOldApk(context);
            //删除缓存图片
            File imageCache = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            FileUtils.deleteRecursively(imageCache);
            File file = Glide.getPhotoCacheDir(context);
            if (file != null && file.exists() && file.isDirectory()) {
                FileUtils.deleteRecursively(file);
            }
            finishAll();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.restartPackage(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }


    public void finishCurrent() {
        if (null != activities && !activities.isEmpty()) {
            finishActivity(activities.lastElement());
        }
    }


    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {

        // An activity missing from the stack is still finished, provided the stack is not empty.
        if (null != activities && !activities.isEmpty() && activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }


    public void finishAll() {
        if (null != activities && !activities.isEmpty()) {
            // Walks from the top down, skipping null entries, then clears so that no finished
            // activity stays referenced.
            for (int i = activities.size() - 1; i >= 0; i--) {
                if (null != activities.get(i)) {
                    activities.get(i).finish();
                }
            }
            activities.clear();
        }
    }


    /**
     * 保留此activity，其余finish 仅保留一个activity的情况使用
     *
     * @param cls 剩余的activity
     */
    public void finishOthers(Class<?> cls) {
        if (activities == null) {
            return;
        }
        int stackSize = activities.size();
        Timber.d(cls.getSimpleName() + " cls exist = " + isActivityExist(cls) + " stack size = " + stackSize);
        //注意倒序
        for (int i = stackSize - 1; i >= 0; i--) {
            // Removing by index while counting down leaves the unvisited lower indices in place;
            // e.g. [A, B, A, C] with cls A finishes C and B and leaves [A, A].
            if (null != activities.get(i) && activities.get(i).getClass() != cls) {
                activities.get(i).finish();
                activities.remove(i);
            }
        }
    }

    /**
     * 结束此activity之前的activity
     *
     * @param cls 最后的activity
     */
    public void finishUntil(Class<?> cls) {
        if (activities == null) {
            return;
        }
        int stackSize = activities.size();
        Timber.d(cls.getSimpleName() + " cls exist = " + isActivityExist(cls) + " stack size = " + stackSize);
        int closeCount = 0;
        //注意倒序
        for (int i = stackSize - 1; i >= 0; i--) {
            // Stops at the first null or the first cls instance from the top; e.g. [A, B, C, D]
            // with cls B finishes D and C, closeCount is 2, and [A, B] remains. If cls is absent
            // and no entry is null, the whole stack is finished.
            Activity activity = activities.get(i);
            if (activity == null) {
                break;
            }
            //到达目标class，不再关闭
            if (activity.getClass() == cls) {
                break;
            }
            activity.finish();
            activities.remove(i);
            closeCount++;
        }
        Timber.d("finishUntilSpecifiedActivity closeCount = " + closeCount);
    }

    /**
     * 检查栈中是否存在此Activity
     */
    public boolean isActivityExist(Class<?> cls) {
        if (null != activities && !activities.isEmpty()) {
            int count = activities.size();
            for (int i = 0; i < count; i++) {
                if (null != activities.get(i) && activities.get(i).getClass() == cls) {
                    return true;
                }
            }
        }
        return false;
    }
}
