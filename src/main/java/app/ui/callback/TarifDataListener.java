/*
 * Callback through which a single TarifData result is passed to its receiver.
 */
package app.ui.callback;

import uz.pdp.mobilset.models.TarifData;

public interface TarifDataListener {
    void onTarifData(TarifData data);
}
