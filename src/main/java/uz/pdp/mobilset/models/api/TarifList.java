/*
 * Wraps a List of TarifData in one public list field; the no-arg constructor leaves it null until
 * setList fills it.
 */
package uz.pdp.mobilset.models.api;

import java.util.List;

import uz.pdp.mobilset.models.TarifData;

public class TarifList {
    public List<TarifData> list;

    public TarifList() {
    }

    public TarifList(List<TarifData> list) {
        this.list = list;
    }

    public List<TarifData> getList() {
        return list;
    }

    public void setList(List<TarifData> list) {
        this.list = list;
    }
}
