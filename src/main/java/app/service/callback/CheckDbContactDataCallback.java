package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ContactData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Callback that inserts a returned ContactData into the check-db service's database. A null body
 * inserts nothing.
 */
public class CheckDbContactDataCallback implements d_2<ContactData> {

    public final CheckDbService checkDbService;

    public CheckDbContactDataCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void a(b_2<ContactData> call, d0<ContactData> response) {
        if (response.b != null) {
            checkDbService.database.insertContact(response.b);
        }
    }

    @Override
    public void a(b_2<ContactData> call, Throwable t) {

    }
}
