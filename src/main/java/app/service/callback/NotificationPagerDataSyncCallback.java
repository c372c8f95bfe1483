package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Callback that refreshes the stored ServicePagerData in the notification service's local
 * database. A null body makes no change.
 */
public class NotificationPagerDataSyncCallback implements d_2<ServicePagerData> {

    public final NotificationService notificationService;

    public NotificationPagerDataSyncCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void a(b_2<ServicePagerData> call, d0<ServicePagerData> response) {
        if (response.b != null) {
            notificationService.localDatabase.refreshServicePager(response.b);
        }
    }

    @Override
    public void a(b_2<ServicePagerData> call, Throwable t) {

    }
}
