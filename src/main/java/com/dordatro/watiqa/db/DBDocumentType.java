package com.dordatro.watiqa.db;

/***
 * Different type of documents
 */
public class DBDocumentType {
    /**
     * These values are stored in the type column of existing rows, so renumbering them changes
     * which stored documents each type matches.
     */
    public static final int CNIE = 1;
    public static final int PASSEPORT = 2;
    public static final int PERMIS_DE_CONDUIRE = 3;
    public static final int CARTE_GRISE = 4;
    public static final int ETAT_CIVIL = 5;

    /**
     * return String that correspond to the value
     * @param docType
     * @return string of the name of the document
     */
    static public CharSequence toString(int docType)
    {
        // Returned unchanged for an unknown docType, e.g. 0 or 6.
        String ret = "";
        switch (docType){
            case CNIE: ret = "Carte d'Identité Nationale"; break;
            case PASSEPORT: ret = "Passeport"; break;
            case PERMIS_DE_CONDUIRE: ret = "Permis De Conduire"; break;
            case CARTE_GRISE: ret = "Carte Grise"; break;
            case ETAT_CIVIL: ret = "Etat Civil"; break;
        }
        return ret;
    }
}
