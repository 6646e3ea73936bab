package com.lorbelix.forfacebooksaver.activities;

import com.lorbelix.forfacebooksaver.utils.SharedPrefsForInstagram;

/**
 * Instagram login: once the site's cookies hold sessionid and ds_user_id, saves them with the
 * logged-in flag and closes with RESULT_OK.
 */
public class InLoginActivity extends WebLoginActivity {

    @Override
    protected String loginUrl() {
        return "https://www.instagram.com/accounts/login/";
    }

    @Override
    protected void onCookies(String cookies) {
        String sessionId = cookieValue(cookies, "sessionid");
        String userId = cookieValue(cookies, "ds_user_id");
        if (!sessionId.isEmpty() && !userId.isEmpty()) {
            new SharedPrefsForInstagram(this).setPreference(userId, sessionId, "true");
            setResult(RESULT_OK);
            finish();
        }
    }
}
