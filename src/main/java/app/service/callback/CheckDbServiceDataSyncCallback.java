package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Callback that replaces the stored ServiceData with the returned body. A null body leaves the
 * existing record in place.
 */
public class CheckDbServiceDataSyncCallback implements d_2<ServiceData> {

    public final CheckDbService checkDbService;

    public CheckDbServiceDataSyncCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void a(b_2<ServiceData> call, d0<ServiceData> response) {
        if (response.b != null) {
            checkDbService.database.replaceService(response.b);
        }
    }

    @Override
    public void a(b_2<ServiceData> call, Throwable t) {

    }
}
