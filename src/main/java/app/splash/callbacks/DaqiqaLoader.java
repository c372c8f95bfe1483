/*
 * Inserts each entry of the Daqiqa services list through the splash activity's database manager,
 * then hands off to the SMS category step. Errors stop the chain: a non-2xx status becomes an
 * IOException whose message is the code, a transport failure is passed on unchanged, and both go
 * to reportError.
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
 * Splash chain step after DaqiqaCategoryLoader; it stores Daqiqa services, then requests SMS
 * categories.
 */
public class DaqiqaLoader implements Callback<ServiceList> {

    public final SplashActivity activity;

    public DaqiqaLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ServiceList> call, Response<ServiceList> response) {
        if (response.isSuccessful()) {
            ServiceList servicePagerList = response.body();
            // A null body is skipped without error, and the next request still goes out.
            if (servicePagerList != null)
                for (ServicePagerData servicePager : servicePagerList.getList()) activity.appManager.insertDaqiqa(servicePager);
            activity.apiService.getSmsCategory(activity.token).enqueue(new SmsCategoryLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<ServiceList> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
