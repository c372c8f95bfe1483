package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.models.api.ServiceCategoryList;

/**
 * Splash chain step after DaqiqaLoader; it stores SMS categories, then requests SMS services.
 */
public class SmsCategoryLoader implements Callback<ServiceCategoryList> {

    public final SplashActivity activity;

    public SmsCategoryLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ServiceCategoryList> call, Response<ServiceCategoryList> response) {
        // Only a 2xx reply continues the chain; any other code stops it and shows "HTTP <code>" on
        // the splash screen.
        if (response.isSuccessful()) {
            ServiceCategoryList serviceCategoryList = response.body();
            // A null body inserts nothing, yet SmsLoader is still queued with the same
            // token.
            if (serviceCategoryList != null)
                for (ServiceData serviceCategory : serviceCategoryList.getList()) activity.appManager.insertSmsCategory(serviceCategory);
            activity.apiService.getSms(activity.token).enqueue(new SmsLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<ServiceCategoryList> call, Throwable t) {
        // A network failure ends the chain; the splash stays on its error message.
        SplashActivity.reportError(activity, t);
    }

}
