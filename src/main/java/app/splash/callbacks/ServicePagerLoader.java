/*
 * Receives the service list in the splash sequence and writes each ServicePagerData row through
 * appManager.insertService before asking apiService for contacts. Success is decided by
 * response.isSuccessful, so any status outside 200–299 is reported as an IOException carrying the
 * code instead of being parsed.
 */
package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.models.api.ServiceList;

/**
 * Splash chain step reached from ServiceCategoryLoader; it stores services and hands on to
 * ContactLoader.
 */
public class ServicePagerLoader implements Callback<ServiceList> {

    public final SplashActivity activity;

    public ServicePagerLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ServiceList> call, Response<ServiceList> response) {
        if (response.isSuccessful()) {
            ServiceList servicePagerList = response.body();
            // A null body skips only the inserts; the contact request below is still made.
            if (servicePagerList != null)
                for (ServicePagerData servicePager : servicePagerList.getList()) activity.appManager.insertService(servicePager);
            // Each step stores its list and then requests the next one
            activity.apiService.getContact(activity.token).enqueue(new ContactLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    /**
     * Reports the throwable unchanged, whereas HTTP errors are wrapped in an IOException first.
     */
    @Override
    public void onFailure(Call<ServiceList> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
