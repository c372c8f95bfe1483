/*
 * Keeps the CheckDbService whose database field is read when the response arrives, not at
 * construction, so that field must be set before any reply comes back.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Retrofit callback passing a non-null response to the database's insertSmsCategory; failed calls are
 * silently ignored here.
 */
public class CheckDbSmsCategoryInsertCallback implements Callback<ServiceData> {

    public final CheckDbService checkDbService;

    public CheckDbSmsCategoryInsertCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void onResponse(Call<ServiceData> call, Response<ServiceData> response) {
        // A null body, which Retrofit gives for non-2xx replies, skips the insert.
        if (response.body() != null) {
            checkDbService.database.insertSmsCategory(response.body());
        }
    }

    @Override
    public void onFailure(Call<ServiceData> call, Throwable t) {

    }
}
