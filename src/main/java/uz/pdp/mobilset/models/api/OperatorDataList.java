/*
 * Wraps a List of OperatorData in one public list field; the no-arg constructor leaves it null
 * until setList or direct assignment fills it.
 */
package uz.pdp.mobilset.models.api;

import java.util.List;

import uz.pdp.mobilset.models.OperatorData;

public class OperatorDataList {
    public List<OperatorData> list;

    public OperatorDataList() {
    }

    public OperatorDataList(List<OperatorData> list) {
        this.list = list;
    }

    public List<OperatorData> getList() {
        return list;
    }

    public void setList(List<OperatorData> list) {
        this.list = list;
    }
}
