/*
 * Wraps a List of ContactData in one public list field; the no-arg constructor leaves it null
 * until setList or direct assignment fills it.
 */
package uz.pdp.mobilset.models.api;

import java.util.List;

import uz.pdp.mobilset.models.ContactData;

public class ContactList {
    public List<ContactData> list;

    public ContactList() {
    }

    public ContactList(List<ContactData> list) {
        // The reference passed in is stored as is, so later changes the caller makes to that list
        // show through getList.
        this.list = list;
    }

    public List<ContactData> getList() {
        return list;
    }

    public void setList(List<ContactData> list) {
        this.list = list;
    }
}
