/*
 * Splash chain step queued by UssdLoader: it inserts every tariff from a successful response
 * through insertTarif, then enqueues the network category request handled by
 * NetworkCategoryLoader. Unsuccessful statuses and transport failures are both passed to
 * SplashActivity.reportError, and no further request follows.
 */
package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.TarifData;
import uz.pdp.mobilset.models.api.TarifList;

public class TarifLoader implements Callback<TarifList> {

    public final SplashActivity activity;

    public TarifLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TarifList> call, Response<TarifList> response) {
        if (response.isSuccessful()) {
            TarifList tarifDataList = response.body();
            if (tarifDataList != null)
                for (TarifData tarifData : tarifDataList.getList()) activity.appManager.insertTarif(tarifData);
            // Reuses activity.token, so every request in the chain carries the same token.
            activity.apiService.getNetworkCategory(activity.token).enqueue(new NetworkCategoryLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<TarifList> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
