package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.OperatorData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Retrofit callback inserting a non-null operator response into the notification service's local
 * database; failures are silently ignored.
 */
public class NotificationServiceOperatorDataLoader implements Callback<OperatorData> {

    public final NotificationService service;

    public NotificationServiceOperatorDataLoader(NotificationService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<OperatorData> call, Response<OperatorData> response) {
        if(response.body()!=null)
            service.localDatabase.insert(response.body());
    }

    @Override
    public void onFailure(Call<OperatorData> call, Throwable t) {

    }
}
