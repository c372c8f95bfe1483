/*
 * Holds one search row: a name, a description, a USSD code and an operator number. operator is a
 * primitive int, so it cannot be null and is 0 after the no-argument constructor, while the three
 * strings start null.
 */
package uz.pdp.mobilset.models;

public class SearchModel  {
    public String name;
    public String desc;
    public String ussd;
    public int operator;

    public SearchModel() {}

    public SearchModel(String name, String desc, String ussd, int operator) {
        this.name = name;
        this.desc = desc;
        this.ussd = ussd;
        this.operator = operator;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public int getOperator() {
        return operator;
    }

    public String getUssd() {
        return ussd;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setUssd(String ussd) {
        this.ussd = ussd;
    }
}
