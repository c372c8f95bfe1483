/*
 * Keeps the CheckDbService whose database field is read only when the response arrives, so that
 * field must be set before any reply comes back.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Retrofit callback passing a non-null response to the database's updateSmsCategory; failed calls are
 * silently ignored here.
 */
public class CheckDbSmsCategoryUpdateCallback implements Callback<ServiceData> {

    public final CheckDbService checkDbService;

    public CheckDbSmsCategoryUpdateCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void onResponse(Call<ServiceData> call, Response<ServiceData> response) {
        // A non-2xx reply has a null body in Retrofit and leaves the stored category unchanged.
        if (response.body() != null) {
            checkDbService.database.updateSmsCategory(response.body());
        }
    }

    @Override
    public void onFailure(Call<ServiceData> call, Throwable t) {

    }
}
