package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Retrofit callback passing a non-null response to the database's insertService; failed calls are
 * silently ignored here.
 */
public class CheckDbServiceInsertCallback implements Callback<ServicePagerData> {

    public final CheckDbService service;

    public CheckDbServiceInsertCallback(CheckDbService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ServicePagerData> call, Response<ServicePagerData> response) {
        // Retrofit gives a null body for non-2xx replies, so error responses store nothing.
        if(response.body()!=null)
            service.database.insertService(response.body());
    }

    /**
     * Nothing is retried or logged, so the service stays unstored until a later sync.
     */
    @Override
    public void onFailure(Call<ServicePagerData> call, Throwable t) {

    }
}
