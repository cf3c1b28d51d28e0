/*
 * Realm-persisted menu entry with Lombok accessors on every field. It also carries a set of fixed
 * string constants, and an Attributes interface that names each field for name-based queries.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class Menu extends RealmObject {

  public static final String TYPE_ACTIONBAR = "type_actionbar";

  public static final String GROUP_MENU_DECAT = "group_menu_decat";
  public static final String GROUP_MENU_MORE = "group_menu_more";
  public static final String TYPE_MORE = "group_more";
  public static final String GROUP_MENU_FEEDBACK = "group_menu_feedback";
  public static final String GROUP_OTHER = "group_other";

  @Getter @Setter private long id;
  @Getter @Setter private String logo;
  @Getter @Setter private String param;
  /**
   * rank, show and webview are plain ints with no range check, so any value is stored as given,
   * including 0 on a fresh object.
   */
  @Getter @Setter private int rank;
  @Getter @Setter private int show;
  @Getter @Setter private String subtitle;
  @Getter @Setter private String title;
  @Getter @Setter private String urlPath;
  @Getter @Setter private int webview;
  @Getter @Setter private String menuType;
  @Getter @Setter private String menuGroup;

  /**
   * These constants equal the field names exactly, so keep them in step when a field is renamed.
   */
  public interface Attributes {
    String ID = "id";
    String LOGO = "logo";
    String PARAM = "param";
    String RANK = "rank";
    String SHOW = "show";
    String SUBTITLE = "subtitle";
    String TITLE = "title";
    String URL_PATH = "urlPath";
    String WEBVIEW = "webview";
    String MENU_TYPE = "menuType";
    String MENU_GROUP = "menuGroup";
  }
}
