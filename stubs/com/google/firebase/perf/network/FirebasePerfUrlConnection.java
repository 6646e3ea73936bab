// Stand-in for Firebase Performance Monitoring, not the real library: nothing is measured, the
// call is just run or the connection handed back.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Hands the connection back as it is. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
