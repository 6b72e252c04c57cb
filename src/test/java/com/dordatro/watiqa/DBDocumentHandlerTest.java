/*
 * Exercises the document store against Robolectric's application context. One test adds, reads,
 * lists by type, updates and deletes rows. The other checks that the seed data loads only once,
 * and loads again after the table is emptied.
 */
package com.dordatro.watiqa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dordatro.watiqa.db.DBData;
import com.dordatro.watiqa.db.DBDocument;
import com.dordatro.watiqa.db.DBDocumentHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBDocumentHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storeAddsReadsListsUpdatesAndDeletes() {
        DBDocumentHandler db = new DBDocumentHandler(context);
        db.addDocument(new DBDocument(3, "Permis", "Photos", 10, 300, "10 ans", "Centre", "Centre"));
        // This two-text constructor leaves validity unset, and the store reads it back as null.
        db.addDocument(new DBDocument(3, "Duplicata", "D\u00e9claration"));
        db.addDocument(new DBDocument(4, "Carte grise", "Facture", 5, 200, "Centre", "Centre"));
        assertEquals(3, db.getDocumentsCount());

        List<DBDocument> licences = db.getAllDocuments(3);
        assertEquals(2, licences.size());
        // The test relies on rows coming back in insertion order, so index 0 is the first document
        // and index 1 the one without validity.
        DBDocument first = db.getDocument(licences.get(0).getId());
        assertEquals("Permis", first.getName());
        assertEquals(300, first.getCost());
        assertEquals("10 ans", first.getValidity());
        assertNull(db.getDocument(licences.get(1).getId()).getValidity());
        assertEquals(0, db.getAllDocuments(1).size());

        first.setCost(350);
        first.setValidity(null);
        // updateDocument returns the number of rows changed: 1 for a stored document, and 0 for
        // one that was never added.
        assertEquals(1, db.updateDocument(first));
        assertEquals(350, db.getDocument(first.getId()).getCost());
        assertNull(db.getDocument(first.getId()).getValidity());
        assertEquals(0, db.updateDocument(new DBDocument(3, "Non enregistr\u00e9", "Rien")));

        db.deleteDocument(first);
        assertEquals(1, db.getAllDocuments(3).size());
        // deleteAll returns how many rows it removed: of three, one was already deleted, leaving
        // 2.
        assertEquals(2, db.deleteAll());
        assertEquals(0, db.getDocumentsCount());
    }

    @Test
    public void fillFillsOnceAndRefillsAnEmptyTable() {
        // Called twice to show that the second call adds nothing: the count stays at the 36 seed
        // rows, 13 of them of type 1.
        DBData.fillDB(context);
        DBData.fillDB(context);
        DBDocumentHandler db = new DBDocumentHandler(context);
        assertEquals(36, db.getDocumentsCount());
        assertEquals(13, db.getAllDocuments(1).size());

        db.deleteAll();
        // Once the table is empty, filling runs again and restores all 36 rows.
        DBData.fillDB(context);
        assertEquals(36, db.getDocumentsCount());
    }
}
