/*
 * Callback that hands over a chosen operator tariff together with its integer id.
 */
package app.ui.callback;

import uz.pdp.mobilset.models.OperatorTarif;

public interface OperatorTarifListener {
    void onTarifSelected(int id, OperatorTarif operatorTarif);
}
