/*
 * Holds one contact entry: a label in three language variants, a USSD code or phone number, an
 * order string and an operator number. Gson fills it from JSON. The keys "description",
 * "descriptionRu", "descriptionKr" and "ussdOrPhone" map onto name, nameRu, nameKr and tel, and
 * id, order and operator keep their own names.
 */
package uz.pdp.mobilset.models;

import com.google.gson.annotations.SerializedName;

public class ContactData {
    public Integer id;
    @SerializedName("description")
    public String name;
    @SerializedName("descriptionRu")
    public String nameRu;
    @SerializedName("descriptionKr")
    public String nameKr;
    /**
     * Takes whatever the "ussdOrPhone" key carries, so it may hold either a USSD code or a phone
     * number; nothing here tells the two apart.
     */
    @SerializedName("ussdOrPhone")
    public String tel;
    public String order;
    /**
     * Boxed, so it stays null when the JSON has no operator key; unboxing it into an int in that
     * case throws NullPointerException.
     */
    public Integer operator;

    /**
     * Gson uses this no-argument constructor when one exists, then writes the fields; all fields
     * start null.
     */
    public ContactData(){}

    public ContactData(Integer id, String name, String nameRu, String nameKr, String tel, String order, Integer operator) {
        this.id = id;
        this.name = name;
        this.nameRu = nameRu;
        this.nameKr = nameKr;
        this.tel = tel;
        this.order = order;
        this.operator = operator;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameKr() {
        return nameKr;
    }

    public String getNameRu() {
        return nameRu;
    }

    public Integer getOperator() {
        return operator;
    }

    public String getOrder() {
        return order;
    }

    public String getTel() {
        return tel;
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

    public void setOperator(Integer operator) {
        this.operator = operator;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
