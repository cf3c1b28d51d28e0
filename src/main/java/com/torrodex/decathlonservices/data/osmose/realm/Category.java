/*
 * Defines a Realm-persisted category node keyed by id. It has a label, an image string, a level,
 * an order value, two boolean flags, a type string, a parent id, a list of child categories and a
 * CategoryPicture link. The tree is held two ways: fkParent is a plain number, while children
 * holds direct links. Nothing here keeps the two consistent. The type is persisted as a string,
 * and the enum accessors convert it on each call.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.CategoryRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Category extends RealmObject implements CategoryRealmProxyInterface {

    /**
     * One category per id in a Realm. Set it before storing the object, since Realm does not let a
     * stored object's key change.
     */
    @PrimaryKey
    private long id;
    private String label;
    private String img;
    private int level;
    private int orderValue;
    /**
     * A plain long rather than a link, so Realm does not check that it matches any stored
     * category; it is 0 on a new instance.
     */
    private long fkParent;
    private boolean products;
    private boolean specialType;
    private String type;
    /**
     * Self-referencing list, null on a new unmanaged instance until setChildren. On a managed
     * instance it is Realm's own list, so changes to it need a write transaction.
     */
    private RealmList<Category> children;
    @Ignore
    private CategoryType typeEnum;
    private CategoryPicture pictures;

    public long getFkParent() {
        return realmGet$fkParent();
    }

    public void setFkParent(long fkParent) {
        realmSet$fkParent(fkParent);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getImg() {
        return realmGet$img();
    }

    public void setImg(String img) {
        realmSet$img(img);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public int getOrderValue() {
        return realmGet$orderValue();
    }

    public void setOrderValue(int orderValue) {
        realmSet$orderValue(orderValue);
    }

    public boolean getProducts() {
        return realmGet$products();
    }

    public void setProducts(boolean products) {
        realmSet$products(products);
    }

    public boolean getSpecialType() {
        return realmGet$specialType();
    }

    public void setSpecialType(boolean specialType) {
        realmSet$specialType(specialType);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Maps the stored string through CategoryType.get on each call, so the result for a null or
     * unrecognised string is whatever that method returns.
     */
    public CategoryType getTypeEnum() {
        return CategoryType.get(getType());
    }

    /**
     * Stores the enum's getJsonValue() in the type string, which getTypeEnum later maps back
     * through CategoryType.get.
     */
    public void setTypeEnum(CategoryType type) {
        realmSet$type(type.getJsonValue());
    }

    public RealmList<Category> getChildren() {
        return realmGet$children();
    }

    public void setChildren(RealmList<Category> children) {
        realmSet$children(children);
    }

    public CategoryPicture getPictures() {
        return realmGet$pictures();
    }

    public void setPictures(CategoryPicture pictures) {
        realmSet$pictures(pictures);
    }

    /**
     * Names of the fields that link to other Realm objects, apart from the plain-value names in
     * Attributes.
     */
    public interface Relationships {
        String CHILDREN = "children";
        String PICTURES = "pictures";
    }

    public interface Attributes {
        String ID = "id";
        String LABEL = "label";
        String IMG = "img";
        String LEVEL = "level";
        String ORDER_VALUE = "orderValue";
        String PRODUCTS = "products";
        String SPECIAL_TYPE = "specialType";
        String TYPE = "type";
        String FK_PARENT = "fkParent";
    }

    /**
     * The proxy-interface accessors use the raw RealmList type, while getChildren and setChildren
     * carry the Category element type.
     */
    @Override
    public RealmList realmGet$children() {
        return children;
    }

    @Override
    public void realmSet$children(RealmList children) {
        this.children = children;
    }

    @Override
    public long realmGet$fkParent() {
        return fkParent;
    }

    @Override
    public void realmSet$fkParent(long fkParent) {
        this.fkParent = fkParent;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public int realmGet$orderValue() {
        return orderValue;
    }

    @Override
    public void realmSet$orderValue(int orderValue) {
        this.orderValue = orderValue;
    }

    @Override
    public CategoryPicture realmGet$pictures() {
        return pictures;
    }

    @Override
    public void realmSet$pictures(CategoryPicture pictures) {
        this.pictures = pictures;
    }

    @Override
    public boolean realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$products(boolean products) {
        this.products = products;
    }

    @Override
    public boolean realmGet$specialType() {
        return specialType;
    }

    @Override
    public void realmSet$specialType(boolean specialType) {
        this.specialType = specialType;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
