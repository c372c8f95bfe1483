/*
 * Wraps a List of NetworkPagerData in one public list field; the no-arg constructor leaves it null
 * until setList or direct assignment fills it.
 */
package uz.pdp.mobilset.models.api;

import java.util.List;

import uz.pdp.mobilset.models.NetworkPagerData;

public class NetworkList {
    public List<NetworkPagerData> list;

    public NetworkList() {
    }

    public NetworkList(List<NetworkPagerData> list) {
        this.list = list;
    }

    public List<NetworkPagerData> getList() {
        return list;
    }

    public void setList(List<NetworkPagerData> list) {
        this.list = list;
    }
}
