/*
 * Converts a JSON object holding a "notifications" array into a list of Notifications. For each
 * entry it takes the "en" string from its "headings" and "contents" objects.
 */
package com.app.makeupartistpro.Utils;

import android.util.Log;

import com.app.makeupartistpro.Models.Notifications;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {

    private static final String TAG = "JSONParser";

    public static ArrayList<Notifications> parseNotifications(JSONObject jObj) {
        ArrayList<Notifications> posts = new ArrayList<>();
        try {
            JSONArray postArray = jObj.getJSONArray("notifications");
            for (int i = 0;i < postArray.length();i++) {
                JSONObject postObject = postArray.getJSONObject(i);
                    Notifications post = new Notifications();
                    JSONObject headings = postObject.getJSONObject("headings");
                    // A missing "en" key gives "N/A", but a missing "headings" or "contents"
                    // object throws and ends the whole parse.
                    String titleRendered = headings.optString("en","N/A");
                    post.setTitle(titleRendered);
                    JSONObject contents = postObject.getJSONObject("contents");
                    String contentRendered = contents.optString("en","N/A");
                    post.setContent(contentRendered);
                    posts.add(post);
            }
        } catch (JSONException e) {
            // On any JSONException, partial results are dropped and null is returned. An empty
            // array still yields an empty list.
            posts = null;
            Log.d(TAG,"----------------- Json Exception");
            Log.d(TAG,e.getMessage());
        }
        return posts;

    }

}
