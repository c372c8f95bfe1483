/*
 * Wraps a List of ServicePagerData in one public list field; the no-arg constructor leaves it null
 * until setList or direct assignment fills it.
 */
package uz.pdp.mobilset.models.api;

import java.util.List;

import uz.pdp.mobilset.models.ServicePagerData;

public class ServiceList {
    public List<ServicePagerData> list;

    public ServiceList() {
    }

    public ServiceList(List<ServicePagerData> list) {
        this.list = list;
    }

    public List<ServicePagerData> getList() {
        return list;
    }

    public void setList(List<ServicePagerData> list) {
        this.list = list;
    }
}
