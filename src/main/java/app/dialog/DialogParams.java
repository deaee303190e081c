/*
 * Holds dialog settings in two layers: Params collects what the builder set, and DialogParams
 * pairs a CustomDialog with its Window as the target. Params.apply resolves the content view
 * through a ViewHolder and binds it to the dialog. It then fills texts and click listeners by view
 * id and finally sets gravity, animation style and size on the window.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.util.ScreenUtil;

public class DialogParams {

    public static class Params {
        //普通属性
        public Context context;
        public boolean cancelable = false;
        public SparseArray<CharSequence> texts = new SparseArray<>();
        public SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
        //对话框属性
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int gravity = Gravity.CENTER;
        /**
         * 0 means no animation style was chosen through setFromBottom.
         */
        public int animations = 0;//style
        //视图属性
        public View view;
        public int layoutResId;
        public int themeResId;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;

        public Params(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
            // Overrides the WRAP_CONTENT default, so width starts as the full screen width while
            // height stays WRAP_CONTENT.
            width = ScreenUtil.getScreenWidth(context);
        }

        public void apply(DialogParams dialogParams) throws RuntimeException {
            ViewHolder holder = null;

            if (layoutResId != 0) {
                holder = new ViewHolder(layoutResId, context);
            }
            // Checked after layoutResId, so when both are set the given view wins and the inflated
            // layout is dropped.
            if (view != null) {
                holder = new ViewHolder();
                holder.setView(view);
            }
            if (holder == null) {
                // Reached only when layoutResId is 0 and view is null.
                throw new RuntimeException("view或LayoutResId不能为null");
            }
            //绑定到dialog
            dialogParams.getDialog().setContentView(holder.getView());
            //text属性
            int textsSize = texts.size();
            // Ids missing from the content view are skipped by ViewHolder.setText; an id found on
            // a view that is not a TextView throws ClassCastException.
            for (int i = 0; i < textsSize; i++) {
                holder.setText(texts.keyAt(i), texts.valueAt(i));
            }
            //click属性
            int clickSize = clickListeners.size();
            for (int i = 0; i < clickSize; i++) {
                holder.setOnClickListener(clickListeners.keyAt(i), clickListeners.valueAt(i));
            }
            //设置window属性
            Window window = dialogParams.getWindow();
            window.setGravity(gravity);
            window.setWindowAnimations(animations);
            // Width and height take effect only because the modified attributes are written back
            // with setAttributes.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            layoutParams.height = height;
            window.setAttributes(layoutParams);
        }
    }

    public CustomDialog dialog;
    public Window window;


    public DialogParams(CustomDialog dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    public CustomDialog getDialog() {
        return dialog;
    }

    public Window getWindow() {
        return window;
    }
}
