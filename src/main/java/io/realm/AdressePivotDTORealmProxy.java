/*
 * Backs each managed AdressePivotDTO with one row of the class_AdressePivotDTO table: every
 * realmGet$/realmSet$ accessor checks the owning Realm and then reads or writes one column of the
 * proxy's row, using column indices resolved by the nested column-info class. Static helpers
 * either create the table (initTable) or check an existing one against the expected 25-column
 * layout (validateTable). Others turn JSON objects, JSON streams or plain instances into managed
 * rows, choosing between a new row and the existing row whose id matches. The insert and
 * insertOrUpdate helpers skip proxies entirely and write cells through the native table pointer,
 * recording each source object's row index in a caller-supplied cache. createDetachedCopy goes the
 * other way, equals and hashCode identify a proxy by Realm path, table name and row index, and a
 * proxy works only after its ProxyState has been given a Realm and then a row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.AdressePivotDTO;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdressePivotDTORealmProxy extends AdressePivotDTO
    implements RealmObjectProxy, AdressePivotDTORealmProxyInterface {

    /**
     * Resolves, once per table, the position of each of the 25 columns by field name, so the
     * accessors and the native insert helpers can use stored indices instead of looking names up
     * on every access. The indices describe one concrete table, so an instance built from one
     * Realm file's table describes only that table's column layout.
     */
    static final class AdressePivotDTOColumnInfo extends ColumnInfo {

        /**
         * Each index field holds the column position found for the field of the same name; because
         * the lookup is by name, the values follow the table's own column order, not the
         * declaration order of these fields.
         */
        public final long adresseOkIndex;
        public final long appartementIndex;
        public final long codePaysIndex;
        public final long codePaysGeoIdIndex;
        public final long codePostalIndex;
        public final long codePostalComplementaireIndex;
        public final long codePostalGeoIdIndex;
        public final long dateCreationIndex;
        public final long dateDerniereMajIndex;
        public final long districtIndex;
        public final long districtGeoIdIndex;
        /**
         * Column of the primary key; besides the two id accessors, validateTable uses this index
         * to test the column's nullability and to search it for stored nulls before it checks the
         * primary key setting.
         */
        public final long idIndex;
        public final long ligne1Index;
        public final long ligne2Index;
        public final long logementIndex;
        public final long maisonIndex;
        public final long nomRueIndex;
        public final long numeroComplementaireIndex;
        public final long numeroRueIndex;
        public final long provinceIndex;
        public final long provinceGeoIdIndex;
        public final long structureIndex;
        /**
         * Column for typeAdresse, an INTEGER column read back through a narrowing cast to int in
         * realmGet$typeAdresse.
         */
        public final long typeAdresseIndex;
        public final long villeIndex;
        public final long villeGeoIdIndex;

        /**
         * The path is passed to every getValidColumnIndex call together with the table, the class
         * name and the field name, so a lookup problem can be tied to this Realm file; each result
         * is stored in its final field and also recorded under the field name in indicesMap.
         */
        AdressePivotDTOColumnInfo(String path, Table table) {
            // Sized for the 25 entries put below; the keys are the same 25 names listed in
            // FIELD_NAMES.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(25);
            this.adresseOkIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "adresseOk");
            indicesMap.put("adresseOk", this.adresseOkIndex);

            this.appartementIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "appartement");
            indicesMap.put("appartement", this.appartementIndex);

            this.codePaysIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "codePays");
            indicesMap.put("codePays", this.codePaysIndex);

            this.codePaysGeoIdIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "codePaysGeoId");
            indicesMap.put("codePaysGeoId", this.codePaysGeoIdIndex);

            this.codePostalIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "codePostal");
            indicesMap.put("codePostal", this.codePostalIndex);

            this.codePostalComplementaireIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "codePostalComplementaire");
            indicesMap.put("codePostalComplementaire", this.codePostalComplementaireIndex);

            this.codePostalGeoIdIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "codePostalGeoId");
            indicesMap.put("codePostalGeoId", this.codePostalGeoIdIndex);

            this.dateCreationIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "dateCreation");
            indicesMap.put("dateCreation", this.dateCreationIndex);

            this.dateDerniereMajIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "dateDerniereMaj");
            indicesMap.put("dateDerniereMaj", this.dateDerniereMajIndex);

            this.districtIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "district");
            indicesMap.put("district", this.districtIndex);

            this.districtGeoIdIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "districtGeoId");
            indicesMap.put("districtGeoId", this.districtGeoIdIndex);

            this.idIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "id");
            indicesMap.put("id", this.idIndex);

            this.ligne1Index = getValidColumnIndex(path, table, "AdressePivotDTO", "ligne1");
            indicesMap.put("ligne1", this.ligne1Index);

            this.ligne2Index = getValidColumnIndex(path, table, "AdressePivotDTO", "ligne2");
            indicesMap.put("ligne2", this.ligne2Index);

            this.logementIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "logement");
            indicesMap.put("logement", this.logementIndex);

            this.maisonIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "maison");
            indicesMap.put("maison", this.maisonIndex);

            this.nomRueIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "nomRue");
            indicesMap.put("nomRue", this.nomRueIndex);

            this.numeroComplementaireIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "numeroComplementaire");
            indicesMap.put("numeroComplementaire", this.numeroComplementaireIndex);

            this.numeroRueIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "numeroRue");
            indicesMap.put("numeroRue", this.numeroRueIndex);

            this.provinceIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "province");
            indicesMap.put("province", this.provinceIndex);

            this.provinceGeoIdIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "provinceGeoId");
            indicesMap.put("provinceGeoId", this.provinceGeoIdIndex);

            this.structureIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "structure");
            indicesMap.put("structure", this.structureIndex);

            this.typeAdresseIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "typeAdresse");
            indicesMap.put("typeAdresse", this.typeAdresseIndex);

            this.villeIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "ville");
            indicesMap.put("ville", this.villeIndex);

            this.villeGeoIdIndex = getValidColumnIndex(path, table, "AdressePivotDTO", "villeGeoId");
            indicesMap.put("villeGeoId", this.villeGeoIdIndex);

            // Hands the name-to-index map to the ColumnInfo base class only after all 25 lookups
            // have returned, so the base class only receives a map holding every field.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions for this class, cast from the generic ColumnInfo passed to the constructor;
     * passing another class's info makes the cast throw ClassCastException during construction.
     */
    private final AdressePivotDTOColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy reads and writes; every accessor goes through it, and
     * equals and hashCode derive the proxy's identity from the Realm path and row it holds.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the column-info fields and the initTable columns; wrapped
     * with Collections.unmodifiableList, so the list getFieldNames hands out throws
     * UnsupportedOperationException on any attempt to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("adresseOk");
        fieldNames.add("appartement");
        fieldNames.add("codePays");
        fieldNames.add("codePaysGeoId");
        fieldNames.add("codePostal");
        fieldNames.add("codePostalComplementaire");
        fieldNames.add("codePostalGeoId");
        fieldNames.add("dateCreation");
        fieldNames.add("dateDerniereMaj");
        fieldNames.add("district");
        fieldNames.add("districtGeoId");
        fieldNames.add("id");
        fieldNames.add("ligne1");
        fieldNames.add("ligne2");
        fieldNames.add("logement");
        fieldNames.add("maison");
        fieldNames.add("nomRue");
        fieldNames.add("numeroComplementaire");
        fieldNames.add("numeroRue");
        fieldNames.add("province");
        fieldNames.add("provinceGeoId");
        fieldNames.add("structure");
        fieldNames.add("typeAdresse");
        fieldNames.add("ville");
        fieldNames.add("villeGeoId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Creates a proxy that is not yet attached to any row; callers such as
     * createOrUpdateUsingJsonObject and copyOrUpdate must set the Realm and then the row on its
     * ProxyState before any accessor runs, because every accessor dereferences both.
     */
    AdressePivotDTORealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (AdressePivotDTOColumnInfo) columnInfo;
        // The ProxyState learns the model class and this proxy here; its Realm and row stay unset
        // until a caller attaches them.
        this.proxyState = new ProxyState<AdressePivotDTO>(AdressePivotDTO.class, this);
    }

    /**
     * Every getter first asks the owning Realm to check itself and only then reads the cell at the
     * stored column index of this proxy's row, so any failure from that check happens before the
     * row is touched.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$adresseOk() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.adresseOkIndex);
    }

    /**
     * Primitive setters write unconditionally; there is no null branch because a boolean cannot be
     * null, matching the non-nullable BOOLEAN column that initTable creates and validateTable
     * requires.
     */
    public void realmSet$adresseOk(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.adresseOkIndex, value);
    }

    /**
     * String getters hand back the row's getString result directly; unlike the Date getters they
     * do not test isNull before reading.
     */
    public String realmGet$appartement() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appartementIndex);
    }

    /**
     * Nullable String setters send a Java null to setNull and any other value to setString, so the
     * column really stores null; this is why validateTable rejects a table whose String columns
     * are not nullable.
     */
    public void realmSet$appartement(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appartementIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appartementIndex, value);
        }
    }

    public String realmGet$codePays() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codePaysIndex);
    }

    public void realmSet$codePays(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codePaysIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codePaysIndex, value);
        }
    }

    public String realmGet$codePaysGeoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codePaysGeoIdIndex);
    }

    public void realmSet$codePaysGeoId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codePaysGeoIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codePaysGeoIdIndex, value);
        }
    }

    public String realmGet$codePostal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codePostalIndex);
    }

    public void realmSet$codePostal(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codePostalIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codePostalIndex, value);
        }
    }

    public String realmGet$codePostalComplementaire() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codePostalComplementaireIndex);
    }

    public void realmSet$codePostalComplementaire(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codePostalComplementaireIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codePostalComplementaireIndex, value);
        }
    }

    public String realmGet$codePostalGeoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codePostalGeoIdIndex);
    }

    public void realmSet$codePostalGeoId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codePostalGeoIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codePostalGeoIdIndex, value);
        }
    }

    /**
     * Date getters test isNull before calling getDate and return a Java null for an empty cell, so
     * callers see null rather than whatever getDate would make of a missing value.
     */
    public Date realmGet$dateCreation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.dateCreationIndex) ? null : proxyState.getRow$realm().getDate(columnInfo.dateCreationIndex);
    }

    /**
     * A null Date empties the cell with setNull; any other value goes through setDate carrying the
     * Date's own instant.
     */
    public void realmSet$dateCreation(Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateCreationIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dateCreationIndex, value);
        }
    }

    public Date realmGet$dateDerniereMaj() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.dateDerniereMajIndex) ? null : proxyState.getRow$realm().getDate(columnInfo.dateDerniereMajIndex);
    }

    public void realmSet$dateDerniereMaj(Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateDerniereMajIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dateDerniereMajIndex, value);
        }
    }

    public String realmGet$district() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtIndex);
    }

    public void realmSet$district(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.districtIndex, value);
        }
    }

    public String realmGet$districtGeoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtGeoIdIndex);
    }

    public void realmSet$districtGeoId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtGeoIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.districtGeoIdIndex, value);
        }
    }

    /**
     * Reads the primary key; copyOrUpdate looks up existing rows with this value, and the
     * insertOrUpdate helpers call it on the source object to find the row to reuse.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes the key cell directly, with no uniqueness test in this method; copy and
     * createOrUpdateUsingJsonObject call it after the row was already created or found with that
     * same id, so in those paths the value written equals the existing key.
     */
    public void realmSet$id(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    public String realmGet$ligne1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ligne1Index);
    }

    public void realmSet$ligne1(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ligne1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ligne1Index, value);
        }
    }

    public String realmGet$ligne2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ligne2Index);
    }

    public void realmSet$ligne2(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ligne2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ligne2Index, value);
        }
    }

    public String realmGet$logement() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logementIndex);
    }

    public void realmSet$logement(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logementIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.logementIndex, value);
        }
    }

    public String realmGet$maison() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maisonIndex);
    }

    public void realmSet$maison(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maisonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.maisonIndex, value);
        }
    }

    public String realmGet$nomRue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomRueIndex);
    }

    public void realmSet$nomRue(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nomRueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nomRueIndex, value);
        }
    }

    public String realmGet$numeroComplementaire() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numeroComplementaireIndex);
    }

    public void realmSet$numeroComplementaire(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroComplementaireIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numeroComplementaireIndex, value);
        }
    }

    public String realmGet$numeroRue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numeroRueIndex);
    }

    public void realmSet$numeroRue(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroRueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numeroRueIndex, value);
        }
    }

    public String realmGet$province() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceIndex);
    }

    public void realmSet$province(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.provinceIndex, value);
        }
    }

    public String realmGet$provinceGeoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceGeoIdIndex);
    }

    public void realmSet$provinceGeoId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceGeoIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.provinceGeoIdIndex, value);
        }
    }

    public String realmGet$structure() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.structureIndex);
    }

    public void realmSet$structure(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.structureIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.structureIndex, value);
        }
    }

    /**
     * The column is a 64-bit INTEGER while the field is an int, so the long read is narrowed by
     * the cast: a stored 4294967297 (2^32 + 1) would come back as 1. Values written by
     * realmSet$typeAdresse are ints widened to long, so they read back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$typeAdresse() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeAdresseIndex);
    }

    /**
     * The int is widened to long for setLong, so every int value, negative ones included, fits the
     * column exactly.
     */
    public void realmSet$typeAdresse(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeAdresseIndex, value);
    }

    public String realmGet$ville() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.villeIndex);
    }

    public void realmSet$ville(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.villeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.villeIndex, value);
        }
    }

    public String realmGet$villeGeoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.villeGeoIdIndex);
    }

    public void realmSet$villeGeoId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.villeGeoIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.villeGeoIdIndex, value);
        }
    }

    /**
     * Creates and shapes the table only when the transaction does not have it yet; an existing
     * table is returned untouched, so a different column set in an older file is not altered here
     * and has to be caught by validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_AdressePivotDTO")) {
            // getTable with a name the transaction lacks is what brings the table into existence;
            // the hasTable test before it is what separates this create path from the plain reuse
            // path at the end.
            Table table = transaction.getTable("class_AdressePivotDTO");
            // The third argument gives nullability: false for the boolean adresseOk, the long id
            // and the int typeAdresse, true for every String and Date column, which is exactly the
            // pattern validateTable later checks column by column.
            table.addColumn(RealmFieldType.BOOLEAN, "adresseOk", false);
            table.addColumn(RealmFieldType.STRING, "appartement", true);
            table.addColumn(RealmFieldType.STRING, "codePays", true);
            table.addColumn(RealmFieldType.STRING, "codePaysGeoId", true);
            table.addColumn(RealmFieldType.STRING, "codePostal", true);
            table.addColumn(RealmFieldType.STRING, "codePostalComplementaire", true);
            table.addColumn(RealmFieldType.STRING, "codePostalGeoId", true);
            table.addColumn(RealmFieldType.DATE, "dateCreation", true);
            table.addColumn(RealmFieldType.DATE, "dateDerniereMaj", true);
            table.addColumn(RealmFieldType.STRING, "district", true);
            table.addColumn(RealmFieldType.STRING, "districtGeoId", true);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "ligne1", true);
            table.addColumn(RealmFieldType.STRING, "ligne2", true);
            table.addColumn(RealmFieldType.STRING, "logement", true);
            table.addColumn(RealmFieldType.STRING, "maison", true);
            table.addColumn(RealmFieldType.STRING, "nomRue", true);
            table.addColumn(RealmFieldType.STRING, "numeroComplementaire", true);
            table.addColumn(RealmFieldType.STRING, "numeroRue", true);
            table.addColumn(RealmFieldType.STRING, "province", true);
            table.addColumn(RealmFieldType.STRING, "provinceGeoId", true);
            table.addColumn(RealmFieldType.STRING, "structure", true);
            table.addColumn(RealmFieldType.INTEGER, "typeAdresse", false);
            table.addColumn(RealmFieldType.STRING, "ville", true);
            table.addColumn(RealmFieldType.STRING, "villeGeoId", true);
            // The id column gets a search index and then becomes the primary key; validateTable
            // checks both the primary key and the index, so a table created without either would
            // fail validation when the file is opened again.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // Existing table: returned as it is, with no column added, removed or re-indexed.
        return transaction.getTable("class_AdressePivotDTO");
    }

    /**
     * Checks an existing table against the layout this proxy expects and returns the resolved
     * column info. A mismatch aborts with RealmMigrationNeededException carrying the file path,
     * except a null already stored in the id column, which raises IllegalStateException. Checks
     * run field by field in FIELD_NAMES order and stop at the first failure, so only one problem
     * is reported per call.
     */
    public static AdressePivotDTOColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_AdressePivotDTO")) {
            // A file without the table at all fails at once, before any column is looked at.
            throw new RealmMigrationNeededException(transaction.getPath(), "The AdressePivotDTO class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_AdressePivotDTO");
        final long columnCount = table.getColumnCount();
        // The column count must be exactly 25: a table with one extra column fails here even when
        // every expected field is present and correct, and a table with 24 columns fails before
        // any name is examined.
        if (columnCount != 25) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 25 but was " + columnCount);
        }
        // Maps every existing column name to its type so the checks below can test presence and
        // type by name, whatever order the columns are stored in.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests need column indices; its
        // constructor looks up every name first, so the containsKey tests below run only after
        // those 25 lookups have returned.
        final AdressePivotDTOColumnInfo columnInfo = new AdressePivotDTOColumnInfo(transaction.getPath(), table);

        // Each field passes three checks in turn: the name exists, its RealmFieldType matches the
        // Java type, and its nullability matches. For adresseOk a nullable column is rejected,
        // because a primitive boolean has no way to hold a stored null.
        if (!columnTypes.containsKey("adresseOk")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'adresseOk' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("adresseOk") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'adresseOk' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.adresseOkIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'adresseOk' does support null values in the existing Realm file. Use corresponding boxed type for field 'adresseOk' or migrate using RealmObjectSchema.setNullable().");
        }

        // For String and Date fields the nullability test is inverted: the column must be
        // nullable, since the setters write a Java null with setNull.
        if (!columnTypes.containsKey("appartement")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'appartement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("appartement") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'appartement' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.appartementIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'appartement' is required. Either set @Required to field 'appartement' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("codePays")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'codePays' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("codePays") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'codePays' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.codePaysIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'codePays' is required. Either set @Required to field 'codePays' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("codePaysGeoId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'codePaysGeoId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("codePaysGeoId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'codePaysGeoId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.codePaysGeoIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'codePaysGeoId' is required. Either set @Required to field 'codePaysGeoId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("codePostal")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'codePostal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("codePostal") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'codePostal' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.codePostalIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'codePostal' is required. Either set @Required to field 'codePostal' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("codePostalComplementaire")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'codePostalComplementaire' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("codePostalComplementaire") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'codePostalComplementaire' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.codePostalComplementaireIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'codePostalComplementaire' is required. Either set @Required to field 'codePostalComplementaire' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("codePostalGeoId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'codePostalGeoId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("codePostalGeoId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'codePostalGeoId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.codePostalGeoIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'codePostalGeoId' is required. Either set @Required to field 'codePostalGeoId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Date fields must be DATE columns; the JSON helpers convert strings and numbers to Date
        // before a value ever reaches this column.
        if (!columnTypes.containsKey("dateCreation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateCreation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateCreation") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'dateCreation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateCreationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateCreation' is required. Either set @Required to field 'dateCreation' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("dateDerniereMaj")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateDerniereMaj' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateDerniereMaj") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'dateDerniereMaj' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateDerniereMajIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateDerniereMaj' is required. Either set @Required to field 'dateDerniereMaj' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("district")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'district' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("district") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'district' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.districtIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'district' is required. Either set @Required to field 'district' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("districtGeoId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'districtGeoId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("districtGeoId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'districtGeoId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.districtGeoIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'districtGeoId' is required. Either set @Required to field 'districtGeoId' or migrate using RealmObjectSchema.setNullable().");
        }

        // The id field gets extra checks after its type: no null may already be stored in it, the
        // table's primary key must be this column, and the column must carry a search index, all
        // as initTable sets it up.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // A nullable id column is tolerated as long as it holds no null: findFirstNull returning
        // -1 means no row has a null id. If any row does, this throws IllegalStateException
        // instead of asking for a migration, so the caller sees a different exception type here.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Compares the table's primary key column with the column named id; a table keyed on
        // another column, or on none, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id is required as well, matching the addSearchIndex call in
        // initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("ligne1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ligne1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ligne1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ligne1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ligne1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ligne1' is required. Either set @Required to field 'ligne1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ligne2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ligne2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ligne2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ligne2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ligne2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ligne2' is required. Either set @Required to field 'ligne2' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("logement")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'logement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logement") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'logement' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.logementIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'logement' is required. Either set @Required to field 'logement' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("maison")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'maison' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maison") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'maison' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.maisonIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'maison' is required. Either set @Required to field 'maison' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("nomRue")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nomRue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nomRue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nomRue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nomRueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nomRue' is required. Either set @Required to field 'nomRue' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("numeroComplementaire")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numeroComplementaire' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroComplementaire") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'numeroComplementaire' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numeroComplementaireIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numeroComplementaire' is required. Either set @Required to field 'numeroComplementaire' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("numeroRue")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numeroRue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroRue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'numeroRue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numeroRueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numeroRue' is required. Either set @Required to field 'numeroRue' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("province")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'province' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("province") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'province' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.provinceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'province' is required. Either set @Required to field 'province' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("provinceGeoId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'provinceGeoId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provinceGeoId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'provinceGeoId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.provinceGeoIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'provinceGeoId' is required. Either set @Required to field 'provinceGeoId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("structure")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'structure' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("structure") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'structure' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.structureIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'structure' is required. Either set @Required to field 'structure' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same non-null rule as adresseOk: the int field cannot hold null, so a nullable
        // typeAdresse column is rejected.
        if (!columnTypes.containsKey("typeAdresse")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'typeAdresse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeAdresse") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'typeAdresse' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeAdresseIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'typeAdresse' does support null values in the existing Realm file. Use corresponding boxed type for field 'typeAdresse' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ville")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ville' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ville") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ville' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.villeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ville' is required. Either set @Required to field 'ville' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("villeGeoId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'villeGeoId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("villeGeoId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'villeGeoId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.villeGeoIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'villeGeoId' is required. Either set @Required to field 'villeGeoId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 25 fields passed; the returned column info is what the accessors
        // of this class will use for that file.
        return columnInfo;
    }

    /**
     * The same literal appears in initTable and validateTable, so the three must agree for lookups
     * to find the table.
     */
    public static String getTableName() {
        return "class_AdressePivotDTO";
    }

    /**
     * Hands out the shared unmodifiable list, not a copy; it has one entry per column, in the
     * order initTable adds the columns.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one JSONObject into a managed AdressePivotDTO. With update set, it first tries to
     * reuse the row whose id equals the JSON id; otherwise, or when no row matches, it creates a
     * new row. It then copies every field present in the JSON onto that object, and keys absent
     * from the JSON leave the row's current values alone, so a partial JSON only touches the
     * fields it names.
     */
    @SuppressWarnings("cast")
    public static AdressePivotDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        AdressePivotDTO obj = null;
        // The lookup runs only when update is true; with update false, a JSON id is always passed
        // straight to createObject, whether or not a row with it exists.
        if (update) {
            Table table = realm.getTable(AdressePivotDTO.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // isNull is true both for a missing id and for an explicit null, so in either case the
            // search is skipped and rowIndex stays -1, forcing the create path. Example: {"id": 7}
            // with update true and an existing row with id 7 reuses that row; {"id": null} creates
            // a new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // A found row is wrapped in a fresh proxy: the Realm is attached before the row,
                // which every accessor needs. getUncheckedRow fits because rowIndex came from this
                // table's own search.
                obj = new AdressePivotDTORealmProxy(realm.schema.getColumnInfo(AdressePivotDTO.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Creation passes the JSON id as the primary key value when one is given; without an id
        // key the overload with no key value is called, and an id that is present but null is
        // passed on as null.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (AdressePivotDTORealmProxy) realm.createObject(AdressePivotDTO.class, null);
                } else {
                    obj = (AdressePivotDTORealmProxy) realm.createObject(AdressePivotDTO.class, json.getLong("id"));
                }
            } else {
                obj = (AdressePivotDTORealmProxy) realm.createObject(AdressePivotDTO.class);
            }
        }
        // Each primitive field (adresseOk, id, typeAdresse) rejects an explicit JSON null with
        // IllegalArgumentException; since fields are processed in order, everything set before the
        // throw has already been written to the object.
        if (json.has("adresseOk")) {
            if (json.isNull("adresseOk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field adresseOk to null.");
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$adresseOk((boolean) json.getBoolean("adresseOk"));
            }
        }
        // For nullable fields an explicit JSON null clears the stored value while a missing key
        // skips the field; has tells those two cases apart, and isNull then chooses between
        // clearing and setting.
        if (json.has("appartement")) {
            if (json.isNull("appartement")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$appartement(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$appartement((String) json.getString("appartement"));
            }
        }
        if (json.has("codePays")) {
            if (json.isNull("codePays")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePays(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePays((String) json.getString("codePays"));
            }
        }
        if (json.has("codePaysGeoId")) {
            if (json.isNull("codePaysGeoId")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePaysGeoId(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePaysGeoId((String) json.getString("codePaysGeoId"));
            }
        }
        if (json.has("codePostal")) {
            if (json.isNull("codePostal")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostal(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostal((String) json.getString("codePostal"));
            }
        }
        if (json.has("codePostalComplementaire")) {
            if (json.isNull("codePostalComplementaire")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostalComplementaire(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostalComplementaire((String) json.getString("codePostalComplementaire"));
            }
        }
        if (json.has("codePostalGeoId")) {
            if (json.isNull("codePostalGeoId")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostalGeoId(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostalGeoId((String) json.getString("codePostalGeoId"));
            }
        }
        if (json.has("dateCreation")) {
            if (json.isNull("dateCreation")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateCreation(null);
            } else {
                // A date may arrive as a String, parsed by JsonUtils.stringToDate, or as any other
                // value, read with getLong as milliseconds since the epoch; for example
                // {"dateCreation": 86400000} stores the instant one day after the epoch.
                Object timestamp = json.get("dateCreation");
                if (timestamp instanceof String) {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateCreation(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateCreation(new Date(json.getLong("dateCreation")));
                }
            }
        }
        if (json.has("dateDerniereMaj")) {
            if (json.isNull("dateDerniereMaj")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateDerniereMaj(null);
            } else {
                // The instanceof test looks at the parsed JSON value, so a quoted number such as
                // "1000" takes the String path through stringToDate rather than becoming 1000
                // milliseconds.
                Object timestamp = json.get("dateDerniereMaj");
                if (timestamp instanceof String) {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateDerniereMaj(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateDerniereMaj(new Date(json.getLong("dateDerniereMaj")));
                }
            }
        }
        if (json.has("district")) {
            if (json.isNull("district")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$district(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$district((String) json.getString("district"));
            }
        }
        if (json.has("districtGeoId")) {
            if (json.isNull("districtGeoId")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$districtGeoId(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$districtGeoId((String) json.getString("districtGeoId"));
            }
        }
        // id is written again even though the object was created or found with this same id. A
        // JSON null id reaches this branch after createObject was called with null, and then ends
        // the method with IllegalArgumentException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("ligne1")) {
            if (json.isNull("ligne1")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$ligne1(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$ligne1((String) json.getString("ligne1"));
            }
        }
        if (json.has("ligne2")) {
            if (json.isNull("ligne2")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$ligne2(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$ligne2((String) json.getString("ligne2"));
            }
        }
        if (json.has("logement")) {
            if (json.isNull("logement")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$logement(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$logement((String) json.getString("logement"));
            }
        }
        if (json.has("maison")) {
            if (json.isNull("maison")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$maison(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$maison((String) json.getString("maison"));
            }
        }
        if (json.has("nomRue")) {
            if (json.isNull("nomRue")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$nomRue(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$nomRue((String) json.getString("nomRue"));
            }
        }
        if (json.has("numeroComplementaire")) {
            if (json.isNull("numeroComplementaire")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$numeroComplementaire(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$numeroComplementaire((String) json.getString("numeroComplementaire"));
            }
        }
        if (json.has("numeroRue")) {
            if (json.isNull("numeroRue")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$numeroRue(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$numeroRue((String) json.getString("numeroRue"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$province(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$province((String) json.getString("province"));
            }
        }
        if (json.has("provinceGeoId")) {
            if (json.isNull("provinceGeoId")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$provinceGeoId(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$provinceGeoId((String) json.getString("provinceGeoId"));
            }
        }
        if (json.has("structure")) {
            if (json.isNull("structure")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$structure(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$structure((String) json.getString("structure"));
            }
        }
        // getInt turns the JSON value into an int before it reaches the setter, so only int values
        // are written into the INTEGER column.
        if (json.has("typeAdresse")) {
            if (json.isNull("typeAdresse")) {
                throw new IllegalArgumentException("Trying to set non-nullable field typeAdresse to null.");
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$typeAdresse((int) json.getInt("typeAdresse"));
            }
        }
        if (json.has("ville")) {
            if (json.isNull("ville")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$ville(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$ville((String) json.getString("ville"));
            }
        }
        if (json.has("villeGeoId")) {
            if (json.isNull("villeGeoId")) {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$villeGeoId(null);
            } else {
                ((AdressePivotDTORealmProxyInterface) obj).realmSet$villeGeoId((String) json.getString("villeGeoId"));
            }
        }
        // The result is the found or created managed object, now holding every value the JSON
        // supplied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream and writes each recognised field onto a newly created
     * object. Unlike the JSONObject variant it never looks for an existing row: createObject is
     * called without a key before any token is read, and the id from the stream is only applied
     * afterwards through realmSet$id.
     */
    @SuppressWarnings("cast")
    public static AdressePivotDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AdressePivotDTO obj = realm.createObject(AdressePivotDTO.class);
        // beginObject and endObject bracket the loop, so the reader must sit on the start of an
        // object, and on success it is left just past the matching end.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are handled one at a time in stream order, so fields may come in any order and
            // a repeated name overwrites the value set by its earlier occurrence.
            String name = reader.nextName();
            if (name.equals("adresseOk")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is past the
                    // value; the object created at the start is not removed here and keeps the
                    // fields already read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field adresseOk to null.");
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$adresseOk((boolean) reader.nextBoolean());
                }
            } else if (name.equals("appartement")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token; without it, the next nextName call would
                    // find a value where a name is expected.
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$appartement(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$appartement((String) reader.nextString());
                }
            } else if (name.equals("codePays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePays(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePays((String) reader.nextString());
                }
            } else if (name.equals("codePaysGeoId")) {
                // nextString also accepts a numeric token and returns its text, so
                // "codePaysGeoId": 42 in the stream stores the String "42".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePaysGeoId(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePaysGeoId((String) reader.nextString());
                }
            } else if (name.equals("codePostal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostal(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostal((String) reader.nextString());
                }
            } else if (name.equals("codePostalComplementaire")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostalComplementaire(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostalComplementaire((String) reader.nextString());
                }
            } else if (name.equals("codePostalGeoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostalGeoId(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$codePostalGeoId((String) reader.nextString());
                }
            } else if (name.equals("dateCreation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateCreation(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric date is read as milliseconds, but only values above -1 are stored:
                    // 0 and 1500 become dates, while -1 or -86400000 are read and dropped, leaving
                    // the field unchanged.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateCreation(new Date(timestamp));
                    }
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateCreation((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dateDerniereMaj")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateDerniereMaj(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Any token that is neither null nor a number, such as a quoted date, is read
                    // with nextString and parsed by stringToDate.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateDerniereMaj(new Date(timestamp));
                    }
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$dateDerniereMaj((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("district")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$district(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$district((String) reader.nextString());
                }
            } else if (name.equals("districtGeoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$districtGeoId(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$districtGeoId((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                // nextLong takes an integral number and also parses a numeric string, so "id":
                // "12" stores 12; the value is written as the id of a row that already exists.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("ligne1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$ligne1(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$ligne1((String) reader.nextString());
                }
            } else if (name.equals("ligne2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$ligne2(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$ligne2((String) reader.nextString());
                }
            } else if (name.equals("logement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$logement(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$logement((String) reader.nextString());
                }
            } else if (name.equals("maison")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$maison(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$maison((String) reader.nextString());
                }
            } else if (name.equals("nomRue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$nomRue(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$nomRue((String) reader.nextString());
                }
            } else if (name.equals("numeroComplementaire")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$numeroComplementaire(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$numeroComplementaire((String) reader.nextString());
                }
            } else if (name.equals("numeroRue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$numeroRue(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$numeroRue((String) reader.nextString());
                }
            } else if (name.equals("province")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$province(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$province((String) reader.nextString());
                }
            } else if (name.equals("provinceGeoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$provinceGeoId(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$provinceGeoId((String) reader.nextString());
                }
            } else if (name.equals("structure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$structure(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$structure((String) reader.nextString());
                }
            } else if (name.equals("typeAdresse")) {
                // nextInt throws when the number does not fit an int exactly, so an out-of-range
                // or fractional typeAdresse is rejected rather than truncated.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field typeAdresse to null.");
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$typeAdresse((int) reader.nextInt());
                }
            } else if (name.equals("ville")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$ville(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$ville((String) reader.nextString());
                }
            } else if (name.equals("villeGeoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$villeGeoId(null);
                } else {
                    ((AdressePivotDTORealmProxyInterface) obj).realmSet$villeGeoId((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra keys in the stream are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; a stream that ends early fails here rather than returning a
        // half-read object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the given instance. Objects owned by a Realm on another thread
     * are refused, objects already managed by a Realm with the same path come back unchanged, and
     * objects already handled in this operation come from the cache. Everything else is either
     * merged into the row with the same id or copied into a new row.
     */
    public static AdressePivotDTO copyOrUpdate(Realm realm, AdressePivotDTO object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only an attached proxy has a non-null Realm in its ProxyState; comparing thread ids
        // keeps an object belonging to another thread's Realm instance out of this one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the same Realm file, so no copy is made and the managed object itself is
        // returned, with no update applied even when update is true.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        AdressePivotDTO realmObject = null;
        // The cache maps source objects to their managed counterparts for one copy operation, so
        // an instance passed twice resolves to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdressePivotDTO) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(AdressePivotDTO.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The lookup key is the source object's id; when no row matches, update is switched
            // off below and the object is copied as new.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                realmObject = new AdressePivotDTORealmProxy(realm.schema.getColumnInfo(AdressePivotDTO.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The wrapper is cached before update fills it, so any later lookup of the same
                // source object in this operation returns this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                update = false;
            }
        }

        if (update) {
            return update(realm, realmObject, object, cache);
        } else {
            // With update false, or after the failed lookup, copy creates a new row keyed by the
            // source id.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source id and copies all 25 fields from the source. The new
     * object goes into the cache before its fields are filled, so any later lookup in the same
     * operation returns it; the update flag is not used in this method.
     */
    public static AdressePivotDTO copy(Realm realm, AdressePivotDTO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdressePivotDTO) cachedRealmObject;
        } else {
            // The row is created with the source id as its key; the realmSet$id call among the
            // copies below writes that same value again.
            AdressePivotDTO realmObject = realm.createObject(AdressePivotDTO.class, ((AdressePivotDTORealmProxyInterface) newObject).realmGet$id());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$adresseOk(((AdressePivotDTORealmProxyInterface) newObject).realmGet$adresseOk());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$appartement(((AdressePivotDTORealmProxyInterface) newObject).realmGet$appartement());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$codePays(((AdressePivotDTORealmProxyInterface) newObject).realmGet$codePays());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$codePaysGeoId(((AdressePivotDTORealmProxyInterface) newObject).realmGet$codePaysGeoId());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$codePostal(((AdressePivotDTORealmProxyInterface) newObject).realmGet$codePostal());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$codePostalComplementaire(((AdressePivotDTORealmProxyInterface) newObject).realmGet$codePostalComplementaire());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$codePostalGeoId(((AdressePivotDTORealmProxyInterface) newObject).realmGet$codePostalGeoId());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$dateCreation(((AdressePivotDTORealmProxyInterface) newObject).realmGet$dateCreation());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$dateDerniereMaj(((AdressePivotDTORealmProxyInterface) newObject).realmGet$dateDerniereMaj());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$district(((AdressePivotDTORealmProxyInterface) newObject).realmGet$district());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$districtGeoId(((AdressePivotDTORealmProxyInterface) newObject).realmGet$districtGeoId());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$id(((AdressePivotDTORealmProxyInterface) newObject).realmGet$id());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$ligne1(((AdressePivotDTORealmProxyInterface) newObject).realmGet$ligne1());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$ligne2(((AdressePivotDTORealmProxyInterface) newObject).realmGet$ligne2());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$logement(((AdressePivotDTORealmProxyInterface) newObject).realmGet$logement());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$maison(((AdressePivotDTORealmProxyInterface) newObject).realmGet$maison());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$nomRue(((AdressePivotDTORealmProxyInterface) newObject).realmGet$nomRue());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$numeroComplementaire(((AdressePivotDTORealmProxyInterface) newObject).realmGet$numeroComplementaire());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$numeroRue(((AdressePivotDTORealmProxyInterface) newObject).realmGet$numeroRue());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$province(((AdressePivotDTORealmProxyInterface) newObject).realmGet$province());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$provinceGeoId(((AdressePivotDTORealmProxyInterface) newObject).realmGet$provinceGeoId());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$structure(((AdressePivotDTORealmProxyInterface) newObject).realmGet$structure());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$typeAdresse(((AdressePivotDTORealmProxyInterface) newObject).realmGet$typeAdresse());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$ville(((AdressePivotDTORealmProxyInterface) newObject).realmGet$ville());
            ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$villeGeoId(((AdressePivotDTORealmProxyInterface) newObject).realmGet$villeGeoId());
            // The returned object is the managed copy, not the source instance.
            return realmObject;
        }
    }

    /**
     * Adds exactly one new row for the object without any lookup by id and returns its row index.
     * Cells are written through the native table pointer instead of through a proxy, so no managed
     * object is created and the source object stays as it was.
     */
    public static long insert(Realm realm, AdressePivotDTO object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdressePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from the Realm's schema rather than from a proxy, since no proxy
        // exists for the new row.
        AdressePivotDTOColumnInfo columnInfo = (AdressePivotDTOColumnInfo) realm.schema.getColumnInfo(AdressePivotDTO.class);
        // The new row starts with default cell values, and the cache records its index before any
        // field is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        // Primitive fields are always written; nullable fields are written only when non-null, so
        // a null String or Date leaves the new row's cell with the value the row was created with.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.adresseOkIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$adresseOk());
        String realmGet$appartement = ((AdressePivotDTORealmProxyInterface) object).realmGet$appartement();
        if (realmGet$appartement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appartementIndex, rowIndex, realmGet$appartement);
        }
        String realmGet$codePays = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePays();
        if (realmGet$codePays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePaysIndex, rowIndex, realmGet$codePays);
        }
        String realmGet$codePaysGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePaysGeoId();
        if (realmGet$codePaysGeoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePaysGeoIdIndex, rowIndex, realmGet$codePaysGeoId);
        }
        String realmGet$codePostal = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostal();
        if (realmGet$codePostal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePostalIndex, rowIndex, realmGet$codePostal);
        }
        String realmGet$codePostalComplementaire = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostalComplementaire();
        if (realmGet$codePostalComplementaire != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePostalComplementaireIndex, rowIndex, realmGet$codePostalComplementaire);
        }
        String realmGet$codePostalGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostalGeoId();
        if (realmGet$codePostalGeoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePostalGeoIdIndex, rowIndex, realmGet$codePostalGeoId);
        }
        java.util.Date realmGet$dateCreation = ((AdressePivotDTORealmProxyInterface) object).realmGet$dateCreation();
        if (realmGet$dateCreation != null) {
            // Dates are stored from getTime, the millisecond count since the epoch, through
            // nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreationIndex, rowIndex, realmGet$dateCreation.getTime());
        }
        java.util.Date realmGet$dateDerniereMaj = ((AdressePivotDTORealmProxyInterface) object).realmGet$dateDerniereMaj();
        if (realmGet$dateDerniereMaj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateDerniereMajIndex, rowIndex, realmGet$dateDerniereMaj.getTime());
        }
        String realmGet$district = ((AdressePivotDTORealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIndex, rowIndex, realmGet$district);
        }
        String realmGet$districtGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$districtGeoId();
        if (realmGet$districtGeoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtGeoIdIndex, rowIndex, realmGet$districtGeoId);
        }
        // The id goes in like any long; nothing in this method checks whether another row already
        // holds it.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$id());
        String realmGet$ligne1 = ((AdressePivotDTORealmProxyInterface) object).realmGet$ligne1();
        if (realmGet$ligne1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ligne1Index, rowIndex, realmGet$ligne1);
        }
        String realmGet$ligne2 = ((AdressePivotDTORealmProxyInterface) object).realmGet$ligne2();
        if (realmGet$ligne2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ligne2Index, rowIndex, realmGet$ligne2);
        }
        String realmGet$logement = ((AdressePivotDTORealmProxyInterface) object).realmGet$logement();
        if (realmGet$logement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logementIndex, rowIndex, realmGet$logement);
        }
        String realmGet$maison = ((AdressePivotDTORealmProxyInterface) object).realmGet$maison();
        if (realmGet$maison != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maisonIndex, rowIndex, realmGet$maison);
        }
        String realmGet$nomRue = ((AdressePivotDTORealmProxyInterface) object).realmGet$nomRue();
        if (realmGet$nomRue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomRueIndex, rowIndex, realmGet$nomRue);
        }
        String realmGet$numeroComplementaire = ((AdressePivotDTORealmProxyInterface) object).realmGet$numeroComplementaire();
        if (realmGet$numeroComplementaire != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroComplementaireIndex, rowIndex, realmGet$numeroComplementaire);
        }
        String realmGet$numeroRue = ((AdressePivotDTORealmProxyInterface) object).realmGet$numeroRue();
        if (realmGet$numeroRue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroRueIndex, rowIndex, realmGet$numeroRue);
        }
        String realmGet$province = ((AdressePivotDTORealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province);
        }
        String realmGet$provinceGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$provinceGeoId();
        if (realmGet$provinceGeoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceGeoIdIndex, rowIndex, realmGet$provinceGeoId);
        }
        String realmGet$structure = ((AdressePivotDTORealmProxyInterface) object).realmGet$structure();
        if (realmGet$structure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.structureIndex, rowIndex, realmGet$structure);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeAdresseIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$typeAdresse());
        String realmGet$ville = ((AdressePivotDTORealmProxyInterface) object).realmGet$ville();
        if (realmGet$ville != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.villeIndex, rowIndex, realmGet$ville);
        }
        String realmGet$villeGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$villeGeoId();
        if (realmGet$villeGeoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.villeGeoIdIndex, rowIndex, realmGet$villeGeoId);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator, and an object already in the cache is skipped, so an instance appearing
     * twice yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdressePivotDTO.class);
        // Every cell write below goes through this pointer with explicit column and row indices,
        // without the per-access Realm check that the proxy accessors make.
        long tableNativePtr = table.getNativeTablePointer();
        AdressePivotDTOColumnInfo columnInfo = (AdressePivotDTOColumnInfo) realm.schema.getColumnInfo(AdressePivotDTO.class);
        AdressePivotDTO object = null;
        while (objects.hasNext()) {
            object = (AdressePivotDTO) objects.next();
            // Cache membership is by the map's own key lookup, so an object that was inserted
            // earlier in the same operation gets no second row.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.adresseOkIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$adresseOk());
                String realmGet$appartement = ((AdressePivotDTORealmProxyInterface) object).realmGet$appartement();
                if (realmGet$appartement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appartementIndex, rowIndex, realmGet$appartement);
                }
                String realmGet$codePays = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePays();
                if (realmGet$codePays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePaysIndex, rowIndex, realmGet$codePays);
                }
                String realmGet$codePaysGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePaysGeoId();
                if (realmGet$codePaysGeoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePaysGeoIdIndex, rowIndex, realmGet$codePaysGeoId);
                }
                String realmGet$codePostal = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostal();
                if (realmGet$codePostal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePostalIndex, rowIndex, realmGet$codePostal);
                }
                String realmGet$codePostalComplementaire = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostalComplementaire();
                if (realmGet$codePostalComplementaire != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePostalComplementaireIndex, rowIndex, realmGet$codePostalComplementaire);
                }
                String realmGet$codePostalGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostalGeoId();
                if (realmGet$codePostalGeoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePostalGeoIdIndex, rowIndex, realmGet$codePostalGeoId);
                }
                java.util.Date realmGet$dateCreation = ((AdressePivotDTORealmProxyInterface) object).realmGet$dateCreation();
                if (realmGet$dateCreation != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreationIndex, rowIndex, realmGet$dateCreation.getTime());
                }
                java.util.Date realmGet$dateDerniereMaj = ((AdressePivotDTORealmProxyInterface) object).realmGet$dateDerniereMaj();
                if (realmGet$dateDerniereMaj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateDerniereMajIndex, rowIndex, realmGet$dateDerniereMaj.getTime());
                }
                String realmGet$district = ((AdressePivotDTORealmProxyInterface) object).realmGet$district();
                if (realmGet$district != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtIndex, rowIndex, realmGet$district);
                }
                String realmGet$districtGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$districtGeoId();
                if (realmGet$districtGeoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtGeoIdIndex, rowIndex, realmGet$districtGeoId);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$id());
                String realmGet$ligne1 = ((AdressePivotDTORealmProxyInterface) object).realmGet$ligne1();
                if (realmGet$ligne1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ligne1Index, rowIndex, realmGet$ligne1);
                }
                String realmGet$ligne2 = ((AdressePivotDTORealmProxyInterface) object).realmGet$ligne2();
                if (realmGet$ligne2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ligne2Index, rowIndex, realmGet$ligne2);
                }
                String realmGet$logement = ((AdressePivotDTORealmProxyInterface) object).realmGet$logement();
                if (realmGet$logement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logementIndex, rowIndex, realmGet$logement);
                }
                String realmGet$maison = ((AdressePivotDTORealmProxyInterface) object).realmGet$maison();
                if (realmGet$maison != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maisonIndex, rowIndex, realmGet$maison);
                }
                String realmGet$nomRue = ((AdressePivotDTORealmProxyInterface) object).realmGet$nomRue();
                if (realmGet$nomRue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomRueIndex, rowIndex, realmGet$nomRue);
                }
                String realmGet$numeroComplementaire = ((AdressePivotDTORealmProxyInterface) object).realmGet$numeroComplementaire();
                if (realmGet$numeroComplementaire != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroComplementaireIndex, rowIndex, realmGet$numeroComplementaire);
                }
                String realmGet$numeroRue = ((AdressePivotDTORealmProxyInterface) object).realmGet$numeroRue();
                if (realmGet$numeroRue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroRueIndex, rowIndex, realmGet$numeroRue);
                }
                String realmGet$province = ((AdressePivotDTORealmProxyInterface) object).realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province);
                }
                String realmGet$provinceGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$provinceGeoId();
                if (realmGet$provinceGeoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceGeoIdIndex, rowIndex, realmGet$provinceGeoId);
                }
                String realmGet$structure = ((AdressePivotDTORealmProxyInterface) object).realmGet$structure();
                if (realmGet$structure != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.structureIndex, rowIndex, realmGet$structure);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeAdresseIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$typeAdresse());
                String realmGet$ville = ((AdressePivotDTORealmProxyInterface) object).realmGet$ville();
                if (realmGet$ville != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.villeIndex, rowIndex, realmGet$ville);
                }
                String realmGet$villeGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$villeGeoId();
                if (realmGet$villeGeoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.villeGeoIdIndex, rowIndex, realmGet$villeGeoId);
                }
            }
        }
    }

    /**
     * Writes the object into the row whose id matches, or into a new row when none does, and
     * returns that row index. Unlike insert, null String and Date values are written as explicit
     * nulls, so reusing an existing row clears any field the object leaves null.
     */
    public static long insertOrUpdate(Realm realm, AdressePivotDTO object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdressePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        AdressePivotDTOColumnInfo columnInfo = (AdressePivotDTOColumnInfo) realm.schema.getColumnInfo(AdressePivotDTO.class);
        // The primary key column as recorded by the table itself; on a validated table it is the
        // id column, so the key written below lands in idIndex.
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // realmGet$id returns a primitive long, so primaryKeyValue is an autoboxed Long and the
        // lookup always runs; an id of 0 is searched like any other value.
        Object primaryKeyValue = ((AdressePivotDTORealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = table.findFirstLong(pkColumnIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$id());
        }
        // With no match a new row is added and its key set first; the later write to idIndex
        // stores the same id again.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$id());
            }
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.adresseOkIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$adresseOk());
        String realmGet$appartement = ((AdressePivotDTORealmProxyInterface) object).realmGet$appartement();
        if (realmGet$appartement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appartementIndex, rowIndex, realmGet$appartement);
        } else {
            // This else branch is what separates insertOrUpdate from insert: a reused row holding
            // an older appartement value has it cleared when the object's value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.appartementIndex, rowIndex);
        }
        String realmGet$codePays = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePays();
        if (realmGet$codePays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePaysIndex, rowIndex, realmGet$codePays);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codePaysIndex, rowIndex);
        }
        String realmGet$codePaysGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePaysGeoId();
        if (realmGet$codePaysGeoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePaysGeoIdIndex, rowIndex, realmGet$codePaysGeoId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codePaysGeoIdIndex, rowIndex);
        }
        String realmGet$codePostal = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostal();
        if (realmGet$codePostal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePostalIndex, rowIndex, realmGet$codePostal);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codePostalIndex, rowIndex);
        }
        String realmGet$codePostalComplementaire = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostalComplementaire();
        if (realmGet$codePostalComplementaire != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePostalComplementaireIndex, rowIndex, realmGet$codePostalComplementaire);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codePostalComplementaireIndex, rowIndex);
        }
        String realmGet$codePostalGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostalGeoId();
        if (realmGet$codePostalGeoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePostalGeoIdIndex, rowIndex, realmGet$codePostalGeoId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codePostalGeoIdIndex, rowIndex);
        }
        java.util.Date realmGet$dateCreation = ((AdressePivotDTORealmProxyInterface) object).realmGet$dateCreation();
        if (realmGet$dateCreation != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreationIndex, rowIndex, realmGet$dateCreation.getTime());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreationIndex, rowIndex);
        }
        java.util.Date realmGet$dateDerniereMaj = ((AdressePivotDTORealmProxyInterface) object).realmGet$dateDerniereMaj();
        if (realmGet$dateDerniereMaj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateDerniereMajIndex, rowIndex, realmGet$dateDerniereMaj.getTime());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateDerniereMajIndex, rowIndex);
        }
        String realmGet$district = ((AdressePivotDTORealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIndex, rowIndex, realmGet$district);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtIndex, rowIndex);
        }
        String realmGet$districtGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$districtGeoId();
        if (realmGet$districtGeoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtGeoIdIndex, rowIndex, realmGet$districtGeoId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtGeoIdIndex, rowIndex);
        }
        // Writes the id into the id column even on a reused row, where it already equals the value
        // found by the lookup.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$id());
        String realmGet$ligne1 = ((AdressePivotDTORealmProxyInterface) object).realmGet$ligne1();
        if (realmGet$ligne1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ligne1Index, rowIndex, realmGet$ligne1);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ligne1Index, rowIndex);
        }
        String realmGet$ligne2 = ((AdressePivotDTORealmProxyInterface) object).realmGet$ligne2();
        if (realmGet$ligne2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ligne2Index, rowIndex, realmGet$ligne2);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ligne2Index, rowIndex);
        }
        String realmGet$logement = ((AdressePivotDTORealmProxyInterface) object).realmGet$logement();
        if (realmGet$logement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logementIndex, rowIndex, realmGet$logement);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logementIndex, rowIndex);
        }
        String realmGet$maison = ((AdressePivotDTORealmProxyInterface) object).realmGet$maison();
        if (realmGet$maison != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maisonIndex, rowIndex, realmGet$maison);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maisonIndex, rowIndex);
        }
        String realmGet$nomRue = ((AdressePivotDTORealmProxyInterface) object).realmGet$nomRue();
        if (realmGet$nomRue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomRueIndex, rowIndex, realmGet$nomRue);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomRueIndex, rowIndex);
        }
        String realmGet$numeroComplementaire = ((AdressePivotDTORealmProxyInterface) object).realmGet$numeroComplementaire();
        if (realmGet$numeroComplementaire != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroComplementaireIndex, rowIndex, realmGet$numeroComplementaire);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroComplementaireIndex, rowIndex);
        }
        String realmGet$numeroRue = ((AdressePivotDTORealmProxyInterface) object).realmGet$numeroRue();
        if (realmGet$numeroRue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroRueIndex, rowIndex, realmGet$numeroRue);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroRueIndex, rowIndex);
        }
        String realmGet$province = ((AdressePivotDTORealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex);
        }
        String realmGet$provinceGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$provinceGeoId();
        if (realmGet$provinceGeoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceGeoIdIndex, rowIndex, realmGet$provinceGeoId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceGeoIdIndex, rowIndex);
        }
        String realmGet$structure = ((AdressePivotDTORealmProxyInterface) object).realmGet$structure();
        if (realmGet$structure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.structureIndex, rowIndex, realmGet$structure);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.structureIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeAdresseIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$typeAdresse());
        String realmGet$ville = ((AdressePivotDTORealmProxyInterface) object).realmGet$ville();
        if (realmGet$ville != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.villeIndex, rowIndex, realmGet$ville);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.villeIndex, rowIndex);
        }
        String realmGet$villeGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$villeGeoId();
        if (realmGet$villeGeoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.villeGeoIdIndex, rowIndex, realmGet$villeGeoId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.villeGeoIdIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object from the iterator, sharing one
     * table lookup and skipping objects already cached. Two distinct objects with the same id both
     * resolve to the same row, so the values of the one iterated later are the ones left in it.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdressePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        AdressePivotDTOColumnInfo columnInfo = (AdressePivotDTOColumnInfo) realm.schema.getColumnInfo(AdressePivotDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        AdressePivotDTO object = null;
        while (objects.hasNext()) {
            object = (AdressePivotDTO) objects.next();
            // Unlike the single-object form, which always writes, an object already in the cache
            // is left out here.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((AdressePivotDTORealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = table.findFirstLong(pkColumnIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.adresseOkIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$adresseOk());
                String realmGet$appartement = ((AdressePivotDTORealmProxyInterface) object).realmGet$appartement();
                if (realmGet$appartement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appartementIndex, rowIndex, realmGet$appartement);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appartementIndex, rowIndex);
                }
                String realmGet$codePays = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePays();
                if (realmGet$codePays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePaysIndex, rowIndex, realmGet$codePays);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codePaysIndex, rowIndex);
                }
                String realmGet$codePaysGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePaysGeoId();
                if (realmGet$codePaysGeoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePaysGeoIdIndex, rowIndex, realmGet$codePaysGeoId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codePaysGeoIdIndex, rowIndex);
                }
                String realmGet$codePostal = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostal();
                if (realmGet$codePostal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePostalIndex, rowIndex, realmGet$codePostal);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codePostalIndex, rowIndex);
                }
                String realmGet$codePostalComplementaire = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostalComplementaire();
                if (realmGet$codePostalComplementaire != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePostalComplementaireIndex, rowIndex, realmGet$codePostalComplementaire);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codePostalComplementaireIndex, rowIndex);
                }
                String realmGet$codePostalGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$codePostalGeoId();
                if (realmGet$codePostalGeoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePostalGeoIdIndex, rowIndex, realmGet$codePostalGeoId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codePostalGeoIdIndex, rowIndex);
                }
                java.util.Date realmGet$dateCreation = ((AdressePivotDTORealmProxyInterface) object).realmGet$dateCreation();
                if (realmGet$dateCreation != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreationIndex, rowIndex, realmGet$dateCreation.getTime());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCreationIndex, rowIndex);
                }
                java.util.Date realmGet$dateDerniereMaj = ((AdressePivotDTORealmProxyInterface) object).realmGet$dateDerniereMaj();
                if (realmGet$dateDerniereMaj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateDerniereMajIndex, rowIndex, realmGet$dateDerniereMaj.getTime());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateDerniereMajIndex, rowIndex);
                }
                String realmGet$district = ((AdressePivotDTORealmProxyInterface) object).realmGet$district();
                if (realmGet$district != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtIndex, rowIndex, realmGet$district);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.districtIndex, rowIndex);
                }
                String realmGet$districtGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$districtGeoId();
                if (realmGet$districtGeoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtGeoIdIndex, rowIndex, realmGet$districtGeoId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.districtGeoIdIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$id());
                String realmGet$ligne1 = ((AdressePivotDTORealmProxyInterface) object).realmGet$ligne1();
                if (realmGet$ligne1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ligne1Index, rowIndex, realmGet$ligne1);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ligne1Index, rowIndex);
                }
                String realmGet$ligne2 = ((AdressePivotDTORealmProxyInterface) object).realmGet$ligne2();
                if (realmGet$ligne2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ligne2Index, rowIndex, realmGet$ligne2);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ligne2Index, rowIndex);
                }
                String realmGet$logement = ((AdressePivotDTORealmProxyInterface) object).realmGet$logement();
                if (realmGet$logement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logementIndex, rowIndex, realmGet$logement);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logementIndex, rowIndex);
                }
                String realmGet$maison = ((AdressePivotDTORealmProxyInterface) object).realmGet$maison();
                if (realmGet$maison != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maisonIndex, rowIndex, realmGet$maison);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maisonIndex, rowIndex);
                }
                String realmGet$nomRue = ((AdressePivotDTORealmProxyInterface) object).realmGet$nomRue();
                if (realmGet$nomRue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomRueIndex, rowIndex, realmGet$nomRue);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomRueIndex, rowIndex);
                }
                String realmGet$numeroComplementaire = ((AdressePivotDTORealmProxyInterface) object).realmGet$numeroComplementaire();
                if (realmGet$numeroComplementaire != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroComplementaireIndex, rowIndex, realmGet$numeroComplementaire);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroComplementaireIndex, rowIndex);
                }
                String realmGet$numeroRue = ((AdressePivotDTORealmProxyInterface) object).realmGet$numeroRue();
                if (realmGet$numeroRue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroRueIndex, rowIndex, realmGet$numeroRue);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroRueIndex, rowIndex);
                }
                String realmGet$province = ((AdressePivotDTORealmProxyInterface) object).realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex);
                }
                String realmGet$provinceGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$provinceGeoId();
                if (realmGet$provinceGeoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceGeoIdIndex, rowIndex, realmGet$provinceGeoId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceGeoIdIndex, rowIndex);
                }
                String realmGet$structure = ((AdressePivotDTORealmProxyInterface) object).realmGet$structure();
                if (realmGet$structure != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.structureIndex, rowIndex, realmGet$structure);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.structureIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeAdresseIndex, rowIndex, ((AdressePivotDTORealmProxyInterface) object).realmGet$typeAdresse());
                String realmGet$ville = ((AdressePivotDTORealmProxyInterface) object).realmGet$ville();
                if (realmGet$ville != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.villeIndex, rowIndex, realmGet$ville);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.villeIndex, rowIndex);
                }
                String realmGet$villeGeoId = ((AdressePivotDTORealmProxyInterface) object).realmGet$villeGeoId();
                if (realmGet$villeGeoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.villeGeoIdIndex, rowIndex, realmGet$villeGeoId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.villeGeoIdIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged AdressePivotDTO whose fields are filled from the managed object's
     * getters. currentDepth and maxDepth bound how deep a copy reaches; since this class copies
     * only plain values, here they decide whether a copy is made at all. The cache ties each
     * managed object to one unmanaged copy.
     */
    public static AdressePivotDTO createDetachedCopy(AdressePivotDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 0 makes a copy, while currentDepth 1 returns null;
        // a null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdressePivotDTO unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AdressePivotDTO)cachedObject.object;
            }
            // An object seen before at a deeper level, say minDepth 3 and now depth 1, is refilled
            // in place and its minDepth lowered to 1, so the same unmanaged instance is reused
            // rather than a second copy made.
            unmanagedObject = (AdressePivotDTO)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new AdressePivotDTO();
            // A first visit creates the unmanaged instance and records the depth it was reached
            // at, for the minDepth test on later visits.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$adresseOk(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$adresseOk());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$appartement(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$appartement());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$codePays(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$codePays());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$codePaysGeoId(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$codePaysGeoId());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$codePostal(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$codePostal());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$codePostalComplementaire(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$codePostalComplementaire());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$codePostalGeoId(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$codePostalGeoId());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$dateCreation(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$dateCreation());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$dateDerniereMaj(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$dateDerniereMaj());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$district(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$district());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$districtGeoId(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$districtGeoId());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$id(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$id());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$ligne1(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$ligne1());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$ligne2(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$ligne2());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$logement(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$logement());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$maison(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$maison());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$nomRue(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$nomRue());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$numeroComplementaire(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$numeroComplementaire());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$numeroRue(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$numeroRue());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$province(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$province());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$provinceGeoId(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$provinceGeoId());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$structure(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$structure());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$typeAdresse(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$typeAdresse());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$ville(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$ville());
        ((AdressePivotDTORealmProxyInterface) unmanagedObject).realmSet$villeGeoId(((AdressePivotDTORealmProxyInterface) realmObject).realmGet$villeGeoId());
        // The values are copied at the time of the call; later changes to the managed row do not
        // reach the returned object through this method.
        return unmanagedObject;
    }

    /**
     * Copies every field from newObject onto the managed realmObject except id, which stays as the
     * row's key; realm and cache are not used in this body. Nullable values are copied as they
     * are, so a null in newObject clears the stored value.
     */
    static AdressePivotDTO update(Realm realm, AdressePivotDTO realmObject, AdressePivotDTO newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$adresseOk(((AdressePivotDTORealmProxyInterface) newObject).realmGet$adresseOk());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$appartement(((AdressePivotDTORealmProxyInterface) newObject).realmGet$appartement());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$codePays(((AdressePivotDTORealmProxyInterface) newObject).realmGet$codePays());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$codePaysGeoId(((AdressePivotDTORealmProxyInterface) newObject).realmGet$codePaysGeoId());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$codePostal(((AdressePivotDTORealmProxyInterface) newObject).realmGet$codePostal());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$codePostalComplementaire(((AdressePivotDTORealmProxyInterface) newObject).realmGet$codePostalComplementaire());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$codePostalGeoId(((AdressePivotDTORealmProxyInterface) newObject).realmGet$codePostalGeoId());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$dateCreation(((AdressePivotDTORealmProxyInterface) newObject).realmGet$dateCreation());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$dateDerniereMaj(((AdressePivotDTORealmProxyInterface) newObject).realmGet$dateDerniereMaj());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$district(((AdressePivotDTORealmProxyInterface) newObject).realmGet$district());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$districtGeoId(((AdressePivotDTORealmProxyInterface) newObject).realmGet$districtGeoId());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$ligne1(((AdressePivotDTORealmProxyInterface) newObject).realmGet$ligne1());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$ligne2(((AdressePivotDTORealmProxyInterface) newObject).realmGet$ligne2());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$logement(((AdressePivotDTORealmProxyInterface) newObject).realmGet$logement());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$maison(((AdressePivotDTORealmProxyInterface) newObject).realmGet$maison());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$nomRue(((AdressePivotDTORealmProxyInterface) newObject).realmGet$nomRue());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$numeroComplementaire(((AdressePivotDTORealmProxyInterface) newObject).realmGet$numeroComplementaire());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$numeroRue(((AdressePivotDTORealmProxyInterface) newObject).realmGet$numeroRue());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$province(((AdressePivotDTORealmProxyInterface) newObject).realmGet$province());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$provinceGeoId(((AdressePivotDTORealmProxyInterface) newObject).realmGet$provinceGeoId());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$structure(((AdressePivotDTORealmProxyInterface) newObject).realmGet$structure());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$typeAdresse(((AdressePivotDTORealmProxyInterface) newObject).realmGet$typeAdresse());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$ville(((AdressePivotDTORealmProxyInterface) newObject).realmGet$ville());
        ((AdressePivotDTORealmProxyInterface) realmObject).realmSet$villeGeoId(((AdressePivotDTORealmProxyInterface) newObject).realmGet$villeGeoId());
        // Returns the managed object that was updated, the same instance that was passed in.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose Realm or row is no longer valid prints as Invalid object instead of
        // reading cells, since the getters would check the Realm first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces one brace group per field in FIELD_NAMES order, for example AdressePivotDTO =
        // [{adresseOk:true},{appartement:null},...,{villeGeoId:null}]; a null String or Date
        // prints as the text null.
        StringBuilder stringBuilder = new StringBuilder("AdressePivotDTO = [");
        stringBuilder.append("{adresseOk:");
        stringBuilder.append(realmGet$adresseOk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appartement:");
        stringBuilder.append(realmGet$appartement() != null ? realmGet$appartement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codePays:");
        stringBuilder.append(realmGet$codePays() != null ? realmGet$codePays() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codePaysGeoId:");
        stringBuilder.append(realmGet$codePaysGeoId() != null ? realmGet$codePaysGeoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codePostal:");
        stringBuilder.append(realmGet$codePostal() != null ? realmGet$codePostal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codePostalComplementaire:");
        stringBuilder.append(realmGet$codePostalComplementaire() != null ? realmGet$codePostalComplementaire() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codePostalGeoId:");
        stringBuilder.append(realmGet$codePostalGeoId() != null ? realmGet$codePostalGeoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreation:");
        // Non-null dates are appended through Date.toString, so the text uses the default time
        // zone of the device.
        stringBuilder.append(realmGet$dateCreation() != null ? realmGet$dateCreation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateDerniereMaj:");
        stringBuilder.append(realmGet$dateDerniereMaj() != null ? realmGet$dateDerniereMaj() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{district:");
        stringBuilder.append(realmGet$district() != null ? realmGet$district() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtGeoId:");
        stringBuilder.append(realmGet$districtGeoId() != null ? realmGet$districtGeoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ligne1:");
        stringBuilder.append(realmGet$ligne1() != null ? realmGet$ligne1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ligne2:");
        stringBuilder.append(realmGet$ligne2() != null ? realmGet$ligne2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logement:");
        stringBuilder.append(realmGet$logement() != null ? realmGet$logement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maison:");
        stringBuilder.append(realmGet$maison() != null ? realmGet$maison() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nomRue:");
        stringBuilder.append(realmGet$nomRue() != null ? realmGet$nomRue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroComplementaire:");
        stringBuilder.append(realmGet$numeroComplementaire() != null ? realmGet$numeroComplementaire() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroRue:");
        stringBuilder.append(realmGet$numeroRue() != null ? realmGet$numeroRue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province:");
        stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceGeoId:");
        stringBuilder.append(realmGet$provinceGeoId() != null ? realmGet$provinceGeoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{structure:");
        stringBuilder.append(realmGet$structure() != null ? realmGet$structure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeAdresse:");
        stringBuilder.append(realmGet$typeAdresse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ville:");
        stringBuilder.append(realmGet$ville() != null ? realmGet$ville() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{villeGeoId:");
        stringBuilder.append(realmGet$villeGeoId() != null ? realmGet$villeGeoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state so the static helpers can attach a Realm and row, and so the copy
     * helpers can test which Realm an object belongs to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three values equals compares, namely the Realm path, the table name and
     * the row index, so equal proxies hash alike. The long row index is folded by XOR with its
     * upper 32 bits: 5 gives 5, while 4294967297 (2^32 + 1) gives 4294967296, which becomes 0 when
     * cast to int.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each term; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of exactly this class and point at the same row index of
     * the same table in a Realm file with the same path; field values are never compared, so two
     * rows holding identical data but different indices are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain AdressePivotDTO never equals a proxy, even when
        // every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        AdressePivotDTORealmProxy aAdressePivotDTO = (AdressePivotDTORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAdressePivotDTO.proxyState.getRealm$realm().getPath();
        // Null-aware path comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAdressePivotDTO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row indices are compared last, once path and table name already match.
        if (proxyState.getRow$realm().getIndex() != aAdressePivotDTO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
