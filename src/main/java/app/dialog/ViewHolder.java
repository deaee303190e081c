/*
 * Wraps a root view, either inflated from a layout id or handed in, and finds children by id
 * through a cache of weak references. Set-text and click-listener calls by id reuse earlier
 * lookups.
 */
package app.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class ViewHolder {

    public View view;
    /**
     * Weak references let the cache hold child views without keeping them alive on its own.
     */
    public SparseArray<WeakReference<View>> viewCache = new SparseArray<>();

    public ViewHolder(int layoutResId, Context context) {
        this();
        this.view = LayoutInflater.from(context).inflate(layoutResId, null);
    }

    public ViewHolder() {
    }

    public View getView() {
        return view;
    }

    public <T extends View> T findView(int id) {
        // A missing or cleared reference triggers a fresh findViewById; a failed lookup caches a
        // reference to null and is retried next time.
        WeakReference<View> reference = viewCache.get(id);
        View view = null;
        if (reference != null) {
            view = reference.get();
        }
        if (view == null) {
            // Throws NullPointerException if no root view was inflated or set.
            view = this.view.findViewById(id);
            reference = new WeakReference<>(view);
            viewCache.put(id, reference);
        }
        // Unchecked cast; a wrong target type fails at the caller's assignment.
        return (T) view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setText(int id, CharSequence text) {
        // An unknown id does nothing; a view that is not a TextView throws ClassCastException
        // here.
        TextView textView = findView(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = findView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
