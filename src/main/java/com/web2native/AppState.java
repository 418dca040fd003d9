/*
 * Turns the JSON text of assets/config.json into a Config tree. MainActivity reads the file, calls
 * parse and stores the result in the config field, where other code reads it. Required keys throw
 * JSONException when absent: startUrl, each link's title and url, and, when an inline ad is
 * present, its image and settings.dimensions.type. Optional sections are left null or empty.
 */
package com.web2native;

import features.ImageButtonConfig;
import features.InlineAd;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** What the app runs on: the config read from assets/config.json. */
public class AppState {
    /**
     * Null until MainActivity.onCreate has parsed the config, which is why updateButton checks it.
     */
    public Config config;

    public static class Config {
        public String startUrl;
        public Features features;
        /** Bottom bar: item n (1-based) shows titles[n-1] and opens links[n-1]. */
        public final ArrayList<String> titles = new ArrayList<>();
        /**
         * Grows in step with titles, because parse adds a title and a url in the same loop step.
         */
        public final ArrayList<String> links = new ArrayList<>();
        public final ArrayList<ImageButtonConfig> imageButtons = new ArrayList<>();
        /** The inline ad shown at start (asset image and its settings), or none. */
        public String inlineAdImage;
        /**
         * Set together with inlineAdImage; both stay null when the config has no inlineAd object.
         */
        public InlineAd.Settings inlineAd;
    }

    public static class Features {
        public String sourceKey;
        public ImageRule imageRule;
    }

    public static class ImageRule {
        public String pattern;
    }

    /**
     * Throws JSONException on text that is not a JSON object or on a missing required key;
     * MainActivity turns that into an IllegalStateException.
     */
    public static Config parse(String text) throws JSONException {
        JSONObject o = new JSONObject(text);
        Config c = new Config();
        c.startUrl = o.getString("startUrl");
        JSONObject f = o.optJSONObject("features");
        if (f != null) {
            c.features = new Features();
            // optString with a null fallback leaves sourceKey null when the key is absent, rather
            // than an empty string.
            c.features.sourceKey = f.optString("sourceKey", null);
            JSONObject rule = f.optJSONObject("imageRule");
            if (rule != null) {
                c.features.imageRule = new ImageRule();
                c.features.imageRule.pattern = rule.optString("pattern", null);
            }
        }
        JSONArray links = o.optJSONArray("links");
        // The null check in the loop condition makes a missing links array yield empty lists; e.g.
        // [{"title":"Home","url":"/home"}] gives titles [Home] and links [/home].
        for (int i = 0; links != null && i < links.length(); i++) {
            c.titles.add(links.getJSONObject(i).getString("title"));
            c.links.add(links.getJSONObject(i).getString("url"));
        }
        JSONArray buttons = o.optJSONArray("imageButtons");
        for (int i = 0; buttons != null && i < buttons.length(); i++) {
            JSONObject b = buttons.getJSONObject(i);
            // Every button field falls back to null when absent, so no key of a button is
            // required.
            c.imageButtons.add(new ImageButtonConfig(b.optString("pathPattern", null), b.optString("iconAsset", null),
                    b.optString("position", null), b.optString("color", null), b.optString("shape", null),
                    b.optString("link", null)));
        }
        JSONObject ad = o.optJSONObject("inlineAd");
        if (ad != null) {
            c.inlineAdImage = ad.getString("image");
            c.inlineAd = new InlineAd.Settings();
            c.inlineAd.dimensions = new InlineAd.Dimensions();
            // Only dimensions.type is read from settings; a missing settings or dimensions object
            // throws and fails the whole parse.
            c.inlineAd.dimensions.type = ad.getJSONObject("settings").getJSONObject("dimensions").getString("type");
        }
        return c;
    }
}
