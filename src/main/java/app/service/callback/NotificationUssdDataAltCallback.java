/*
 * Retrofit callback that hands a fetched UssdData to updateUssd on the NotificationService's
 * localDatabase. NotificationUssdDataCallback uses insertUssd for the same type.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.UssdData;
import uz.pdp.mobilset.service.NotificationService;

public class NotificationUssdDataAltCallback implements Callback<UssdData> {

    public final NotificationService notificationService;

    public NotificationUssdDataAltCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void onResponse(Call<UssdData> call, Response<UssdData> response) {
        // A null body, as on a non-2xx reply, skips the update.
        if (response.body() != null) {
            notificationService.localDatabase.updateUssd(response.body());
        }
    }

    /**
     * A failure leaves localDatabase unchanged.
     */
    @Override
    public void onFailure(Call<UssdData> call, Throwable t) {

    }
}
