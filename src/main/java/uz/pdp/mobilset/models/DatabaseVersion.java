package uz.pdp.mobilset.models;

/**
 * Version of the server's data that the local copy holds; one row in the databaseVersion table.
 */
public class DatabaseVersion {
    public Integer id;
    /**
     * Boxed, so it stays null until set; compare with equals, not == or unboxing.
     */
    public Integer version;

    public DatabaseVersion() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
