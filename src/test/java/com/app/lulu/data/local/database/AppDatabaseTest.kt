/*
 * Checks the Room database that DataModule.provideDatabase opens, under the file name the app
 * uses, inside Robolectric's sandbox. The first test goes through the cart DAO: one insert and two
 * updates, then a read back through both the single-row flow and the all-rows flow. The second
 * test builds the version 17 schema by hand with plain SQLite, stamps that version on the file,
 * and then lets DataModule open it. Room therefore has to carry the existing rows up to version 21
 * before the DAOs read them.
 */
package com.app.lulu.data.local.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.notification.NotificationModel
import com.app.lulu.injection.DataModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The Room database as DataModule opens it: a DAO round trip, and the upgrade from version 17. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun cartRowsWrittenThroughTheDaoComeBackOnItsFlow() = runBlocking {
        // The DAO comes from DataModule's own provider functions, so the database name, the
        // migrations and the DAO wiring are the ones the app gets.
        val dao = DataModule.provideCartDao(DataModule.provideDatabase(context))
        dao.insertLocalCartProduct(CartModelObject.CartDbModel("P1", 2, 2, price = "10.00", mtoMessage = null))
        // Quantity is passed as a string here. The expected row below has quantity 3, syncedCount
        // still 2 and "0" in its last column, so each update changes only its own column.
        dao.updateLocalQuantity("P1", "3")
        dao.updateLocalQuantityExtWarranty("P1", "0")

        // first() takes the flow's current emission, which already includes the three suspending
        // writes above because they completed in order.
        val row = dao.getLocalCartProductById("P1").first()
        assertEquals(CartModelObject.CartDbModel("P1", 3, 2, true, "10.00", null, "0"), row)
        assertEquals(listOf(row), dao.getLocalCartProducts().first())
    }

    @Test
    fun version17DatabaseOpensAtVersion21KeepingItsRows() = runBlocking {
        // The file is created at the path Room will open, and its parent folder is made first
        // because a fresh sandbox may not have the databases directory yet. The use block closes
        // the connection before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("lulu_room_db").apply { parentFile?.mkdirs() }, null).use {
            // These tables are written in the version 17 form. cart_products has six columns here,
            // while the upgraded row below has a seventh, which reads back as null.
            it.execSQL("CREATE TABLE `cart_products` (`productCode` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `syncedCount` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `price` TEXT, `mtoMessage` TEXT, PRIMARY KEY(`productCode`))")
            it.execSQL("CREATE TABLE `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `redirectURL` TEXT NOT NULL, `image` TEXT NOT NULL, `date` TEXT NOT NULL)")
            it.execSQL("CREATE TABLE `apicache` (`endPoint` TEXT NOT NULL, `savedTime` TEXT, `jsonString` TEXT, PRIMARY KEY(`endPoint`))")
            it.execSQL("CREATE TABLE `categories` (`categoriesModel` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            it.execSQL("CREATE TABLE `SEARCH_ENTRY` (`name` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`name`))")
            it.execSQL("CREATE TABLE `undeliverable_products` (`productCode` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `price` TEXT, `isWishListed` INTEGER NOT NULL, PRIMARY KEY(`productCode`))")
            it.execSQL("CREATE TABLE `cake_products` (`productCode` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `mtoMessage` TEXT NOT NULL, PRIMARY KEY(`productCode`))")
            // isSynced is stored as the integer 1 and comes back from the DAO as true.
            it.execSQL("INSERT INTO cart_products VALUES (?, ?, ?, ?, ?, ?)", arrayOf("P1", 2, 2, 1, "10.00", null))
            it.execSQL("INSERT INTO notifications (title, description, type, value, redirectURL, image, date) VALUES (?, ?, ?, ?, ?, ?, ?)",
                arrayOf("t", "d", "ty", "v", "u", "i", "Jan 01"))
            // Setting the file's user_version to 17 makes Room treat it as an old database to
            // upgrade, not a new one to create.
            it.version = 17
        }

        // This open runs the upgrade from 17 to 21.
        val database = DataModule.provideDatabase(context)
        // This notification is written only after the upgrade. It checks that the upgraded
        // notifications table accepts the current model, whose constructor takes more values than
        // the old table had columns.
        database.notificationDao().insertNotification(NotificationModel(0, "t2", "d", "ty", "v", "u", "i", "Jan 02", 5))

        assertEquals(listOf(CartModelObject.CartDbModel("P1", 2, 2, true, "10.00", null, null)),
            database.cartDao().getLocalCartProductsToBeSynced())
        // The row written after the upgrade comes before the one kept from version 17, so the DAO
        // lists the newer notification first and the old row survived.
        assertEquals(listOf("t2", "t"), database.notificationDao().getNotifications().first().map { it.title })
        assertEquals(21, database.openHelper.readableDatabase.version)
    }
}
