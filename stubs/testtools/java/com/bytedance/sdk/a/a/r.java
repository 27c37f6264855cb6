package com.bytedance.sdk.a.a;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the JS bridge of the Pangle ad test tool SDK, which is not to be had: the page's calls reach the
 * methods registered under their names (e answers at once, d later), and the answers and the events go back to the
 * page as JSON messages: {"type":"callback","callback_id":..,"data":..} (or "error"), {"type":"event","event":..,"data":..}.
 */
public final class r {
    private final Map<String, e<JSONObject, ?>> methods = new HashMap<>();
    private final Map<String, d.Provider> statefulMethods = new HashMap<>();
    private final Page page;

    public r(Page page) {
        this.page = page;
    }

    public r a(String name, e<JSONObject, ?> method) {
        methods.put(name, method);
        return this;
    }

    public r a(String name, d.Provider provider) {
        statefulMethods.put(name, provider);
        return this;
    }

    /** Sends the event with its JSON to the page. */
    public void a(String event, JSONObject data) {
        send("event", "event", event, data);
    }

    /** A call from the page: the method's answer goes back under the callback id. */
    public void call(String name, String callbackId, JSONObject params) {
        f call = new f(this, callbackId);
        try {
            if (methods.containsKey(name)) {
                call.answer(methods.get(name).a(params, call));
            } else if (statefulMethods.containsKey(name)) {
                statefulMethods.get(name).provide().invoke(params, call);
            } else {
                send("callback", "callback_id", callbackId, null, "no method " + name);
            }
        } catch (Exception ex) {
            Log.e("_Master", "bridge method " + name + " failed", ex);
            send("callback", "callback_id", callbackId, null, String.valueOf(ex));
        }
    }

    void send(String type, String key, String value, Object data) {
        send(type, key, value, data, null);
    }

    private void send(String type, String key, String value, Object data, String error) {
        try {
            page.onMessage(new JSONObject().put("type", type).put(key, value).put("data", data)
                    .putOpt("error", error).toString());
        } catch (JSONException ex) {
            Log.e("_Master", "bridge message", ex);
        }
    }

    /** The page: gets the bridge's messages. */
    public interface Page {
        void onMessage(String json);
    }
}
