/*
 * Holds one service item that Gson can map from JSON and that Android can pass between components
 * as a Parcelable. Name and description each come in three variants, which getNameByLang and
 * getDescByLang choose between by language code. writeToParcel and the Parcel constructor must
 * stay mirrored: both handle the eight strings first and then id, operator and category. Any field
 * added to one must be added to the other at the same position.
 */
package uz.pdp.mobilset.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class ServicePagerData implements Parcelable {
    public Integer id;
    public String description;
    public String descriptionRu;
    public String descriptionKr;
    public String name;
    public String nameRu;
    public String nameKr;
    /**
     * Gson reads and writes this field under the JSON key ussdCode rather than under the field
     * name.
     */
    @SerializedName("ussdCode")
    public String ussd;
    public String order;
    public Integer operator;
    public Integer category;


    public ServicePagerData() {
    }

    /**
     * Parameters run id, the three descriptions, the three names, ussd, order, operator, category;
     * TarifData's constructor puts names before descriptions, so the two cannot be called with the
     * same argument order.
     */
    public ServicePagerData(Integer id, String description, String descriptionRu, String descriptionKr, String name, String nameRu, String nameKr, String ussd, String order, Integer operator, Integer category) {
        this.id = id;
        this.description = description;
        this.descriptionRu = descriptionRu;
        this.descriptionKr = descriptionKr;
        this.name = name;
        this.nameRu = nameRu;
        this.nameKr = nameKr;
        this.ussd = ussd;
        this.order = order;
        this.operator = operator;
        this.category = category;
    }

    /**
     * Reads values in exactly the sequence writeToParcel wrote them; swapping two readString calls
     * would silently put, say, nameRu into descriptionKr, because the Parcel carries no field
     * labels.
     */
    public ServicePagerData(Parcel in) {
        description = in.readString();
        descriptionRu = in.readString();
        descriptionKr = in.readString();
        name = in.readString();
        nameRu = in.readString();
        nameKr = in.readString();
        ussd = in.readString();
        order = in.readString();
        // readValue restores a null written by writeValue, so a missing id, operator or category
        // stays null instead of becoming 0.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        operator = (Integer) in.readValue(Integer.class.getClassLoader());
        category = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this public static CREATOR to rebuild single instances and arrays from a
     * Parcel; the field name and modifiers are part of the Parcelable contract.
     */
    public static final Creator<ServicePagerData> CREATOR = new Creator<ServicePagerData>() {
        @Override
        public ServicePagerData createFromParcel(Parcel in) {
            return new ServicePagerData(in);
        }

        @Override
        public ServicePagerData[] newArray(int size) {
            return new ServicePagerData[size];
        }
    };

    public Integer getCategory() {
        return category;
    }

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionRu() {
        return descriptionRu;
    }

    public String getDescriptionKr() {
        return descriptionKr;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionRu(String descriptionRu) {
        this.descriptionRu = descriptionRu;
    }

    public void setDescriptionKr(String descriptionKr) {
        this.descriptionKr = descriptionKr;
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


    public void setCategory(Integer category) {
        this.category = category;
    }

    /**
     * Same matching as getNameByLang: "ru" gives descriptionRu, "uz" gives descriptionKr, and
     * anything else, including a different case, gives description; a null lang throws
     * NullPointerException.
     */
    public String getDescByLang(String lang) {
        switch (lang) {
            case "ru":
                return descriptionRu;
            case "uz":
                return descriptionKr;
            default:
                return description;
        }
    }

    public String getNameByLang(String lang) {
        switch (lang) {
            case "ru":
                return nameRu;
            case "uz":
                return nameKr;
            default:
                return name;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(description);
        parcel.writeString(descriptionRu);
        parcel.writeString(descriptionKr);
        parcel.writeString(name);
        parcel.writeString(nameRu);
        parcel.writeString(nameKr);
        parcel.writeString(ussd);
        parcel.writeString(order);
        parcel.writeValue(id);
        parcel.writeValue(operator);
        parcel.writeValue(category);
    }
}
