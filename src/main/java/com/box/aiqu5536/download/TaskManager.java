/*
 * Keeps a list of downloads in a SQLite table, one row per download keyed by name, holding
 * subtitle, URL, local path, package and icon URL. One lazily created instance owns a writable
 * database opened on the application context. addTask inserts rows, and getAllTasks reads every
 * row back and builds a fresh DownloadTask from each stored URL and path. getTask searches that
 * list by name, and deleteTaskByName removes a row.
 */
package com.box.aiqu5536.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.box.util.AppUtil;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public  class TaskManager {
    /**
     * The holder class is loaded only on the first getImpl call, so the instance and its database
     * are created then, and class initialization makes that creation happen once.
     */
    private static final class HolderClass {
        private static final TaskManager INSTANCE = new TaskManager();
    }

    public static TaskManager getImpl() {
        return HolderClass.INSTANCE;
    }

    private final SQLiteDatabase db;

    private TaskManager() {
        // Opened once and kept for the instance's lifetime; every query and write in this class
        // goes through it.
        db = new TasksManagerDBOpenHelper(AppUtil.getApplicationWithReflection()).getWritableDatabase();
    }



    public static final String TABLE_NAME = "tasksmanger";
    private static class TasksManagerDBOpenHelper extends SQLiteOpenHelper {
        public static final String DATABASE_NAME = "tasksmanager.db";
        public static final int DATABASE_VERSION = 3;

        public TasksManagerDBOpenHelper(final Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // name is the primary key, so a second row with the same name cannot be inserted.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
                    String.format("(%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR)",
                            TasksManagerModel.NAME, TasksManagerModel.NAME_SUB, TasksManagerModel.URL,
                            TasksManagerModel.PATH, TasksManagerModel.PKG, TasksManagerModel.PIC));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only the upgrade from 2 to 3 is handled, by adding the name_sub column; any other
            // version pair leaves the table as it is.
            if (oldVersion == 2 && newVersion == 3) {
                db.execSQL("ALTER TABLE " + TABLE_NAME +
                        " ADD COLUMN " + String.format("%s VARCHAR", TasksManagerModel.NAME_SUB));
            }
        }
    }




    /**
     * Row model: the string constants are column names, and toContentValues writes the six text
     * fields under them; downloadTask is kept only in memory and never stored.
     */
    public static class TasksManagerModel {
        public static final String NAME = "name";
        public static final String NAME_SUB = "name_sub";
        public static final String URL = "url";
        public static final String PATH = "path";
        public static final String PKG = "package";
        public static final String PIC = "pic";

        private  String name;
        private  String name_sub;
        private String url;
        private String path;
        private String packageName;
        private String iconUrl;



        private DownloadTask downloadTask;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public String getName_sub() {
            return name_sub;
        }

        public void setName_sub(String name_sub) {
            this.name_sub = name_sub;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public DownloadTask getDownloadTask() {
            return downloadTask;
        }

        public void setDownloadTask(DownloadTask downloadTask) {
            this.downloadTask = downloadTask;
        }

        public ContentValues toContentValues() {
            final ContentValues cv = new ContentValues();
            cv.put(NAME, name);
            cv.put(NAME_SUB, name_sub);
            cv.put(URL, url);
            cv.put(PATH, path);
            cv.put(PKG, packageName);
            cv.put(PIC, iconUrl);
            return cv;
        }
    }

    /**
     * Reads the whole table on every call, so the returned task is a newly built one for the first
     * row whose name equals the argument, or null when none matches.
     */
    public DownloadTask getTask(final String name){
        List<TasksManagerModel> allTasks = getAllTasks();
        for (TasksManagerModel myTasksManagerModel : allTasks) {
            if (myTasksManagerModel.name.equals(name)) {
                return myTasksManagerModel.getDownloadTask();
            }
        }
        return null;
    }

    public List<TasksManagerModel> getAllTasks() {
        final Cursor c = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);
        final List<TasksManagerModel> models = new ArrayList<>();
        try {
            // Starts at the last row and walks backwards, so the list comes out in the reverse of
            // the cursor's order; an empty table returns the empty list at once.
            if (!c.moveToLast()) {
                return models;
            }
            do {
                final TasksManagerModel model = new TasksManagerModel();
                model.setName(c.getString(c.getColumnIndex(TasksManagerModel.NAME)));
                model.setName_sub(c.getString(c.getColumnIndex(TasksManagerModel.NAME_SUB)));
                model.setUrl(c.getString(c.getColumnIndex(TasksManagerModel.URL)));
                model.setPath(c.getString(c.getColumnIndex(TasksManagerModel.PATH)));
                model.setPackageName(c.getString(c.getColumnIndex(TasksManagerModel.PKG)));
                model.setIconUrl(c.getString(c.getColumnIndex(TasksManagerModel.PIC)));

                // The stored path is split back into parent directory and file name, the same pair
                // OKSingleDownload gave the builder, so the rebuilt task points at the same file.
                final File file = new File(model.path);
                DownloadTask downloadTask = new DownloadTask.Builder(model.url, file.getParentFile())
                .setFilename(file.getName())
                .setMinIntervalMillisCallbackProcess(100)
                .setPassIfAlreadyCompleted(false)
                        .build();
                model.setDownloadTask(downloadTask);
                models.add(model);
            } while (c.moveToPrevious());
        } finally {
            // The finally block closes the cursor on every path, including the early return for an
            // empty table.
            if (c != null) {
                c.close();
            }
        }
        return models;
    }


    public TasksManagerModel addTask(final String name,final String name_sub, final String url, final String path, final String packageName, final String iconUrl) {
        // An empty or null URL or path stores nothing and returns null.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }

        final TasksManagerModel model = new TasksManagerModel();
        model.setName(name);
        model.setName_sub(name_sub);
        model.setUrl(url);
        model.setPath(path);
        model.setPackageName(packageName);
        model.setIconUrl(iconUrl);

        // SQLiteDatabase.insert returns -1 on failure, for example when the name already exists,
        // and then the caller gets null instead of the model.
        final boolean succeed = db.insert(TABLE_NAME, null, model.toContentValues()) != -1;
        return succeed ? model : null;
    }


    public void deleteTaskByName(String name) {
        // Does nothing if the database has been closed; a name with no row deletes nothing.
        if (db.isOpen()) {
            db.delete(TABLE_NAME, "name=?", new String[]{name});
        }

    }
}
