// Stand-in for Fast Android Networking, not the real library: a small client on OkHttp, Gson and
// org.json that covers the calls this app makes.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
