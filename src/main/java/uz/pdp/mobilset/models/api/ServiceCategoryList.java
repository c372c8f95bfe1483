/*
 * Wraps a List of ServiceData in one public list field, the same shape as NetworkCategoryList; it
 * stays null after the no-arg constructor until setList fills it.
 */
package uz.pdp.mobilset.models.api;

import java.util.List;

import uz.pdp.mobilset.models.ServiceData;

public class ServiceCategoryList {
    public List<ServiceData> list;

    public ServiceCategoryList() {
    }

    public ServiceCategoryList(List<ServiceData> list) {
        this.list = list;
    }

    public List<ServiceData> getList() {
        return list;
    }

    public void setList(List<ServiceData> list) {
        this.list = list;
    }
}
