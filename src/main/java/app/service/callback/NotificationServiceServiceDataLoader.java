package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Retrofit callback inserting a non-null service response into the notification service's local
 * database; failures are ignored.
 */
public class NotificationServiceServiceDataLoader implements Callback<ServiceData> {

    public final NotificationService service;

    public NotificationServiceServiceDataLoader(NotificationService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ServiceData> call, Response<ServiceData> response) {
        if(response.body()!=null)
            service.localDatabase.insert(response.body());
    }

    @Override
    public void onFailure(Call<ServiceData> call, Throwable t) {

    }
}
