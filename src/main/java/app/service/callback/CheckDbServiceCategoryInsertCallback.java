package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Retrofit callback passing a non-null response to the database's insertServiceCategory; failed calls are
 * silently ignored here.
 */
public class CheckDbServiceCategoryInsertCallback implements Callback<ServiceData> {

    public final CheckDbService service;

    public CheckDbServiceCategoryInsertCallback(CheckDbService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ServiceData> call, Response<ServiceData> response) {
        // Retrofit gives a null body for non-2xx replies, so error responses store nothing.
        if(response.body()!=null)
            service.database.insertServiceCategory(response.body());
    }

    /**
     * Nothing is retried or logged, so the category stays unstored until a later sync.
     */
    @Override
    public void onFailure(Call<ServiceData> call, Throwable t) {

    }
}
