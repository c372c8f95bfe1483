/*
 * Wraps one SQLite database of operator catalog tables (ussd, tarif, contact, service, sms,
 * daqiqa, network, their four category tables, news, menu, operator and databaseVersion) behind a
 * shared manager instance. Callers get the instance with getInstance and chain createDatabase and
 * openDatabase. openDatabase must have run before any data method, because it is the only place
 * that sets the database field. Writes turn a model object into ContentValues through the matching
 * ...ToValues method, and reads walk a Cursor row by row to rebuild the same model types, so each
 * mapper and its reader must agree on column names. search runs one LIKE query per content table
 * and joins the hits into one list of SearchModel rows, in the language held by PreferenceStore.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.db.DatabaseHelper;
import app.settings.PreferenceStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.ContactData;
import uz.pdp.mobilset.models.DatabaseVersion;
import uz.pdp.mobilset.models.NetworkPagerData;
import uz.pdp.mobilset.models.NewsData;
import uz.pdp.mobilset.models.OperatorData;
import uz.pdp.mobilset.models.SearchModel;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.models.TarifData;
import uz.pdp.mobilset.models.UssdData;
import uz.pdp.mobilset.models.api.MenuItem;

/**
 * Holds the state every method shares: the Context used for resource strings and preferences, the
 * helper, and the single opened handle. Each insert, update, delete, read and search goes through
 * that one database field, so they all act on whatever openDatabase opened last.
 */
public class DatabaseManager {

    /**
     * Used by search to read the language preference and the label strings for network hits. For
     * the shared instance this is the Context from the very first getInstance call.
     */
    public final Context context;
    /**
     * Null until openDatabase succeeds. Every data method dereferences it without a check, so
     * calling any of them before openDatabase throws a NullPointerException.
     */
    public SQLiteDatabase database;
    /**
     * Set lazily by getInstance and never reset inside this class. peekInstance therefore returns
     * null only until the first getInstance call.
     */
    public static DatabaseManager instance;
    /**
     * Built in the constructor from the same Context. createDatabase, openDatabase and close all
     * delegate to it, and openDatabase takes the database handle from it.
     */
    public DatabaseHelper openHelper;

    /**
     * Creates a manager without registering it as the shared instance; only getInstance stores
     * one. A manager built this way has its own helper and its own database field.
     */
    public DatabaseManager(Context context) {
        this.context = context;
        openHelper = new DatabaseHelper(context);
    }

    /**
     * Builds the manager on the first call using that call's Context and returns the same object
     * from then on. Later calls ignore their argument, so the first Context passed in is the one
     * that stays.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null)
            instance = new DatabaseManager(context);

        return instance;
    }

    /**
     * Returns the shared manager without creating one, so the result is null if getInstance has
     * not run yet and callers must be ready for that.
     */
    public static DatabaseManager peekInstance() {
        return instance;
    }

    /**
     * Delegates to the helper's close. The database field keeps its old reference after this call;
     * nothing here sets it back to null.
     */
    public void close() {
        openHelper.close();
    }

    /**
     * Asks the helper to create the database if it is missing. An IOException is only printed, not
     * rethrown, so this still returns this and a caller cannot tell from the result whether
     * creation worked. Returning this lets the call chain straight into openDatabase.
     */
    public DatabaseManager createDatabase() {
        try {
            openHelper.createDatabaseIfMissing();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Lets the helper run its own open step and then close, and only after that stores the handle
     * from getReadableDatabase in the database field. That stored handle serves every insert,
     * update, delete and query that follows; nothing from the helper's open step is kept.
     */
    public DatabaseManager openDatabase() {
        try {
            openHelper.openDatabase();
            openHelper.close();
            database = openHelper.getReadableDatabase();

        } catch (SQLException sqle) {
            // The exception is logged under the tag TAG and then rethrown, so the caller still
            // sees the failure. If getReadableDatabase is what threw, the assignment never ran and
            // database keeps its previous value.
            Log.e("TAG", "open >>" + sqle.toString());
            throw sqle;
        }
        return this;
    }

    /**
     * Inserts one row built by ussdToValues and returns the row id reported by
     * SQLiteDatabase.insert, which is -1 when the insert fails. It is the only insert here that
     * hands that id back; the others drop it.
     */
    public long insertUssd(UssdData item) {
        return database.insert("ussd", null, ussdToValues(item));
    }

    /**
     * The where clause is built by joining the id to the text, so id 7 gives id=7. A null id gives
     * id=null, which SQLite matches against no row, so nothing is deleted.
     */
    public void deleteUssd(Integer id) {
        database.delete("ussd", "id=" + id, null);
    }

    /**
     * Rewrites every mapped column of the row whose id equals item.getId(), including id itself
     * with the same value. When no row matches, nothing changes and no error is raised.
     */
    public void updateUssd(UssdData item) {
        database.update("ussd", ussdToValues(item), "id=" + item.getId(), null);
    }

    /**
     * Inserts the row mapped by tarifToValues. The row id from insert is not returned, so the
     * caller gets no sign of whether a row was added.
     */
    public void insertTarif(TarifData item) {
        database.insert("tarif", null, tarifToValues(item));
    }

    public void deleteTarif(Integer id) {
        database.delete("tarif", "id=" + id, null);
    }

    /**
     * Matches on item.getId(). tarifToValues parses the order text, so a non-numeric order throws
     * before the update runs.
     */
    public void updateTarif(TarifData item) {
        database.update("tarif", tarifToValues(item), "id=" + item.getId(), null);
    }

    /**
     * Goes through contactToValues, which stores the item's name fields in the description columns
     * of the contact table.
     */
    public void insertContact(ContactData item) {
        database.insert("contact", null, contactToValues(item));
    }

    public void deleteContact(Integer id) {
        database.delete("contact", "id=" + id, null);
    }

    public void updateContact(ContactData item) {
        database.update("contact", contactToValues(item), "id=" + item.getId(), null);
    }

    /**
     * The service, sms and daqiqa tables share one row layout, so all three write through
     * servicePagerToValues and differ only in the table name.
     */
    public void insertService(ServicePagerData item) {
        database.insert("service", null, servicePagerToValues(item));
    }

    public void deleteService(Integer id) {
        database.delete("service", "id=" + id, null);
    }

    public void updateService(ServicePagerData item) {
        database.update("service", servicePagerToValues(item), "id=" + item.getId(), null);
    }

    /**
     * Inserts the network row mapped by networkToValues, which covers all twenty columns that
     * getNetworkByCategory reads back.
     */
    public void insertNetwork(NetworkPagerData item) {
        database.insert("network", null, networkToValues(item));
    }

    public void deleteNetwork(Integer id) {
        database.delete("network", "id=" + id, null);
    }

    public void updateNetwork(NetworkPagerData item) {
        database.update("network", networkToValues(item), "id=" + item.getId(), null);
    }

    /**
     * Same mapper as insertService, but the row goes into the sms table.
     */
    public void insertSms(ServicePagerData item) {
        database.insert("sms", null, servicePagerToValues(item));
    }

    public void deleteSms(Integer id) {
        database.delete("sms", "id=" + id, null);
    }

    public void updateSms(ServicePagerData item) {
        database.update("sms", servicePagerToValues(item), "id=" + item.getId(), null);
    }

    /**
     * Same mapper as insertService, but the row goes into the daqiqa table.
     */
    public void insertDaqiqa(ServicePagerData item) {
        database.insert("daqiqa", null, servicePagerToValues(item));
    }

    public void deleteDaqiqa(Integer id) {
        database.delete("daqiqa", "id=" + id, null);
    }

    public void updateDaqiqa(ServicePagerData item) {
        database.update("daqiqa", servicePagerToValues(item), "id=" + item.getId(), null);
    }

    /**
     * The row comes from newsToValues, which fills the date column from getTime.
     */
    public void insertNews(NewsData item) {
        database.insert("news", null, newsToValues(item));
    }

    public void deleteNews(Integer id) {
        database.delete("news", "id=" + id, null);
    }

    public void updateNews(NewsData item) {
        database.update("news", newsToValues(item), "id=" + item.getId(), null);
    }

    /**
     * menu, databaseVersion and operator have only update methods here. Their rows must already
     * exist, because update with no matching id changes nothing.
     */
    public void updateMenu(MenuItem item) {
        database.update("menu", menuItemToValues(item),"id=" + item.getId(), null);
    }

    /**
     * Matches on item.getId(). getDatabaseVersion returns the id of the last row it read, so
     * passing its result back here targets that same row.
     */
    public void updateDatabaseVersion(DatabaseVersion item) {
        database.update("databaseVersion", databaseVersionToValues(item),"id=" + item.getId(), null);
    }

    /**
     * Writes the columns mapped by operatorToValues to the row with the item's id; a missing id
     * changes nothing.
     */
    public void updateOperator(OperatorData item) {
        database.update("operator", operatorToValues(item),"id=" + item.getId(), null);
    }

    /**
     * All four category tables share the ServiceData layout, so each category insert and update
     * goes through serviceToValues.
     */
    public void insertSmsCategory(ServiceData item) {
        database.insert("smsCategory", null, serviceToValues(item));
    }

    /**
     * Removes the category and then, only when at least one category row was deleted, every sms
     * row whose category equals that id. For id 3 this runs delete on smsCategory with id=3 and
     * then on sms with category=3. An id with no category row leaves the sms rows untouched.
     */
    public void deleteSmsCategory(Integer id) {
        if (database.delete("smsCategory", "id=" + id, null) > 0)
            database.delete("sms", "category=" + id, null);
    }

    /**
     * Updates the category row only. The sms rows that point at it keep their category value
     * because the id does not change.
     */
    public void updateSmsCategory(ServiceData item) {
        database.update("smsCategory", serviceToValues(item), "id=" + item.getId(), null);
    }

    /**
     * Inserts through serviceToValues, the same mapper used for the other three category tables.
     */
    public void insertServiceCategory(ServiceData item) {
        database.insert("serviceCategory", null, serviceToValues(item));
    }

    /**
     * Same two-step rule as deleteSmsCategory, applied to serviceCategory and then to the service
     * rows carrying that category id.
     */
    public void deleteServiceCategory(Integer id) {
        if (database.delete("serviceCategory", "id=" + id, null) > 0)
            database.delete("service", "category=" + id, null);
    }

    public void updateServiceCategory(ServiceData item) {
        database.update("serviceCategory", serviceToValues(item), "id=" + item.getId(), null);
    }

    /**
     * Inserts through serviceToValues into networkCategory.
     */
    public void insertNetworkCategory(ServiceData item) {
        database.insert("networkCategory", null, serviceToValues(item));
    }

    /**
     * Same two-step rule as deleteSmsCategory, applied to networkCategory and then to the network
     * rows carrying that category id.
     */
    public void deleteNetworkCategory(Integer id) {
        if (database.delete("networkCategory", "id=" + id, null) > 0)
            database.delete("network", "category=" + id, null);
    }

    public void updateNetworkCategory(ServiceData item) {
        database.update("networkCategory", serviceToValues(item), "id=" + item.getId(), null);
    }

    /**
     * Inserts through serviceToValues into daqiqaCategory.
     */
    public void insertDaqiqaCategory(ServiceData item) {
        database.insert("daqiqaCategory", null, serviceToValues(item));
    }

    /**
     * Same two-step rule as deleteSmsCategory, applied to daqiqaCategory and then to the daqiqa
     * rows carrying that category id.
     */
    public void deleteDaqiqaCategory(Integer id) {
        if (database.delete("daqiqaCategory", "id=" + id, null) > 0)
            database.delete("daqiqa", "category=" + id, null);
    }

    public void updateDaqiqaCategory(ServiceData item) {
        database.update("daqiqaCategory", serviceToValues(item), "id=" + item.getId(), null);
    }


    /**
     * Reads every ussd row for one operator and rebuilds each as UssdData. The query has no ORDER
     * BY, so rows come back in whatever order SQLite returns them. orderId is read as an int and
     * turned back into text, so a stored 5 comes back as "5".
     */
    public List<UssdData> getUssdByOperator(Integer operatorNumber) {
        List<UssdData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM ussd where operator=" + operatorNumber, null);
        // On an empty result moveToFirst leaves the cursor past the end, so isAfterLast is true at
        // once, the loop body never runs and an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            // The arguments follow the UssdData constructor order, so the columns read here must
            // stay in that order. getColumnIndex gives -1 for a missing column, and reading index
            // -1 fails.
            list.add(new UssdData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameRu")),
                    c.getString(c.getColumnIndex("nameKr")),
                    c.getString(c.getColumnIndex("ussdCode")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getInt(c.getColumnIndex("operator"))
            ));

            c.moveToNext();
        }

        // The list holds plain strings and ints taken from the cursor, so it stays usable after
        // the cursor is closed here.
        c.close();
        return list;
    }


    /**
     * Filters on category only, not on operator. Each row's operator and category are still read
     * into the ServicePagerData.
     */
    public List<ServicePagerData> getDaqiqaByCategory(Integer categoryId) {
        List<ServicePagerData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM daqiqa where category=" + categoryId, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new ServicePagerData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("description")),
                    c.getString(c.getColumnIndex("descriptionRu")),
                    c.getString(c.getColumnIndex("descriptionKr")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameRu")),
                    c.getString(c.getColumnIndex("nameKr")),
                    c.getString(c.getColumnIndex("ussdCode")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getInt(c.getColumnIndex("operator")),
                    c.getInt(c.getColumnIndex("category"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Same shape as getDaqiqaByCategory but reads the sms table, filtered by category.
     */
    public List<ServicePagerData> getSmsByCategory(Integer categoryId) {
        List<ServicePagerData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM sms where category=" + categoryId, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new ServicePagerData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("description")),
                    c.getString(c.getColumnIndex("descriptionRu")),
                    c.getString(c.getColumnIndex("descriptionKr")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameRu")),
                    c.getString(c.getColumnIndex("nameKr")),
                    c.getString(c.getColumnIndex("ussdCode")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getInt(c.getColumnIndex("operator")),
                    c.getInt(c.getColumnIndex("category"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Reads twenty columns in NetworkPagerData constructor order. networkToValues writes the same
     * columns, pairing name with getNomi, price with getNarxi, hajmi with getMb and muddat with
     * getMuddati.
     */
    public List<NetworkPagerData> getNetworkByCategory(Integer categoryId) {
        List<NetworkPagerData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM network where category=" + categoryId, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new NetworkPagerData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameRu")),
                    c.getString(c.getColumnIndex("nameKr")),
                    c.getString(c.getColumnIndex("hajmi")),
                    c.getString(c.getColumnIndex("hajmiRu")),
                    c.getString(c.getColumnIndex("hajmiKr")),
                    c.getString(c.getColumnIndex("price")),
                    c.getString(c.getColumnIndex("priceRu")),
                    c.getString(c.getColumnIndex("priceKr")),
                    c.getString(c.getColumnIndex("muddat")),
                    c.getString(c.getColumnIndex("muddatRu")),
                    c.getString(c.getColumnIndex("muddatKr")),
                    c.getString(c.getColumnIndex("ussdCode")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getString(c.getColumnIndex("description")),
                    c.getString(c.getColumnIndex("descriptionRu")),
                    c.getString(c.getColumnIndex("descriptionKr")),
                    c.getInt(c.getColumnIndex("operator")),
                    c.getInt(c.getColumnIndex("category"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Same shape as getDaqiqaByCategory but reads the service table, filtered by category.
     */
    public List<ServicePagerData> getServiceByCategory(Integer categoryId) {
        List<ServicePagerData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM service where category=" + categoryId, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new ServicePagerData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("description")),
                    c.getString(c.getColumnIndex("descriptionRu")),
                    c.getString(c.getColumnIndex("descriptionKr")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameRu")),
                    c.getString(c.getColumnIndex("nameKr")),
                    c.getString(c.getColumnIndex("ussdCode")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getInt(c.getColumnIndex("operator")),
                    c.getInt(c.getColumnIndex("category"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Reads tarif rows for one operator. The three text groups (name, description, batafsil) come
     * first, then ussdCode, orderId, operator and the five similarTarif columns as ints, matching
     * the TarifData constructor order.
     */
    public List<TarifData> getTarifsByOperator(Integer operatorNumber) {
        List<TarifData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM tarif where operator=" + operatorNumber, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new TarifData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameRu")),
                    c.getString(c.getColumnIndex("nameKr")),

                    c.getString(c.getColumnIndex("description")),
                    c.getString(c.getColumnIndex("descriptionRu")),
                    c.getString(c.getColumnIndex("descriptionKr")),

                    c.getString(c.getColumnIndex("batafsil")),
                    c.getString(c.getColumnIndex("batafsilRu")),
                    c.getString(c.getColumnIndex("batafsilKr")),

                    c.getString(c.getColumnIndex("ussdCode")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getInt(c.getColumnIndex("operator")),

                    c.getInt(c.getColumnIndex("similarTarifUzmobile")),
                    c.getInt(c.getColumnIndex("similarTarifUms")),
                    c.getInt(c.getColumnIndex("similarTarifUcell")),
                    c.getInt(c.getColumnIndex("similarTarifBeeline")),
                    c.getInt(c.getColumnIndex("similarTarifPerfectum"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * The match ignores letter case because both sides are uppercased: Java uppercases the
     * argument and SQL applies upper() to the column. A null company throws a NullPointerException
     * before any query runs.
     */
    public List<NewsData> getNewsByCompany(String company) {
        List<NewsData> list = new ArrayList<>();
        // Single quotes are doubled so the value stays inside the SQL string literal
        Cursor c = database.rawQuery("SELECT * FROM news where upper(company)='" + company.toUpperCase().replace("'", "''") + "'", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            // Unlike the other readers, NewsData takes the Kr value before the Ru value for name
            // and description, so the getString calls follow that order.
            list.add(new NewsData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameKr")),
                    c.getString(c.getColumnIndex("nameRu")),

                    c.getString(c.getColumnIndex("description")),
                    c.getString(c.getColumnIndex("descriptionKr")),
                    c.getString(c.getColumnIndex("descriptionRu")),

                    c.getString(c.getColumnIndex("company")),
                    c.getString(c.getColumnIndex("date")),
                    c.getString(c.getColumnIndex("url")),
                    c.getString(c.getColumnIndex("urlRu"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Unlike the other readers this one binds the id as a query argument instead of joining it
     * into the text. When no row has that id, the object built with the no-argument constructor is
     * returned instead of null, so callers always get an object back.
     */
    public OperatorData getOperatorById(int id) {
        Cursor c = database.rawQuery("SELECT * FROM operator where id=?", new String[]{id + ""});
        c.moveToFirst();
        OperatorData item = new OperatorData();
        // Only the first row is read. If several rows shared the id, the rest would be ignored.
        if (!c.isAfterLast()) {
            item = new OperatorData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("description")),
                    c.getString(c.getColumnIndex("descriptionRu")),
                    c.getString(c.getColumnIndex("descriptionKr")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("balansUssd")),
                    c.getString(c.getColumnIndex("networkUssd")),
                    c.getString(c.getColumnIndex("smsUssd")),
                    c.getString(c.getColumnIndex("daqiqaUssd"))
            );
        }

        c.close();
        return item;
    }

    /**
     * Reads every menu row with no filter, in the order SQLite returns them.
     */
    public List<MenuItem> getMenuItems() {
        List<MenuItem> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM menu", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new MenuItem(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("botUrl")),
                    c.getString(c.getColumnIndex("facebook")),
                    c.getString(c.getColumnIndex("instagram")),
                    c.getString(c.getColumnIndex("email")),
                    c.getString(c.getColumnIndex("info")),
                    c.getString(c.getColumnIndex("infoRu")),
                    c.getString(c.getColumnIndex("infoKr"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Reads every operator row with no filter, using the same column order as getOperatorById.
     */
    public List<OperatorData> getOperators() {
        List<OperatorData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM operator", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new OperatorData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("description")),
                    c.getString(c.getColumnIndex("descriptionRu")),
                    c.getString(c.getColumnIndex("descriptionKr")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("balansUssd")),
                    c.getString(c.getColumnIndex("networkUssd")),
                    c.getString(c.getColumnIndex("smsUssd")),
                    c.getString(c.getColumnIndex("daqiqaUssd"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Walks every databaseVersion row and overwrites the same object each time, so the last row
     * returned wins. An empty table leaves the default DatabaseVersion untouched.
     */
    public DatabaseVersion getDatabaseVersion() {
        DatabaseVersion item = new DatabaseVersion();

        Cursor c = database.rawQuery("SELECT * FROM databaseVersion", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            item.setId(c.getInt(c.getColumnIndex("id")));
            item.setVersion(c.getInt(c.getColumnIndex("version")));

            c.moveToNext();
        }

        c.close();
        return item;
    }

    /**
     * Returns a list even though it filters on a single id. The list is empty when no tarif has
     * that id and otherwise holds each matching row.
     */
    public List<TarifData> getTarifById(Integer tarifId) {
        List<TarifData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM tarif where id=" + tarifId, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new TarifData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameRu")),
                    c.getString(c.getColumnIndex("nameKr")),

                    c.getString(c.getColumnIndex("description")),
                    c.getString(c.getColumnIndex("descriptionRu")),
                    c.getString(c.getColumnIndex("descriptionKr")),

                    c.getString(c.getColumnIndex("batafsil")),
                    c.getString(c.getColumnIndex("batafsilRu")),
                    c.getString(c.getColumnIndex("batafsilKr")),

                    c.getString(c.getColumnIndex("ussdCode")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getInt(c.getColumnIndex("operator")),

                    c.getInt(c.getColumnIndex("similarTarifUzmobile")),
                    c.getInt(c.getColumnIndex("similarTarifUms")),
                    c.getInt(c.getColumnIndex("similarTarifUcell")),
                    c.getInt(c.getColumnIndex("similarTarifBeeline")),
                    c.getInt(c.getColumnIndex("similarTarifPerfectum"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Category tables are filtered by operator and read into ServiceData, with info columns taking
     * the place of the description columns used by the item tables.
     */
    public List<ServiceData> getDaqiqaCategories(Integer operatorNumber) {
        List<ServiceData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM daqiqaCategory where operator=" + operatorNumber, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new ServiceData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameRu")),
                    c.getString(c.getColumnIndex("nameKr")),
                    c.getString(c.getColumnIndex("info")),
                    c.getString(c.getColumnIndex("infoRu")),
                    c.getString(c.getColumnIndex("infoKr")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getInt(c.getColumnIndex("operator"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Same shape as getDaqiqaCategories but reads networkCategory.
     */
    public List<ServiceData> getNetworkCategories(Integer operatorNumber) {
        List<ServiceData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM networkCategory where operator=" + operatorNumber, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new ServiceData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameRu")),
                    c.getString(c.getColumnIndex("nameKr")),
                    c.getString(c.getColumnIndex("info")),
                    c.getString(c.getColumnIndex("infoRu")),
                    c.getString(c.getColumnIndex("infoKr")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getInt(c.getColumnIndex("operator"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Same shape as getDaqiqaCategories but reads smsCategory.
     */
    public List<ServiceData> getSmsCategories(Integer operatorNumber) {
        List<ServiceData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM smsCategory where operator=" + operatorNumber, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new ServiceData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameRu")),
                    c.getString(c.getColumnIndex("nameKr")),
                    c.getString(c.getColumnIndex("info")),
                    c.getString(c.getColumnIndex("infoRu")),
                    c.getString(c.getColumnIndex("infoKr")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getInt(c.getColumnIndex("operator"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Same shape as getDaqiqaCategories but reads serviceCategory.
     */
    public List<ServiceData> getServiceCategories(Integer operatorNumber) {
        List<ServiceData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM serviceCategory where operator=" + operatorNumber, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new ServiceData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("nameRu")),
                    c.getString(c.getColumnIndex("nameKr")),
                    c.getString(c.getColumnIndex("info")),
                    c.getString(c.getColumnIndex("infoRu")),
                    c.getString(c.getColumnIndex("infoKr")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getInt(c.getColumnIndex("operator"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Reads the description columns into the constructor positions that contactToValues fills from
     * getName, getNameRu and getNameKr, so a contact that is written and read back keeps the same
     * values.
     */
    public List<ContactData> getContacts(Integer operatorNumber) {
        List<ContactData> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM contact where operator=" + operatorNumber, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(new ContactData(
                    c.getInt(c.getColumnIndex("id")),
                    c.getString(c.getColumnIndex("description")),
                    c.getString(c.getColumnIndex("descriptionRu")),
                    c.getString(c.getColumnIndex("descriptionKr")),
                    c.getString(c.getColumnIndex("ussdOrPhone")),
                    c.getInt(c.getColumnIndex("orderId")) + "",
                    c.getInt(c.getColumnIndex("operator"))
            ));

            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * Includes id, so an update through updateMenu also writes id with its existing value.
     */
    public final ContentValues menuItemToValues(MenuItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("info", item.getInfo());
        values.put("infoRu", item.getInfoRu());
        values.put("infoKr", item.getInfoKr());
        values.put("botUrl", item.getBotUrl());
        values.put("email", item.getEmail());
        values.put("facebook", item.getFacebook());
        values.put("instagram", item.getInstagram());
        return values;
    }

    /**
     * Maps getBalans to balansUssd, getNetworkUssd to networkUssd, getSmsQoldiq to smsUssd and
     * getDaqiqaQoldiq to daqiqaUssd, the same columns that getOperators reads.
     */
    public final ContentValues operatorToValues(OperatorData item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("name", item.getName());
        values.put("description", item.getDescription());
        values.put("descriptionRu", item.getDescriptionRu());
        values.put("descriptionKr", item.getDescriptionKr());
        values.put("balansUssd", item.getBalans());
        values.put("networkUssd", item.getNetworkUssd());
        values.put("smsUssd", item.getSmsQoldiq());
        values.put("daqiqaUssd", item.getDaqiqaQoldiq());
        return values;
    }

    /**
     * The date column is filled from getTime, and getNewsByCompany reads date back into the
     * matching constructor position.
     */
    public final ContentValues newsToValues(NewsData item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("name", item.getName());
        values.put("nameRu", item.getNameRu());
        values.put("nameKr", item.getNameKr());
        values.put("description", item.getDescription());
        values.put("descriptionRu", item.getDescriptionRu());
        values.put("descriptionKr", item.getDescriptionKr());
        values.put("company", item.getCompany());
        values.put("date", item.getTime());
        values.put("url", item.getUrl());
        values.put("urlRu", item.getUrlRu());
        return values;
    }

    /**
     * Builds the ussd row; getUssd fills the ussdCode column.
     */
    public final ContentValues ussdToValues(UssdData item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("name", item.getName());
        values.put("nameRu", item.getNameRu());
        values.put("nameKr", item.getNameKr());
        values.put("ussdCode", item.getUssd());
        // The order text must parse as a whole number. "12" is stored as 12, but "3a" or a null
        // order throws NumberFormatException, so the insert or update never runs.
        values.put("orderId", Integer.parseInt(item.getOrder()));
        values.put("operator", item.getOperator());
        return values;
    }

    /**
     * Maps the getNomi, getNarxi, getMb and getMuddati families (three languages each) to name,
     * price, hajmi and muddat. orderId is parsed the same way as in ussdToValues.
     */
    public final ContentValues networkToValues(NetworkPagerData item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("name", item.getNomi());
        values.put("nameRu", item.getNomiRu());
        values.put("nameKr", item.getNomiKr());
        values.put("price", item.getNarxi());
        values.put("priceRu", item.getNarxiRu());
        values.put("priceKr", item.getNarxiKr());
        values.put("hajmi", item.getMb());
        values.put("hajmiRu", item.getMbRu());
        values.put("hajmiKr", item.getMbKr());
        values.put("muddat", item.getMuddati());
        values.put("muddatRu", item.getMuddatiRu());
        values.put("muddatKr", item.getMuddatiKr());
        values.put("description", item.getDescription());
        values.put("descriptionRu", item.getDescriptionRu());
        values.put("descriptionKr", item.getDescriptionKr());
        values.put("ussdCode", item.getUssd());
        values.put("orderId", Integer.parseInt(item.getOrder()));
        values.put("operator", item.getOperator());
        values.put("category", item.getCategory());
        return values;
    }

    /**
     * The item's name values land in the description columns and getTel lands in ussdOrPhone.
     * search later shows that description as the title and ussdOrPhone as the code.
     */
    public final ContentValues contactToValues(ContactData item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("description", item.getName());
        values.put("descriptionRu", item.getNameRu());
        values.put("descriptionKr", item.getNameKr());
        values.put("ussdOrPhone", item.getTel());
        values.put("orderId", Integer.parseInt(item.getOrder()));
        values.put("operator", item.getOperator());
        return values;
    }

    /**
     * Writes the three text groups, ussdCode, orderId, operator and the five similarTarif ids.
     * orderId is parsed as in ussdToValues.
     */
    public final ContentValues tarifToValues(TarifData item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());

        values.put("description", item.getDescription());
        values.put("descriptionRu", item.getDescriptionRu());
        values.put("descriptionKr", item.getDescriptionKr());

        values.put("batafsil", item.getBatafsil());
        values.put("batafsilRu", item.getBatafsilRu());
        values.put("batafsilKr", item.getBatafsilKr());

        values.put("name", item.getName());
        values.put("nameRu", item.getNameRu());
        values.put("nameKr", item.getNameKr());

        values.put("ussdCode", item.getUssd());
        values.put("orderId", Integer.parseInt(item.getOrder()));
        values.put("operator", item.getOperator());
        values.put("similarTarifUzmobile", item.getSimilarTarifUzmobile());
        values.put("similarTarifUms", item.getSimilarTarifUms());
        values.put("similarTarifUcell", item.getSimilarTarifUcell());
        values.put("similarTarifBeeline", item.getSimilarTarifBeeline());
        values.put("similarTarifPerfectum", item.getSimilarTarifPerfectum());
        return values;
    }

    /**
     * Has no description, ussdCode or category entries; category rows carry only names, info
     * texts, orderId and operator.
     */
    public final ContentValues serviceToValues(ServiceData item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());

        values.put("info", item.getInfo());
        values.put("infoRu", item.getInfoRu());
        values.put("infoKr", item.getInfoKr());

        values.put("name", item.getName());
        values.put("nameRu", item.getNameRu());
        values.put("nameKr", item.getNameKr());

        values.put("orderId", Integer.parseInt(item.getOrder()));
        values.put("operator", item.getOperator());
        return values;
    }

    /**
     * Shared by service, sms and daqiqa rows. category ties the row to a category table row, which
     * the category delete methods use to remove it.
     */
    public final ContentValues servicePagerToValues(ServicePagerData item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("description", item.getDescription());
        values.put("descriptionRu", item.getDescriptionRu());
        values.put("descriptionKr", item.getDescriptionKr());
        values.put("name", item.getName());
        values.put("nameRu", item.getNameRu());
        values.put("nameKr", item.getNameKr());
        values.put("ussdCode", item.getUssd());
        values.put("orderId", Integer.parseInt(item.getOrder()));
        values.put("operator", item.getOperator());
        values.put("category", item.getCategory());
        return values;
    }

    /**
     * Only two columns are written: id, which updateDatabaseVersion also matches on, and version.
     */
    public final ContentValues databaseVersionToValues(DatabaseVersion item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("version", item.getVersion());
        return values;
    }


    /**
     * Searches seven tables in a fixed order (network, ussd, tarif, service, daqiqa, sms, contact)
     * and appends each table's hits after the previous ones. The text can appear anywhere in a
     * column, not only at its start. operator 0 searches all operators and any other value adds an
     * operator filter; operator must not be null because the == 0 test unboxes it. The text and
     * the columns are both lowercased, so "ABC" and "abc" build the same query.
     */
    public List<SearchModel> search(String prefix, Integer operator) {
        List<SearchModel> list = new ArrayList<>();
        // Each later block fetches the language preference again into its own variable, lang1 to
        // lang6.
        String lang = PreferenceStore.getInstance(context).getLang();

        {
            // Single quotes are doubled so the text stays inside the SQL string literals
            prefix = prefix.toLowerCase().replace("'", "''");


            // Network hits are collected here first and then appended to list, so they always come
            // before the other tables' hits.
            List<SearchModel> net = new ArrayList<>();

            // With prefix "mb" and operator 2 the where clause becomes (lower(ussdCode) like
            // '%mb%' or ... or lower(descriptionKr) like '%mb%') and operator=2. With operator 0
            // the trailing filter is left out.
            Cursor c = database.rawQuery("SELECT * FROM network where " +
                    " (lower(ussdCode) like '%" + prefix + "%' or " +
                    " lower(name) like '%" + prefix + "%' or " +
                    " lower(nameRu) like '%" + prefix + "%' or " +
                    " lower(nameKr) like '%" + prefix + "%' or " +
                    " lower(price) like '%" + prefix + "%' or " +
                    " lower(priceRu) like '%" + prefix + "%' or " +
                    " lower(priceKr) like '%" + prefix + "%' or " +
                    " lower(hajmi) like '%" + prefix + "%' or " +
                    " lower(hajmiRu) like '%" + prefix + "%' or " +
                    " lower(hajmiKr) like '%" + prefix + "%' or " +
                    " lower(muddat) like '%" + prefix + "%' or " +
                    " lower(muddatRu) like '%" + prefix + "%' or " +
                    " lower(muddatKr) like '%" + prefix + "%' or " +
                    " lower(description) like '%" + prefix + "%' or " +
                    " lower(descriptionRu) like '%" + prefix + "%' or " +
                    " lower(descriptionKr) like '%" + prefix + "%') " +
                    (operator == 0 ? "" : (" and operator=" + operator)), null);
            c.moveToFirst();
            while (!c.isAfterLast()) {

                String title;
                // "ru" picks the Ru column and "en" the base column; any other language value
                // picks the Kr column. Every title and description below follows the same rule.
                if (lang.equals("ru"))
                    title = c.getString(c.getColumnIndex("nameRu"));
                else if (lang.equals("en"))
                    title = c.getString(c.getColumnIndex("name"));
                else
                    title = c.getString(c.getColumnIndex("nameKr"));

                String desc;
                if (lang.equals("ru"))
                    desc = c.getString(c.getColumnIndex("priceRu"));
                else if (lang.equals("en"))
                    desc = c.getString(c.getColumnIndex("price"));
                else
                    desc = c.getString(c.getColumnIndex("priceKr"));

                // The description starts with the to_plam_narxi label and the price. Then hajmi,
                // muddat and description lines are added, each after a newline, giving four lines
                // per network hit.
                desc = context.getString(R.string.to_plam_narxi) + " " + desc;

                // A NULL column comes back from getString as null, and joining it to the string
                // adds the text null.
                if (lang.equals("ru"))
                    desc = desc + "\n" + context.getString(R.string.berilgan_trafik_hajmi) + " " + c.getString(c.getColumnIndex("hajmiRu"));
                else if (lang.equals("en"))
                    desc = desc + "\n" + context.getString(R.string.berilgan_trafik_hajmi) + " " + c.getString(c.getColumnIndex("hajmi"));
                else
                    desc = desc + "\n" + context.getString(R.string.berilgan_trafik_hajmi) + " " + c.getString(c.getColumnIndex("hajmiKr"));

                if (lang.equals("ru"))
                    desc = desc + "\n" + context.getString(R.string.amal_qilish_muddati) + " " + c.getString(c.getColumnIndex("muddatRu"));
                else if (lang.equals("en"))
                    desc = desc + "\n" + context.getString(R.string.amal_qilish_muddati) + " " + c.getString(c.getColumnIndex("muddat"));
                else
                    desc = desc + "\n" + context.getString(R.string.amal_qilish_muddati) + " " + c.getString(c.getColumnIndex("muddatKr"));

                if (lang.equals("ru"))
                    desc = desc + "\n" + c.getString(c.getColumnIndex("descriptionRu"));
                else if (lang.equals("en"))
                    desc = desc + "\n" + c.getString(c.getColumnIndex("description"));
                else
                    desc = desc + "\n" + c.getString(c.getColumnIndex("descriptionKr"));

                // ussdCode and operator are carried along so a hit can be tied back to its code
                // and its operator.
                net.add(new SearchModel(title, desc, c.getString(c.getColumnIndex("ussdCode")), c.getInt(c.getColumnIndex("operator"))));

                c.moveToNext();
            }

            c.close();
            list.addAll(net);


            String lang1 = PreferenceStore.getInstance(context).getLang();
            // prefix is already lowercase and quote-doubled from the first step. Lowering it again
            // changes nothing and no further doubling happens, so each quote stays doubled exactly
            // once in every query.
            prefix = prefix.toLowerCase();

            List<SearchModel> ussd = new ArrayList<>();

            // ussd rows are matched on only four columns: the code and the three names.
            c = database.rawQuery("SELECT * FROM ussd where " +
                    " (lower(ussdCode) like '%" + prefix + "%' or " +
                    " lower(name) like '%" + prefix + "%' or " +
                    " lower(nameRu) like '%" + prefix + "%' or " +
                    " lower(nameKr) like '%" + prefix + "%') " +
                    (operator == 0 ? "" : (" and operator=" + operator)), null);
            c.moveToFirst();
            while (!c.isAfterLast()) {

                String title;
                if (lang1.equals("ru"))
                    title = c.getString(c.getColumnIndex("nameRu"));
                else if (lang1.equals("en"))
                    title = c.getString(c.getColumnIndex("name"));
                else
                    title = c.getString(c.getColumnIndex("nameKr"));

                // ussd hits get an empty description rather than null.
                String desc = "";

                ussd.add(new SearchModel(title, desc, c.getString(c.getColumnIndex("ussdCode")), c.getInt(c.getColumnIndex("operator"))));

                c.moveToNext();
            }

            c.close();
            list.addAll(ussd);



            String lang2 = PreferenceStore.getInstance(context).getLang();
            prefix = prefix.toLowerCase();

            List<SearchModel> tarif = new ArrayList<>();

            // Tarif rows also match on the three batafsil columns, but the hit's description shows
            // only the description column for the chosen language.
            c = database.rawQuery("SELECT * FROM tarif where " +
                    " (lower(ussdCode) like '%" + prefix + "%' or " +
                    " lower(name) like '%" + prefix + "%' or " +
                    " lower(nameRu) like '%" + prefix + "%' or " +
                    " lower(nameKr) like '%" + prefix + "%' or " +
                    " lower(batafsil) like '%" + prefix + "%' or " +
                    " lower(batafsilRu) like '%" + prefix + "%' or " +
                    " lower(batafsilKr) like '%" + prefix + "%' or " +
                    " lower(description) like '%" + prefix + "%' or " +
                    " lower(descriptionRu) like '%" + prefix + "%' or " +
                    " lower(descriptionKr) like '%" + prefix + "%') " +
                    (operator == 0 ? "" : (" and operator=" + operator)), null);
            c.moveToFirst();
            while (!c.isAfterLast()) {

                String title;
                if (lang2.equals("ru"))
                    title = c.getString(c.getColumnIndex("nameRu"));
                else if (lang2.equals("en"))
                    title = c.getString(c.getColumnIndex("name"));
                else
                    title = c.getString(c.getColumnIndex("nameKr"));

                String desc;
                if (lang2.equals("ru"))
                    desc = c.getString(c.getColumnIndex("descriptionRu"));
                else if (lang2.equals("en"))
                    desc = c.getString(c.getColumnIndex("description"));
                else
                    desc = c.getString(c.getColumnIndex("descriptionKr"));

                tarif.add(new SearchModel(title, desc, c.getString(c.getColumnIndex("ussdCode")), c.getInt(c.getColumnIndex("operator"))));

                c.moveToNext();
            }

            c.close();
            list.addAll(tarif);






            String lang3 = PreferenceStore.getInstance(context).getLang();
            prefix = prefix.toLowerCase();

            List<SearchModel> service = new ArrayList<>();

            // Matches service rows on code, names and descriptions, with the same operator filter
            // rule.
            c = database.rawQuery("SELECT * FROM service where " +
                    " (lower(ussdCode) like '%" + prefix + "%' or " +
                    " lower(name) like '%" + prefix + "%' or " +
                    " lower(nameRu) like '%" + prefix + "%' or " +
                    " lower(nameKr) like '%" + prefix + "%' or " +
                    " lower(description) like '%" + prefix + "%' or " +
                    " lower(descriptionRu) like '%" + prefix + "%' or " +
                    " lower(descriptionKr) like '%" + prefix + "%') " +
                    (operator == 0 ? "" : (" and operator=" + operator)), null);
            c.moveToFirst();
            while (!c.isAfterLast()) {

                String title;
                if (lang3.equals("ru"))
                    title = c.getString(c.getColumnIndex("nameRu"));
                else if (lang3.equals("en"))
                    title = c.getString(c.getColumnIndex("name"));
                else
                    title = c.getString(c.getColumnIndex("nameKr"));

                String desc;
                if (lang3.equals("ru"))
                    desc = c.getString(c.getColumnIndex("descriptionRu"));
                else if (lang3.equals("en"))
                    desc = c.getString(c.getColumnIndex("description"));
                else
                    desc = c.getString(c.getColumnIndex("descriptionKr"));

                service.add(new SearchModel(title, desc, c.getString(c.getColumnIndex("ussdCode")), c.getInt(c.getColumnIndex("operator"))));

                c.moveToNext();
            }

            c.close();
            list.addAll(service);



            String lang4 = PreferenceStore.getInstance(context).getLang();
            prefix = prefix.toLowerCase();

            List<SearchModel> daqiqa = new ArrayList<>();

            // Matches daqiqa rows on the same seven columns as the service query.
            c = database.rawQuery("SELECT * FROM daqiqa where " +
                    " (lower(ussdCode) like '%" + prefix + "%' or " +
                    " lower(name) like '%" + prefix + "%' or " +
                    " lower(nameRu) like '%" + prefix + "%' or " +
                    " lower(nameKr) like '%" + prefix + "%' or " +
                    " lower(description) like '%" + prefix + "%' or " +
                    " lower(descriptionRu) like '%" + prefix + "%' or " +
                    " lower(descriptionKr) like '%" + prefix + "%') " +
                    (operator == 0 ? "" : (" and operator=" + operator)), null);
            c.moveToFirst();
            while (!c.isAfterLast()) {

                String title;
                if (lang4.equals("ru"))
                    title = c.getString(c.getColumnIndex("nameRu"));
                else if (lang4.equals("en"))
                    title = c.getString(c.getColumnIndex("name"));
                else
                    title = c.getString(c.getColumnIndex("nameKr"));

                String desc;
                if (lang4.equals("ru"))
                    desc = c.getString(c.getColumnIndex("descriptionRu"));
                else if (lang4.equals("en"))
                    desc = c.getString(c.getColumnIndex("description"));
                else
                    desc = c.getString(c.getColumnIndex("descriptionKr"));

                daqiqa.add(new SearchModel(title, desc, c.getString(c.getColumnIndex("ussdCode")), c.getInt(c.getColumnIndex("operator"))));

                c.moveToNext();
            }

            c.close();
            list.addAll(daqiqa);


            String lang5 = PreferenceStore.getInstance(context).getLang();
            prefix = prefix.toLowerCase();

            List<SearchModel> sms = new ArrayList<>();

            // Matches sms rows on the same seven columns as the service query.
            c = database.rawQuery("SELECT * FROM sms where " +
                    " (lower(ussdCode) like '%" + prefix + "%' or " +
                    " lower(name) like '%" + prefix + "%' or " +
                    " lower(nameRu) like '%" + prefix + "%' or " +
                    " lower(nameKr) like '%" + prefix + "%' or " +
                    " lower(description) like '%" + prefix + "%' or " +
                    " lower(descriptionRu) like '%" + prefix + "%' or " +
                    " lower(descriptionKr) like '%" + prefix + "%') " +
                    (operator == 0 ? "" : (" and operator=" + operator)), null);
            c.moveToFirst();
            while (!c.isAfterLast()) {

                String title;
                if (lang5.equals("ru"))
                    title = c.getString(c.getColumnIndex("nameRu"));
                else if (lang5.equals("en"))
                    title = c.getString(c.getColumnIndex("name"));
                else
                    title = c.getString(c.getColumnIndex("nameKr"));

                String desc;
                if (lang5.equals("ru"))
                    desc = c.getString(c.getColumnIndex("descriptionRu"));
                else if (lang5.equals("en"))
                    desc = c.getString(c.getColumnIndex("description"));
                else
                    desc = c.getString(c.getColumnIndex("descriptionKr"));

                sms.add(new SearchModel(title, desc, c.getString(c.getColumnIndex("ussdCode")), c.getInt(c.getColumnIndex("operator"))));

                c.moveToNext();
            }

            c.close();
            list.addAll(sms);


            String lang6 = PreferenceStore.getInstance(context).getLang();
            prefix = prefix.toLowerCase();

            List<SearchModel> contact = new ArrayList<>();

            // Contact rows have no name columns, so the match runs on ussdOrPhone and the three
            // description columns.
            c = database.rawQuery("SELECT * FROM contact where " +
                    " (lower(ussdOrPhone) like '%" + prefix + "%' or " +
                    " lower(description) like '%" + prefix + "%' or " +
                    " lower(descriptionRu) like '%" + prefix + "%' or " +
                    " lower(descriptionKr) like '%" + prefix + "%') " +
                    (operator == 0 ? "" : (" and operator=" + operator)), null);
            c.moveToFirst();
            while (!c.isAfterLast()) {

                String desc;
                if (lang6.equals("ru"))
                    desc = c.getString(c.getColumnIndex("descriptionRu"));
                else if (lang6.equals("en"))
                    desc = c.getString(c.getColumnIndex("description"));
                else
                    desc = c.getString(c.getColumnIndex("descriptionKr"));

                // The localized description becomes the title, and ussdOrPhone fills both the
                // description and the code slots.
                contact.add(new SearchModel(desc, c.getString(c.getColumnIndex("ussdOrPhone")), c.getString(c.getColumnIndex("ussdOrPhone")), c.getInt(c.getColumnIndex("operator"))));

                c.moveToNext();
            }

            c.close();
            list.addAll(contact);

        }

        // Empty when no table matched; the list is never null.
        return list;
    }
}
