/*
 * Keeps three strings of an Instagram session in a private SharedPreferences file and reads them
 * back as one Preference snapshot. setPreference writes all three in a single commit and
 * clearSharePrefs wipes the file, so a later getPreference returns three empty strings.
 */
package com.lorbelix.forfacebooksaver.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Instagram session saved by InLoginActivity: user id, session id and the logged-in flag
 * ("true" when logged in). Unset values read as "".
 */
public class SharedPrefsForInstagram {
    private static final String PREF_NAME = "instagram-session";
    private static final String USER_ID = "PREFERENCE_USERID";
    private static final String SESSION_ID = "PREFERENCE_SESSIONID";
    private static final String IS_LOGGED_IN = "PREFERENCE_ISINSTAGRAMLOGEDIN";
    private final SharedPreferences sharedPreferences;

    public SharedPrefsForInstagram(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call reads the file afresh into a new immutable Preference, so later writes do not
     * change a snapshot already returned.
     */
    public Preference getPreference() {
        return new Preference(sharedPreferences.getString(USER_ID, ""),
                sharedPreferences.getString(SESSION_ID, ""),
                sharedPreferences.getString(IS_LOGGED_IN, ""));
    }

    public void setPreference(String userId, String sessionId, String isLoggedIn) {
        // commit() writes synchronously, so a getPreference right after sees the new values, but
        // the calling thread waits for the disk write.
        sharedPreferences.edit().putString(USER_ID, userId).putString(SESSION_ID, sessionId)
                .putString(IS_LOGGED_IN, isLoggedIn).commit();
    }

    public void clearSharePrefs() {
        // Removes every key in this file, not only the three this class writes.
        sharedPreferences.edit().clear().commit();
    }

    public static class Preference {
        private final String userId;
        private final String sessionId;
        private final String isLoggedIn;

        Preference(String userId, String sessionId, String isLoggedIn) {
            this.userId = userId;
            this.sessionId = sessionId;
            this.isLoggedIn = isLoggedIn;
        }

        /**
         * The getters are named after the preference keys rather than the fields.
         */
        public String getPREFERENCE_USERID() {
            return userId;
        }

        public String getPREFERENCE_SESSIONID() {
            return sessionId;
        }

        public String getPREFERENCE_ISINSTAGRAMLOGEDIN() {
            return isLoggedIn;
        }
    }
}
