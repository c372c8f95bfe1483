package uz.pdp.mobilset.models.api;

import java.util.List;

import uz.pdp.mobilset.models.Notification;
/**
 * Wrapper around a list of Notification items, as the server sends it.
 */
public class NotificationList {
    /**
     * Null until filled; callers get this same list object back from the getter.
     */
    public List<Notification> list;

    public NotificationList() {
    }

    public List<Notification> getList() {
        return list;
    }
}
