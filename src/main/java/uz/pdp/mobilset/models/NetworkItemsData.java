/*
 * Wraps a list of NetworkPagerData under the field data, matching a JSON object whose "data" key
 * holds an array of such items. The no-argument constructor leaves data null, so a caller must
 * check it before iterating.
 */
package uz.pdp.mobilset.models;

import java.util.ArrayList;

public class NetworkItemsData {
    public ArrayList<NetworkPagerData> data;

    public NetworkItemsData(){}

    public NetworkItemsData(ArrayList<NetworkPagerData> data) {
        this.data = data;
    }

    public ArrayList<NetworkPagerData> getData() {
        return data;
    }

    public void setData(ArrayList<NetworkPagerData> data) {
        this.data = data;
    }
}
