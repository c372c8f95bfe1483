/*
 * Retrofit callback that hands a fetched UssdData to insertUssd on the NotificationService's
 * localDatabase. The Alt variant uses updateUssd for the same type.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.UssdData;
import uz.pdp.mobilset.service.NotificationService;

public class NotificationUssdDataCallback implements Callback<UssdData> {

    public final NotificationService notificationService;

    public NotificationUssdDataCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void onResponse(Call<UssdData> call, Response<UssdData> response) {
        // Retrofit returns a null body for error responses, so those never reach insertUssd.
        if (response.body() != null) {
            notificationService.localDatabase.insertUssd(response.body());
        }
    }

    /**
     * A failed call writes nothing.
     */
    @Override
    public void onFailure(Call<UssdData> call, Throwable t) {

    }
}
