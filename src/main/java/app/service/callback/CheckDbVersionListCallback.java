package app.service.callback;

import java.util.List;

import e.b_2;
import e.d0;
import e.d_2;
import uz.pdp.mobilset.models.DatabaseVersion;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Stores only the first DatabaseVersion of the returned list.
 */
public class CheckDbVersionListCallback implements d_2<List<DatabaseVersion>> {

    public final CheckDbService checkDbService;

    public CheckDbVersionListCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void a(b_2<List<DatabaseVersion>> call, d0<List<DatabaseVersion>> response) {
        // The size check stops get(0) from throwing on an empty list. A null or empty list saves
        // nothing.
        if (response.b != null && response.b.size() > 0) {
            checkDbService.database.saveVersion(response.b.get(0));
        }
    }

    @Override
    public void a(b_2<List<DatabaseVersion>> call, Throwable t) {

    }
}
