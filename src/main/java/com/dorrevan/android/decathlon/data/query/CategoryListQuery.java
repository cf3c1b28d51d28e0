/*
 * Static Realm queries over Category rows: all rows, rows with a given id, and the children of a
 * parent sorted by orderValue.
 */
package com.dorrevan.android.decathlon.data.query;

import com.torrodex.decathlonservices.data.osmose.realm.Category;

import io.realm.Realm;
import io.realm.RealmResults;

public class CategoryListQuery {

    public static RealmResults<Category> findAll(Realm realm) {
        return realm.where(Category.class).findAll();
    }

    public static RealmResults<Category> findById(Realm realm, long id) {
        return realm.where(Category.class).equalTo("id", id).findAll();
    }

    /**
     * A positive parentId returns the categories whose fkParent matches it. Zero or a negative
     * value returns the level-1 categories instead; for example, parentId 0 yields the top level.
     * Both branches sort ascending by orderValue.
     */
    public static RealmResults<Category> findAllForParent(Realm realm, long parentId) {
        if (parentId > 0) {
            return realm.where(Category.class).equalTo("fkParent", parentId)
                            .findAllSorted("orderValue");
        } else {
            return realm.where(Category.class).equalTo("level", 1)
                            .findAllSorted("orderValue");
        }
    }

    private CategoryListQuery() {
        //Prevent instantiation
    }
}
