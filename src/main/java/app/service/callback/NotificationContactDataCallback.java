package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ContactData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Callback that inserts a returned ContactData into the notification service's local database. A
 * null body inserts nothing.
 */
public class NotificationContactDataCallback implements d_2<ContactData> {

    public final NotificationService notificationService;

    public NotificationContactDataCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void a(b_2<ContactData> call, d0<ContactData> response) {
        if (response.b != null) {
            notificationService.localDatabase.insertContact(response.b);
        }
    }

    @Override
    public void a(b_2<ContactData> call, Throwable t) {

    }
}
