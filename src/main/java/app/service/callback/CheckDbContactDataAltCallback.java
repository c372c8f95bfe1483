package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ContactData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Callback that updates the stored ContactData in the check-db service's database. A null body
 * skips the update.
 */
public class CheckDbContactDataAltCallback implements d_2<ContactData> {

    public final CheckDbService checkDbService;

    public CheckDbContactDataAltCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void a(b_2<ContactData> call, d0<ContactData> response) {
        if (response.b != null) {
            checkDbService.database.updateContact(response.b);
        }
    }

    @Override
    public void a(b_2<ContactData> call, Throwable t) {

    }
}
