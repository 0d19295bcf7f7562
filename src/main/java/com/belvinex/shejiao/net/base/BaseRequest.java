/*
 * Runs each request in three steps. get or post calls send, which runs fetch on a new thread.
 * fetch reads the JSON body into Reply<T> via a TypeToken. The result is posted to the main
 * thread: code 0 calls onPostExecute with data, and any other code calls onErrorResult. Network or
 * parse failures become ErrorResult with code -1, so callbacks always run on the main thread and
 * may touch views.
 */
package com.belvinex.shejiao.net.base;

import android.os.Handler;
import android.os.Looper;

import com.belvinex.shejiao.R;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// Sends one request on a background thread and hands the {code,msg,data} reply to the main thread.
public abstract class BaseRequest<T> {
    /**
     * Set just before onPostExecute, so subclasses can read the server's message there.
     */
    public String msg;

    private static class Reply<D> {
        int code;
        String msg;
        D data;
    }

    protected void get(String path, Type dataType) {
        send(path, null, dataType);
    }

    protected void post(String path, Map<String, String> form, Type dataType) {
        send(path, form, dataType);
    }

    private void send(String path, Map<String, String> form, Type dataType) {
        // Handler on the main looper, so that both callbacks run on the UI thread and not on the
        // worker thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // The path is appended straight to server_url, with no separator added.
                Reply<T> reply = fetch(Utils.getApp().getString(R.string.server_url) + path, form, dataType);
                main.post(() -> {
                    // code 0 is success. With any other code, data is ignored, and the server's
                    // code and msg go into the ErrorResult.
                    if (reply.code == 0) {
                        msg = reply.msg;
                        onPostExecute(reply.data);
                    } else {
                        onErrorResult(new ErrorResult(reply.code, reply.msg));
                    }
                });
            } catch (IOException | JsonParseException e) {
                // An IOException, including an HTTP error status raised by getInputStream, or a
                // malformed body ends up here with code -1 and a fixed message.
                main.post(() -> onErrorResult(new ErrorResult(-1, "网络连接失败，请稍后重试")));
            }
        }).start();
    }

    private Reply<T> fetch(String url, Map<String, String> form, Type dataType) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            // A null form keeps the default GET. A form such as dynamic_id=5 and reason=spam
            // becomes the body dynamic_id=5&reason=spam, each part URL-encoded.
            if (form != null) {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> e : form.entrySet()) {
                    if (body.length() > 0) body.append('&');
                    body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // The reply type is built from dataType, so Gson can fill data as, for example,
            // List<DynamicModel> rather than raw maps.
            Type replyType = TypeToken.getParameterized(Reply.class, dataType).getType();
            try (InputStreamReader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                Reply<T> reply = new Gson().fromJson(in, replyType);
                // An empty body makes Gson return null. It is turned into a parse error, so send
                // takes the -1 path and never touches a null reply.
                if (reply == null) throw new JsonParseException("empty reply");
                return reply;
            }
        } finally {
            conn.disconnect();
        }
    }

    public abstract void onPostExecute(T data);

    public abstract void onErrorResult(ErrorResult error);
}
