/*
 * Splash chain step between NetworkPagerLoader and ServicePagerLoader: it saves each service
 * category through insertServiceCategory and then requests the service list with the stored token.
 * HTTP errors are turned into an IOException such as "HTTP 500" and reported, and onFailure
 * reports transport errors the same way, so either outcome stops the chain here.
 */
package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.models.api.ServiceCategoryList;

public class ServiceCategoryLoader implements Callback<ServiceCategoryList> {

    public final SplashActivity activity;

    public ServiceCategoryLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ServiceCategoryList> call, Response<ServiceCategoryList> response) {
        if (response.isSuccessful()) {
            ServiceCategoryList serviceCategoryList = response.body();
            if (serviceCategoryList != null)
                for (ServiceData serviceCategory : serviceCategoryList.getList()) activity.appManager.insertServiceCategory(serviceCategory);
            // Queued even for a null body, since only the inserts are guarded.
            activity.apiService.getService(activity.token).enqueue(new ServicePagerLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<ServiceCategoryList> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
