/*
 * Realm-persisted record of a person's identity data, with Lombok-generated getters and setters
 * for every field. The fields are plain storage with no validation. The String and Date fields
 * accept null, and the int fields start at 0 on a new object. The nested Attributes interface
 * repeats each field name as a string constant, for code that refers to fields by name, such as
 * Realm queries.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

public class IdentitePersonnePivotDTO extends RealmObject {

  @Getter @Setter private int codeCivilite;
  @Getter @Setter private String codeSexe;
  /**
   * This date is held as a String, unlike dateNaissance which is a Date, so no date parsing or
   * date ordering applies to it here.
   */
  @Getter @Setter private String dateCreation;
  @Getter @Setter private Date dateNaissance;
  @Getter @Setter private String identifiantNational;
  @Getter @Setter private String idPersonne;
  @Getter @Setter private String langueCommunication;
  @Getter @Setter private String nom;
  @Getter @Setter private String nom2;
  @Getter @Setter private String numeroCarte;
  @Getter @Setter private String numeroRegistre;
  @Getter @Setter private String numeroTVA;
  @Getter @Setter private String prefix;
  @Getter @Setter private String prenom;
  @Getter @Setter private String raisonSociale;
  @Getter @Setter private int typeCollectivite;
  @Getter @Setter private String typeIdentifiantNational;
  @Getter @Setter private int typeMember;
  @Getter @Setter private int typePersonne;

  public interface Attributes {
    String CODE_CIVILITE = "codeCivilite";
    String CODE_SEXE = "codeSexe";
    String DATE_CREATION = "dateCreation";
    String DATE_NAISSANCE = "dateNaissance";
    String IDENTIFIANT_NATIONAL = "identifiantNational";
    String ID_PERSONNE = "idPersonne";
    String LANGUE_COMMUNICATION = "langueCommunication";
    String NOM = "nom";
    String NOM2 = "nom2";
    String NUMERO_CARTE = "numeroCarte";
    String NUMERO_REGISTRE = "numeroRegistre";
    String NUMERO_TVA = "numeroTVA";
    String PREFIX = "prefix";
    String PRENOM = "prenom";
    String RAISON_SOCIALE = "raisonSociale";
    String TYPE_COLLECTIVITE = "typeCollectivite";
    String TYPE_IDENTIFIANT_NATIONAL = "typeIdentifiantNational";
    String TYPE_MEMBER = "typeMember";
    String TYPE_PERSONNE = "typePersonne";
  }
}
