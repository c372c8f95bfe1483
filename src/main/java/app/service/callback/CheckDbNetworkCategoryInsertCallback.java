package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Retrofit callback passing a non-null response to the database's insertNetworkCategory; failed calls are
 * silently ignored here.
 */
public class CheckDbNetworkCategoryInsertCallback implements Callback<ServiceData> {

    public final CheckDbService service;

    public CheckDbNetworkCategoryInsertCallback(CheckDbService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ServiceData> call, Response<ServiceData> response) {
        // Retrofit gives a null body for non-2xx replies, so error responses store nothing.
        if(response.body()!=null)
            service.database.insertNetworkCategory(response.body());
    }

    /**
     * Nothing is retried or logged, so the category stays unstored until a later sync.
     */
    @Override
    public void onFailure(Call<ServiceData> call, Throwable t) {

    }
}
