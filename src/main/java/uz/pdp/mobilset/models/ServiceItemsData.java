/*
 * Wraps a list of ServicePagerData items in one data field, so the whole list travels as a single
 * object with a plain getter and setter.
 */
package uz.pdp.mobilset.models;

import java.util.ArrayList;

public class ServiceItemsData {
    public ArrayList<ServicePagerData> data;

    public ServiceItemsData() {
    }

    public ServiceItemsData(ArrayList<ServicePagerData> data) {
        this.data = data;
    }

    public ArrayList<ServicePagerData> getData() {
        return data;
    }

    public void setData(ArrayList<ServicePagerData> data) {
        this.data = data;
    }
}
