/*
 * Handles the menu response of the splash chain by inserting each MenuItem into the "menu" table
 * as values built by menuItemToValues. Non-2xx replies and transport failures go to
 * SplashActivity.reportError, which stops the chain because no next call is queued.
 */
package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import app.database.DatabaseManager;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.api.MenuDataList;
import uz.pdp.mobilset.models.api.MenuItem;

/**
 * Splash chain step after NewsLoader; it writes menu rows, then requests USSD codes.
 */
public class MenuLoader implements Callback<MenuDataList> {

    public final SplashActivity activity;

    public MenuLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MenuDataList> call, Response<MenuDataList> response) {
        if (response.isSuccessful()) {
            MenuDataList menuDataList = response.body();
            if (menuDataList != null)
                for (MenuItem menuItem : menuDataList.getList()) {
                    DatabaseManager manager = activity.appManager;
                    manager.database.insert("menu", null, manager.menuItemToValues(menuItem));
                }
            // Runs even when the body was null, so a missing menu list does not halt the later
            // steps.
            activity.apiService.getUssd(activity.token).enqueue(new UssdLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<MenuDataList> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
