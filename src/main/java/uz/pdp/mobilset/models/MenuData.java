/*
 * Holds three URL strings: a default one plus Ru and Kr variants, with plain getters and setters.
 * It carries no serialization annotations, so a mapper keyed on field names reads them as url,
 * urlRu and urlKr.
 */
package uz.pdp.mobilset.models;

public class MenuData {
    public String url;
    public String urlRu;
    public String urlKr;

    public MenuData() {}

    public MenuData(String url, String urlRu, String urlKr) {
        this.url = url;
        this.urlRu = urlRu;
        this.urlKr = urlKr;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlKr() {
        return urlKr;
    }

    public String getUrlRu() {
        return urlRu;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlKr(String urlKr) {
        this.urlKr = urlKr;
    }

    public void setUrlRu(String urlRu) {
        this.urlRu = urlRu;
    }
}
