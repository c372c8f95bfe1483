package uz.pdp.mobilset.models.api;

import java.util.List;

/**
 * Wrapper around a list of MenuItem items, as the server sends it.
 */
public class MenuDataList {
    /**
     * Null until filled; the getter hands out this same list, not a copy.
     */
    public List<MenuItem> list;

    public MenuDataList() {
    }

    public List<MenuItem> getList() {
        return list;
    }
}
