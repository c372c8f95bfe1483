/*
 * Splash chain step queued by MenuLoader that stores each USSD entry through insertUssd and then
 * requests tariffs for TarifLoader. For an unsuccessful reply the status code is wrapped, so 403
 * becomes an IOException reading "HTTP 403", and passed with the activity to reportError, ending
 * the chain.
 */
package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.UssdData;
import uz.pdp.mobilset.models.api.UssdDataList;

public class UssdLoader implements Callback<UssdDataList> {

    /**
     * Passed on to the next step it creates, so every loader works on this same activity.
     */
    public final SplashActivity activity;

    public UssdLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UssdDataList> call, Response<UssdDataList> response) {
        if (response.isSuccessful()) {
            UssdDataList ussdDataList = response.body();
            if (ussdDataList != null)
                for (UssdData ussdData : ussdDataList.getList()) activity.appManager.insertUssd(ussdData);
            activity.apiService.getTarif(activity.token).enqueue(new TarifLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<UssdDataList> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
