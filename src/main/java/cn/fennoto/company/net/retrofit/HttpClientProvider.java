/*
 * Builds one shared OkHttp client whose interceptor signs every request and screens the responses.
 * For each call, the interceptor puts the fixed app fields, the device id when known, a
 * millisecond timestamp and the query or form values into a key-sorted map. It serializes the map
 * to JSON with JacksonUtil and hashes it with HmacUtil.hmacSha256. addCommonParams then writes the
 * same fields and the sign into the URL and adds a Bearer Authorization header. Calls fail before
 * sending when there is no network. A reply other than 200 becomes an ApiException, except a 401,
 * which broadcasts an exit action instead.
 */
package cn.fennoto.company.net.retrofit;

import android.content.Intent;
import android.text.TextUtils;

import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.utils.JacksonUtil;
import cn.fennoto.company.utils.HmacUtil;
import cn.fennoto.company.utils.AppUtils;
import cn.fennoto.company.utils.NetworkUtils;

import java.io.IOException;
import java.util.Comparator;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClientProvider {
    /**
     * Built lazily by getClient and reused for all later calls.
     */
    private static OkHttpClient client;
    /**
     * Read only when the client is first built, and used for the connect, write and read timeouts
     * alike.
     */
    private static int timeoutSeconds = 15;

    /**
     * RetrofitProvider takes its client from here, so every Retrofit call passes through the
     * signing interceptor.
     */
    public static OkHttpClient getClient() {
        if (client == null)
            client = new OkHttpClient.Builder()
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .addInterceptor(signingInterceptor()).build();
        return client;
    }

    public static Interceptor signingInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String method = request.method();
                // Taken once and passed on to addCommonParams, so the signed timestamp and the
                // timestamp sent in the URL are the same value.
                String timeStamp = String.valueOf(System.currentTimeMillis());
                // 按key排序的参数表，用于生成签名
                TreeMap<String, String> headMap = new TreeMap<>(new Comparator<String>() {
                    @Override
                    public int compare(String lhs, String rhs) {
                        return compareKeys(lhs, rhs);
                    }

                    public int compareKeys(String lhs,
                                           String rhs) {
                        return lhs.compareTo(rhs);
                    }
                });


                // These fields must match the ones addCommonParams writes into the URL, including
                // the same null test for device_id. If one list changes without the other, the
                // sign covers values different from those sent.
                headMap.put("app_id", "merchant");
                headMap.put("app_ver", "2.1.5");
                if (GApplication.getInstance().getDataStore().getClientId() != null)
                    headMap.put("device_id", GApplication.getInstance().getDataStore().getClientId());
                headMap.put("device_os", "android");
                headMap.put("timestamp", timeStamp);
                headMap.put("device_ver", AppUtils.getOsVersion());
                // Only GET query parameters and POST or PUT form fields join the sign. Other
                // methods, and bodies that are not FormBody, add nothing beyond the common fields.
                if (method.equals("GET")) {
                    HttpUrl httpUrl = request.url();
                    for (String key : httpUrl.queryParameterNames()) {
                        // Empty values and the string "0" are skipped: for ?page=0&name=abc only
                        // name=abc is signed. queryParameter returns the first value, so a
                        // repeated key signs only its first value. A query key equal to a common
                        // field overrides that field's signed value.
                        if (!TextUtils.isEmpty(httpUrl.queryParameter(key))&&!TextUtils.equals("0",httpUrl.queryParameter(key)))
                            headMap.put(key, httpUrl.queryParameter(key));
                    }

                } else if (method.equals("POST") || method.equals("PUT")) {
                    RequestBody body = request.body();
                    // Form fields get the same empty and "0" filter as the GET branch.
                    if (body instanceof FormBody) {
                        for (int i = 0;i<((FormBody) body).size();i++){
                            if (!TextUtils.isEmpty(((FormBody) body).value(i))&&!TextUtils.equals("0",((FormBody) body).value(i)))
                                headMap.put(((FormBody) body).name(i),((FormBody) body).value(i));
                        }

                    }
                }
                headMap.keySet().iterator();
                // The JSON text of the sorted map is the exact input hashed with the fixed key
                // string.
                String jsonSign = JacksonUtil.getInstance().writeValueAsString(headMap);
                String sign = HmacUtil.hmacSha256("YOUR_SIGN_KEY",jsonSign);

                request = addCommonParams(request, sign, timeStamp);
                // The check runs after signing. When offline, an ApiException with 暂无网络！ is thrown
                // and nothing is sent.
                if (!NetworkUtils.isNetworkAvailable()) {
                    throw new ApiException("暂无网络！");

                }
                Response response = null;
                /**
                 * 自定义拦截器拦截所有的请求结果,拦截器用于网络请求服务端返回的http异常，登陆检查等
                 */
                try {
                    response = chain.proceed(request);
                    // A non-200 reply is thrown here and caught just below, together with any
                    // IOException from proceed.
                    if (response.code() != 200) {
                        throw new ApiException(response.code()+":网络错误！");
                    }
                } catch (Exception e) {
                    // A 401 reply broadcasts COMPANY_PUSH_EXIT with a re-login text and then falls
                    // through to return that 401 response. Every other failure closes any response
                    // and throws 服务连接异常, so the status-code message from the try is not kept.
                    if (response!=null&&response.code() == 401) {
                        //Token过期，推送"退出"类型的广播消息
                        Intent intent = new Intent();
                        intent.setAction("COMPANY_PUSH_EXIT");
                        intent.putExtra("content", "登陆过期请重新登陆");
                        GApplication.getInstance().getApplicationContext().sendBroadcast(intent);
                    } else {
                        // Closing releases the connection held by the discarded response body.
                        if (response != null) response.close();
                        throw new ApiException("服务连接异常");
                    }
                }
                // Reached only with a 200 response, or with a 401 response after the broadcast.
                return response;

            }
        };
    }

    /**
     * 为Request添加公共参数、签名和Authorization头部
     */
    private static Request addCommonParams(final Request request, String sign, String timeStamp) {
        Request newRequest;
        // The two branches differ only in device_id, which is added only when a client id exists,
        // matching the signed map. setEncodedQueryParameter replaces any same-named query value,
        // so these signed values win over the caller's. The method and body carry over unchanged.
        if (GApplication.getInstance().getDataStore().getClientId() != null)
            newRequest = request.newBuilder()
                    .method(request.method(), request.body())
                    .url(request.url()
                            .newBuilder()
                            .setEncodedQueryParameter("timestamp", timeStamp)
                            .setEncodedQueryParameter("app_ver", "2.1.5")
                            .setEncodedQueryParameter("app_id", "merchant")
                            .setEncodedQueryParameter("device_id", GApplication.getInstance().getDataStore().getClientId())
                            .setEncodedQueryParameter("device_os", "android")
                            .setEncodedQueryParameter("device_ver", AppUtils.getOsVersion())
                            .setEncodedQueryParameter("sign", sign)
                            .build())
                    .addHeader("Authorization", "Bearer " + GApplication.getInstance().getDataStore().getAccessToken())
                    .build();
        else
            newRequest = request.newBuilder()
                    .method(request.method(), request.body())
                    .url(request.url()
                            .newBuilder()
                            .setEncodedQueryParameter("timestamp", timeStamp)
                            .setEncodedQueryParameter("app_ver", "2.1.5")
                            .setEncodedQueryParameter("app_id", "merchant")
                            .setEncodedQueryParameter("device_os", "android")
                            .setEncodedQueryParameter("device_ver", AppUtils.getOsVersion())
                            .setEncodedQueryParameter("sign", sign)
                            .build())
                    .addHeader("Authorization", "Bearer " + GApplication.getInstance().getDataStore().getAccessToken())
                    .build();
        return newRequest;
    }

}
