package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Callback that refreshes the stored ServicePagerData with the returned body. A null body makes no
 * change.
 */
public class CheckDbPagerDataRefreshCallback implements d_2<ServicePagerData> {

    public final CheckDbService checkDbService;

    public CheckDbPagerDataRefreshCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void a(b_2<ServicePagerData> call, d0<ServicePagerData> response) {
        if (response.b != null) {
            checkDbService.database.refreshServicePager(response.b);
        }
    }

    @Override
    public void a(b_2<ServicePagerData> call, Throwable t) {

    }
}
