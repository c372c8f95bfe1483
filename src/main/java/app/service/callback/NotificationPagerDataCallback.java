package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Callback that saves a returned ServicePagerData through the notification service's local
 * database. A null body causes no write.
 */
public class NotificationPagerDataCallback implements d_2<ServicePagerData> {

    public final NotificationService notificationService;

    public NotificationPagerDataCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void a(b_2<ServicePagerData> call, d0<ServicePagerData> response) {
        if (response.b != null) {
            notificationService.localDatabase.saveServicePager(response.b);
        }
    }

    @Override
    public void a(b_2<ServicePagerData> call, Throwable t) {

    }
}
