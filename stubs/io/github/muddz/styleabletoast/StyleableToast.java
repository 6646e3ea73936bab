// Stand-in for StyleableToast, not the real library: it shows a plain android.widget.Toast with
// the text and ignores the style.
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class StyleableToast {
    private final Context context;
    private final String text;
    private final int duration;

    private StyleableToast(Context context, String text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    public static StyleableToast makeText(Context context, String text, int duration, int styleResId) {
        return new StyleableToast(context, text, duration);
    }

    /**
     * Shows the toast at once on the main thread; from any other thread (with or without a
     * looper) it is posted to the main looper, since a background looper is often never run.
     */
    public void show() {
        Runnable showIt = () -> Toast.makeText(context, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showIt);
        }
    }
}
