/*
 * Retrofit callback that passes a fetched TarifData to insertTarif on the NotificationService's
 * localDatabase. The Alt variant updates the same type instead.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.TarifData;
import uz.pdp.mobilset.service.NotificationService;

public class NotificationTarifDataCallback implements Callback<TarifData> {

    public final NotificationService notificationService;

    public NotificationTarifDataCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void onResponse(Call<TarifData> call, Response<TarifData> response) {
        // Only successful replies with a body are inserted, since Retrofit gives null otherwise.
        if (response.body() != null) {
            notificationService.localDatabase.insertTarif(response.body());
        }
    }

    /**
     * A failed call writes nothing.
     */
    @Override
    public void onFailure(Call<TarifData> call, Throwable t) {

    }
}
