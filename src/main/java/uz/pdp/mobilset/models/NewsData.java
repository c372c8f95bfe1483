/*
 * Holds one news item: a name and a description in default, Kr and Ru variants, a company string,
 * a time, and two URLs. Gson maps the JSON "date" key onto time; the other fields use their own
 * names as keys. Its two ByLang getters use if/else chains whose fallback differs from the
 * switch-based models: "ru" selects the Ru field, "en" selects the default field, and every other
 * code, including "uz", selects the Kr field. There is no Kr URL, only url and urlRu.
 */
package uz.pdp.mobilset.models;

import com.google.gson.annotations.SerializedName;

public class NewsData {
    public Integer id;
    public String name;
    public String nameKr;
    public String nameRu;
    public String description;
    public String descriptionKr;
    public String descriptionRu;
    public String company;
    @SerializedName("date")
    public String time;
    public String url;
    /**
     * The Russian-language URL; unlike the text fields, URLs have no Kr variant and no language
     * selector.
     */
    public String urlRu;

    /**
     * Gson calls this when it builds the object, then fills the fields; unset fields remain null.
     */
    public NewsData() {
    }

    public NewsData(Integer id, String name, String nameKr, String nameRu, String description, String descriptionKr, String descriptionRu, String company, String time, String url, String urlRu) {
        this.id = id;
        this.name = name;
        this.nameKr = nameKr;
        this.nameRu = nameRu;
        this.description = description;
        this.descriptionKr = descriptionKr;
        this.descriptionRu = descriptionRu;
        this.company = company;
        this.time = time;
        this.url = url;
        this.urlRu = urlRu;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Traced: "ru" gives descriptionRu, "en" gives description, and "uz", "de" or "" all give
     * descriptionKr. lang.equals is called on the argument, so a null lang throws
     * NullPointerException.
     */
    public String getDescByLang(String lang) {
       if (lang.equals("ru")) {
           return descriptionRu;
       } else if (lang.equals("en")) {
           return description;
       } else {
           return descriptionKr;
       }
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionKr() {
        return descriptionKr;
    }

    public String getDescriptionRu() {
        return descriptionRu;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses the same branch order as getDescByLang, so for any code the name and the description
     * come from the same language variant.
     */
    public String getNameByLang(String lang) {
        if (lang.equals("ru")) {
            return nameRu;
        } else if (lang.equals("en")) {
            return name;
        } else {
            return nameKr;
        }
    }

    public String getNameKr() {
        return nameKr;
    }

    public String getNameRu() {
        return nameRu;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlRu() {
        return urlRu;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionKr(String descriptionKr) {
        this.descriptionKr = descriptionKr;
    }

    public void setDescriptionRu(String descriptionRu) {
        this.descriptionRu = descriptionRu;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameKr(String nameKr) {
        this.nameKr = nameKr;
    }

    public void setNameRu(String nameRu) {
        this.nameRu = nameRu;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlRu(String urlRu) {
        this.urlRu = urlRu;
    }
}
