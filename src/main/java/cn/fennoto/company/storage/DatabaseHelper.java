/*
 * Opens the app's SQLite database through ORMLite and shares one helper among callers using a
 * reference count. Each getInstance call adds a reference, and each close on the shared helper
 * removes one; the database closes only when the count reaches zero. DAOs are cached per helper by
 * the entity class's simple name, so repeated getDao calls return the same object.
 */
package cn.fennoto.company.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.fennoto.company.utils.LogUtils;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public static final String databaseName = "android_sampleapp.db";
    public static final String databasePathFormat = "/data/data/%s/databases/";
    /**
     * Passed to the superclass; raising it makes Android call onUpgrade on the next open.
     */
    private static final int databaseVersion = 1;
    private static final String logTag = LogUtils.buildTag(DatabaseHelper.class);
    private static final AtomicInteger referenceCount = new AtomicInteger(0);

    private static DatabaseHelper instance = null;

    private Map<String, Dao> daoCache;

    public DatabaseHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
        daoCache = new HashMap<>();
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (null == instance) {
            instance = new DatabaseHelper(context);
        }

        // Incremented on every call, including the first, so each getInstance needs a matching
        // close.
        referenceCount.incrementAndGet();

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i1) {

    }

    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        String className = clazz.getSimpleName();
        Dao dao;

        if (!daoCache.containsKey(className)) {
            dao = super.getDao(clazz);
            daoCache.put(className, dao);
        } else {
            dao = daoCache.get(className);
        }

        return dao;
    }

    @Override
    public void close() {
        synchronized (DatabaseHelper.class) {
            if (instance == this) {
                // With two getInstance calls the count is 2. The first close drops it to 1 and
                // returns; the second drops it to 0, clears instance and closes the database.
                if (referenceCount.decrementAndGet() > 0) {
                    return;
                }
                instance = null;
            }
        }
        // Runs outside the lock. A helper that is not the current instance closes immediately
        // without touching the count.
        super.close();

        for (String key : daoCache.keySet()) {
            Dao dao = daoCache.get(key);
        }
    }

}
