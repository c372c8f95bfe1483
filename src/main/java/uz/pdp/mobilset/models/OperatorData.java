/*
 * Describes a mobile operator: an id, a name, a description in default, Ru and Kr variants, and
 * USSD codes for the balance, network, SMS remaining and minutes remaining. @SerializedName maps
 * the JSON keys "balansUssd", "smsUssd" and "daqiqaUssd" onto balans, smsQoldiq and daqiqaQoldiq.
 * networkUssd and the other fields use their own names as keys. getDescByLang picks a description
 * variant from a language code.
 */
package uz.pdp.mobilset.models;

import com.google.gson.annotations.SerializedName;

public class OperatorData {
    public Integer id;
    public String description;
    public String descriptionRu;
    public String descriptionKr;
    public String name;
    @SerializedName("balansUssd")
    public String balans;
    public String networkUssd;
    @SerializedName("smsUssd")
    public String smsQoldiq;
    @SerializedName("daqiqaUssd")
    public String daqiqaQoldiq;

    public OperatorData() {

    }

    public OperatorData(Integer id, String description, String descriptionRu, String descriptionKr, String name, String balans, String networkUssd, String smsQoldiq, String daqiqaQoldiq) {
        this.id = id;
        this.description = description;
        this.descriptionRu = descriptionRu;
        this.descriptionKr = descriptionKr;
        this.name = name;
        this.balans = balans;
        this.networkUssd = networkUssd;
        this.smsQoldiq = smsQoldiq;
        this.daqiqaQoldiq = daqiqaQoldiq;
    }

    public String getBalans() {
        return balans;
    }

    public String getDaqiqaQoldiq() {
        return daqiqaQoldiq;
    }

    /**
     * "uz" gives descriptionKr, "ru" gives descriptionRu, and "en" or any unknown code gives
     * description. The fallback is the default text here, whereas NewsData falls back to its Kr
     * text. A null lang throws NullPointerException from the String switch.
     */
    public String getDescByLang(String lang) {
        switch (lang) {
            case "uz": return descriptionKr;
            case "ru": return descriptionRu;
            case "en": return description;
            default: return description;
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

    public String getNetworkUssd() {
        return networkUssd;
    }

    public String getSmsQoldiq() {
        return smsQoldiq;
    }

    public void setBalans(String balans) {
        this.balans = balans;
    }

    public void setDaqiqaQoldiq(String daqiqaQoldiq) {
        this.daqiqaQoldiq = daqiqaQoldiq;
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

    public void setNetworkUssd(String networkUssd) {
        this.networkUssd = networkUssd;
    }

    public void setSmsQoldiq(String smsQoldiq) {
        this.smsQoldiq = smsQoldiq;
    }
}
