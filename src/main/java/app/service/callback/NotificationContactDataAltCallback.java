package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ContactData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Callback that updates the stored ContactData in the notification service's local database. A
 * null body changes nothing.
 */
public class NotificationContactDataAltCallback implements d_2<ContactData> {

    public final NotificationService notificationService;

    public NotificationContactDataAltCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void a(b_2<ContactData> call, d0<ContactData> response) {
        if (response.b != null) {
            notificationService.localDatabase.updateContact(response.b);
        }
    }

    @Override
    public void a(b_2<ContactData> call, Throwable t) {

    }
}
