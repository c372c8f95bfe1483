/*
 * Holds one record of an integer id, a bot URL, facebook, instagram and email strings, and three
 * info texts (info, infoRu, infoKr). Each field is public and also has its own getter and setter,
 * and no value is checked, trimmed or defaulted on the way in or out.
 */
package uz.pdp.mobilset.models.api;

public class MenuItem {
    /**
     * Boxed Integer, so the id can be null; unboxing getId() into an int then throws
     * NullPointerException.
     */
    public Integer id;
    public String botUrl;
    public String facebook;
    public String instagram;
    public String email;
    public String info;
    public String infoRu;
    public String infoKr;

    /**
     * Leaves every field null until a setter or direct assignment sets it.
     */
    public MenuItem() {
    }

    /**
     * Arguments are taken by position and seven of the eight are String, so swapping two of them
     * still compiles and quietly stores values in the wrong fields.
     */
    public MenuItem(Integer id, String botUrl, String facebook, String instagram, String email, String info, String infoRu, String infoKr) {
        this.id = id;
        this.botUrl = botUrl;
        this.facebook = facebook;
        this.instagram = instagram;
        this.email = email;
        this.info = info;
        this.infoRu = infoRu;
        this.infoKr = infoKr;
    }

    public String getBotUrl() {
        return botUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebook() {
        return facebook;
    }

    public Integer getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getInfoKr() {
        return infoKr;
    }

    public String getInfoRu() {
        return infoRu;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setBotUrl(String botUrl) {
        this.botUrl = botUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfoKr(String infoKr) {
        this.infoKr = infoKr;
    }

    public void setInfoRu(String infoRu) {
        this.infoRu = infoRu;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }
}
