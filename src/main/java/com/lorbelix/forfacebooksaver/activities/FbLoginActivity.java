package com.lorbelix.forfacebooksaver.activities;

import com.lorbelix.forfacebooksaver.utils.SharePrefs;
import com.lorbelix.forfacebooksaver.utils.Utility;

/**
 * Facebook login: once the site's cookies hold c_user, saves them, the session's fb_dtsg token and
 * the login flag, then closes.
 */
public class FbLoginActivity extends WebLoginActivity {
    private boolean saving;

    @Override
    protected String loginUrl() {
        return "https://m.facebook.com/login";
    }

    @Override
    protected void onCookies(String cookies) {
        if (saving || cookieValue(cookies, "c_user").isEmpty()) {
            return;
        }
        saving = true;
        SharePrefs prefs = SharePrefs.getInstance(this);
        prefs.putString(SharePrefs.FB_COOKIES, cookies);
        new Thread(() -> {
            String token = Utility.getNewfbDtsg(this);
            runOnUiThread(() -> {
                prefs.putString(SharePrefs.FB_KEY, token);
                prefs.putBoolean(SharePrefs.IS_FACEBOOK_LOGIN, true);
                finish();
            });
        }).start();
    }
}
