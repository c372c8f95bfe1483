package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.TarifData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Callback that inserts a returned TarifData into the notification service's local database. A
 * null body inserts nothing.
 */
public class NotificationTarifDataCallback implements d_2<TarifData> {

    public final NotificationService notificationService;

    public NotificationTarifDataCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void a(b_2<TarifData> call, d0<TarifData> response) {
        if (response.b != null) {
            notificationService.localDatabase.insertTarif(response.b);
        }
    }

    @Override
    public void a(b_2<TarifData> call, Throwable t) {

    }
}
