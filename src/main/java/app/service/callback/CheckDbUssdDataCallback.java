package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.UssdData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Callback that inserts a returned UssdData into the check-db service's database. A null body
 * inserts nothing.
 */
public class CheckDbUssdDataCallback implements d_2<UssdData> {

    public final CheckDbService checkDbService;

    public CheckDbUssdDataCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void a(b_2<UssdData> call, d0<UssdData> response) {
        if (response.b != null) {
            checkDbService.database.insertUssd(response.b);
        }
    }

    @Override
    public void a(b_2<UssdData> call, Throwable t) {

    }
}
