/*
 * Checks that CategoryListFactory flattens a nested category answer into one row per node and that
 * CategoryListQuery finds rows by parent id, in order value, and by id. TREE's roots and children
 * are deliberately listed out of order. A second, smaller answer shows that each copy replaces all
 * stored categories.
 */
package com.dorrevan.android.decathlon.data.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorrevan.android.decathlon.data.DefaultRealmRule;
import com.dorrevan.android.decathlon.data.query.CategoryListQuery;
import com.google.gson.Gson;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.CategoryList;
import com.torrodex.decathlonservices.data.osmose.realm.Category;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryListFactoryTest {

    /**
     * Six nodes (ids 20, 21, 10, 12, 11 and 111) on three levels. Water comes before Mountain even
     * though its orderValue is higher, Climbing comes before Hiking for the same reason, and leaf
     * 111 has no children key at all.
     */
    private static final String TREE = "{\"success\":true,\"data\":["
            + "{\"id\":20,\"label\":\"Water\",\"level\":1,\"orderValue\":2,\"fkParent\":0,\"children\":["
            + "  {\"id\":21,\"label\":\"Swimming\",\"level\":2,\"orderValue\":1,\"fkParent\":20,\"children\":[]}]},"
            + "{\"id\":10,\"label\":\"Mountain\",\"level\":1,\"orderValue\":1,\"fkParent\":0,"
            + "  \"pictures\":{\"urlSmallPictoMobile\":\"https://media.example/10.png\"},\"children\":["
            + "  {\"id\":12,\"label\":\"Climbing\",\"level\":2,\"orderValue\":2,\"fkParent\":10,\"children\":[]},"
            + "  {\"id\":11,\"label\":\"Hiking\",\"level\":2,\"orderValue\":1,\"fkParent\":10,\"children\":["
            + "    {\"id\":111,\"label\":\"Shoes\",\"level\":3,\"orderValue\":1,\"fkParent\":11}]}]}]}";

    @Rule
    public DefaultRealmRule mRealmRule = new DefaultRealmRule();

    @Test
    public void categoryTreeIsStoredAsRowsFoundByParentAndId() {
        // The factory takes no Realm argument; the test opens its own instance only afterwards to
        // read.
        CategoryListFactory.copyToRealm(new Gson().fromJson(TREE, CategoryList.class));
        Realm realm = Realm.getDefaultInstance();

        RealmResults<Category> top = CategoryListQuery.findAllForParent(realm, 0);
        assertEquals(2, top.size());
        // Sorted by orderValue, Mountain (1) comes before Water (2), and only Mountain has a
        // picture.
        assertEquals("Mountain", top.get(0).getLabel());
        assertEquals("https://media.example/10.png", top.get(0).getPictures().getUrlSmallPictoMobile());
        RealmResults<Category> mountain = CategoryListQuery.findAllForParent(realm, 10);
        assertEquals("Hiking", mountain.get(0).getLabel());
        // Hiking (orderValue 1) comes before Climbing (2) although the JSON lists Climbing first.
        assertEquals("Climbing", mountain.get(1).getLabel());
        // Every level is stored, so all six nodes count.
        assertEquals(6, CategoryListQuery.findAll(realm).size());
        // What the deep link reads: a category with children, and a leaf.
        assertEquals(1, CategoryListQuery.findById(realm, 11).first().getChildren().size());
        // 111's JSON has no children key, yet its children list is empty rather than missing.
        assertTrue(CategoryListQuery.findById(realm, 111).first().getChildren().isEmpty());

        // The new answer has one root and no fkParent field.
        CategoryListFactory.copyToRealm(new Gson().fromJson(
                "{\"success\":true,\"data\":[{\"id\":30,\"label\":\"Cycling\",\"level\":1,\"orderValue\":1,\"children\":[]}]}",
                CategoryList.class));
        assertEquals(1, CategoryListQuery.findAll(realm).size());
        // The old rows are gone, so Mountain can no longer be found by id.
        assertTrue(CategoryListQuery.findById(realm, 10).isEmpty());
        realm.close();
    }
}
