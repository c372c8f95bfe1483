package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.Notification;
import uz.pdp.mobilset.models.api.NotificationList;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Applies each notification in the returned list, then checks the version once after the whole
 * list is processed.
 */
public class NotificationListCallback implements d_2<NotificationList> {

    public final NotificationService notificationService;

    public NotificationListCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void a(b_2<NotificationList> call, d0<NotificationList> response) {
        if (response.b != null) {
            // An empty list dispatches nothing but still reaches the version check below.
            for (Notification notification : response.b.getList()) {
                NotificationService.dispatchChange(notificationService, notification.getType(), String.valueOf(notification.getTableId()), notification.getTableName());
            }
            // Runs after every change has been dispatched, and only when a body arrived.
            NotificationService.checkVersion(notificationService);
        }
    }

    @Override
    public void a(b_2<NotificationList> call, Throwable t) {

    }
}
