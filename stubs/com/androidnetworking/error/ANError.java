// Stand-in for Fast Android Networking, not the real library: a small client on OkHttp, Gson and
// org.json that covers the calls this app makes.
package com.androidnetworking.error;

/** A failed request: a non-2xx answer (errorCode and errorBody set), or an IO or parse failure. */
public class ANError extends Exception {
    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_ERROR = "responseFromServerError";
    public static final String PARSE_ERROR = "parseError";

    private final String errorDetail;
    private final int errorCode;
    private final String errorBody;

    public ANError(String errorDetail, String message, Throwable cause) {
        this(errorDetail, message, 0, null, cause);
    }

    public ANError(String errorDetail, String message, int errorCode, String errorBody, Throwable cause) {
        super(message, cause);
        this.errorDetail = errorDetail;
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    /** One of CONNECTION_ERROR, RESPONSE_ERROR, PARSE_ERROR. */
    public String getErrorDetail() {
        return errorDetail;
    }

    /** The HTTP status for RESPONSE_ERROR, else 0. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
