// Stand-in for Fast Android Networking, not the real library: a small client on OkHttp, Gson and
// org.json that covers the calls this app makes.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
