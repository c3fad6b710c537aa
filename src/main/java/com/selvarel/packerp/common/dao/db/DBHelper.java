/*
 * Keeps one SQLite file, packerp.db, behind a private SQLiteOpenHelper and exposes it as a
 * greenDAO DaoSession serving MsgDao and CloudDeviceDao. All state is static and shared by every
 * caller. The helper creates the two tables when the file is new. getDaoSession wraps the helper's
 * writable database in a StandardDatabase and registers one DaoConfig per DAO before building the
 * session.
 */
package com.selvarel.packerp.common.dao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvarel.packerp.common.dao.gen.CloudDeviceDao;
import com.selvarel.packerp.common.dao.gen.DaoSession;
import com.selvarel.packerp.common.dao.gen.MsgDao;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 本地数据库：整个应用一个 SQLite 库（消息、云设备两张表），一个 DaoSession。
 */
public class DBHelper {

    private static final String DB_NAME = "packerp.db";
    /**
     * Raising this makes SQLiteOpenHelper run onUpgrade at the next open; onCreate runs only when
     * the file does not exist yet.
     */
    private static final int DB_VERSION = 1;

    /**
     * The instance has no fields of its own; the helper, session and context below belong to the
     * class.
     */
    private static DBHelper instance;
    private static OpenHelper openHelper;
    private static DaoSession daoSession;
    private static Context appContext;

    private DBHelper() {
    }

    public static synchronized DBHelper getInstance() {
        if (instance == null) {
            instance = new DBHelper();
        }
        return instance;
    }

    /**
     * 第一次调用时打开数据库。换了 Application（Robolectric 每个测试一个）就重新打开。
     */
    public static synchronized DaoSession getDaoSession(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // The contexts are compared by identity, so any different Context object rebuilds the
        // session, even one from the same app.
        if (daoSession == null || app != appContext) {
            if (openHelper != null) {
                // The old helper is closed before it is replaced, so its connection is not left
                // open; the old session is not reused and its cached entities are dropped.
                openHelper.close();
            }
            appContext = app;
            openHelper = new OpenHelper(app);
            // getWritableDatabase opens or creates the file and runs onCreate or onUpgrade before
            // the session is built on it.
            Database db = new StandardDatabase(openHelper.getWritableDatabase());

            // A new table's DAO has to be registered here and also created in both onCreate and
            // onUpgrade.
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
            daoConfigMap.put(MsgDao.class, new DaoConfig(db, MsgDao.class));
            daoConfigMap.put(CloudDeviceDao.class, new DaoConfig(db, CloudDeviceDao.class));
            // With the Session scope, an entity loaded twice by its key comes back as the same
            // object until the session is rebuilt.
            daoSession = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
        }
        return daoSession;
    }

    private static class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Database database = new StandardDatabase(db);
            // false leaves out IF NOT EXISTS; onCreate only runs on an empty file, so the tables
            // cannot exist yet.
            MsgDao.createTable(database, false);
            CloudDeviceDao.createTable(database, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // 只有第 1 版；以后加表时补建，不删旧数据
            Database database = new StandardDatabase(db);
            // true adds IF NOT EXISTS, so tables that already exist and their rows stay as they
            // are.
            MsgDao.createTable(database, true);
            CloudDeviceDao.createTable(database, true);
        }
    }
}
