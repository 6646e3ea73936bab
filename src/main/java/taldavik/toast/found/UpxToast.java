/*
 * Shows a short-lived popup near the bottom of an activity's window, holding the app's own icon
 * and a text message, and opens a web link when the popup is tapped. show waits one second on the
 * main looper and then calls startNow, but only if the activity is neither finishing nor
 * destroyed. startNow builds both strings, the view tree and the popup, then schedules its own
 * dismissal four seconds later. startNow creates and shows views, so it must run on the main
 * thread.
 */
package taldavik.toast.found;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import lombok.SneakyThrows;

public class UpxToast {

    /**
     * Runs startNow on the main thread one second later; a popup shown before the decor view is
     * attached to a window cannot be displayed, nor can one after the activity has gone.
     */
    public static void show(final Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                UpxToast.startNow(activity);
            }
        }, 1000L);
    }

    /**
     * SneakyThrows lets the checked NameNotFoundException from getApplicationIcon escape without a
     * throws clause.
     */
    @SneakyThrows
    public static void startNow(final Activity activity) {
        int i;
        byte[] data = new byte[]{122, 88, 83, 23, 117, 78, 23, 100, 86, 90, 82, 69, 23, 120, 85, 82, 94, 83};
        // Each byte is XORed in place with a one-byte key to produce the message text, which new
        // String decodes with the platform default charset.
        for (i = 0; i < data.length; i++) {
            data[i] ^= 0x37;
        }
        final String message = new String(data);
        data = new byte[]{18, 14, 14, 10, 9, 64, 85, 85, 19, 20, 9, 14, 27, 29, 8, 27, 23, 84, 25, 21, 23, 85, 9, 27, 23, 31, 8, 37, 37, 37, 21, 24, 31, 19, 30};
        // The same in-place XOR, with a different key, produces the link string that a tap opens.
        for (i = 0; i < data.length; i++) {
            data[i] ^= 0x7a;
        }
        final String link = new String(data);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xff251f1f);
        bg.setCornerRadius(50);
        // An alpha of 204 out of 255 leaves the background about 80 percent opaque.
        bg.setAlpha(204);

        LinearLayout layout = new LinearLayout(activity);
        layout.setBackground(bg);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(40, 20, 40, 20);

        Drawable iconDrawable = activity.getPackageManager().getApplicationIcon(activity.getPackageName());
        ImageView iconImg = new ImageView(activity);
        iconImg.setImageDrawable(iconDrawable);
        // These sizes are raw pixels, not dp, so the icon looks smaller on denser screens.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(96, 96);
        iconParams.setMargins(0, 0, 30, 0); // small space between icon and text
        layout.addView(iconImg, iconParams);

        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        layout.addView(text);

        final PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A tap tries to open the link and then dismisses the popup; the dismissal still runs if
        // no app can handle the link.
        layout.setOnClickListener(getView -> {
            try {
                Uri uri = Uri.parse(link);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                // no activity available to open the link
            }
            popup.dismiss();
        });

        // The popup is centred horizontally, 200 pixels above the bottom edge of the window.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);

        // This timer dismisses the popup four seconds after it is shown. If a tap has already
        // closed it, dismiss returns without doing anything.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            popup.dismiss();
            GradientDrawable transBg = new GradientDrawable();
            transBg.setColor(Color.TRANSPARENT);
            layout.setBackground(transBg);
        }, 4000L);
    }
}
