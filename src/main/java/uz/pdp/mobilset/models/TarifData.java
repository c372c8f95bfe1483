/*
 * Holds one tariff entry that Gson can map from JSON: an id, an operator number, an order string,
 * a ussd code, and name, description and batafsil text each in three variants. Three ByLang
 * methods pick a variant for a language code by the same rule, so adding a language means adding a
 * case to each of them. Five Integer similarTarif fields, one per suffix, are stored and returned
 * as given, with no lookup done here.
 */
package uz.pdp.mobilset.models;

import com.google.gson.annotations.SerializedName;

public class TarifData {
    public Integer id;
    public String name;
    public String nameRu;
    public String nameKr;
    public String description;
    public String descriptionRu;
    public String descriptionKr;
    public String batafsil;
    public String batafsilRu;
    public String batafsilKr;
    /**
     * Gson maps the JSON key ussdCode to this field instead of the name ussd.
     */
    @SerializedName(value = "ussdCode")
    public String ussd;
    public String order;
    public Integer operator;

    /**
     * Boxed Integers, so an absent value stays null instead of defaulting to 0; callers unboxing
     * them into int must check for null first.
     */
    public Integer similarTarifUzmobile;
    public Integer similarTarifUms;
    public Integer similarTarifUcell;
    public Integer similarTarifBeeline;
    public Integer similarTarifPerfectum;

    /**
     * Eighteen parameters in this order: id, three names, three descriptions, three batafsil
     * texts, ussd, order, operator, then the five similarTarif values in field order. Many
     * neighbours share a type, so a swapped argument still compiles.
     */
    public TarifData(Integer id, String name, String nameRu, String nameKr, String description, String descriptionRu, String descriptionKr, String batafsil, String batafsilRu, String batafsilKr, String ussd, String order, Integer operator, Integer similarTarifUzmobile, Integer similarTarifUms, Integer similarTarifUcell, Integer similarTarifBeeline, Integer similarTarifPerfectum) {
        this.id = id;
        this.name = name;
        this.nameRu = nameRu;
        this.nameKr = nameKr;
        this.description = description;
        this.descriptionRu = descriptionRu;
        this.descriptionKr = descriptionKr;
        this.batafsil = batafsil;
        this.batafsilRu = batafsilRu;
        this.batafsilKr = batafsilKr;
        this.ussd = ussd;
        this.order = order;
        this.operator = operator;
        this.similarTarifUzmobile = similarTarifUzmobile;
        this.similarTarifUms = similarTarifUms;
        this.similarTarifUcell = similarTarifUcell;
        this.similarTarifBeeline = similarTarifBeeline;
        this.similarTarifPerfectum = similarTarifPerfectum;
    }

    /**
     * Leaves every field null, so an instance can be built empty and filled later through setters
     * or direct field assignment.
     */
    public TarifData(){
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }


    public String getNameRu() {
        return nameRu;
    }

    public String getNameKr() {
        return nameKr;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionRu() {
        return descriptionRu;
    }

    public String getDescriptionKr() {
        return descriptionKr;
    }

    public String getBatafsil() {
        return batafsil;
    }

    public String getBatafsilRu() {
        return batafsilRu;
    }

    public String getBatafsilKr() {
        return batafsilKr;
    }

    public String getUssd() {
        return ussd;
    }

    public String getOrder() {
        return order;
    }

    public Integer getOperator() {
        return operator;
    }

    public Integer getSimilarTarifUzmobile() {
        return similarTarifUzmobile;
    }

    public Integer getSimilarTarifUms() {
        return similarTarifUms;
    }

    public Integer getSimilarTarifUcell() {
        return similarTarifUcell;
    }

    public Integer getSimilarTarifBeeline() {
        return similarTarifBeeline;
    }

    public Integer getSimilarTarifPerfectum() {
        return similarTarifPerfectum;
    }

    /**
     * Case-sensitive choice: "ru" returns nameRu, "uz" returns nameKr, and any other code, for
     * example "en" or "UZ", returns name; a null lang throws NullPointerException because a switch
     * on a String dereferences it.
     */
    public String getNameByLang(String lang){
        switch (lang){
            case "ru":
                return nameRu;
            case "uz":
                return nameKr;
            default:
                return name;
        }
    }

    /**
     * Follows the same rule as getNameByLang over the description fields, so "uz" yields
     * descriptionKr.
     */
    public String getDescByLang(String lang){
        switch (lang){
            case "ru":
                return descriptionRu;
            case "uz":
                return descriptionKr;
            default:
                return description;
        }
    }

    /**
     * Same rule again over the batafsil fields: "ru" yields batafsilRu, "uz" yields batafsilKr,
     * and all else yields batafsil.
     */
    public String getBatafsilByLang(String lang){
        switch (lang){
            case "ru":
                return batafsilRu;
            case "uz":
                return batafsilKr;
            default:
                return batafsil;
        }
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameRu(String nameRu) {
        this.nameRu = nameRu;
    }

    public void setNameKr(String nameKr) {
        this.nameKr = nameKr;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionRu(String descriptionRu) {
        this.descriptionRu = descriptionRu;
    }

    public void setDescriptionKr(String descriptionKr) {
        this.descriptionKr = descriptionKr;
    }

    public void setUssd(String ussd) {
        this.ussd = ussd;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOperator(Integer operator) {
        this.operator = operator;
    }

    public void setBatafsil(String batafsil) {
        this.batafsil = batafsil;
    }

    public void setBatafsilKr(String batafsilKr) {
        this.batafsilKr = batafsilKr;
    }

    public void setBatafsilRu(String batafsilRu) {
        this.batafsilRu = batafsilRu;
    }

    public void setSimilarTarifBeeline(Integer similarTarifBeeline) {
        this.similarTarifBeeline = similarTarifBeeline;
    }

    public void setSimilarTarifPerfectum(Integer similarTarifPerfectum) {
        this.similarTarifPerfectum = similarTarifPerfectum;
    }

    public void setSimilarTarifUcell(Integer similarTarifUcell) {
        this.similarTarifUcell = similarTarifUcell;
    }

    public void setSimilarTarifUms(Integer similarTarifUms) {
        this.similarTarifUms = similarTarifUms;
    }

    public void setSimilarTarifUzmobile(Integer similarTarifUzmobile) {
        this.similarTarifUzmobile = similarTarifUzmobile;
    }
}
