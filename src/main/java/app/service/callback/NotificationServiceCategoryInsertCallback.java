/*
 * Hands the body of a service-category reply to the notification service's local database insert;
 * the callback holds that service only to reach its database.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Retrofit callback passing a non-null response to the database's insertServiceCategory; failed calls are
 * silently ignored here.
 */
public class NotificationServiceCategoryInsertCallback implements Callback<ServiceData> {

    public final NotificationService notificationService;

    public NotificationServiceCategoryInsertCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void onResponse(Call<ServiceData> call, Response<ServiceData> response) {
        // Retrofit returns a null body for any non-2xx reply, so a 404, for example, stores
        // nothing.
        if (response.body() != null) {
            notificationService.localDatabase.insertServiceCategory(response.body());
        }
    }

    @Override
    public void onFailure(Call<ServiceData> call, Throwable t) {

    }
}
