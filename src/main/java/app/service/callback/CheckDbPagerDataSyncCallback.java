package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Callback that updates the stored ServicePagerData in the check-db service's database. A null
 * body skips the update.
 */
public class CheckDbPagerDataSyncCallback implements d_2<ServicePagerData> {

    public final CheckDbService checkDbService;

    public CheckDbPagerDataSyncCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void a(b_2<ServicePagerData> call, d0<ServicePagerData> response) {
        if (response.b != null) {
            checkDbService.database.updateServicePager(response.b);
        }
    }

    @Override
    public void a(b_2<ServicePagerData> call, Throwable t) {

    }
}
