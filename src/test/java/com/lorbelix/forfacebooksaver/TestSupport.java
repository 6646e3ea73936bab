package com.lorbelix.forfacebooksaver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.google.android.gms.ads.MobileAdsStandIn;
import com.lorbelix.forfacebooksaver.utils.SharePrefs;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForPurchased;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/** What the tests share: a local server for every request, fresh app state, and the downloads asked for. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sends every AndroidNetworking request to server, whatever host its url names. */
    public static void routeTo(MockWebServer server) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl local = request.url().newBuilder().scheme("http")
                    .host(server.getHostName()).port(server.getPort()).build();
            return chain.proceed(request.newBuilder().url(local)
                    .header("X-Original-Host", request.url().host()).build());
        }).build();
        AndroidNetworking.initialize(app(), client);
    }

    /** Drops the singletons an earlier test bound to its own application, the ad count and sticky events. */
    public static void resetState() {
        try {
            for (Class<?> type : new Class<?>[]{SharePrefs.class, SharedPrefsForPurchased.class}) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MobileAdsStandIn.loadRequests = 0;
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Runs the main looper until condition holds, for work that background threads hand back. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 10 s");
    }

    private static ShadowDownloadManager downloadManager() {
        return shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** The DownloadManager requests enqueued so far, in order. */
    public static List<ShadowDownloadManager.ShadowRequest> downloads() {
        ShadowDownloadManager manager = downloadManager();
        List<ShadowDownloadManager.ShadowRequest> requests = new ArrayList<>();
        for (long id = 0; requests.size() < manager.getRequestCount(); id++) {
            DownloadManager.Request request = manager.getRequest(id);
            if (request != null) {
                requests.add(shadowOf(request));
            }
        }
        return requests;
    }

    /** Waits for the count-th download and returns it. */
    public static ShadowDownloadManager.ShadowRequest awaitDownload(int count) {
        waitUntil(() -> downloadManager().getRequestCount() >= count);
        return downloads().get(count - 1);
    }
}
