/*
 * Retrofit callback that stores a fetched ServiceData through the CheckDbService database's
 * insertDaqiqaCategory; an empty body or a failed call writes nothing.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.CheckDbService;

public class CheckDbDaqiqaCategoryInsertCallback implements Callback<ServiceData> {

    public final CheckDbService checkDbService;

    public CheckDbDaqiqaCategoryInsertCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void onResponse(Call<ServiceData> call, Response<ServiceData> response) {
        // Retrofit returns a null body for unsuccessful HTTP replies, so those skip the insert.
        if (response.body() != null) {
            checkDbService.database.insertDaqiqaCategory(response.body());
        }
    }

    @Override
    public void onFailure(Call<ServiceData> call, Throwable t) {

    }
}
