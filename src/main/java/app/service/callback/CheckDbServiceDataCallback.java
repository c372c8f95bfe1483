package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Callback that updates the stored ServiceData in the check-db service's database. A null body
 * skips the update.
 */
public class CheckDbServiceDataCallback implements d_2<ServiceData> {

    public final CheckDbService checkDbService;

    public CheckDbServiceDataCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void a(b_2<ServiceData> call, d0<ServiceData> response) {
        if (response.b != null) {
            checkDbService.database.updateService(response.b);
        }
    }

    @Override
    public void a(b_2<ServiceData> call, Throwable t) {

    }
}
