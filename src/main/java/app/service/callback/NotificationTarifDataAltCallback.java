/*
 * Retrofit callback that passes a fetched TarifData to updateTarif on the NotificationService's
 * localDatabase. NotificationTarifDataCallback inserts the same type instead.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.TarifData;
import uz.pdp.mobilset.service.NotificationService;

public class NotificationTarifDataAltCallback implements Callback<TarifData> {

    public final NotificationService notificationService;

    public NotificationTarifDataAltCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void onResponse(Call<TarifData> call, Response<TarifData> response) {
        // Error responses come back with a null body and write nothing.
        if (response.body() != null) {
            notificationService.localDatabase.updateTarif(response.body());
        }
    }

    /**
     * A failure changes nothing.
     */
    @Override
    public void onFailure(Call<TarifData> call, Throwable t) {

    }
}
