/*
 * Holds one operator entry with int img and color values, an operator name, a tarifId and a
 * checked flag. The constructor sets the first four fields but never checked, so every new
 * instance starts unchecked until setChecked or a direct field write changes it.
 */
package uz.pdp.mobilset.models;

public class OperatorTarif {
    /**
     * img, color and tarifId are primitive ints, so the no-argument constructor leaves them 0
     * rather than null.
     */
    public int img;
    public int color;
    public String operator;
    public int tarifId;
    /**
     * Defaults to false; it is the only mutable state here that the full constructor does not
     * initialise.
     */
    public boolean checked;

    public OperatorTarif() {}

    public OperatorTarif(int img, int color, String operator, int tarifId) {
        this.img = img;
        this.color = color;
        this.operator = operator;
        this.tarifId = tarifId;
    }

    public int getColor() {
        return color;
    }

    public int getImg() {
        return img;
    }

    public String getOperator() {
        return operator;
    }

    public int getTarifId() {
        return tarifId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setTarifId(int tarifId) {
        this.tarifId = tarifId;
    }
}
