/*
 * Holds one row of the Documents table that DBDocumentHandler reads and writes, with one field per
 * column. The constructors fill progressively fewer fields, so anything not passed keeps its Java
 * default: 0 for the ints and null for the strings. Rows read back from the database are rebuilt
 * either through the full constructor or through the empty constructor followed by setters.
 */
package com.dordatro.watiqa.db;

import java.io.Serializable;

/**
 * Class for Documents Database
 */
public class DBDocument implements Serializable{
    /**
     * Java serialization compares this value when an instance is read back; it is fixed at 1, so
     * changes to the field set are not signalled by it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 unless it is set by the full constructor or setId; addDocument never writes it,
     * while updateDocument and deleteDocument match rows by it.
     */
    int _id; // Id of the Document
    int type; // Type of document
    String name; // Name of the document
    String requiredDocs; // Required documents
    /**
     * Stored as an INTEGER column and read back by parsing the cursor's string value, so it
     * round-trips only as a whole number.
     */
    int duration; // Duration
    int cost; // Cost of document
    String validity; // Validity conditions
    String depositPlace; // Place where the document is deposited
    String issuancePlace; // Place where the document is issued

    // Empty constructor
    public DBDocument() {

    }

    // Full constructor
    public DBDocument(int id, int type, String name, String requiredDocs, int duration,
                      int cost, String validity, String depositPlace, String issuancePlace) {
        // Used by getDocument to rebuild a stored row, including its database key.
        this._id = id;
        this.type = type;
        this.name = name;
        this.requiredDocs = requiredDocs;
        this.duration = duration;
        this.cost = cost;
        this.validity = validity;
        this.depositPlace = depositPlace;
        this.issuancePlace = issuancePlace;
    }

    /**
     * Leaves _id at 0, for records passed to addDocument, where the database assigns the key
     * through AUTOINCREMENT.
     */
    public DBDocument(int type, String name, String requiredDocs, int duration,
                      int cost, String validity, String depositPlace, String issuancePlace) {
        this.type = type;
        this.name = name;
        this.requiredDocs = requiredDocs;
        this.duration = duration;
        this.cost = cost;
        this.validity = validity;
        this.depositPlace = depositPlace;
        this.issuancePlace = issuancePlace;
    }

    /**
     * Also leaves validity null, which addDocument stores as SQL NULL; that column has no NOT NULL
     * constraint.
     */
    public DBDocument(int type, String name, String requiredDocs, int duration,
                      int cost, String depositPlace, String issuancePlace) {
        this.type = type;
        this.name = name;
        this.requiredDocs = requiredDocs;
        this.duration = duration;
        this.cost = cost;
        this.depositPlace = depositPlace;
        this.issuancePlace = issuancePlace;
    }

    /**
     * Only the two strings the table declares NOT NULL are set, so duration and cost are stored as
     * 0 and the places as NULL.
     */
    public DBDocument(int type, String name, String requiredDocs) {
        this.type = type;
        this.name = name;
        this.requiredDocs = requiredDocs;
    }

    public int getId() {
        return this._id;
    }

    /**
     * Called when copying a cursor row in getAllDocuments, so the object can later address that
     * row for update or delete.
     */
    public void setId(int id) {
        this._id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRequiredDocs() {
        return this.requiredDocs;
    }

    public void setRequiredDocs(String requiredDoc) {
        this.requiredDocs = requiredDoc;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCost() {
        return this.cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getValidity() {
        return this.validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getDepositPlace() {
        return this.depositPlace;
    }

    public void setDepositPlace(String depositPlace) {
        this.depositPlace = depositPlace;
    }

    public String getIssuancePlace() {
        return this.issuancePlace;
    }

    public void setIssuancePlace(String issuancePlace) {
        this.issuancePlace = issuancePlace;
    }
}
