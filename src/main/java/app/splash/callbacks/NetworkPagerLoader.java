/*
 * Stores the network pager entries fetched during splash loading, one insertNetwork call per
 * NetworkPagerData, and then hands on to ServiceCategoryLoader. It is queued by
 * NetworkCategoryLoader, and an unsuccessful status or failure is reported through
 * SplashActivity.reportError, after which no further request is made.
 */
package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.NetworkPagerData;
import uz.pdp.mobilset.models.api.NetworkList;

public class NetworkPagerLoader implements Callback<NetworkList> {

    public final SplashActivity activity;

    public NetworkPagerLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<NetworkList> call, Response<NetworkList> response) {
        if (response.isSuccessful()) {
            NetworkList networkPagerList = response.body();
            // A null body inserts nothing, yet ServiceCategoryLoader is still queued with the
            // same token.
            if (networkPagerList != null)
                for (NetworkPagerData networkPager : networkPagerList.getList())
                    activity.appManager.insertNetwork(networkPager);
            activity.apiService.getServiceCategory(activity.token).enqueue(new ServiceCategoryLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    /**
     * Transport errors such as lost connectivity land here rather than in onResponse, and end the
     * chain.
     */
    @Override
    public void onFailure(Call<NetworkList> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
