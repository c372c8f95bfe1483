package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.OperatorData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Retrofit callback passing a non-null response to the database's updateOperator; failed calls are
 * silently ignored here.
 */
public class NotificationOperatorUpdateCallback implements Callback<OperatorData> {

    public final NotificationService service;

    public NotificationOperatorUpdateCallback(NotificationService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<OperatorData> call, Response<OperatorData> response) {
        // Retrofit leaves body() null for a non-2xx reply too, so error replies are dropped here
        // just like failures.
        if(response.body()!=null)
            service.localDatabase.updateOperator(response.body());
    }

    /**
     * No retry: the stored operator keeps its old data.
     */
    @Override
    public void onFailure(Call<OperatorData> call, Throwable t) {

    }
}
