/*
 * Holds one USSD entry: an id, an operator number, an order string, the code itself and a name in
 * three variants, with getters and setters over public fields. Unlike ServiceData,
 * ServicePagerData and TarifData it has no ByLang selector, so callers pick among name, nameRu and
 * nameKr themselves.
 */
package uz.pdp.mobilset.models;

import com.google.gson.annotations.SerializedName;

public class UssdData {
    public Integer id;
    public String name;
    public String nameRu;
    public String nameKr;
    /**
     * Gson fills this field from the JSON key ussdCode, the same key used in ServicePagerData and
     * TarifData.
     */
    @SerializedName(value = "ussdCode")
    public String ussd;
    public String order;
    public Integer operator;

    /**
     * Leaves every field null, for filling afterwards through setters or direct assignment.
     */
    public UssdData(){

    }

    public UssdData(Integer id, String name, String nameRu, String nameKr, String ussd, String order, Integer operator) {
        this.id = id;
        this.name = name;
        this.nameRu = nameRu;
        this.nameKr = nameKr;
        this.ussd = ussd;
        this.order = order;
        this.operator = operator;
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

    public String getUssd() {
        return ussd;
    }

    public String getOrder() {
        return order;
    }

    public Integer getOperator() {
        return operator;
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

    public void setUssd(String ussd) {
        this.ussd = ussd;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOperator(Integer operator) {
        this.operator = operator;
    }
}
