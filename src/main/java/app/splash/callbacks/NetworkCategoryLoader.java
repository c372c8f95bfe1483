/*
 * Splash chain step reached from TarifLoader: each network category in a successful response is
 * stored via insertNetworkCategory, then the network list request is queued for
 * NetworkPagerLoader. A non-2xx status becomes an IOException naming the code, for example "HTTP
 * 404", and like a transport failure goes to reportError without queuing anything further.
 */
package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.models.api.NetworkCategoryList;

public class NetworkCategoryLoader implements Callback<NetworkCategoryList> {

    /**
     * Activity supplying the token, apiService and appManager that every step shares.
     */
    public final SplashActivity activity;

    public NetworkCategoryLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<NetworkCategoryList> call, Response<NetworkCategoryList> response) {
        if (response.isSuccessful()) {
            NetworkCategoryList networkCategoryList = response.body();
            if (networkCategoryList != null)
                for (ServiceData networkCategory : networkCategoryList.getList()) activity.appManager.insertNetworkCategory(networkCategory);
            activity.apiService.getNetwork(activity.token).enqueue(new NetworkPagerLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<NetworkCategoryList> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
