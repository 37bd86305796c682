/*
 * Robolectric tests drive the favourites dialog that the transfer-to-account screen opens, against
 * the stub server's state and the app's Room database. Each test seeds favourites on the server
 * list, in Room or in both. It then opens the dialog through the screen's favourite button, acts
 * on the dialog's binding and compares the server list with a text dump of the Room table. setUp
 * runs before every test and leaves both stores empty, so onServer and stored() start blank. Work
 * the dialog does in the background is awaited with TestSupport.waitFor before anything is
 * asserted.
 */
package ebs.apps.android.exchange.express.app.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;
import stubs.server.ServerState;

/** The favourites dialog as the transfer-to-account screen opens it (type SimpleTies). */
@RunWith(RobolectricTestRunner.class)
public class FavoriteDialogFragmentTest {
    /**
     * The Room database that AppDatabase.getInstanceDb returns for the application; the tests seed
     * it and read it directly next to the dialog.
     */
    private final AppDatabase db = AppDatabase.getInstanceDb(RuntimeEnvironment.getApplication());
    /**
     * The list object registered as the signed-in account's favourites in the server state; the
     * tests add to it and inspect it directly, without making a request.
     */
    private List<JsonObject> onServer;
    /**
     * Set by open(); the pick test reads the account number the dialog writes into this screen.
     */
    private Transfer2AccountActivity screen;

    @Before
    public void setUp() {
        // signIn returns the account whose accountNumber keys the server's favourites map.
        ServerState.Account me = TestSupport.signIn("9675550100");
        onServer = new ArrayList<>();
        // The map keeps this same list object, so the server's adds and removes show up in
        // onServer, and favourites from an earlier test are dropped.
        TestSupport.server().state.favorites.put(me.accountNumber, onServer);
        // With every table cleared, stored() returns the empty string until the dialog writes a
        // row.
        db.clearAllTables();
    }

    /**
     * The dialog is shown through the fragment manager and is not there the moment the click
     * returns, so open() waits for the tag before looking it up and casting it.
     */
    private FavoriteDialogFragment open() {
        screen = TestSupport.open(Transfer2AccountActivity.class, new Intent());
        screen.binding.favorite.performClick();
        TestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("FavoriteDialogFragment") != null);
        return (FavoriteDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("FavoriteDialogFragment");
    }

    /**
     * Builds the JSON favourite with the ID, Name, Data and Type keys the server state holds,
     * always of type SimpleTies. It uses the server's next ID and returns it so that a test can
     * store the same ID in Room.
     */
    private long onServer(String name, String data) {
        JsonObject favorite = new JsonObject();
        long id = TestSupport.server().state.nextId();
        favorite.addProperty("ID", id);
        favorite.addProperty("Name", name);
        favorite.addProperty("Data", data);
        favorite.addProperty("Type", "SimpleTies");
        onServer.add(favorite);
        return id;
    }

    /**
     * Writes a row straight into Room without the server, so a test can make the two stores match
     * or differ on purpose.
     */
    private void inRoom(long id, String name, String data, String type) {
        FavoriteDb favorite = new FavoriteDb();
        favorite.setID(id);
        favorite.setName(name);
        favorite.setData(data);
        favorite.setType(type);
        db.getAccountFavDao().addFav(favorite);
    }

    /** Room's favourites as "ID Name Data Type" lines, by ID. */
    private String stored() {
        StringBuilder rows = new StringBuilder();
        // ORDER BY ID keeps the dump stable whatever the insert order; try-with-resources closes
        // the cursor even if a read throws.
        try (Cursor c = db.query("SELECT ID, Name, Data, Type FROM tblFavorites ORDER BY ID", null)) {
            while (c.moveToNext()) rows.append(c.getLong(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3) + "\n");
        }
        // One newline-ended line per row, for example "1 name 1001 SimpleTies\n", so an empty
        // table gives "".
        return rows.toString();
    }

    /** Empty data gets a field error; a filled form is added on the server, then in Room under the server's ID. */
    @Test
    public void addFavorite() {
        FavoriteDialogFragment f = open();
        // The new button reveals the add form, which is checked before saving.
        f.binding.newButton.performClick();
        assertEquals(View.VISIBLE, f.binding.addFormLayout.getVisibility());
        // Saving with empty data must stop before any request: the data field shows an error and
        // the server list stays empty.
        f.binding.saveButton.performClick();
        assertNotNull(f.binding.dataInput.getError());
        assertTrue(onServer.isEmpty());
        f.binding.dataInput.setText("1002");
        f.binding.nameInput.setText("سارة العبسي");
        f.binding.saveButton.performClick();
        // Room is the last store written, so the test waits on it before checking the server.
        TestSupport.waitFor(() -> !stored().isEmpty());
        assertEquals(1, onServer.size());
        // The Room row's ID must be the one the server assigned, read back from the server's JSON.
        assertEquals(onServer.get(0).get("ID").getAsLong() + " سارة العبسي 1002 SimpleTies\n", stored());
        assertEquals("تمت الاضافة بنجاح", ShadowToast.getTextOfLatestToast());
    }

    /** Delete asks to confirm, then removes the favourite on the server and in Room. */
    @Test
    public void deleteAfterConfirm() {
        // The same ID is stored in both places, so the delete can find the favourite on the server
        // and in Room.
        inRoom(onServer("علي الحميري", "1001"), "علي الحميري", "1001", "SimpleTies");
        FavoriteDialogFragment f = open();
        // The adapter fills from Room in the background, so the test waits for the single row.
        TestSupport.waitFor(() -> f.adapter.getItemCount() == 1);
        TestSupport.row(f.binding.favoritesList, 0).findViewById(R.id.deleteView).performClick();
        // Nothing is removed before the positive button of this confirmation dialog is clicked.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تأكيد الإزالة", shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> stored().isEmpty());
        assertTrue(onServer.isEmpty());
        assertEquals("تمت العملية بنجاح", ShadowToast.getTextOfLatestToast());
    }

    /** Only this type is listed, the search filters by name and clearing it lists all again, and a picked favourite fills the account number. */
    @Test
    public void searchAndPickFillsTheAccountNumber() {
        // The third row has another type, so an item count of 2 proves that the list filters by
        // type.
        inRoom(1, "علي الحميري", "1001", "SimpleTies");
        inRoom(2, "سارة العبسي", "1002", "SimpleTies");
        inRoom(3, "سارة (حوالة)", "733445566", "Transfer");
        FavoriteDialogFragment f = open();
        TestSupport.waitFor(() -> f.adapter.getItemCount() == 2);
        // The filter applies at once; the count is asserted without waiting.
        f.binding.searchInput.setText("سارة");
        assertEquals(1, f.adapter.getItemCount());
        // clearing the search brings every favourite back
        f.binding.searchInput.setText("");
        assertEquals(2, f.adapter.getItemCount());
        // Filtering again leaves only the second favourite as row 0, and picking it must copy its
        // data 1002 into the screen.
        f.binding.searchInput.setText("سارة");
        TestSupport.row(f.binding.favoritesList, 0).performClick();
        assertEquals("1002", screen.binding.accountNumber.getText().toString());
    }

    /** Sync replaces the local favourites with the server's list. */
    @Test
    public void syncReplacesTheLocalList() {
        // A Room-only row with ID 5, which the server does not have; sync must remove it.
        inRoom(5, "قديم", "1999", "SimpleTies");
        // The expected dump puts the first server favourite before the second, which holds only
        // while nextId hands out rising IDs.
        long ali = onServer("علي الحميري", "1001"), sara = onServer("سارة العبسي", "1002");
        FavoriteDialogFragment f = open();
        f.binding.syncButton.performClick();
        TestSupport.waitFor(() -> !stored().contains("قديم"));
        assertEquals(ali + " علي الحميري 1001 SimpleTies\n" + sara + " سارة العبسي 1002 SimpleTies\n", stored());
        assertEquals("تمت مزامنة المفضلة", ShadowToast.getTextOfLatestToast());
    }
}
