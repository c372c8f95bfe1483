package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.UssdData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Callback that updates the stored UssdData in the check-db service's database. A null body skips
 * the update.
 */
public class CheckDbUssdDataAltCallback implements d_2<UssdData> {

    public final CheckDbService checkDbService;

    public CheckDbUssdDataAltCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void a(b_2<UssdData> call, d0<UssdData> response) {
        if (response.b != null) {
            checkDbService.database.updateUssd(response.b);
        }
    }

    @Override
    public void a(b_2<UssdData> call, Throwable t) {

    }
}
