/*
 * Static helpers that read colors, dimensions, drawables and strings and that style TextViews.
 * getString falls back to the application context when none is given. The drawable setters give
 * each drawable its size before attaching it.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.telberex.commonutil.R;

import java.lang.reflect.Field;

/**
 * 资源辅助工具
 */
public class ResourceHelper {

    /**
     * Looks up a mipmap id by name through reflection on the app package's generated R$mipmap
     * class. Any failure, such as an unknown name or a missing class, yields -1, which callers
     * must check before using the id.
     */
    public static int getMipmapResId(Context context, String name) {
        int resId = -1;
        try {
            Class<?> mipmap = Class.forName(context.getPackageName() + ".R$mipmap");
            Field field = mipmap.getField(name);
            // The R field is static, so getInt ignores the object passed to it.
            resId = field.getInt(field);
        } catch (Exception e) {
        }

        return resId;
    }

    public static int getColor(Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int getDimenPixels(Context context, @DimenRes int id) {
        // getDimensionPixelOffset truncates the scaled value to whole pixels.
        return context.getResources().getDimensionPixelOffset(id);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static String getString(@StringRes int stringId) {
        return getString(null, stringId);
    }

    public static String getString(@Nullable Context context, @StringRes int stringId) {
        // A null context falls back to the app-wide one. If that is null as well, the result is an
        // empty string instead of an exception.
        if (context == null) context = AppUtils.getAppContext();
        if (context == null) return "";
        else return context.getResources().getString(stringId);
    }

    /**
     * Other names callers use for getString.
     */
    public static String getString3(@StringRes int stringId) {
        return getString(stringId);
    }

    public static String getAppString(@StringRes int stringId) {
        return getString(stringId);
    }

    public static String getString2(@Nullable Context context, @StringRes int stringId) {
        return getString(context, stringId);
    }

    public static void setRightDrawable(Context context, TextView textView, @DrawableRes int resId) {
        Drawable drawableRight = getDrawable(context, resId);
        setRightDrawable(textView, drawableRight);
    }

    public static void setRightDrawable(TextView textView, Drawable drawableRight) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first. The other three sides are cleared.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawableRight, null);
    }

    public static void setLeftDrawable(Context context, TextView textView, @DrawableRes int resId) {
        Drawable drawableLeft = getDrawable(context, resId);
        setLeftDrawable(textView, drawableLeft);
    }

    public static void setLeftDrawable(TextView textView, Drawable drawableLeft) {
        // Same sizing as the right-side setter, and here the top, right and bottom drawables are
        // cleared.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        textView.setCompoundDrawables(drawableLeft, null, null, null);
    }

    public static void setTextBlack(TextView textView) {
        // Each color setter resolves its color against the TextView's own context, so no separate
        // context is needed.
        textView.setTextColor(getColor(textView.getContext(), R.color.black_19));
    }

    public static void setTextGray(TextView textView) {
        textView.setTextColor(getColor(textView.getContext(), R.color.gray_909399));
    }

    public static void setTextMainColor(TextView textView) {
        textView.setTextColor(getColor(textView.getContext(), R.color.rlb_main_color));
    }

    public static void setTextGreen(TextView textView) {
        textView.setTextColor(getColor(textView.getContext(), R.color.green_59bb));
    }

    public static void setTextOrange(TextView textView) {
        textView.setTextColor(getColor(textView.getContext(), R.color.orange_ff9c));
    }

    public static void setTextRed(TextView textView) {
        textView.setTextColor(getColor(textView.getContext(), R.color.red_f522));
    }

}
