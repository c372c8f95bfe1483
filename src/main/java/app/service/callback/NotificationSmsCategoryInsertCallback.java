/*
 * Inserts an SMS category, carried in a ServiceData reply, into the notification service's local
 * database through insertSmsCategory.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Retrofit callback passing a non-null response to the database's insertSmsCategory; failed calls are
 * silently ignored here.
 */
public class NotificationSmsCategoryInsertCallback implements Callback<ServiceData> {

    /**
     * The service whose localDatabase receives the insert.
     */
    public final NotificationService notificationService;

    public NotificationSmsCategoryInsertCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void onResponse(Call<ServiceData> call, Response<ServiceData> response) {
        // Non-2xx replies arrive here with a null body in Retrofit and are dropped, so a 500 adds
        // no category.
        if (response.body() != null) {
            notificationService.localDatabase.insertSmsCategory(response.body());
        }
    }

    @Override
    public void onFailure(Call<ServiceData> call, Throwable t) {

    }
}
