/*
 * Maps the IdentitePersonnePivotDTO model onto a Realm table named class_IdentitePersonnePivotDTO
 * with nineteen columns: four non-nullable integer columns, fourteen nullable string columns and
 * one nullable date column. initTable creates that table. validateTable checks an existing one and
 * returns the column indices that each proxy instance reads through its columnInfo field. The
 * realmGet$/realmSet$ pairs read and write the bound row through proxyState, after checking that
 * the Realm can still be used. Static helpers fill new rows from a JSONObject or a JsonReader,
 * copy objects in (copyOrUpdate, copy), write rows through native table calls (insert,
 * insertOrUpdate) and copy a row back out to a plain object (createDetachedCopy), while hashCode
 * and equals rest on the row's location rather than on its values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.IdentitePersonnePivotDTO;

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

/**
 * Subclass of the model whose accessors go to a database row instead of to Java fields. Each
 * instance is tied to one row through proxyState and to the column indices through columnInfo, so
 * both must describe the same table for reads and writes to land in the right cells.
 */
public class IdentitePersonnePivotDTORealmProxy extends IdentitePersonnePivotDTO
        implements RealmObjectProxy, IdentitePersonnePivotDTORealmProxyInterface {

    /**
     * Holds the column index of each of the 19 fields for one opened Realm, resolved once by name.
     * The accessors then work with plain long indices instead of looking up a column name on every
     * get or set.
     */
    static final class IdentitePersonnePivotDTOColumnInfo extends ColumnInfo {
        /**
         * Index of the integer column codeCivilite. Each following index field holds the column of
         * the field it is named after, one per entry in FIELD_NAMES.
         */
        public final long codeCiviliteIndex;
        public final long codeSexeIndex;
        public final long dateCreationIndex;
        public final long dateNaissanceIndex;
        public final long identifiantNationalIndex;
        public final long idPersonneIndex;
        public final long langueCommunicationIndex;
        public final long nomIndex;
        public final long nom2Index;
        public final long numeroCarteIndex;
        public final long numeroRegistreIndex;
        public final long numeroTVAIndex;
        public final long prefixIndex;
        public final long prenomIndex;
        public final long raisonSocialeIndex;
        public final long typeCollectiviteIndex;
        public final long typeIdentifiantNationalIndex;
        public final long typeMemberIndex;
        public final long typePersonneIndex;

        /**
         * path and table are supplied by validateTable. Each index is fetched through
         * getValidColumnIndex with the class name and the field name, and the same name-to-index
         * pair is collected into indicesMap.
         */
        IdentitePersonnePivotDTOColumnInfo(String path, Table table) {
            // Initial capacity of 19 matches the number of entries put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            // Each index is kept twice: in a final field for direct use by the accessors, and in
            // the map under its field name for name-based lookup through the ColumnInfo base.
            this.codeCiviliteIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "codeCivilite");
            indicesMap.put("codeCivilite", this.codeCiviliteIndex);
            this.codeSexeIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "codeSexe");
            indicesMap.put("codeSexe", this.codeSexeIndex);
            this.dateCreationIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "dateCreation");
            indicesMap.put("dateCreation", this.dateCreationIndex);
            this.dateNaissanceIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "dateNaissance");
            indicesMap.put("dateNaissance", this.dateNaissanceIndex);
            this.identifiantNationalIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "identifiantNational");
            indicesMap.put("identifiantNational", this.identifiantNationalIndex);
            this.idPersonneIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "idPersonne");
            indicesMap.put("idPersonne", this.idPersonneIndex);
            this.langueCommunicationIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "langueCommunication");
            indicesMap.put("langueCommunication", this.langueCommunicationIndex);
            this.nomIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "nom");
            indicesMap.put("nom", this.nomIndex);
            this.nom2Index = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "nom2");
            indicesMap.put("nom2", this.nom2Index);
            this.numeroCarteIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "numeroCarte");
            indicesMap.put("numeroCarte", this.numeroCarteIndex);
            this.numeroRegistreIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "numeroRegistre");
            indicesMap.put("numeroRegistre", this.numeroRegistreIndex);
            this.numeroTVAIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "numeroTVA");
            indicesMap.put("numeroTVA", this.numeroTVAIndex);
            this.prefixIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "prefix");
            indicesMap.put("prefix", this.prefixIndex);
            this.prenomIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "prenom");
            indicesMap.put("prenom", this.prenomIndex);
            this.raisonSocialeIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "raisonSociale");
            indicesMap.put("raisonSociale", this.raisonSocialeIndex);
            this.typeCollectiviteIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "typeCollectivite");
            indicesMap.put("typeCollectivite", this.typeCollectiviteIndex);
            this.typeIdentifiantNationalIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "typeIdentifiantNational");
            indicesMap.put("typeIdentifiantNational", this.typeIdentifiantNationalIndex);
            this.typeMemberIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "typeMember");
            indicesMap.put("typeMember", this.typeMemberIndex);
            this.typePersonneIndex = getValidColumnIndex(path, table, "IdentitePersonnePivotDTO", "typePersonne");
            indicesMap.put("typePersonne", this.typePersonneIndex);

            // Runs only after all 19 lookups have returned. An exception from any lookup leaves
            // the constructor before the map is set.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices of this object's table, cast once in the constructor so the accessors can
     * read fields such as codeSexeIndex without a cast on each call.
     */
    private final IdentitePersonnePivotDTOColumnInfo columnInfo;
    /**
     * Carries the Realm and the row this proxy reads and writes. Every accessor fetches both from
     * here on each call and does not keep them in local fields.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns added by initTable and the indices built by the
     * column info, handed out read-only by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class is loaded, in column order, from codeCivilite through
        // typePersonne.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("codeCivilite");
        fieldNames.add("codeSexe");
        fieldNames.add("dateCreation");
        fieldNames.add("dateNaissance");
        fieldNames.add("identifiantNational");
        fieldNames.add("idPersonne");
        fieldNames.add("langueCommunication");
        fieldNames.add("nom");
        fieldNames.add("nom2");
        fieldNames.add("numeroCarte");
        fieldNames.add("numeroRegistre");
        fieldNames.add("numeroTVA");
        fieldNames.add("prefix");
        fieldNames.add("prenom");
        fieldNames.add("raisonSociale");
        fieldNames.add("typeCollectivite");
        fieldNames.add("typeIdentifiantNational");
        fieldNames.add("typeMember");
        fieldNames.add("typePersonne");
        // Wrapped as unmodifiable, so a caller of getFieldNames that tries to add or remove a name
        // gets UnsupportedOperationException and the shared list stays intact.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. The ColumnInfo passed in must be an IdentitePersonnePivotDTOColumnInfo,
     * otherwise the cast throws ClassCastException before the proxy exists.
     */
    IdentitePersonnePivotDTORealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (IdentitePersonnePivotDTOColumnInfo) columnInfo;
        // Only the model class and this proxy are handed to ProxyState here. The Realm and row
        // used by the accessors must be reachable through it before the first get or set, because
        // each accessor dereferences both.
        this.proxyState = new ProxyState<IdentitePersonnePivotDTO>(IdentitePersonnePivotDTO.class, this);
    }

    /**
     * The column holds a 64-bit integer that is narrowed to int on read. A stored 4294967303 (2^32
     * + 7) would come back as 7, while any value written by the int setter reads back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$codeCivilite() {
        // checkIfValid is the first step of every accessor, so a closed Realm or one used from the
        // wrong thread fails here before any row data is read.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeCiviliteIndex);
    }

    /**
     * Widens to long because integer columns hold 64-bit values. There is no null case, since
     * initTable creates this column non-nullable and validateTable rejects a nullable one.
     */
    public void realmSet$codeCivilite(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.codeCiviliteIndex, (long) value);
    }

    /**
     * Reads the nullable string column codeSexe directly from the row. Unlike the date getter, no
     * isNull check comes first.
     */
    public String realmGet$codeSexe() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeSexeIndex);
    }

    /**
     * Setters need the same valid Realm as getters. In the Realm API, writes like this are
     * expected inside a write transaction opened by the caller.
     */
    public void realmSet$codeSexe(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null goes through setNull instead of being passed to setString. Every nullable setter in
        // this class repeats the same two-way split.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeSexeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeSexeIndex, value);
        }
    }

    /**
     * dateCreation is held in a plain string column, not a date column, so no parsing or format
     * check happens on read or write, unlike dateNaissance.
     */
    public String realmGet$dateCreation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateCreationIndex);
    }

    /**
     * Any string is accepted as is, so the stored text is exactly what the caller passed in.
     */
    public void realmSet$dateCreation(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateCreationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateCreationIndex, value);
        }
    }

    /**
     * The date getter tests isNull before getDate, so an empty cell returns null instead of going
     * through the date read.
     */
    public Date realmGet$dateNaissance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateNaissanceIndex)) {
            return null;
        }
        // Reached only for a non-null cell.
        return proxyState.getRow$realm().getDate(columnInfo.dateNaissanceIndex);
    }

    /**
     * Writes through the row as a date. insert and insertOrUpdate store the same field with
     * nativeSetTimestamp and the Date's getTime() milliseconds instead.
     */
    public void realmSet$dateNaissance(Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateNaissanceIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dateNaissanceIndex, value);
        }
    }

    /**
     * identifiantNational and typeIdentifiantNational are separate columns. Setting one never
     * touches the other, so keeping them consistent is left to the callers.
     */
    public String realmGet$identifiantNational() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identifiantNationalIndex);
    }

    public void realmSet$identifiantNational(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identifiantNationalIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.identifiantNationalIndex, value);
        }
    }

    /**
     * No uniqueness check is made when idPersonne is read or written. The setter only overwrites
     * the cell of the bound row.
     */
    public String realmGet$idPersonne() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idPersonneIndex);
    }

    public void realmSet$idPersonne(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idPersonneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idPersonneIndex, value);
        }
    }

    /**
     * langueCommunication is stored as free text, with no check of the value against any list.
     */
    public String realmGet$langueCommunication() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.langueCommunicationIndex);
    }

    public void realmSet$langueCommunication(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langueCommunicationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.langueCommunicationIndex, value);
        }
    }

    /**
     * nom and nom2 are independent nullable strings. Reading one never falls back to the other
     * when it is null.
     */
    public String realmGet$nom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nomIndex);
    }

    public void realmSet$nom(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nomIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nomIndex, value);
        }
    }

    public String realmGet$nom2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nom2Index);
    }

    public void realmSet$nom2(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nom2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nom2Index, value);
        }
    }

    /**
     * numeroCarte is a string column, so any leading zeros in the value are kept exactly as
     * written.
     */
    public String realmGet$numeroCarte() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numeroCarteIndex);
    }

    public void realmSet$numeroCarte(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroCarteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numeroCarteIndex, value);
        }
    }

    public String realmGet$numeroRegistre() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numeroRegistreIndex);
    }

    public void realmSet$numeroRegistre(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroRegistreIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numeroRegistreIndex, value);
        }
    }

    /**
     * numeroTVA follows the same nullable string pattern; the stored text is not checked or
     * normalised.
     */
    public String realmGet$numeroTVA() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numeroTVAIndex);
    }

    public void realmSet$numeroTVA(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroTVAIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numeroTVAIndex, value);
        }
    }

    /**
     * The getter reads prefix straight from the row without any trimming or formatting.
     */
    public String realmGet$prefix() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prefixIndex);
    }

    public void realmSet$prefix(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prefixIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prefixIndex, value);
        }
    }

    /**
     * prenom and nom are stored in separate columns; toString prints them as separate pairs.
     */
    public String realmGet$prenom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prenomIndex);
    }

    public void realmSet$prenom(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prenomIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prenomIndex, value);
        }
    }

    /**
     * raisonSociale, like the other strings, may be null in the table, because initTable created
     * its column nullable.
     */
    public String realmGet$raisonSociale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.raisonSocialeIndex);
    }

    public void realmSet$raisonSociale(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.raisonSocialeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.raisonSocialeIndex, value);
        }
    }

    /**
     * Same long-to-int narrowing as codeCivilite. Because the column is non-nullable, the getter
     * has no null branch and always returns a number.
     */
    @SuppressWarnings("cast")
    public int realmGet$typeCollectivite() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeCollectiviteIndex);
    }

    /**
     * Non-nullable integer column, so there is no setNull branch; every int value is accepted as
     * it is.
     */
    public void realmSet$typeCollectivite(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeCollectiviteIndex, (long) value);
    }

    /**
     * typeIdentifiantNational is a nullable string, although the other type fields are ints; a
     * JSON null is therefore accepted for it but rejected for typeMember and typePersonne.
     */
    public String realmGet$typeIdentifiantNational() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIdentifiantNationalIndex);
    }

    public void realmSet$typeIdentifiantNational(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIdentifiantNationalIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIdentifiantNationalIndex, value);
        }
    }

    /**
     * typeMember is read with the same narrowing; JSON input that sets it to null is rejected by
     * both JSON readers below.
     */
    @SuppressWarnings("cast")
    public int realmGet$typeMember() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeMemberIndex);
    }

    public void realmSet$typeMember(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeMemberIndex, (long) value);
    }

    /**
     * Last of the four int columns; like the others, it has no null state in the table.
     */
    @SuppressWarnings("cast")
    public int realmGet$typePersonne() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typePersonneIndex);
    }

    /**
     * Widens to long for the 64-bit integer column, matching the other int setters.
     */
    public void realmSet$typePersonne(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typePersonneIndex, (long) value);
    }

    /**
     * Creates the class_IdentitePersonnePivotDTO table with all 19 columns when the transaction
     * does not have it yet, otherwise returns the existing table. Columns of an existing table are
     * not compared here; that check belongs to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // hasTable decides between building and reusing. Columns are added only in the branch
        // where the table did not exist before, so an existing table never gets a second set of
        // columns.
        if (!transaction.hasTable("class_IdentitePersonnePivotDTO")) {
            Table table = transaction.getTable("class_IdentitePersonnePivotDTO");
            // The third argument is nullability: false for the four int fields, true for every
            // String field and for the Date field. validateTable later demands exactly this
            // pattern.
            table.addColumn(RealmFieldType.INTEGER, "codeCivilite", false);
            table.addColumn(RealmFieldType.STRING, "codeSexe", true);
            table.addColumn(RealmFieldType.STRING, "dateCreation", true);
            // dateNaissance is the only DATE column. The JSON readers accept it as a number of
            // milliseconds or as a string.
            table.addColumn(RealmFieldType.DATE, "dateNaissance", true);
            table.addColumn(RealmFieldType.STRING, "identifiantNational", true);
            table.addColumn(RealmFieldType.STRING, "idPersonne", true);
            table.addColumn(RealmFieldType.STRING, "langueCommunication", true);
            table.addColumn(RealmFieldType.STRING, "nom", true);
            table.addColumn(RealmFieldType.STRING, "nom2", true);
            table.addColumn(RealmFieldType.STRING, "numeroCarte", true);
            table.addColumn(RealmFieldType.STRING, "numeroRegistre", true);
            table.addColumn(RealmFieldType.STRING, "numeroTVA", true);
            table.addColumn(RealmFieldType.STRING, "prefix", true);
            table.addColumn(RealmFieldType.STRING, "prenom", true);
            table.addColumn(RealmFieldType.STRING, "raisonSociale", true);
            table.addColumn(RealmFieldType.INTEGER, "typeCollectivite", false);
            table.addColumn(RealmFieldType.STRING, "typeIdentifiantNational", true);
            table.addColumn(RealmFieldType.INTEGER, "typeMember", false);
            table.addColumn(RealmFieldType.INTEGER, "typePersonne", false);
            table.setPrimaryKey("");
            // Returns the table that was just built.
            return table;
        }
        // An existing table is returned as found; a mismatched schema is only detected when
        // validateTable runs.
        return transaction.getTable("class_IdentitePersonnePivotDTO");
    }

    /**
     * Checks that an existing table matches this model exactly and returns its column indices. Any
     * mismatch throws RealmMigrationNeededException carrying the Realm path, so the file has to be
     * migrated before objects of this class can be used.
     */
    public static IdentitePersonnePivotDTOColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table is an error here, whereas initTable would create it.
        if (!transaction.hasTable("class_IdentitePersonnePivotDTO")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The IdentitePersonnePivotDTO class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_IdentitePersonnePivotDTO");
        // The column count must be exactly 19. A table with 20 columns fails here even if the 19
        // expected columns are all present and correct.
        if (table.getColumnCount() != 19) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 19 but was " + table.getColumnCount());
        }
        // Name-to-type map of the existing columns. The per-field checks below use it to report a
        // missing name or a wrong type.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Runs over indices 0 to 18, which matches the count confirmed just above.
        for (long i = 0; i < 19; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because the nullability tests below
        // address columns by index, not by name.
        final IdentitePersonnePivotDTOColumnInfo columnInfo = new IdentitePersonnePivotDTOColumnInfo(transaction.getPath(), table);

        // Each field goes through three checks in the same order: the name exists, the type
        // matches, and nullability matches. The first failing check throws and stops validation.
        if (!columnTypes.containsKey("codeCivilite")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'codeCivilite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The int field must be stored as INTEGER. A STRING column holding digits still fails.
        if (columnTypes.get("codeCivilite") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'codeCivilite' in existing Realm file.");
        }
        // For int fields the column must not be nullable. A nullable column fails even if it holds
        // no null cells.
        if (table.isColumnNullable(columnInfo.codeCiviliteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'codeCivilite' does support null values in the existing Realm file. Use corresponding boxed type for field 'codeCivilite' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("codeSexe")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'codeSexe' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("codeSexe") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'codeSexe' in existing Realm file.");
        }
        // For String fields the rule is reversed: the column must be nullable, so a column created
        // without null support fails.
        if (!table.isColumnNullable(columnInfo.codeSexeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'codeSexe' is required. Either set @Required to field 'codeSexe' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateCreation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateCreation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateCreation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dateCreation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateCreationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateCreation' is required. Either set @Required to field 'dateCreation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateNaissance")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateNaissance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // dateNaissance must be DATE. A file that stores it as STRING fails here even though
        // dateCreation is allowed to be a string.
        if (columnTypes.get("dateNaissance") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'dateNaissance' in existing Realm file.");
        }
        // Date fields follow the String rule and must be nullable.
        if (!table.isColumnNullable(columnInfo.dateNaissanceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateNaissance' is required. Either set @Required to field 'dateNaissance' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("identifiantNational")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'identifiantNational' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("identifiantNational") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'identifiantNational' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.identifiantNationalIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'identifiantNational' is required. Either set @Required to field 'identifiantNational' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("idPersonne")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idPersonne' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idPersonne") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'idPersonne' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idPersonneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idPersonne' is required. Either set @Required to field 'idPersonne' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("langueCommunication")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'langueCommunication' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("langueCommunication") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'langueCommunication' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.langueCommunicationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'langueCommunication' is required. Either set @Required to field 'langueCommunication' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nom' in existing Realm file.");
        }
        // The nom check uses the same message template as every other string field; only the field
        // name changes.
        if (!table.isColumnNullable(columnInfo.nomIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nom' is required. Either set @Required to field 'nom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nom2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nom2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nom2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nom2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nom2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nom2' is required. Either set @Required to field 'nom2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numeroCarte")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numeroCarte' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroCarte") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'numeroCarte' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numeroCarteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numeroCarte' is required. Either set @Required to field 'numeroCarte' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numeroRegistre")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numeroRegistre' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroRegistre") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'numeroRegistre' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numeroRegistreIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numeroRegistre' is required. Either set @Required to field 'numeroRegistre' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numeroTVA")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numeroTVA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroTVA") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'numeroTVA' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numeroTVAIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numeroTVA' is required. Either set @Required to field 'numeroTVA' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("prefix")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prefix' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prefix") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prefix' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.prefixIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'prefix' is required. Either set @Required to field 'prefix' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("prenom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prenom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prenom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prenom' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.prenomIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'prenom' is required. Either set @Required to field 'prenom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("raisonSociale")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'raisonSociale' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("raisonSociale") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'raisonSociale' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.raisonSocialeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'raisonSociale' is required. Either set @Required to field 'raisonSociale' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("typeCollectivite")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'typeCollectivite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeCollectivite") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'typeCollectivite' in existing Realm file.");
        }
        // typeCollectivite gets the int rule: nullable is rejected.
        if (table.isColumnNullable(columnInfo.typeCollectiviteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'typeCollectivite' does support null values in the existing Realm file. Use corresponding boxed type for field 'typeCollectivite' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("typeIdentifiantNational")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'typeIdentifiantNational' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeIdentifiantNational") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'typeIdentifiantNational' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeIdentifiantNationalIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'typeIdentifiantNational' is required. Either set @Required to field 'typeIdentifiantNational' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("typeMember")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'typeMember' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeMember") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'typeMember' in existing Realm file.");
        }
        // typeMember must not be nullable either.
        if (table.isColumnNullable(columnInfo.typeMemberIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'typeMember' does support null values in the existing Realm file. Use corresponding boxed type for field 'typeMember' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("typePersonne")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'typePersonne' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typePersonne") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'typePersonne' in existing Realm file.");
        }
        // Last check. typePersonne is the final column in FIELD_NAMES and in initTable.
        if (table.isColumnNullable(columnInfo.typePersonneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'typePersonne' does support null values in the existing Realm file. Use corresponding boxed type for field 'typePersonne' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 19 fields passed. The returned info is the kind of object the
        // proxy constructor casts and keeps.
        return columnInfo;
    }

    /**
     * Same name used by initTable and validateTable: the class_ prefix followed by the model class
     * name.
     */
    public static String getTableName() {
        return "class_IdentitePersonnePivotDTO";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new row with realm.createObject and copies each key found in json into it. The
     * update argument is never read, so a new row is added on every call and keys missing from
     * json leave that row's fields unset.
     */
    @SuppressWarnings("cast")
    public static IdentitePersonnePivotDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists before any key is read. If a later key throws, the row has already been
        // added in the current write transaction.
        IdentitePersonnePivotDTO obj = realm.createObject(IdentitePersonnePivotDTO.class);
        // has() is tested before isNull(), so a key that is present with a JSON null is handled
        // separately from a key that is absent, which is simply skipped.
        if (json.has("codeCivilite")) {
            if (json.isNull("codeCivilite")) {
                // JSON null for an int field is rejected. For example {"codeCivilite": null}
                // throws IllegalArgumentException, while leaving codeCivilite out does not.
                throw new IllegalArgumentException("Trying to set non-nullable field codeCivilite to null.");
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$codeCivilite((int) json.getInt("codeCivilite"));
            }
        }
        // For nullable string fields a JSON null becomes a stored null instead of an error.
        if (json.has("codeSexe")) {
            if (json.isNull("codeSexe")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$codeSexe(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$codeSexe((String) json.getString("codeSexe"));
            }
        }
        // dateCreation is taken with getString like the other text fields, with no date parsing.
        if (json.has("dateCreation")) {
            if (json.isNull("dateCreation")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$dateCreation(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$dateCreation((String) json.getString("dateCreation"));
            }
        }
        // The date field accepts two shapes of value, chosen by the runtime type of the JSON
        // value.
        if (json.has("dateNaissance")) {
            if (json.isNull("dateNaissance")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$dateNaissance(null);
            } else {
                // Fetched as a plain Object so the code can test whether it is a String before
                // picking a conversion.
                Object timestamp = json.get("dateNaissance");
                // A string is parsed by JsonUtils.stringToDate. Any other value is read with
                // getLong as milliseconds since the epoch, so 86400000 means exactly one day after
                // the epoch.
                if (timestamp instanceof String) {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$dateNaissance(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$dateNaissance(new Date(json.getLong("dateNaissance")));
                }
            }
        }
        if (json.has("identifiantNational")) {
            if (json.isNull("identifiantNational")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$identifiantNational(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$identifiantNational((String) json.getString("identifiantNational"));
            }
        }
        if (json.has("idPersonne")) {
            if (json.isNull("idPersonne")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$idPersonne(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$idPersonne((String) json.getString("idPersonne"));
            }
        }
        if (json.has("langueCommunication")) {
            if (json.isNull("langueCommunication")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$langueCommunication(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$langueCommunication((String) json.getString("langueCommunication"));
            }
        }
        // Same present/null/value pattern as the other string keys; the order in which keys are
        // tested does not depend on their order in the JSON text.
        if (json.has("nom")) {
            if (json.isNull("nom")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$nom(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$nom((String) json.getString("nom"));
            }
        }
        if (json.has("nom2")) {
            if (json.isNull("nom2")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$nom2(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$nom2((String) json.getString("nom2"));
            }
        }
        if (json.has("numeroCarte")) {
            if (json.isNull("numeroCarte")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroCarte(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroCarte((String) json.getString("numeroCarte"));
            }
        }
        if (json.has("numeroRegistre")) {
            if (json.isNull("numeroRegistre")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroRegistre(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroRegistre((String) json.getString("numeroRegistre"));
            }
        }
        if (json.has("numeroTVA")) {
            if (json.isNull("numeroTVA")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroTVA(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroTVA((String) json.getString("numeroTVA"));
            }
        }
        if (json.has("prefix")) {
            if (json.isNull("prefix")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$prefix(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$prefix((String) json.getString("prefix"));
            }
        }
        if (json.has("prenom")) {
            if (json.isNull("prenom")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$prenom(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$prenom((String) json.getString("prenom"));
            }
        }
        if (json.has("raisonSociale")) {
            if (json.isNull("raisonSociale")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$raisonSociale(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$raisonSociale((String) json.getString("raisonSociale"));
            }
        }
        // typeCollectivite follows the int rule: JSON null throws and an absent key is skipped.
        if (json.has("typeCollectivite")) {
            if (json.isNull("typeCollectivite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field typeCollectivite to null.");
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$typeCollectivite((int) json.getInt("typeCollectivite"));
            }
        }
        if (json.has("typeIdentifiantNational")) {
            if (json.isNull("typeIdentifiantNational")) {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$typeIdentifiantNational(null);
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$typeIdentifiantNational((String) json.getString("typeIdentifiantNational"));
            }
        }
        // typeMember: JSON null is refused like the other int fields.
        if (json.has("typeMember")) {
            if (json.isNull("typeMember")) {
                throw new IllegalArgumentException("Trying to set non-nullable field typeMember to null.");
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$typeMember((int) json.getInt("typeMember"));
            }
        }
        // typePersonne is the last key tested. Any keys in json that match no field are ignored.
        if (json.has("typePersonne")) {
            if (json.isNull("typePersonne")) {
                throw new IllegalArgumentException("Trying to set non-nullable field typePersonne to null.");
            } else {
                ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$typePersonne((int) json.getInt("typePersonne"));
            }
        }
        // Returns the new object created at the start, with every key found in json copied into
        // its row.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new row. Names are handled as they arrive,
     * unknown names are skipped, and unlike the JSONObject variant there is no update parameter at
     * all.
     */
    @SuppressWarnings("cast")
    public static IdentitePersonnePivotDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As in the JSONObject variant, the row is created before anything is read, so an
        // exception part-way leaves a row that is only partly filled.
        IdentitePersonnePivotDTO obj = realm.createObject(IdentitePersonnePivotDTO.class);
        // beginObject here and endObject at the end bracket exactly one object, so the reader must
        // be positioned at that object's opening brace.
        reader.beginObject();
        // Loops until the reader reports no further name in the current object.
        while (reader.hasNext()) {
            // A name that appears twice is handled twice, and the later value overwrites the
            // earlier one.
            String name = reader.nextName();
            // peek() is used before reading a value so a null token can be told apart from a
            // number or a string.
            if (name.equals("codeCivilite")) {
                // For an int field the null token is consumed with skipValue before the exception
                // is thrown, which leaves the reader just past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field codeCivilite to null.");
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$codeCivilite((int) reader.nextInt());
                }
            } else if (name.equals("codeSexe")) {
                // Nullable string fields turn a null token into a stored null, again consuming the
                // token first.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$codeSexe(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$codeSexe((String) reader.nextString());
                }
            } else if (name.equals("dateCreation")) {
                // dateCreation is read with nextString and no date parsing, unlike dateNaissance.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$dateCreation(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$dateCreation((String) reader.nextString());
                }
            } else if (name.equals("dateNaissance")) {
                // dateNaissance takes three paths: a null token, a NUMBER token, or anything else,
                // which is read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$dateNaissance(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A NUMBER token is read as a long count of milliseconds.
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored. For example -1000 is consumed but
                    // the field is left unset, while 0 stores the epoch itself.
                    if (timestamp > -1) {
                        ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$dateNaissance(new Date(timestamp));
                    }
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$dateNaissance((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("identifiantNational")) {
                // identifiantNational follows the nullable string pattern used above.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$identifiantNational(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$identifiantNational((String) reader.nextString());
                }
            } else if (name.equals("idPersonne")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$idPersonne(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$idPersonne((String) reader.nextString());
                }
            } else if (name.equals("langueCommunication")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$langueCommunication(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$langueCommunication((String) reader.nextString());
                }
            } else if (name.equals("nom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$nom(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$nom((String) reader.nextString());
                }
            } else if (name.equals("nom2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$nom2(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$nom2((String) reader.nextString());
                }
            } else if (name.equals("numeroCarte")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroCarte(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroCarte((String) reader.nextString());
                }
            } else if (name.equals("numeroRegistre")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroRegistre(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroRegistre((String) reader.nextString());
                }
            } else if (name.equals("numeroTVA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroTVA(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$numeroTVA((String) reader.nextString());
                }
            } else if (name.equals("prefix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$prefix(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$prefix((String) reader.nextString());
                }
            } else if (name.equals("prenom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$prenom(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$prenom((String) reader.nextString());
                }
            } else if (name.equals("raisonSociale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$raisonSociale(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$raisonSociale((String) reader.nextString());
                }
            } else if (name.equals("typeCollectivite")) {
                // typeCollectivite: a null token is consumed, then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field typeCollectivite to null.");
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$typeCollectivite((int) reader.nextInt());
                }
            } else if (name.equals("typeIdentifiantNational")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$typeIdentifiantNational(null);
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$typeIdentifiantNational((String) reader.nextString());
                }
            } else if (name.equals("typeMember")) {
                // typeMember: same rejection of null as the other int fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field typeMember to null.");
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$typeMember((int) reader.nextInt());
                }
            } else if (name.equals("typePersonne")) {
                // typePersonne: the last field branch; every other name falls through to the skip
                // below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field typePersonne to null.");
                } else {
                    ((IdentitePersonnePivotDTORealmProxyInterface) obj).realmSet$typePersonne((int) reader.nextInt());
                }
            } else {
                // An unknown name has its whole value skipped, including any nested object or
                // array, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader continues after this object.
        reader.endObject();
        // Returns the filled object; fields whose names never appeared stay at their unset values.
        return obj;
    }

    /**
     * Returns a managed object for object in realm. That is the object itself when it already
     * belongs to this Realm file, a copy cached earlier in the same operation when there is one,
     * and otherwise a fresh copy made by copy.
     */
    public static IdentitePersonnePivotDTO copyOrUpdate(Realm realm, IdentitePersonnePivotDTO object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects bound to a Realm on another thread are refused. The thread id is compared before
        // the path, so the same file opened on another thread also fails here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching Realm path means the object is already stored in this file, so it is returned
        // as is and no row is added.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Declared here so each branch below can fill it from the cache or from copy.
        IdentitePersonnePivotDTO realmObject = null;
        boolean canUpdate = update;
        // With update set, a copy made earlier in the same operation is reused. The cache maps
        // source objects to their managed copies.
        if (canUpdate) {
            realmObject = (IdentitePersonnePivotDTO) cache.get(object);
            if (realmObject != null) {
                return realmObject;
            }
        }

        // Both branches end in copy, which looks the object up in the cache again, so a cache hit
        // returns the same copy whichever flag is passed.
        if (canUpdate) {
            realmObject = copy(realm, object, update, cache);
        } else {
            realmObject = (IdentitePersonnePivotDTO) cache.get(object);
            if (realmObject != null) {
                return realmObject;
            } else {
                realmObject = copy(realm, object, update, cache);
            }
        }
        return realmObject;
    }

    /**
     * Creates a new row and copies all 19 fields from newObject through the proxy interface
     * getters and setters. The update flag is not read here.
     */
    public static IdentitePersonnePivotDTO copy(Realm realm, IdentitePersonnePivotDTO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source object already copied during this operation maps to the same managed object, so
        // it never gets a second row.
        IdentitePersonnePivotDTO realmObject = (IdentitePersonnePivotDTO) cache.get(newObject);
        if (realmObject != null) {
            return realmObject;
        } else {
            // Needs an open write transaction on realm, because a row is added to the table here.
            realmObject = realm.createObject(IdentitePersonnePivotDTO.class);
            // The new copy is cached before its fields are set, so a later lookup of newObject in
            // the same operation finds it instead of adding another row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$codeCivilite(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$codeCivilite());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$codeSexe(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$codeSexe());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$dateCreation(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$dateCreation());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$dateNaissance(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$dateNaissance());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$identifiantNational(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$identifiantNational());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$idPersonne(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$idPersonne());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$langueCommunication(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$langueCommunication());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$nom(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$nom());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$nom2(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$nom2());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$numeroCarte(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$numeroCarte());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$numeroRegistre(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$numeroRegistre());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$numeroTVA(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$numeroTVA());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$prefix(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$prefix());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$prenom(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$prenom());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$raisonSociale(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$raisonSociale());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$typeCollectivite(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$typeCollectivite());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$typeIdentifiantNational(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$typeIdentifiantNational());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$typeMember(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$typeMember());
            ((IdentitePersonnePivotDTORealmProxyInterface) realmObject).realmSet$typePersonne(((IdentitePersonnePivotDTORealmProxyInterface) newObject).realmGet$typePersonne());
            // Returns the managed copy; the source object is not changed.
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row through native table calls, without creating a proxy, and
     * returns the row index. Null strings and null dates are skipped rather than written as null.
     */
    public static long insert(Realm realm, IdentitePersonnePivotDTO object, Map<RealmModel, Long> cache) {
        // Looks up the table registered for the model class in this Realm.
        Table table = realm.getTable(IdentitePersonnePivotDTO.class);
        // The native table pointer is read once and reused for every set call below.
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from the Realm schema for this class, the same indices the proxies
        // use, so native writes land in the same columns as setter writes.
        IdentitePersonnePivotDTOColumnInfo columnInfo = (IdentitePersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(IdentitePersonnePivotDTO.class);
        // Adds exactly one empty row. Its index is the target of every write below and is the
        // value returned.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the field writes, so the caller can map the object to its row.
        cache.put(object, rowIndex);
        // int fields are written unconditionally, since their columns have no null state.
        Table.nativeSetLong(tableNativePtr, columnInfo.codeCiviliteIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$codeCivilite());
        String realmGet$codeSexe = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$codeSexe();
        // A null value is not written, so the column keeps whatever the fresh row holds.
        // insertOrUpdate writes an explicit null in this case instead.
        if (realmGet$codeSexe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeSexeIndex, rowIndex, realmGet$codeSexe);
        }
        String realmGet$dateCreation = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$dateCreation();
        if (realmGet$dateCreation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCreationIndex, rowIndex, realmGet$dateCreation);
        }
        Date realmGet$dateNaissance = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$dateNaissance();
        if (realmGet$dateNaissance != null) {
            // The date is stored as epoch milliseconds taken from getTime. For example, a Date of
            // 86400000 ms is written as 86400000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateNaissanceIndex, rowIndex, realmGet$dateNaissance.getTime());
        }
        String realmGet$identifiantNational = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$identifiantNational();
        if (realmGet$identifiantNational != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifiantNationalIndex, rowIndex, realmGet$identifiantNational);
        }
        String realmGet$idPersonne = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$idPersonne();
        if (realmGet$idPersonne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idPersonneIndex, rowIndex, realmGet$idPersonne);
        }
        String realmGet$langueCommunication = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$langueCommunication();
        if (realmGet$langueCommunication != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langueCommunicationIndex, rowIndex, realmGet$langueCommunication);
        }
        String realmGet$nom = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$nom();
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        }
        String realmGet$nom2 = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$nom2();
        if (realmGet$nom2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nom2Index, rowIndex, realmGet$nom2);
        }
        String realmGet$numeroCarte = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroCarte();
        if (realmGet$numeroCarte != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex, realmGet$numeroCarte);
        }
        String realmGet$numeroRegistre = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroRegistre();
        if (realmGet$numeroRegistre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroRegistreIndex, rowIndex, realmGet$numeroRegistre);
        }
        String realmGet$numeroTVA = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroTVA();
        if (realmGet$numeroTVA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroTVAIndex, rowIndex, realmGet$numeroTVA);
        }
        String realmGet$prefix = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$prefix();
        if (realmGet$prefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, rowIndex, realmGet$prefix);
        }
        String realmGet$prenom = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$prenom();
        if (realmGet$prenom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prenomIndex, rowIndex, realmGet$prenom);
        }
        String realmGet$raisonSociale = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$raisonSociale();
        if (realmGet$raisonSociale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.raisonSocialeIndex, rowIndex, realmGet$raisonSociale);
        }
        // typeCollectivite is written unconditionally, like every int field.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeCollectiviteIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeCollectivite());
        String realmGet$typeIdentifiantNational = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeIdentifiantNational();
        if (realmGet$typeIdentifiantNational != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIdentifiantNationalIndex, rowIndex, realmGet$typeIdentifiantNational);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeMemberIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeMember());
        Table.nativeSetLong(tableNativePtr, columnInfo.typePersonneIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typePersonne());
        // Index of the row that was just added.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column info are read once, then each object not
     * yet in cache gets one new row. An object that appears twice in the iterator still gets only
     * one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IdentitePersonnePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        IdentitePersonnePivotDTOColumnInfo columnInfo = (IdentitePersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(IdentitePersonnePivotDTO.class);
        // Declared outside the loop and reassigned on each element.
        IdentitePersonnePivotDTO object = null;
        while (objects.hasNext()) {
            // The cast expects every element to be an IdentitePersonnePivotDTO. An element of
            // another model type throws ClassCastException part-way, after earlier rows have been
            // added.
            object = (IdentitePersonnePivotDTO) objects.next();
            // Skips objects already inserted during this call, or earlier with the same cache map.
            if(!cache.containsKey(object)) {
                // One row per new object, in iterator order.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                // Cached at once, so a repeat of the same object later in the iterator is skipped
                // by the check above.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.codeCiviliteIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$codeCivilite());
                String realmGet$codeSexe = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$codeSexe();
                // As in the single-object insert, null strings are skipped and not written.
                if (realmGet$codeSexe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeSexeIndex, rowIndex, realmGet$codeSexe);
                }
                String realmGet$dateCreation = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$dateCreation();
                if (realmGet$dateCreation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateCreationIndex, rowIndex, realmGet$dateCreation);
                }
                Date realmGet$dateNaissance = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$dateNaissance();
                if (realmGet$dateNaissance != null) {
                    // The date goes in as getTime() milliseconds, the same encoding the
                    // single-object insert uses.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateNaissanceIndex, rowIndex, realmGet$dateNaissance.getTime());
                }
                String realmGet$identifiantNational = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$identifiantNational();
                if (realmGet$identifiantNational != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifiantNationalIndex, rowIndex, realmGet$identifiantNational);
                }
                String realmGet$idPersonne = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$idPersonne();
                if (realmGet$idPersonne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idPersonneIndex, rowIndex, realmGet$idPersonne);
                }
                String realmGet$langueCommunication = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$langueCommunication();
                if (realmGet$langueCommunication != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.langueCommunicationIndex, rowIndex, realmGet$langueCommunication);
                }
                String realmGet$nom = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$nom();
                if (realmGet$nom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                }
                String realmGet$nom2 = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$nom2();
                if (realmGet$nom2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nom2Index, rowIndex, realmGet$nom2);
                }
                String realmGet$numeroCarte = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroCarte();
                if (realmGet$numeroCarte != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex, realmGet$numeroCarte);
                }
                String realmGet$numeroRegistre = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroRegistre();
                if (realmGet$numeroRegistre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroRegistreIndex, rowIndex, realmGet$numeroRegistre);
                }
                String realmGet$numeroTVA = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroTVA();
                if (realmGet$numeroTVA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroTVAIndex, rowIndex, realmGet$numeroTVA);
                }
                String realmGet$prefix = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$prefix();
                if (realmGet$prefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, rowIndex, realmGet$prefix);
                }
                String realmGet$prenom = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$prenom();
                if (realmGet$prenom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prenomIndex, rowIndex, realmGet$prenom);
                }
                String realmGet$raisonSociale = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$raisonSociale();
                if (realmGet$raisonSociale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.raisonSocialeIndex, rowIndex, realmGet$raisonSociale);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeCollectiviteIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeCollectivite());
                String realmGet$typeIdentifiantNational = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeIdentifiantNational();
                if (realmGet$typeIdentifiantNational != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIdentifiantNationalIndex, rowIndex, realmGet$typeIdentifiantNational);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeMemberIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeMember());
                // Last field of the row; the loop then moves on to the next object.
                Table.nativeSetLong(tableNativePtr, columnInfo.typePersonneIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typePersonne());
            }
        }
    }

    /**
     * Same write sequence as insert, except that each nullable column is also written when its
     * value is null, through nativeSetNull. A new row is still added on every call; no existing
     * row is searched for.
     */
    public static long insertOrUpdate(Realm realm, IdentitePersonnePivotDTO object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IdentitePersonnePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        IdentitePersonnePivotDTOColumnInfo columnInfo = (IdentitePersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(IdentitePersonnePivotDTO.class);
        // A new row is added unconditionally and no existing row is matched, so calling this twice
        // with the same object and a new cache map gives two rows.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the writes, matching insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeCiviliteIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$codeCivilite());
        String realmGet$codeSexe = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$codeSexe();
        if (realmGet$codeSexe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeSexeIndex, rowIndex, realmGet$codeSexe);
        } else {
            // Explicit null write, the one difference from insert: the cell ends up null even if
            // the new row held something else.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeSexeIndex, rowIndex);
        }
        String realmGet$dateCreation = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$dateCreation();
        if (realmGet$dateCreation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCreationIndex, rowIndex, realmGet$dateCreation);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreationIndex, rowIndex);
        }
        Date realmGet$dateNaissance = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$dateNaissance();
        if (realmGet$dateNaissance != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateNaissanceIndex, rowIndex, realmGet$dateNaissance.getTime());
        } else {
            // A null date is cleared with nativeSetNull instead of being given a timestamp.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateNaissanceIndex, rowIndex);
        }
        String realmGet$identifiantNational = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$identifiantNational();
        if (realmGet$identifiantNational != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifiantNationalIndex, rowIndex, realmGet$identifiantNational);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifiantNationalIndex, rowIndex);
        }
        String realmGet$idPersonne = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$idPersonne();
        if (realmGet$idPersonne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idPersonneIndex, rowIndex, realmGet$idPersonne);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idPersonneIndex, rowIndex);
        }
        String realmGet$langueCommunication = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$langueCommunication();
        if (realmGet$langueCommunication != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langueCommunicationIndex, rowIndex, realmGet$langueCommunication);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langueCommunicationIndex, rowIndex);
        }
        String realmGet$nom = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$nom();
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
        }
        String realmGet$nom2 = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$nom2();
        if (realmGet$nom2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nom2Index, rowIndex, realmGet$nom2);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nom2Index, rowIndex);
        }
        String realmGet$numeroCarte = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroCarte();
        if (realmGet$numeroCarte != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex, realmGet$numeroCarte);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex);
        }
        String realmGet$numeroRegistre = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroRegistre();
        if (realmGet$numeroRegistre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroRegistreIndex, rowIndex, realmGet$numeroRegistre);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroRegistreIndex, rowIndex);
        }
        String realmGet$numeroTVA = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroTVA();
        if (realmGet$numeroTVA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroTVAIndex, rowIndex, realmGet$numeroTVA);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroTVAIndex, rowIndex);
        }
        String realmGet$prefix = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$prefix();
        if (realmGet$prefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, rowIndex, realmGet$prefix);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prefixIndex, rowIndex);
        }
        String realmGet$prenom = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$prenom();
        if (realmGet$prenom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prenomIndex, rowIndex, realmGet$prenom);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prenomIndex, rowIndex);
        }
        String realmGet$raisonSociale = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$raisonSociale();
        if (realmGet$raisonSociale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.raisonSocialeIndex, rowIndex, realmGet$raisonSociale);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.raisonSocialeIndex, rowIndex);
        }
        // int fields cannot be null, so there is no else branch here.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeCollectiviteIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeCollectivite());
        String realmGet$typeIdentifiantNational = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeIdentifiantNational();
        if (realmGet$typeIdentifiantNational != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIdentifiantNationalIndex, rowIndex, realmGet$typeIdentifiantNational);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIdentifiantNationalIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeMemberIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeMember());
        Table.nativeSetLong(tableNativePtr, columnInfo.typePersonneIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typePersonne());
        // Row index of the newly added row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It is identical to batch insert except that null strings and
     * dates are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IdentitePersonnePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        IdentitePersonnePivotDTOColumnInfo columnInfo = (IdentitePersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(IdentitePersonnePivotDTO.class);
        IdentitePersonnePivotDTO object = null;
        while (objects.hasNext()) {
            // Same cast as batch insert; every element must be this model type.
            object = (IdentitePersonnePivotDTO) objects.next();
            // An object already in cache is not written again, so within one call each distinct
            // object gets a single row.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.codeCiviliteIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$codeCivilite());
                String realmGet$codeSexe = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$codeSexe();
                if (realmGet$codeSexe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeSexeIndex, rowIndex, realmGet$codeSexe);
                } else {
                    // Explicit null for codeSexe; the other nullable columns below follow the same
                    // pattern.
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeSexeIndex, rowIndex);
                }
                String realmGet$dateCreation = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$dateCreation();
                if (realmGet$dateCreation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateCreationIndex, rowIndex, realmGet$dateCreation);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCreationIndex, rowIndex);
                }
                Date realmGet$dateNaissance = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$dateNaissance();
                if (realmGet$dateNaissance != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateNaissanceIndex, rowIndex, realmGet$dateNaissance.getTime());
                } else {
                    // A null date is written as null, not skipped.
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateNaissanceIndex, rowIndex);
                }
                String realmGet$identifiantNational = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$identifiantNational();
                if (realmGet$identifiantNational != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifiantNationalIndex, rowIndex, realmGet$identifiantNational);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identifiantNationalIndex, rowIndex);
                }
                String realmGet$idPersonne = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$idPersonne();
                if (realmGet$idPersonne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idPersonneIndex, rowIndex, realmGet$idPersonne);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idPersonneIndex, rowIndex);
                }
                String realmGet$langueCommunication = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$langueCommunication();
                if (realmGet$langueCommunication != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.langueCommunicationIndex, rowIndex, realmGet$langueCommunication);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.langueCommunicationIndex, rowIndex);
                }
                String realmGet$nom = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$nom();
                if (realmGet$nom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
                }
                String realmGet$nom2 = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$nom2();
                if (realmGet$nom2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nom2Index, rowIndex, realmGet$nom2);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nom2Index, rowIndex);
                }
                String realmGet$numeroCarte = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroCarte();
                if (realmGet$numeroCarte != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex, realmGet$numeroCarte);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex);
                }
                String realmGet$numeroRegistre = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroRegistre();
                if (realmGet$numeroRegistre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroRegistreIndex, rowIndex, realmGet$numeroRegistre);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroRegistreIndex, rowIndex);
                }
                String realmGet$numeroTVA = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$numeroTVA();
                if (realmGet$numeroTVA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroTVAIndex, rowIndex, realmGet$numeroTVA);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroTVAIndex, rowIndex);
                }
                String realmGet$prefix = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$prefix();
                if (realmGet$prefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, rowIndex, realmGet$prefix);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prefixIndex, rowIndex);
                }
                String realmGet$prenom = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$prenom();
                if (realmGet$prenom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prenomIndex, rowIndex, realmGet$prenom);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prenomIndex, rowIndex);
                }
                String realmGet$raisonSociale = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$raisonSociale();
                if (realmGet$raisonSociale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.raisonSocialeIndex, rowIndex, realmGet$raisonSociale);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.raisonSocialeIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeCollectiviteIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeCollectivite());
                String realmGet$typeIdentifiantNational = ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeIdentifiantNational();
                if (realmGet$typeIdentifiantNational != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIdentifiantNationalIndex, rowIndex, realmGet$typeIdentifiantNational);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIdentifiantNationalIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeMemberIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typeMember());
                // Last write for the current object.
                Table.nativeSetLong(tableNativePtr, columnInfo.typePersonneIndex, rowIndex, ((IdentitePersonnePivotDTORealmProxyInterface)object).realmGet$typePersonne());
            }
        }
    }

    /**
     * Builds an unmanaged IdentitePersonnePivotDTO holding the current values of realmObject.
     * Cache entries are keyed by the managed object and record the shallowest depth at which each
     * was copied, so one object reached at several depths yields a single plain copy.
     */
    public static IdentitePersonnePivotDTO createDetachedCopy(IdentitePersonnePivotDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source gives null. For example, currentDepth 3 with
        // maxDepth 2 returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries pair the plain copy with the depth at which it was made.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        IdentitePersonnePivotDTO unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is returned as is. For example, with a
            // copy cached at minDepth 1 and a new request at depth 2, no fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (IdentitePersonnePivotDTO) cachedObject.object;
            }
            // The copy was made at a deeper level than now, so the same plain object is reused,
            // minDepth is lowered, and the fields are copied again. For example, cached at 2 and
            // now at 1 sets minDepth to 1.
            unmanagedObject = (IdentitePersonnePivotDTO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new plain object is cached before its fields are filled, so repeated requests for
            // the same row return the same instance.
            unmanagedObject = new IdentitePersonnePivotDTO();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        }
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$codeCivilite(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$codeCivilite());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$codeSexe(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$codeSexe());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$dateCreation(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$dateCreation());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$dateNaissance(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$dateNaissance());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$identifiantNational(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$identifiantNational());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$idPersonne(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$idPersonne());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$langueCommunication(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$langueCommunication());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$nom(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$nom());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$nom2(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$nom2());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$numeroCarte(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$numeroCarte());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$numeroRegistre(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$numeroRegistre());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$numeroTVA(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$numeroTVA());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$prefix(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$prefix());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$prenom(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$prenom());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$raisonSociale(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$raisonSociale());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$typeCollectivite(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$typeCollectivite());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$typeIdentifiantNational(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$typeIdentifiantNational());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$typeMember(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$typeMember());
        ((IdentitePersonnePivotDTORealmProxyInterface)unmanagedObject).realmSet$typePersonne(((IdentitePersonnePivotDTORealmProxyInterface)realmObject).realmGet$typePersonne());
        // Returns the plain copy; changing it afterwards does not touch the database row.
        return unmanagedObject;
    }

    /**
     * Builds a bracketed list of {name:value} pairs in field order, for example
     * IdentitePersonnePivotDTO = [{codeCivilite:1},{codeSexe:null},...]. Null strings and dates
     * print as the word null.
     */
    @Override
    public String toString() {
        // Checked first so no accessor runs on an object that is no longer valid. Such an object
        // prints as Invalid object instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IdentitePersonnePivotDTO = [");
        stringBuilder.append("{codeCivilite:");
        // int fields are appended as numbers with no null handling.
        stringBuilder.append(realmGet$codeCivilite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeSexe:");
        // The getter runs twice, once for the null test and once for the value, and each run reads
        // the row again.
        stringBuilder.append(realmGet$codeSexe() != null ? realmGet$codeSexe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreation:");
        stringBuilder.append(realmGet$dateCreation() != null ? realmGet$dateCreation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateNaissance:");
        // A non-null Date is appended through its own toString.
        stringBuilder.append(realmGet$dateNaissance() != null ? realmGet$dateNaissance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifiantNational:");
        stringBuilder.append(realmGet$identifiantNational() != null ? realmGet$identifiantNational() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idPersonne:");
        stringBuilder.append(realmGet$idPersonne() != null ? realmGet$idPersonne() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{langueCommunication:");
        stringBuilder.append(realmGet$langueCommunication() != null ? realmGet$langueCommunication() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nom:");
        stringBuilder.append(realmGet$nom() != null ? realmGet$nom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nom2:");
        stringBuilder.append(realmGet$nom2() != null ? realmGet$nom2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroCarte:");
        stringBuilder.append(realmGet$numeroCarte() != null ? realmGet$numeroCarte() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroRegistre:");
        stringBuilder.append(realmGet$numeroRegistre() != null ? realmGet$numeroRegistre() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroTVA:");
        stringBuilder.append(realmGet$numeroTVA() != null ? realmGet$numeroTVA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefix:");
        stringBuilder.append(realmGet$prefix() != null ? realmGet$prefix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prenom:");
        stringBuilder.append(realmGet$prenom() != null ? realmGet$prenom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{raisonSociale:");
        stringBuilder.append(realmGet$raisonSociale() != null ? realmGet$raisonSociale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeCollectivite:");
        stringBuilder.append(realmGet$typeCollectivite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeIdentifiantNational:");
        stringBuilder.append(realmGet$typeIdentifiantNational() != null ? realmGet$typeIdentifiantNational() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeMember:");
        stringBuilder.append(realmGet$typeMember());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typePersonne:");
        stringBuilder.append(realmGet$typePersonne());
        stringBuilder.append("}");
        // Closes the list; the last pair has no trailing comma because no separator follows
        // typePersonne.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the framework access to the Realm and row this proxy is bound to; copyOrUpdate reads
     * it to compare threads and paths.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the row is stored (Realm path, table name, row index) with the usual 17/31
     * scheme, in line with equals. Field values play no part, so two rows with equal contents hash
     * differently.
     */
    @Override
    public int hashCode() {
        // All three parts are read from the live row on each call, so the result follows the row's
        // current index.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Start value 17, with 31 as the multiplier for each part added below.
        int result = 17;
        // A null path contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5, while 4294967297 (2^32 + 1) XOR 1
        // gives 2^32, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they address the same row: same class, same Realm path, same
     * table name and same row index. Field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain IdentitePersonnePivotDTO is never equal to a proxy even
        // when every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        IdentitePersonnePivotDTORealmProxy aIdentitePersonnePivotDTO = (IdentitePersonnePivotDTORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aIdentitePersonnePivotDTO.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIdentitePersonnePivotDTO.proxyState.getRow$realm().getTable().getName();
        // The table name is compared with the same null-safe rule as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching path and table but a different row index means a different row.
        if (proxyState.getRow$realm().getIndex() != aIdentitePersonnePivotDTO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
