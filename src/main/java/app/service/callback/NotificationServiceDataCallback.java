package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Callback that stores a returned ServiceData through the notification service's local database. A
 * null body leaves the database untouched.
 */
public class NotificationServiceDataCallback implements d_2<ServiceData> {

    public final NotificationService notificationService;

    public NotificationServiceDataCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void a(b_2<ServiceData> call, d0<ServiceData> response) {
        if (response.b != null) {
            notificationService.localDatabase.saveService(response.b);
        }
    }

    @Override
    public void a(b_2<ServiceData> call, Throwable t) {

    }
}
