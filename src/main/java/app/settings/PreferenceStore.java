package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the chosen language and the token that the backend issued at login.
 */
public class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        // Every instance reads the same "settings" file, so a value set through one is seen by
        // all.
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper over the shared preferences, which Android itself keeps once per process.
     */
    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    /**
     * "uz", "ru" or "en"; "uz" until another language is stored.
     */
    public String getLang() {
        return preferences.getString("lang", "uz");
    }

    public void setLang(String lang) {
        // apply() writes to disk in the background, but the new value is readable at once.
        preferences.edit().putString("lang", lang).apply();
    }

    public String getAuthToken() {
        // Null until login stores a token; SplashActivity stores it with its "Bearer " prefix.
        return preferences.getString("authToken", null);
    }

    public void setAuthToken(String token) {
        preferences.edit().putString("authToken", token).apply();
    }
}
