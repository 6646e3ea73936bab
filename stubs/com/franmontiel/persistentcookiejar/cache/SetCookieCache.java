// Stand-in for PersistentCookieJar, not the real library: an okhttp3 CookieJar kept in memory,
// with persistent cookies also kept in SharedPreferences.
package com.franmontiel.persistentcookiejar.cache;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(SharedPrefsCookiePersistor.key(cookie), cookie);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    /** Supports remove(). */
    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
