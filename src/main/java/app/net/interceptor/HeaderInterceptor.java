/*
 * Adds the configured headers to each outgoing OkHttp request and rebuilds the response around a
 * body read fully into a string. header() replaces an existing value of the same name, each value
 * is sent as its toString(), and a null value throws NullPointerException. The new body carries no
 * media type. The JSONObject parse only prints a stack trace for non-JSON text and never changes
 * what is returned.
 */
package app.net.interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInterceptor implements Interceptor {

    public Map<String, ?> headers = null;

    public HeaderInterceptor(Map<String, ?> headMap) {
        this.headers = headMap;
    }

    //重写intercept拦截方法
    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取请求
        Request request = chain.request();
        Request.Builder builder = null;

        //判断headers对象是否为空
        if (headers != null && request != null) {
            builder = request.newBuilder();
            //判断是否有参数
            if (headers.size() > 0) {
                for (String key : headers.keySet()) {
                    builder.header(key, Objects.requireNonNull(headers.get(key)).toString());
                }
            }
            //添加方法和请求体
            builder.method(request.method(), request.body());
        } else {
            if (request != null) builder = request.newBuilder();
            builder.method(request.method(), request.body());
        }
        //发送请求
        Response response = chain.proceed(builder.build());
        //获取返回的响应体
        String jsonString = "";
        if (response != null) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                //获取body中的字符串
                jsonString = responseBody.string();
                try {
                    new JSONObject(jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return response.newBuilder()
                    .body(ResponseBody.create(null, jsonString))
                    .build();
        } else {
            return response.newBuilder()
                    .body(ResponseBody.create(null, jsonString))
                    .build();
        }
    }
}
