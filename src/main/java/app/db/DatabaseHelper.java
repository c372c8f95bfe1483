package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt database shipped in assets, copied into the app's databases folder on first
 * use.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Static and rewritten by every constructor call; stays empty until a helper has been created.
     */
    public static String DB_PATH = "";

    private static final String DB_NAME = "mobilset.db";

    public SQLiteDatabase database;

    public final Context context;

    public DatabaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade: the schema comes entirely from the copied
        // asset file.
        super(context, DB_NAME, null, 1);
        int sdkVersion = Build.VERSION.SDK_INT;
        DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDatabaseIfMissing() throws IOException {
        File dbFile = new File(DB_PATH + DB_NAME);
        boolean dbExist = dbFile.exists();

        // The helper opens and closes the database first so the databases folder and file exist
        // before the asset is copied over them.
        if(!dbExist){
            getReadableDatabase();
            close();
            try{
                // The copy method catches its own errors and returns false. The empty file the
                // helper made goes, so a later start copies again.
                if (!copyDatabaseFromAssets()) {
                    dbFile.delete();
                    throw new IOException("ErrorCopyingDataBase");
                }
                Log.e("DataBaseHelper","createDatabase database created");
            } catch (IOException i){
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
     * */
    public final boolean copyDatabaseFromAssets() throws IOException {
        try {
            //Open your local db as the input stream
            InputStream myInput = context.getAssets().open(DB_NAME);
            // Path to the just created empty db
            String outFileName = DB_PATH + DB_NAME;
            //Open the empty db as the output stream
            OutputStream myOutput = new FileOutputStream(outFileName);
            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read reports end of stream.
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    //Open the database, so we can query it
    public boolean openDatabase() {
        String mPath = DB_PATH + DB_NAME;
        // Opens the file directly by path instead of through the helper, so close has to release
        // this handle as well.
        database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return database != null;
    }

    @Override
    public synchronized void close() {
        if(database!= null)
            database.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {}
}
