package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.database.DatabaseManager;

import java.io.IOException;
import java.util.List;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.DatabaseVersion;

/**
 * Last splash chain step, reached from SmsLoader; a successful response always ends in
 * finishSplash.
 */
public class DatabaseVersionSaver implements Callback<List<DatabaseVersion>> {

    public final SplashActivity activity;

    public DatabaseVersionSaver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<DatabaseVersion>> call, Response<List<DatabaseVersion>> response) {
        if (response.isSuccessful()) {
            // A null body or an empty list stores nothing but still falls through to finishSplash.
            if (response.body() != null && response.body().size() > 0) {
                DatabaseManager manager = activity.appManager;
                // Only the first version in the list is written; any further entries are ignored.
                DatabaseVersion version = response.body().get(0);
                manager.database.insert("databaseVersion", null, manager.databaseVersionToValues(version));
            }
            // Last step of the chain: leave the splash screen
            SplashActivity.finishSplash(activity);
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<List<DatabaseVersion>> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
