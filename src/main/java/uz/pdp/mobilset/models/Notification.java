package uz.pdp.mobilset.models;

/**
 * One logged change on the server: the type (insert, update or delete), the row id and its table.
 */
public class Notification {
    public String type;
    /**
     * Boxed, so null until filled; the row id within the table that tableName names.
     */
    public Integer tableId;
    public String tableName;

    public Notification() {
    }

    public String getType() {
        return type;
    }

    public Integer getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }
}
