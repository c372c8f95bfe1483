/*
 * One step of the splash download chain. The Daqiqa categories of a successful reply are stored
 * through the activity's database manager, and then the Daqiqa services request is queued with the
 * same token. An HTTP error or a network failure is shown through SplashActivity.reportError and
 * ends the chain at this step.
 */
package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.models.api.ServiceCategoryList;

public class DaqiqaCategoryLoader implements Callback<ServiceCategoryList> {

    public final SplashActivity activity;

    public DaqiqaCategoryLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ServiceCategoryList> call, Response<ServiceCategoryList> response) {
        // A non-2xx status becomes an IOException such as "HTTP 503", and reportError shows its
        // message.
        if (response.isSuccessful()) {
            ServiceCategoryList serviceCategoryList = response.body();
            // With a null body the loop is skipped, but DaqiqaLoader is still queued.
            if (serviceCategoryList != null)
                for (ServiceData serviceCategory : serviceCategoryList.getList()) activity.appManager.insertDaqiqaCategory(serviceCategory);
            activity.apiService.getDaqiqa(activity.token).enqueue(new DaqiqaLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<ServiceCategoryList> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
