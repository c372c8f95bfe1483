package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Callback that inserts a returned ServicePagerData into the check-db service's database. A null
 * body inserts nothing.
 */
public class CheckDbPagerDataAltCallback implements d_2<ServicePagerData> {

    public final CheckDbService checkDbService;

    public CheckDbPagerDataAltCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void a(b_2<ServicePagerData> call, d0<ServicePagerData> response) {
        if (response.b != null) {
            checkDbService.database.insertServicePager(response.b);
        }
    }

    @Override
    public void a(b_2<ServicePagerData> call, Throwable t) {

    }
}
