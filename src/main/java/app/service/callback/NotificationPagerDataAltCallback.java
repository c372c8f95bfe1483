package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Callback that inserts a returned ServicePagerData into the notification service's local
 * database. A null body inserts nothing.
 */
public class NotificationPagerDataAltCallback implements d_2<ServicePagerData> {

    public final NotificationService notificationService;

    public NotificationPagerDataAltCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void a(b_2<ServicePagerData> call, d0<ServicePagerData> response) {
        if (response.b != null) {
            notificationService.localDatabase.insertServicePager(response.b);
        }
    }

    @Override
    public void a(b_2<ServicePagerData> call, Throwable t) {

    }
}
