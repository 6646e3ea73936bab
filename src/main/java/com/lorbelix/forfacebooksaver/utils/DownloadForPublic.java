/*
 * Starts media downloads from a shared post link: each method resolves the link to a direct file
 * URL on a background thread and hands that URL to Utility.startDownloadUrl. The Facebook path
 * posts the link to a search endpoint, runs the returned script in an off-screen WebView and takes
 * a video URL from its console output. The TikTok path reads the post id from the link's redirect
 * and asks a feed endpoint for the item. It falls back to a second conversion endpoint, and then
 * to a link built from the id and kept in the shared static newddurl. The Pinterest path resolves
 * short links, fetches the pin page and downloads each video-snippet contentUrl ending in .mp4.
 * Each method shows a toast first and returns without waiting for the work.
 */
package com.lorbelix.forfacebooksaver.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbelix.forfacebooksaver.MyApplication;
import com.lorbelix.forfacebooksaver.R;

import io.github.muddz.styleabletoast.StyleableToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Keeps no per-instance state: the instance methods only read and write the static fields below.
 */
public class DownloadForPublic {
    @SuppressLint("StaticFieldLeak")
    public static Activity Mcontext;
    /**
     * Fallback link built from the most recent TikTok id. It is shared across calls, so
     * overlapping calls all see the latest value.
     */
    static String newddurl = "";
    /**
     * Worker of the most recent downloadTiktok call, kept so the next call can end it if it is
     * still running.
     */
    private static Thread mytiktok_get_thread;

    @SuppressLint("SetJavaScriptEnabled")
    public static void downloadfacebook(final Activity activity, String myurlselected) {
        StyleableToast.makeText(activity, activity.getResources().getString(R.string.tapdownload), Toast.LENGTH_SHORT, R.style.myCustomToast).show();
        Mcontext = activity;
        try {
            System.out.println("myurliss = " + myurlselected);
            // A fresh single-thread executor runs the work once. Shutting it down right after
            // submit still lets the queued task finish but accepts nothing more.
            ExecutorService executor = Executors.newSingleThreadExecutor();

            executor.submit(() -> {


                try {
                    // Each call gets a new executor thread, so prepare runs once per thread; a
                    // second prepare on the same thread would throw.
                    Looper.prepare();

                    // Cookies persist in the activity's shared preferences, so they carry over
                    // between calls and app restarts.
                    ClearableCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(Mcontext));
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();


                    // BODY level writes full request and response bodies to the log.
                    logging.setLevel(HttpLoggingInterceptor.Level.BODY);

                    OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar)
                            .addInterceptor(logging)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                    // The link travels in form field q, next to two fixed fields.
                    MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("q", myurlselected)
                            .addFormDataPart("vt", "home")
                            .addFormDataPart("v", "v2")
                            .build();
                    Request request = new Request.Builder()
                            .url("https://x2download.com/api/ajaxSearch")
                            .method("POST", body)
                            .build();
                    Response res = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    // A null body throws here; like any other failure in this task, it is only
                    // printed by the catch below.
                    String myresponse = Objects.requireNonNull(res.body()).string();
                    System.out.println("myurliss resss = " + myresponse);
                    JSONObject jo = new JSONObject(myresponse);
                    // Only a present, non-empty "data" string goes on. Otherwise the task ends
                    // with no download and no message to the user.
                    if (jo.has("data")) {
                        if (!jo.getString("data").equals("")) {
                            // Wrap the decoded result in console.log so onConsoleMessage receives it
                            String myjs = jo.getString("data").replace("decodeURIComponent(escape(r))", "console.log('Hello'+" + "decodeURIComponent(escape(r))" + ")");
                            System.out.println(myjs);
                            // The WebView is created and driven on the UI thread, hence
                            // runOnUiThread from the worker.
                            Mcontext.runOnUiThread(() -> {
                                WebView wv = new WebView(Mcontext);
                                // JavaScript must be on for the returned script to run; file,
                                // content and mixed-content access stay off.
                                wv.getSettings().setJavaScriptEnabled(true);
                                wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                                wv.getSettings().setAllowFileAccess(false);
                                wv.getSettings().setAllowContentAccess(false);
                                wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                wv.getSettings().setDomStorageEnabled(true);
                                wv.getSettings().setAllowFileAccessFromFileURLs(false);
                                wv.getSettings().setAllowUniversalAccessFromFileURLs(false);
                                wv.getSettings().setMediaPlaybackRequiresUserGesture(false);
                                CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true);
                                // Picks a random entry from UserAgentsList0. Any exception from
                                // the lookup falls back to the fixed string in the catch.
                                int mysuggestedIndex = Utility.getRandomNumber(Utility.UserAgentsList0.length);
                                try {
                                    wv.getSettings().setUserAgentString(Utility.UserAgentsList0[mysuggestedIndex]);
                                } catch (Exception e) {
                                    wv.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10;TXY567) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/8399.0.9993.96 Mobile Safari/599.36");
                                }
                                wv.setWebChromeClient(new WebChromeClient() {
                                    @Override
                                    public boolean onConsoleMessage(ConsoleMessage cm) {
                                        try {
                                            Log.d("chromium-A-WebView", cm.message());
                                            Utility.startDownloadUrl(Utility.extractUrlsWithVideo(StringEscapeUtils.unescapeHtml4(cm.message())).get(0), activity, "facebook.com_" + System.currentTimeMillis() + ".mp4", "Facebook");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return true;
                                    }
                                });
                                // The download is triggered through the console hook above; this
                                // callback only logs the script's final value.
                                wv.evaluateJavascript("javascript:" + myjs, value -> {
                                    System.out.println("myvall=" + value);
                                });
                            });
                        }
                    }

                } catch (Exception e) {
                    System.out.println("myurliss err dialog = " + e.getLocalizedMessage());
                    e.printStackTrace();
                }
            });
            executor.shutdown();
        } catch (Exception e) {
            System.out.println("myurliss err dialog 4= " + e.getLocalizedMessage());
            e.printStackTrace();
        }


    }


    @SuppressLint("StaticFieldLeak")
    public void downloadTiktok(String myurl) {


        StyleableToast.makeText(MyApplication.context, MyApplication.context.getResources().getString(R.string.tapdownload), Toast.LENGTH_LONG, R.style.myCustomToast).show();


        // An earlier lookup that is still running is ended first: stop() is tried, and interrupt()
        // is used if stop throws UnsupportedOperationException.
        if (mytiktok_get_thread != null && mytiktok_get_thread.isAlive()) {
            try {
                mytiktok_get_thread.stop();
            } catch (UnsupportedOperationException ignored) {
                mytiktok_get_thread.interrupt();
            }
        }

        mytiktok_get_thread = new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(myurl).openConnection());
                    // Redirects are not followed, so the short link's Location header can be read
                    // directly.
                    conn.setInstanceFollowRedirects(false);
                    conn.connect();
                    int responseCode = conn.getResponseCode();
                    System.out.println(responseCode);
                    String redirectLocation = conn.getHeaderField("Location");
                    String Link_video_id = "";
                    if (redirectLocation != null) {
                        System.out.println(redirectLocation);
                        System.out.println(redirectLocation.split("/")[5]);
                        Link_video_id = redirectLocation.split("/")[5].split("\\?")[0];
                    } else {
                        // Without a redirect, the given link must itself hold the id in the same
                        // position.
                        redirectLocation = myurl;
                        System.out.println(redirectLocation.split("/")[5]);
                        Link_video_id = redirectLocation.split("/")[5].split("\\?")[0];
                    }

                    System.out.println(Link_video_id);
                    System.out.println("wojfdjhfdjh " + redirectLocation);
                    // Set before the feed request so that both failure paths below can download
                    // it.
                    newddurl = "https://tikcdn.io/ssstik/" + Link_video_id;


                    // Effectively final copy, so the error listener's lambda can read it.
                    String finalRedirectLocation = redirectLocation;


                    // The id goes in as aweme_id, and the answer comes back in the listener below.
                    AndroidNetworking.get("https://api22-normal-c-alisg.tiktokv.com/aweme/v1/feed/?" +
                                    "iid=YOUR_IID&" +
                                    "device_id=YOUR_DEVICE_ID&" +
                                    "channel=googleplay&" +
                                    "app_name=musical_ly&" +
                                    "version_code=300904&" +
                                    "device_platform=android&" +
                                    "device_type=ASUS_Z01QD&" +
                                    "os_version=9&" +
                                    "aweme_id=" + Link_video_id)
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    System.out.println("wojfdjhfdjh " + response);
                                    try {
                                        // Re-parses the response text into a separate object
                                        // before reading it.
                                        JSONObject jso = new JSONObject(response.toString());
                                        JSONArray jsonarray = jso.getJSONArray("aweme_list");
                                        JSONObject jo = jsonarray.getJSONObject(0);
                                        String usrname = jo.getJSONObject("author").getString("unique_id");
                                        System.out.println("wojfdjhfdjh usrname " + usrname);
                                        if (jo.has("image_post_info")) {
                                            JSONArray post_info = jo.getJSONObject("image_post_info").getJSONArray("images");
                                            for (int i = 0; i < post_info.length(); i++) {
                                                String imageUrl = post_info.getJSONObject(i).getJSONObject("display_image").getJSONArray("url_list").getString(1);

                                                if (imageUrl.contains("http")) {
                                                    System.out.println("wojfdjhfdjh imageurl " + imageUrl);
                                                    Utility.startDownloadUrl(imageUrl, MyApplication.context, "tiktok.com_" + usrname + "_" + System.currentTimeMillis() + ".jpg", "Tiktok");
                                                }
                                            }
                                        } else {
                                            String videoUrl = jo.getJSONObject("video").getJSONObject("play_addr").getJSONArray("url_list").getString(2);

                                            if (videoUrl.contains("http")) {
                                                System.out.println("wojfdjhfdjh " + videoUrl);
                                                Utility.startDownloadUrl(videoUrl, MyApplication.context, "tiktok.com_" + usrname + "_" + System.currentTimeMillis() + ".mp4", "Tiktok");
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A feed without the expected item or links falls back to the link by video id.
                                        Utility.startDownloadUrl(newddurl, MyApplication.context, "tiktok.com_" + System.currentTimeMillis() + ".mp4", "Tiktok");
                                    }

                                }

                                @Override
                                public void onError(ANError error) {
                                    System.out.println("youtube4kdownloader wojfdjhfdjhtik old error  " + error.getMessage());
                                    ExecutorService executor = Executors.newSingleThreadExecutor();
                                    executor.submit(() -> {
                                        try {
                                            OkHttpClient client = new OkHttpClient().newBuilder()
                                                    .build();
                                            MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");

                                            // The body is empty; the post URL goes URL-encoded in
                                            // the query string instead.
                                            String payload = "";

                                            RequestBody body = RequestBody.create(mediaType, payload);
                                            Request request = new Request.Builder()
                                                    .url("https://s27.youtube4kdownloader.com/ajax/getLinks.php?video=" + URLEncoder.encode(finalRedirectLocation, StandardCharsets.UTF_8.name()) + "&rand=McTokp0lNWj5TeU")
                                                    .post(body)
                                                    .addHeader("Content-type", "application/x-www-form-urlencoded")
                                                    .addHeader("Origin", "https://youtube4kdownloader.com")

                                                    .build();
                                            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                                            System.out.println("youtube4kdownloader wojfdjhfdjhtik mmmmm " + response);
                                            String responseBody = response.body().string();
                                            System.out.println("youtube4kdownloader wojfdjhfdjhtik yyyy " + responseBody);
                                            // Starts as newddurl. Only a 200 reply replaces it,
                                            // with the url of the last entry in data.av (for three
                                            // entries, index 2). Any other status downloads
                                            // newddurl as is.
                                            String searchURL = newddurl;
                                            if (response.code() == HttpURLConnection.HTTP_OK) {
                                                JSONArray y2materesponse = new JSONObject(responseBody).getJSONObject("data").getJSONArray("av");
                                                searchURL = y2materesponse.getJSONObject(y2materesponse.length() - 1).getString("url");

                                                Utility.startDownloadUrl(searchURL, MyApplication.context, "tiktok.com_" + System.currentTimeMillis() + ".mp4", "Tiktok");
                                            } else {
                                                Utility.startDownloadUrl(searchURL, MyApplication.context, "tiktok.com_" + System.currentTimeMillis() + ".mp4", "Tiktok");
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            System.out.println("myresponseis111 exp0 " + e.getMessage());
                                            // A parse or network failure here also ends with the
                                            // id-based link.
                                            Utility.startDownloadUrl(newddurl, MyApplication.context, "tiktok.com_" + System.currentTimeMillis() + ".mp4", "Tiktok");
                                        }

                                    });
                                    executor.shutdown();
                                }
                            });

                } catch (Exception e) {
                    // Failures before the feed request, such as a bad URL or a path that is too
                    // short, only print; nothing is downloaded.
                    System.out.println("myresponseis111 exp " + e.getMessage());
                }
            }
        };
        mytiktok_get_thread.start();


    }

    @SuppressLint("StaticFieldLeak")
    public void downloadpinterest(String url) {
        StyleableToast.makeText(MyApplication.context, MyApplication.context.getResources().getString(R.string.tapdownload), Toast.LENGTH_LONG, R.style.myCustomToast).show();

        System.out.println("sjdfjsdj 56 " + url);
        Thread thread = new Thread(() -> {
            Document document = null;
            try {
                // Gives this plain thread a looper before the toast below is created on it.
                Looper.prepare();


                try {
                    String pinitLink = url;
                    //Check if URL is short link...
                    if (url.contains("pin.it")) {

                        String pinapiurl = "https://api.pinterest.com/url_shortener/" + url.split("/")[3] + "/redirect/";

                        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(pinapiurl).openConnection());
                        conn.setInstanceFollowRedirects(false);
                        conn.connect();
                        int responseCode = conn.getResponseCode();
                        System.out.println(responseCode);
                        pinitLink = conn.getHeaderField("Location");
                    }

                    StyleableToast.makeText(MyApplication.context, MyApplication.context.getResources().getString(R.string.kayed), Toast.LENGTH_LONG, R.style.myCustomToast).show();

                    if (pinitLink.contains("?")) {
                        System.out.println("myresponseis111 https://www.pinterest.com/pin/" + pinitLink.split("/")[4]);
                        document = Jsoup.connect("https://www.pinterest.com/pin/" + pinitLink.split("/")[4])
                                .userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/105.0.0.0 Safari/537.36")
                                .get();
                    } else {
                        document = Jsoup.connect(pinitLink)
                                .userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/105.0.0.0 Safari/537.36")
                                .get();

                        System.out.println("myresponseis111 " + pinitLink);
                    }


                    System.out.println("myresponseis111 exp166 " + document);
                } catch (Exception es) {
                    // Any failure while resolving or fetching is retried once with the original
                    // url. An IOException from this retry reaches the outer catch and is only
                    // printed.
                    document = Jsoup.connect(url)
                            .userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/105.0.0.0 Safari/537.36")
                            .get();
                }

                // Each video-snippet script is parsed as JSON on its own, so a bad script is
                // skipped without stopping the rest. A page with no such script downloads nothing
                // and shows no message.
                Elements scripts = document.select("script[data-test-id='video-snippet']");

                for (Element script : scripts) {
                    JsonObject jsonObject = null;
                    try {
                        jsonObject = JsonParser.parseString(script.html()).getAsJsonObject();
                        String downloadUrl = jsonObject.get("contentUrl").getAsString();
                        if (downloadUrl.endsWith(".mp4")) {
                            System.out.println("URL pinterest " + downloadUrl);
                            Utility.startDownloadUrl(downloadUrl, MyApplication.context, "pinterest.com_" + System.currentTimeMillis() + ".mp4", "Pinterest");

                            // This is an MP4 file
                        } else {
                            System.out.println("The URL is not an MP4 file");
                        }
                    } catch (com.google.gson.JsonSyntaxException | IllegalStateException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }


        });

        thread.start();


    }

}
