/*
 * Retrofit callback that sends fetched ServicePagerData to updateDaqiqa on the CheckDbService's
 * database. It is the update counterpart of CheckDbPagerDataAltCallback, which calls insertDaqiqa.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.service.CheckDbService;

public class CheckDbPagerDataSyncCallback implements Callback<ServicePagerData> {

    public final CheckDbService checkDbService;

    public CheckDbPagerDataSyncCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void onResponse(Call<ServicePagerData> call, Response<ServicePagerData> response) {
        // A null body, as on an error response, skips the update.
        if (response.body() != null) {
            checkDbService.database.updateDaqiqa(response.body());
        }
    }

    /**
     * A failed call changes nothing.
     */
    @Override
    public void onFailure(Call<ServicePagerData> call, Throwable t) {

    }
}
