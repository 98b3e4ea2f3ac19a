/*
 * Stand-in for the Juliang (ThinkingData-based) analytics SDK's
 * cn.juliangdata.android.ThinkingAnalyticsSDK (SDK not served). Each tracked event is recorded with
 * its properties merged over the super properties, then sent as JSON by HTTP POST to
 * <server URL>/sync, off the main thread (OkHttp's own threads):
 *   {"#app_id": "...", "data": [{"#type": "track", "#event_name": "...",
 *     "#time": "yyyy-MM-dd HH:mm:ss.SSS", "properties": {...}}]}
 * A failed send is logged and dropped (no local queue).
 */
package cn.juliangdata.android;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ThinkingAnalyticsSDK {
    private static final String TAG = "ThinkingAnalyticsSDK";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static volatile boolean trackLog;

    private final TDConfig config;
    private final JSONObject superProperties = new JSONObject();

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    /**
     * Each call builds a new instance with empty super properties, while the SDK hands back the
     * one instance it keeps for the app id.
     */
    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        return new ThinkingAnalyticsSDK(config);
    }

    /** Logs every event as it is tracked. */
    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    /** Adds the given keys to the super properties (a key already set is replaced). */
    public void setSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        synchronized (superProperties) {
            try {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    superProperties.put(key, properties.opt(key));
                }
            } catch (JSONException e) {
                Log.w(TAG, "setSuperProperties: " + e);
            }
        }
    }

    private JSONObject copySuperProperties() {
        synchronized (superProperties) {
            try {
                return new JSONObject(superProperties.toString());
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
    }

    public void track(String eventName, JSONObject properties) {
        try {
            JSONObject merged = copySuperProperties();
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    merged.put(key, properties.opt(key));
                }
            }
            JSONObject event = new JSONObject();
            event.put("#type", "track");
            event.put("#event_name", eventName);
            event.put("#time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date()));
            event.put("properties", merged);
            JSONObject body = new JSONObject();
            body.put("#app_id", config.getAppId());
            body.put("data", new JSONArray().put(event));
            if (trackLog) {
                Log.i(TAG, "track: " + body);
            }
            // The SDK stores events locally and uploads them in batches, but here each event goes
            // out at once in its own request.
            send(body);
        } catch (JSONException e) {
            Log.w(TAG, "track " + eventName + ": " + e);
        }
    }

    private void send(JSONObject body) {
        String server = config.getServerUrl();
        HttpUrl base = server == null ? null : HttpUrl.parse(server);
        if (base == null) {
            Log.w(TAG, "no valid server URL, event dropped: " + server);
            return;
        }
        HttpUrl url = base.newBuilder().addPathSegment("sync").build();
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "send failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    Log.w(TAG, "send failed: HTTP " + response.code());
                }
                response.close();
            }
        });
    }
}
