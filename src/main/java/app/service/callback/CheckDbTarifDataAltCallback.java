package app.service.callback;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.TarifData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Callback that updates the stored TarifData in the check-db service's database. A null body skips
 * the update.
 */
public class CheckDbTarifDataAltCallback implements d_2<TarifData> {

    public final CheckDbService checkDbService;

    public CheckDbTarifDataAltCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void a(b_2<TarifData> call, d0<TarifData> response) {
        if (response.b != null) {
            checkDbService.database.updateTarif(response.b);
        }
    }

    @Override
    public void a(b_2<TarifData> call, Throwable t) {

    }
}
