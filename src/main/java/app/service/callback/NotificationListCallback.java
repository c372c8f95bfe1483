/*
 * Retrofit callback that replays each Notification in a fetched NotificationList through
 * NotificationService.applyChange. It then calls NotificationService.checkVersion once, after the
 * whole list has been walked.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.Notification;
import uz.pdp.mobilset.models.api.NotificationList;
import uz.pdp.mobilset.service.NotificationService;

public class NotificationListCallback implements Callback<NotificationList> {

    public final NotificationService notificationService;

    public NotificationListCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void onResponse(Call<NotificationList> call, Response<NotificationList> response) {
        // A null body skips both the changes and the version check.
        if (response.body() != null) {
            for (Notification notification : response.body().getList()) {
                // Passes the entry's type, its table id as text (an id of 42 becomes "42") and its
                // table name, one entry at a time in list order.
                NotificationService.applyChange(notificationService, notification.getType(), String.valueOf(notification.getTableId()), notification.getTableName());
            }
            // Runs once, only after applyChange has been called for every entry, and still runs
            // when the list is empty.
            NotificationService.checkVersion(notificationService);
        }
    }

    @Override
    public void onFailure(Call<NotificationList> call, Throwable t) {

    }
}
