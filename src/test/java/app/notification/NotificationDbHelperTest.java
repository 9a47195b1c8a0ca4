package app.notification;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationDbHelperTest {

    @Test
    public void upgradeDropsTheWatchedPackages() {
        NotificationDbHelper helper = new NotificationDbHelper(RuntimeEnvironment.getApplication(), "NotificationReaderDB", null, 2);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("PACKNAME", "com.whatsapp");
        db.insert("TablePakname", null, row);
        db.insert("TablePakname", null, row);
        assertEquals(2, count(db));

        helper.onUpgrade(db, 2, 3);
        assertEquals(0, count(db));
        helper.close();
    }

    private static int count(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM TablePakname", null)) {
            return cursor.getCount();
        }
    }
}
