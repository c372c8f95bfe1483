/*
 * Retrofit callback that sends fetched ServicePagerData to insertDaqiqa on the
 * NotificationService's localDatabase. NotificationPagerDataUpdateCallback routes the same type to
 * updateDaqiqa.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.service.NotificationService;

public class NotificationPagerDataAltCallback implements Callback<ServicePagerData> {

    public final NotificationService notificationService;

    public NotificationPagerDataAltCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void onResponse(Call<ServicePagerData> call, Response<ServicePagerData> response) {
        // Retrofit gives a null body for error responses, so those make no insert.
        if (response.body() != null) {
            notificationService.localDatabase.insertDaqiqa(response.body());
        }
    }

    /**
     * Nothing is written or retried on failure.
     */
    @Override
    public void onFailure(Call<ServicePagerData> call, Throwable t) {

    }
}
