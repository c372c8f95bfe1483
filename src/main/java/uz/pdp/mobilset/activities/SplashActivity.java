/*
 * Chooses between two launch paths. With a stored database version it goes straight to the main
 * screen. Otherwise it logs in with credentials from string resources, stores the Bearer token and
 * starts the callback chain, which reads appManager, apiService and token from this activity and
 * reports any failure through reportError.
 */
package uz.pdp.mobilset.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.database.DatabaseManager;
import app.network.ApiService;
import app.network.RetrofitClient;
import app.settings.PreferenceStore;
import app.splash.callbacks.NewsLoader;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.api.TokenData;
import uz.pdp.mobilset.models.api.UserModel;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Launcher. On the first start it logs in and downloads every table through the callbacks of
 * app.splash.callbacks; once a database version is stored it goes straight on to MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Read directly by the chain callbacks through the activity reference they hold.
     */
    public DatabaseManager appManager;
    public ApiService apiService;
    /**
     * Holds "Bearer " plus the login token, and stays null when the download is skipped.
     */
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        appManager = DatabaseManager.getInstance(this);
        // Any non-null stored version skips login and download, and apiService and token then stay
        // null.
        if (appManager.getDatabaseVersion().getVersion() != null) {
            finishSplash(this);
            return;
        }

        apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        UserModel user = new UserModel(getString(R.string.api_username), getString(R.string.api_password));
        apiService.login(user).enqueue(new Callback<TokenData>() {
            @Override
            public void onResponse(Call<TokenData> call, Response<TokenData> response) {
                // A non-2xx status or an empty body is reported as "HTTP " plus the code, such as
                // "HTTP 401"; network errors arrive in onFailure instead.
                if (!response.isSuccessful() || response.body() == null) {
                    reportError(SplashActivity.this, new IOException("HTTP " + response.code()));
                    return;
                }
                // The scheme prefix is added once here, so each later request gets the token ready
                // to use.
                token = "Bearer " + response.body().getToken();
                PreferenceStore.getInstance(SplashActivity.this).setAuthToken(token);
                // First step of the download chain, which ends in DatabaseVersionSaver
                apiService.getNews(token).enqueue(new NewsLoader(SplashActivity.this));
            }

            @Override
            public void onFailure(Call<TokenData> call, Throwable t) {
                reportError(SplashActivity.this, t);
            }
        });
    }

    /**
     * Shows the failure in place of the progress; callbacks may call this off the main thread.
     */
    public static void reportError(SplashActivity activity, Throwable t) {
        // Posting to the UI thread keeps the view changes legal on whatever thread the callback
        // runs.
        activity.runOnUiThread(() -> {
            activity.findViewById(R.id.progress).setVisibility(View.GONE);
            TextView message = activity.findViewById(R.id.message);
            message.setText(activity.getString(R.string.yuklash_xatosi, t.getMessage()));
        });
    }

    /**
     * Creates the notification channel both sync services post on, schedules the background sync
     * and opens the main screen.
     */
    public static void finishSplash(SplashActivity activity) {
        activity.runOnUiThread(() -> {
            // Notification channels exist only from API 26, so older versions skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Calling createNotificationChannel again with an existing id only updates that
                // channel, so each launch can run this.
                NotificationChannel channel = new NotificationChannel("0",
                        activity.getString(R.string.news_title), NotificationManager.IMPORTANCE_DEFAULT);
                activity.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            }
            // KEEP leaves an already scheduled job of this name alone, so a launch does not reset
            // the 15-minute period, which is the smallest WorkManager allows.
            WorkManager.getInstance(activity).enqueueUniquePeriodicWork("CheckDbService",
                    ExistingPeriodicWorkPolicy.KEEP,
                    new PeriodicWorkRequest.Builder(CheckDbService.class, 15, TimeUnit.MINUTES).build());
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing removes the splash from the back stack, so Back from the main screen
            // leaves the app.
            activity.finish();
        });
    }
}
