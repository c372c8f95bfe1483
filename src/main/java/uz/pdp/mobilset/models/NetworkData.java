/*
 * Holds one network entry: an id, an operator number, a name and an info text each in default, Ru
 * and Kr variants, and an order string. Only the info text has a language selector, getInfoByLang;
 * the name variants are read one at a time through their getters. It carries no Gson annotations,
 * so JSON keys must match the field names.
 */
package uz.pdp.mobilset.models;

public class NetworkData {
    /**
     * Boxed, so id and operator stay null when a source omits them.
     */
    public Integer id;
    public Integer operator;
    public String name;
    public String nameRu;
    public String nameKr;
    public String info;
    public String infoRu;
    public String infoKr;
    public String order;

    public NetworkData() { }

    public NetworkData(Integer id, Integer operator, String name, String nameRu, String nameKr, String info, String infoRu, String infoKr, String order) {
        this.id = id;
        this.operator = operator;
        this.name = name;
        this.nameRu = nameRu;
        this.nameKr = nameKr;
        this.info = info;
        this.infoRu = infoRu;
        this.infoKr = infoKr;
        this.order = order;
    }

    public Integer getId() { return id; }

    public String getInfo() { return info; }

    /**
     * "uz" selects infoKr and "ru" selects infoRu. "en" and any other code fall back to info, so
     * "de" or "" returns the default text rather than failing. A null lang throws
     * NullPointerException, because a switch on a String calls hashCode on it.
     */
    public String getInfoByLang(String lang) {
        switch (lang) {
            case "uz": return infoKr;
            case "ru": return infoRu;
            case "en": return info;
            default: return info;
        }
    }

    public String getInfoKr() { return infoKr; }

    public String getInfoRu() { return infoRu; }

    public String getName() { return name; }

    public String getNameKr() { return nameKr; }

    public String getNameRu() { return nameRu;}

    public Integer getOperator() { return operator; }

    public String getOrder() { return order; }

    public void setId(Integer id) { this.id = id; }

    public void setInfo(String info) { this.info = info; }

    public void setInfoKr(String infoKr) { this.infoKr = infoKr; }

    public void setInfoRu(String infoRu) { this.infoRu = infoRu; }

    public void setName(String name) { this.name = name; }

    public void setNameKr(String nameKr) { this.nameKr = nameKr; }

    public void setNameRu(String nameRu) { this.nameRu = nameRu; }

    public void setOperator(Integer operator) { this.operator = operator; }

    public void setOrder(String order) { this.order = order; }
}
