/*
 * Declares one realmGet$ and realmSet$ pair for each stored Category field, with matching types;
 * primitive fields stay primitive, so they can never hold null.
 */
package io.realm;

import com.torrodex.decathlonservices.data.osmose.realm.CategoryPicture;

/**
 * Accessors of Category that its getters and setters go through.
 */
public interface CategoryRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);

    public String realmGet$label();
    public void realmSet$label(String value);

    public String realmGet$img();
    public void realmSet$img(String value);

    public int realmGet$level();
    public void realmSet$level(int value);

    public int realmGet$orderValue();
    public void realmSet$orderValue(int value);

    /**
     * fkParent is a primitive long, so a category with no parent still carries a number rather
     * than null.
     */
    public long realmGet$fkParent();
    public void realmSet$fkParent(long value);

    public boolean realmGet$products();
    public void realmSet$products(boolean value);

    public boolean realmGet$specialType();
    public void realmSet$specialType(boolean value);

    public String realmGet$type();
    public void realmSet$type(String value);

    /**
     * children is a raw RealmList, so this signature does not enforce which element type the list
     * holds.
     */
    public RealmList realmGet$children();
    public void realmSet$children(RealmList value);

    public CategoryPicture realmGet$pictures();
    public void realmSet$pictures(CategoryPicture value);
}
