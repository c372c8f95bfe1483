/*
 * Covers the insert path for ServicePagerData fetched on behalf of CheckDbService.
 * CheckDbPagerDataRefreshCallback takes the same type to updateSms, so the callback a request is
 * enqueued with decides between inserting and updating.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Retrofit callback passing a non-null response to the database's insertSms; failed calls are
 * silently ignored here.
 */
public class CheckDbPagerDataCallback implements Callback<ServicePagerData> {

    /**
     * Held only so that its database field can be reached when a response arrives.
     */
    public final CheckDbService checkDbService;

    public CheckDbPagerDataCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void onResponse(Call<ServicePagerData> call, Response<ServicePagerData> response) {
        if (response.body() != null) {
            checkDbService.database.insertSms(response.body());
        }
    }

    /**
     * Nothing is written and nothing is retried here.
     */
    @Override
    public void onFailure(Call<ServicePagerData> call, Throwable t) {

    }
}
