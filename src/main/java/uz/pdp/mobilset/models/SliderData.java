/*
 * Pairs a company string with an int img value; with only the two-argument constructor, both
 * values must be supplied whenever an instance is created.
 */
package uz.pdp.mobilset.models;

public class SliderData {
    public String company;
    public int img;

    public SliderData(String company, int img) {
        this.company = company;
        this.img = img;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
