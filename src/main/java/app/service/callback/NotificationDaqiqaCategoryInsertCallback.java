/*
 * Callback for NotificationService fetches that inserts a minutes category into the service's
 * localDatabase. The field is read at response time, so it must be set before the reply arrives.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Retrofit callback passing a non-null response to the database's insertDaqiqaCategory; failed calls are
 * silently ignored here.
 */
public class NotificationDaqiqaCategoryInsertCallback implements Callback<ServiceData> {

    public final NotificationService service;

    public NotificationDaqiqaCategoryInsertCallback(NotificationService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ServiceData> call, Response<ServiceData> response) {
        // A null body, as Retrofit gives for unsuccessful replies, skips the insert.
        if(response.body()!=null)
            service.localDatabase.insertDaqiqaCategory(response.body());
    }

    @Override
    public void onFailure(Call<ServiceData> call, Throwable t) {

    }
}
