/*
 * Seeds a local store with a fixed catalogue of French administrative-procedure entries when the
 * app seems to run for the first time or when the store reports no rows. fillDB opens a
 * DBDocumentHandler and calls isFirstRun, which reads a launch timestamp from the private
 * preferences file "WatiqaPrefs" and writes one if none is there. Only when that call says the run
 * is not the first does fillDB ask the handler for its row count. If either test passes, each
 * entry is built as a DBDocument from a DBDocumentType, a title, a numbered list of required
 * papers, two integers, a validity text and two office texts, and passed in turn to addDocument.
 * The handler is closed on both branches before fillDB returns.
 */
package com.dordatro.watiqa.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Carries no instance state: apart from one key constant its members are static methods, so
 * callers never need an instance. What persists between calls sits outside the class. It lives in
 * the preferences file that isFirstRun reads and writes, and in the store behind
 * DBDocumentHandler. Together these two decide whether fillDB inserts anything on a given call.
 */
public class DBData {

	/**
	 * Preference key for the first-launch timestamp, read and written only by isFirstRun. The
	 * stored long is the marker itself, so changing this string makes every existing install look
	 * new: getLong would find nothing under the new key and return the default 0, and fillDB would
	 * take its insert branch again.
	 */
	private static final String FIRST_LAUNCH = "dateFirstLaunch";

	/**
	 * Answers whether this is the first run and records the answer in the same call. It therefore
	 * returns true at most once per preferences file, as long as the write succeeds; any later
	 * call reads the saved timestamp and returns false. Because of that side effect, a caller must
	 * not call it twice and expect the same result, and fillDB calls it only once per fill. The
	 * context must be non-null, since getSharedPreferences is called on it directly.
	 */
	private static boolean isFirstRun(Context c) {

		// Retrieve shared preference file
		SharedPreferences preferences = c.getSharedPreferences("WatiqaPrefs",
				Context.MODE_PRIVATE);

		// The editor is taken before the check but is written through only in the first-run
		// branch. Edits made with it stay pending and reach the file only when commit is called,
		// so a run that finds a timestamp leaves the file as it was.
		SharedPreferences.Editor editor = preferences.edit();
		// getLong returns a primitive long and uses 0 when the key is absent, so the boxed Long
		// here is never null and the unboxing comparison below cannot throw. The value 0 doubles
		// as the "never launched" sentinel, which is why the branch tests for it rather than for
		// whether the key exists.
		Long date_firstLaunch = preferences.getLong(FIRST_LAUNCH, 0);
		// Worked case: on a fresh install the key is missing, so getLong yields 0, the test
		// passes, the current time is stored and true is returned. On the next call the stored
		// value is a positive millisecond count, the test fails, and the method falls through to
		// false. Any nonzero stored value, even a negative one, counts as not first.
		if (date_firstLaunch == 0) {
			// System.currentTimeMillis gives milliseconds since the Unix epoch. That count is
			// positive on any device clock set after the epoch, so the value written here does not
			// equal the sentinel 0 and the next read takes the other path.
			editor.putLong(FIRST_LAUNCH, System.currentTimeMillis());
			// commit writes synchronously and returns whether the write succeeded. That result is
			// ignored, so true is returned even when saving fails; in that case the next call
			// reads 0 again and also reports a first run. Because the write is synchronous, a
			// successful write is already saved before fillDB starts inserting.
			editor.commit();
			// true is reached only through this branch, right after the timestamp has been put and
			// committed; every other path ends at the false below.
			return true;
		}

		// If not first launch
		return false;

	}

	/**
	 * Inserts the built-in entries when the preference marker is new or when the handler reports
	 * zero rows; otherwise it only opens and closes the handler. Repeated calls on a filled store
	 * with the marker set insert nothing. On a first run the row count is not looked at, so the
	 * entries are added whatever the table already holds. The context feeds both the preferences
	 * lookup and the handler, so it must be non-null.
	 */
	public static void fillDB(Context context) {

		// The handler is created before the test because the row-count half of the condition needs
		// it. It is a local object, closed in whichever branch runs, and this method hands no
		// reference to it to anything else.
		DBDocumentHandler db = new DBDocumentHandler(context);

		// Operand order matters. isFirstRun is evaluated first on every call, so the timestamp
		// gets written even when the store is empty. With the operands swapped, an empty store
		// would short-circuit the OR and the marker would not be written on that call. In the
		// other direction, when isFirstRun returns true, getDocumentsCount is skipped. Example:
		// marker set and count 0 gives false || true, so the fill runs again; marker set and count
		// 36 gives false || false, so nothing is inserted.
		if (isFirstRun(context) || db.getDocumentsCount() == 0) {

			// Debug message written before any insert. It shares its tag with the count message
			// logged after the inserts, so filtering the log on that tag shows both ends of a
			// fill.
			Log.d("Watiqa...", "Inserting Data...");

			// ----------------------------------------------- CNIE
			// Premier
			// --------------------------------------------------------
			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Premi\u00e8re demande de la CNIE",
					"1. Une copie de la page de livret de famille de l'int\u00e9ress\u00e9 avec pr\u00e9sentation de ce livret ou une copie int\u00e9grale du registre de l'\u00e9tat civil ou d'un extrait d'acte de naissance, les deux derniers documents doivent avoir une dur\u00e9e de validit\u00e9 n'exc\u00e9dant pas trois mois. (le nom et le pr\u00e9nom de l'int\u00e9ress\u00e9e et les noms de ses parents doivent \u00eatre \u00e9cris en langue arabe et en caract\u00e8res latins sur l'acte de naissance).\n\n"
							+ "2. Une ampliation ou une copie certifi\u00e9e conforme de l'acte accordant la nationalit\u00e9 marocaine, pour les \u00e9trangers ayant acquis ladite nationalit\u00e9.\n\n"
							+ "3. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "4. Quatre photographies d'identit\u00e9 r\u00e9centes de face, en couleur, sur fond clair, de format 3,5cm x 4,5cm, le visage d\u00e9couvert et sans lunettes sombres.",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));

			// Variant of the plain first request for the 'Veuf' mention. It keeps the same opening
			// civil-status item, then adds a certified copy of the marriage act and a death
			// extract of the wife as items 2 and 3. This pushes nationality, residence and
			// photographs to items 4 to 6. Every CNIE entry passes the same 2, 75, "10 ans" and
			// the same pair of office texts as literals, so a change to any of them has to be
			// repeated in each call.
			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Premi\u00e8re demande de la CNIE avec la mention 'Veuf'",
					"1. Une copie de la page de livret de famille de l'int\u00e9ress\u00e9 avec pr\u00e9sentation de ce livret ou une copie int\u00e9grale du registre de l'\u00e9tat civil ou d'un extrait d'acte de naissance, les deux derniers documents doivent avoir une dur\u00e9e de validit\u00e9 n'exc\u00e9dant pas trois mois. (le nom et le pr\u00e9nom de l'int\u00e9ress\u00e9e et les noms de ses parents doivent \u00eatre \u00e9cris en langue arabe et en caract\u00e8res latins sur l'acte de naissance).\n\n"
							+ "2. Une copie certifi\u00e9e conforme de l'acte de mariage\n\n"
							+ "3. Un extrait d'acte de d\u00e9c\u00e8s de l'\u00e9pouse\n\n"
							+ "4. Une ampliation ou une copie certifi\u00e9e conforme de l'acte accordant la nationalit\u00e9 marocaine, pour les \u00e9trangers ayant acquis ladite nationalit\u00e9.\n\n"
							+ "5. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "6. Quatre photographies d'identit\u00e9 r\u00e9centes de face, en couleur, sur fond clair, de format 3,5cm x 4,5cm, le visage d\u00e9couvert et sans lunettes sombres.",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));

			// Same papers as the 'Veuf' entry above, except that item 3 asks for the death extract
			// of the spouse ("du conjoint") rather than of the wife. Title, item count and all
			// other arguments match, so the two rows differ only in their title and that one item.
			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Premi\u00e8re demande de la CNIE avec la mention 'Veuve'",
					"1. Une copie de la page de livret de famille de l'int\u00e9ress\u00e9 avec pr\u00e9sentation de ce livret ou une copie int\u00e9grale du registre de l'\u00e9tat civil ou d'un extrait d'acte de naissance, les deux derniers documents doivent avoir une dur\u00e9e de validit\u00e9 n'exc\u00e9dant pas trois mois. (le nom et le pr\u00e9nom de l'int\u00e9ress\u00e9e et les noms de ses parents doivent \u00eatre \u00e9cris en langue arabe et en caract\u00e8res latins sur l'acte de naissance).\n\n"
							+ "2. Une copie certifi\u00e9e conforme de l'acte de mariage\n\n"
							+ "3. Un extrait d'acte de d\u00e9c\u00e8s du conjoint\n\n"
							+ "4. Une ampliation ou une copie certifi\u00e9e conforme de l'acte accordant la nationalit\u00e9 marocaine, pour les \u00e9trangers ayant acquis ladite nationalit\u00e9.\n\n"
							+ "5. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "6. Quatre photographies d'identit\u00e9 r\u00e9centes de face, en couleur, sur fond clair, de format 3,5cm x 4,5cm, le visage d\u00e9couvert et sans lunettes sombres.",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));

			// The 'Épouse' variant keeps the marriage act as item 2 but replaces the death extract
			// with the husband's birth extract as item 3. The remaining four items and the
			// trailing arguments are copied unchanged from the two entries before it.
			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Premi\u00e8re demande de la CNIE avec la mention '\u00c9pouse'",
					"1. Une copie de la page de livret de famille de l'int\u00e9ress\u00e9 avec pr\u00e9sentation de ce livret ou une copie int\u00e9grale du registre de l'\u00e9tat civil ou d'un extrait d'acte de naissance, les deux derniers documents doivent avoir une dur\u00e9e de validit\u00e9 n'exc\u00e9dant pas trois mois. (le nom et le pr\u00e9nom de l'int\u00e9ress\u00e9e et les noms de ses parents doivent \u00eatre \u00e9cris en langue arabe et en caract\u00e8res latins sur l'acte de naissance).\n\n"
							+ "2. Une copie certifi\u00e9e conforme de l'acte de mariage\n\n"
							+ "3. Un extrait d'acte de naissance du mari\n\n"
							+ "4. Une ampliation ou une copie certifi\u00e9e conforme de l'acte accordant la nationalit\u00e9 marocaine, pour les \u00e9trangers ayant acquis ladite nationalit\u00e9.\n\n"
							+ "5. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "6. Quatre photographies d'identit\u00e9 r\u00e9centes de face, en couleur, sur fond clair, de format 3,5cm x 4,5cm, le visage d\u00e9couvert et sans lunettes sombres.",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));
			// ---------------------------------------- CNIE
			// Renouvellement
			// ---------------------------------------------

			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Renouvellement : Expiration de validit\u00e9",
					"1. La Carte d'identit\u00e9 nationale en possession de l'int\u00e9ress\u00e9.\n\n"
							+ "2. Une copie de la page du livret de famille de l'int\u00e9ress\u00e9e avec pr\u00e9sentation de ce livret ou une copie int\u00e9grale du registre de l'\u00e9tat civil ou d'un extrait d'acte de naissance. Les deux derniers documents doivent avoir une dur\u00e9e de validit\u00e9 n'exc\u00e9dant pas trois mois (le nom et le pr\u00e9nom de l'int\u00e9ress\u00e9e et les noms de ses parents doivent \u00eatre \u00e9crits en langue arabe et en caract\u00e8res latins sur l'acte de naissance).\n\n"
							+ "3. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services  territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou de la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "4. Deux photographies d'identit\u00e9 r\u00e9centes de face, en couleur, sur fond clair, de format 3,5cm x 4,5cm,  le visage d\u00e9couvert et sans lunettes sombres.",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));

			// Address-change renewal needs only three items: the current card, a residence
			// certificate and two photographs. Unlike the expiry renewal before it, it asks for no
			// civil-status record. Its text is the same, character for character, as the text of
			// the 'Changement : Changement d'adresse' entry further down.
			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Renouvellement : Changement d'adresse",
					"1. La Carte nationale d'identit\u00e9 \u00e9lectronique en possession de l'int\u00e9ress\u00e9.\n\n"
							+ "2. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou de la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "3. Deux photographies d'identit\u00e9 r\u00e9cente de face, en couleur, sur fond clair, de format 3,5cm x 4,5cm, le visage d\u00e9couvert et sans lunettes sombres",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));

			// Loss renewal cannot include the lost card, so item 1 is a sworn statement form
			// collected at the filing centre instead; a residence certificate and two photographs
			// follow. The 'Changement : Perte' entry later repeats this text exactly, so edits
			// meant for both must be made in both calls.
			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Renouvellement : Perte",
					"1. Une d\u00e9claration sur l'honneur (formulaire \u00e0 retirer aupr\u00e8s du centre de d\u00e9p\u00f4t du dossier).\n\n"
							+ "2. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou de la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "3. Deux photographies d'identit\u00e9 r\u00e9cente de face, en couleur, sur fond clair, de format 3,5 cm fois 4,5 cm, le visage d\u00e9couvert et sans lunettes sombres.",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));

			// Renewal for the 'Veuf' mention asks for the current card, the marriage act and the
			// wife's death extract, then a residence certificate and two photographs, five items
			// in all. Unlike the first-request 'Veuf' entry, it has no civil-status or nationality
			// item, and it asks for two photographs where the first request asks for four.
			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Renouvellement : avec la mention 'Veuf'",
					"1. La Carte nationale d'identit\u00e9 \u00e9lectronique en possession de l'int\u00e9ress\u00e9.\n\n"
							+ "2. Une copie certifi\u00e9e conforme de l'acte de mariage.\n\n"
							+ "3. Un extrait d'acte de d\u00e9c\u00e8s de l'\u00e9pouse.\n\n"
							+ "4. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou de la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "5. Deux photographies d'identit\u00e9 r\u00e9cente de face, en couleur, sur fond clair, de format 3,5 cm fois 4,5 cm, le visage d\u00e9couvert et sans lunettes sombres.",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));

			// Differs from the renewal 'Veuf' entry only in item 3, which names the spouse ("du
			// conjoint") as the deceased. It mirrors how the first-request 'Veuve' entry differs
			// from its 'Veuf' neighbour.
			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Renouvellement : avec la mention 'Veuve'",
					"1. La Carte nationale d'identit\u00e9 \u00e9lectronique en possession de l'int\u00e9ress\u00e9.\n\n"
							+ "2. Une copie certifi\u00e9e conforme de l'acte de mariage.\n\n"
							+ "3. Un extrait d'acte de d\u00e9c\u00e8s du conjoint.\n\n"
							+ "4. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou de la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "5. Deux photographies d'identit\u00e9 r\u00e9cente de face, en couleur, sur fond clair, de format 3,5 cm fois 4,5 cm, le visage d\u00e9couvert et sans lunettes sombres.",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));

			// Renewal for the 'Épouse' mention swaps the death extract for the husband's birth
			// extract as item 3. Items 1, 2, 4 and 5 and all other arguments equal those of the
			// two renewal entries above. This is the last renewal entry; the 'Changement' block
			// that follows repeats three renewal texts under new titles.
			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Renouvellement : avec la mention '\u00c9pouse'",
					"1. La Carte nationale d'identit\u00e9 \u00e9lectronique en possession de l'int\u00e9ress\u00e9.\n\n"
							+ "2. Une copie certifi\u00e9e conforme de l'acte de mariage.\n\n"
							+ "3. Un extrait d'acte de naissance du mari.\n\n"
							+ "4. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou de la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "5. Deux photographies d'identit\u00e9 r\u00e9cente de face, en couleur, sur fond clair, de format 3,5 cm fois 4,5 cm, le visage d\u00e9couvert et sans lunettes sombres.",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));
			// ---------------------------------------- CNIE
			// Changement
			// ---------------------------------------------------

			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Changement : Expiration de validit\u00e9",
					"1. La Carte d'identit\u00e9 nationale en possession de l'int\u00e9ress\u00e9.\n\n"
							+ "2. Une copie de la page du livret de famille de l'int\u00e9ress\u00e9e avec pr\u00e9sentation de ce livret ou une copie int\u00e9grale du registre de l'\u00e9tat civil ou d'un extrait d'acte de naissance. Les deux derniers documents doivent avoir une dur\u00e9e de validit\u00e9 n'exc\u00e9dant pas trois mois (le nom et le pr\u00e9nom de l'int\u00e9ress\u00e9e et les noms de ses parents doivent \u00eatre \u00e9crits en langue arabe et en caract\u00e8res latins sur l'acte de naissance).\n\n"
							+ "3. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services  territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou de la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "4. Deux photographies d'identit\u00e9 r\u00e9centes de face, en couleur, sur fond clair, de format 3,5cm x 4,5cm,  le visage d\u00e9couvert et sans lunettes sombres.",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));

			// Text identical to the 'Renouvellement : Changement d'adresse' entry, with only the
			// title prefix changed. The store therefore receives two CNIE rows whose papers,
			// numbers and office texts match and whose only difference is the title.
			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Changement : Changement d'adresse",
					"1. La Carte nationale d'identit\u00e9 \u00e9lectronique en possession de l'int\u00e9ress\u00e9.\n\n"
							+ "2. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou de la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "3. Deux photographies d'identit\u00e9 r\u00e9cente de face, en couleur, sur fond clair, de format 3,5cm x 4,5cm, le visage d\u00e9couvert et sans lunettes sombres",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));

			// Last CNIE entry. Its text repeats the 'Renouvellement : Perte' text exactly. Like
			// the other two 'Changement' entries, it keeps 2, 75, "10 ans" and the same office
			// pair, so the Changement block adds titles but no new papers.
			db.addDocument(new DBDocument(
					DBDocumentType.CNIE,
					"Changement : Perte",
					"1. Une d\u00e9claration sur l'honneur (formulaire \u00e0 retirer aupr\u00e8s du centre de d\u00e9p\u00f4t du dossier).\n\n"
							+ "2. Un certificat de r\u00e9sidence d\u00e9livr\u00e9 par les services territorialement comp\u00e9tents de la S\u00fbret\u00e9 Nationale ou de la Gendarmerie Royale ou \u00e0 d\u00e9faut par l'autorit\u00e9 administrative locale.\n\n"
							+ "3. Deux photographies d'identit\u00e9 r\u00e9cente de face, en couleur, sur fond clair, de format 3,5 cm fois 4,5 cm, le visage d\u00e9couvert et sans lunettes sombres.",
					2,
					75,
					"10 ans",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, contre r\u00e9c\u00e9piss\u00e9 dat\u00e9",
					"Le service charg\u00e9 de la carte nationale d'identit\u00e9 \u00e9lectronique dont d\u00e9pend le lieu de r\u00e9sidence de l'int\u00e9ress\u00e9e, sur pr\u00e9sentation du r\u00e9c\u00e9piss\u00e9 dat\u00e9"));

			// ----------------------------------------------- Passeport
			// Première demande
			// -------------------------------------------
			db.addDocument(new DBDocument(
					DBDocumentType.PASSEPORT,
					"Premi\u00e8re demande du passeport",
					"1. Le formulaire de demande du passeport biom\u00e9trique d\u00fbment renseign\u00e9, dat\u00e9 et sign\u00e9 par le demandeur (Le formulaire est \u00e0 t\u00e9l\u00e9charger depuis le site : http://www.passeport.ma).\n\n"
							+ "2. Une photocopie de la Carte Nationale d'Identit\u00e9 \u00c9lectronique (CNIE) en cours de validit\u00e9 ou une photocopie du r\u00e9c\u00e9piss\u00e9 de d\u00e9p\u00f4t de la demande de d\u00e9livrance ou de renouvellement de la CNIE.  Si le demandeur a appuy\u00e9 sa demande par une photocopie  du r\u00e9c\u00e9piss\u00e9 de d\u00e9p\u00f4t de la demande de d\u00e9livrance ou de renouvellement de la CNIE, il doit produire en outre :\n    - Un extrait d'acte de naissance ou une copie int\u00e9grale du registre de l'\u00e9tat civil datant de moins de trois mois.\n\n"
							+ "- Un certificat de r\u00e9sidence datant de moins de trois mois, d\u00e9livr\u00e9 par l'autorit\u00e9 administrative locale du lieu de r\u00e9sidence habituel du demandeur."
							+ "3. Deux photographies d'identit\u00e9 identiques, r\u00e9centes, sur fond bleu ou gris clairs de format 35 mm x 45 mm repr\u00e9sentant le demandeur de face et faisant appara\u00eetre clairement les caract\u00e9ristiques de l'ensemble de son visage.",
					7,
					300,
					"5 ans",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur"));

			// The minors' entries keep the same type, numbers, validity and office texts
			// as the adult request; only the title and papers change. Renewal and loss or theft
			// are listed as bullet lines inside the text rather than as separate entries.
			db.addDocument(new DBDocument(
					DBDocumentType.PASSEPORT,
					"Passeport (Mineurs < 12 ans)",
					"1. Le formulaire de demande du passeport biom\u00e9trique d\u00fbment renseign\u00e9, dat\u00e9 et sign\u00e9 par le repr\u00e9sentant l\u00e9gal du demandeur (Le formulaire est \u00e0 t\u00e9l\u00e9charger depuis le site : http://www.passeport.ma).\n\n"
							+ "2. Un extrait d'acte de naissance ou une copie int\u00e9grale du registre de l'\u00e9tat civil datant de 3 de trois mois.\n\n"
							+ "3. Un certificat de r\u00e9sidence datant de moins de 3 mois, d\u00e9livr\u00e9 par l'autorit\u00e9 administrative locale comp\u00e9tente du lieu de r\u00e9sidence habituel du demandeur.\n\n"
							+ "4. Un justificatif de la qualit\u00e9 du repr\u00e9sentant l\u00e9gal et du lien avec le mineur ou le majeur sous tutelle quand il s'agit d'une personne autre que le p\u00e8re ou la m\u00e8re.\n\n"
							+ "5. Deux photographies d'identit\u00e9 identiques r\u00e9centes sur fond bleu ou gris clairs de format 35 mm x 45 mm repr\u00e9sentant le demandeur de face et faisant appara\u00eetre clairement les caract\u00e9ristiques de l'ensemble de son visage.\n\n"
							+ "\u2022  En cas de renouvellement : L'ancien passeport.\n\n"
							+ "\u2022  En cas de de vol ou de perte : une d\u00e9claration de perte ou de vol.",
					7,
					300,
					"5 ans",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur"));

			// Compared with the under-12 entry above, this one adds a copy of the receipt issued
			// after the fingerprinting procedure as item 5, so the photographs become item 6. Both
			// minors' entries append the same two bullet lines after the numbered items.
			db.addDocument(new DBDocument(
					DBDocumentType.PASSEPORT,
					"Passeport (Mineurs entre 12 et 18 ans)",
					"1. Le formulaire de demande du passeport biom\u00e9trique d\u00fbment renseign\u00e9, dat\u00e9 et sign\u00e9 par le repr\u00e9sentant l\u00e9gal du demandeur (Le formulaire est \u00e0 t\u00e9l\u00e9charger depuis le site : http://www.passeport.ma).\n\n"
							+ "2. Un extrait d'acte de naissance ou une copie int\u00e9grale du registre de l'\u00e9tat civil datant de moins de trois mois.\n\n"
							+ "3. Un certificat de r\u00e9sidence datant de moins de trois mois, d\u00e9livr\u00e9 par l'autorit\u00e9 administrative locale comp\u00e9tente du lieu de r\u00e9sidence habituel du demandeur.\n\n"
							+ "4. Un justificatif de la qualit\u00e9 du repr\u00e9sentant l\u00e9gal et du lien avec le mineur ou le majeur sous tutelle quand il s'agit d'une personne autre que le p\u00e8re ou la m\u00e8re.\n\n"
							+ "5. Une photocopie du r\u00e9c\u00e9piss\u00e9 d\u00e9livr\u00e9 par la DGSN  suite \u00e0 l'accomplissement de la proc\u00e9dure de prise des empreintes digitales.\n\n"
							+ "6. Deux photographies d'identit\u00e9 identiques, r\u00e9centes, sur fond bleu ou gris clairs de format 35 mm x 45 mm repr\u00e9sentant le demandeur de face et faisant appara\u00eetre clairement les caract\u00e9ristiques de l'ensemble de son visage.\n\n"
							+ "\u2022  En cas de renouvellement : L'ancien passeport.\n\n"
							+ "\u2022  En cas de de vol ou de perte : une d\u00e9claration de perte ou de vol.",
					7,
					300,
					"5 ans",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur"));

			// ------------------------------------------ Renouvellement du
			// passeport --------------------------------

			db.addDocument(new DBDocument(
					DBDocumentType.PASSEPORT,
					"Renouvellement : Expiration de validit\u00e9",
					"1. Le formulaire de demande du passeport biom\u00e9trique d\u00fbment renseign\u00e9, dat\u00e9 et sign\u00e9 par le demandeur (Le formulaire est \u00e0 t\u00e9l\u00e9charger depuis le site : http://www.passeport.ma).\n\n"
							+ "2. Une photocopie de la Carte Nationale d'Identit\u00e9 \u00c9lectronique (CNIE) en cours de validit\u00e9 ou une photocopie du r\u00e9c\u00e9piss\u00e9 de d\u00e9p\u00f4t de la demande de d\u00e9livrance ou de renouvellement de la CNIE.  Si le demandeur a appuy\u00e9 sa demande par une photocopie  du r\u00e9c\u00e9piss\u00e9 de d\u00e9p\u00f4t de la demande de d\u00e9livrance ou de renouvellement de la CNIE, il doit produire en outre :\n    - Un extrait d'acte de naissance ou une copie int\u00e9grale du registre de l'\u00e9tat civil datant de moins de trois mois.\n\n"
							+ "- Un certificat de r\u00e9sidence datant de moins de trois mois, d\u00e9livr\u00e9 par l'autorit\u00e9 administrative locale du lieu de r\u00e9sidence habituel du demandeur."
							+ "3. Deux photographies d'identit\u00e9 identiques, r\u00e9centes, sur fond bleu ou gris clairs de format 35 mm x 45 mm repr\u00e9sentant le demandeur de face et faisant appara\u00eetre clairement les caract\u00e9ristiques de l'ensemble de son visage.\n\n"
							+ "4. L'ancien passeport.",
					7,
					300,
					"5 ans",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur"));

			// Titles such as "Renouvellement : Expiration de validité" appear under both type
			// CNIE and type PASSEPORT. A title alone therefore does not identify an entry;
			// the type is what separates them. This entry differs from the expiry
			// renewal only in item 4.
			db.addDocument(new DBDocument(
					DBDocumentType.PASSEPORT,
					"Renouvellement : Cas de perte",
					"1. Le formulaire de demande du passeport biom\u00e9trique d\u00fbment renseign\u00e9, dat\u00e9 et sign\u00e9 par le demandeur (Le formulaire est \u00e0 t\u00e9l\u00e9charger depuis le site : http://www.passeport.ma).\n\n"
							+ "2. Une photocopie de la Carte Nationale d'Identit\u00e9 \u00c9lectronique (CNIE) en cours de validit\u00e9 ou une photocopie du r\u00e9c\u00e9piss\u00e9 de d\u00e9p\u00f4t de la demande de d\u00e9livrance ou de renouvellement de la CNIE.  Si le demandeur a appuy\u00e9 sa demande par une photocopie  du r\u00e9c\u00e9piss\u00e9 de d\u00e9p\u00f4t de la demande de d\u00e9livrance ou de renouvellement de la CNIE, il doit produire en outre :\n    - Un extrait d'acte de naissance ou une copie int\u00e9grale du registre de l'\u00e9tat civil datant de moins de trois mois.\n\n"
							+ "- Un certificat de r\u00e9sidence datant de moins de trois mois, d\u00e9livr\u00e9 par l'autorit\u00e9 administrative locale du lieu de r\u00e9sidence habituel du demandeur."
							+ "3. Deux photographies d'identit\u00e9 identiques, r\u00e9centes, sur fond bleu ou gris clairs de format 35 mm x 45 mm repr\u00e9sentant le demandeur de face et faisant appara\u00eetre clairement les caract\u00e9ristiques de l'ensemble de son visage.\n\n"
							+ "4. Une d\u00e9claration de perte.",
					7,
					300,
					"5 ans",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur"));

			// Theft case of the passport renewal. It is identical to the loss case just above,
			// except that item 4 asks for a theft declaration instead of a loss declaration. The
			// expiry, loss and theft renewal texts share items 1 to 3 verbatim, so a change to the
			// form, ID or photo requirements must be applied to all three.
			db.addDocument(new DBDocument(
					DBDocumentType.PASSEPORT,
					"Renouvellement : Cas du vol",
					"1. Le formulaire de demande du passeport biom\u00e9trique d\u00fbment renseign\u00e9, dat\u00e9 et sign\u00e9 par le demandeur (Le formulaire est \u00e0 t\u00e9l\u00e9charger depuis le site : http://www.passeport.ma).\n\n"
							+ "2. Une photocopie de la Carte Nationale d'Identit\u00e9 \u00c9lectronique (CNIE) en cours de validit\u00e9 ou une photocopie du r\u00e9c\u00e9piss\u00e9 de d\u00e9p\u00f4t de la demande de d\u00e9livrance ou de renouvellement de la CNIE.  Si le demandeur a appuy\u00e9 sa demande par une photocopie  du r\u00e9c\u00e9piss\u00e9 de d\u00e9p\u00f4t de la demande de d\u00e9livrance ou de renouvellement de la CNIE, il doit produire en outre :\n    - Un extrait d'acte de naissance ou une copie int\u00e9grale du registre de l'\u00e9tat civil datant de moins de trois mois.\n\n"
							+ "- Un certificat de r\u00e9sidence datant de moins de trois mois, d\u00e9livr\u00e9 par l'autorit\u00e9 administrative locale du lieu de r\u00e9sidence habituel du demandeur."
							+ "3. Deux photographies d'identit\u00e9 identiques, r\u00e9centes, sur fond bleu ou gris clairs de format 35 mm x 45 mm repr\u00e9sentant le demandeur de face et faisant appara\u00eetre clairement les caract\u00e9ristiques de l'ensemble de son visage.\n\n"
							+ "4. Une d\u00e9claration de vol.",
					7,
					300,
					"5 ans",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur"));

			// ------------------------------------------------- Passeport
			// provisoire ----------------------------------------------------

			db.addDocument(new DBDocument(
					DBDocumentType.PASSEPORT,
					"Premi\u00e8re demande du passeport provisoire",
					"1. Le formulaire de demande du passeport provisoire d\u00fbment renseign\u00e9, dat\u00e9 et sign\u00e9 par le demandeur (Le formulaire est \u00e0 t\u00e9l\u00e9charger depuis le site : http://www.passeport.ma).\n\n"
							+ "2. Une photocopie de la carte nationale d'identit\u00e9 \u00e9lectronique en cours de validit\u00e9.\n\n"
							+ "3. Un justificatif de l'urgence.\n\n4. Deux photographies d'identit\u00e9 identiques, r\u00e9centes, sur fond bleu ou gris clairs de format 35mm x 45mm repr\u00e9sentant le demandeur de face et faisant appara\u00eetre clairement les caract\u00e9ristiques de l'ensemble de son visage.\n\n",
					7,
					300,
					"5 ans",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur"));

			// Provisional passport for a child under 12. The form is signed by the legal
			// representative, and the papers are a birth record under three months old, a
			// residence certificate or, for applicants living abroad, a consular registration
			// certificate, proof of the representative's link to the child, proof of urgency and
			// two photographs. Every PASSEPORT entry, the provisional ones included, passes the
			// same 7, 300 and "5 ans", and passes the same office text twice.
			db.addDocument(new DBDocument(
					DBDocumentType.PASSEPORT,
					"Passeport provisoire (Mineurs < 12 ans)",
					"1. Le formulaire de demande du passeport provisoire d\u00fbment renseign\u00e9, dat\u00e9 et sign\u00e9 par le repr\u00e9sentant l\u00e9gal du demandeur (Le formulaire est \u00e0 t\u00e9l\u00e9charger depuis le site : http://www.passeport.ma).\n\n"
							+ "2. Un extrait d'acte de naissance ou une copie int\u00e9grale du registre de l'\u00e9tat civil datant de moins de 3 mois.\n\n"
							+ "3. Un certificat de r\u00e9sidence, d\u00e9livr\u00e9 par l'autorit\u00e9 administrative locale comp\u00e9tente ou une attestation d'immatriculation consulaire, lorsque le demandeur r\u00e9side \u00e0 l'\u00e9tranger.\n\n"
							+ "4. Un justificatif de la qualit\u00e9 du repr\u00e9sentant l\u00e9gal et du lien avec le mineur.\n\n"
							+ "5. Un justificatif de l'urgence.\n\n"
							+ "6. Deux photographies d'identit\u00e9 identiques, r\u00e9centes, sur fond bleu ou gris clairs de format 35 mm x 45 mm repr\u00e9sentant le demandeur de face et faisant appara\u00eetre clairement les caract\u00e9ristiques de l'ensemble de son visage.\n\n"
							+ "\u2022  En cas de renouvellement : L'ancien passeport.\n\n"
							+ "\u2022  En cas de de vol ou de perte : une d\u00e9claration de perte ou de vol.",
					7,
					300,
					"5 ans",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur"));

			// The 12-to-18 provisional variant inserts a certified copy of the electronic-ID
			// application receipt as item 2, which shifts the remaining items to 3 through 7. Its
			// two closing bullet lines for renewal and for loss or theft match those of the other
			// minors' entries.
			db.addDocument(new DBDocument(
					DBDocumentType.PASSEPORT,
					"Passeport provisoire (Mineurs entre 12 et 18 ans)",
					"1. Le formulaire de demande du passeport provisoire d\u00fbment renseign\u00e9, dat\u00e9 et sign\u00e9 par le repr\u00e9sentant l\u00e9gal du demandeur (Le formulaire est \u00e0 t\u00e9l\u00e9charger depuis le site : http://www.passeport.ma).\n\n"
							+ "2. Une photocopie certifi\u00e9e conforme \u00e0 l'original du r\u00e9c\u00e9piss\u00e9 de d\u00e9p\u00f4t de la demande de d\u00e9livrance ou de renouvellement de la carte nationale d'identit\u00e9 \u00e9lectronique d\u00e9livr\u00e9 par la Direction G\u00e9n\u00e9rale de la S\u00fbret\u00e9 Nationale.\n\n"
							+ "3. Un extrait d'acte de naissance ou une copie int\u00e9grale du registre de l'\u00e9tat civil datant de moins de trois mois.\n\n"
							+ "4. Un certificat de r\u00e9sidence, d\u00e9livr\u00e9 par l'autorit\u00e9 administrative locale comp\u00e9tente ou une attestation d'immatriculation consulaire, lorsque le demandeur r\u00e9side \u00e0 l'\u00e9tranger.\n\n"
							+ "5. Un justificatif de la qualit\u00e9 du repr\u00e9sentant l\u00e9gal et du lien avec le mineur.\n\n"
							+ "6. Un justificatif de l'urgence.\n\n"
							+ "7. Deux photographies d'identit\u00e9 identiques, r\u00e9centes, sur fond bleu ou gris clairs de format 35 mm x 45 mm repr\u00e9sentant le demandeur de face et faisant appara\u00eetre clairement les caract\u00e9ristiques de l'ensemble de son visage.\n\n"
							+ "\u2022  En cas de renouvellement : L'ancien passeport.\n\n"
							+ "\u2022  En cas de de vol ou de perte : une d\u00e9claration de perte ou de vol.",
					7,
					300,
					"5 ans",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur",
					"L'annexe administrative ou ca\u00efdat du lieu de r\u00e9sidence du demandeur"));

			// ------------------------------------ Permis des conducteurs
			// Première demande du permis
			// --------------------------------------------------

			db.addDocument(new DBDocument(
					DBDocumentType.PERMIS_DE_CONDUIRE,
					"Premi\u00e8re demande",
					"1. Un imprim\u00e9 sp\u00e9cial dit \"formule PI\", d\u00fbment renseign\u00e9 et sign\u00e9 par le demandeur.\n\n"
							+ "2. Une copie certifi\u00e9e conforme \u00e0 l'original de la carte d'identit\u00e9 nationale ou du passeport marocain ou d'une copie de la carte d'identit\u00e9 nationale \u00e9lectronique en cours de validit\u00e9 pour les candidats marocains pour justificatif de l'identit\u00e9 du demandeur et du lieu de sa r\u00e9sidence par la pr\u00e9sentation.\n\n"
							+ "3. Re\u00e7u de paiement des droits du timbre et de r\u00e9mun\u00e9ration de service institu\u00e9s par la l\u00e9gislation en vigueur.\n\n"
							+ "4. Un certificat m\u00e9dical \u00e9tabli depuis moins de 3 mois par un m\u00e9decin agr\u00e9e attestant l'aptitude physique et mentale du candidat pour la cat\u00e9gorie sollicit\u00e9e.\n\n"
							+ "5. Une attestation de fin de formation pour la candidature \u00e0 l'examen pour l'obtention de la cat\u00e9gorie sollicit\u00e9e d\u00e9livr\u00e9e par l'\u00e9tablissement d'enseignement de la conduite.\n\n"
							+ "6. Deux photographies d'identit\u00e9s r\u00e9centes de face, en couleur, de formats (35x45) mm, sur fond blanc.",
					15,
					400,
					"10 ans",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant."));

			// ---------------------------------- Demande de duplicata
			// -----------------------------------------------------------
			db.addDocument(new DBDocument(
					DBDocumentType.PERMIS_DE_CONDUIRE,
					"Demande de duplicata : Cas de perte",
					"1. L'imprim\u00e9 sp\u00e9cial dit \" formule P II \" susvis\u00e9, d\u00fbment renseign\u00e9 et sign\u00e9 par le demandeur.\n\n"
							+ "2. Une copie certifi\u00e9e conforme \u00e0 l'original de la carte d'identit\u00e9 nationale ou du passeport marocain ou d'une copie de la carte d'identit\u00e9 nationale \u00e9lectronique en cours de validit\u00e9 pour les candidats marocains pour justificatif de l'identit\u00e9 du demandeur et du lieu de sa r\u00e9sidence par la pr\u00e9sentation. 3. Re\u00e7u de paiement des droits d timbre et de r\u00e9mun\u00e9ration de service institu\u00e9s par la l\u00e9gislation en vigueur.\n\n"
							+ "4. Un certificat m\u00e9dical \u00e9tabli depuis moins de 3 mois par un m\u00e9decin agr\u00e9e attestant l'aptitude physique de mentale du candidat  pour la cat\u00e9gorie sollicit\u00e9e.\n\n"
							+ "5. Deux photographies d'identit\u00e9s r\u00e9centes de face, en couleur, de formats (35x45) mm, sur fond blanc.\n\n"
							+ "6. Une d\u00e9claration de perte ou de vol \u00e9tabli par les services de la s\u00fbret\u00e9 nationale ou de la gendarmerie royale ou par les services des missions diplomatiques ou consulaires marocains ou les autorit\u00e9s \u00e9trang\u00e8res concern\u00e9es en cas de perte du permis de conduire en dehors du Maroc.",
					15,
					400,
					"10 ans",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant."));

			// ---------------------------------- Renouvellement permis
			// -----------------------------------------------------------

			db.addDocument(new DBDocument(
					DBDocumentType.PERMIS_DE_CONDUIRE,
					"Renouvellement : Cas de d\u00e9t\u00e9rioration du permis",
					"1. L'imprim\u00e9 sp\u00e9cial dit \"formule PII\" d\u00fbment renseign\u00e9 et sign\u00e9 par le demandeur.\n\n"
							+ "2. Une copie certifi\u00e9e conforme \u00e0 l'original de la carte d'identit\u00e9 nationale ou du passeport marocain ou d'une copie de la carte d'identit\u00e9 nationale \u00e9lectronique en cours de validit\u00e9 pour les candidats marocains pour justificatif de l'identit\u00e9 du demandeur et du lieu de sa r\u00e9sidence par la pr\u00e9sentation.\n\n"
							+ "3. Re\u00e7u de paiement des droits d timbre et de r\u00e9mun\u00e9ration de service institu\u00e9s par la l\u00e9gislation en vigueur.\n\n"
							+ "4. Un certificat m\u00e9dical \u00e9tabli depuis moins de 3 mois par un m\u00e9decin agr\u00e9e attestant l'aptitude physique de mentale du candidat  pour la cat\u00e9gorie sollicit\u00e9e.\n\n"
							+ "5. Deux photographies d'identit\u00e9s r\u00e9centes de face, en couleur, de formats (35x45) mm, sur fond blanc.\n\n"
							+ " 6. L'original du permis de conduire.",
					15,
					400,
					"10 ans",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant."));

			// Theft duplicate of the driving licence. Its text is identical to the loss
			// duplicate's, since item 6 already covers a declaration of loss or theft, and only
			// the title differs. It is inserted after the deterioration renewal rather than beside
			// the loss duplicate, so the insertion order interleaves duplicate and renewal
			// entries.
			db.addDocument(new DBDocument(
					DBDocumentType.PERMIS_DE_CONDUIRE,
					"Demande de duplicata : Cas du vol",
					"1. L'imprim\u00e9 sp\u00e9cial dit \" formule P II \" susvis\u00e9, d\u00fbment renseign\u00e9 et sign\u00e9 par le demandeur.\n\n"
							+ "2. Une copie certifi\u00e9e conforme \u00e0 l'original de la carte d'identit\u00e9 nationale ou du passeport marocain ou d'une copie de la carte d'identit\u00e9 nationale \u00e9lectronique en cours de validit\u00e9 pour les candidats marocains pour justificatif de l'identit\u00e9 du demandeur et du lieu de sa r\u00e9sidence par la pr\u00e9sentation. 3. Re\u00e7u de paiement des droits d timbre et de r\u00e9mun\u00e9ration de service institu\u00e9s par la l\u00e9gislation en vigueur.\n\n"
							+ "4. Un certificat m\u00e9dical \u00e9tabli depuis moins de 3 mois par un m\u00e9decin agr\u00e9e attestant l'aptitude physique de mentale du candidat  pour la cat\u00e9gorie sollicit\u00e9e.\n\n"
							+ "5. Deux photographies d'identit\u00e9s r\u00e9centes de face, en couleur, de formats (35x45) mm, sur fond blanc.\n\n"
							+ "6. Une d\u00e9claration de perte ou de vol \u00e9tabli par les services de la s\u00fbret\u00e9 nationale ou de la gendarmerie royale ou par les services des missions diplomatiques ou consulaires marocains ou les autorit\u00e9s \u00e9trang\u00e8res concern\u00e9es en cas de perte du permis de conduire en dehors du Maroc.",
					15,
					400,
					"10 ans",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant."));

			// Expiry renewal carries the same text as the deterioration renewal, including the
			// original licence as item 6. Every PERMIS_DE_CONDUIRE entry passes 15, 400 and "10
			// ans", and its two office texts differ only in the final period of the second. The
			// three CARTE_GRISE entries that follow reuse these same office literals, passing 30
			// and 400. Their first title, 'Première demande', is the same as the licence's, so
			// only the type separates those two rows.
			db.addDocument(new DBDocument(
					DBDocumentType.PERMIS_DE_CONDUIRE,
					"Renouvellement : Expiration de sa validit\u00e9",
					"1. L'imprim\u00e9 sp\u00e9cial dit \"formule PII\" d\u00fbment renseign\u00e9 et sign\u00e9 par le demandeur.\n\n"
							+ "2. Une copie certifi\u00e9e conforme \u00e0 l'original de la carte d'identit\u00e9 nationale ou du passeport marocain ou d'une copie de la carte d'identit\u00e9 nationale \u00e9lectronique en cours de validit\u00e9 pour les candidats marocains pour justificatif de l'identit\u00e9 du demandeur et du lieu de sa r\u00e9sidence par la pr\u00e9sentation.\n\n"
							+ "3. Re\u00e7u de paiement des droits d timbre et de r\u00e9mun\u00e9ration de service institu\u00e9s par la l\u00e9gislation en vigueur.\n\n"
							+ "4. Un certificat m\u00e9dical \u00e9tabli depuis moins de 3 mois par un m\u00e9decin agr\u00e9e attestant l'aptitude physique de mentale du candidat  pour la cat\u00e9gorie sollicit\u00e9e.\n\n"
							+ "5. Deux photographies d'identit\u00e9s r\u00e9centes de face, en couleur, de formats (35x45) mm, sur fond blanc.\n\n"
							+ " 6. L'original du permis de conduire.",
					15,
					400,
					"10 ans",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant."));

			// ------------------------------------ Carte grise
			// Première demande de la carte grise
			// --------------------------------------------------

			db.addDocument(new DBDocument(
					DBDocumentType.CARTE_GRISE,
					"Premi\u00e8re demande",
					"Lors de l'achat d'un nouveau v\u00e9hicule, g\u00e9n\u00e9ralement c'est le concessionnaire qui se charge charge de faire la demande aupr\u00e8s des services concern\u00e9s. Par la suite, vous pouvez aller r\u00e9cup\u00e9rer votre carte grise apr\u00e8s 20 jours.",
					30,
					400,
					"10 ans",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant."));

			// ----------------------------------------------Demande de
			// duplicata
			// ------------------------------------------------------------------
			db.addDocument(new DBDocument(
					DBDocumentType.CARTE_GRISE,
					"Demande de duplicata",
					"1. Une d\u00e9claration de perte ou de vol \u00e9tabli par les autorit\u00e9s comp\u00e9tente.\n\n"
							+ "2. Une demande \u00e9tablie sur le formulaire BI ou BII selon le mode d'achat dument renseign\u00e9e et sign\u00e9e par le demandeur.\n\n"
							+ "3. Les documents justificatifs de la r\u00e9sidence.\n\n"
							+ "4. La quittance de paiement des droits pr\u00e9vus par la l\u00e9gislation et la r\u00e9glementation en vigueur.\n\n"
							+ "5. Lorsqu'il s'agit d'un v\u00e9hicule de transport de marchandises d'un poids total autoris\u00e9 en charge sup\u00e9rieur \u00e0 3500 kg, dont le propri\u00e9taire n'est pas inscrit sur le registre des transporteurs pour compte d'autrui ou compte propre, le dossier doit \u00eatre compl\u00e9t\u00e9 par l'autorisation, par le propri\u00e9taire du v\u00e9hicule, dans un d\u00e9lai d'un mois vis\u00e9.\n\n"
							+ "6. La quittance de paiement de l'amende administrative en cas ou le changement d'identit\u00e9 ou l'adresse n'est pas d\u00e9clar\u00e9  \u00e0 l'administration par la propri\u00e9taire du v\u00e9hicule dans un d\u00e9lai d'un mois.",
					30,
					400,
					"10 ans",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant."));

			// ---------------------------------------Renouvellement de la
			// carte
			// grise
			// -------------------------------------------------------------

			db.addDocument(new DBDocument(
					DBDocumentType.CARTE_GRISE,
					"Renouvellement",
					"1. Une demande \u00e9tablie sur le formulaire BI ou BII selon le mode d'achat dument renseign\u00e9e et sign\u00e9e par le demandeu.\n\n;"
							+ "2. Les documents justificatifs de la r\u00e9sidence.\n\n"
							+ "3. L'original de la carte grise.\n\n"
							+ "4. Documents justifiant le renouvellement:\n"
							+ "    Mainlev\u00e9e en cas de liquidation de cr\u00e9dit.\n"
							+ "    Proc\u00e8s \u2013 verbal de la r\u00e9ception \u00e0 titre isol\u00e9 suite \u00e0 une transformation de genre ou des caract\u00e9ristiques du v\u00e9hicule.\n\n"
							+ "5. Copie certifi\u00e9e conforme \u00e0 l'originale de la carte nationale d'identit\u00e9 portant la nouvelle identit\u00e9 ou la nouvelle adresse.\n\n"
							+ "6. La quittance de paiement des droits pr\u00e9vus par la l\u00e9gislation et la r\u00e9glementation en vigueur.\n\n"
							+ "7. Lorsqu'il s'agit d'un v\u00e9hicule de transport de marchandises d'un poids total autoris\u00e9 en charge sup\u00e9rieur \u00e0 3500 kg, dont le propri\u00e9taire n'est pas inscrit sur le registre des transporteurs pour compte d'autrui ou compte propre, le dossier doit \u00eatre compl\u00e9t\u00e9 par l'autorisation, par le propri\u00e9taire du v\u00e9hicule, dans un d\u00e9lai d'un mois vis\u00e9.\n\n"
							+ "8. La quittance de paiement de l'amende administrative en cas ou le changement d'identit\u00e9 ou l'adresse n'est pas d\u00e9clar\u00e9  \u00e0 l'administration par la propri\u00e9taire du v\u00e9hicule dans un d\u00e9lai d'un mois.",
					30,
					400,
					"10 ans",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant",
					"Le service charg\u00e9 de la d\u00e9livrance des permis de conduire relevant du Minist\u00e8re de l'\u00e9quipement et des transports du lieu de r\u00e9sidence du postulant."));

			// Certificats
			// ------------------------------------------------------------------------
			db.addDocument(new DBDocument(
					DBDocumentType.ETAT_CIVIL,
					"Acte d'Individualit\u00e9",
					"1. Le document portant l'erreur dans le nom.\n\n"
							+ "2. Le document portant le mot correct (carte d'identit\u00e9 nationale ou tout autre document officiel)\n\n"
							+ "3. Deux t\u00e9moins pour l'identification.",
					0,
					0,
					"3 mois",
					"Les services charg\u00e9s des certificats administratifs au sein de la commune ou de l'arrondissement ou de l\"annexe administrative la plus proche du lieu de r\u00e9sidence de l'int\u00e9ress\u00e9.",
					"Le pr\u00e9sident de la commune ou son repr\u00e9sentant\n\n"
							+ "Le pr\u00e9sident de l'arrondissement ou son repr\u00e9sentant"));

			// Collective-life attestation. The papers are the family booklet or civil-status
			// booklet or, without it, the local authority agent's inquiry. Its papers text is the
			// same as that of the individual-life entry that follows. Like every ETAT_CIVIL entry
			// it passes "3 mois" as the validity text, and its two integers here are 0 and 0.
			db.addDocument(new DBDocument(
					DBDocumentType.ETAT_CIVIL,
					"Attestation de vie collective",
					"1. Livret de famille ou livret de l'\u00e9tat civil.\n\n"
							+ "2. Dans le cas d'absence du livret de famille, on se contente de l'enqu\u00eate de l'agent d'autorit\u00e9.",
					0,
					0,
					"3 mois",
					"Pr\u00e9sident du conseil communal ou son repr\u00e9sentant.\n\n"
							+ "Pr\u00e9sident du conseil d'arrondissement ou son repr\u00e9sentant.",
					"Le service communal charg\u00e9 des attestations administratives \u00e0 la commune, \u00e0 l'arrondissement ou \u00e0 l'annexe administrative du lieu de r\u00e9sidence de l'int\u00e9ress\u00e9"));

			// Individual-life attestation, sharing the collective entry's papers text. Here both
			// office texts are the same two-paragraph string, split with a blank line between the
			// commune service and the district or annex.
			db.addDocument(new DBDocument(
					DBDocumentType.ETAT_CIVIL,
					"Attestation de vie individuelle",
					"1. Livret de famille ou livret de l'\u00e9tat civil.\n\n"
							+ "2. Dans le cas d'absence du livret de famille, on se contente de l'enqu\u00eate de l'agent d'autorit\u00e9.",
					0,
					0,
					"3 mois",
					"Le service communal charg\u00e9 des attestations administratives \u00e0 la commune\n\n"
							+ "L'arrondissement ou \u00e0 l'annexe administrative du lieu de r\u00e9sidence de l'int\u00e9ress\u00e9",
					"Le service communal charg\u00e9 des attestations administratives \u00e0 la commune\n\n"
							+ "L'arrondissement ou \u00e0 l'annexe administrative du lieu de r\u00e9sidence de l'int\u00e9ress\u00e9"));

			// Kinship certificate, requiring the family or identity booklet plus birth-act copies
			// for the persons whose kinship is to be shown. Its two integers are 0 and 0, as for
			// the three entries before it.
			db.addDocument(new DBDocument(
					DBDocumentType.ETAT_CIVIL,
					"Certificat de parent\u00e9",
					"1. Le livret de famille ou le livret d'identit\u00e9.\n\n"
							+ "2. Les copies de l'acte de naissance des personnes reconnues d'un lien de parent\u00e9.",
					0,
					0,
					"3 mois",
					"Le service communal charg\u00e9 des attestations administratives \u00e0 la commune ou \u00e0 l'arrondissement ou \u00e0 l'annexe administrative du lieu de r\u00e9sidence de l'int\u00e9ress\u00e9",
					"Le Pr\u00e9sident du Conseil communal du lieu de r\u00e9sidence de l'int\u00e9ress\u00e9 ou son repr\u00e9sentant.\n\n"
							+ "Le pr\u00e9sident du Conseil de l'arrondissement ou son repr\u00e9sentant"));

			// Death certificate. Here the fourth constructor argument is 1 rather than the 0
			// passed by the four ETAT_CIVIL entries above, and the final entry passes 2. Both
			// office texts are the same short string, as in the final entry.
			db.addDocument(new DBDocument(
					DBDocumentType.ETAT_CIVIL,
					"Certificat de d\u00e9c\u00e8s",
					"1. Un extrait d'acte de naissance ou la copie int\u00e9grale.\n\n"
							+ "2. Un document indiquant le d\u00e9c\u00e8s pour le certification de d\u00e9c\u00e8s.",
					0,
					1,
					"3 mois",
					"Le procureur g\u00e9n\u00e9ral",
					"Le procureur g\u00e9n\u00e9ral"));

			// Last entry of the fill. This method makes 36 addDocument calls in total: 13 of type
			// CNIE, 9 PASSEPORT, 5 PERMIS_DE_CONDUIRE, 3 CARTE_GRISE and 6 ETAT_CIVIL.
			db.addDocument(new DBDocument(
					DBDocumentType.ETAT_CIVIL,
					"Fiche individuelle de l'\u00e9tat civil",
					"1. Le livret de famille ou le livret d'identit\u00e9 et d'\u00e9tat civil.\n\n"
							+ "2. Un extrait d'acte de naissance date de moins de trois mois.",
					0,
					2,
					"3 mois",
					"Le procureur g\u00e9n\u00e9ral",
					"Le procureur g\u00e9n\u00e9ral"));

			// Logs the count reported by the store after the inserts. This includes any rows that
			// were present before the fill, so it equals 36 only when the table started empty and
			// every call added one row.
			Log.d("Watiqa...", "Number of inserted data in DB: "
					+ db.getDocumentsCount());

			// Close connection
			db.close();
		} else {
			// With the marker already set and a nonzero count, nothing is inserted and the handler
			// is only released. Each path through fillDB closes the handler once, and the handler
			// is not used after either close.
			db.close();
		}
	}
}
