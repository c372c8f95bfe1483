/*
 * Wraps a List of UssdData in one public list field; the no-arg constructor leaves it null until
 * setList fills it.
 */
package uz.pdp.mobilset.models.api;

import java.util.List;

import uz.pdp.mobilset.models.UssdData;

public class UssdDataList {
    public List<UssdData> list;

    public UssdDataList() {
    }

    public UssdDataList(List<UssdData> list) {
        this.list = list;
    }

    public List<UssdData> getList() {
        return list;
    }

    public void setList(List<UssdData> list) {
        this.list = list;
    }
}
