/*
 * Reads records from a SQLite file that ships as the asset data.db. On first use openDatabase
 * copies the asset into the app's databases folder, then opens the copy. queryDataModels pages
 * through table xsmodel2 and maps its name, image and content columns onto DataModel.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.DataModel;

public class DatabaseHelper {

    /**
     * Opens and closes its own connection on every call. offset and limit are bound as strings
     * into "limit ?, ?", so (20, 40) skips 20 rows and returns up to 40. openDatabase returns null
     * when the asset copy fails, and this call then fails at rawQuery.
     */
    public static List<DataModel> queryDataModels(int offset, int limit) {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getContext());
        Cursor cursor = db.rawQuery("select * from xsmodel2 limit ?, ?", new String[]{String.valueOf(offset), String.valueOf(limit)});
        List<DataModel> models = new ArrayList<>();
        // An empty page leaves the list empty rather than null.
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.title = cursor.getString(cursor.getColumnIndex("name"));
                dataModel.img = cursor.getString(cursor.getColumnIndex("image"));
                dataModel.content = cursor.getString(cursor.getColumnIndex("content"));
                models.add(dataModel);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        return models;
    }

    public SQLiteDatabase openDatabase(Context context){
        // 数据库路径
        String databasesStr = context.getDatabasePath("data.db").getParent();
        String pathStr = databasesStr +"/data.db";
        File file = new File(pathStr);
        if (file.exists()) {
            Log.i("test","存在数据库");
            // 存在时，打开并且返回
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            File pathFile = new File(databasesStr);
            Log.i("test","pathStr="+pathFile);
            // mkdir creates only the last folder level, and its result is only logged.
            boolean b = pathFile.mkdir(); //创建当前的目录
            Log.i("test",b? "创建成功":"创建失败");
        }
        try {
            InputStream is = context.getAssets().open("data.db");
            Log.i("test",is + "");
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int count = 0;
            // Copies in 1024-byte chunks until read reports no more data.
            while ((count = is.read(buffer)) >0){
                fos.write(buffer,0,count);
            }
            fos.flush();
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The file exists after the copy, so this second call takes the open branch above.
        return openDatabase(context); // 重新执行，才能返回 SQLiteDatabase
    }
}
