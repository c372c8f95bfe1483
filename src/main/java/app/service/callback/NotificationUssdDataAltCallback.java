package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.UssdData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Callback that updates the stored UssdData in the notification service's local database. A null
 * body changes nothing.
 */
public class NotificationUssdDataAltCallback implements d_2<UssdData> {

    public final NotificationService notificationService;

    public NotificationUssdDataAltCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void a(b_2<UssdData> call, d0<UssdData> response) {
        if (response.b != null) {
            notificationService.localDatabase.updateUssd(response.b);
        }
    }

    @Override
    public void a(b_2<UssdData> call, Throwable t) {

    }
}
