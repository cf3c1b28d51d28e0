package com.dorrevan.android.decathlon.data.factory;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.CategoryList;
import com.torrodex.decathlonservices.data.osmose.realm.Category;
import com.torrodex.decathlonservices.data.osmose.realm.CategoryPicture;

import io.realm.Realm;

/**
 * Stores the category tree of the catalogue.
 */
public class CategoryListFactory {

    private CategoryListFactory() {
    }

    /**
     * Replaces the stored tree in one transaction. Each category of the list and of its children
     * becomes a row keyed by id, so a category met twice is stored once; null data just clears it.
     */
    public static void copyToRealm(final CategoryList categoryList) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                clearCategories(realm);
                if (categoryList.data != null) {
                    realm.copyToRealmOrUpdate(categoryList.data);
                }
            }
        });
        realm.close();
    }

    /**
     * The pictures are deleted explicitly, because Realm does not remove linked objects with their
     * category.
     */
    private static void clearCategories(Realm realm) {
        realm.delete(CategoryPicture.class);
        realm.delete(Category.class);
    }
}
