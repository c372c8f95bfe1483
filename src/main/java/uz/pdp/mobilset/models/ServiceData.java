/*
 * Holds one service entry as public fields with getters and setters: an id, an operator number, an
 * order string, and name and info text each in three variants. getInfoByLang chooses among the
 * info variants by language code, while the name variants are read directly.
 */
package uz.pdp.mobilset.models;

public class ServiceData {
    public String name;
    public String info;
    public String order;
    public String nameRu;
    public String infoRu;
    public String nameKr;
    public String infoKr;
    public Integer id;
    public Integer operator;

    public ServiceData(){}

    /**
     * Positional order is id, the three names, the three infos, order, then operator, which
     * differs from the field declarations, so callers must follow this signature rather than the
     * field list.
     */
    public ServiceData(Integer id,String name, String nameRu, String nameKr, String info, String infoRu, String infoKr, String order, Integer operator) {
        this.name = name;
        this.info = info;
        this.order = order;
        this.nameRu = nameRu;
        this.infoRu = infoRu;
        this.nameKr = nameKr;
        this.infoKr = infoKr;
        this.id = id;
        this.operator = operator;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }


    public String getNameRu() {
        return nameRu;
    }

    public String getInfoRu() {
        return infoRu;
    }

    public String getNameKr() {
        return nameKr;
    }

    public String getInfoKr() {
        return infoKr;
    }

    public String getOrder() {
        return order;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOperator() {
        return operator;
    }

    public void setOperator(Integer operator) {
        this.operator = operator;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setInfoKr(String infoKr) {
        this.infoKr = infoKr;
    }

    public void setInfoRu(String infoRu) {
        this.infoRu = infoRu;
    }

    public void setNameKr(String nameKr) {
        this.nameKr = nameKr;
    }

    public void setNameRu(String nameRu) {
        this.nameRu = nameRu;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Case-sensitive match: "ru" returns infoRu, "uz" returns infoKr, and any other code such as
     * "en" or "RU" falls back to info; a null lang throws NullPointerException from the String
     * switch.
     */
    public String getInfoByLang(String lang){
        switch (lang){
            case "ru":
                return infoRu;
            case "uz":
                return infoKr;
            default:
                return info;
        }
    }
}
