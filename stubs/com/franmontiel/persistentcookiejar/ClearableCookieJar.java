// Stand-in for PersistentCookieJar, not the real library: an okhttp3 CookieJar kept in memory,
// with persistent cookies also kept in SharedPreferences.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /** Drops the session cookies, keeping the persisted ones. */
    void clearSession();

    /** Drops every cookie, in memory and persisted. */
    void clear();
}
