/*
 * Inserts a service received as ServicePagerData into the local database of the notification
 * service passed in at construction.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Retrofit callback passing a non-null response to the database's insertService; failed calls are
 * silently ignored here.
 */
public class NotificationServiceInsertCallback implements Callback<ServicePagerData> {

    /**
     * Held only to reach its localDatabase field.
     */
    public final NotificationService service;

    public NotificationServiceInsertCallback(NotificationService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ServicePagerData> call, Response<ServicePagerData> response) {
        // Retrofit's body is null on any non-2xx status, so an error reply inserts nothing.
        if(response.body()!=null)
            service.localDatabase.insertService(response.body());
    }

    @Override
    public void onFailure(Call<ServicePagerData> call, Throwable t) {

    }
}
