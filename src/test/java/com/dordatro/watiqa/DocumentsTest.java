/*
 * Walks through the documents screens under Robolectric. The home tab fills the store, and its
 * buttons open the list for types 1 to 5 or open the More screen. The list shows one type's
 * documents and passes the tapped row's id to the details screen. The details screen shows or
 * hides validity, and closes when no id is given. Started intents are read back from the shadow of
 * the starting activity instead of being run.
 */
package com.dordatro.watiqa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dordatro.watiqa.db.DBDocument;
import com.dordatro.watiqa.db.DBDocumentHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    /**
     * Returns the shown text of the TextView with that id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeFillsTheStoreAndEachButtonOpensItsScreen() {
        ActivityTabWatiqa home = TestSupport.homeTab();
        // Creating the home tab alone is enough to load all 36 seed documents.
        assertEquals(36, new DBDocumentHandler(home).getDocumentsCount());

        int[] buttons = { R.id.btnCNIE, R.id.btnPasseport, R.id.btnPC, R.id.btnCG, R.id.btnEC };
        // Button order matches type numbers: the i-th button sends docType i + 1, so the first
        // (CNIE) sends 1 and the fifth sends 5.
        for (int i = 0; i < buttons.length; i++) {
            Intent list = TestSupport.clickAndGetStarted(home, buttons[i]);
            assertEquals(ActivityListDocument.class.getName(), list.getComponent().getClassName());
            assertEquals(i + 1, list.getIntExtra("docType", 0));
        }
        assertEquals(ActivityMore.class.getName(),
                TestSupport.clickAndGetStarted(home, R.id.btnMore).getComponent().getClassName());
    }

    @Test
    public void listShowsTheDocumentsOfTheTypeAndOpensTheTappedOne() {
        Intent listIntent = TestSupport.clickAndGetStarted(TestSupport.homeTab(), R.id.btnPasseport);
        ActivityListDocument list = Robolectric.buildActivity(ActivityListDocument.class, listIntent).setup().get();

        assertEquals("Passeport", text(list, R.id.docListTitle));
        ListView rows = (ListView) list.findViewById(R.id.docListView);
        // The passport type has 9 seed documents; row 1 is the one for minors.
        assertEquals(9, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("Passeport (Mineurs < 12 ans)", ((TextView) row.findViewById(R.id.docName)).getText().toString());

        // Tapping the row starts the details screen, with the row's hidden id text as the _id
        // string extra.
        rows.performItemClick(row, 1, 1);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivitySingleDocument.class.getName(), details.getComponent().getClassName());
        assertEquals(((TextView) row.findViewById(R.id.docId)).getText().toString(), details.getStringExtra("_id"));
    }

    @Test
    public void detailsShowTheDocument() {
        Intent listIntent = TestSupport.clickAndGetStarted(TestSupport.homeTab(), R.id.btnCNIE);
        ActivityListDocument list = Robolectric.buildActivity(ActivityListDocument.class, listIntent).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.docListView);
        // The first CNIE row is the first-request document whose seed values are checked below.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent detailsIntent = shadowOf(list).getNextStartedActivity();

        ActivitySingleDocument details = Robolectric.buildActivity(ActivitySingleDocument.class, detailsIntent).setup().get();
        assertEquals("Premi\u00e8re demande de la CNIE", text(details, R.id.name));
        assertEquals("2jr.", text(details, R.id.duration));
        assertEquals("75 Dhs.", text(details, R.id.cost));
        assertEquals("10 ans", text(details, R.id.validity));
        assertEquals(View.VISIBLE, details.findViewById(R.id.lblValidity).getVisibility());
        assertTrue(text(details, R.id.depositePlace).endsWith("contre r\u00e9c\u00e9piss\u00e9 dat\u00e9"));
        assertTrue(text(details, R.id.issuancePlace).endsWith("sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));
        assertTrue(text(details, R.id.reqDocs).startsWith("1. Une copie de la page de livret de famille"));
    }

    @Test
    public void detailsHideTheValidityWhenItIsNull() {
        ActivityTabWatiqa home = TestSupport.homeTab();
        DBDocumentHandler db = new DBDocumentHandler(home);
        // The test counts on type 5 having six seed rows, so the added document comes back at
        // index 6.
        db.addDocument(new DBDocument(5, "Sans validit\u00e9", "1. Une pi\u00e8ce", 1, 10, "Commune", "Commune"));
        int id = db.getAllDocuments(5).get(6).getId();

        // The id goes in as a string, the same form the list screen sends.
        Intent intent = new Intent(home, ActivitySingleDocument.class).putExtra("_id", String.valueOf(id));
        ActivitySingleDocument details = Robolectric.buildActivity(ActivitySingleDocument.class, intent).setup().get();
        assertEquals("Sans validit\u00e9", text(details, R.id.name));
        // With a null validity, both the label and the value are hidden.
        assertEquals(View.GONE, details.findViewById(R.id.lblValidity).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.validity).getVisibility());
    }

    @Test
    public void detailsWithoutAnIdFinish() {
        // The home tab fills the store first; only create runs on the details screen, and that
        // alone must leave it finishing.
        TestSupport.homeTab();
        ActivitySingleDocument details = Robolectric.buildActivity(ActivitySingleDocument.class).create().get();
        assertTrue(details.isFinishing());
    }
}
