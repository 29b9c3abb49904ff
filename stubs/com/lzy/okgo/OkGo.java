// Stand-in for OkGo (com.lzy.okgo, not served): only what gm/X.kt calls, a GET on HttpURLConnection.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
