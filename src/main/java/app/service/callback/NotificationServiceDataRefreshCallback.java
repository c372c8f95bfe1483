package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Callback that refreshes the stored ServiceData in the notification service's local database. A
 * null body changes nothing.
 */
public class NotificationServiceDataRefreshCallback implements d_2<ServiceData> {

    public final NotificationService notificationService;

    public NotificationServiceDataRefreshCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void a(b_2<ServiceData> call, d0<ServiceData> response) {
        if (response.b != null) {
            notificationService.localDatabase.refreshService(response.b);
        }
    }

    @Override
    public void a(b_2<ServiceData> call, Throwable t) {

    }
}
