/*
 * Describes one network offer: name, volume, price and duration, each in default, Ru and Kr
 * variants, plus a USSD code, order, description texts, and operator and category numbers. Gson
 * fills it from JSON, with @SerializedName mapping keys such as "hajmi", "price", "muddat" and
 * "ussdCode" onto these field names. It implements Parcelable so it can travel through an Android
 * Parcel. writeToParcel writes 17 strings and then three boxed integers, and CREATOR rebuilds the
 * object through the Parcel constructor. The ByLang getters pick one text variant from a language
 * code.
 */
package uz.pdp.mobilset.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class NetworkPagerData implements Parcelable {

    public Integer id;
    @SerializedName("name")
    public String nomi;
    @SerializedName("nameRu")
    public String nomiRu;
    @SerializedName("nameKr")
    public String nomiKr;
    /**
     * Volume arrives as text from the "hajmi" key, so it keeps whatever units or formatting the
     * JSON held; it is not parsed into a number.
     */
    @SerializedName("hajmi")
    public String mb;
    @SerializedName("hajmiRu")
    public String mbRu;
    @SerializedName("hajmiKr")
    public String mbKr;
    /**
     * Price is likewise a String from "price", so no arithmetic is done on it here.
     */
    @SerializedName("price")
    public String narxi;
    @SerializedName("priceRu")
    public String narxiRu;
    @SerializedName("priceKr")
    public String narxiKr;
    @SerializedName("muddat")
    public String muddati;
    @SerializedName("muddatRu")
    public String muddatiRu;
    @SerializedName("muddatKr")
    public String muddatiKr;
    /**
     * Filled from the JSON "ussdCode" key.
     */
    @SerializedName("ussdCode")
    public String ussd;
    public String order;
    public String description;
    public String descriptionRu;
    public String descriptionKr;
    public Integer operator;
    /**
     * Boxed, like id and operator, so that writeValue and readValue can carry null through a
     * Parcel.
     */
    public Integer category;

    public NetworkPagerData() { }

    /**
     * Must read strings in exactly the order writeToParcel writes them; any mismatch silently
     * shifts values into the wrong fields. id, operator and category follow the strings.
     */
    public NetworkPagerData(Parcel in) {
        nomi = in.readString();
        nomiRu = in.readString();
        nomiKr = in.readString();
        mb = in.readString();
        mbRu = in.readString();
        mbKr = in.readString();
        narxi = in.readString();
        narxiRu = in.readString();
        narxiKr = in.readString();
        muddati = in.readString();
        muddatiRu = in.readString();
        muddatiKr = in.readString();
        ussd = in.readString();
        order = in.readString();
        description = in.readString();
        descriptionRu = in.readString();
        descriptionKr = in.readString();
        // readValue returns the boxed Integer or null, mirroring writeValue. A null id therefore
        // survives the round trip, which writeInt and readInt could not carry.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        operator = (Integer) in.readValue(Integer.class.getClassLoader());
        category = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public NetworkPagerData(Integer id, String nomi, String nomiRu, String nomiKr, String mb, String mbRu, String mbKr, String narxi, String narxiRu, String narxiKr, String muddati, String muddatiRu, String muddatiKr, String ussd, String order, String description, String descriptionRu, String descriptionKr, Integer operator, Integer category) {
        this.id = id;
        this.nomi = nomi;
        this.nomiRu = nomiRu;
        this.nomiKr = nomiKr;
        this.mb = mb;
        this.mbRu = mbRu;
        this.mbKr = mbKr;
        this.narxi = narxi;
        this.narxiRu = narxiRu;
        this.narxiKr = narxiKr;
        this.muddati = muddati;
        this.muddatiRu = muddatiRu;
        this.muddatiKr = muddatiKr;
        this.ussd = ussd;
        this.order = order;
        this.description = description;
        this.descriptionRu = descriptionRu;
        this.descriptionKr = descriptionKr;
        this.operator = operator;
        this.category = category;
    }

    /**
     * Returns 0 because no field is a file descriptor; Parcelable asks for a flag only when such
     * special objects are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getCategory() { return category; }

    /**
     * Uses the same mapping as the other ByLang getters. For example, "uz" returns descriptionKr,
     * "ru" returns descriptionRu, and "en", "" or "kk" return description. A null lang throws
     * NullPointerException from the String switch.
     */
    public String getDescByLang(String lang){
        switch (lang) {
            case "uz": return descriptionKr;
            case "ru": return descriptionRu;
            case "en": return description;
            default: return description;
        }
    }

    public String getDescription() { return description; }

    public String getDescriptionKr() { return descriptionKr; }

    public String getDescriptionRu() { return descriptionRu; }

    public Integer getId() { return id; }

    public String getMb() { return mb; }

    /**
     * Picks the volume text: "uz" gives mbKr, "ru" gives mbRu, and anything else gives mb. The
     * result can be null if that variant was absent from the JSON, even when another variant is
     * set.
     */
    public String getMbByLang(String lang) {
        switch (lang) {
            case "uz": return mbKr;
            case "ru": return mbRu;
            case "en": return mb;
            default: return mb;
        }
    }

    public String getMbKr() {
        return mbKr;
    }

    public String getMbRu() {
        return mbRu;
    }

    public String getMuddati() { return muddati; }

    /**
     * Picks the duration text with the same uz/ru/default mapping, falling back to muddati for
     * unknown codes.
     */
    public String getMuddatiByLang(String lang) {
        switch (lang) {
            case "uz": return muddatiKr;
            case "ru": return muddatiRu;
            case "en": return muddati;
            default: return muddati;
        }
    }

    public String getMuddatiKr() { return muddatiKr; }

    public String getMuddatiRu() { return muddatiRu; }

    public String getNarxi() { return narxi; }

    /**
     * Picks the price text: "uz" gives narxiKr, "ru" gives narxiRu, and any other code gives
     * narxi.
     */
    public String getNarxiByLang(String lang) {
        switch (lang) {
            case "uz": return narxiKr;
            case "ru": return narxiRu;
            case "en": return narxi;
            default: return narxi;
        }
    }

    public String getNarxiKr() { return narxiKr; }

    public String getNarxiRu() { return narxiRu; }

    public String getNomi() { return nomi; }

    /**
     * Picks the name with the same mapping. Because the default branch returns nomi, passing a
     * full locale tag such as "ru-RU" yields the default name, not the Ru one.
     */
    public String getNomiByLang(String lang) {
        switch (lang) {
            case "uz": return nomiKr;
            case "ru": return nomiRu;
            case "en": return nomi;
            default: return nomi;
        }
    }

    public String getNomiKr() { return  nomiKr; }

    public String getNomiRu() { return nomiRu; }

    public Integer getOperator() { return operator; }

    public String getOrder() { return order; }

    public String getUssd() { return ussd; }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setDescription(String description) { this.description = description; }

    public void setDescriptionKr(String descriptionKr) { this.descriptionKr = descriptionKr; }

    public void setDescriptionRu(String descriptionRu) { this.descriptionRu = descriptionRu; }

    public void setId(Integer id) { this.id = id; }

    public void setMb(String mb) { this.mb = mb; }

    public void setMbKr(String mbKr) { this.mbKr = mbKr; }

    public void setMbRu(String mbRu) { this.mbRu = mbRu; }

    public void setMuddati(String muddati) { this.muddati = muddati; }

    public void setMuddatiKr(String muddatiKr) { this.muddatiKr = muddatiKr; }

    public void setMuddatiRu(String muddatiRu) { this.muddatiRu = muddatiRu; }

    public void setNarxi(String narxi) { this.narxi = narxi; }

    public void setNarxiKr(String narxiKr) { this.narxiKr = narxiKr; }

    public void setNarxiRu(String narxiRu) { this.narxiRu = narxiRu; }

    public void setNomi(String nomi) { this.nomi = nomi; }

    public void setNomiKr(String nomiKr) { this.nomiKr = nomiKr; }

    public void setNomiRu(String nomiRu) { this.nomiRu = nomiRu; }

    public void setOperator(Integer operator) { this.operator = operator; }

    public void setOrder(String order) { this.order = order; }

    public void setUssd(String ussd) { this.ussd = ussd; }

    /**
     * Writes the 17 strings in declared order, then id, operator and category through writeValue,
     * which tags each value's type so null can be written. flags is ignored. Adding a field means
     * inserting it at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nomi);
        dest.writeString(nomiRu);
        dest.writeString(nomiKr);
        dest.writeString(mb);
        dest.writeString(mbRu);
        dest.writeString(mbKr);
        dest.writeString(narxi);
        dest.writeString(narxiRu);
        dest.writeString(narxiKr);
        dest.writeString(muddati);
        dest.writeString(muddatiRu);
        dest.writeString(muddatiKr);
        dest.writeString(ussd);
        dest.writeString(order);
        dest.writeString(description);
        dest.writeString(descriptionRu);
        dest.writeString(descriptionKr);
        dest.writeValue(id);
        dest.writeValue(operator);
        dest.writeValue(category);
    }

    /**
     * Android finds this public static field by name when unparcelling. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of the requested size filled with
     * nulls, used when a Parcel reads arrays of this type.
     */
    public static final Creator<NetworkPagerData> CREATOR = new Creator<NetworkPagerData>() {
        @Override
        public NetworkPagerData createFromParcel(Parcel in) {
            return new NetworkPagerData(in);
        }

        @Override
        public NetworkPagerData[] newArray(int size) {
            return new NetworkPagerData[size];
        }
    };
}
