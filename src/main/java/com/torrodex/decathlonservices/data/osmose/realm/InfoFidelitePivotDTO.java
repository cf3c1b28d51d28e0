/*
 * Realm-persisted loyalty information, with Lombok-generated accessors for the numeric, string and
 * date fields and hand-written accessors for the four booleans. The Attributes interface gives
 * each field name as a string constant for name-based lookups such as Realm queries.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

public class InfoFidelitePivotDTO extends RealmObject {

  @Setter private boolean alsolia;
  @Getter @Setter private int baremePoint;
  @Getter @Setter private Date dateAdhesion;
  @Setter private boolean estAbonneFidelite;
  @Setter private boolean estAncienAbonneFidelite;
  @Getter @Setter private String numeroCarte;
  @Getter @Setter private int numeroVisuelCarte;
  @Setter private boolean possedeCompteDecathlon;
  @Getter @Setter private int soldePoint;

  // Boolean getters use the "get" prefix rather than Lombok's "is"
  public boolean getAlsolia() {
    return alsolia;
  }

  public boolean getEstAbonneFidelite() {
    return estAbonneFidelite;
  }

  public boolean getEstAncienAbonneFidelite() {
    return estAncienAbonneFidelite;
  }

  public boolean getPossedeCompteDecathlon() {
    return possedeCompteDecathlon;
  }

  /**
   * Each constant must equal its field's name exactly, so renaming a field without updating its
   * constant breaks any lookup that uses that constant.
   */
  public interface Attributes {
    String ALSOLIA = "alsolia";
    String BAREME_POINT = "baremePoint";
    String DATE_ADHESION = "dateAdhesion";
    String EST_ABONNE_FIDELITE = "estAbonneFidelite";
    String EST_ANCIEN_ABONNE_FIDELITE = "estAncienAbonneFidelite";
    String NUMERO_CARTE = "numeroCarte";
    String NUMERO_VISUEL_CARTE = "numeroVisuelCarte";
    String POSSEDE_COMPTE_DECATHLON = "possedeCompteDecathlon";
    String SOLDE_POINT = "soldePoint";
  }
}
