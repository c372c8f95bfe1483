package uz.pdp.mobilset.models.api;

import java.util.List;

import uz.pdp.mobilset.models.NewsData;
/**
 * Wrapper around a list of NewsData items, as the server sends it.
 */
public class NewsDataList {
    /**
     * Null until filled; the getter returns this very list, with no copy.
     */
    public List<NewsData> list;

    public NewsDataList() {
    }

    public List<NewsData> getList() {
        return list;
    }
}
